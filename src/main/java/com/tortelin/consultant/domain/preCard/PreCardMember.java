package com.tortelin.consultant.domain.preCard;

/**
 * 待办卡会员（预办的会员卡记录），即 preCard 为 true 的 MembershipCardMember。
 */
public class PreCardMember extends MembershipCardMember {
}
