package com.tortelin.consultant.event.questionnaire;

/**
 * @Description 通知新开 BuyPrivateClassActivity
 */

public class OpenNewBuyPrivateClassActivityEvent {
}
