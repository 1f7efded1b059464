/*
 * Drives the studio card-upgrade entry. After a card passes validation, it chains server requests
 * that load the trainee's info, then their pending pre-card list, then pre-card contract metadata,
 * and finally opens either the pending order's detail screen or the upgrade screen. Each request
 * starts from the previous one's success callback, so the fields are filled in order and later
 * steps read earlier results through this instance. A failure at any step dismisses the progress
 * dialog, shows the server message and stops the chain. The global AppContext.isTrainingClass flag
 * is set before the first request and is passed to the pre-card list and detail requests.
 */
package com.tortelin.consultant.utils;

import android.app.Activity;

import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.TraineeCard;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.domain.card.PreCardPageVO;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardRequest;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardDetailActivity;
import com.tortelin.consultant.ui.trainee.card.UpgradeCardActivity;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.List;

/**
 * 工作室升级入口辅助方法
 */
public class StudioUpgradeCardFlowHelper {

    /**
     * Passed as the operate type when UpgradeCardActivity is opened from loadUpgradeInfo.
     */
    public static final int OPERATE_TYPE_UPGRADE = 2;

    public final Activity aty;
    public final TraineeCard traineeCard;
    /**
     * Filled by the first request and read by getMember, so member lookups return null until it
     * succeeds or when parsing yields null.
     */
    public TraineeInfo traineeInfo;
    /**
     * Pending pre-card list from the second request; hasCurrentUpgradeContract searches it for an
     * order tied to this card's contract.
     */
    public List<PreCardPageVO> preCardPageVOs;
    /**
     * Metadata from the third request; loadPreCardDetail edits and forwards it, while
     * loadUpgradeInfo copies only its setting flag.
     */
    public PreCardMetadata preCardMetadata;
    /**
     * Set only as a side effect of hasCurrentUpgradeContract when a matching pending order is
     * found; otherwise it stays 0.
     */
    public long preCardContractId;

    public StudioUpgradeCardFlowHelper(Activity aty, TraineeCard traineeCard) {
        this.aty = aty;
        this.traineeCard = traineeCard;
    }

    /**
     * Rejects a null card, or one that canUpgradeTraineeCard refuses, with a toast, so the
     * instance created below always holds a non-null card that passed those type and status
     * checks.
     */
    public static void start(Activity aty, TraineeCard traineeCard) {
        if (traineeCard == null) {
            ViewInject.toast("会员卡数据为空");
            return;
        }
        if (!StudioUpgradeCardHelper.canUpgradeTraineeCard(traineeCard)) {
            ViewInject.toast("该会员卡暂不支持升级");
            return;
        }
        new StudioUpgradeCardFlowHelper(aty, traineeCard).startInternal();
    }

    /**
     * 开始工作室升级流程
     */
    private void startInternal() {
        // Sets a process-wide flag that later requests read. It is true only for the three
        // training card types and is overwritten on every start.
        AppContext.isTrainingClass = traineeCard.getCardType() == MembershipCardType.TrainingPeriodCard.value()
                || traineeCard.getCardType() == MembershipCardType.TrainingValueCard.value()
                || traineeCard.getCardType() == MembershipCardType.TrainingFrequencyCard.value();
        loadTraineeInfo();
    }

    private void loadTraineeInfo() {
        // The dialog shown here stays up across the next two requests and is dismissed by
        // whichever step fails or by the third step's success.
        showProgressDialog();
        AdminServerApiManager.getInstance().getTraineeInfo(aty, traineeCard.getTraineeId(), new HttpCallBack() {
            @Override
            public void onFailure(int i, String str) {
                super.onFailure(i, str);
                dismissProgressDialog();
                ViewInject.toast(str);
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // A null parse result is not rejected here; getMember then returns null, and the
                // third step reports the member error.
                traineeInfo = JsonUtils.object(content, TraineeInfo.class);
                loadPreCardList();
            }
        });
    }

    private void loadPreCardList() {
        CardRequest.getInstance().getPreCardList(aty, traineeCard.getTraineeId(), AppContext.isTrainingClass, new HttpCallBack() {
            @Override
            public void onFailure(int i, String str) {
                super.onFailure(i, str);
                dismissProgressDialog();
                ViewInject.toast(str);
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                preCardPageVOs = JsonUtils.arrayListObject(content, new TypeToken<List<PreCardPageVO>>() {
                }.getType());
                // Chained only after the list is stored, because hasCurrentUpgradeContract reads
                // it in the next step.
                loadPreCardMetadata();
            }
        });
    }

    private void loadPreCardMetadata() {
        ServerApiManager.getInstance().getPreCardContract(aty, traineeCard.getTraineeId(), null, new HttpCallBack() {
            @Override
            public void onFailure(int i, String str) {
                super.onFailure(i, str);
                dismissProgressDialog();
                ViewInject.toast(str);
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismissProgressDialog();
                preCardMetadata = JsonUtils.object(content, PreCardMetadata.class);
                if (preCardMetadata == null) {
                    ViewInject.toast("数据错误");
                    return;
                }
                ProposedMemberLight member = getMember();
                if (member == null) {
                    ViewInject.toast("会员信息错误");
                    return;
                }
                // traineeInfo is non-null here because getMember returned a member; the trainee
                // record's photo is copied onto the member passed to the next screen.
                if (traineeInfo.getTrainee() != null) {
                    member.setPhoto(traineeInfo.getTrainee().getPhoto());
                }
                // A pending order for this card takes priority: the user is asked to handle it,
                // and the callback opens that order using the id stored by
                // hasCurrentUpgradeContract. Otherwise the normal upgrade path runs.
                if (hasCurrentUpgradeContract()) {
                    UIHelper.create().getHintDialog(aty, "提示", "您还有待办订单需要先完成", "去处理", new CallBack() {
                        @Override
                        public void finish(int type) {
                            super.finish(type);
                            loadPreCardDetail(preCardContractId);
                        }
                    });
                } else {
                    loadUpgradeInfo();
                }
            }
        });
    }

    private void loadPreCardDetail(Long contractId) {
        showProgressDialog();
        // Unlike the other steps, this one dismisses the dialog in onFinish, so the failure
        // handler only needs to show the message.
        CardRequest.getInstance().preCardContract(aty, contractId, AppContext.isTrainingClass, new HttpCallBack() {
            @Override
            public void onFailure(int i, String str) {
                super.onFailure(i, str);
                ViewInject.toast(str);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                PreCardMetadata metadata = JsonUtils.object(content, PreCardMetadata.class);
                ProposedMemberLight member = getMember();
                if (metadata == null || preCardMetadata == null || member == null) {
                    ViewInject.toast("数据错误");
                    return;
                }
                // If the metadata held several contracts, the list is emptied and only the pending
                // order's contract is set, so the detail screen shows that one order; this mutates
                // the shared preCardMetadata.
                preCardMetadata.getContracts().clear();
                preCardMetadata.setContract(metadata.getContract());
                ApplyMemberShipCardDetailActivity.startActivity(aty, true, member, preCardMetadata);
            }
        });
    }

    private void loadUpgradeInfo() {
        showProgressDialog();
        CardRequest.getInstance().getCardContractUpgradeInfo(aty, traineeCard.getContractId(), new HttpCallBack() {
            @Override
            public void onFailure(int i, String str) {
                super.onFailure(i, str);
                dismissProgressDialog();
                ViewInject.toast(str);
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismissProgressDialog();
                PreCardMetadata metadata = JsonUtils.object(content, PreCardMetadata.class);
                ProposedMemberLight member = getMember();
                // The contract must be present because its activate mode and activated-in-days
                // become the defaults set below.
                if (metadata == null || metadata.getContract() == null || member == null) {
                    ViewInject.toast("数据错误");
                    return;
                }
                metadata.setDefaultMemberCardActivateMode(metadata.getContract().getActivateMode());
                metadata.setDefaultActivatedInDays(metadata.getContract().getActivatedInDays());
                // The setting flag comes from the third step's metadata and falls back to false if
                // that metadata was never loaded.
                metadata.setSetting(preCardMetadata != null && preCardMetadata.isSetting());
                // Filtering happens before the screen opens, so the screen lists only cards of a
                // compatible kind.
                filterUpgradeableCards(metadata);
                UpgradeCardActivity.getNewInstance(aty, OPERATE_TYPE_UPGRADE, traineeCard, member, metadata);
            }
        });
    }

    /**
     * 储值卡只能升级为储值卡，其他卡只能升级为非储值卡
     */
    private void filterUpgradeableCards(PreCardMetadata metadata) {
        // A null card list is left as it is and nothing is filtered.
        if (metadata.getCards() == null) {
            return;
        }
        // Removal goes through the iterator, which lets the list shrink while it is walked without
        // a ConcurrentModificationException.
        Iterator<MembershipCard> iterator = metadata.getCards().iterator();
        while (iterator.hasNext()) {
            MembershipCard membershipCard = iterator.next();
            // For a ValueCard being upgraded, a PeriodCard offer is removed and a
            // TrainingValueCard offer is kept; for a PeriodCard being upgraded, ValueCard and
            // TrainingValueCard offers are removed and all others are kept.
            if (traineeCard.getCardType() == MembershipCardType.ValueCard.value() || traineeCard.getCardType() == MembershipCardType.TrainingValueCard.value()) {
                if (membershipCard.getCardType() != MembershipCardType.ValueCard.value() && membershipCard.getCardType() != MembershipCardType.TrainingValueCard.value()) {
                    iterator.remove();
                }
            } else if (membershipCard.getCardType() == MembershipCardType.ValueCard.value() || membershipCard.getCardType() == MembershipCardType.TrainingValueCard.value()) {
                iterator.remove();
            }
        }
    }

    private ProposedMemberLight getMember() {
        return traineeInfo == null ? null : traineeInfo.getMember();
    }

    private boolean hasCurrentUpgradeContract() {
        if (preCardPageVOs == null || preCardPageVOs.isEmpty()) {
            return false;
        }
        for (PreCardPageVO preCardPageVO : preCardPageVOs) {
            // Matches a pending order whose original object id equals this card's contract id; the
            // first match wins, and its contract id is stored for loadPreCardDetail.
            if (preCardPageVO.getOriginalObjectId() != null
                    && preCardPageVO.getOriginalObjectId().equals(traineeCard.getContractId())) {
                preCardContractId = preCardPageVO.getContractId();
                return true;
            }
        }
        return false;
    }

    private void showProgressDialog() {
        // The dialog appears only when the activity is a BaseActivity; for any other activity,
        // both the show and dismiss helpers do nothing.
        if (aty instanceof BaseActivity) {
            ((BaseActivity) aty).showProgressDialog();
        }
    }

    private void dismissProgressDialog() {
        if (aty instanceof BaseActivity) {
            ((BaseActivity) aty).dialogDismiss();
        }
    }
}
