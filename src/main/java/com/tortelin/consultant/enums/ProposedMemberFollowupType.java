/*
 * Lists the ways a follow-up can be recorded, each with an int code and a Chinese label, and
 * offers lookups from a label or a code back to a constant. Channel types come in pairs, one for
 * proposed members and one for members, and both halves of a pair share a label, so a label alone
 * cannot tell them apart. The two label lookups each resolve a shared label to their own side of
 * the pair. toString returns the label that those lookups compare against, and value() and
 * valueOf(int) convert to and from the code.
 */
package com.tortelin.consultant.enums;

/**
 * 待邀约跟进方式
 */
public enum ProposedMemberFollowupType {
    Normal(1, "正常"),
    Agenda(2, "预约"),
    DialForProposeMember(3, "电话跟进"),
    DialForMember(4, "电话跟进"),
    Other(5, "其他"),
    WeChatForProposeMember(6, "微信"),
    WeChatForMember(7, "微信"),
    MessageForProposeMember(8, "短信"),
    MessageForMember(9, "短信"),
    FaceToFaceForProposeMember(10, "面谈"),
    FaceToFaceForMember(11, "面谈");

    /**
     * Both fields are public and non-final, and the label lookups read desc indirectly through
     * toString.
     */
    public String desc;
    public int value;

    private ProposedMemberFollowupType(int type, String desc) {
        this.value = type;
        this.desc = desc;
    }

    /**
     * Resolves a label to the member-side constant, so "微信" returns WeChatForMember. Other's label
     * "其他" and any unknown label fall through to Other. A null desc throws NullPointerException
     * because desc is the receiver of equals.
     */
    public static ProposedMemberFollowupType getMemberTypeByDesc(String desc){
        if(desc.equals(ProposedMemberFollowupType.Normal.toString())) return ProposedMemberFollowupType.Normal;
        if(desc.equals(ProposedMemberFollowupType.Agenda.toString())) return ProposedMemberFollowupType.Agenda;
        if(desc.equals(ProposedMemberFollowupType.DialForMember.toString())) return ProposedMemberFollowupType.DialForMember;
        if(desc.equals(ProposedMemberFollowupType.WeChatForMember.toString())) return ProposedMemberFollowupType.WeChatForMember;
        if(desc.equals(ProposedMemberFollowupType.MessageForMember.toString())) return ProposedMemberFollowupType.MessageForMember;
        if(desc.equals(ProposedMemberFollowupType.FaceToFaceForMember.toString())) return ProposedMemberFollowupType.FaceToFaceForMember;
        return ProposedMemberFollowupType.Other;
    }
    /**
     * Mirrors getMemberTypeByDesc for proposed members: the "电话跟进" that yields DialForMember there
     * yields DialForProposeMember here.
     */
    public static ProposedMemberFollowupType getProposedMemberTypeByDesc(String desc){
        if(desc.equals(ProposedMemberFollowupType.Normal.toString())) return ProposedMemberFollowupType.Normal;
        if(desc.equals(ProposedMemberFollowupType.Agenda.toString())) return ProposedMemberFollowupType.Agenda;
        if(desc.equals(ProposedMemberFollowupType.DialForProposeMember.toString())) return ProposedMemberFollowupType.DialForProposeMember;
        if(desc.equals(ProposedMemberFollowupType.WeChatForProposeMember.toString())) return ProposedMemberFollowupType.WeChatForProposeMember;
        if(desc.equals(ProposedMemberFollowupType.MessageForProposeMember.toString())) return ProposedMemberFollowupType.MessageForProposeMember;
        if(desc.equals(ProposedMemberFollowupType.FaceToFaceForProposeMember.toString())) return ProposedMemberFollowupType.FaceToFaceForProposeMember;
        return ProposedMemberFollowupType.Other;
    }
    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }

    /**
     * Maps a code back to a constant. Code 5 has no case, so it reaches default along with every
     * unlisted code and returns Other, whose own code is 5.
     */
    public static ProposedMemberFollowupType valueOf(int value) {
        switch (value) {
            case 1:
                return Normal;
            case 2:
                return Agenda;
            case 3:
                return DialForProposeMember;
            case 4:
                return DialForMember;
            case 6:
                return WeChatForProposeMember;
            case 7:
                return WeChatForMember;
            case 8:
                return MessageForProposeMember;
            case 9:
                return MessageForMember;
            case 10:
                return FaceToFaceForProposeMember;
            case 11:
                return FaceToFaceForMember;
            default:
                return Other;
        }
    }
}
