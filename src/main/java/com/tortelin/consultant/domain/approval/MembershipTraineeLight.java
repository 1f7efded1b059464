package com.tortelin.consultant.domain.approval;

/**
 * 审批中的会员卡所属会员（ApprovalMembershipCardMember.trainee）；界面不读取其中的字段。
 */
public class MembershipTraineeLight {
}
