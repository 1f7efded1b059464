/*
 * Builds a PreTraineeFilter from toggle buttons, day-count inputs, a deposit date range, a color
 * flag, a tag grid and a name keyword, and hands it back to the app when the user confirms.
 * initData takes a filter passed in the launch bundle, or else restores one saved as JSON in
 * preferences, then clears the widgets, sets up the tag grid, starts the tag request and replays
 * the filter onto the widgets through initUI. Each toggle in widgetClick changes the shared
 * preTraineeFilter at once, while the typed day counts are only parsed and checked when the
 * complete button is pressed. Completing may save the filter to preferences, then posts a
 * FilterPreTraineeEvent, closes the screen and may open the list screen. The activity is
 * registered on EventBus from initData until onDestroy so it can receive tag selection events.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.CenterTagAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.IColorSelectCallBack;
import com.tortelin.consultant.domain.CenterTag;
import com.tortelin.consultant.domain.LoadCenterTag;
import com.tortelin.consultant.domain.PreTraineeFilter;
import com.tortelin.consultant.enums.ProposedMemberFollowupStatus;
import com.tortelin.consultant.event.FilterPreTraineeEvent;
import com.tortelin.consultant.event.tag.SelectTagEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CenterTagRequest;
import com.tortelin.consultant.ui.pretrainee.PreTraineeListActivity;
import com.tortelin.consultant.ui.publicResource.PublicResourceActivity;
import com.tortelin.consultant.utils.DividerGridItemDecoration;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.BtnCheckBox;
import com.tortelin.consultant.widget.BtnDate;
import com.tortelin.consultant.widget.ColorFlagView;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements IColorSelectCallBack so that cfv_select, wired up in initWidget, can report the
 * chosen flag through selectedColor.
 */
public class FilterPreTraineeForConsultantActivity extends BaseActivity implements IColorSelectCallBack {
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.bcb_add_date, click = true)
    public BtnCheckBox bcb_add_date;
    @BindView(id = R.id.bcb_remind_day, click = true)
    public BtnCheckBox bcb_remind_day;
    @BindView(id = R.id.btn_date)
    public BtnDate btn_date;
    /**
     * Hidden until the add-date toggle is on; the complete button uses its visibility to decide
     * whether to parse it into recordXDays.
     */
    @BindView(id = R.id.edt_a_couple_days_record, click = true)
    public EditText edt_a_couple_days_record;
    /**
     * Shared by the remaining-days and expired-days toggles; the filter flag that is currently
     * true decides which day count receives the typed value.
     */
    @BindView(id = R.id.edt_pretrainee_protect_date, click = true)
    public EditText edt_pretrainee_protect_date;
    @BindView(id = R.id.bcb_expire_day, click = true)
    public BtnCheckBox bcb_expire_day;

    @BindView(id = R.id.bcb_no_follow_up, click = true)
    public BtnCheckBox bcb_no_follow_up;
    @BindView(id = R.id.bcb_follow_up, click = true)
    public BtnCheckBox bcb_follow_up;
    /**
     * Shared by the followed and not-followed toggles in the same way as the protect-date field.
     */
    @BindView(id = R.id.edt_follow, click = true)
    public EditText edt_follow;
    @BindView(id = R.id.bcb_no_experience, click = true)
    public BtnCheckBox bcb_no_experience;
    @BindView(id = R.id.bcb_exp, click = true)
    public BtnCheckBox bcb_exp;
    @BindView(id = R.id.bcb_following, click = true)
    public BtnCheckBox bcb_following;
    @BindView(id = R.id.bcb_shut_down, click = true)
    public BtnCheckBox bcb_shut_down;
    @BindView(id = R.id.bcb_complete, click = true)
    public BtnCheckBox bcb_complete;
    @BindView(id = R.id.cfv_select)
    public ColorFlagView cfv_select;
    @BindView(id = R.id.edt_search_name)
    public EditText edt_search_name;
    @BindView(id = R.id.btn_reset, click = true)
    public Button btn_reset;
    @BindView(id = R.id.btn_complete, click = true)
    public Button btn_complete;

    @BindView(id = R.id.ll_protect)
    public LinearLayout ll_protect;
    @BindView(id = R.id.tv_protect)
    public TextView tv_protect;

    @BindView(id = R.id.ll_new_pretrainee)
    public LinearLayout ll_new_pretrainee;
    @BindView(id = R.id.tv_new_pretrainee)
    public TextView tv_new_pretrainee;
    @BindView(id = R.id.tv_deposit_pretrainee)
    public TextView tv_deposit_pretrainee;
    @BindView(id = R.id.ll_search_name)
    public LinearLayout ll_search_name;
    @BindView(id = R.id.tv_search_name)
    public TextView tv_search_name;

    @BindView(id = R.id.tv_flag_color)
    public TextView tv_flag_color;

    @BindView(id = R.id.rv_center_tag)
    public RecyclerView rvCenterTag;

    public CenterTagAdapter mCenterTagAdapter;
    public LoadCenterTag loadCenterTag;
    /**
     * Starts empty and is swapped for the response list when tags load, so it may end up as the
     * same list object the adapter holds.
     */
    public List<CenterTag> centerTags = new ArrayList<>();

    public int recordXDays = 3;//几天前添加
    public int assignXDays = 3;//剩余几天

    public int noProtectInXDays = 3;//几天内未保护，剩余几天

    public int overdueProtectXDays = 7;//过期几天内

    public int noFollowXDays = 7;//几天以上未跟进，
    public Integer followXDays = 7;//几天内跟进

    public int filterDay = 3;

    /**
     * The one filter object that every click handler, the tag event and the color callback write
     * into; it is non-null once initData has run.
     */
    public PreTraineeFilter preTraineeFilter;

    /**
     * Closing always goes through here, from the title close icon, the back key and the complete
     * button, so the slide-out animation is applied each time.
     */
    private void back() {
        onBackPressed();
        overridePendingTransition(R.anim.push_up_in_2, R.anim.push_up_out_2);
    }

    /**
     * Opens with no extras, so initData takes the preferences path and shows every filter section.
     */
    public static void getInstance(Activity activity) {
        ((BaseActivity) activity).showActivity(activity, FilterPreTraineeForConsultantActivity.class);
    }

    /**
     * The extra is stored under "preTraineeFilter", the key initData reads; its presence switches
     * the screen into the reduced layout.
     */
    public static void getInstance(Activity activity, PreTraineeFilter preTraineeFilter) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("preTraineeFilter", preTraineeFilter);

        ((BaseActivity) activity).showActivity(activity, FilterPreTraineeForConsultantActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.filter_pretrainee_consultant);
    }

    @Override
    public void initData() {
        super.initData();
        // Must stay paired with the unregister in onDestroy; the SelectTagEvent handler only runs
        // while registered.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            preTraineeFilter = bundle.getParcelable("preTraineeFilter");
        }

        // With a passed-in filter, the new-trainee, deposit, protect and color sections are hidden
        // and the name search is shown instead.
        if (null != preTraineeFilter) {
            tv_new_pretrainee.setVisibility(View.GONE);
            ll_new_pretrainee.setVisibility(View.GONE);
            tv_deposit_pretrainee.setVisibility(View.GONE);
            btn_date.setVisibility(View.GONE);

            tv_protect.setVisibility(View.GONE);
            ll_protect.setVisibility(View.GONE);
            tv_flag_color.setVisibility(View.GONE);
            cfv_select.setVisibility(View.GONE);
            ll_search_name.setVisibility(View.VISIBLE);
            tv_search_name.setVisibility(View.VISIBLE);
        } else {
            // 从Prefer中拿
            preTraineeFilter = JsonUtils.object(PreferUtils.getFilterPreTrainee(AppContext.mCtx), PreTraineeFilter.class);
            if (null == preTraineeFilter) {
                preTraineeFilter = new PreTraineeFilter();
            }
        }

        // The status toggles add and remove codes and initUI calls contains on this list without
        // null checks, so it must exist before any of them run.
        if (null == preTraineeFilter.getFilteredFollowupStatus()) {
            preTraineeFilter.setFilteredFollowupStatus(new ArrayList<Integer>());
        }

        bcb_add_date.setText("添加日期");
        bcb_remind_day.setText("剩余天数");
        bcb_expire_day.setText("过期天数");
        bcb_no_follow_up.setText("未跟进");
        bcb_follow_up.setText(getString(R.string.follow_up));
        bcb_no_experience.setText(getString(R.string.no_experience));
        bcb_exp.setText(getString(R.string.exp));
        bcb_following.setText(getString(R.string.following));
        bcb_shut_down.setText(getString(R.string.shut_down));
        bcb_complete.setText(getString(R.string.follow_complete));

        btn_date.initText("是", "收取开始时间", "收取结束时间");
        // Clears only the widgets, not the filter; initUI later re-applies the filter. The adapter
        // is still null here, so the initCenterTag call inside reset returns early.
        reset();

        // Starts with no data; the grid is filled when loadCenterTag succeeds.
        mCenterTagAdapter = new CenterTagAdapter(null);
        rvCenterTag.setLayoutManager(new GridLayoutManager(this, 3));
        rvCenterTag.addItemDecoration(new DividerGridItemDecoration(aty));
        rvCenterTag.setNestedScrollingEnabled(false);
        rvCenterTag.setAdapter(mCenterTagAdapter);

        // The tag request is asynchronous, so initUI runs now for the other widgets and again
        // after the tags arrive to mark the selected tag.
        loadCenterTag();
        initUI();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE_ONLY);
        titlebar.setTitle(getString(R.string.filter_condition));
        titlebar.setTitleBg(R.color.setting_title_color);
        titlebar.setTitleColor(R.color.colorPrimaryText);
        titlebar.setRightBackground(R.mipmap.ic_cancel_grey);
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        cfv_select.setColorSelectCallBack(this);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.bcb_add_date:
                // Each toggle flips its highlight first and then reads the new state to decide
                // whether to switch the filter condition on or off.
                bcb_add_date.setHighlight(!bcb_add_date.isHighlight());
                if (bcb_add_date.isHighlight()) {
                    filterRecordXDays();
                } else {
                    // Switching off hides the input and clears the flag, but keeps the stored day
                    // count, which will refill the input next time.
                    edt_a_couple_days_record.setVisibility(View.GONE);
                    preTraineeFilter.setFilterRecordXDays(false);
                }
                break;

            // Remaining days and expired days exclude each other: turning one on clears the
            // other's highlight and flag inside the filter method, and turning either off hides
            // their shared input.
            case R.id.bcb_remind_day:
                bcb_remind_day.setHighlight(!bcb_remind_day.isHighlight());
                if (bcb_remind_day.isHighlight()) {
                    filterNoProtectInXDays();
                } else {
                    preTraineeFilter.setFilterNoProtectInXDays(false);
                    edt_pretrainee_protect_date.setVisibility(View.GONE);
                }
                break;

            case R.id.bcb_expire_day:
                bcb_expire_day.setHighlight(!bcb_expire_day.isHighlight());
                if (bcb_expire_day.isHighlight()) {
                    filterOverdueProtectXDays();
                } else {
                    preTraineeFilter.setFilterOverdueProtectXDays(false);
                    edt_pretrainee_protect_date.setVisibility(View.GONE);
                }
                break;

            // Not followed and followed exclude each other in the same way and share edt_follow.
            case R.id.bcb_no_follow_up: // 未跟进
                bcb_no_follow_up.setHighlight(!bcb_no_follow_up.isHighlight());
                if (bcb_no_follow_up.isHighlight()) {
                    filterNoFollowXDays();
                } else {
                    preTraineeFilter.setFilterNoFollowXDays(false);
                    edt_follow.setVisibility(View.GONE);
                }
                break;

            case R.id.bcb_follow_up: // 已跟进
                bcb_follow_up.setHighlight(!bcb_follow_up.isHighlight());
                if (bcb_follow_up.isHighlight()) {
                    filterFollowXDays();
                } else {
                    preTraineeFilter.setFilterFollowXDays(false);
                    edt_follow.setVisibility(View.GONE);
                }
                break;

            case R.id.bcb_no_experience: // 未约

                bcb_no_experience.setHighlight(!bcb_no_experience.isHighlight());
                if (bcb_no_experience.isHighlight()) {
                    // The five status toggles below add or remove an integer code in the filtered
                    // status list.
                    preTraineeFilter.getFilteredFollowupStatus().add(ProposedMemberFollowupStatus.INIT.value());
                } else {
                    // Integer.valueOf makes this call List.remove(Object), removing the code
                    // itself; a plain int would pick remove(int) and delete by index.
                    preTraineeFilter.getFilteredFollowupStatus().remove(Integer.valueOf(ProposedMemberFollowupStatus.INIT.value()));
                }
                break;

            case R.id.bcb_exp:
                bcb_exp.setHighlight(!bcb_exp.isHighlight());
                if (bcb_exp.isHighlight()) {
                    preTraineeFilter.getFilteredFollowupStatus().add(ProposedMemberFollowupStatus.Tried.value());
                } else {
                    preTraineeFilter.getFilteredFollowupStatus().remove(Integer.valueOf(ProposedMemberFollowupStatus.Tried.value()));
                }
                break;

            case R.id.bcb_following:
                bcb_following.setHighlight(!bcb_following.isHighlight());
                if (bcb_following.isHighlight()) {
                    preTraineeFilter.getFilteredFollowupStatus().add(ProposedMemberFollowupStatus.InProgress.value());
                } else {
                    preTraineeFilter.getFilteredFollowupStatus().remove(Integer.valueOf(ProposedMemberFollowupStatus.InProgress.value()));
                }
                break;

            case R.id.bcb_shut_down:
                bcb_shut_down.setHighlight(!bcb_shut_down.isHighlight());
                if (bcb_shut_down.isHighlight()) {
                    preTraineeFilter.getFilteredFollowupStatus().add(ProposedMemberFollowupStatus.Suspended.value());
                } else {
                    preTraineeFilter.getFilteredFollowupStatus().remove(Integer.valueOf(ProposedMemberFollowupStatus.Suspended.value()));
                }
                break;

            case R.id.bcb_complete:
                bcb_complete.setHighlight(!bcb_complete.isHighlight());
                if (bcb_complete.isHighlight()) {
                    preTraineeFilter.getFilteredFollowupStatus().add(ProposedMemberFollowupStatus.Completed.value());
                } else {
                    preTraineeFilter.getFilteredFollowupStatus().remove(Integer.valueOf(ProposedMemberFollowupStatus.Completed.value()));
                }
                break;

            case R.id.btn_reset:
                // Clears the model through its own reset, then the widgets, because reset() here
                // leaves the filter untouched.
                preTraineeFilter.reset();
                reset();
                break;
            case R.id.btn_complete:
                // The try covers only the three day parses; a NumberFormatException from any of
                // them, such as "3a" or a number beyond int range, shows a toast and keeps the
                // screen open. Values parsed earlier in the same pass stay set: a valid record
                // count of "5" is stored before a bad follow count of "x" aborts.
                try {
                // A visible input means its toggle is on, so an empty field blocks completion
                // instead of being skipped.
                if (edt_a_couple_days_record.getVisibility() == View.VISIBLE) {
                    if (AppHelper.isEditTextEmpty(edt_a_couple_days_record)) {
                        ViewInject.toast("请输入添加日期");
                        return;
                    }
                    preTraineeFilter.setRecordXDays(Integer.parseInt(edt_a_couple_days_record.getText().toString()));
                }

                if (edt_pretrainee_protect_date.getVisibility() == View.VISIBLE) {
                    if (AppHelper.isEditTextEmpty(edt_pretrainee_protect_date)) {
                        // Which of the two toggles owns the shared field is read from the flags
                        // set by filterNoProtectInXDays or filterOverdueProtectXDays.
                        if (preTraineeFilter.isFilterNoProtectInXDays()) {
                            ViewInject.toast("请输入剩余天数");
                        } else {
                            ViewInject.toast("请输入过期天数");
                        }
                        return;
                    }

                    if (preTraineeFilter.isFilterNoProtectInXDays()) {
                        preTraineeFilter.setNoProtectInXDays(Integer.parseInt(edt_pretrainee_protect_date.getText().toString()));
                    } else {
                        preTraineeFilter.setOverdueProtectXDays(Integer.parseInt(edt_pretrainee_protect_date.getText().toString()));
                    }
                }

                if (edt_follow.getVisibility() == View.VISIBLE) {
                    if (AppHelper.isEditTextEmpty(edt_follow)) {
                        if (preTraineeFilter.isFilterFollowXDays()) {
                            ViewInject.toast("请输入几天内跟进");
                        } else {
                            ViewInject.toast("请输入几天内未跟进");
                        }
                        return;
                    }
                    if (preTraineeFilter.isFilterFollowXDays()) {
                        preTraineeFilter.setFollowXDays(Integer.parseInt(edt_follow.getText().toString()));
                    } else {
                        preTraineeFilter.setNoFollowXDays(Integer.parseInt(edt_follow.getText().toString()));
                    }
                }
                } catch (NumberFormatException e) {
                    ViewInject.toast("请输入有效天数");
                    return;
                }

                // The deposit range only counts while btn_date is highlighted; a non-empty warning
                // hint from the widget is shown and blocks completion.
                if (btn_date.isHighlight()) {
                    if (!TextUtils.isEmpty(btn_date.getWarningHint())) {
                        ViewInject.toast(btn_date.getWarningHint());
                        return;
                    }
                    preTraineeFilter.setHasDeposit(true);
                    preTraineeFilter.setDepositCreateStartDate(btn_date.getStartDate());
                    preTraineeFilter.setDepositCreateEndDate(btn_date.getEndDate());
                } else {
                    preTraineeFilter.setHasDeposit(false);
                }

                // Always overwritten, so an empty search box clears any earlier keyword.
                preTraineeFilter.setKeyword(edt_search_name.getText().toString());

                // The filter is saved to preferences only when no PublicResourceActivity is on the
                // activity stack.
                if (null == KJActivityStack.create().findActivity(PublicResourceActivity.class)) {
                    PreferUtils.setFilterPreTrainee(aty, JsonUtils.toJson(preTraineeFilter));
                }
                // The event carries preTraineeFilter itself and is posted before closing, so
                // subscribers get it whether or not a new list screen is opened below.
                EventBus.getDefault().post(new FilterPreTraineeEvent(preTraineeFilter));
                back();

                // A list screen is opened with the filter only when neither the public resource
                // nor the list activity is on the stack to receive the event.
                if (null == KJActivityStack.create().findActivity(PublicResourceActivity.class) &&
                        null == KJActivityStack.create().findActivity(PreTraineeListActivity.class)) {
                    PreTraineeListActivity.getNewInstance(aty, preTraineeFilter);
                }
                break;
        }
    }

    /**
     * Sets this condition's flag, clears the expired-days flag and highlight, and shows the shared
     * input with its hint and stored count. It does not highlight its own button; callers do that.
     */
    public void filterNoProtectInXDays() {
        preTraineeFilter.setFilterNoProtectInXDays(true);
        preTraineeFilter.setFilterOverdueProtectXDays(false);

        bcb_expire_day.setHighlight(false);

        edt_pretrainee_protect_date.setHint("剩余几天内");
        edt_pretrainee_protect_date.setVisibility(View.VISIBLE);
        setEditTextVal(preTraineeFilter.getNoProtectInXDays(), edt_pretrainee_protect_date);
    }

    /**
     * Mirror of filterNoProtectInXDays with the roles of the two flags and buttons swapped.
     */
    public void filterOverdueProtectXDays() {
        preTraineeFilter.setFilterNoProtectInXDays(false);
        preTraineeFilter.setFilterOverdueProtectXDays(true);

        bcb_remind_day.setHighlight(false);

        edt_pretrainee_protect_date.setHint("过期几天内");
        edt_pretrainee_protect_date.setVisibility(View.VISIBLE);
        setEditTextVal(preTraineeFilter.getOverdueProtectXDays(), edt_pretrainee_protect_date);
    }

    /**
     * Independent of the other day conditions, so it only sets its flag and fills and shows its
     * own input.
     */
    public void filterRecordXDays() {
        preTraineeFilter.setFilterRecordXDays(true);
        setEditTextVal(preTraineeFilter.getRecordXDays(), edt_a_couple_days_record);
        edt_a_couple_days_record.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the not-followed flag and highlight off before loading the followed count into
     * edt_follow.
     */
    public void filterFollowXDays() {
        preTraineeFilter.setFilterNoFollowXDays(false);
        preTraineeFilter.setFilterFollowXDays(true);
        bcb_no_follow_up.setHighlight(false);
        edt_follow.setHint("几天内跟进");
        edt_follow.setVisibility(View.VISIBLE);
        setEditTextVal(preTraineeFilter.getFollowXDays(), edt_follow);
    }

    /**
     * Turns the followed flag and highlight off before loading the not-followed count into
     * edt_follow.
     */
    public void filterNoFollowXDays() {
        preTraineeFilter.setFilterNoFollowXDays(true);
        preTraineeFilter.setFilterFollowXDays(false);
        bcb_follow_up.setHighlight(false);

        edt_follow.setHint("几天以上未跟进");
        edt_follow.setVisibility(View.VISIBLE);
        setEditTextVal(preTraineeFilter.getNoFollowXDays(), edt_follow);
    }

    /**
     * Returns every widget to its off state, hides the three day inputs and unmarks all tags; the
     * filter model is left as it is.
     */
    private void reset() {
        edt_follow.setVisibility(View.GONE);
        edt_a_couple_days_record.setVisibility(View.GONE);
        edt_pretrainee_protect_date.setVisibility(View.GONE);

        bcb_add_date.setHighlight(false);
        bcb_remind_day.setHighlight(false);
        bcb_expire_day.setHighlight(false);

        bcb_no_follow_up.setHighlight(false);
        bcb_follow_up.setHighlight(false);

        bcb_no_experience.setHighlight(false);
        bcb_exp.setHighlight(false);
        bcb_following.setHighlight(false);
        bcb_shut_down.setHighlight(false);
        bcb_complete.setHighlight(false);

        btn_date.reset();
        cfv_select.reset();
        edt_search_name.setText("");
        initCenterTag(null, false);
    }

    /**
     * Intercepts the back key so the same closing animation as the close icon is used.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A selected tag stores its id and name in the filter and a deselected one clears both; the
     * grid is then re-marked so at most one tag shows as selected. With tags 1, 2 and 3, selecting
     * 2 marks only 2, and deselecting 2 unmarks all three.
     */
    @Subscribe
    public void onEvent(SelectTagEvent event) {
        if (event.getCenterTag() != null) {
            if (event.isSelected()) {
                preTraineeFilter.setTagId(event.getCenterTag().getId());
                preTraineeFilter.setTagName(event.getCenterTag().getTagName());
            } else {
                preTraineeFilter.setTagId(null);
                preTraineeFilter.setTagName(null);
            }
            initCenterTag(event.getCenterTag().getId(), event.isSelected());
        }
    }

    /**
     * Replays the filter onto the widgets. Order matters: if both follow flags are true, the
     * not-followed call runs last and clears the followed flag and highlight, and likewise expired
     * days win over remaining days.
     */
    private void initUI() {
        if (preTraineeFilter.isFilterRecordXDays()) {
            bcb_add_date.setHighlight(true);
            filterRecordXDays();
        }

        if (preTraineeFilter.isFilterFollowXDays()) {
            bcb_follow_up.setHighlight(true); // 已跟进
            filterFollowXDays();
        }

        if (preTraineeFilter.isFilterNoFollowXDays()) {
            bcb_no_follow_up.setHighlight(true); // 未跟进
            filterNoFollowXDays();
        }

        if (preTraineeFilter.isFilterNoProtectInXDays()) {
            bcb_remind_day.setHighlight(true); // 即将到期
            filterNoProtectInXDays();
        }

        if (preTraineeFilter.isFilterOverdueProtectXDays()) {
            bcb_expire_day.setHighlight(true); // 过期
            filterOverdueProtectXDays();
        }

        if (preTraineeFilter.getFilteredFollowupStatus().contains(ProposedMemberFollowupStatus.INIT.value())) {
            bcb_no_experience.setHighlight(true); // 未约
        }
        if (preTraineeFilter.getFilteredFollowupStatus().contains(ProposedMemberFollowupStatus.Tried.value())) {
            bcb_exp.setHighlight(true); // 新索
        }
        if (preTraineeFilter.getFilteredFollowupStatus().contains(ProposedMemberFollowupStatus.InProgress.value())) {
            bcb_following.setHighlight(true); //已体
        }
        if (preTraineeFilter.getFilteredFollowupStatus().contains(ProposedMemberFollowupStatus.Completed.value())) {
            bcb_complete.setHighlight(true); // 准M
        }
        if (preTraineeFilter.getFilteredFollowupStatus().contains(ProposedMemberFollowupStatus.Suspended.value())) {
            bcb_shut_down.setHighlight(true); // 持续关注
        }

        // Restores the deposit date range onto btn_date only when the filter says a deposit is
        // required.
        if (preTraineeFilter.getHasDeposit()) {
            btn_date.setCheck(preTraineeFilter.getDepositCreateStartDate(), preTraineeFilter.getDepositCreateEndDate());
        }

        // The color flag, keyword and tag id are pushed back to their widgets as stored, including
        // empty values.
        cfv_select.setCheck(preTraineeFilter.getConsultantFlag());
        edt_search_name.setText(preTraineeFilter.getKeyword());
        mCenterTagAdapter.setSelectTag(preTraineeFilter.getTagId());
    }

    /**
     * Non-positive values show an empty field, which the complete button then rejects; 7 shows "7"
     * with the cursor placed after it.
     */
    public void setEditTextVal(int val, EditText editText) {
        if (val > 0) {
            editText.setText("" + val);
            editText.setSelection(editText.getText().toString().length());
        } else {
            editText.setText("");
        }
    }

    /**
     * A progress dialog covers the request and is dismissed in onFinish.
     */
    public void loadCenterTag() {
        showProgressDialog();
        CenterTagRequest.getInstance().loadCenterTag(aty, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String obj) {
                super.onSuccess(obj);
                // A null parse result or an empty tag list leads to a single placeholder tag, so
                // the grid is never empty after a successful load.
                loadCenterTag = JsonUtils.object(obj, LoadCenterTag.class);
                centerTags.clear();
                if (loadCenterTag != null && loadCenterTag.getProposedMemberTags().size() > 0) {
                    centerTags = loadCenterTag.getProposedMemberTags();
                } else {
                    centerTags.add(new CenterTag("暂无"));
                }
                mCenterTagAdapter.setNewData(centerTags);
                // Runs again so the adapter can mark the filter's stored tag now that the tag list
                // exists.
                initUI();
            }
        });
    }

    /**
     * A null id unmarks every tag; otherwise only the tag whose id equals id is marked, and only
     * when selected is true.
     */
    public void initCenterTag(Long id, boolean selected) {
        // Returns early while the adapter does not exist yet, as during the first reset in
        // initData.
        if (mCenterTagAdapter == null) {
            return;
        }
        List<CenterTag> list = mCenterTagAdapter.getData();
        for (CenterTag centerTag : list) {
            if (null == id) {
                centerTag.setSelected(false);
            } else {
                if (centerTag.getId().equals(id) && selected) {
                    centerTag.setSelected(true);
                } else {
                    centerTag.setSelected(false);
                }
            }
        }
        mCenterTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initData so no tag events reach this screen after it is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void selectedColor(int flag) {
        preTraineeFilter.setConsultantFlag(flag);
    }
}
