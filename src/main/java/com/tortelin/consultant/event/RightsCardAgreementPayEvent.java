package com.tortelin.consultant.event;

/**
 * 体适能月度权益第一步
 * 支付成功后跳转到协议页面
 * 接收此eventbus后就是finish掉自己
 */
public class RightsCardAgreementPayEvent {
}
