/*
 * Holds the state of a membership-card create/edit form in public fields shared by three view
 * bindings (basic, advanced, sale), and offers the dialogs that change that state. Each dialog
 * callback writes the chosen value into a field, clears inputs the new choice makes meaningless,
 * then calls refreshFormState so the shouldShow predicates are evaluated again against the updated
 * fields. Whether a choice may be edited at all is decided by MembershipCardEditRuleUtils before
 * the dialog opens. The available-period and sale-store choices are made in separate activities,
 * launched with request codes 2017 and 2019.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import android.text.TextUtils;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertAdvancedBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertBasicBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertSaleBinding;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterLight;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardUpdateResult;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.utils.MembershipCardEditRuleUtils;
import com.tortelin.consultant.utils.MembershipCardListUiHelper;
import com.tortelin.consultant.utils.UIHelper;
import java.util.ArrayList;
import java.util.List;

public class MembershipCardUpsertActivity extends BasePermissionActivity {

    public ViewMembershipCardUpsertBasicBinding basicBinding;
    public ViewMembershipCardUpsertAdvancedBinding advancedBinding;
    public ViewMembershipCardUpsertSaleBinding saleBinding;
    /**
     * Specs used in custom mode; the mode dialog empties this list when the user switches back to
     * fixed mode.
     */
    public final List<MembershipCardStandardHelper.MultiSpecItem> multiSpecs = new ArrayList<>();
    public final List<CenterLight> storeSelectableCenters = new ArrayList<>();
    public final List<Long> selectedSaleCenterIds = new ArrayList<>();

    /**
     * True for the fixed count/amount option (dialog index 0), false for the custom option.
     */
    public boolean fixedMode = true;
    public int cardType = 3;
    /**
     * The open-card dialog only ever stores 1, 2 or 4; only 2 keeps the open-card days input.
     */
    public int openCardMethod = 0;
    /**
     * Set to 0, 1 or 2 directly from the dialog index; only 2 keeps the share open-card days
     * input.
     */
    public int shareOpenCardMethod = 0;
    public int periodType = CardPeriodType.NotFixedDay.getValue();
    /**
     * Count-card dialog values 1, 2 or 3; fixed mode forces 1, and 3 hides the validity-days input
     * for count and value cards in custom mode.
     */
    public int effectiveDaysUnitType = 1;
    /**
     * Filled only by the date dialog callback; every other period choice and every mode switch
     * reset it to "".
     */
    public String expireDate;

    public int saleStoreMode = 1;
    public boolean isParentCenter;
    public boolean isChainCenter;
    public boolean trainingClass;

    public boolean isCourseCard;
    public String availablePeriodConfigJson;
    /**
     * Shown as the initial label and passed to the available-period activity together with the
     * config JSON.
     */
    public String availablePeriodSummary = "请选择";
    public boolean isVisitCard;
    public boolean restrictPeriodByCardAndTrainee;
    public boolean multiUserSupport;
    /**
     * 0, 1 and 2 come from the first three frequency options; the fourth option maps to -1.
     */
    public int limitedFrequencyType = -1;
    public boolean enable24Hours;
    public boolean customCardUnit;
    /**
     * Always one of the unit dialog's option strings; the custom option also sets customCardUnit.
     */
    public String selectedCardUnit = "元";

    /**
     * Detail rows need both conditions, so turning multiUserSupport off, or hiding the settings,
     * hides them.
     */
    private boolean shouldShowMultiUserDetail() {
        return shouldShowMultiUserSettings() && multiUserSupport;
    }

    private boolean shouldShowMultiUserSettings() {
        // The local trainingClass check returns false first, so for a training class the utility
        // rule is never consulted.
        return !trainingClass && MembershipCardEditRuleUtils.shouldShowMultiUserSettings(cardType, trainingClass);
    }

    private boolean shouldShowOnlineRefund() {
        // Shown either when online buying is enabled, or for a visit card, which needs cardType 7,
        // enable24Hours and isVisitCard all true.
        return isOnlineBuyEnabledForCurrentCard() || (shouldShowVisitCard() && isVisitCard);
    }

    private boolean shouldShowPeriodType(boolean periodCard, boolean countCard, boolean valueCard) {
        return MembershipCardEditRuleUtils.shouldShowEffectiveType(cardType, fixedMode);
    }

    private boolean shouldShowStandardAndMinPrice() {
        return MembershipCardEditRuleUtils.shouldShowStandardAndMinPrice(cardType, fixedMode);
    }

    /**
     * Example: a period card with periodType FixedDay hides the days input because the fixed date
     * replaces it; a custom-mode count card with unit 3 hides it; a fixed-mode count or value card
     * always shows it.
     */
    private boolean shouldShowValidityDays(boolean periodCard, boolean countCard, boolean valueCard) {
        if (periodCard) {
            return periodType != CardPeriodType.FixedDay.getValue().intValue();
        }
        // In custom mode an effective-days unit of 3 (custom validity) hides the days input
        if (countCard && !fixedMode) {
            return effectiveDaysUnitType != 3;
        }
        if (valueCard && !fixedMode) {
            return effectiveDaysUnitType != 3;
        }
        // Only fixed-mode count or value cards and card types that are neither period, count nor
        // value cards reach this line; only the first two get true.
        return countCard || valueCard;
    }

    private boolean shouldShowVisitCard() {
        return cardType == 7 && enable24Hours;
    }

    /**
     * Submission follows the same rule as visibility, so the sent content matches what the form
     * can show.
     */
    private boolean shouldSubmitOnlineBuyContent() {
        return isOnlineBuyEnabledForCurrentCard();
    }

    private boolean shouldSubmitOnlineRefund() {
        return shouldShowOnlineRefund();
    }

    private boolean shouldUpdateUsableCenter(MembershipCardUpdateResult result) {
        // Boolean.TRUE.equals treats a null result or a null flag as false.
        return result != null && Boolean.TRUE.equals(result.getChangeUsableCenter());
    }

    private void showCardUnitDialog() {
        final String[] options = {"元", "钻", "币", "自定义"};
        UIHelper.create().getListDialog(aty, "会员端单位", options, new CallBack() {
            @Override
            public void finish(final int index) {
                // The dialog index is used directly as the position in options.
                selectedCardUnit = options[index];
                customCardUnit = TextUtils.equals(selectedCardUnit, "自定义");
                // Picking a preset unit clears any custom text so a stale custom unit is not kept.
                if (!customCardUnit) {
                    advancedBinding.etCustomCardUnit.setText("");
                }
                refreshFormState();
            }
        });
    }

    private void showCardTypeDialog() {
        // Returns without opening the dialog when the rule forbids changing the type in the
        // current edit state.
        if (!MembershipCardEditRuleUtils.canEditCardType(isEditMode())) {
            return;
        }
        final List<MembershipCardListUiHelper.FilterOption> options = MembershipCardEditRuleUtils.getCreateCardTypeOptions(isCourseCard, trainingClass);
        ArrayList<String> labels = new ArrayList<>();
        for (MembershipCardListUiHelper.FilterOption option : options) {
            labels.add(option.getLabel());
        }
        UIHelper.create().getListDialog(aty, "选择卡类型", labels, new CallBack() {
            @Override
            public void finish(int index) {
                // Indices outside the option list are ignored, so options.get cannot throw.
                if (index < 0 || index >= options.size()) {
                    return;
                }
                int nextCardType = options.get(index).getValue();
                // Picking the current type again leaves every field untouched.
                if (nextCardType == cardType) {
                    return;
                }
                // Runs before cardType is overwritten so it receives both the old and the new
                // type.
                clearIncompatibleFields(cardType, nextCardType);
                cardType = nextCardType;
                refreshFormState();
                scrollToTop();
            }
        });
    }

    private void showFixedModeDialog() {
        if (!MembershipCardEditRuleUtils.canEditFixedMode(isEditMode(), cardType)) {
            return;
        }
        // Value cards word the dialog in amounts, all other types in counts.
        final String title = MembershipCardEditRuleUtils.isValueCard(cardType) ? "金额模式" : "次数模式";
        final String fixedLabel = MembershipCardEditRuleUtils.isValueCard(cardType) ? "固定金额" : "固定次数";
        final String customLabel = MembershipCardEditRuleUtils.isValueCard(cardType) ? "自定义金额" : "自定义次数";
        UIHelper.create().getListDialog(aty, title, new String[]{
                fixedLabel,
                customLabel
        }, new CallBack() {
            @Override
            public void finish(int index) {
                // Custom mode clears the fixed count and amount inputs, fixed mode clears the spec
                // list; both reset period type, days unit and expire date, because those options
                // differ by mode.
                fixedMode = index == 0;
                if (!fixedMode) {
                    basicBinding.etCardCount.setText("");
                    basicBinding.etCardAmount.setText("");
                } else {
                    multiSpecs.clear();
                }
                periodType = CardPeriodType.NotFixedDay.getValue();
                effectiveDaysUnitType = 1;
                expireDate = "";
                refreshFormState();
            }
        });
    }

    private void showOpenCardMethodDialog() {
        if (!MembershipCardEditRuleUtils.canEditOpenCardMethod(isEditMode(), cardType, isOnlineBuyEnabledForCurrentCard(), periodType, effectiveDaysUnitType, fixedMode)) {
            return;
        }
        UIHelper.create().getListDialog(aty, "开卡方式", new String[]{
                "立即开卡",
                "指定天数内开卡",
                "首次使用开卡"
        }, new CallBack() {
            @Override
            public void finish(int index) {
                // Index 0 maps to 1, index 1 to 2, any other index to 4; 3 is never produced here.
                if (index == 0) {
                    openCardMethod = 1;
                } else if (index == 1) {
                    openCardMethod = 2;
                } else {
                    openCardMethod = 4;
                }
                // The days input only applies to method 2, so any other choice empties it.
                if (openCardMethod != 2) {
                    saleBinding.etOpenCardDays.setText("");
                }
                refreshFormState();
            }
        });
    }

    private void showShareOpenCardMethodDialog() {
        UIHelper.create().getListDialog(aty, "新卡开卡方式", new String[]{
                "与原卡一致",
                "领取立即开卡",
                "指定天数开卡"
        }, new CallBack() {
           @Override
           public void finish(int index) {
               if (index == 0) {
                   shareOpenCardMethod = 0;
               } else if (index == 1) {
                   shareOpenCardMethod = 1;
               } else {
                   shareOpenCardMethod = 2;
               }
               if (shareOpenCardMethod != 2) {
                   advancedBinding.etShareOpenCardDays.setText("");
               }
               refreshFormState();
            }
        });
    }

    private void showLimitedFrequencyDialog() {
        UIHelper.create().getListDialog(aty, "限制频次", new String[]{"每日", "每周", "每月", "不限次数"}, new CallBack() {
            @Override
            public void finish(int index) {
                if (index == 0) {
                    limitedFrequencyType = 0;
                } else if (index == 1) {
                    limitedFrequencyType = 1;
                } else if (index == 2) {
                    limitedFrequencyType = 2;
                } else {
                    limitedFrequencyType = -1;
                }
                // When the count input is no longer shown, the statistic scope and max use count
                // are reset so hidden values are not kept.
                if (!shouldShowLimitedFrequencyCount()) {
                    restrictPeriodByCardAndTrainee = false;
                    advancedBinding.etMaxUseCount.setText("");
                }
                refreshFormState();
            }
        });
    }

    private void showLimitedStatisticScopeDialog() {
        UIHelper.create().getListDialog(aty, "统计口径", new String[]{"按会员卡", "按共享人"}, new CallBack() {
            @Override
            public void finish(int index) {
                // Index 1 (by sharer) sets the flag; any other index clears it.
                restrictPeriodByCardAndTrainee = index == 1;
                refreshFormState();
            }
        });
    }

    private void showPeriodTypeDialog() {
        // Opens when the rule allows it, or as an exception in edit mode for a period card whose
        // period type is FixedDay.
        if (!MembershipCardEditRuleUtils.canEditPeriodType(isEditMode(), cardType)
                && !(isEditMode() && MembershipCardEditRuleUtils.isPeriodCard(cardType) && periodType == CardPeriodType.FixedDay.getValue())) {
            return;
        }
        // Dispatches by card kind; a type that is none of the three opens nothing.
        if (MembershipCardEditRuleUtils.isPeriodCard(cardType)) {
            showPeriodCardTypeDialog();
        } else if (MembershipCardEditRuleUtils.isCountCard(cardType)) {
            showCountCardEffectiveTypeDialog();
        } else if (MembershipCardEditRuleUtils.isValueCard(cardType)) {
            showValueCardEffectiveTypeDialog();
        }
    }

    private void showPeriodCardTypeDialog() {
        UIHelper.create().getListDialog(aty, "有效期类型", new String[]{"有效天数", "固定有效日期", "有效时间"}, new CallBack() {
            @Override
            public void finish(int index) {
                if (index == 0) {
                    periodType = CardPeriodType.NotFixedDay.getValue();
                    expireDate = "";
                    refreshFormState();
                } else if (index == 1) {
                    showExpireDateDialog();
                } else {
                    periodType = CardPeriodType.TimeValue.getValue();
                    expireDate = "";
                    refreshFormState();
                }
            }
        });
    }

    private void showCountCardEffectiveTypeDialog() {
        // Fixed mode offers a single option, which always sets the unit type to 1.
        if (fixedMode) {
            UIHelper.create().getListDialog(aty, "有效期类型", new String[]{"按固定有效期"}, new CallBack() {
                @Override
                public void finish(int index) {
                    effectiveDaysUnitType = 1;
                    refreshFormState();
                }
            });
            return;
        }
        UIHelper.create().getListDialog(aty, "有效期类型", new String[]{"按固定有效期", "按次数有效期", "自定义有效期"}, new CallBack() {
            @Override
            public void finish(int index) {
                // Index 1 maps to 2, index 2 to 3, any other index to 1.
                effectiveDaysUnitType = index == 1 ? 2 : index == 2 ? 3 : 1;
                refreshFormState();
            }
        });
    }

    private void showExpireDateDialog() {
        // The current expireDate, or "" when none is set, is passed as the dialog's initial value.
        ViewInject.create().getDateDialog(aty, TextUtils.isEmpty(expireDate) ? "" : expireDate, "固定有效日期", null, new CallBack() {
            @Override
            public void finish(String result) {
                periodType = CardPeriodType.FixedDay.getValue();
                expireDate = result;
                refreshFormState();
            }
        });
    }

    private void showAvailablePeriodDialog() {
        // 2017: request code for the available period selection
        MembershipCardAvailablePeriodActivity.getNewInstance(
                aty,
                availablePeriodConfigJson,
                availablePeriodSummary,
                2017
        );
    }

    private void showSaleStoreDialog() {
        // Opens only when store selection is editable for this center and the store section is
        // shown for the chain state.
        if (!MembershipCardEditRuleUtils.canEditStoreSelection(isParentCenter)
                || !MembershipCardStoreRestrictionHelper.shouldShowStoreSection(isChainCenter)) {
            return;
        }
        // 2019: request code for the sale store selection
        MembershipCardSaleStoreActivity.getNewInstance(
                aty,
                saleStoreMode,
                selectedSaleCenterIds,
                storeSelectableCenters,
                canSelectAllStores(),
                requiresTrainingStoreRestrictions(),
                2019
        );
    }

    private void showSyncEditedMembershipCardDialog(final boolean needUpdateUsableCenter) {
        // needUpdateUsableCenter is only forwarded to syncEditedMembershipCard.
        UIHelper.create().getHintDialog(aty,
                "检测到您修改了(可用门店设置/请假天数/请假次数 / 限制使用设置 / 多人使用)，是否将新的设置同步至已办理的会员卡",
                "同步已办卡", "暂不同步", 1, new CallBack() {
            @Override
            public void finish(int index) {
                super.finish(index);
                // Index 0 finishes with the save result without syncing; any other index runs the
                // sync.
                if (index == 0) {
                    finishWithSaveResult();
                } else {
                    syncEditedMembershipCard(needUpdateUsableCenter);
                }
            }
        });
    }

}
