/*
 * Describes one entry in a filter list: a title, an int category in filterParentType, and one of
 * seven search or request objects. Each typed constructor fills the title, the category and
 * exactly one payload field, leaving the other six null. A reader therefore uses filterParentType
 * or a null check to find which getter holds the payload. The setters can later fill further
 * payloads, so after setter calls more than one payload field can be non-null.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

import com.tortelin.consultant.domain.admin.CourseAlternateRequest;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignMemberRequest;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignProposedMember;
import com.tortelin.consultant.domain.admin.studio.CardMemberSearch;
import com.tortelin.consultant.domain.admin.studio.MemberSearchRequest;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.PrivateCourseDepositSearch;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.TraineeSearchCondition;

public class FilterItem {

    /**
     * Display text for the entry; it is stored as given, with no default.
     */
    public String title;

    public CourseAlternateRequest courseAlternateRequest;

    public PrivateCourseDepositSearch search;

    public TraineeSearchCondition traineeSearchCondition;

    /**
     * Category code that tells which payload applies. It is a primitive int, so the no-argument
     * constructor leaves it at 0.
     */
    public int filterParentType;

    public AssignProposedMember assignProposedMember;

    public AssignMemberRequest assignMemberRequest;

    public MemberSearchRequest memberSearchRequest;

    public CardMemberSearch cardMemberSearch;


    /**
     * Leaves every payload null and filterParentType at 0; the caller fills the fields later
     * through the setters.
     */
    public FilterItem() {
    }

    public AssignMemberRequest getAssignMemberRequest() {
        return assignMemberRequest;
    }

    public AssignProposedMember getAssignProposedMember() {
        return assignProposedMember;
    }

    public CardMemberSearch getCardMemberSearch() {
        return cardMemberSearch;
    }

    public CourseAlternateRequest getCourseAlternateRequest() {
        return courseAlternateRequest;
    }

    public int getFilterParentType() {
        return filterParentType;
    }

    public MemberSearchRequest getMemberSearchRequest() {
        return memberSearchRequest;
    }

    public PrivateCourseDepositSearch getSearch() {
        return search;
    }

    public String getTitle() {
        return title;
    }

    public TraineeSearchCondition getTraineeSearchCondition() {
        return traineeSearchCondition;
    }

    public void setAssignMemberRequest(AssignMemberRequest assignMemberRequest) {
        this.assignMemberRequest = assignMemberRequest;
    }

    public void setAssignProposedMember(AssignProposedMember assignProposedMember) {
        this.assignProposedMember = assignProposedMember;
    }

    public void setCardMemberSearch(CardMemberSearch cardMemberSearch) {
        this.cardMemberSearch = cardMemberSearch;
    }

    public void setCourseAlternateRequest(CourseAlternateRequest courseAlternateRequest) {
        this.courseAlternateRequest = courseAlternateRequest;
    }

    public void setFilterParentType(int filterParentType) {
        this.filterParentType = filterParentType;
    }

    public void setMemberSearchRequest(MemberSearchRequest memberSearchRequest) {
        this.memberSearchRequest = memberSearchRequest;
    }

    public void setSearch(PrivateCourseDepositSearch search) {
        this.search = search;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTraineeSearchCondition(TraineeSearchCondition traineeSearchCondition) {
        this.traineeSearchCondition = traineeSearchCondition;
    }

    /**
     * The seven constructors below differ only in the type of their second parameter, and Java
     * picks one by that static type. Passing a bare null is ambiguous and will not compile, so the
     * caller must cast it, for example (CourseAlternateRequest) null.
     */
    public FilterItem(String title, CourseAlternateRequest alternateRequest, int filterParentType) {
        this.title = title;
        this.courseAlternateRequest = alternateRequest;
        this.filterParentType = filterParentType;
    }

    /**
     * Fills only search; courseAlternateRequest and the other payloads stay null.
     */
    public FilterItem(String title, PrivateCourseDepositSearch search, int filterParentType) {
        this.title = title;
        this.search = search;
        this.filterParentType = filterParentType;
    }

    /**
     * The parameter is named search but is stored in traineeSearchCondition, not in the search
     * field.
     */
    public FilterItem(String title, TraineeSearchCondition search, int filterParentType) {
        this.title = title;
        this.filterParentType = filterParentType;
        this.traineeSearchCondition = search;
    }

    /**
     * Fills only assignMemberRequest, so getAssignProposedMember returns null for an entry built
     * here.
     */
    public FilterItem(String title, AssignMemberRequest assignMemberRequest, int filterParentType) {
        this.title = title;
        this.assignMemberRequest = assignMemberRequest;
        this.filterParentType = filterParentType;
    }

    public FilterItem(String title, AssignProposedMember assignProposedMember, int filterParentType) {
        this.title = title;
        this.assignProposedMember = assignProposedMember;
        this.filterParentType = filterParentType;
    }

    /**
     * Fills only memberSearchRequest; cardMemberSearch stays null even though both concern member
     * searches.
     */
    public FilterItem(String title, MemberSearchRequest memberSearchRequest, int filterParentType) {
        this.title = title;
        this.memberSearchRequest = memberSearchRequest;
        this.filterParentType = filterParentType;
    }

    /**
     * Fills only cardMemberSearch, together with the shared title and category.
     */
    public FilterItem(String title, CardMemberSearch cardMemberSearch, int filterParentType) {
        this.title = title;
        this.cardMemberSearch = cardMemberSearch;
        this.filterParentType = filterParentType;
    }
}
