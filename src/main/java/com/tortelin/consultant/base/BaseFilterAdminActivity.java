/*
 * Lets admin filter screens fill in a shared search-condition object from list, input and date
 * dialogs. The get* methods fetch option data once through the HTTP managers, turn it into display
 * string lists, and then open the matching choose* dialog; later calls skip the request while the
 * cached list is non-empty. Display lists often start with fixed entries ("全部", sometimes also
 * "未指定"), so each choose* callback subtracts that count from the picked index to reach the domain
 * item. The callback then casts baseSearchCondition to the request type that filterChildType
 * implies and sets an id and a label. After that it refreshes the adapter and calls the
 * changeConfirmStatus hook, which subclasses override along with updateUI and reset.
 */
package com.tortelin.consultant.base;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.CenterTag;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.admin.CourseAlternateRequest;
import com.tortelin.consultant.domain.admin.DataInPageCourse;
import com.tortelin.consultant.domain.admin.SaleConsultant;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignMemberRequest;
import com.tortelin.consultant.domain.admin.consultantConsole.AssignProposedMember;
import com.tortelin.consultant.domain.admin.consultantConsole.LoadCenterTag;
import com.tortelin.consultant.domain.admin.studio.CardMemberSearch;
import com.tortelin.consultant.domain.admin.studio.MemberSearchRequest;
import com.tortelin.consultant.domain.admin.trainerConsole.Card;
import com.tortelin.consultant.domain.admin.trainerConsole.Course;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.PrivateCourseDepositSearch;
import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.TraineeSearchCondition;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.enums.admin.FilterChildType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CenterTagRequest;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.CourseDialogSelectionUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity whose subclasses set baseSearchCondition to the request object that matches the
 * filter types they show. Every cast in the dialog callbacks assumes that match, and Java throws
 * ClassCastException if the object is of another type.
 */
public class BaseFilterAdminActivity extends BaseActivity {
    /**
     * Trainer page loaded by getAllTrainers. After loading, its data is replaced with the filtered
     * list so that positions line up with trainerStrs once the fixed leading entries are
     * subtracted.
     */
    public DataInPage<Trainer> dataInPageTrainers;
    /**
     * Labels for chooseElectronicContracts. Nothing in this class fills the list, and the picked
     * position itself is stored as the status value.
     */
    public List<String> electronicContracts = new ArrayList<>();
    /**
     * Options for the remaining-course-count dialog, built lazily on the first selectNum call.
     */
    public List<String> courseNum = new ArrayList<>();
    /**
     * Course names filled by CourseDialogSelectionUtils.refreshCourseNames. A non-empty list makes
     * getCourseList reuse it without a request.
     */
    public List<String> courseStrs = new ArrayList<>();
    /**
     * Parsed course response. chooseCourse resolves picked positions against its course list.
     */
    public DataInPageCourse<Course> courseDataInPage;
    /**
     * Sale type labels. Position 0 clears the filter, and the other positions are turned into
     * codes in chooseSaleType. This class never fills the list.
     */
    public List<String> saleTypes = new ArrayList<>();
    /**
     * Trainer names shown in chooseTrainer. Most filter types start it with "全部" and "未指定";
     * ALTERNATE_COURSE_TRAINER has no fixed entries.
     */
    public List<String> trainerStrs = new ArrayList<>();
    /**
     * Cards parsed by getCardList. Entry i matches cardStrs entry i + 1, because "全部" is in front.
     */
    public List<Card> cardList = new ArrayList<>();
    public List<String> cardStrs = new ArrayList<>();
    /**
     * Consultant page. A non-empty data list makes getConsultantList skip its request.
     */
    public DataInPage<SaleConsultant> saleConsultantDataInPage;
    /**
     * "全部" and "未指定" followed by consultant names, so consultant i sits at position i + 2.
     */
    public List<String> saleConsultants = new ArrayList<>();
    /**
     * Tag source for the tag dialog. It holds both member and proposed-member lists after
     * loadCenterTag, but only one list after loadCardTags.
     */
    public LoadCenterTag loadCenterTag;
    /**
     * "全部" followed by tag names from whichever list fillCenterTagList picked, so tag i sits at
     * position i + 1.
     */
    public List<String> centerTagList = new ArrayList<>();
    /**
     * "全部" followed by source names, so source i sits at position i + 1.
     */
    public List<String> sourceList = new ArrayList<>();
    /**
     * Active sources parsed by getSourceData. Its size is the cache check for that method.
     */
    public List<ProposedMemberLight> proposedMemberSource = new ArrayList<>();
    /**
     * When trainers are filtered, true keeps only trainers with isTrainCourse and false keeps only
     * those with isPersonalCourse. The value is also passed along with the private course-list
     * request.
     */
    public boolean isTrainingTrainer;
    /**
     * Search request shared by all dialogs. Its runtime type has to match each filterChildType
     * handled below.
     */
    public BaseSearchCondition baseSearchCondition;


    /**
     * Left empty, so this base class sets no layout of its own.
     */
    @Override
    public void setRootView() {

    }

    /**
     * Opens the consultant picker and fetches the consultant list first if nothing is cached.
     * isForTransfer is only passed to the request. position and mAdapter say which row to refresh
     * after a pick.
     */
    public void getConsultantList(int filterChildType, int position, Boolean isForTransfer, BaseQuickAdapter mAdapter) {
        // A cached, non-empty consultant page skips the network request. An empty page forces a
        // refetch.
        if (saleConsultantDataInPage != null && saleConsultantDataInPage.getData() != null && saleConsultantDataInPage.getData().size() > 0) {
            chooseConsultant(filterChildType, position, mAdapter);
            return;
        }

        // The dialog opens only from onSuccess. On failure no picker appears, because this
        // callback does not override onFailure.
        AdminServerApiManager.getInstance().getSaleConsultantList(aty, isForTransfer, new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Replaces the cached page with the new response, parsed through a TypeToken so
                // the generic element type is kept.
                saleConsultantDataInPage = JsonUtils.object(t, new TypeToken<DataInPage<SaleConsultant>>() {
                }.getType());
                // Clearing first keeps names from being listed twice if the list is rebuilt.
                saleConsultants.clear();
                // Fixed leading entries: position 0 clears the filter and position 1 selects
                // "unassigned" (id 0). chooseConsultant depends on exactly these two.
                saleConsultants.add("全部");
                saleConsultants.add("未指定");
                for (SaleConsultant item : saleConsultantDataInPage.getData()) {
                    saleConsultants.add(item.getName());
                }
                chooseConsultant(filterChildType, position, mAdapter);
            }

        });
    }

    /**
     * Shows saleConsultants and writes the choice into one of three request types chosen by
     * filterChildType. Any other type changes nothing but still refreshes the row.
     */
    public void chooseConsultant(int filterChildType, int position, BaseQuickAdapter mAdapter) {
        UIHelper.create().getListDialog(saleConsultants, "", aty,
                new CallBack() {
                    @Override
                    public void finish(int which) {
                        super.finish(which);
                        // Removes the two fixed entries. For example, which = 3 gives itemIndex 1,
                        // the second consultant.
                        int itemIndex = which - 2;
                        if (filterChildType == FilterChildType.CONSULTANT_TRAINEE_CONSULTANT.value()) {
                            // which 0 sets a null id and an empty name, meaning no filter. which 1
                            // sets id 0L with the "未指定" label. Any higher index copies the id and
                            // name of the consultant at itemIndex.
                            if (which == 0) {
                                ((AssignMemberRequest) baseSearchCondition).setConsultantId(null);
                                ((AssignMemberRequest) baseSearchCondition).setConsultantName("");
                            } else if (which == 1) {
                                ((AssignMemberRequest) baseSearchCondition).setConsultantId(0L);
                                ((AssignMemberRequest) baseSearchCondition).setConsultantName("未指定");
                            } else {
                                ((AssignMemberRequest) baseSearchCondition).setConsultantId(saleConsultantDataInPage.getData().get(itemIndex).getId());
                                ((AssignMemberRequest) baseSearchCondition).setConsultantName(saleConsultantDataInPage.getData().get(itemIndex).getName());
                            }
                        } else if (filterChildType == FilterChildType.CONSULTANT_PROPOSED_CONSULTANT.value()) {
                            // Same three-way mapping, applied to the proposed-member request.
                            if (which == 0) {
                                ((AssignProposedMember) baseSearchCondition).setConsultantId(null);
                                ((AssignProposedMember) baseSearchCondition).setConsultantName("");
                            } else if (which == 1) {
                                ((AssignProposedMember) baseSearchCondition).setConsultantId(0L);
                                ((AssignProposedMember) baseSearchCondition).setConsultantName("未指定");
                            } else {
                                ((AssignProposedMember) baseSearchCondition).setConsultantId(saleConsultantDataInPage.getData().get(itemIndex).getId());
                                ((AssignProposedMember) baseSearchCondition).setConsultantName(saleConsultantDataInPage.getData().get(itemIndex).getName());
                            }
                        } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_SELLER.value()) {
                            // Same mapping for the card-member search, where the consultant acts
                            // as the seller filter.
                            if (which == 0) {
                                ((CardMemberSearch) baseSearchCondition).setConsultantId(null);
                                ((CardMemberSearch) baseSearchCondition).setConsultantName("");
                            } else if (which == 1) {
                                ((CardMemberSearch) baseSearchCondition).setConsultantId(0L);
                                ((CardMemberSearch) baseSearchCondition).setConsultantName("未指定");
                            } else {
                                ((CardMemberSearch) baseSearchCondition).setConsultantId(saleConsultantDataInPage.getData().get(itemIndex).getId());
                                ((CardMemberSearch) baseSearchCondition).setConsultantName(saleConsultantDataInPage.getData().get(itemIndex).getName());
                            }
                        }
                        // Only the tapped row is redrawn, because only that row's label changed.
                        mAdapter.notifyItemChanged(position);
                        // Lets the subclass re-evaluate its confirm button after every pick.
                        changeConfirmStatus();
                    }
                });
    }

    /**
     * Opens the tag picker, loading all center tags first when needed. The cache check tests
     * saleConsultantDataInPage; when that is non-null, the request is skipped and the current
     * centerTagList is shown.
     */
    public void getCenterTag(int filterChildType, int position, BaseQuickAdapter mAdapter) {
        if (saleConsultantDataInPage != null) {
            chooseCenterTag(filterChildType, position, mAdapter);
            return;
        }

        // Loads both member and proposed-member tags. The list is rebuilt for this filterChildType
        // before the dialog opens.
        CenterTagRequest.getInstance().loadCenterTag(aty, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Replaces any tag data cached earlier, including a card-specific set from the
                // other overload.
                loadCenterTag = JsonUtils.object(t, LoadCenterTag.class);
                // Must run before chooseCenterTag, which shows centerTagList and reads positions
                // back through loadCenterTag.
                fillCenterTagList(filterChildType);
                chooseCenterTag(filterChildType, position, mAdapter);
            }
        });
    }

    /**
     * Rebuilds centerTagList from loadCenterTag for the given filter type, with "全部" first, so tag
     * i of the chosen list sits at position i + 1.
     */
    private void fillCenterTagList(int filterChildType) {
        // Clearing keeps labels from an earlier type or card from mixing into the new list.
        centerTagList.clear();
        centerTagList.add("全部");
        // The two trainee-tag types read the member tag list. Every other type falls through to
        // the proposed-member list.
        if (filterChildType == FilterChildType.CONSULTANT_TRAINEE_TAG.value()
                || filterChildType == FilterChildType.STUDIO_PRIVATE_TRAINEE_TAG.value()) {//返回正式会员tag
            for (CenterTag item : loadCenterTag.getMemberTags()) {
                centerTagList.add(item.getTagName());
            }
        } else {
            for (CenterTag item : loadCenterTag.getProposedMemberTags()) {
                centerTagList.add(item.getTagName());
            }
        }
    }

    /**
     * Tag picker limited to one card's tags. A null cardId falls back to loading all center tags.
     */
    public void getCenterTag(int filterChildType, int position, BaseQuickAdapter mAdapter, Integer cardId) {
        if (cardId == null) {
            //全部
            getCenterTag(filterChildType, position, mAdapter);
            return;
        }
        // Asks the server for tags bound to cardId, then parses the response as a plain list of
        // CenterTag.
        CenterTagRequest.getInstance().loadCardTags(aty, cardId, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                final ArrayList<CenterTag> tags = JsonUtils.arrayListObject(t, new TypeToken<List<CenterTag>>() {
                }.getType());
                // A new, empty holder is filled with only one of its two lists.
                loadCenterTag = new LoadCenterTag();
                // Only CONSULTANT_TRAINEE_TAG stores into the member list; every other type stores
                // into the proposed-member list.
                if (filterChildType == FilterChildType.CONSULTANT_TRAINEE_TAG.value()) { //正式会员
                    loadCenterTag.setMemberTags(tags);
                } else {//待跟进
                    loadCenterTag.setProposedMemberTags(tags);
                }
                // Rebuilds the labels from the card-specific tags just stored, then opens the same
                // picker.
                fillCenterTagList(filterChildType);
                chooseCenterTag(filterChildType, position, mAdapter);
            }
        });
    }

    /**
     * Maps the picked tag back to the request for four tag filter types. Position 0 clears the id
     * and label, and position n takes tag n - 1; for example, which = 1 picks the first tag. The
     * list read here has to be the one fillCenterTagList used.
     */
    public void chooseCenterTag(int filterChildType, int position, BaseQuickAdapter mAdapter) {
        UIHelper.create().getListDialog(centerTagList, "", aty, new CallBack() {
            @Override
            public void finish(int which) {
                super.finish(which);
                // Member tags go to AssignMemberRequest.
                if (filterChildType == FilterChildType.CONSULTANT_TRAINEE_TAG.value()) { //正式会员Tag
                    if (which == 0) {//全部
                        ((AssignMemberRequest) baseSearchCondition).setTagId(null);
                        ((AssignMemberRequest) baseSearchCondition).setTagStr("");
                    } else {
                        ((AssignMemberRequest) baseSearchCondition).setTagId(loadCenterTag.getMemberTags().get(which - 1).getId());
                        ((AssignMemberRequest) baseSearchCondition).setTagStr(loadCenterTag.getMemberTags().get(which - 1).getTagName());
                    }
                } else if (filterChildType == FilterChildType.CONSULTANT_PROPOSED_TAG.value()) { //拟会员Tag
                    // Proposed tags go to AssignProposedMember with the same 0 / n - 1 mapping.
                    if (which == 0) {
                        ((AssignProposedMember) baseSearchCondition).setTagId(null);
                        ((AssignProposedMember) baseSearchCondition).setTagStr("");
                    } else {
                        ((AssignProposedMember) baseSearchCondition).setTagId(loadCenterTag.getProposedMemberTags().get(which - 1).getId());
                        ((AssignProposedMember) baseSearchCondition).setTagStr(loadCenterTag.getProposedMemberTags().get(which - 1).getTagName());
                    }
                } else if (filterChildType == FilterChildType.STUDIO_PRIVATE_TRAINEE_TAG.value()) {
                    // The studio private trainee tag reads member tags but writes to
                    // MemberSearchRequest.
                    if (which == 0) {
                        ((MemberSearchRequest) baseSearchCondition).setTagId(null);
                        ((MemberSearchRequest) baseSearchCondition).setTagStr("");
                    } else {
                        ((MemberSearchRequest) baseSearchCondition).setTagId(loadCenterTag.getMemberTags().get(which - 1).getId());
                        ((MemberSearchRequest) baseSearchCondition).setTagStr(loadCenterTag.getMemberTags().get(which - 1).getTagName());
                    }
                } else if (filterChildType == FilterChildType.STUDIO_PRIVATE_PROPOSED_TAG.value()) {
                    // The studio proposed tag shares the AssignProposedMember fields with the
                    // consultant proposed tag.
                    if (which == 0) {
                        ((AssignProposedMember) baseSearchCondition).setTagId(null);
                        ((AssignProposedMember) baseSearchCondition).setTagStr("");
                    } else {
                        ((AssignProposedMember) baseSearchCondition).setTagId(loadCenterTag.getProposedMemberTags().get(which - 1).getId());
                        ((AssignProposedMember) baseSearchCondition).setTagStr(loadCenterTag.getProposedMemberTags().get(which - 1).getTagName());
                    }
                }
                // Refreshes only the tapped row, then notifies the subclass.
                mAdapter.notifyItemChanged(position);
                changeConfirmStatus();
            }
        });
    }

    /**
     * Opens the source picker, fetching active sources when none are cached. Sources are not tied
     * to a row, so the whole list is refreshed after a pick.
     */
    public void getSourceData(BaseQuickAdapter mAdapter) {
        if (proposedMemberSource.size() > 0) {
            chooseSource(mAdapter);
            return;
        }
        //取有效来源
        ServerApiManager.getInstance().getActiveSources(aty, new HttpCallBack() {
            // Failure and finish add nothing to the base callback. A failed load shows no toast
            // here and opens no dialog.
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Replaces the cached sources. The labels below are rebuilt from this same list so
                // the positions stay aligned.
                proposedMemberSource = JsonUtils.arrayListObject(t, new TypeToken<List<ProposedMemberLight>>() {
                }.getType());

                // Cleared before "全部" is added so a rebuild does not append duplicates.
                sourceList.clear();
                sourceList.add("全部");
                for (ProposedMemberLight item : proposedMemberSource) {
                    sourceList.add(item.getName());
                }
                // Opened only after both lists are filled, so chooseSource will not loop back into
                // the request.
                chooseSource(mAdapter);
            }
        });
    }

    /**
     * Shows sources for the proposed-member request. An empty label list starts getSourceData,
     * which calls back into this method on success.
     */
    public void chooseSource(BaseQuickAdapter mAdapter) {
        if (sourceList.size() == 0) {
            getSourceData(mAdapter);
            return;
        }
        UIHelper.create().getListDialog(sourceList, "", aty, new CallBack() {
            @Override
            public void finish(int which) {
                super.finish(which);
                // Position n > 0 maps to source n - 1. The id is narrowed with intValue() before
                // being stored, and the label is read from sourceList at the same position.
                if (which == 0) { //全部
                    ((AssignProposedMember) baseSearchCondition).setSource(null);
                    ((AssignProposedMember) baseSearchCondition).setSourceStr("");
                } else {
                    ((AssignProposedMember) baseSearchCondition).setSource(proposedMemberSource.get(which - 1).getId().intValue());
                    ((AssignProposedMember) baseSearchCondition).setSourceStr(sourceList.get(which));
                }

                // Redraws every row rather than one position, since no position is passed in.
                mAdapter.notifyDataSetChanged();
                changeConfirmStatus();
            }
        });
    }


    /**
     * Opens the course picker, loading private courses first if courseStrs is empty. The request
     * passes isTrainingTrainer along with the private course type.
     */
    public void getCourseList(BaseQuickAdapter mAdapter) {
        if (courseStrs.size() != 0) {
            chooseCourse(mAdapter);
            return;
        }
        AdminServerApiManager.getInstance().getCourseList(aty, CourseType.Private.value(), isTrainingTrainer, new HttpCallBack() {

            // Shows the server message as a toast. No dialog opens on failure.
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The parsed page may be null. Both uses below guard against that.
                courseDataInPage = JsonUtils.object(t, new TypeToken<DataInPageCourse<Course>>() {
                }.getType());
                // Rebuilds courseStrs from the parsed courses, passing null when nothing was
                // parsed. chooseCourse later relies on this helper's position layout.
                CourseDialogSelectionUtils.refreshCourseNames(courseStrs,
                        courseDataInPage == null ? null : courseDataInPage.getCourses());
                chooseCourse(mAdapter);
            }
        });
    }

    /**
     * Opens the trainer picker, loading all trainers first if trainerStrs is empty. When isFilter
     * is true, only trainers who teach the course kind set by isTrainingTrainer are kept.
     */
    public void getAllTrainers(int filterChildType, boolean isFilter, BaseQuickAdapter mAdapter) {
        if (trainerStrs.size() != 0) {
            chooseTrainer(filterChildType, mAdapter);
            return;
        }
        // A progress dialog covers the request and is dismissed in both the success and the
        // failure callback.
        showProgressDialog();
        AdminServerApiManager.getInstance().getAllTrainers(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dialogDismiss();
                dataInPageTrainers = JsonUtils.object(t, new TypeToken<DataInPage<Trainer>>() {
                }.getType());

                // Clearing keeps names from repeating if the list is rebuilt.
                trainerStrs.clear();
                // The alternate-course trainer picker has no "all" or "unassigned" entries, so its
                // positions map straight onto trainers.
                if (filterChildType != FilterChildType.ALTERNATE_COURSE_TRAINER.value()) {
                    trainerStrs.add("全部");
                    trainerStrs.add("未指定");
                }
                // Trainers kept by the filter are collected in the same order their names go into
                // trainerStrs, so the two lists stay parallel.
                ArrayList<Trainer> newTrainerList = new ArrayList();
                for (Trainer item : dataInPageTrainers.getData()) {
                    // Example: with isFilter true and isTrainingTrainer false, a trainer whose
                    // isPersonalCourse is false is skipped from both lists.
                    if (isFilter) {
                        if (isTrainingTrainer) {//团课
                            if (!item.isTrainCourse()) continue;
                            newTrainerList.add(item);
                            trainerStrs.add(item.getName());
                        } else { //私教
                            if (!item.isPersonalCourse()) continue;
                            newTrainerList.add(item);
                            trainerStrs.add(item.getName());
                        }
                    } else {
                        newTrainerList.add(item);
                        trainerStrs.add(item.getName());
                    }
                }
                // Swaps in the filtered list so the callbacks' get(itemIndex) reaches the trainer
                // whose name was picked.
                dataInPageTrainers.setData(newTrainerList);
                // Later calls reuse trainerStrs, so filterChildType and isFilter from the first
                // load decide the list that is shown.
                chooseTrainer(filterChildType, mAdapter);
            }
        });
    }

    /**
     * Opens the card picker, loading cards first if cardStrs is empty. position is the row redrawn
     * after a pick.
     */
    public void getCardList(int position, BaseQuickAdapter mAdapter, int filterChildType) {
        if (cardStrs.size() > 0) {
            chooseCard(position, mAdapter, filterChildType);
            return;
        }

        AdminServerApiManager.getInstance().getCardList(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // The toast is the only failure handling. The picker does not open.
                ViewInject.toast(strMsg);

            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Replaces cardList as a whole. cardStrs is rebuilt from it below so entry i + 1
                // names card i.
                cardList = JsonUtils.object(t, new TypeToken<List<Card>>() {
                }.getType());
                cardStrs.clear();
                // Position 0 becomes the "all cards" choice handled in chooseCard.
                cardStrs.add("全部");
                for (Card item : cardList) {
                    cardStrs.add(item.getName());
                }
                chooseCard(position, mAdapter, filterChildType);
            }
        });
    }

    /**
     * Writes the picked trainer into a field chosen by filterChildType, using numeric ranges of
     * FilterChildType values. The ranges are tested in order, so each later range only covers
     * values above the earlier bounds.
     */
    public void chooseTrainer(int filterChildType, BaseQuickAdapter mAdapter) {
        UIHelper.create().getListDialog(trainerStrs, "", aty, new CallBack() {
            @Override
            public void finish(int which) {
                super.finish(which);
                // Removes the two fixed entries, so which = 2 gives the first trainer.
                // ALTERNATE_COURSE_TRAINER has no fixed entries and adds 2 back, so there which =
                // 0 reaches the first trainer.
                int itemIndex = which - 2;
                // The first range covers deposit types up to the seller and the private-trainee
                // types. All of them cast to PrivateCourseDepositSearch.
                if (filterChildType <= FilterChildType.PRIVATE_DEPOSIT_SELLER.value() ||
                        (filterChildType >= FilterChildType.PRIVATE_TRAINEE_STATUS.value() && filterChildType <= FilterChildType.PRIVATE_TRAINEE_LAST_COURSE_DATE.value())) {
                    // Position 0 sets null (no filter) and position 1 sets 0L with "未指定".
                    // PRIVATE_DEPOSIT_COURSE_TRAINER writes the course-trainer fields; the seller
                    // and trainee-trainer types write the trainer fields.
                    if (which == 0) {
                        if (filterChildType == FilterChildType.PRIVATE_DEPOSIT_COURSE_TRAINER.value()) { //课程老师
                            ((PrivateCourseDepositSearch) baseSearchCondition).setCourseTrainerId(null);
                            ((PrivateCourseDepositSearch) baseSearchCondition).setCourseTrainerStr("");
                        } else if (filterChildType == FilterChildType.PRIVATE_DEPOSIT_SELLER.value() ||
                                filterChildType == FilterChildType.PRIVATE_TRAINEE_TRAINER.value()) { //销售老师
                            ((PrivateCourseDepositSearch) baseSearchCondition).setTrainerId(null);
                            ((PrivateCourseDepositSearch) baseSearchCondition).setTrainerStr("");
                        }
                    } else if (which == 1) {
                        // Same split between course-trainer and trainer fields for the
                        // "unassigned" choice.
                        if (filterChildType == FilterChildType.PRIVATE_DEPOSIT_COURSE_TRAINER.value()) { //课程老师
                            ((PrivateCourseDepositSearch) baseSearchCondition).setCourseTrainerId(0L);
                            ((PrivateCourseDepositSearch) baseSearchCondition).setCourseTrainerStr("未指定");
                        } else if (filterChildType == FilterChildType.PRIVATE_DEPOSIT_SELLER.value() ||
                                filterChildType == FilterChildType.PRIVATE_TRAINEE_TRAINER.value()) { //销售老师
                            ((PrivateCourseDepositSearch) baseSearchCondition).setTrainerId(0L);
                            ((PrivateCourseDepositSearch) baseSearchCondition).setTrainerStr("未指定");
                        }
                    } else {
                        // A real trainer copies the id and name from the filtered trainer list at
                        // itemIndex.
                        if (filterChildType == FilterChildType.PRIVATE_DEPOSIT_COURSE_TRAINER.value()) { //课程老师
                            ((PrivateCourseDepositSearch) baseSearchCondition).setCourseTrainerId(dataInPageTrainers.getData().get(itemIndex).getId());
                            ((PrivateCourseDepositSearch) baseSearchCondition).setCourseTrainerStr(dataInPageTrainers.getData().get(itemIndex).getName());
                        } else if (filterChildType == FilterChildType.PRIVATE_DEPOSIT_SELLER.value() ||
                                filterChildType == FilterChildType.PRIVATE_TRAINEE_TRAINER.value()) { //销售老师
                            ((PrivateCourseDepositSearch) baseSearchCondition).setTrainerId(dataInPageTrainers.getData().get(itemIndex).getId());
                            ((PrivateCourseDepositSearch) baseSearchCondition).setTrainerStr(dataInPageTrainers.getData().get(itemIndex).getName());
                        }
                    }
                } else if (filterChildType <= FilterChildType.PROPOSED_MEMBER_CARD_TYPE.value()) {
                    // In this range only PROPOSED_MEMBER_FOLLOWUP_TRAINER writes into
                    // TraineeSearchCondition. Other types in the range only cause a refresh.
                    if (which == 0) {
                        if (filterChildType == FilterChildType.PROPOSED_MEMBER_FOLLOWUP_TRAINER.value()) { //跟进老师
                            ((TraineeSearchCondition) baseSearchCondition).setTrainerId(null);
                            ((TraineeSearchCondition) baseSearchCondition).setTrainerStr("");
                        }
                    } else if (which == 1) {
                        if (filterChildType == FilterChildType.PROPOSED_MEMBER_FOLLOWUP_TRAINER.value()) { //跟进老师
                            ((TraineeSearchCondition) baseSearchCondition).setTrainerId(0L);
                            ((TraineeSearchCondition) baseSearchCondition).setTrainerStr("未指定");
                        }
                    } else {
                        if (filterChildType == FilterChildType.PROPOSED_MEMBER_FOLLOWUP_TRAINER.value()) { //跟进老师
                            ((TraineeSearchCondition) baseSearchCondition).setTrainerId(dataInPageTrainers.getData().get(itemIndex).getId());
                            ((TraineeSearchCondition) baseSearchCondition).setTrainerStr(dataInPageTrainers.getData().get(itemIndex).getName());
                        }
                    }
                } else if (filterChildType <= FilterChildType.STUDIO_PRIVATE_PROPOSED_TAG.value()) {
                    // In this range only STUDIO_PRIVATE_PROPOSED_TRAINER writes, and it stores the
                    // trainer in the consultant fields of AssignProposedMember.
                    if (which == 0) {
                        if (filterChildType == FilterChildType.STUDIO_PRIVATE_PROPOSED_TRAINER.value()) { //拟会员
                            ((AssignProposedMember) baseSearchCondition).setConsultantId(null);
                            ((AssignProposedMember) baseSearchCondition).setConsultantName("");
                        }
                    } else if (which == 1) {
                        if (filterChildType == FilterChildType.STUDIO_PRIVATE_PROPOSED_TRAINER.value()) { //拟会员
                            ((AssignProposedMember) baseSearchCondition).setConsultantId(0L);
                            ((AssignProposedMember) baseSearchCondition).setConsultantName("未指定");
                        }
                    } else {
                        if (filterChildType == FilterChildType.STUDIO_PRIVATE_PROPOSED_TRAINER.value()) { //拟会员
                            ((AssignProposedMember) baseSearchCondition).setConsultantId(dataInPageTrainers.getData().get(itemIndex).getId());
                            ((AssignProposedMember) baseSearchCondition).setConsultantName(dataInPageTrainers.getData().get(itemIndex).getName());
                        }
                    }
                } else if (filterChildType <= FilterChildType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) {
                    // In this range only STUDIO_PRIVATE_TRAINEE_TRAINER writes, also into the
                    // consultant fields, of MemberSearchRequest.
                    if (which == 0) {
                        if (filterChildType == FilterChildType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) { //正式会员
                            ((MemberSearchRequest) baseSearchCondition).setConsultantId(null);
                            ((MemberSearchRequest) baseSearchCondition).setConsultantName("");
                        }
                    } else if (which == 1) {
                        if (filterChildType == FilterChildType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) { //正式会员
                            ((MemberSearchRequest) baseSearchCondition).setConsultantId(0L);
                            ((MemberSearchRequest) baseSearchCondition).setConsultantName("未指定");
                        }
                    } else {
                        if (filterChildType == FilterChildType.STUDIO_PRIVATE_TRAINEE_TRAINER.value()) { //正式会员
                            ((MemberSearchRequest) baseSearchCondition).setConsultantId(dataInPageTrainers.getData().get(itemIndex).getId());
                            ((MemberSearchRequest) baseSearchCondition).setConsultantName(dataInPageTrainers.getData().get(itemIndex).getName());
                        }
                    }
                    // Only this range calls updateUI, after the request has been updated.
                    updateUI();
                } else if (filterChildType == FilterChildType.ALTERNATE_COURSE_TRAINER.value()) {
                    ((CourseAlternateRequest) baseSearchCondition).setTrainerId(dataInPageTrainers.getData().get(itemIndex + 2).getId()); //调课老师
                    ((CourseAlternateRequest) baseSearchCondition).setTrainerName(dataInPageTrainers.getData().get(itemIndex + 2).getName());
                }
                // Every branch ends with a full list refresh, because no row position is passed to
                // this picker.
                mAdapter.notifyDataSetChanged();
                changeConfirmStatus();
            }
        });
    }

    /**
     * Maps the picked card into the trainee or card-member request. The two requests mark "all"
     * differently: null for TraineeSearchCondition and -1L for CardMemberSearch.
     */
    public void chooseCard(int position, BaseQuickAdapter mAdapter, int filterChildType) {
        UIHelper.create().getListDialog(cardStrs, "", aty, new CallBack() {
            @Override
            public void finish(int which) {
                super.finish(which);
                if (which == 0) {
                    if (filterChildType == FilterChildType.PROPOSED_MEMBER_CARD_TYPE.value()) { //服务类型
                        ((TraineeSearchCondition) baseSearchCondition).setCardId(null);
                        ((TraineeSearchCondition) baseSearchCondition).setCardStr("");
                    } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD_TYPE.value()) {
                        ((CardMemberSearch) baseSearchCondition).setCardId(-1L);
                        ((CardMemberSearch) baseSearchCondition).setCardStr("");
                    }
                } else {
                    // Position n maps to card n - 1, so which = 1 picks the first card.
                    if (filterChildType == FilterChildType.PROPOSED_MEMBER_CARD_TYPE.value()) { //服务类型
                        ((TraineeSearchCondition) baseSearchCondition).setCardId(cardList.get(which - 1).getId());
                        ((TraineeSearchCondition) baseSearchCondition).setCardStr(cardList.get(which - 1).getName());
                    } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD_TYPE.value()) {
                        ((CardMemberSearch) baseSearchCondition).setCardId(cardList.get(which - 1).getId());
                        ((CardMemberSearch) baseSearchCondition).setCardStr(cardList.get(which - 1).getName());
                    }

                }
                // Redraws only the tapped row, then notifies the subclass.
                mAdapter.notifyItemChanged(position);
                changeConfirmStatus();
            }
        });
    }

    /**
     * Stores a sale type for the deposit search or the card-member search. Position 0 clears the
     * filter in both cases.
     */
    public void chooseSaleType(int position, BaseQuickAdapter mAdapter, int filterChildType) {

        UIHelper.create().getListDialog(saleTypes, "", aty, new CallBack() {
            @Override
            public void finish(int which) {
                super.finish(which);
                if (which == 0) {
                    if (filterChildType == FilterChildType.PRIVATE_DEPOSIT_SALE_TYPE.value()) {
                        ((PrivateCourseDepositSearch) baseSearchCondition).setCourseSaleType(null);
                        ((PrivateCourseDepositSearch) baseSearchCondition).setCourseSaleTypeStr("");
                    } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_SALE_TYPE.value()) {
                        ((CardMemberSearch) baseSearchCondition).setSaleType(null);
                        ((CardMemberSearch) baseSearchCondition).setSaleTypeStr("");
                    }
                } else {
                    // The deposit search stores the position itself. The card-member search adds
                    // 10, except at position 6, which adds 12: which = 1 gives 11, which = 5 gives
                    // 15 and which = 6 gives 18.
                    if (filterChildType == FilterChildType.PRIVATE_DEPOSIT_SALE_TYPE.value()) {
                        ((PrivateCourseDepositSearch) baseSearchCondition).setCourseSaleType(which);
                        ((PrivateCourseDepositSearch) baseSearchCondition).setCourseSaleTypeStr(saleTypes.get(which));
                    } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_SALE_TYPE.value()) {
                        // card sale type codes are offset from the list position
                        if(which == 6){
                            ((CardMemberSearch) baseSearchCondition).setSaleType(which + 12);
                        }else{
                            ((CardMemberSearch) baseSearchCondition).setSaleType(which + 10);
                        }
                        ((CardMemberSearch) baseSearchCondition).setSaleTypeStr(saleTypes.get(which));
                    }
                }
                // Redraws only the tapped row, then notifies the subclass.
                mAdapter.notifyItemChanged(position);
                changeConfirmStatus();
            }
        });
    }

    /**
     * This call uses the getListDialog overload whose parameter order puts the context first and
     * the list last.
     */
    public void chooseElectronicContracts(int position, BaseQuickAdapter mAdapter, int filterChildType) {

        UIHelper.create().getListDialog(aty, "", electronicContracts, new CallBack() {
            @Override
            public void finish(int which) {
                super.finish(which);
                // Position 0 clears both the status and its label.
                if (which == 0) {
                    if (filterChildType == FilterChildType.PRIVATE_DEPOSIT_ELECTRONIC_CONTRACT_STATUS.value()) {
                        ((PrivateCourseDepositSearch) baseSearchCondition).setElectronicContractStatus(null);
                        ((PrivateCourseDepositSearch) baseSearchCondition).setElectronicContractStatusStr("");
                    } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_TYPE.value()) {
                        ((CardMemberSearch) baseSearchCondition).setElectronicContractStatus(null);
                        ((CardMemberSearch) baseSearchCondition).setElectronicContractStatusStr("");
                    }
                } else {
                    // Any other position is stored as the status itself, so which = 2 stores 2,
                    // and its label is read from the same position.
                    if (filterChildType == FilterChildType.PRIVATE_DEPOSIT_ELECTRONIC_CONTRACT_STATUS.value()) {
                        ((PrivateCourseDepositSearch) baseSearchCondition).setElectronicContractStatus(which);
                        ((PrivateCourseDepositSearch) baseSearchCondition).setElectronicContractStatusStr(electronicContracts.get(which));
                    } else if (filterChildType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_TYPE.value()) {
                        ((CardMemberSearch) baseSearchCondition).setElectronicContractStatus(which);
                        ((CardMemberSearch) baseSearchCondition).setElectronicContractStatusStr(electronicContracts.get(which));
                    }
                }
                // Redraws only the tapped row, then notifies the subclass.
                mAdapter.notifyItemChanged(position);
                changeConfirmStatus();
            }
        });
    }

    /**
     * Maps the picked course into the deposit search. Position 0 clears it.
     */
    public void chooseCourse(BaseQuickAdapter mAdapter) {
        UIHelper.create().getListDialog(courseStrs, "", aty, new CallBack() {
            @Override
            public void finish(int which) {
                super.finish(which);
                if (which == 0) {
                    ((PrivateCourseDepositSearch) baseSearchCondition).setCourseId(null);
                    ((PrivateCourseDepositSearch) baseSearchCondition).setCourseStr("");
                } else {
                    // Resolves the position against the current course list through the same
                    // helper that built the labels, instead of indexing directly.
                    Course selectedCourse = CourseDialogSelectionUtils.findSelectedCourse(
                            courseDataInPage != null ? courseDataInPage.getCourses() : null, which);
                    // No matching course means the labels and the list no longer agree. The user
                    // is asked to pick again, and neither the condition nor the adapter is
                    // touched.
                    if (selectedCourse == null) {
                        ViewInject.toast("课程列表已更新，请重新选择");
                        return;
                    }
                    ((PrivateCourseDepositSearch) baseSearchCondition).setCourseId(selectedCourse.getId());
                    ((PrivateCourseDepositSearch) baseSearchCondition).setCourseStr(selectedCourse.getName());
                }

                // Full refresh, since no row position is passed in.
                mAdapter.notifyDataSetChanged();
                changeConfirmStatus();
            }
        });
    }

    /**
     * Gives the view a rounded background with a 27dp corner radius and the primary color,
     * converted to pixels for this screen.
     */
    public void setActivate(TextView tv) {
        Drawable background = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 27))
                .setSolidColor(aty.getResources().getColor(R.color.colorPrimary))
                .build();
        tv.setBackground(background);

    }

    /**
     * Same shape as setActivate, using the status-bar color instead.
     */
    public void setUnActivate(TextView tv) {
        Drawable background = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 27))
                .setSolidColor(aty.getResources().getColor(R.color.colorStatusBar))
                .build();
        tv.setBackground(background);
    }

    /**
     * Hook called after every selection. Empty here.
     */
    public void changeConfirmStatus() {
    }

    /**
     * Hook called only from the studio private trainee trainer branch of chooseTrainer. Empty
     * here.
     */
    public void updateUI() {
    }

    /**
     * Hook with no caller in this class. Empty here.
     */
    public void reset() {
    }

    /**
     * Opens a date dialog for the end of a range and stores the result in the end field matching
     * fetureFilterType. Compared with pickStartTime, the parsed timestamp goes in the fifth
     * argument with null in the fourth; the start picker uses the opposite slots.
     */
    public void pickEndTime(BaseQuickAdapter mAdapter, String defaultTime, String recentStartTime, int fetureFilterType) {
        // Only the studio private trainee birthday filter sets this dialog flag.
        boolean isBirthday = fetureFilterType == FilterChildType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.value() ? true : false;
        ViewInject.create().getDateDialog(aty, recentStartTime, "", null,
                Utils.getTimestamp(defaultTime, "yyyy-MM-dd"), isBirthday,
                new CallBack() {
                    @Override
                    public void finish(String datetime) {
                        super.finish(datetime);
                        // Slashes are turned into hyphens so stored dates use the same separator
                        // as the yyyy-MM-dd pattern used to parse default times.
                        datetime = datetime.replace("/", "-");
                        // The checks run in order, and the first match chooses the request cast
                        // and setter. A type that matches nothing stores nothing, but the list is
                        // still refreshed.
                        if (fetureFilterType == FilterChildType.PRIVATE_DEPOSIT_EXPIRE_TIME.value() ||
                                fetureFilterType == FilterChildType.PRIVATE_TRAINEE_EXPIRE_TIME.value()) {
                            ((PrivateCourseDepositSearch) baseSearchCondition).setExpireEndTime(datetime);
                        } else if (fetureFilterType == FilterChildType.PROPOSED_MEMBER_JOIN_DATE.value()) {
                            ((TraineeSearchCondition) baseSearchCondition).setJoinTsEnd(datetime);
                        } else if (fetureFilterType == FilterChildType.PROPOSED_MEMBER_CARD_DATE.value()) {
                            ((TraineeSearchCondition) baseSearchCondition).setCardEndDate(datetime);
                        } else if (fetureFilterType == FilterChildType.PROPOSED_MEMBER_ASSIGN_DATE.value()) {
                            ((TraineeSearchCondition) baseSearchCondition).setAssignEndTs(datetime);
                        } else if (fetureFilterType == FilterChildType.PROPOSED_MEMBER_EXPIRE_TIME.value()) { //卡过期时间
                            ((TraineeSearchCondition) baseSearchCondition).setExpireEndTime(datetime);
                        } else if (fetureFilterType == FilterChildType.CONSULTANT_TRAINEE_EXPIRE_TIME.value()) { //卡过期时间
                            ((AssignMemberRequest) baseSearchCondition).setExpireEnd(datetime);
                        } else if (fetureFilterType == FilterChildType.CONSULTANT_TRAINEE_APPLY_CARD_DATE.value()) { //报卡时间
                            ((AssignMemberRequest) baseSearchCondition).setCardBuyEndDate(datetime);
                        } else if (fetureFilterType == FilterChildType.CONSULTANT_TRAINEE_LAST_FOLLOWUP_DATE.value()) { //最后跟进
                            ((AssignMemberRequest) baseSearchCondition).setFollowEnd(datetime);
                        } else if (fetureFilterType == FilterChildType.CONSULTANT_PROPOSED_TRAINEE_ASSIGN_DATE.value()) { //分配时间
                            ((AssignProposedMember) baseSearchCondition).setAssignEnd(datetime);
                        } else if (fetureFilterType == FilterChildType.CONSULTANT_PROPOSED_REMIND_PROTECT_DATE.value()) {
                            ((AssignProposedMember) baseSearchCondition).setProtectEnd(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME.value()) {
                            ((CardMemberSearch) baseSearchCondition).setExpireTimeEnd(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD.value()) {
                            ((CardMemberSearch) baseSearchCondition).setCardCreateTimeEnd(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE.value()) {
                            ((CardMemberSearch) baseSearchCondition).setCardActiveTimeEnd(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                            ((CardMemberSearch) baseSearchCondition).setCourseEndTime(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_PRIVATE_TRAINEE_EXPIRE_TIME.value()) {
                            ((MemberSearchRequest) baseSearchCondition).setExpireEndTime(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.value()) {
                            ((MemberSearchRequest) baseSearchCondition).setBirthDayEnd(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_TIME.value()) {
                            ((MemberSearchRequest) baseSearchCondition).setLastCheckInEndTs(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY.value()) {
                            ((MemberSearchRequest) baseSearchCondition).setCheckInEndTs(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_PRIVATE_TRAINEE_LAST_COURSE.value()) {
                            ((MemberSearchRequest) baseSearchCondition).setCourseEndTime(datetime);
                        } else if (fetureFilterType == FilterChildType.ALTERNATE_DATE.value()) {
                            ((CourseAlternateRequest) baseSearchCondition).setPlanDateEnd(datetime);
                        } else if (fetureFilterType == FilterChildType.PRIVATE_TRAINEE_LAST_COURSE_DATE.value()) {
                            ((PrivateCourseDepositSearch) baseSearchCondition).setCourseEndTime(datetime);
                        }

                        // Full refresh, then notifies the subclass.
                        mAdapter.notifyDataSetChanged();
                        changeConfirmStatus();
                    }
                });
    }

    /**
     * Start-of-range counterpart of pickEndTime. defaultTime is passed as given and startTime is
     * parsed with yyyy-MM-dd into the fourth argument.
     */
    public void pickStartTime(BaseQuickAdapter mAdapter, String defaultTime, String startTime, int fetureFilterType) {
        // As in pickEndTime, only the birthday filter sets this flag.
        boolean isBirthday = fetureFilterType == FilterChildType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.value() ? true : false;
        ViewInject.create().getDateDialog(aty, defaultTime, "", Utils.getTimestamp(startTime, "yyyy-MM-dd"), null, isBirthday,
                new CallBack() {
                    @Override
                    public void finish(String datetime) {
                        super.finish(datetime);
                        // Same slash-to-hyphen conversion as the end picker, so both ends of a
                        // range use one format.
                        datetime = datetime.replace("/", "-");
                        // Mirrors the end-time chain type by type, calling the start setters
                        // instead.
                        if (fetureFilterType == FilterChildType.PRIVATE_DEPOSIT_EXPIRE_TIME.value() ||
                                fetureFilterType == FilterChildType.PRIVATE_TRAINEE_EXPIRE_TIME.value()) {
                            ((PrivateCourseDepositSearch) baseSearchCondition).setExpireStartTime(datetime);
                        } else if (fetureFilterType == FilterChildType.PROPOSED_MEMBER_JOIN_DATE.value()) {
                            ((TraineeSearchCondition) baseSearchCondition).setJoinTsStart(datetime);
                        } else if (fetureFilterType == FilterChildType.PROPOSED_MEMBER_CARD_DATE.value()) {
                            ((TraineeSearchCondition) baseSearchCondition).setCardStartDate(datetime);
                        } else if (fetureFilterType == FilterChildType.PROPOSED_MEMBER_ASSIGN_DATE.value()) {
                            ((TraineeSearchCondition) baseSearchCondition).setAssignStartTs(datetime);
                        } else if (fetureFilterType == FilterChildType.PROPOSED_MEMBER_EXPIRE_TIME.value()) { //卡过期时间
                            ((TraineeSearchCondition) baseSearchCondition).setExpireStartTime(datetime);
                        } else if (fetureFilterType == FilterChildType.CONSULTANT_TRAINEE_EXPIRE_TIME.value()) { //卡过期时间
                            ((AssignMemberRequest) baseSearchCondition).setExpireStart(datetime);
                        } else if (fetureFilterType == FilterChildType.CONSULTANT_TRAINEE_APPLY_CARD_DATE.value()) { //报卡时间
                            ((AssignMemberRequest) baseSearchCondition).setCardBuyStartDate(datetime);
                        } else if (fetureFilterType == FilterChildType.CONSULTANT_TRAINEE_LAST_FOLLOWUP_DATE.value()) { //最后跟进
                            ((AssignMemberRequest) baseSearchCondition).setFollowStart(datetime);
                        } else if (fetureFilterType == FilterChildType.CONSULTANT_PROPOSED_TRAINEE_ASSIGN_DATE.value()) { //分配时间
                            ((AssignProposedMember) baseSearchCondition).setAssignStart(datetime);
                        } else if (fetureFilterType == FilterChildType.CONSULTANT_PROPOSED_REMIND_PROTECT_DATE.value()) {
                            ((AssignProposedMember) baseSearchCondition).setProtectStart(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_CARD_MEMBER_DEPOSIT_EXPIRE_TIME.value()) {
                            ((CardMemberSearch) baseSearchCondition).setExpireTimeStart(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_CARD_MEMBER_APPLY_CARD.value()) {
                            ((CardMemberSearch) baseSearchCondition).setCardCreateTimeStart(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_CARD_MEMBER_ACTIVATE_CARD_DATE.value()) {
                            ((CardMemberSearch) baseSearchCondition).setCardActiveTimeStart(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_CARD_MEMBER_LAST_COURSE.value()) {
                            ((CardMemberSearch) baseSearchCondition).setCourseStartTime(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_PRIVATE_TRAINEE_EXPIRE_TIME.value()) {
                            ((MemberSearchRequest) baseSearchCondition).setExpireStartTime(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_PRIVATE_TRAINEE_BIRTHDAY.value()) {
                            ((MemberSearchRequest) baseSearchCondition).setBirthdayStart(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_TIME.value()) {
                            ((MemberSearchRequest) baseSearchCondition).setLastCheckInStartTs(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_PRIVATE_TRAINEE_SIGN_IN_SUMMARY.value()) {
                            ((MemberSearchRequest) baseSearchCondition).setCheckInStartTs(datetime);
                        } else if (fetureFilterType == FilterChildType.STUDIO_PRIVATE_TRAINEE_LAST_COURSE.value()) {
                            ((MemberSearchRequest) baseSearchCondition).setCourseStartTime(datetime);
                        } else if (fetureFilterType == FilterChildType.ALTERNATE_DATE.value()) {
                            ((CourseAlternateRequest) baseSearchCondition).setPlanDateStart(datetime);
                        } else if (fetureFilterType == FilterChildType.PRIVATE_TRAINEE_LAST_COURSE_DATE.value()) {
                            ((PrivateCourseDepositSearch) baseSearchCondition).setCourseStartTime(datetime);
                        }
                        // Full refresh, then notifies the subclass.
                        mAdapter.notifyDataSetChanged();
                        changeConfirmStatus();
                    }
                });
    }


    /**
     * Stores a remaining-course bound, start or end, for the two remaining-course-count types. A
     * null num clears that bound. Other types store nothing, but the list is still refreshed.
     */
    private void setNum(boolean isStart, BaseQuickAdapter mAdapter, int fetureFilterType, Integer num) {
        if (isStart) { //开始课程数
            if (fetureFilterType == FilterChildType.PRIVATE_DEPOSIT_REMIND_COURSE_COUNT.value() ||
                    fetureFilterType == FilterChildType.PRIVATE_TRAINEE_REMIND_COURSE_COUNT.value()) {
                ((PrivateCourseDepositSearch) baseSearchCondition).setRemainStart(num);
            }
        } else { //结束课程数
            if (fetureFilterType == FilterChildType.PRIVATE_DEPOSIT_REMIND_COURSE_COUNT.value() ||
                    fetureFilterType == FilterChildType.PRIVATE_TRAINEE_REMIND_COURSE_COUNT.value()) {
                ((PrivateCourseDepositSearch) baseSearchCondition).setRemainEnd(num);
            }
        }

        mAdapter.notifyDataSetChanged();
        changeConfirmStatus();
    }

    /**
     * Lets the user pick a course-count bound from a fixed list or type one in. isStart chooses
     * which bound setNum writes.
     */
    public void selectNum(boolean isStart, BaseQuickAdapter mAdapter, final int fetureFilterType) {
        if (courseNum.size() == 0) { //第一次进来，初始化列表
            // Position 0 clears the bound and position 1 opens free input. Positions 2 to 300 hold
            // "1" to "299".
            courseNum.add("不选择");
            courseNum.add("自定义");
            for (int i = 1; i < 300; i++) {
                courseNum.add("" + i);
            }
        }

        // The list dialog is anchored to the top activity on KJActivityStack, while the input
        // dialog below uses aty.
        UIHelper.create().getListDialog(courseNum, "",
                KJActivityStack.create().topActivity(), new CallBack() {
                    @Override
                    public void finish(int which) {
                        super.finish(which);
                        // Free input lets the user enter values the fixed list does not include.
                        if (which == 1) { //自定义
                            UIHelper.create().getInputDialog(aty, "", "", true, new CallBack() {
                                @Override
                                public void finish(String str) {
                                    super.finish(str);

                                    // Empty input clears the bound.
                                    if (TextUtils.isEmpty(str)) {
                                        setNum(isStart, mAdapter, fetureFilterType, null);
                                    } else {
                                        // Text that Integer.parseInt rejects shows a toast and
                                        // leaves the condition unchanged.
                                        try {
                                            setNum(isStart, mAdapter, fetureFilterType, Integer.parseInt(str));
                                        } catch (Exception e) {
                                            ViewInject.toast("请输入正确数字");
                                        }
                                    }

                                }
                            });
                        } else { //不选择为空，其余项前面有两个固定项，所以要减1
                            // Example: which = 2 stores 1 and which = 300 stores 299.
                            setNum(isStart, mAdapter, fetureFilterType, which == 0 ? null : which - 1);
                        }
                    }
                });
    }
}
