/*
 * Static checks that decide whether the studio upgrade entry is shown and which trainee cards may
 * start an upgrade. A card qualifies when its type is one of five supported types and its status
 * is NotActivated or Activated. The list filter applies that same test to each card.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.TraineeCard;
import com.tortelin.consultant.enums.CardStatus;
import com.tortelin.consultant.enums.MembershipCardContractStatus;
import com.tortelin.consultant.enums.MembershipCardType;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作室升级会员卡判定
 */
public class StudioUpgradeCardHelper {

    /**
     * Club type value that isStudioStore treats as a studio.
     */
    public static final int STUDIO_CLUB_TYPE = 4;

    /**
     * 判断门店类型是否为工作室类型
     */
    public static boolean isStudioStore(int clubType) {
        return clubType == STUDIO_CLUB_TYPE;
    }

    /**
     * 控制升级入口展示，需要同时满足工作室判定和操作权限
     */
    public static boolean shouldShowUpgradeEntry(boolean studioStore, boolean operationPermission) {
        // Both flags must be true; either one being false hides the entry.
        return studioStore && operationPermission;
    }

    /**
     * 判断是否为支持升级的会员卡类型
     */
    public static boolean isSupportedUpgradeCardType(Integer cardType) {
        // A null type is unsupported, and the training card types are not in the accepted set.
        if (cardType == null) {
            return false;
        }
        return cardType == MembershipCardType.PeriodCard.value()
                || cardType == MembershipCardType.FrequencyCard.value()
                || cardType == MembershipCardType.ValueCard.value()
                || cardType == MembershipCardType.TrialPeriodCard.value()
                || cardType == MembershipCardType.TrialFrequencyCard.value();
    }

    /**
     * 判断会员卡是否处于允许升级发起的状态
     */
    public static boolean isUpgradeableCardStatus(Integer cardStatus) {
        // A null status counts as not upgradeable.
        if (cardStatus == null) {
            return false;
        }
        return cardStatus == CardStatus.NotActivated.value()
                || cardStatus == CardStatus.Activated.value();
    }

    /**
     * 判断合同是否处于允许升级发起的状态
     */
    public static boolean isUpgradeableContractStatus(Integer contractStatus) {
        // A null contract status counts as not upgradeable, matching the card status check.
        if (contractStatus == null) {
            return false;
        }
        return contractStatus == MembershipCardContractStatus.NotActivated.value()
                || contractStatus == MembershipCardContractStatus.Activated.value();
    }

    /**
     * 判断单个会员卡是否允许发起升级
     */
    public static boolean canUpgradeTraineeCard(TraineeCard traineeCard) {
        // A null card fails; otherwise both the type check and the card status check must pass.
        if (traineeCard == null) {
            return false;
        }
        return isSupportedUpgradeCardType(traineeCard.getCardType())
                && isUpgradeableCardStatus(traineeCard.getStatus());
    }

    /**
     * 过滤不允许升级的会员卡
     */
    public static List<TraineeCard> filterUpgradeableTraineeCards(List<TraineeCard> traineeCards) {
        // Always returns a new, non-null list: empty for null input, otherwise the passing cards
        // in their original order. The input list is not changed.
        ArrayList<TraineeCard> upgradeableCards = new ArrayList<>();
        if (traineeCards == null) {
            return upgradeableCards;
        }
        for (TraineeCard traineeCard : traineeCards) {
            if (canUpgradeTraineeCard(traineeCard)) {
                upgradeableCards.add(traineeCard);
            }
        }
        return upgradeableCards;
    }
}
