/*
 * Binds the views of the layout view_membership_card_upsert_advanced to typed, final fields, so
 * callers can reach each divider, text field, image, section, row, switch and label without
 * searching the view tree themselves. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up every required ID under that root in a fixed sequence and then
 * builds the binding through the constructor. If any ID has no view, bind stops at the first such
 * ID and throws a NullPointerException naming that resource. The root must be a LinearLayout, and
 * it is exposed both through getRoot and through llAdvancedWrapper.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds one reference per required view. The fields, the constructor parameters and the lookups in
 * bind all follow the same order, sorted by field name; llAdvancedWrapper is taken from the root
 * at its place in that sequence rather than looked up. Instances normally come from bind or
 * inflate, which ensure every reference was found under one root. The fields are public and final,
 * so a binding never changes which views it points to, but the views themselves stay mutable for
 * callers.
 */
public final class ViewMembershipCardUpsertAdvancedBinding implements ViewBinding {
    /**
     * The root LinearLayout of the inflated layout. getRoot returns it, and bind passes the same
     * object again as llAdvancedWrapper, so when built by bind the two fields always refer to one
     * view.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The divider fields are typed as plain View, so bind accepts any view class for these IDs and
     * fails only when the ID is absent. dividerAvailablePeriod is the first lookup in bind, so
     * when several IDs are missing, this is the one the exception names.
     */
    @NonNull
    public final View dividerAvailablePeriod;

    @NonNull
    public final View dividerCardUnit;

    @NonNull
    public final View dividerCrossStoreUpgrade;

    @NonNull
    public final View dividerFreeLeaveCount;

    @NonNull
    public final View dividerFreeLeaveDays;

    @NonNull
    public final View dividerLimitedStatisticScope;

    @NonNull
    public final View dividerMaxUseCount;

    @NonNull
    public final View dividerMultiUser;

    @NonNull
    public final View dividerRuleOpenCardMethod;

    @NonNull
    public final View dividerShareOpenCardDays;

    @NonNull
    public final View dividerShareUse;

    /**
     * bind stores the view with this ID in an EditText variable. If the layout held a plain
     * TextView under the same ID, binding would fail with a ClassCastException even though the ID
     * is present.
     */
    @NonNull
    public final EditText etCustomCardUnit;

    @NonNull
    public final EditText etFreeLeaveCount;

    @NonNull
    public final EditText etFreeLeaveDays;

    /**
     * This Max field and the Min field below are two separate views. bind resolves Max before Min
     * because lookups follow name order, and that only matters for which ID the exception reports
     * when both are missing.
     */
    @NonNull
    public final EditText etGroupCourseReservationMax;

    @NonNull
    public final EditText etGroupCourseReservationMin;

    @NonNull
    public final EditText etMaxAllowedUserCount;

    @NonNull
    public final EditText etMaxUseCount;

    @NonNull
    public final EditText etShareOpenCardDays;

    @NonNull
    public final EditText etSortOrder;

    @NonNull
    public final ImageView ivAvailablePeriodArrow;

    @NonNull
    public final ImageView ivCardUnitArrow;

    @NonNull
    public final ImageView ivLimitedFrequencyArrow;

    @NonNull
    public final ImageView ivRuleOpenCardMethodArrow;

    @NonNull
    public final ImageView ivSaleStoreArrow;

    @NonNull
    public final ImageView ivShareOpenCardMethodArrow;

    @NonNull
    public final ImageView ivUsedStoreArrow;

    /**
     * Not resolved by ID: bind casts the root itself to LinearLayout for this field. It is
     * therefore the same object as rootView and can never trigger the missing-view error.
     */
    @NonNull
    public final LinearLayout llAdvancedWrapper;

    @NonNull
    public final LinearLayout llLimitedUseDetail;

    @NonNull
    public final LinearLayout llMultiUserDetail;

    @NonNull
    public final LinearLayout llOtherSection;

    @NonNull
    public final LinearLayout llRuleSection;

    @NonNull
    public final LinearLayout llShareUseDetail;

    @NonNull
    public final LinearLayout llStoreSection;

    @NonNull
    public final LinearLayout llStoreTitle;

    /**
     * Most row fields are ConstraintLayout, but rowGroupCourseReservation,
     * rowLimitedStatisticScope and rowMaxUseCount are LinearLayout. Changing a row's root class in
     * the layout means changing its field type, constructor parameter and bind variable together;
     * otherwise bind throws a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rowAllowSelfAddShareUser;

    @NonNull
    public final ConstraintLayout rowAvailablePeriod;

    @NonNull
    public final ConstraintLayout rowCardUnit;

    @NonNull
    public final ConstraintLayout rowCrossStoreUpgrade;

    @NonNull
    public final ConstraintLayout rowCustomCardUnit;

    @NonNull
    public final ConstraintLayout rowFreeLeaveCount;

    @NonNull
    public final ConstraintLayout rowFreeLeaveDays;

    /**
     * Declared as LinearLayout, unlike its ConstraintLayout neighbours, so the view with ID
     * row_group_course_reservation must be a LinearLayout or a subclass of it for bind to succeed.
     */
    @NonNull
    public final LinearLayout rowGroupCourseReservation;

    @NonNull
    public final ConstraintLayout rowLimitedFrequency;

    @NonNull
    public final ConstraintLayout rowLimitedPeriod;

    @NonNull
    public final LinearLayout rowLimitedStatisticScope;

    @NonNull
    public final ConstraintLayout rowLimitedUse;

    @NonNull
    public final ConstraintLayout rowMaxAllowedUserCount;

    @NonNull
    public final LinearLayout rowMaxUseCount;

    @NonNull
    public final ConstraintLayout rowMultiUser;

    @NonNull
    public final ConstraintLayout rowRuleOpenCardMethod;

    @NonNull
    public final ConstraintLayout rowSaleStore;

    @NonNull
    public final ConstraintLayout rowShareOpenCardDays;

    @NonNull
    public final ConstraintLayout rowShareOpenCardMethod;

    @NonNull
    public final ConstraintLayout rowShareUse;

    @NonNull
    public final ConstraintLayout rowSortOrder;

    @NonNull
    public final ConstraintLayout rowUsedStore;

    /**
     * SwitchButton comes from the com.kyleduo.switchbutton library. The views with these IDs must
     * be that class or a subclass in the layout; a platform switch carrying the same ID would fail
     * the assignment in bind.
     */
    @NonNull
    public final SwitchButton sbAllowSelfAddShareUser;

    @NonNull
    public final SwitchButton sbCrossStoreUpgrade;

    @NonNull
    public final SwitchButton sbLimitedPeriod;

    @NonNull
    public final SwitchButton sbLimitedUse;

    @NonNull
    public final SwitchButton sbMultiUser;

    @NonNull
    public final SwitchButton sbShareUse;

    /**
     * TextView fields accept any TextView subclass, EditText included. These lookups are therefore
     * looser than the EditText ones and reject a view only when it is missing or is not a TextView
     * at all.
     */
    @NonNull
    public final TextView tvAllowSelfAddShareUserLabel;

    @NonNull
    public final TextView tvAvailablePeriodLabel;

    @NonNull
    public final TextView tvAvailablePeriodTip;

    @NonNull
    public final TextView tvAvailablePeriodValue;

    @NonNull
    public final TextView tvCardUnitLabel;

    @NonNull
    public final TextView tvCardUnitValue;

    @NonNull
    public final TextView tvCrossStoreUpgradeLabel;

    @NonNull
    public final TextView tvCrossStoreUpgradeTip;

    @NonNull
    public final TextView tvCustomCardUnitLabel;

    @NonNull
    public final TextView tvCustomCardUnitStar;

    @NonNull
    public final TextView tvFreeLeaveCountLabel;

    @NonNull
    public final TextView tvFreeLeaveCountStar;

    @NonNull
    public final TextView tvFreeLeaveCountUnit;

    @NonNull
    public final TextView tvFreeLeaveDaysLabel;

    @NonNull
    public final TextView tvFreeLeaveDaysStar;

    @NonNull
    public final TextView tvFreeLeaveDaysUnit;

    @NonNull
    public final TextView tvGroupCourseReservationTip;

    @NonNull
    public final TextView tvLimitedFrequencyLabel;

    @NonNull
    public final TextView tvLimitedFrequencyStar;

    @NonNull
    public final TextView tvLimitedFrequencyValue;

    @NonNull
    public final TextView tvLimitedPeriodLabel;

    @NonNull
    public final TextView tvLimitedStatisticScopeValue;

    @NonNull
    public final TextView tvLimitedUseLabel;

    @NonNull
    public final TextView tvLimitedUseTip;

    @NonNull
    public final TextView tvMaxAllowedUserCountLabel;

    @NonNull
    public final TextView tvMaxAllowedUserCountStar;

    @NonNull
    public final TextView tvMaxAllowedUserCountTip;

    @NonNull
    public final TextView tvMaxAllowedUserCountUnit;

    @NonNull
    public final TextView tvMultiUserLabel;

    @NonNull
    public final TextView tvMultiUserTip;

    @NonNull
    public final TextView tvRuleOpenCardMethodLabel;

    @NonNull
    public final TextView tvRuleOpenCardMethodValue;

    @NonNull
    public final TextView tvSaleStoreLabel;

    @NonNull
    public final TextView tvSaleStoreTip;

    @NonNull
    public final TextView tvSaleStoreValue;

    @NonNull
    public final TextView tvShareOpenCardDaysLabel;

    @NonNull
    public final TextView tvShareOpenCardDaysStar;

    @NonNull
    public final TextView tvShareOpenCardDaysUnit;

    @NonNull
    public final TextView tvShareOpenCardMethodLabel;

    @NonNull
    public final TextView tvShareOpenCardMethodValue;

    @NonNull
    public final TextView tvShareUseLabel;

    @NonNull
    public final TextView tvSortOrderLabel;

    @NonNull
    public final TextView tvUsedStoreLabel;

    @NonNull
    public final TextView tvUsedStoreTip;

    /**
     * The last lookup in bind. By the time bind reaches the constructor call, this and every
     * earlier lookup have returned a non-null view.
     */
    @NonNull
    public final TextView tvUsedStoreValue;

    /**
     * Stores each argument in the field of the same name and does nothing else. No null checks run
     * here, because the NonNull annotations are checked by tooling rather than at run time, so the
     * non-null guarantee comes from bind, which calls this only after every lookup succeeded. Code
     * that calls the constructor directly must uphold that itself. The parameters are positional,
     * so two adjacent ones of the same type, such as two TextViews, can be swapped at a call site
     * without any compile error.
     */
    public ViewMembershipCardUpsertAdvancedBinding(@NonNull LinearLayout rootView,
            @NonNull View dividerAvailablePeriod, @NonNull View dividerCardUnit,
            @NonNull View dividerCrossStoreUpgrade, @NonNull View dividerFreeLeaveCount,
            @NonNull View dividerFreeLeaveDays, @NonNull View dividerLimitedStatisticScope,
            @NonNull View dividerMaxUseCount, @NonNull View dividerMultiUser,
            @NonNull View dividerRuleOpenCardMethod, @NonNull View dividerShareOpenCardDays,
            @NonNull View dividerShareUse, @NonNull EditText etCustomCardUnit,
            @NonNull EditText etFreeLeaveCount, @NonNull EditText etFreeLeaveDays,
            @NonNull EditText etGroupCourseReservationMax,
            @NonNull EditText etGroupCourseReservationMin,
            @NonNull EditText etMaxAllowedUserCount, @NonNull EditText etMaxUseCount,
            @NonNull EditText etShareOpenCardDays, @NonNull EditText etSortOrder,
            @NonNull ImageView ivAvailablePeriodArrow, @NonNull ImageView ivCardUnitArrow,
            @NonNull ImageView ivLimitedFrequencyArrow, @NonNull ImageView ivRuleOpenCardMethodArrow,
            @NonNull ImageView ivSaleStoreArrow, @NonNull ImageView ivShareOpenCardMethodArrow,
            @NonNull ImageView ivUsedStoreArrow, @NonNull LinearLayout llAdvancedWrapper,
            @NonNull LinearLayout llLimitedUseDetail, @NonNull LinearLayout llMultiUserDetail,
            @NonNull LinearLayout llOtherSection, @NonNull LinearLayout llRuleSection,
            @NonNull LinearLayout llShareUseDetail, @NonNull LinearLayout llStoreSection,
            @NonNull LinearLayout llStoreTitle,
            @NonNull ConstraintLayout rowAllowSelfAddShareUser,
            @NonNull ConstraintLayout rowAvailablePeriod, @NonNull ConstraintLayout rowCardUnit,
            @NonNull ConstraintLayout rowCrossStoreUpgrade, @NonNull ConstraintLayout rowCustomCardUnit,
            @NonNull ConstraintLayout rowFreeLeaveCount, @NonNull ConstraintLayout rowFreeLeaveDays,
            @NonNull LinearLayout rowGroupCourseReservation,
            @NonNull ConstraintLayout rowLimitedFrequency, @NonNull ConstraintLayout rowLimitedPeriod,
            @NonNull LinearLayout rowLimitedStatisticScope, @NonNull ConstraintLayout rowLimitedUse,
            @NonNull ConstraintLayout rowMaxAllowedUserCount, @NonNull LinearLayout rowMaxUseCount,
            @NonNull ConstraintLayout rowMultiUser, @NonNull ConstraintLayout rowRuleOpenCardMethod,
            @NonNull ConstraintLayout rowSaleStore, @NonNull ConstraintLayout rowShareOpenCardDays,
            @NonNull ConstraintLayout rowShareOpenCardMethod, @NonNull ConstraintLayout rowShareUse,
            @NonNull ConstraintLayout rowSortOrder, @NonNull ConstraintLayout rowUsedStore,
            @NonNull SwitchButton sbAllowSelfAddShareUser, @NonNull SwitchButton sbCrossStoreUpgrade,
            @NonNull SwitchButton sbLimitedPeriod, @NonNull SwitchButton sbLimitedUse,
            @NonNull SwitchButton sbMultiUser, @NonNull SwitchButton sbShareUse,
            @NonNull TextView tvAllowSelfAddShareUserLabel,
            @NonNull TextView tvAvailablePeriodLabel, @NonNull TextView tvAvailablePeriodTip,
            @NonNull TextView tvAvailablePeriodValue, @NonNull TextView tvCardUnitLabel,
            @NonNull TextView tvCardUnitValue, @NonNull TextView tvCrossStoreUpgradeLabel,
            @NonNull TextView tvCrossStoreUpgradeTip, @NonNull TextView tvCustomCardUnitLabel,
            @NonNull TextView tvCustomCardUnitStar, @NonNull TextView tvFreeLeaveCountLabel,
            @NonNull TextView tvFreeLeaveCountStar, @NonNull TextView tvFreeLeaveCountUnit,
            @NonNull TextView tvFreeLeaveDaysLabel, @NonNull TextView tvFreeLeaveDaysStar,
            @NonNull TextView tvFreeLeaveDaysUnit, @NonNull TextView tvGroupCourseReservationTip,
            @NonNull TextView tvLimitedFrequencyLabel, @NonNull TextView tvLimitedFrequencyStar,
            @NonNull TextView tvLimitedFrequencyValue, @NonNull TextView tvLimitedPeriodLabel,
            @NonNull TextView tvLimitedStatisticScopeValue, @NonNull TextView tvLimitedUseLabel,
            @NonNull TextView tvLimitedUseTip, @NonNull TextView tvMaxAllowedUserCountLabel,
            @NonNull TextView tvMaxAllowedUserCountStar, @NonNull TextView tvMaxAllowedUserCountTip,
            @NonNull TextView tvMaxAllowedUserCountUnit, @NonNull TextView tvMultiUserLabel,
            @NonNull TextView tvMultiUserTip, @NonNull TextView tvRuleOpenCardMethodLabel,
            @NonNull TextView tvRuleOpenCardMethodValue, @NonNull TextView tvSaleStoreLabel,
            @NonNull TextView tvSaleStoreTip, @NonNull TextView tvSaleStoreValue,
            @NonNull TextView tvShareOpenCardDaysLabel, @NonNull TextView tvShareOpenCardDaysStar,
            @NonNull TextView tvShareOpenCardDaysUnit, @NonNull TextView tvShareOpenCardMethodLabel,
            @NonNull TextView tvShareOpenCardMethodValue, @NonNull TextView tvShareUseLabel,
            @NonNull TextView tvSortOrderLabel, @NonNull TextView tvUsedStoreLabel,
            @NonNull TextView tvUsedStoreTip, @NonNull TextView tvUsedStoreValue) {
        // rootView is stored separately from llAdvancedWrapper even though bind supplies the same
        // object for both, so callers may use either to reach the root.
        this.rootView = rootView;
        this.dividerAvailablePeriod = dividerAvailablePeriod;
        this.dividerCardUnit = dividerCardUnit;
        this.dividerCrossStoreUpgrade = dividerCrossStoreUpgrade;
        this.dividerFreeLeaveCount = dividerFreeLeaveCount;
        this.dividerFreeLeaveDays = dividerFreeLeaveDays;
        this.dividerLimitedStatisticScope = dividerLimitedStatisticScope;
        this.dividerMaxUseCount = dividerMaxUseCount;
        this.dividerMultiUser = dividerMultiUser;
        this.dividerRuleOpenCardMethod = dividerRuleOpenCardMethod;
        this.dividerShareOpenCardDays = dividerShareOpenCardDays;
        this.dividerShareUse = dividerShareUse;
        this.etCustomCardUnit = etCustomCardUnit;
        this.etFreeLeaveCount = etFreeLeaveCount;
        this.etFreeLeaveDays = etFreeLeaveDays;
        this.etGroupCourseReservationMax = etGroupCourseReservationMax;
        this.etGroupCourseReservationMin = etGroupCourseReservationMin;
        this.etMaxAllowedUserCount = etMaxAllowedUserCount;
        this.etMaxUseCount = etMaxUseCount;
        this.etShareOpenCardDays = etShareOpenCardDays;
        this.etSortOrder = etSortOrder;
        this.ivAvailablePeriodArrow = ivAvailablePeriodArrow;
        this.ivCardUnitArrow = ivCardUnitArrow;
        this.ivLimitedFrequencyArrow = ivLimitedFrequencyArrow;
        this.ivRuleOpenCardMethodArrow = ivRuleOpenCardMethodArrow;
        this.ivSaleStoreArrow = ivSaleStoreArrow;
        this.ivShareOpenCardMethodArrow = ivShareOpenCardMethodArrow;
        this.ivUsedStoreArrow = ivUsedStoreArrow;
        // When built by bind, this is the same LinearLayout as the rootView assigned above.
        this.llAdvancedWrapper = llAdvancedWrapper;
        this.llLimitedUseDetail = llLimitedUseDetail;
        this.llMultiUserDetail = llMultiUserDetail;
        this.llOtherSection = llOtherSection;
        this.llRuleSection = llRuleSection;
        this.llShareUseDetail = llShareUseDetail;
        this.llStoreSection = llStoreSection;
        this.llStoreTitle = llStoreTitle;
        this.rowAllowSelfAddShareUser = rowAllowSelfAddShareUser;
        this.rowAvailablePeriod = rowAvailablePeriod;
        this.rowCardUnit = rowCardUnit;
        this.rowCrossStoreUpgrade = rowCrossStoreUpgrade;
        this.rowCustomCardUnit = rowCustomCardUnit;
        this.rowFreeLeaveCount = rowFreeLeaveCount;
        this.rowFreeLeaveDays = rowFreeLeaveDays;
        this.rowGroupCourseReservation = rowGroupCourseReservation;
        this.rowLimitedFrequency = rowLimitedFrequency;
        this.rowLimitedPeriod = rowLimitedPeriod;
        this.rowLimitedStatisticScope = rowLimitedStatisticScope;
        this.rowLimitedUse = rowLimitedUse;
        this.rowMaxAllowedUserCount = rowMaxAllowedUserCount;
        this.rowMaxUseCount = rowMaxUseCount;
        this.rowMultiUser = rowMultiUser;
        this.rowRuleOpenCardMethod = rowRuleOpenCardMethod;
        this.rowSaleStore = rowSaleStore;
        this.rowShareOpenCardDays = rowShareOpenCardDays;
        this.rowShareOpenCardMethod = rowShareOpenCardMethod;
        this.rowShareUse = rowShareUse;
        this.rowSortOrder = rowSortOrder;
        this.rowUsedStore = rowUsedStore;
        this.sbAllowSelfAddShareUser = sbAllowSelfAddShareUser;
        this.sbCrossStoreUpgrade = sbCrossStoreUpgrade;
        this.sbLimitedPeriod = sbLimitedPeriod;
        this.sbLimitedUse = sbLimitedUse;
        this.sbMultiUser = sbMultiUser;
        this.sbShareUse = sbShareUse;
        this.tvAllowSelfAddShareUserLabel = tvAllowSelfAddShareUserLabel;
        this.tvAvailablePeriodLabel = tvAvailablePeriodLabel;
        this.tvAvailablePeriodTip = tvAvailablePeriodTip;
        this.tvAvailablePeriodValue = tvAvailablePeriodValue;
        this.tvCardUnitLabel = tvCardUnitLabel;
        this.tvCardUnitValue = tvCardUnitValue;
        this.tvCrossStoreUpgradeLabel = tvCrossStoreUpgradeLabel;
        this.tvCrossStoreUpgradeTip = tvCrossStoreUpgradeTip;
        this.tvCustomCardUnitLabel = tvCustomCardUnitLabel;
        this.tvCustomCardUnitStar = tvCustomCardUnitStar;
        this.tvFreeLeaveCountLabel = tvFreeLeaveCountLabel;
        this.tvFreeLeaveCountStar = tvFreeLeaveCountStar;
        this.tvFreeLeaveCountUnit = tvFreeLeaveCountUnit;
        this.tvFreeLeaveDaysLabel = tvFreeLeaveDaysLabel;
        this.tvFreeLeaveDaysStar = tvFreeLeaveDaysStar;
        this.tvFreeLeaveDaysUnit = tvFreeLeaveDaysUnit;
        this.tvGroupCourseReservationTip = tvGroupCourseReservationTip;
        this.tvLimitedFrequencyLabel = tvLimitedFrequencyLabel;
        this.tvLimitedFrequencyStar = tvLimitedFrequencyStar;
        this.tvLimitedFrequencyValue = tvLimitedFrequencyValue;
        this.tvLimitedPeriodLabel = tvLimitedPeriodLabel;
        this.tvLimitedStatisticScopeValue = tvLimitedStatisticScopeValue;
        this.tvLimitedUseLabel = tvLimitedUseLabel;
        this.tvLimitedUseTip = tvLimitedUseTip;
        this.tvMaxAllowedUserCountLabel = tvMaxAllowedUserCountLabel;
        this.tvMaxAllowedUserCountStar = tvMaxAllowedUserCountStar;
        this.tvMaxAllowedUserCountTip = tvMaxAllowedUserCountTip;
        this.tvMaxAllowedUserCountUnit = tvMaxAllowedUserCountUnit;
        this.tvMultiUserLabel = tvMultiUserLabel;
        this.tvMultiUserTip = tvMultiUserTip;
        this.tvRuleOpenCardMethodLabel = tvRuleOpenCardMethodLabel;
        this.tvRuleOpenCardMethodValue = tvRuleOpenCardMethodValue;
        this.tvSaleStoreLabel = tvSaleStoreLabel;
        this.tvSaleStoreTip = tvSaleStoreTip;
        this.tvSaleStoreValue = tvSaleStoreValue;
        this.tvShareOpenCardDaysLabel = tvShareOpenCardDaysLabel;
        this.tvShareOpenCardDaysStar = tvShareOpenCardDaysStar;
        this.tvShareOpenCardDaysUnit = tvShareOpenCardDaysUnit;
        this.tvShareOpenCardMethodLabel = tvShareOpenCardMethodLabel;
        this.tvShareOpenCardMethodValue = tvShareOpenCardMethodValue;
        this.tvShareUseLabel = tvShareUseLabel;
        this.tvSortOrderLabel = tvSortOrderLabel;
        this.tvUsedStoreLabel = tvUsedStoreLabel;
        this.tvUsedStoreTip = tvUsedStoreTip;
        // The final assignment. The constructor keeps no other state, so a binding consists of
        // exactly these references.
        this.tvUsedStoreValue = tvUsedStoreValue;
    }

    /**
     * Satisfies ViewBinding with the narrower return type LinearLayout, which Java allows for an
     * override because LinearLayout is a View. For a binding from bind it returns the same object
     * as llAdvancedWrapper.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with no parent. With no ViewGroup to build
     * LayoutParams from, the root's layout_ attributes in the XML are not turned into LayoutParams
     * until the caller adds the root to a parent.
     */
    @NonNull
    public static ViewMembershipCardUpsertAdvancedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false is the one combination of the other overload
        // that needs no parent at all.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called on it
     * directly. A null parent is accepted only together with false, and then behaves like the
     * one-argument overload. A non-null parent with false still lets the inflater size the root
     * from its layout attributes without adding it to the parent.
     */
    @NonNull
    public static ViewMembershipCardUpsertAdvancedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater's result equal to the layout's own root, which
        // bind needs as its LinearLayout. With true, the inflater would return parent instead, and
        // bind would look up IDs and cast the wrong view.
        View root = inflater.inflate(R.layout.view_membership_card_upsert_advanced, parent, false);
        // Attaching is done here, after inflation, so the root gets the LayoutParams set during
        // inflation and is appended as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if an ID is missing, the exception is thrown with the root
        // already added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Resolves every required ID under rootView and returns a binding only if all of them are
     * present. It works for any already-inflated copy of the layout, not only one made by inflate,
     * as long as rootView is its LinearLayout root. findViewById checks rootView itself and all
     * its descendants, so the IDs may sit at any depth.
     */
    @NonNull
    public static ViewMembershipCardUpsertAdvancedBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup, so after a break it names the view
        // that was absent. It is declared outside the labeled block because the error path after
        // the block reads it.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; success
        // leaves it only through the return at its end. The label shares its name with the String
        // declared after the block, which Java permits because labels and variables live in
        // separate namespaces.
        missingId: {
            // Lookups run in the fields' name order, so the first absent ID in that order is the
            // one reported, even when later IDs are absent too.
            id = R.id.divider_available_period;
            View dividerAvailablePeriod = rootView.findViewById(id);
            if (dividerAvailablePeriod == null) {
                break missingId;
            }

            // Example: if divider_available_period is present but divider_card_unit is not, id
            // becomes the divider_card_unit ID here and findViewById returns null. The break then
            // skips every later lookup, and the exception message ends with that resource's full
            // name.
            id = R.id.divider_card_unit;
            View dividerCardUnit = rootView.findViewById(id);
            if (dividerCardUnit == null) {
                break missingId;
            }

            id = R.id.divider_cross_store_upgrade;
            View dividerCrossStoreUpgrade = rootView.findViewById(id);
            if (dividerCrossStoreUpgrade == null) {
                break missingId;
            }

            id = R.id.divider_free_leave_count;
            View dividerFreeLeaveCount = rootView.findViewById(id);
            if (dividerFreeLeaveCount == null) {
                break missingId;
            }

            id = R.id.divider_free_leave_days;
            View dividerFreeLeaveDays = rootView.findViewById(id);
            if (dividerFreeLeaveDays == null) {
                break missingId;
            }

            id = R.id.divider_limited_statistic_scope;
            View dividerLimitedStatisticScope = rootView.findViewById(id);
            if (dividerLimitedStatisticScope == null) {
                break missingId;
            }

            id = R.id.divider_max_use_count;
            View dividerMaxUseCount = rootView.findViewById(id);
            if (dividerMaxUseCount == null) {
                break missingId;
            }

            id = R.id.divider_multi_user;
            View dividerMultiUser = rootView.findViewById(id);
            if (dividerMultiUser == null) {
                break missingId;
            }

            id = R.id.divider_rule_open_card_method;
            View dividerRuleOpenCardMethod = rootView.findViewById(id);
            if (dividerRuleOpenCardMethod == null) {
                break missingId;
            }

            id = R.id.divider_share_open_card_days;
            View dividerShareOpenCardDays = rootView.findViewById(id);
            if (dividerShareOpenCardDays == null) {
                break missingId;
            }

            id = R.id.divider_share_use;
            View dividerShareUse = rootView.findViewById(id);
            if (dividerShareUse == null) {
                break missingId;
            }

            // From here on, the local variables have specific view types. findViewById infers its
            // return type from the assignment, so no cast is written, yet the class check still
            // happens when the value is stored.
            id = R.id.et_custom_card_unit;
            EditText etCustomCardUnit = rootView.findViewById(id);
            if (etCustomCardUnit == null) {
                break missingId;
            }

            id = R.id.et_free_leave_count;
            EditText etFreeLeaveCount = rootView.findViewById(id);
            if (etFreeLeaveCount == null) {
                break missingId;
            }

            id = R.id.et_free_leave_days;
            EditText etFreeLeaveDays = rootView.findViewById(id);
            if (etFreeLeaveDays == null) {
                break missingId;
            }

            // Max is resolved before Min because of name order. Swapping the two in the layout
            // would not be detected, since each is matched only by its own ID.
            id = R.id.et_group_course_reservation_max;
            EditText etGroupCourseReservationMax = rootView.findViewById(id);
            if (etGroupCourseReservationMax == null) {
                break missingId;
            }

            id = R.id.et_group_course_reservation_min;
            EditText etGroupCourseReservationMin = rootView.findViewById(id);
            if (etGroupCourseReservationMin == null) {
                break missingId;
            }

            id = R.id.et_max_allowed_user_count;
            EditText etMaxAllowedUserCount = rootView.findViewById(id);
            if (etMaxAllowedUserCount == null) {
                break missingId;
            }

            id = R.id.et_max_use_count;
            EditText etMaxUseCount = rootView.findViewById(id);
            if (etMaxUseCount == null) {
                break missingId;
            }

            id = R.id.et_share_open_card_days;
            EditText etShareOpenCardDays = rootView.findViewById(id);
            if (etShareOpenCardDays == null) {
                break missingId;
            }

            id = R.id.et_sort_order;
            EditText etSortOrder = rootView.findViewById(id);
            if (etSortOrder == null) {
                break missingId;
            }

            // Each arrow image is looked up directly under the root, independently of the row its
            // name pairs it with. bind therefore does not check that an arrow actually sits inside
            // that row.
            id = R.id.iv_available_period_arrow;
            ImageView ivAvailablePeriodArrow = rootView.findViewById(id);
            if (ivAvailablePeriodArrow == null) {
                break missingId;
            }

            id = R.id.iv_card_unit_arrow;
            ImageView ivCardUnitArrow = rootView.findViewById(id);
            if (ivCardUnitArrow == null) {
                break missingId;
            }

            id = R.id.iv_limited_frequency_arrow;
            ImageView ivLimitedFrequencyArrow = rootView.findViewById(id);
            if (ivLimitedFrequencyArrow == null) {
                break missingId;
            }

            id = R.id.iv_rule_open_card_method_arrow;
            ImageView ivRuleOpenCardMethodArrow = rootView.findViewById(id);
            if (ivRuleOpenCardMethodArrow == null) {
                break missingId;
            }

            id = R.id.iv_sale_store_arrow;
            ImageView ivSaleStoreArrow = rootView.findViewById(id);
            if (ivSaleStoreArrow == null) {
                break missingId;
            }

            id = R.id.iv_share_open_card_method_arrow;
            ImageView ivShareOpenCardMethodArrow = rootView.findViewById(id);
            if (ivShareOpenCardMethodArrow == null) {
                break missingId;
            }

            id = R.id.iv_used_store_arrow;
            ImageView ivUsedStoreArrow = rootView.findViewById(id);
            if (ivUsedStoreArrow == null) {
                break missingId;
            }

            // The root is cast directly to LinearLayout instead of being looked up. A root of
            // another class throws ClassCastException here, but only after every earlier lookup
            // has succeeded; a missing ID earlier in the sequence is reported first.
            LinearLayout llAdvancedWrapper = (LinearLayout) rootView;

            // Section containers are found anywhere under the root. If the layout repeated one of
            // these IDs, findViewById would return only one match, and the other view with that ID
            // would not be reachable through this binding.
            id = R.id.ll_limited_use_detail;
            LinearLayout llLimitedUseDetail = rootView.findViewById(id);
            if (llLimitedUseDetail == null) {
                break missingId;
            }

            id = R.id.ll_multi_user_detail;
            LinearLayout llMultiUserDetail = rootView.findViewById(id);
            if (llMultiUserDetail == null) {
                break missingId;
            }

            id = R.id.ll_other_section;
            LinearLayout llOtherSection = rootView.findViewById(id);
            if (llOtherSection == null) {
                break missingId;
            }

            id = R.id.ll_rule_section;
            LinearLayout llRuleSection = rootView.findViewById(id);
            if (llRuleSection == null) {
                break missingId;
            }

            id = R.id.ll_share_use_detail;
            LinearLayout llShareUseDetail = rootView.findViewById(id);
            if (llShareUseDetail == null) {
                break missingId;
            }

            id = R.id.ll_store_section;
            LinearLayout llStoreSection = rootView.findViewById(id);
            if (llStoreSection == null) {
                break missingId;
            }

            id = R.id.ll_store_title;
            LinearLayout llStoreTitle = rootView.findViewById(id);
            if (llStoreTitle == null) {
                break missingId;
            }

            // Rows are looked up by their own IDs, separately from the section containers found
            // above. A row moved from one section to another in the layout would therefore still
            // bind.
            id = R.id.row_allow_self_add_share_user;
            ConstraintLayout rowAllowSelfAddShareUser = rootView.findViewById(id);
            if (rowAllowSelfAddShareUser == null) {
                break missingId;
            }

            id = R.id.row_available_period;
            ConstraintLayout rowAvailablePeriod = rootView.findViewById(id);
            if (rowAvailablePeriod == null) {
                break missingId;
            }

            id = R.id.row_card_unit;
            ConstraintLayout rowCardUnit = rootView.findViewById(id);
            if (rowCardUnit == null) {
                break missingId;
            }

            id = R.id.row_cross_store_upgrade;
            ConstraintLayout rowCrossStoreUpgrade = rootView.findViewById(id);
            if (rowCrossStoreUpgrade == null) {
                break missingId;
            }

            id = R.id.row_custom_card_unit;
            ConstraintLayout rowCustomCardUnit = rootView.findViewById(id);
            if (rowCustomCardUnit == null) {
                break missingId;
            }

            id = R.id.row_free_leave_count;
            ConstraintLayout rowFreeLeaveCount = rootView.findViewById(id);
            if (rowFreeLeaveCount == null) {
                break missingId;
            }

            id = R.id.row_free_leave_days;
            ConstraintLayout rowFreeLeaveDays = rootView.findViewById(id);
            if (rowFreeLeaveDays == null) {
                break missingId;
            }

            // row_group_course_reservation is bound as a LinearLayout, as are
            // row_limited_statistic_scope and row_max_use_count below. Each variable type here
            // must match the class of its tag in the layout.
            id = R.id.row_group_course_reservation;
            LinearLayout rowGroupCourseReservation = rootView.findViewById(id);
            if (rowGroupCourseReservation == null) {
                break missingId;
            }

            id = R.id.row_limited_frequency;
            ConstraintLayout rowLimitedFrequency = rootView.findViewById(id);
            if (rowLimitedFrequency == null) {
                break missingId;
            }

            id = R.id.row_limited_period;
            ConstraintLayout rowLimitedPeriod = rootView.findViewById(id);
            if (rowLimitedPeriod == null) {
                break missingId;
            }

            id = R.id.row_limited_statistic_scope;
            LinearLayout rowLimitedStatisticScope = rootView.findViewById(id);
            if (rowLimitedStatisticScope == null) {
                break missingId;
            }

            id = R.id.row_limited_use;
            ConstraintLayout rowLimitedUse = rootView.findViewById(id);
            if (rowLimitedUse == null) {
                break missingId;
            }

            id = R.id.row_max_allowed_user_count;
            ConstraintLayout rowMaxAllowedUserCount = rootView.findViewById(id);
            if (rowMaxAllowedUserCount == null) {
                break missingId;
            }

            id = R.id.row_max_use_count;
            LinearLayout rowMaxUseCount = rootView.findViewById(id);
            if (rowMaxUseCount == null) {
                break missingId;
            }

            id = R.id.row_multi_user;
            ConstraintLayout rowMultiUser = rootView.findViewById(id);
            if (rowMultiUser == null) {
                break missingId;
            }

            id = R.id.row_rule_open_card_method;
            ConstraintLayout rowRuleOpenCardMethod = rootView.findViewById(id);
            if (rowRuleOpenCardMethod == null) {
                break missingId;
            }

            id = R.id.row_sale_store;
            ConstraintLayout rowSaleStore = rootView.findViewById(id);
            if (rowSaleStore == null) {
                break missingId;
            }

            id = R.id.row_share_open_card_days;
            ConstraintLayout rowShareOpenCardDays = rootView.findViewById(id);
            if (rowShareOpenCardDays == null) {
                break missingId;
            }

            id = R.id.row_share_open_card_method;
            ConstraintLayout rowShareOpenCardMethod = rootView.findViewById(id);
            if (rowShareOpenCardMethod == null) {
                break missingId;
            }

            id = R.id.row_share_use;
            ConstraintLayout rowShareUse = rootView.findViewById(id);
            if (rowShareUse == null) {
                break missingId;
            }

            id = R.id.row_sort_order;
            ConstraintLayout rowSortOrder = rootView.findViewById(id);
            if (rowSortOrder == null) {
                break missingId;
            }

            id = R.id.row_used_store;
            ConstraintLayout rowUsedStore = rootView.findViewById(id);
            if (rowUsedStore == null) {
                break missingId;
            }

            // The switches are only located here; their checked state is neither read nor reset.
            // The binding carries whatever state the inflated layout gave them.
            id = R.id.sb_allow_self_add_share_user;
            SwitchButton sbAllowSelfAddShareUser = rootView.findViewById(id);
            if (sbAllowSelfAddShareUser == null) {
                break missingId;
            }

            id = R.id.sb_cross_store_upgrade;
            SwitchButton sbCrossStoreUpgrade = rootView.findViewById(id);
            if (sbCrossStoreUpgrade == null) {
                break missingId;
            }

            id = R.id.sb_limited_period;
            SwitchButton sbLimitedPeriod = rootView.findViewById(id);
            if (sbLimitedPeriod == null) {
                break missingId;
            }

            id = R.id.sb_limited_use;
            SwitchButton sbLimitedUse = rootView.findViewById(id);
            if (sbLimitedUse == null) {
                break missingId;
            }

            id = R.id.sb_multi_user;
            SwitchButton sbMultiUser = rootView.findViewById(id);
            if (sbMultiUser == null) {
                break missingId;
            }

            id = R.id.sb_share_use;
            SwitchButton sbShareUse = rootView.findViewById(id);
            if (sbShareUse == null) {
                break missingId;
            }

            // TextView lookups come last. Because EditText extends TextView, these assignments
            // would also accept an EditText carrying the ID, so they fail only when the view is
            // missing or is not a TextView.
            id = R.id.tv_allow_self_add_share_user_label;
            TextView tvAllowSelfAddShareUserLabel = rootView.findViewById(id);
            if (tvAllowSelfAddShareUserLabel == null) {
                break missingId;
            }

            id = R.id.tv_available_period_label;
            TextView tvAvailablePeriodLabel = rootView.findViewById(id);
            if (tvAvailablePeriodLabel == null) {
                break missingId;
            }

            id = R.id.tv_available_period_tip;
            TextView tvAvailablePeriodTip = rootView.findViewById(id);
            if (tvAvailablePeriodTip == null) {
                break missingId;
            }

            id = R.id.tv_available_period_value;
            TextView tvAvailablePeriodValue = rootView.findViewById(id);
            if (tvAvailablePeriodValue == null) {
                break missingId;
            }

            id = R.id.tv_card_unit_label;
            TextView tvCardUnitLabel = rootView.findViewById(id);
            if (tvCardUnitLabel == null) {
                break missingId;
            }

            id = R.id.tv_card_unit_value;
            TextView tvCardUnitValue = rootView.findViewById(id);
            if (tvCardUnitValue == null) {
                break missingId;
            }

            id = R.id.tv_cross_store_upgrade_label;
            TextView tvCrossStoreUpgradeLabel = rootView.findViewById(id);
            if (tvCrossStoreUpgradeLabel == null) {
                break missingId;
            }

            id = R.id.tv_cross_store_upgrade_tip;
            TextView tvCrossStoreUpgradeTip = rootView.findViewById(id);
            if (tvCrossStoreUpgradeTip == null) {
                break missingId;
            }

            id = R.id.tv_custom_card_unit_label;
            TextView tvCustomCardUnitLabel = rootView.findViewById(id);
            if (tvCustomCardUnitLabel == null) {
                break missingId;
            }

            id = R.id.tv_custom_card_unit_star;
            TextView tvCustomCardUnitStar = rootView.findViewById(id);
            if (tvCustomCardUnitStar == null) {
                break missingId;
            }

            id = R.id.tv_free_leave_count_label;
            TextView tvFreeLeaveCountLabel = rootView.findViewById(id);
            if (tvFreeLeaveCountLabel == null) {
                break missingId;
            }

            id = R.id.tv_free_leave_count_star;
            TextView tvFreeLeaveCountStar = rootView.findViewById(id);
            if (tvFreeLeaveCountStar == null) {
                break missingId;
            }

            id = R.id.tv_free_leave_count_unit;
            TextView tvFreeLeaveCountUnit = rootView.findViewById(id);
            if (tvFreeLeaveCountUnit == null) {
                break missingId;
            }

            id = R.id.tv_free_leave_days_label;
            TextView tvFreeLeaveDaysLabel = rootView.findViewById(id);
            if (tvFreeLeaveDaysLabel == null) {
                break missingId;
            }

            id = R.id.tv_free_leave_days_star;
            TextView tvFreeLeaveDaysStar = rootView.findViewById(id);
            if (tvFreeLeaveDaysStar == null) {
                break missingId;
            }

            id = R.id.tv_free_leave_days_unit;
            TextView tvFreeLeaveDaysUnit = rootView.findViewById(id);
            if (tvFreeLeaveDaysUnit == null) {
                break missingId;
            }

            id = R.id.tv_group_course_reservation_tip;
            TextView tvGroupCourseReservationTip = rootView.findViewById(id);
            if (tvGroupCourseReservationTip == null) {
                break missingId;
            }

            id = R.id.tv_limited_frequency_label;
            TextView tvLimitedFrequencyLabel = rootView.findViewById(id);
            if (tvLimitedFrequencyLabel == null) {
                break missingId;
            }

            id = R.id.tv_limited_frequency_star;
            TextView tvLimitedFrequencyStar = rootView.findViewById(id);
            if (tvLimitedFrequencyStar == null) {
                break missingId;
            }

            id = R.id.tv_limited_frequency_value;
            TextView tvLimitedFrequencyValue = rootView.findViewById(id);
            if (tvLimitedFrequencyValue == null) {
                break missingId;
            }

            id = R.id.tv_limited_period_label;
            TextView tvLimitedPeriodLabel = rootView.findViewById(id);
            if (tvLimitedPeriodLabel == null) {
                break missingId;
            }

            id = R.id.tv_limited_statistic_scope_value;
            TextView tvLimitedStatisticScopeValue = rootView.findViewById(id);
            if (tvLimitedStatisticScopeValue == null) {
                break missingId;
            }

            id = R.id.tv_limited_use_label;
            TextView tvLimitedUseLabel = rootView.findViewById(id);
            if (tvLimitedUseLabel == null) {
                break missingId;
            }

            id = R.id.tv_limited_use_tip;
            TextView tvLimitedUseTip = rootView.findViewById(id);
            if (tvLimitedUseTip == null) {
                break missingId;
            }

            id = R.id.tv_max_allowed_user_count_label;
            TextView tvMaxAllowedUserCountLabel = rootView.findViewById(id);
            if (tvMaxAllowedUserCountLabel == null) {
                break missingId;
            }

            id = R.id.tv_max_allowed_user_count_star;
            TextView tvMaxAllowedUserCountStar = rootView.findViewById(id);
            if (tvMaxAllowedUserCountStar == null) {
                break missingId;
            }

            id = R.id.tv_max_allowed_user_count_tip;
            TextView tvMaxAllowedUserCountTip = rootView.findViewById(id);
            if (tvMaxAllowedUserCountTip == null) {
                break missingId;
            }

            id = R.id.tv_max_allowed_user_count_unit;
            TextView tvMaxAllowedUserCountUnit = rootView.findViewById(id);
            if (tvMaxAllowedUserCountUnit == null) {
                break missingId;
            }

            id = R.id.tv_multi_user_label;
            TextView tvMultiUserLabel = rootView.findViewById(id);
            if (tvMultiUserLabel == null) {
                break missingId;
            }

            id = R.id.tv_multi_user_tip;
            TextView tvMultiUserTip = rootView.findViewById(id);
            if (tvMultiUserTip == null) {
                break missingId;
            }

            id = R.id.tv_rule_open_card_method_label;
            TextView tvRuleOpenCardMethodLabel = rootView.findViewById(id);
            if (tvRuleOpenCardMethodLabel == null) {
                break missingId;
            }

            id = R.id.tv_rule_open_card_method_value;
            TextView tvRuleOpenCardMethodValue = rootView.findViewById(id);
            if (tvRuleOpenCardMethodValue == null) {
                break missingId;
            }

            id = R.id.tv_sale_store_label;
            TextView tvSaleStoreLabel = rootView.findViewById(id);
            if (tvSaleStoreLabel == null) {
                break missingId;
            }

            id = R.id.tv_sale_store_tip;
            TextView tvSaleStoreTip = rootView.findViewById(id);
            if (tvSaleStoreTip == null) {
                break missingId;
            }

            id = R.id.tv_sale_store_value;
            TextView tvSaleStoreValue = rootView.findViewById(id);
            if (tvSaleStoreValue == null) {
                break missingId;
            }

            id = R.id.tv_share_open_card_days_label;
            TextView tvShareOpenCardDaysLabel = rootView.findViewById(id);
            if (tvShareOpenCardDaysLabel == null) {
                break missingId;
            }

            id = R.id.tv_share_open_card_days_star;
            TextView tvShareOpenCardDaysStar = rootView.findViewById(id);
            if (tvShareOpenCardDaysStar == null) {
                break missingId;
            }

            id = R.id.tv_share_open_card_days_unit;
            TextView tvShareOpenCardDaysUnit = rootView.findViewById(id);
            if (tvShareOpenCardDaysUnit == null) {
                break missingId;
            }

            id = R.id.tv_share_open_card_method_label;
            TextView tvShareOpenCardMethodLabel = rootView.findViewById(id);
            if (tvShareOpenCardMethodLabel == null) {
                break missingId;
            }

            id = R.id.tv_share_open_card_method_value;
            TextView tvShareOpenCardMethodValue = rootView.findViewById(id);
            if (tvShareOpenCardMethodValue == null) {
                break missingId;
            }

            id = R.id.tv_share_use_label;
            TextView tvShareUseLabel = rootView.findViewById(id);
            if (tvShareUseLabel == null) {
                break missingId;
            }

            id = R.id.tv_sort_order_label;
            TextView tvSortOrderLabel = rootView.findViewById(id);
            if (tvSortOrderLabel == null) {
                break missingId;
            }

            id = R.id.tv_used_store_label;
            TextView tvUsedStoreLabel = rootView.findViewById(id);
            if (tvUsedStoreLabel == null) {
                break missingId;
            }

            id = R.id.tv_used_store_tip;
            TextView tvUsedStoreTip = rootView.findViewById(id);
            if (tvUsedStoreTip == null) {
                break missingId;
            }

            // The final lookup. Falling through it means no break was taken, so every local
            // variable holds a non-null view.
            id = R.id.tv_used_store_value;
            TextView tvUsedStoreValue = rootView.findViewById(id);
            if (tvUsedStoreValue == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout a second time for the rootView field, and
            // llAdvancedWrapper, passed later in the list, is that same object. The arguments are
            // positional and follow the constructor's order. Adding a view means inserting it at
            // the same place in the field list, the constructor, the lookups and this call.
            return new ViewMembershipCardUpsertAdvancedBinding((LinearLayout) rootView,
                    dividerAvailablePeriod, dividerCardUnit, dividerCrossStoreUpgrade,
                    dividerFreeLeaveCount, dividerFreeLeaveDays, dividerLimitedStatisticScope,
                    dividerMaxUseCount, dividerMultiUser, dividerRuleOpenCardMethod,
                    dividerShareOpenCardDays, dividerShareUse, etCustomCardUnit, etFreeLeaveCount,
                    etFreeLeaveDays, etGroupCourseReservationMax, etGroupCourseReservationMin,
                    etMaxAllowedUserCount, etMaxUseCount, etShareOpenCardDays, etSortOrder,
                    ivAvailablePeriodArrow, ivCardUnitArrow, ivLimitedFrequencyArrow,
                    ivRuleOpenCardMethodArrow, ivSaleStoreArrow, ivShareOpenCardMethodArrow,
                    ivUsedStoreArrow, llAdvancedWrapper, llLimitedUseDetail, llMultiUserDetail,
                    llOtherSection, llRuleSection, llShareUseDetail, llStoreSection, llStoreTitle,
                    rowAllowSelfAddShareUser, rowAvailablePeriod, rowCardUnit, rowCrossStoreUpgrade,
                    rowCustomCardUnit, rowFreeLeaveCount, rowFreeLeaveDays, rowGroupCourseReservation,
                    rowLimitedFrequency, rowLimitedPeriod, rowLimitedStatisticScope, rowLimitedUse,
                    rowMaxAllowedUserCount, rowMaxUseCount, rowMultiUser, rowRuleOpenCardMethod,
                    rowSaleStore, rowShareOpenCardDays, rowShareOpenCardMethod, rowShareUse,
                    rowSortOrder, rowUsedStore, sbAllowSelfAddShareUser, sbCrossStoreUpgrade,
                    sbLimitedPeriod, sbLimitedUse, sbMultiUser, sbShareUse, tvAllowSelfAddShareUserLabel,
                    tvAvailablePeriodLabel, tvAvailablePeriodTip, tvAvailablePeriodValue,
                    tvCardUnitLabel, tvCardUnitValue, tvCrossStoreUpgradeLabel, tvCrossStoreUpgradeTip,
                    tvCustomCardUnitLabel, tvCustomCardUnitStar, tvFreeLeaveCountLabel,
                    tvFreeLeaveCountStar, tvFreeLeaveCountUnit, tvFreeLeaveDaysLabel,
                    tvFreeLeaveDaysStar, tvFreeLeaveDaysUnit, tvGroupCourseReservationTip,
                    tvLimitedFrequencyLabel, tvLimitedFrequencyStar, tvLimitedFrequencyValue,
                    tvLimitedPeriodLabel, tvLimitedStatisticScopeValue, tvLimitedUseLabel,
                    tvLimitedUseTip, tvMaxAllowedUserCountLabel, tvMaxAllowedUserCountStar,
                    tvMaxAllowedUserCountTip, tvMaxAllowedUserCountUnit, tvMultiUserLabel,
                    tvMultiUserTip, tvRuleOpenCardMethodLabel, tvRuleOpenCardMethodValue,
                    tvSaleStoreLabel, tvSaleStoreTip, tvSaleStoreValue, tvShareOpenCardDaysLabel,
                    tvShareOpenCardDaysStar, tvShareOpenCardDaysUnit, tvShareOpenCardMethodLabel,
                    tvShareOpenCardMethodValue, tvShareUseLabel, tvSortOrderLabel, tvUsedStoreLabel,
                    tvUsedStoreTip, tvUsedStoreValue);
        }
        // Reached only through a break, with id holding the absent view's ID. getResourceName
        // turns it into the full resource name, of the form package:type/entry; for the earlier
        // example, that name ends in id/divider_card_unit.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning null, so a caller never
        // receives a binding with an absent field. The message is the fixed prefix joined by
        // concat to the resource name, for example the prefix followed by the full
        // divider_card_unit name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
