/*
 * Turns the layout R.layout.view_membership_card_upsert_basic into typed view references held in
 * public final fields. The two inflate overloads build the view tree and pass its root to bind.
 * Callers may also call bind directly on a tree they already hold. bind looks up each expected id
 * under that root in a fixed order and passes the results to the constructor, which only stores
 * them. An instance keeps no state beyond those references, and getRoot returns the LinearLayout
 * the tree was bound from. Binding stops at the first id it cannot find and throws an exception
 * naming that id.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 会员卡创建/编辑表单 - 基础信息区视图绑定
 */
public final class ViewMembershipCardUpsertBasicBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it is given to
     * LinearLayout, so a tree whose root is another ViewGroup type cannot be bound here. This
     * field holds the same object as llBasicWrapper.
     */
    @NonNull
    public final LinearLayout rootView;
    
    /**
     * Start of the fields bound from the divider_* ids. They are typed as plain View, so bind
     * accepts whatever view carries each of these ids, whatever its class. Callers can only use
     * View members on them unless they cast.
     */
    @NonNull
    public final View dividerAutoRefundDeadline;
    
    @NonNull
    public final View dividerCardAmount;
    
    @NonNull
    public final View dividerCardCount;
    
    @NonNull
    public final View dividerFixedModeRow;
    
    @NonNull
    public final View dividerGrantConditions;
    
    @NonNull
    public final View dividerMaxFreeGiven;
    
    @NonNull
    public final View dividerMinPriceRatio;
    
    @NonNull
    public final View dividerPeriodType;
    
    @NonNull
    public final View dividerPeriodTypeInner;
    
    @NonNull
    public final View dividerStandardPrice;
    
    @NonNull
    public final View dividerUsageScope;
    
    @NonNull
    public final View dividerValidityDays;
    
    @NonNull
    public final View dividerValueUsageNature;
    
    @NonNull
    public final View dividerVisitCard;
    
    /**
     * Start of the text inputs bound from the et_* ids. bind assigns each lookup to an EditText
     * local, so the view under each of these ids must be an EditText or a subclass. Any other
     * class makes that assignment throw ClassCastException instead of taking the missing-view
     * path.
     */
    @NonNull
    public final EditText etAutoRefundDeadline;
    
    @NonNull
    public final EditText etCardAmount;
    
    @NonNull
    public final EditText etCardCount;
    
    @NonNull
    public final EditText etCardName;
    
    @NonNull
    public final EditText etGrantConditions;
    
    @NonNull
    public final EditText etMaxFreeGiven;
    
    @NonNull
    public final EditText etMinPrice;
    
    @NonNull
    public final EditText etMinPriceRatio;
    
    @NonNull
    public final EditText etStandardPrice;
    
    @NonNull
    public final EditText etUseInstructions;
    
    @NonNull
    public final EditText etValidityDays;
    
    /**
     * Bound from iv_card_image_delete as a plain ImageView. Like the other fields, it may sit
     * anywhere under the root, not only among its direct children, because findViewById searches
     * the whole subtree.
     */
    @NonNull
    public final ImageView ivCardImageDelete;
    
    /**
     * Typed as RoundedImageView from the makeramen roundedimageview library rather than ImageView.
     * For bind to succeed, the layout must declare that class or a subclass at
     * iv_card_image_preview. Callers can then use its extra members without casting.
     */
    @NonNull
    public final RoundedImageView ivCardImagePreview;
    
    /**
     * Start of the ImageView fields bound from the iv_*_arrow ids. They share one type and one
     * lookup pattern in bind, and nothing in this class changes their state after binding.
     */
    @NonNull
    public final ImageView ivCardTagArrow;
    
    @NonNull
    public final ImageView ivCardTypeArrow;
    
    @NonNull
    public final ImageView ivFixedModeArrow;
    
    @NonNull
    public final ImageView ivPeriodTypeArrow;
    
    @NonNull
    public final ImageView ivValueUsageNatureArrow;
    
    /**
     * Bound by looking up ll_basic_section, unlike llBasicWrapper below, which is never looked up
     * by id.
     */
    @NonNull
    public final LinearLayout llBasicSection;
    
    /**
     * Not found by id: bind sets it to the root view itself, so this field and rootView refer to
     * one LinearLayout. A change made through either reference shows in both. For example,
     * removing all children through llBasicWrapper also empties the view getRoot returns.
     */
    @NonNull
    public final LinearLayout llBasicWrapper;
    
    /**
     * Typed FrameLayout, matching the local that bind assigns from ll_card_image_picker. Code that
     * treats this field as a LinearLayout would need a cast, and that cast fails at run time.
     */
    @NonNull
    public final FrameLayout llCardImagePicker;
    
    /**
     * Bound from ll_card_tag_chips, separately from llCardTagContent. bind only checks that each
     * id is found somewhere under the root. It does not check how these containers nest inside
     * each other.
     */
    @NonNull
    public final LinearLayout llCardTagChips;
    
    @NonNull
    public final LinearLayout llCardTagContent;
    
    /**
     * llUsageScope and llUsageScopeChips come from two separate lookups. As with the tag
     * containers, bind relies only on each id being present under the root and keeps no record of
     * any parent-child relation between them.
     */
    @NonNull
    public final LinearLayout llUsageScope;
    
    @NonNull
    public final LinearLayout llUsageScopeChips;
    
    /**
     * Start of the row containers bound from the row_* ids. Most are ConstraintLayout, but
     * rowExpireWhenCountUsedUp and rowUseInstructions are LinearLayout. If a layout change swaps a
     * row's container class, the field type, the constructor parameter and the local in bind must
     * all change with it. Otherwise the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rowAutoRefundDeadline;
    
    @NonNull
    public final ConstraintLayout rowCardAmount;
    
    @NonNull
    public final ConstraintLayout rowCardCount;
    
    @NonNull
    public final ConstraintLayout rowCardImage;
    
    @NonNull
    public final ConstraintLayout rowCardName;
    
    @NonNull
    public final ConstraintLayout rowCardTag;
    
    @NonNull
    public final ConstraintLayout rowCardType;
    
    /**
     * One of the two rows typed LinearLayout rather than ConstraintLayout. bind looks it up into a
     * LinearLayout local of the same type.
     */
    @NonNull
    public final LinearLayout rowExpireWhenCountUsedUp;
    
    @NonNull
    public final ConstraintLayout rowFixedMode;
    
    @NonNull
    public final ConstraintLayout rowGrantConditions;
    
    @NonNull
    public final ConstraintLayout rowMaxFreeGiven;
    
    @NonNull
    public final ConstraintLayout rowMinPrice;
    
    @NonNull
    public final ConstraintLayout rowMinPriceRatio;
    
    @NonNull
    public final ConstraintLayout rowPeriodType;
    
    /**
     * The second LinearLayout row, bound from row_use_instructions.
     */
    @NonNull
    public final LinearLayout rowUseInstructions;
    
    @NonNull
    public final ConstraintLayout rowValidityDays;
    
    @NonNull
    public final ConstraintLayout rowValueUsageNature;
    
    @NonNull
    public final ConstraintLayout rowVisitCard;
    
    /**
     * Toggle controls from the kyleduo switchbutton library, bound from
     * sb_expire_when_count_used_up and sb_visit_card. The views at those ids must be SwitchButton
     * instances, or bind fails with ClassCastException at their assignment.
     */
    @NonNull
    public final SwitchButton sbExpireWhenCountUsedUp;
    
    @NonNull
    public final SwitchButton sbVisitCard;
    
    /**
     * Start of the TextView fields bound from the tv_* ids, whose names end in label, star, unit
     * or value. Since EditText extends TextView, bind would also accept an EditText at any of
     * these ids, because the assignment only checks for TextView.
     */
    @NonNull
    public final TextView tvAutoRefundDeadlineLabel;
    
    @NonNull
    public final TextView tvAutoRefundDeadlineStar;
    
    @NonNull
    public final TextView tvAutoRefundDeadlineUnit;
    
    @NonNull
    public final TextView tvCardAmountLabel;
    
    @NonNull
    public final TextView tvCardAmountStar;
    
    @NonNull
    public final TextView tvCardAmountUnit;
    
    @NonNull
    public final TextView tvCardCountLabel;
    
    @NonNull
    public final TextView tvCardCountStar;
    
    @NonNull
    public final TextView tvCardCountUnit;
    
    @NonNull
    public final TextView tvCardImageAdd;
    
    @NonNull
    public final TextView tvCardImageLabel;
    
    @NonNull
    public final TextView tvCardImageTip;
    
    @NonNull
    public final TextView tvCardNameLabel;
    
    @NonNull
    public final TextView tvCardNameStar;
    
    @NonNull
    public final TextView tvCardTagLabel;
    
    @NonNull
    public final TextView tvCardTagValue;
    
    @NonNull
    public final TextView tvCardTypeLabel;
    
    @NonNull
    public final TextView tvCardTypeStar;
    
    @NonNull
    public final TextView tvCardTypeValue;
    
    /**
     * No code here links the value TextViews, such as this one, to the arrow ImageView fields with
     * the same stem. Any pairing between them is up to the code that uses the binding.
     */
    @NonNull
    public final TextView tvFixedModeLabel;
    
    @NonNull
    public final TextView tvFixedModeValue;
    
    @NonNull
    public final TextView tvGrantConditionsLabel;
    
    @NonNull
    public final TextView tvGrantConditionsStar;
    
    @NonNull
    public final TextView tvMaxFreeGivenLabel;
    
    @NonNull
    public final TextView tvMaxFreeGivenStar;
    
    @NonNull
    public final TextView tvMaxFreeGivenUnit;
    
    @NonNull
    public final TextView tvMinPriceLabel;
    
    @NonNull
    public final TextView tvMinPriceRatioLabel;
    
    @NonNull
    public final TextView tvMinPriceRatioStar;
    
    @NonNull
    public final TextView tvMinPriceRatioUnit;
    
    @NonNull
    public final TextView tvMinPriceUnit;
    
    @NonNull
    public final TextView tvPeriodTypeLabel;
    
    @NonNull
    public final TextView tvPeriodTypeValue;
    
    @NonNull
    public final TextView tvStandardPriceLabel;
    
    @NonNull
    public final TextView tvStandardPriceStar;
    
    @NonNull
    public final TextView tvStandardPriceUnit;
    
    @NonNull
    public final TextView tvValidityDaysLabel;
    
    @NonNull
    public final TextView tvValidityDaysStar;
    
    @NonNull
    public final TextView tvValidityDaysUnit;
    
    @NonNull
    public final TextView tvValueUsageNatureLabel;
    
    @NonNull
    public final TextView tvValueUsageNatureValue;
    
    @NonNull
    public final TextView tvVisitCardLabel;

    public ViewMembershipCardUpsertBasicBinding(@NonNull LinearLayout rootView,
            @NonNull View dividerAutoRefundDeadline, @NonNull View dividerCardAmount, @NonNull View dividerCardCount, @NonNull View dividerFixedModeRow, @NonNull View dividerGrantConditions, @NonNull View dividerMaxFreeGiven, @NonNull View dividerMinPriceRatio, @NonNull View dividerPeriodType, @NonNull View dividerPeriodTypeInner, @NonNull View dividerStandardPrice, @NonNull View dividerUsageScope, @NonNull View dividerValidityDays, @NonNull View dividerValueUsageNature, @NonNull View dividerVisitCard, @NonNull EditText etAutoRefundDeadline, @NonNull EditText etCardAmount, @NonNull EditText etCardCount, @NonNull EditText etCardName, @NonNull EditText etGrantConditions, @NonNull EditText etMaxFreeGiven, @NonNull EditText etMinPrice, @NonNull EditText etMinPriceRatio, @NonNull EditText etStandardPrice, @NonNull EditText etUseInstructions, @NonNull EditText etValidityDays, @NonNull ImageView ivCardImageDelete, @NonNull RoundedImageView ivCardImagePreview, @NonNull ImageView ivCardTagArrow, @NonNull ImageView ivCardTypeArrow, @NonNull ImageView ivFixedModeArrow, @NonNull ImageView ivPeriodTypeArrow, @NonNull ImageView ivValueUsageNatureArrow, @NonNull LinearLayout llBasicSection, @NonNull LinearLayout llBasicWrapper, @NonNull FrameLayout llCardImagePicker, @NonNull LinearLayout llCardTagChips, @NonNull LinearLayout llCardTagContent, @NonNull LinearLayout llUsageScope, @NonNull LinearLayout llUsageScopeChips, @NonNull ConstraintLayout rowAutoRefundDeadline, @NonNull ConstraintLayout rowCardAmount, @NonNull ConstraintLayout rowCardCount, @NonNull ConstraintLayout rowCardImage, @NonNull ConstraintLayout rowCardName, @NonNull ConstraintLayout rowCardTag, @NonNull ConstraintLayout rowCardType, @NonNull LinearLayout rowExpireWhenCountUsedUp, @NonNull ConstraintLayout rowFixedMode, @NonNull ConstraintLayout rowGrantConditions, @NonNull ConstraintLayout rowMaxFreeGiven, @NonNull ConstraintLayout rowMinPrice, @NonNull ConstraintLayout rowMinPriceRatio, @NonNull ConstraintLayout rowPeriodType, @NonNull LinearLayout rowUseInstructions, @NonNull ConstraintLayout rowValidityDays, @NonNull ConstraintLayout rowValueUsageNature, @NonNull ConstraintLayout rowVisitCard, @NonNull SwitchButton sbExpireWhenCountUsedUp, @NonNull SwitchButton sbVisitCard, @NonNull TextView tvAutoRefundDeadlineLabel, @NonNull TextView tvAutoRefundDeadlineStar, @NonNull TextView tvAutoRefundDeadlineUnit, @NonNull TextView tvCardAmountLabel, @NonNull TextView tvCardAmountStar, @NonNull TextView tvCardAmountUnit, @NonNull TextView tvCardCountLabel, @NonNull TextView tvCardCountStar, @NonNull TextView tvCardCountUnit, @NonNull TextView tvCardImageAdd, @NonNull TextView tvCardImageLabel, @NonNull TextView tvCardImageTip, @NonNull TextView tvCardNameLabel, @NonNull TextView tvCardNameStar, @NonNull TextView tvCardTagLabel, @NonNull TextView tvCardTagValue, @NonNull TextView tvCardTypeLabel, @NonNull TextView tvCardTypeStar, @NonNull TextView tvCardTypeValue, @NonNull TextView tvFixedModeLabel, @NonNull TextView tvFixedModeValue, @NonNull TextView tvGrantConditionsLabel, @NonNull TextView tvGrantConditionsStar, @NonNull TextView tvMaxFreeGivenLabel, @NonNull TextView tvMaxFreeGivenStar, @NonNull TextView tvMaxFreeGivenUnit, @NonNull TextView tvMinPriceLabel, @NonNull TextView tvMinPriceRatioLabel, @NonNull TextView tvMinPriceRatioStar, @NonNull TextView tvMinPriceRatioUnit, @NonNull TextView tvMinPriceUnit, @NonNull TextView tvPeriodTypeLabel, @NonNull TextView tvPeriodTypeValue, @NonNull TextView tvStandardPriceLabel, @NonNull TextView tvStandardPriceStar, @NonNull TextView tvStandardPriceUnit, @NonNull TextView tvValidityDaysLabel, @NonNull TextView tvValidityDaysStar, @NonNull TextView tvValidityDaysUnit, @NonNull TextView tvValueUsageNatureLabel, @NonNull TextView tvValueUsageNatureValue, @NonNull TextView tvVisitCardLabel) {
        // Plain assignments to final fields. Their order has no effect, because no assignment
        // reads another field.
        this.rootView = rootView;
        this.dividerAutoRefundDeadline = dividerAutoRefundDeadline;
        this.dividerCardAmount = dividerCardAmount;
        this.dividerCardCount = dividerCardCount;
        this.dividerFixedModeRow = dividerFixedModeRow;
        this.dividerGrantConditions = dividerGrantConditions;
        this.dividerMaxFreeGiven = dividerMaxFreeGiven;
        this.dividerMinPriceRatio = dividerMinPriceRatio;
        this.dividerPeriodType = dividerPeriodType;
        this.dividerPeriodTypeInner = dividerPeriodTypeInner;
        this.dividerStandardPrice = dividerStandardPrice;
        this.dividerUsageScope = dividerUsageScope;
        this.dividerValidityDays = dividerValidityDays;
        this.dividerValueUsageNature = dividerValueUsageNature;
        this.dividerVisitCard = dividerVisitCard;
        this.etAutoRefundDeadline = etAutoRefundDeadline;
        this.etCardAmount = etCardAmount;
        this.etCardCount = etCardCount;
        this.etCardName = etCardName;
        this.etGrantConditions = etGrantConditions;
        this.etMaxFreeGiven = etMaxFreeGiven;
        this.etMinPrice = etMinPrice;
        this.etMinPriceRatio = etMinPriceRatio;
        this.etStandardPrice = etStandardPrice;
        this.etUseInstructions = etUseInstructions;
        this.etValidityDays = etValidityDays;
        this.ivCardImageDelete = ivCardImageDelete;
        this.ivCardImagePreview = ivCardImagePreview;
        this.ivCardTagArrow = ivCardTagArrow;
        this.ivCardTypeArrow = ivCardTypeArrow;
        this.ivFixedModeArrow = ivFixedModeArrow;
        this.ivPeriodTypeArrow = ivPeriodTypeArrow;
        this.ivValueUsageNatureArrow = ivValueUsageNatureArrow;
        this.llBasicSection = llBasicSection;
        this.llBasicWrapper = llBasicWrapper;
        this.llCardImagePicker = llCardImagePicker;
        this.llCardTagChips = llCardTagChips;
        this.llCardTagContent = llCardTagContent;
        this.llUsageScope = llUsageScope;
        this.llUsageScopeChips = llUsageScopeChips;
        this.rowAutoRefundDeadline = rowAutoRefundDeadline;
        this.rowCardAmount = rowCardAmount;
        this.rowCardCount = rowCardCount;
        this.rowCardImage = rowCardImage;
        this.rowCardName = rowCardName;
        this.rowCardTag = rowCardTag;
        this.rowCardType = rowCardType;
        this.rowExpireWhenCountUsedUp = rowExpireWhenCountUsedUp;
        this.rowFixedMode = rowFixedMode;
        this.rowGrantConditions = rowGrantConditions;
        this.rowMaxFreeGiven = rowMaxFreeGiven;
        this.rowMinPrice = rowMinPrice;
        this.rowMinPriceRatio = rowMinPriceRatio;
        this.rowPeriodType = rowPeriodType;
        this.rowUseInstructions = rowUseInstructions;
        this.rowValidityDays = rowValidityDays;
        this.rowValueUsageNature = rowValueUsageNature;
        this.rowVisitCard = rowVisitCard;
        this.sbExpireWhenCountUsedUp = sbExpireWhenCountUsedUp;
        this.sbVisitCard = sbVisitCard;
        this.tvAutoRefundDeadlineLabel = tvAutoRefundDeadlineLabel;
        this.tvAutoRefundDeadlineStar = tvAutoRefundDeadlineStar;
        this.tvAutoRefundDeadlineUnit = tvAutoRefundDeadlineUnit;
        this.tvCardAmountLabel = tvCardAmountLabel;
        this.tvCardAmountStar = tvCardAmountStar;
        this.tvCardAmountUnit = tvCardAmountUnit;
        this.tvCardCountLabel = tvCardCountLabel;
        this.tvCardCountStar = tvCardCountStar;
        this.tvCardCountUnit = tvCardCountUnit;
        this.tvCardImageAdd = tvCardImageAdd;
        this.tvCardImageLabel = tvCardImageLabel;
        this.tvCardImageTip = tvCardImageTip;
        this.tvCardNameLabel = tvCardNameLabel;
        this.tvCardNameStar = tvCardNameStar;
        this.tvCardTagLabel = tvCardTagLabel;
        this.tvCardTagValue = tvCardTagValue;
        this.tvCardTypeLabel = tvCardTypeLabel;
        this.tvCardTypeStar = tvCardTypeStar;
        this.tvCardTypeValue = tvCardTypeValue;
        this.tvFixedModeLabel = tvFixedModeLabel;
        this.tvFixedModeValue = tvFixedModeValue;
        this.tvGrantConditionsLabel = tvGrantConditionsLabel;
        this.tvGrantConditionsStar = tvGrantConditionsStar;
        this.tvMaxFreeGivenLabel = tvMaxFreeGivenLabel;
        this.tvMaxFreeGivenStar = tvMaxFreeGivenStar;
        this.tvMaxFreeGivenUnit = tvMaxFreeGivenUnit;
        this.tvMinPriceLabel = tvMinPriceLabel;
        this.tvMinPriceRatioLabel = tvMinPriceRatioLabel;
        this.tvMinPriceRatioStar = tvMinPriceRatioStar;
        this.tvMinPriceRatioUnit = tvMinPriceRatioUnit;
        this.tvMinPriceUnit = tvMinPriceUnit;
        this.tvPeriodTypeLabel = tvPeriodTypeLabel;
        this.tvPeriodTypeValue = tvPeriodTypeValue;
        this.tvStandardPriceLabel = tvStandardPriceLabel;
        this.tvStandardPriceStar = tvStandardPriceStar;
        this.tvStandardPriceUnit = tvStandardPriceUnit;
        this.tvValidityDaysLabel = tvValidityDaysLabel;
        this.tvValidityDaysStar = tvValidityDaysStar;
        this.tvValidityDaysUnit = tvValidityDaysUnit;
        this.tvValueUsageNatureLabel = tvValueUsageNatureLabel;
        this.tvValueUsageNatureValue = tvValueUsageNatureValue;
        this.tvVisitCardLabel = tvVisitCardLabel;
    }

    /**
     * Returns the root the binding was built on, narrowed from View to LinearLayout. The override
     * may return this subtype of what ViewBinding declares, so callers get the LinearLayout
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. With no parent, LayoutInflater has nothing to
     * build LayoutParams from. The root's layout_ attributes in the XML therefore do not become
     * LayoutParams until a caller adds the root to a parent, which then supplies default ones.
     */
    @NonNull
    public static ViewMembershipCardUpsertBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds. parent may be null only when
     * attachToParent is false. With attachToParent true and a null parent, the addView call throws
     * NullPointerException. With a non-null parent and attachToParent false, the parent only
     * supplies LayoutParams during inflation, and the caller must add the root itself.
     */
    @NonNull
    public static ViewMembershipCardUpsertBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, even when attachToParent is true. When
        // LayoutInflater attaches, it returns the parent instead of the inflated layout, and bind
        // needs the layout's own root. The attach is done by hand in the next step.
        View root = inflater.inflate(R.layout.view_membership_card_upsert_basic, parent, false);
        // Adds the root to parent using the LayoutParams generated from parent during inflation,
        // so its layout_ attributes take effect.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required id is missing, the root has already been added
        // to parent when the exception is thrown, so the caller must remove it if it should not
        // stay.
        return bind(root);
    }

    /**
     * Looks up each required id under rootView and builds the binding, or throws
     * NullPointerException naming the first id it cannot find. rootView may come from either
     * inflate overload or from a caller that already holds the tree. It must be a LinearLayout,
     * because it is cast to one both for llBasicWrapper and for the constructor's first argument.
     */
    @NonNull
    public static ViewMembershipCardUpsertBasicBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so only one missing id
            // is ever reported. Suppose et_card_name and tv_visit_card_label were both absent. The
            // message would name only et_card_name, because its lookup comes earlier, and
            // tv_visit_card_label would not be checked at all.
            id = R.id.divider_auto_refund_deadline;
            // findViewById checks rootView and then all of its descendants and returns the first
            // match. If the layout reused an id, the first view found in that search is the one
            // bound.
            View dividerAutoRefundDeadline = rootView.findViewById(id);
            if (dividerAutoRefundDeadline == null) {
                break missingId;
            }

            id = R.id.divider_card_amount;
            View dividerCardAmount = rootView.findViewById(id);
            if (dividerCardAmount == null) {
                break missingId;
            }

            id = R.id.divider_card_count;
            View dividerCardCount = rootView.findViewById(id);
            if (dividerCardCount == null) {
                break missingId;
            }

            id = R.id.divider_fixed_mode_row;
            View dividerFixedModeRow = rootView.findViewById(id);
            if (dividerFixedModeRow == null) {
                break missingId;
            }

            id = R.id.divider_grant_conditions;
            View dividerGrantConditions = rootView.findViewById(id);
            if (dividerGrantConditions == null) {
                break missingId;
            }

            id = R.id.divider_max_free_given;
            View dividerMaxFreeGiven = rootView.findViewById(id);
            if (dividerMaxFreeGiven == null) {
                break missingId;
            }

            id = R.id.divider_min_price_ratio;
            View dividerMinPriceRatio = rootView.findViewById(id);
            if (dividerMinPriceRatio == null) {
                break missingId;
            }

            id = R.id.divider_period_type;
            View dividerPeriodType = rootView.findViewById(id);
            if (dividerPeriodType == null) {
                break missingId;
            }

            id = R.id.divider_period_type_inner;
            View dividerPeriodTypeInner = rootView.findViewById(id);
            if (dividerPeriodTypeInner == null) {
                break missingId;
            }

            id = R.id.divider_standard_price;
            View dividerStandardPrice = rootView.findViewById(id);
            if (dividerStandardPrice == null) {
                break missingId;
            }

            id = R.id.divider_usage_scope;
            View dividerUsageScope = rootView.findViewById(id);
            if (dividerUsageScope == null) {
                break missingId;
            }

            id = R.id.divider_validity_days;
            View dividerValidityDays = rootView.findViewById(id);
            if (dividerValidityDays == null) {
                break missingId;
            }

            id = R.id.divider_value_usage_nature;
            View dividerValueUsageNature = rootView.findViewById(id);
            if (dividerValueUsageNature == null) {
                break missingId;
            }

            id = R.id.divider_visit_card;
            View dividerVisitCard = rootView.findViewById(id);
            if (dividerVisitCard == null) {
                break missingId;
            }

            id = R.id.et_auto_refund_deadline;
            // The result is assigned to an EditText local, so a view of another class at this id
            // throws ClassCastException rather than reaching the missing-view message. The same
            // holds for each typed lookup that follows.
            EditText etAutoRefundDeadline = rootView.findViewById(id);
            if (etAutoRefundDeadline == null) {
                break missingId;
            }

            id = R.id.et_card_amount;
            EditText etCardAmount = rootView.findViewById(id);
            if (etCardAmount == null) {
                break missingId;
            }

            id = R.id.et_card_count;
            EditText etCardCount = rootView.findViewById(id);
            if (etCardCount == null) {
                break missingId;
            }

            id = R.id.et_card_name;
            EditText etCardName = rootView.findViewById(id);
            if (etCardName == null) {
                break missingId;
            }

            id = R.id.et_grant_conditions;
            EditText etGrantConditions = rootView.findViewById(id);
            if (etGrantConditions == null) {
                break missingId;
            }

            id = R.id.et_max_free_given;
            EditText etMaxFreeGiven = rootView.findViewById(id);
            if (etMaxFreeGiven == null) {
                break missingId;
            }

            id = R.id.et_min_price;
            EditText etMinPrice = rootView.findViewById(id);
            if (etMinPrice == null) {
                break missingId;
            }

            id = R.id.et_min_price_ratio;
            EditText etMinPriceRatio = rootView.findViewById(id);
            if (etMinPriceRatio == null) {
                break missingId;
            }

            id = R.id.et_standard_price;
            EditText etStandardPrice = rootView.findViewById(id);
            if (etStandardPrice == null) {
                break missingId;
            }

            id = R.id.et_use_instructions;
            EditText etUseInstructions = rootView.findViewById(id);
            if (etUseInstructions == null) {
                break missingId;
            }

            id = R.id.et_validity_days;
            EditText etValidityDays = rootView.findViewById(id);
            if (etValidityDays == null) {
                break missingId;
            }

            id = R.id.iv_card_image_delete;
            ImageView ivCardImageDelete = rootView.findViewById(id);
            if (ivCardImageDelete == null) {
                break missingId;
            }

            id = R.id.iv_card_image_preview;
            // Requires the RoundedImageView class at iv_card_image_preview. A plain ImageView at
            // this id is not null, so it passes no null test; it fails with ClassCastException at
            // this assignment instead.
            RoundedImageView ivCardImagePreview = rootView.findViewById(id);
            if (ivCardImagePreview == null) {
                break missingId;
            }

            id = R.id.iv_card_tag_arrow;
            ImageView ivCardTagArrow = rootView.findViewById(id);
            if (ivCardTagArrow == null) {
                break missingId;
            }

            id = R.id.iv_card_type_arrow;
            ImageView ivCardTypeArrow = rootView.findViewById(id);
            if (ivCardTypeArrow == null) {
                break missingId;
            }

            id = R.id.iv_fixed_mode_arrow;
            ImageView ivFixedModeArrow = rootView.findViewById(id);
            if (ivFixedModeArrow == null) {
                break missingId;
            }

            id = R.id.iv_period_type_arrow;
            ImageView ivPeriodTypeArrow = rootView.findViewById(id);
            if (ivPeriodTypeArrow == null) {
                break missingId;
            }

            id = R.id.iv_value_usage_nature_arrow;
            ImageView ivValueUsageNatureArrow = rootView.findViewById(id);
            if (ivValueUsageNatureArrow == null) {
                break missingId;
            }

            id = R.id.ll_basic_section;
            // Located by id like the fields before it. The next field is taken from the root
            // without any lookup.
            LinearLayout llBasicSection = rootView.findViewById(id);
            if (llBasicSection == null) {
                break missingId;
            }

            // The root itself becomes llBasicWrapper, with no lookup and no null check. This cast
            // is the first point where a non-LinearLayout root fails with ClassCastException, as
            // long as every earlier id was found. If an earlier id is missing, the missing-view
            // exception is thrown first.
            LinearLayout llBasicWrapper = (LinearLayout) rootView;

            id = R.id.ll_card_image_picker;
            // Assigned to a FrameLayout local, matching the field type. The view at
            // ll_card_image_picker must be a FrameLayout or a subclass of it.
            FrameLayout llCardImagePicker = rootView.findViewById(id);
            if (llCardImagePicker == null) {
                break missingId;
            }

            id = R.id.ll_card_tag_chips;
            LinearLayout llCardTagChips = rootView.findViewById(id);
            if (llCardTagChips == null) {
                break missingId;
            }

            id = R.id.ll_card_tag_content;
            LinearLayout llCardTagContent = rootView.findViewById(id);
            if (llCardTagContent == null) {
                break missingId;
            }

            id = R.id.ll_usage_scope;
            LinearLayout llUsageScope = rootView.findViewById(id);
            if (llUsageScope == null) {
                break missingId;
            }

            id = R.id.ll_usage_scope_chips;
            LinearLayout llUsageScopeChips = rootView.findViewById(id);
            if (llUsageScopeChips == null) {
                break missingId;
            }

            id = R.id.row_auto_refund_deadline;
            ConstraintLayout rowAutoRefundDeadline = rootView.findViewById(id);
            if (rowAutoRefundDeadline == null) {
                break missingId;
            }

            id = R.id.row_card_amount;
            ConstraintLayout rowCardAmount = rootView.findViewById(id);
            if (rowCardAmount == null) {
                break missingId;
            }

            id = R.id.row_card_count;
            ConstraintLayout rowCardCount = rootView.findViewById(id);
            if (rowCardCount == null) {
                break missingId;
            }

            id = R.id.row_card_image;
            ConstraintLayout rowCardImage = rootView.findViewById(id);
            if (rowCardImage == null) {
                break missingId;
            }

            id = R.id.row_card_name;
            ConstraintLayout rowCardName = rootView.findViewById(id);
            if (rowCardName == null) {
                break missingId;
            }

            id = R.id.row_card_tag;
            ConstraintLayout rowCardTag = rootView.findViewById(id);
            if (rowCardTag == null) {
                break missingId;
            }

            id = R.id.row_card_type;
            ConstraintLayout rowCardType = rootView.findViewById(id);
            if (rowCardType == null) {
                break missingId;
            }

            id = R.id.row_expire_when_count_used_up;
            // Looked up as LinearLayout, unlike the ConstraintLayout rows around it. This local,
            // the field and the constructor parameter must keep the same type.
            LinearLayout rowExpireWhenCountUsedUp = rootView.findViewById(id);
            if (rowExpireWhenCountUsedUp == null) {
                break missingId;
            }

            id = R.id.row_fixed_mode;
            ConstraintLayout rowFixedMode = rootView.findViewById(id);
            if (rowFixedMode == null) {
                break missingId;
            }

            id = R.id.row_grant_conditions;
            ConstraintLayout rowGrantConditions = rootView.findViewById(id);
            if (rowGrantConditions == null) {
                break missingId;
            }

            id = R.id.row_max_free_given;
            ConstraintLayout rowMaxFreeGiven = rootView.findViewById(id);
            if (rowMaxFreeGiven == null) {
                break missingId;
            }

            id = R.id.row_min_price;
            ConstraintLayout rowMinPrice = rootView.findViewById(id);
            if (rowMinPrice == null) {
                break missingId;
            }

            id = R.id.row_min_price_ratio;
            ConstraintLayout rowMinPriceRatio = rootView.findViewById(id);
            if (rowMinPriceRatio == null) {
                break missingId;
            }

            id = R.id.row_period_type;
            ConstraintLayout rowPeriodType = rootView.findViewById(id);
            if (rowPeriodType == null) {
                break missingId;
            }

            id = R.id.row_use_instructions;
            // The other LinearLayout row. It gets the same null test as the ConstraintLayout rows,
            // so a missing row_use_instructions is reported by name like any other id.
            LinearLayout rowUseInstructions = rootView.findViewById(id);
            if (rowUseInstructions == null) {
                break missingId;
            }

            id = R.id.row_validity_days;
            ConstraintLayout rowValidityDays = rootView.findViewById(id);
            if (rowValidityDays == null) {
                break missingId;
            }

            id = R.id.row_value_usage_nature;
            ConstraintLayout rowValueUsageNature = rootView.findViewById(id);
            if (rowValueUsageNature == null) {
                break missingId;
            }

            id = R.id.row_visit_card;
            ConstraintLayout rowVisitCard = rootView.findViewById(id);
            if (rowVisitCard == null) {
                break missingId;
            }

            id = R.id.sb_expire_when_count_used_up;
            // The view at this id must be the SwitchButton library class. The binding keeps only
            // the reference and records none of the switch's state.
            SwitchButton sbExpireWhenCountUsedUp = rootView.findViewById(id);
            if (sbExpireWhenCountUsedUp == null) {
                break missingId;
            }

            id = R.id.sb_visit_card;
            SwitchButton sbVisitCard = rootView.findViewById(id);
            if (sbVisitCard == null) {
                break missingId;
            }

            id = R.id.tv_auto_refund_deadline_label;
            TextView tvAutoRefundDeadlineLabel = rootView.findViewById(id);
            if (tvAutoRefundDeadlineLabel == null) {
                break missingId;
            }

            id = R.id.tv_auto_refund_deadline_star;
            TextView tvAutoRefundDeadlineStar = rootView.findViewById(id);
            if (tvAutoRefundDeadlineStar == null) {
                break missingId;
            }

            id = R.id.tv_auto_refund_deadline_unit;
            TextView tvAutoRefundDeadlineUnit = rootView.findViewById(id);
            if (tvAutoRefundDeadlineUnit == null) {
                break missingId;
            }

            id = R.id.tv_card_amount_label;
            TextView tvCardAmountLabel = rootView.findViewById(id);
            if (tvCardAmountLabel == null) {
                break missingId;
            }

            id = R.id.tv_card_amount_star;
            TextView tvCardAmountStar = rootView.findViewById(id);
            if (tvCardAmountStar == null) {
                break missingId;
            }

            id = R.id.tv_card_amount_unit;
            TextView tvCardAmountUnit = rootView.findViewById(id);
            if (tvCardAmountUnit == null) {
                break missingId;
            }

            id = R.id.tv_card_count_label;
            TextView tvCardCountLabel = rootView.findViewById(id);
            if (tvCardCountLabel == null) {
                break missingId;
            }

            id = R.id.tv_card_count_star;
            TextView tvCardCountStar = rootView.findViewById(id);
            if (tvCardCountStar == null) {
                break missingId;
            }

            id = R.id.tv_card_count_unit;
            TextView tvCardCountUnit = rootView.findViewById(id);
            if (tvCardCountUnit == null) {
                break missingId;
            }

            id = R.id.tv_card_image_add;
            TextView tvCardImageAdd = rootView.findViewById(id);
            if (tvCardImageAdd == null) {
                break missingId;
            }

            id = R.id.tv_card_image_label;
            TextView tvCardImageLabel = rootView.findViewById(id);
            if (tvCardImageLabel == null) {
                break missingId;
            }

            id = R.id.tv_card_image_tip;
            TextView tvCardImageTip = rootView.findViewById(id);
            if (tvCardImageTip == null) {
                break missingId;
            }

            id = R.id.tv_card_name_label;
            TextView tvCardNameLabel = rootView.findViewById(id);
            if (tvCardNameLabel == null) {
                break missingId;
            }

            id = R.id.tv_card_name_star;
            TextView tvCardNameStar = rootView.findViewById(id);
            if (tvCardNameStar == null) {
                break missingId;
            }

            id = R.id.tv_card_tag_label;
            TextView tvCardTagLabel = rootView.findViewById(id);
            if (tvCardTagLabel == null) {
                break missingId;
            }

            id = R.id.tv_card_tag_value;
            TextView tvCardTagValue = rootView.findViewById(id);
            if (tvCardTagValue == null) {
                break missingId;
            }

            id = R.id.tv_card_type_label;
            TextView tvCardTypeLabel = rootView.findViewById(id);
            if (tvCardTypeLabel == null) {
                break missingId;
            }

            id = R.id.tv_card_type_star;
            TextView tvCardTypeStar = rootView.findViewById(id);
            if (tvCardTypeStar == null) {
                break missingId;
            }

            id = R.id.tv_card_type_value;
            TextView tvCardTypeValue = rootView.findViewById(id);
            if (tvCardTypeValue == null) {
                break missingId;
            }

            id = R.id.tv_fixed_mode_label;
            TextView tvFixedModeLabel = rootView.findViewById(id);
            if (tvFixedModeLabel == null) {
                break missingId;
            }

            id = R.id.tv_fixed_mode_value;
            TextView tvFixedModeValue = rootView.findViewById(id);
            if (tvFixedModeValue == null) {
                break missingId;
            }

            id = R.id.tv_grant_conditions_label;
            TextView tvGrantConditionsLabel = rootView.findViewById(id);
            if (tvGrantConditionsLabel == null) {
                break missingId;
            }

            id = R.id.tv_grant_conditions_star;
            TextView tvGrantConditionsStar = rootView.findViewById(id);
            if (tvGrantConditionsStar == null) {
                break missingId;
            }

            id = R.id.tv_max_free_given_label;
            TextView tvMaxFreeGivenLabel = rootView.findViewById(id);
            if (tvMaxFreeGivenLabel == null) {
                break missingId;
            }

            id = R.id.tv_max_free_given_star;
            TextView tvMaxFreeGivenStar = rootView.findViewById(id);
            if (tvMaxFreeGivenStar == null) {
                break missingId;
            }

            id = R.id.tv_max_free_given_unit;
            TextView tvMaxFreeGivenUnit = rootView.findViewById(id);
            if (tvMaxFreeGivenUnit == null) {
                break missingId;
            }

            id = R.id.tv_min_price_label;
            TextView tvMinPriceLabel = rootView.findViewById(id);
            if (tvMinPriceLabel == null) {
                break missingId;
            }

            id = R.id.tv_min_price_ratio_label;
            TextView tvMinPriceRatioLabel = rootView.findViewById(id);
            if (tvMinPriceRatioLabel == null) {
                break missingId;
            }

            id = R.id.tv_min_price_ratio_star;
            TextView tvMinPriceRatioStar = rootView.findViewById(id);
            if (tvMinPriceRatioStar == null) {
                break missingId;
            }

            id = R.id.tv_min_price_ratio_unit;
            TextView tvMinPriceRatioUnit = rootView.findViewById(id);
            if (tvMinPriceRatioUnit == null) {
                break missingId;
            }

            id = R.id.tv_min_price_unit;
            TextView tvMinPriceUnit = rootView.findViewById(id);
            if (tvMinPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_period_type_label;
            TextView tvPeriodTypeLabel = rootView.findViewById(id);
            if (tvPeriodTypeLabel == null) {
                break missingId;
            }

            id = R.id.tv_period_type_value;
            TextView tvPeriodTypeValue = rootView.findViewById(id);
            if (tvPeriodTypeValue == null) {
                break missingId;
            }

            id = R.id.tv_standard_price_label;
            TextView tvStandardPriceLabel = rootView.findViewById(id);
            if (tvStandardPriceLabel == null) {
                break missingId;
            }

            id = R.id.tv_standard_price_star;
            TextView tvStandardPriceStar = rootView.findViewById(id);
            if (tvStandardPriceStar == null) {
                break missingId;
            }

            id = R.id.tv_standard_price_unit;
            TextView tvStandardPriceUnit = rootView.findViewById(id);
            if (tvStandardPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_validity_days_label;
            TextView tvValidityDaysLabel = rootView.findViewById(id);
            if (tvValidityDaysLabel == null) {
                break missingId;
            }

            id = R.id.tv_validity_days_star;
            TextView tvValidityDaysStar = rootView.findViewById(id);
            if (tvValidityDaysStar == null) {
                break missingId;
            }

            id = R.id.tv_validity_days_unit;
            TextView tvValidityDaysUnit = rootView.findViewById(id);
            if (tvValidityDaysUnit == null) {
                break missingId;
            }

            id = R.id.tv_value_usage_nature_label;
            TextView tvValueUsageNatureLabel = rootView.findViewById(id);
            if (tvValueUsageNatureLabel == null) {
                break missingId;
            }

            id = R.id.tv_value_usage_nature_value;
            TextView tvValueUsageNatureValue = rootView.findViewById(id);
            if (tvValueUsageNatureValue == null) {
                break missingId;
            }

            id = R.id.tv_visit_card_label;
            // Final lookup. Reaching the return below means every id in the sequence was found and
            // had the class its local expects.
            TextView tvVisitCardLabel = rootView.findViewById(id);
            if (tvVisitCardLabel == null) {
                break missingId;
            }

            // The binding is built only after every lookup has succeeded, so an instance returned
            // from bind holds no null field. This cast repeats the one done for llBasicWrapper and
            // cannot fail once that one has passed. The arguments follow the field declaration
            // order. Because many of them share the type View or TextView, reordering them here
            // would compile and assign the wrong views.
            return new ViewMembershipCardUpsertBasicBinding((LinearLayout) rootView,
                    dividerAutoRefundDeadline, dividerCardAmount, dividerCardCount,
                    dividerFixedModeRow, dividerGrantConditions, dividerMaxFreeGiven,
                    dividerMinPriceRatio, dividerPeriodType, dividerPeriodTypeInner,
                    dividerStandardPrice, dividerUsageScope, dividerValidityDays,
                    dividerValueUsageNature, dividerVisitCard, etAutoRefundDeadline,
                    etCardAmount, etCardCount, etCardName, etGrantConditions,
                    etMaxFreeGiven, etMinPrice, etMinPriceRatio, etStandardPrice,
                    etUseInstructions, etValidityDays, ivCardImageDelete,
                    ivCardImagePreview, ivCardTagArrow, ivCardTypeArrow,
                    ivFixedModeArrow, ivPeriodTypeArrow, ivValueUsageNatureArrow,
                    llBasicSection, llBasicWrapper, llCardImagePicker, llCardTagChips,
                    llCardTagContent, llUsageScope, llUsageScopeChips,
                    rowAutoRefundDeadline, rowCardAmount, rowCardCount, rowCardImage,
                    rowCardName, rowCardTag, rowCardType, rowExpireWhenCountUsedUp,
                    rowFixedMode, rowGrantConditions, rowMaxFreeGiven, rowMinPrice,
                    rowMinPriceRatio, rowPeriodType, rowUseInstructions,
                    rowValidityDays, rowValueUsageNature, rowVisitCard,
                    sbExpireWhenCountUsedUp, sbVisitCard, tvAutoRefundDeadlineLabel,
                    tvAutoRefundDeadlineStar, tvAutoRefundDeadlineUnit,
                    tvCardAmountLabel, tvCardAmountStar, tvCardAmountUnit, tvCardCountLabel,
                    tvCardCountStar, tvCardCountUnit, tvCardImageAdd, tvCardImageLabel,
                    tvCardImageTip, tvCardNameLabel, tvCardNameStar, tvCardTagLabel,
                    tvCardTagValue, tvCardTypeLabel, tvCardTypeStar, tvCardTypeValue,
                    tvFixedModeLabel, tvFixedModeValue, tvGrantConditionsLabel,
                    tvGrantConditionsStar, tvMaxFreeGivenLabel, tvMaxFreeGivenStar,
                    tvMaxFreeGivenUnit, tvMinPriceLabel, tvMinPriceRatioLabel,
                    tvMinPriceRatioStar, tvMinPriceRatioUnit, tvMinPriceUnit,
                    tvPeriodTypeLabel, tvPeriodTypeValue, tvStandardPriceLabel,
                    tvStandardPriceStar, tvStandardPriceUnit, tvValidityDaysLabel,
                    tvValidityDaysStar, tvValidityDaysUnit, tvValueUsageNatureLabel,
                    tvValueUsageNatureValue, tvVisitCardLabel);
        }
        // Reached only through a break out of the labeled block, with id holding the view that was
        // not found. getResourceName turns that integer into the package:id/name form. For a
        // missing et_card_name, the message therefore ends with id/et_card_name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so callers that want to handle a missing
        // view must catch that type. No binding object exists after it is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
