/*
 * Lets an admin choose which courses a membership card covers, loading the candidates from the
 * server and saving the chosen set back. getNewInstance starts the page for a result with the card
 * id, card type and private-course flag, which initData reads and turns into countCard. initWidget
 * checks permission, then wires the clicks, builds the adapter over the courses list, fills in the
 * static text and requests the courses. The courses list is cleared and refilled in place on load,
 * and flipped item by item by select-all. Confirm validates the selected items and posts them,
 * returning RESULT_OK only after the server accepts.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.cardTypeMgmt.MembershipCardCourseScopeAdapter;
import com.tortelin.consultant.databinding.ActivityMembershipCardCourseScopeBinding;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardAssociatedCourse;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardCourseSettingItem;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardTypeMgmtRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.utils.MembershipCardCourseScopeUiHelper;
import com.tortelin.consultant.utils.MembershipCardListUiHelper;
import com.tortelin.consultant.utils.MembershipCardManageWorktopHelper;
import com.tortelin.consultant.utils.Utils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡适用课程范围设置页。
 * 按传入的是否私教课展示不同标题和提示。
 */
public class MembershipCardCourseScopeActivity extends BaseActivity {
    /**
     * Extra keys written by getNewInstance and read back in initData, so both must keep the same
     * names.
     */
    public static final String EXTRA_CARD_ID = "cardId";
    public static final String EXTRA_CARD_TYPE = "cardType";
    public static final String EXTRA_PRIVATE_COURSE ="privateCourse";

    public ActivityMembershipCardCourseScopeBinding binding;
    public MembershipCardCourseScopeAdapter courseScopeAdapter;
    /**
     * Final and handed to the adapter at construction, so it is only ever cleared, refilled or
     * edited, never reassigned.
     */
    public final List<MembershipCardAssociatedCourse> courses = new ArrayList<>();

    public long cardId;
    public int cardType;
    public boolean privateCourse;
    /**
     * Derived from cardType in initData; it changes what the adapter shows, the tip text, the
     * saved items and which fields validation requires.
     */
    public boolean countCard;

    /**
     * The caller receives RESULT_OK in onActivityResult only after a successful save; back or a
     * failed permission check finishes without setting a result.
     */
    public static void getNewInstance(Activity activity, long cardId, int cardType, boolean privateCourse, int requestCode) {
        Intent intent = new Intent(activity, MembershipCardCourseScopeActivity.class);
        intent.putExtra(EXTRA_CARD_ID, cardId);
        intent.putExtra(EXTRA_CARD_TYPE, cardType);
        intent.putExtra(EXTRA_PRIVATE_COURSE, privateCourse);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        // With no intent or no extras the fields keep 0, 0 and false, and loadCourses later
        // rejects the zero cardId.
        Bundle bundle = getIntent() == null ? null : getIntent().getExtras();
        if (bundle != null) {
            cardId = bundle.getLong(EXTRA_CARD_ID, 0L);
            cardType = bundle.getInt(EXTRA_CARD_TYPE, 0);
            privateCourse = bundle.getBoolean(EXTRA_PRIVATE_COURSE, false);
        }
        // Computed even when no extras arrived, in which case it is derived from cardType 0.
        countCard = MembershipCardListUiHelper.isCountCard(cardType);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Without permission the page finishes before any listener, adapter or request is set up.
        if (!ensureCardTypePermission()) {
            return;
        }
        bindEvents();
        // The adapter must exist before loadCourses, because the success callback notifies it.
        initCourseList();
        refreshStaticUi();
        loadCourses();
    }

    private void bindEvents() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSelectAll.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    private void initCourseList() {
        courseScopeAdapter = new MembershipCardCourseScopeAdapter(courses, countCard, privateCourse);
        // Keeps the select-all icon in step when the user changes a single row inside the adapter.
        courseScopeAdapter.setOnCourseSelectionChangeListener(new MembershipCardCourseScopeAdapter.OnCourseSelectionChangeListener() {
            @Override public void onCourseSelectionChanged() {
                refreshSelectAllText();
            }
        });
        binding.rvCourseList.setLayoutManager(new LinearLayoutManager(aty));
        // Gives every row, the first included, 12dp side insets and a 10dp gap above.
        binding.rvCourseList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                                 @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = DensityUtils.dip2px(aty, 12);
                outRect.right = DensityUtils.dip2px(aty, 12);
                outRect.top = DensityUtils.dip2px(aty, 10);
            }
        });
        binding.rvCourseList.setAdapter(courseScopeAdapter);
    }

    private void refreshStaticUi() {
        binding.tvTitle.setText(MembershipCardCourseScopeUiHelper.getPageTitle(privateCourse));
        binding.tvScopeTip.setText(MembershipCardCourseScopeUiHelper.getCardTypeTip(privateCourse, countCard));
        binding.tvSelectAll.setVisibility(View.VISIBLE);
        // The cast only holds while tvConfirm sits directly in a LinearLayout; any other parent
        // throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvConfirm.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dip2px(aty, 12);
        binding.tvConfirm.setLayoutParams(layoutParams);
        refreshSelectAllText();
    }

    /**
     * 加载指定课程类型下的适用课程列表。
     */
    private void loadCourses() {
        // Catches both a missing extra and a non-positive id passed by the caller, closing the
        // page before any request is sent.
        if (cardId <= 0) {
            ViewInject.toast("卡种数据异常");
            finish();
            return;
        }
       // The dialog is dismissed in onFinish rather than in the success or failure branch.
       showProgressDialog(false);
        CardTypeMgmtRequest.getInstance().getAssociatedCourses(
                aty,
                UserInfoManager.getInstance().getCenterId(),
                cardId,
                MembershipCardCourseScopeUiHelper.getCourseType(privateCourse),
                new HttpCallBack() {
                    @Override public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(TextUtils.isEmpty(strMsg) ? "加载失败，请稍后重试" : strMsg);
                    }

                    @Override public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                    }

                    @Override public void onSuccess(String result) {
                        super.onSuccess(result);
                        // A null parse result leaves the list empty, which renderCourses shows as
                        // the empty state.
                        List<MembershipCardAssociatedCourse> list = JsonUtils.arrayListObject(
                                result,
                                new TypeToken<List<MembershipCardAssociatedCourse>>() {}.getType());
                        // Clearing first makes a repeated load replace the rows instead of
                        // appending duplicates.
                        courses.clear();
                        if (list != null) {
                            courses.addAll(list);
                        }
                        renderCourses();
                    }
                });
    }

    /**
     * 重新渲染列表或展示空状态。
     */
    private void renderCourses() {
        // The empty view and the list are shown in turn, and the bottom bar is hidden while there
        // are no courses.
        binding.tvEmpty.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
        binding.llBottomBar.setVisibility(courses.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvCourseList.setVisibility(courses.isEmpty() ? View.GONE : View.VISIBLE);
        if (courseScopeAdapter != null) {
            courseScopeAdapter.notifyDataSetChanged();
        }
        refreshSelectAllText();
    }

    /**
     * An empty list counts as not all selected, and a null selected flag counts as unselected.
     */
    private boolean areAllCoursesSelected() {
        if (courses.isEmpty()) {
            return false;
        }
        for (MembershipCardAssociatedCourse course : courses) {
            if (!Boolean.TRUE.equals(course.getSelected())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Example: with three courses and two selected, areAllCoursesSelected gives false and the
     * unchecked icon is shown. Bounds are set to 18dp square because setCompoundDrawables draws
     * with the drawable's own bounds.
     */
    private void refreshSelectAllText() {
        binding.tvSelectAll.setText(MembershipCardCourseScopeUiHelper.getSelectAllText());
        boolean allSelected = areAllCoursesSelected();
        android.graphics.drawable.Drawable drawable =
                getResources().getDrawable(allSelected ? R.mipmap.ic_checkbox_primary : R.mipmap.ic_check_false);
        drawable.setBounds(0, 0, DensityUtils.dip2px(aty, 18), DensityUtils.dip2px(aty, 18));
        binding.tvSelectAll.setCompoundDrawables(drawable, null, null, null);
        binding.tvSelectAll.setCompoundDrawablePadding(DensityUtils.dip2px(aty, 8));
    }

    private void toggleAllCourses() {
        // 当前已全选 -> 本次执行全不选；当前非全选 -> 本次执行全选。
        boolean nextSelected = !areAllCoursesSelected();
        for (MembershipCardAssociatedCourse course : courses) {
            course.setSelected(nextSelected);
        }
        if (courseScopeAdapter != null) {
            courseScopeAdapter.notifyDataSetChanged();
        }
        refreshSelectAllText();
    }

    private void saveCourseScope() {
        // Permission is checked again at save time; failing it finishes the page without sending
        // anything.
        if (!ensureCardTypePermission()) {
            return;
        }
        if (!validateSelectedCourses()) {
            return;
        }
        // Built from the whole list only after validation passes; which items and fields go into
        // the request is left to the helper.
        List<MembershipCardCourseSettingItem> items = MembershipCardCourseScopeUiHelper.buildSettingItems(
                courses,
                privateCourse,
                countCard);
       showProgressDialog(false);
        CardTypeMgmtRequest.getInstance().saveGroupCourseSetting(
                aty,
                UserInfoManager.getInstance().getCenterId(),
                cardId,
                MembershipCardCourseScopeUiHelper.getCourseType(privateCourse),
                items,
                new HttpCallBack() {
                    @Override public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(TextUtils.isEmpty(strMsg) ? "保存失败，请稍后重试" : strMsg);
                    }

                    @Override public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                    }

                    @Override public void onSuccess(String result) {
                        super.onSuccess(result);
                        ViewInject.toast("保存成功");
                        // Signals the caller that the scope changed before the page closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private boolean ensureCardTypePermission() {
        if (MembershipCardManageWorktopHelper.hasCardTypePermission(WorkTopFragment.permissionModule)) {
            return true;
        }
        ViewInject.toast("暂无权限");
        finish();
        return false;
    }

    /**
     * Only selected courses are checked, in list order, and the first failing course stops the
     * loop with its own toast.
     */
    private boolean validateSelectedCourses() {
        for (MembershipCardAssociatedCourse course : courses) {
            if (!Boolean.TRUE.equals(course.getSelected())) {
                continue;
            }
            // For count cards the per-course deduction count is read from courseFee.
            if (countCard && !MembershipCardCourseScopeUiHelper.isCourseDeductionCountValid(course.getCourseFee())) {
                ViewInject.toast(new StringBuilder("请输入").append(safeCourseName(course)).append("扣减次数").toString());
                return false;
            }
            // The independent period applies only to private courses on non-count cards with the
            // flag set; the null check comes first so unboxing in the next comparison cannot
            // throw.
            if (privateCourse && !countCard && Boolean.TRUE.equals(course.getIndependentPeriodEnabled())) {
                if (course.getCircleDays() == null || course.getMaxCourseCount() == null) {
                    ViewInject.toast(new StringBuilder("请完整填写").append(safeCourseName(course)).append("独立周期").toString());
                    return false;
                }
                // Example: circleDays 7 with maxCourseCount 0 fails here, while 7 and 4 passes.
                if (course.getCircleDays() <= 0 || course.getMaxCourseCount() <= 0) {
                    ViewInject.toast("独立周期需为正整数");
                    return false;
                }
            }
        }
        return true;
    }

    private String safeCourseName(MembershipCardAssociatedCourse course) {
        // Keeps the toast readable when a course has a null or empty name.
        return TextUtils.isEmpty(course.getCourseName()) ? "课程" : course.getCourseName();
    }

    @Override
    public void setRootView() {
        // Every other method uses binding, so this must have run before initWidget touches the
        // views.
        binding = ActivityMembershipCardCourseScopeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        int id = v.getId();
        // Back finishes without setting a result; other ids are ignored.
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        if (id == R.id.tv_select_all) {
            toggleAllCourses();
            return;
        }
        if (id == R.id.tv_confirm) {
            saveCourseScope();
        }
    }
}
