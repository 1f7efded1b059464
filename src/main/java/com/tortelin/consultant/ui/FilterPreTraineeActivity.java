/*
 * Screen where the user edits the filter for the pre-trainee list. On start it loads the saved
 * filter from preferences as JSON and lights the matching check boxes. It loads the tag list from
 * the server into a three-column grid, then re-applies the saved selection. Clicks toggle fields
 * of the shared PreTraineeFilter, and some day filters show a number field. Confirming checks the
 * visible number fields, saves the filter as JSON, posts a FilterPreTraineeEvent on EventBus and
 * closes the screen with a slide animation.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CenterTagRequest;
import com.tortelin.consultant.utils.DividerGridItemDecoration;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.BtnCheckBox;
import com.tortelin.consultant.widget.ColorFlagView;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also receives colour picks from the ColorFlagView through IColorSelectCallBack and tag picks
 * from the adapter as SelectTagEvent on EventBus.
 */
public class FilterPreTraineeActivity extends BaseActivity implements IColorSelectCallBack {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.cfv_select)
    public ColorFlagView cfv_select;
    @BindView(id = R.id.rv_center_tag)
    public RecyclerView rvCenterTag;

    /**
     * The ten BtnCheckBox fields use their highlight state as their checked state, and widgetClick
     * flips it on each click.
     */
    @BindView(id = R.id.bcb_add_date, click = true)
    public BtnCheckBox bcb_add_date;
    @BindView(id = R.id.bcb_remind_day, click = true)
    public BtnCheckBox bcb_remind_day;
    @BindView(id = R.id.bcb_expire_day, click = true)
    public BtnCheckBox bcb_expire_day;
    @BindView(id = R.id.bcb_no_follow_up, click = true)
    public BtnCheckBox bcb_no_follow_up;
    @BindView(id = R.id.bcb_follow_up, click = true)
    public BtnCheckBox bcb_follow_up;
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

    /**
     * Number fields that appear only while their day filter is on. edt_pretrainee_protect_date is
     * shared by the remaining-days and expired-days filters, and edt_follow by the follow-up and
     * no-follow-up filters.
     */
    @BindView(id = R.id.edt_a_couple_days_record, click = true)
    public EditText edt_a_couple_days_record;
    @BindView(id = R.id.edt_pretrainee_protect_date, click = true)
    public EditText edt_pretrainee_protect_date;
    @BindView(id = R.id.edt_follow, click = true)
    public EditText edt_follow;

    @BindView(id = R.id.btn_complete, click = true)
    public Button btn_complete;

    @BindView(id = R.id.btn_reset, click = true)
    public Button btn_reset;
    /**
     * Tags shown in the grid; loadCenterTag replaces this reference with the server's list, or
     * fills it with one placeholder tag when that list is empty.
     */
    public List<CenterTag> centerTags = new ArrayList<>();
    public CenterTagAdapter mCenterTagAdapter;
    public LoadCenterTag loadCenterTag;

    /**
     * Working copy of the filter that every click edits; it is written to preferences only when
     * the complete button passes validation.
     */
    public PreTraineeFilter preTraineeFilter;

    /**
     * Opens this screen from the given activity, which must be a BaseActivity or the cast throws
     * ClassCastException.
     */
    public static void getInstance(Activity act) {
        ((BaseActivity) act).showActivity(act, FilterPreTraineeActivity.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Pairs with the unregister in onDestroy; the registration is needed for onEvent to get
        // tag selections.
        EventBus.getDefault().register(this);


        bcb_add_date.setText("分配日期");
        bcb_remind_day.setText("剩余天数");
        bcb_expire_day.setText("过期天数");
        bcb_no_follow_up.setText("未跟进");
        bcb_follow_up.setText(getString(R.string.follow_up));
        bcb_no_experience.setText(getString(R.string.no_experience));
        bcb_exp.setText(getString(R.string.exp));
        bcb_following.setText(getString(R.string.following));
        bcb_shut_down.setText(getString(R.string.shut_down));
        bcb_complete.setText(getString(R.string.follow_complete));

        // Runs before the adapter exists, so its initCenterTag call returns at once and only the
        // views are cleared here.
        reset();
        preTraineeFilter = JsonUtils.object(PreferUtils.getFilterPreTrainee(AppContext.mCtx), PreTraineeFilter.class);
        if (preTraineeFilter == null) {
            preTraineeFilter = new PreTraineeFilter();
        }
        // The click handlers add to and remove from this list directly, so it must never be null
        // after this point.
        if(preTraineeFilter.getFilteredFollowupStatus() == null){
            preTraineeFilter.setFilteredFollowupStatus(new ArrayList<>());
        }

        // Starts with no data and is filled when the tag request succeeds. Three columns per row,
        // and nested scrolling is off so the grid scrolls with the page around it.
        mCenterTagAdapter = new CenterTagAdapter(null);
        rvCenterTag.setLayoutManager(new GridLayoutManager(this, 3));
        rvCenterTag.addItemDecoration(new DividerGridItemDecoration(aty));
        rvCenterTag.setNestedScrollingEnabled(false);
        rvCenterTag.setAdapter(mCenterTagAdapter);

        loadCenterTag();
        // Draws the saved state at once, before the tag request answers; onSuccess calls initUI
        // again so the tag selection lands on the loaded items.
        initUI();
    }



    /**
     * Turns the filter into view state. Each enabled day filter calls its filter method, which
     * also resets the other filter of its pair. If a stored filter has both follow-up flags set,
     * the follow-up check runs first and clears the no-follow-up flag, so follow-up wins.
     * Remaining days wins over expired days in the same way.
     */
    private void initUI() {
        if (preTraineeFilter.isFilterRecordXDays()) {
            bcb_add_date.setHighlight(true);
            filterRecordXDays();
        }
        if (preTraineeFilter.isFilterFollowXDays()) {
            bcb_follow_up.setHighlight(true);
            filterFollowXDays();
        }

        if (preTraineeFilter.isFilterNoFollowXDays()) {
            bcb_no_follow_up.setHighlight(true);
            filterNoFollowXDays();
        }
        if (preTraineeFilter.isFilterNoProtectInXDays()) {
            bcb_remind_day.setHighlight(true);
            filterNoProtectInXDays();
        }
        if (preTraineeFilter.isFilterOverdueProtectXDays()) {
            bcb_expire_day.setHighlight(true);
            filterOverdueProtectXDays();
        }
        // Each follow-up status box is lit when its status value is in the stored list; nothing
        // else needs restoring for these, since the list is already the state.
        if (preTraineeFilter.getFilteredFollowupStatus().contains(ProposedMemberFollowupStatus.INIT.value())) {
            bcb_no_experience.setHighlight(true);
        }
        if (preTraineeFilter.getFilteredFollowupStatus().contains(ProposedMemberFollowupStatus.Tried.value())) {
            bcb_exp.setHighlight(true);
        }
        if (preTraineeFilter.getFilteredFollowupStatus().contains(ProposedMemberFollowupStatus.InProgress.value())) {
            bcb_following.setHighlight(true);
        }
        if (preTraineeFilter.getFilteredFollowupStatus().contains(ProposedMemberFollowupStatus.Completed.value())) {
            bcb_complete.setHighlight(true);
        }
        if (preTraineeFilter.getFilteredFollowupStatus().contains(ProposedMemberFollowupStatus.Suspended.value())) {
            bcb_shut_down.setHighlight(true);
        }
        cfv_select.setCheck(preTraineeFilter.getConsultantFlag());

        mCenterTagAdapter.setSelectTag(preTraineeFilter.getTagId());

    }

    /**
     * Clears only the view: it hides the three number fields, unlights every box, resets the
     * colour view and deselects all tags. It does not change preTraineeFilter.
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
        cfv_select.reset();
        initCenterTag(null, false);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                back();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        BtnCheckBox checkBox = null;
        switch (v.getId()) {
            case R.id.bcb_add_date:
                checkBox = bcb_add_date;
                // Flips the highlight first, so the branch below sees the new state: lit turns the
                // filter on and shows its field, unlit turns it off and hides the field.
                checkBox.setHighlight(!checkBox.isHighlight());
                if (checkBox.isHighlight()) {
                    filterRecordXDays();
                } else {
                    edt_a_couple_days_record.setVisibility(View.GONE);
                    preTraineeFilter.setFilterRecordXDays(false);
                }
                break;
            case R.id.bcb_remind_day:
                checkBox = bcb_remind_day;
                checkBox.setHighlight(!checkBox.isHighlight());
                if (checkBox.isHighlight()) {
                    // Turning remaining days on also turns expired days off inside
                    // filterNoProtectInXDays, because both use one field.
                    filterNoProtectInXDays();
                } else {

                    preTraineeFilter.setFilterNoProtectInXDays(false);
                    // Hiding the shared field here is safe because the other filter of the pair
                    // was already turned off when this one was turned on.
                    edt_pretrainee_protect_date.setVisibility(View.GONE);
                }

                break;
            case R.id.bcb_expire_day:
                checkBox = bcb_expire_day;
                checkBox.setHighlight(!checkBox.isHighlight());
                if (checkBox.isHighlight()) {
                    filterOverdueProtectXDays();
                } else {
                    preTraineeFilter.setFilterOverdueProtectXDays(false);
                    edt_pretrainee_protect_date.setVisibility(View.GONE);
                }
                break;
            case R.id.bcb_no_follow_up:
                checkBox = bcb_no_follow_up;
                checkBox.setHighlight(!checkBox.isHighlight());
                if (checkBox.isHighlight()) {
                    filterNoFollowXDays();
                } else {
                    preTraineeFilter.setFilterNoFollowXDays(false);
                    edt_follow.setVisibility(View.GONE);
                }
                break;
            case R.id.bcb_follow_up:
                checkBox = bcb_follow_up;
                checkBox.setHighlight(!checkBox.isHighlight());
                if (checkBox.isHighlight()) {
                    filterFollowXDays();
                } else {
                    preTraineeFilter.setFilterFollowXDays(false);
                    edt_follow.setVisibility(View.GONE);
                }
                break;
            case R.id.bcb_no_experience:
                checkBox = bcb_no_experience;
                checkBox.setHighlight(!checkBox.isHighlight());
                if(checkBox.isHighlight()){
                    // Status values are kept in a list of Integer; the box state and the list stay
                    // in step because each click either adds or removes one value.
                    preTraineeFilter.getFilteredFollowupStatus().add(ProposedMemberFollowupStatus.INIT.value());
                }else{
                    // Integer.valueOf makes Java call List.remove(Object) and drop the matching
                    // value; with a bare int it would call remove(int index) and remove by
                    // position.
                    preTraineeFilter.getFilteredFollowupStatus().remove(Integer.valueOf(ProposedMemberFollowupStatus.INIT.value()));
                }
                break;
            case R.id.bcb_exp:
                checkBox = bcb_exp;
                checkBox.setHighlight(!checkBox.isHighlight());
                if(checkBox.isHighlight()){
                    preTraineeFilter.getFilteredFollowupStatus().add(ProposedMemberFollowupStatus.Tried.value());
                }else{
                    preTraineeFilter.getFilteredFollowupStatus().remove(Integer.valueOf(ProposedMemberFollowupStatus.Tried.value()));
                }
                break;
            case R.id.bcb_following:
                checkBox = bcb_following;
                checkBox.setHighlight(!checkBox.isHighlight());
                if(checkBox.isHighlight()){
                    preTraineeFilter.getFilteredFollowupStatus().add(ProposedMemberFollowupStatus.InProgress.value());
                }else{
                    preTraineeFilter.getFilteredFollowupStatus().remove(Integer.valueOf(ProposedMemberFollowupStatus.InProgress.value()));
                }
                break;
            case R.id.bcb_shut_down:
                checkBox = bcb_shut_down;
                checkBox.setHighlight(!checkBox.isHighlight());
                if(checkBox.isHighlight()){
                    preTraineeFilter.getFilteredFollowupStatus().add(ProposedMemberFollowupStatus.Suspended.value());
                }else{
                    preTraineeFilter.getFilteredFollowupStatus().remove(Integer.valueOf(ProposedMemberFollowupStatus.Suspended.value()));
                }
                break;
            case R.id.bcb_complete:
                checkBox = bcb_complete;
                checkBox.setHighlight(!checkBox.isHighlight());
                if(checkBox.isHighlight()){
                    preTraineeFilter.getFilteredFollowupStatus().add(ProposedMemberFollowupStatus.Completed.value());
                }else{
                    preTraineeFilter.getFilteredFollowupStatus().remove(Integer.valueOf(ProposedMemberFollowupStatus.Completed.value()));
                }
                break;
            case R.id.btn_reset:
                // Clears the stored filter first, then the view, so the screen and the working
                // copy both show an empty filter; nothing is saved until the complete button is
                // pressed.
                preTraineeFilter.reset();
                reset();
                break;
            case R.id.btn_complete:
                // Only visible fields are read, so a hidden field keeps its earlier stored day
                // count. Text that is not a plain integer or lies outside the int range shows a
                // message and keeps the screen open.
                try {
                if (edt_a_couple_days_record.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(edt_a_couple_days_record.getText().toString())) {
                        ViewInject.toast("请输入添加日期");
                        return;
                    } else {
                        preTraineeFilter.setRecordXDays(Integer.parseInt(edt_a_couple_days_record.getText().toString()));
                    }
                }

                // The shared protect field is read into whichever of its two filters is on, and
                // the same flag picks the warning message when the field is empty.
                if (edt_pretrainee_protect_date.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(edt_pretrainee_protect_date.getText().toString())) {
                        if (preTraineeFilter.isFilterNoProtectInXDays()) {
                            ViewInject.toast("请输入剩余天数");
                        } else {
                            ViewInject.toast("请输入过期天数");
                        }

                        return;
                    } else {
                        if (preTraineeFilter.isFilterNoProtectInXDays()) {
                            preTraineeFilter.setNoProtectInXDays(Integer.parseInt(edt_pretrainee_protect_date.getText().toString()));
                        } else {
                            preTraineeFilter.setOverdueProtectXDays(Integer.parseInt(edt_pretrainee_protect_date.getText().toString()));
                        }

                    }
                }

                // The follow field is handled like the protect field: the follow-up flag picks
                // both the message and the setter, and otherwise the no-follow-up count is set.
                if (edt_follow.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(edt_follow.getText().toString())) {
                        if (preTraineeFilter.isFilterFollowXDays()) {
                            ViewInject.toast("请输入几天内跟进");
                        } else {
                            ViewInject.toast("请输入几天内未跟进");
                        }
                        return;
                    } else {
                        if (preTraineeFilter.isFilterFollowXDays()) {
                            preTraineeFilter.setFollowXDays(Integer.parseInt(edt_follow.getText().toString()));
                        } else {
                            preTraineeFilter.setNoFollowXDays(Integer.parseInt(edt_follow.getText().toString()));
                        }

                    }
                }
                } catch (NumberFormatException e) {
                    ViewInject.toast("请输入有效天数");
                    return;
                }


                // Saves before posting, so a listener that reads preferences while handling the
                // event sees the new filter.
                PreferUtils.setFilterPreTrainee(aty, JsonUtils.toJson(preTraineeFilter));

                EventBus.getDefault().post(new FilterPreTraineeEvent(preTraineeFilter));

                back();
                break;
        }
    }

    /**
     * Turns the record-days filter on, fills its field from the stored count and shows it; this
     * filter has no partner to switch off.
     */
    public void filterRecordXDays() {
        preTraineeFilter.setFilterRecordXDays(true);
        setEditTextVal(preTraineeFilter.getRecordXDays(), edt_a_couple_days_record);
        edt_a_couple_days_record.setVisibility(View.VISIBLE);
    }

    public int recordXDays = 3;
    public int assignXDays = 3;
    public int noProtectInXDays = 3;
    public int overdueProtectXDays = 7;
    public int noFollowXDays = 7;
    public Integer followXDays = 7;
    public int filterDay = 3;

    /**
     * Remaining days and expired days cannot both be on: this turns expired days off, unlights its
     * box and gives the shared field this filter's hint and stored value.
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
     * Mirror of filterNoProtectInXDays for expired days: it turns remaining days off and reuses
     * the same field with its own hint and stored value.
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
     * Follow-up and no-follow-up cannot both be on. This turns no-follow-up off and unlights its
     * box, then reuses edt_follow with the follow-up hint and count.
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
     * Mirror of filterFollowXDays: it turns follow-up off and shows the no-follow-up count in the
     * shared field.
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
     * Shows a positive count and puts the cursor after it; for example 7 gives the text "7" with
     * the cursor at position 1. A count of zero or less leaves the field empty, so the user has to
     * type a value before confirming.
     */
    public void setEditTextVal(int filterDay, EditText edtFollow) {
        if (filterDay > 0) {
            edtFollow.setText(filterDay + "");
            edtFollow.setSelection(edtFollow.getText().toString().length());
        } else {
            edtFollow.setText("");
        }
    }

    private void back() {
        // The transition must be set right after the finish that onBackPressed starts, so that it
        // replaces the default exit animation.
        onBackPressed();
        overridePendingTransition(R.anim.push_up_in_2, R.anim.push_up_out_2);
    }

    /**
     * Shows a progress dialog, which onFinish dismisses, then asks the server for tags. On success
     * the grid gets the new list, and initUI runs again so the saved tag and the other fields are
     * drawn on top of it.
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
            public void onSuccess(String t) {
                super.onSuccess(t);

                // If the response parses to nothing or has no tags, the grid shows a single
                // placeholder tag instead of an empty area.
                loadCenterTag = JsonUtils.object(t, LoadCenterTag.class);
                centerTags.clear();
                if (loadCenterTag != null && loadCenterTag.getProposedMemberTags().size() > 0) {
                    centerTags = loadCenterTag.getProposedMemberTags();
                } else {
                    centerTags.add(new CenterTag("暂无"));
                }
                mCenterTagAdapter.setNewData(centerTags);

                // Runs the full initUI again. Apart from marking the saved tag, this resets the
                // visible day fields to the stored counts.
                initUI();
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.filter_pretrainee_new);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SelectTagEvent event) {
        if (event.getCenterTag() != null) {
            if(event.isSelected()) {
                preTraineeFilter.setTagId(event.getCenterTag().getId());
                preTraineeFilter.setTagName(event.getCenterTag().getTagName());
            }else {
                preTraineeFilter.setTagId(null);
                preTraineeFilter.setTagName(null);
            }
            initCenterTag(event.getCenterTag().getId(), event.isSelected());
        }
    }

    /**
     * Redraws the selection: only the item whose id equals amountSelect stays selected, and only
     * while isSelected is true. For ids 1, 2 and 3, the pair (2, true) selects only 2, while (2,
     * false) or a null id clears all three. It returns early when the adapter does not exist yet,
     * as during the first reset.
     */
    public void initCenterTag(Long amountSelect, boolean isSelected) {
        if (mCenterTagAdapter == null) {
            return;
        }
        for (CenterTag item : mCenterTagAdapter.getData()) {
            if (amountSelect == null) {
                item.setSelected(false);
            } else if (item.getId().equals(amountSelect) && isSelected) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        mCenterTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectedColor(int color) {
        preTraineeFilter.setConsultantFlag(color);
    }

}
