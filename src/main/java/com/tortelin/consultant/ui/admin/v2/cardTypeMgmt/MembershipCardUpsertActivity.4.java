/*
 * Supplies the create/edit card screen's labels and hand-built views. Label methods turn the
 * card-kind flags (course, training) and the numeric mode fields into display text. The view
 * builders create intro-image tiles, multi-spec blocks, usage-scope chips and tag lists. All state
 * sits in the public fields. Click handlers change those fields and then call a render or refresh
 * method to rebuild the affected views. The permission check prefers the payload held here and
 * falls back to the static permission module on WorkTopFragment.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.cardTypeMgmt.MembershipCardTagDialogAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertBasicBinding;
import com.tortelin.consultant.domain.cardTypeMgmt.CardTypeUserPermissionPayload;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterTagLight;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.MembershipCardEditRuleUtils;
import com.tortelin.consultant.utils.MembershipCardListUiHelper;
import com.tortelin.consultant.utils.MembershipCardManageWorktopHelper;
import com.tortelin.consultant.utils.Utils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MembershipCardUpsertActivity extends BasePermissionActivity {

    public ViewMembershipCardUpsertBasicBinding basicBinding;
    public PopupWindow tooltipPopupWindow;
    public boolean isCourseCard;
    public boolean trainingClass;
    public String expireDate;

    /**
     * Selected tags. The same list instance is handed to every tag adapter built by
     * createTagRecyclerView, so selection changes made in the adapter land here.
     */
    public final List<CenterTagLight> cardTags = new ArrayList<>();
    public final List<MembershipCardStandardHelper.MultiSpecItem> multiSpecs = new ArrayList<>();
    /**
     * Intro image URLs in display order. The add tile refuses to start a new pick once this holds
     * 9 entries.
     */
    public final List<String> introImageUrls = new ArrayList<>();
    public final List<Long> selectedSaleCenterIds = new ArrayList<>();
    public final List<Long> selectedUsedCenterIds = new ArrayList<>();
    /**
     * Maps each usage scope to whether it is selected. LinkedHashMap keeps scopes in insertion
     * order. A missing key counts as not selected when a chip is toggled.
     */
    public final Map<String, Boolean> valueUsageScopes = new LinkedHashMap<>();
    public CardTypeUserPermissionPayload currentUserPermissionPayload;
    /**
     * Only read for count cards and for the day-unit text: while true, getPeriodTypeText shows the
     * fixed-validity label and getValidityDaysUnitText ignores effectiveDaysUnitType.
     */
    public boolean fixedMode = true;
    public int cardType = 3;
    public int openCardMethod = 0;
    public int shareOpenCardMethod = 0;
    /**
     * Period cards default to the not-fixed-day period type, which getPeriodTypeText shows as the
     * valid-days label.
     */
    public int periodType = CardPeriodType.NotFixedDay.getValue();
    /**
     * Checked by the label methods for values 2 (per-count days) and 3 (custom); any other value
     * falls back to the fixed-validity label.
     */
    public int effectiveDaysUnitType = 1;
    public int saleStoreMode = 1;
    public int usedStoreMode = 1;
    /**
     * Values 0, 1 and 2 select daily, weekly and monthly limits in getLimitedFrequencyText; the
     * default -1 falls to the unlimited text.
     */
    public int limitedFrequencyType = -1;
    public boolean restrictPeriodByCardAndTrainee;
    /**
     * Records what the next picked photo is for. The intro-image add tile sets it to 2 before
     * opening the album.
     */
    public int uploadTarget = 1;

    private View createIntroImageAddItem(final int targetSize) {
        TextView addView = new TextView(aty);
        addView.setGravity(Gravity.CENTER);
        addView.setBackground(buildUploadBackground());
        addView.setText("+");
        addView.setTextColor(Color.parseColor("#6694A3"));
        addView.setTextSize(28);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit is checked before anything changes: at 9 images a toast is shown and
                // uploadTarget is left as it was.
                if (introImageUrls.size() >= 9) {
                    ViewInject.toast("简介图片最多9张");
                    return;
                }
                // The target is recorded before the album call, so it already holds 2 while the
                // picker runs.
                uploadTarget = 2;
                chooseAlbumPhoto2();
            }
        });
        return addView;
    }

    private View createIntroImageItem(final String imageUrl, final int imageIndex, final int targetSize) {
        FrameLayout itemLayout = new FrameLayout(aty);
        itemLayout.setBackground(buildUploadBackground());
        // Clipping is turned off so the delete badge, which uses negative margins, can draw past
        // the tile's top-right corner.
        itemLayout.setClipChildren(false);
        itemLayout.setClipToPadding(false);

        ImageView imageView = new ImageView(aty);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        itemLayout.addView(imageView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        Utils.showImage(aty, imageUrl, imageView, R.mipmap.ic_image_placeholder);

        ImageView deleteView = new ImageView(aty);
        deleteView.setBackground(buildImageDeleteBackground());
        deleteView.setImageResource(R.drawable.ic_membership_card_image_delete);
        deleteView.setPadding(dp(2), dp(2), dp(2), dp(2));
        FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(dp(18), dp(18), Gravity.TOP | Gravity.RIGHT);
        // The negative margins push the 18dp badge 6dp beyond the top and right edges. This relies
        // on the clipping being disabled on the tile.
        deleteParams.topMargin = -dp(6);
        deleteParams.rightMargin = -dp(6);
        itemLayout.addView(deleteView, deleteParams);

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a copy of the URL list and a position one higher than the index, so the
                // third image (index 2) opens the pager at 3.
                ImagePagerActivity.startActivity(aty, new ArrayList<String>(introImageUrls), imageIndex + 1, true);
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is keyed by URL rather than by the captured index.
                removeIntroImage(imageUrl);
            }
        });
        return itemLayout;
    }

    private LinearLayout.LayoutParams createIntroImageItemParams(int imageIndex, int targetSize, int gap) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(targetSize, targetSize);
        // Only the first tile in a row has no left margin. With gap 8, tiles at indexes 1 and 2
        // each sit 8px after their left neighbour.
        params.leftMargin = imageIndex == 0 ? 0 : gap;
        return params;
    }

    private LinearLayout createIntroImageRow(boolean firstRow) {
        LinearLayout layout = new LinearLayout(aty);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every row after the first is separated from the one above by 8dp.
        params.topMargin = firstRow ? 0 : dp(8);
        layout.setLayoutParams(params);
        return layout;
    }

    private View createMultiSpecView(final MembershipCardStandardHelper.MultiSpecItem item, final int index) {
        LinearLayout layout = new LinearLayout(aty);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackground(buildMultiSpecCardBackground());
        layout.setPadding(dp(12), dp(8), dp(12), dp(12));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Spec blocks after the first get an 8dp top gap, matching the intro image rows.
        layoutParams.topMargin = index == 0 ? 0 : dp(8);
        layout.setLayoutParams(layoutParams);

        LinearLayout headerLayout = new LinearLayout(aty);
        headerLayout.setGravity(Gravity.CENTER_VERTICAL);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView titleView = new TextView(aty);
        // Titles are 1-based: the spec at index 0 is titled with the suffix 1.
        titleView.setText("规格" + (index + 1));
        titleView.setTextColor(Color.parseColor("#1D2129"));
        titleView.setTextSize(14);
        titleView.setTypeface(null, Typeface.BOLD);
        headerLayout.addView(titleView, new LinearLayout.LayoutParams(0, dp(24), 1));

        TextView deleteView = new TextView(aty);
        deleteView.setGravity(Gravity.CENTER);
        deleteView.setText("删除");
        deleteView.setTextColor(Color.parseColor("#FF5959"));
        deleteView.setTextSize(13);
        headerLayout.addView(deleteView, new LinearLayout.LayoutParams(dp(48), dp(24)));
        layout.addView(headerLayout);

        EditText nameEdit = createSpecEditText("规格名称", false);
        nameEdit.setText(item.name);
        // The item keeps a reference to each edit text. Typed values stay only in these views
        // until they are copied back into the item.
        item.nameEdit = nameEdit;
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp(36));
        nameParams.topMargin = dp(8);
        layout.addView(nameEdit, nameParams);

        LinearLayout inputRow = new LinearLayout(aty);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp(36));
        rowParams.topMargin = dp(8);

        // Value cards get a decimal field with the amount hint. All other card types get an
        // integer-only field with the count hint.
        EditText valueEdit = MembershipCardEditRuleUtils.isValueCard(cardType)
                ? createSpecPriceEditText(getMultiSpecValueHint())
                : createSpecEditText(getMultiSpecValueHint(), true);
        valueEdit.setText(item.value);
        item.valueEdit = valueEdit;
        inputRow.addView(valueEdit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

        EditText specValidityEdit = createSpecEditText("有效期", true);
        specValidityEdit.setText(item.validityDays);
        item.validityDaysEdit = specValidityEdit;
        LinearLayout.LayoutParams validityParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        validityParams.leftMargin = dp(12);
        inputRow.addView(specValidityEdit, validityParams);

        EditText priceEdit = createSpecPriceEditText("售价");
        priceEdit.setText(item.price);
        item.priceEdit = priceEdit;
        LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        priceParams.leftMargin = dp(12);
        inputRow.addView(priceEdit, priceParams);
        layout.addView(inputRow, rowParams);

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are copied back into the items before removal. renderMultiSpecs then
                // rebuilds each block from the item fields through setText, so unsynced typing in
                // other specs would otherwise be lost.
                syncMultiSpecInputs();
                // Removes by the index captured when this block was built. The re-render creates
                // new blocks with fresh indexes.
                multiSpecs.remove(index);
                renderMultiSpecs();
            }
        });
        return layout;
    }

    private InputFilter createNumberFilter(final boolean integerOnly) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The filter builds the text as it would read after the edit and validates that
                // whole string, not just the inserted part.
                String currentText = dest == null ? "" : dest.toString();
                String input = source == null ? "" : source.subSequence(start, end).toString();
                // Example: dest "12", source "3", dstart and dend both 2 gives "123". Replacing
                // "2" (dstart 1, dend 2) with "5" gives "15".
                String updatedText = new StringBuilder()
                        .append(currentText.substring(0, dstart))
                        .append(input)
                        .append(currentText.substring(dend))
                        .toString();
                // Returning null accepts the edit unchanged. Returning "" drops the inserted text,
                // so a rejected keystroke leaves the field as it was.
                return (integerOnly ? MembershipCardEditRuleUtils.isIntegerInputAllowed(updatedText)
                        : MembershipCardEditRuleUtils.isPriceInputAllowed(updatedText)) ? null : "";
            }
        };
    }

    private EditText createSpecEditText(String hint, boolean numberOnly) {
        EditText editText = new EditText(aty);
        editText.setBackground(buildSmallInputBackground());
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setHint(hint);
        editText.setSingleLine(true);
        editText.setPadding(dp(12), 0, dp(8), 0);
        editText.setTextColor(getResources().getColor(R.color.colorPrimaryText));
        editText.setHintTextColor(Color.parseColor("#C9CDD4"));
        editText.setTextSize(14);
        // Number-only fields get the integer filter. setFilters replaces the whole filter array
        // rather than appending to it.
        if (numberOnly) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setFilters(new InputFilter[]{createNumberFilter(true)});
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        return editText;
    }

    private EditText createSpecPriceEditText(String hint) {
        // Built as a plain text field first, then the input type and filter are overwritten with
        // decimal ones.
        EditText editText = createSpecEditText(hint, false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{createNumberFilter(false)});
        return editText;
    }

    private RecyclerView createTagRecyclerView(List<CenterTagLight> tags, int maxHeight) {
        // The height is capped through the custom onMeasure below, so long tag lists scroll
        // instead of growing past maxHeight.
        CappedHeightRecyclerView recyclerView = new CappedHeightRecyclerView(aty);
        recyclerView.setMaxHeight(maxHeight);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(aty);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(
                DensityUtils.dip2px(AppContext.mCtx, 5),
                DensityUtils.dip2px(AppContext.mCtx, 5)));
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the shared selected-tag list along with the tags to display.
        recyclerView.setAdapter(new MembershipCardTagDialogAdapter(cardTags, tags));
        return recyclerView;
    }

    private TextView createUsageScopeChip(final String scope) {
        TextView view = new TextView(aty);
        view.setGravity(Gravity.CENTER);
        view.setText(scope);
        view.setTextSize(13);
        view.setSingleLine(true);
        view.setPadding(dp(14), 0, dp(14), 0);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the scope's flag. An absent or false entry becomes true, and true becomes
                // false. The chips are then restyled from the map.
                valueUsageScopes.put(scope, !Boolean.TRUE.equals(valueUsageScopes.get(scope)));
                refreshUsageScopeChips();
            }
        });
        return view;
    }

    private void dismissTooltipPopup() {
        if (tooltipPopupWindow == null) {
            return;
        }
        tooltipPopupWindow.dismiss();
    }

    private int dp(int value) {
        return DensityUtils.dip2px(aty, value);
    }

    private boolean ensureCardTypePermission() {
        // The payload held by this activity wins when present. Otherwise the static module on
        // WorkTopFragment is used. If both are null, access is denied.
        boolean allowed = currentUserPermissionPayload != null
                ? MembershipCardManageWorktopHelper.hasCardTypePermission(currentUserPermissionPayload)
                : (WorkTopFragment.permissionModule != null
                && MembershipCardManageWorktopHelper.hasCardTypePermission(WorkTopFragment.permissionModule));
        if (!allowed) {
            ViewInject.toast("暂无权限");
            // On denial the activity is finished here, so callers must stop their own setup when
            // this returns false.
            finish();
            return false;
        }
        return true;
    }

    private void finishWithSaveResult() {
        // RESULT_OK lets the screen that started this one with a request code know a save
        // happened.
        setResult(RESULT_OK);
        finish();
    }

    private void focusEditText(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        // After focusing, the view is scrolled so the field that failed validation is visible.
        scrollToValidationTarget(editText);
    }

    private String getCardIntroLabelText() {
        if (trainingClass) {
            return "培训卡简介";
        }
        return isCourseCard ? "课程卡简介" : "会员卡简介";
    }

    private String getCardNameHintText() {
        return "输入" + getCardNameLabelText();
    }

    private String getCardNameLabelText() {
        if (trainingClass) {
            return "培训卡名称";
        }
        // Studio centers and course cards both get the shorter name label. The training flag is
        // checked first and overrides both.
        return isStudioCenter() || isCourseCard ? "卡名称" : "会员卡名称";
    }

    private String getCardTitleText() {
        if (trainingClass) {
            return "培训卡";
        }
        return isCourseCard ? "课程卡" : "会员卡";
    }

    private String getCardTypeLabel() {
        List<MembershipCardListUiHelper.FilterOption> cardTypeOptions = MembershipCardEditRuleUtils.getCreateCardTypeOptions(
                isCourseCard,
                trainingClass);
        // Looks up the label of the option whose value equals cardType, among the options for the
        // current course and training flags.
        for (MembershipCardListUiHelper.FilterOption option : cardTypeOptions) {
            if (option.getValue() == cardType) {
                return option.getLabel();
            }
        }
        // If no option matches cardType, the period card label is returned.
        return "期限卡";
    }

    public static void getEditInstance(Activity aty, boolean isCourseCard, long cardId, int requestCode) {
        // Delegates to the wider overload, passing false in its extra boolean slot.
        getEditInstance(aty, isCourseCard, false, cardId, requestCode);
    }

    private String getLimitedFrequencyText() {
        switch (limitedFrequencyType) {
            case 0:
                return "每日";
            case 1:
                return "每周";
            case 2:
                return "每月";
            default:
                return "不限次数";
        }
    }

    private String getLimitedStatisticScopeText() {
        return restrictPeriodByCardAndTrainee ? "按共享人" : "按会员卡";
    }

    private String getMultiSpecValueHint() {
        return MembershipCardEditRuleUtils.isValueCard(cardType) ? "金额" : "次数";
    }

    public static void getNewInstance(Activity aty, boolean isCourseCard, int requestCode) {
        // Delegates to the wider overload, passing false in its extra boolean slot.
        getNewInstance(aty, isCourseCard, false, requestCode);
    }

    private String getOpenCardMethodText() {
        // 0 shows the prompt, 1 immediate activation and 2 activation within a set number of days.
        // Any other value shows activation on first use.
        if (openCardMethod == 0) {
            return "请选择";
        }
        if (openCardMethod == 1) {
            return "立即开卡";
        }
        if (openCardMethod == 2) {
            return "指定天数内开卡";
        }
        return "首次使用开卡";
    }

    private String getPageTitle() {
        String cardTitle = getCardTitleText();
        return isEditMode() ? "编辑" + cardTitle : "新建" + cardTitle;
    }

    private String getPeriodTypeText() {
        // The text depends on the card kind. Period cards show the expire date itself once it is
        // set, as long as the period type is fixed-day.
        if (MembershipCardEditRuleUtils.isPeriodCard(cardType)) {
            if (periodType == CardPeriodType.FixedDay.getValue()) {
                return TextUtils.isEmpty(expireDate) ? "固定有效日期" : expireDate;
            }
            if (periodType == CardPeriodType.TimeValue.getValue()) {
                return "有效时间";
            }
            return "有效天数";
        }
        // For count cards, fixedMode wins. Otherwise unit 2 shows per-count validity, 3 shows
        // custom validity, and anything else falls back to fixed validity.
        if (MembershipCardEditRuleUtils.isCountCard(cardType)) {
            if (fixedMode) {
                return "按固定有效期";
            }
            if (effectiveDaysUnitType == 2) {
                return "按次数有效期";
            }
            if (effectiveDaysUnitType == 3) {
                return "自定义有效期";
            }
            return "按固定有效期";
        }
        // Value cards have only two outcomes: custom when the unit is 3, fixed otherwise.
        if (MembershipCardEditRuleUtils.isValueCard(cardType)) {
            return effectiveDaysUnitType == 3 ? "自定义有效期" : "按固定有效期";
        }
        return "有效天数";
    }

    private String getSaleStoreText() {
        // Mode 1 is passed to the helper as true and any other mode as false, together with the
        // selected sale center ids.
        return MembershipCardStorePageHelper.getDisplayText(saleStoreMode == 1, false, selectedSaleCenterIds);
    }

    private String getShareOpenCardMethodText() {
        if (shareOpenCardMethod == 0) {
            return "与原卡一致";
        }
        if (shareOpenCardMethod == 1) {
            return "领取立即开卡";
        }
        if (shareOpenCardMethod == 2) {
            return "指定天数开卡";
        }
        // Values outside 0-2 show the same text as 0.
        return "与原卡一致";
    }

    private int getUsageScopeRowWidth() {
        // Width falls back in three steps: the chip row's own width, then its parent's width minus
        // padding, then the screen width minus 32dp. The later steps cover calls made before
        // layout has measured the views.
        int width = basicBinding.llUsageScopeChips.getWidth();
        if (width <= 0 && basicBinding.llUsageScopeChips.getParent() instanceof View) {
            View parent = (View) basicBinding.llUsageScopeChips.getParent();
            width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        }
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels - dp(32);
        }
        // Never returns less than 1dp, even when every source yields zero or less.
        return Math.max(width, dp(1));
    }

    private String getUsedStoreText() {
        return MembershipCardUsedStorePageHelper.getDisplayText(usedStoreMode, selectedUsedCenterIds);
    }

    private String getValidityDaysUnitText(boolean period, boolean supportsDayUnitModes) {
        // The hours unit applies only to period cards whose period type is time-value, and it
        // overrides the other cases.
        if (period && periodType == CardPeriodType.TimeValue.getValue()) {
            return "小时";
        }
        // Example: supportsDayUnitModes true, fixedMode false and effectiveDaysUnitType 2 gives
        // the days-per-count unit. Changing any one of these gives plain days.
        return supportsDayUnitModes && !fixedMode && effectiveDaysUnitType == 2 ? "天/次" : "天";
    }

    /**
     * A RecyclerView whose measured height cannot exceed maxHeight. A maxHeight of 0 or less means
     * no cap.
     */
    public static class CappedHeightRecyclerView extends RecyclerView {
        public int maxHeight;

        public CappedHeightRecyclerView(Activity aty) {
            super(aty);
        }

        @Override
        public void onMeasure(int widthSpec, int heightSpec) {
            if (maxHeight > 0) {
                // The parent's height spec is replaced with AT_MOST maxHeight. Shorter content
                // still wraps, and taller content is clipped to the cap and scrolls.
                heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthSpec, heightSpec);
        }

        public void setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
        }
    }
}
