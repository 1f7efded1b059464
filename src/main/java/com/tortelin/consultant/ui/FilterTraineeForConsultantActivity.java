/*
 * Lets a consultant build a trainee filter (card purchase or renewal window, card remaining or
 * expired days, follow-up, check-in, birthday, flag color, member tag and name keyword) and hand
 * it to the trainee list. The filter comes either from a Parcelable extra, which switches to a
 * reduced layout with the name search shown, or from JSON saved in preferences. Each BtnEditText
 * listener writes its mode flags into the shared traineeFilter at once, while typed day counts are
 * copied in only when Complete passes validation. Tag picks arrive as SelectTagEvent on the
 * default EventBus, so registration in initData pairs with unregistration in onDestroy. Complete
 * posts a FilterTraineeEvent, closes the screen and may open the trainee list.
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
import com.tortelin.consultant.domain.TraineeFilter;
import com.tortelin.consultant.event.FilterTraineeEvent;
import com.tortelin.consultant.event.tag.SelectTagEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CenterTagRequest;
import com.tortelin.consultant.ui.publicResource.PublicResourceActivity;
import com.tortelin.consultant.ui.trainee.TraineeListActivity2;
import com.tortelin.consultant.utils.DividerGridItemDecoration;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.BtnEditText;
import com.tortelin.consultant.widget.ColorFlagView;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen that edits one TraineeFilter; it also receives flag color picks from cfv_select through
 * IColorSelectCallBack.
 */
public class FilterTraineeForConsultantActivity extends BaseActivity implements IColorSelectCallBack {

    @BindView(id = R.id.tv_buy_card_days)
    public TextView tv_buy_card_days;

    @BindView(id = R.id.bet_buy_card)
    public BtnEditText bet_buy_card;

    @BindView(id = R.id.bet_card_validity)
    public BtnEditText bet_card_validity;

    @BindView(id = R.id.tv_sign_date)
    public TextView tv_sign_date;

    @BindView(id = R.id.bet_follow_days)
    public BtnEditText bet_follow_days;

    @BindView(id = R.id.bet_sign_date)
    public BtnEditText bet_sign_date;

    @BindView(id = R.id.tv_other)
    public TextView tv_other;

    @BindView(id = R.id.bet_birthday)
    public BtnEditText bet_birthday;

    @BindView(id = R.id.tv_flag_color)
    public TextView tv_flag_color;

    @BindView(id = R.id.cfv_select)
    public ColorFlagView cfv_select;

    @BindView(id = R.id.tv_search_name)
    public TextView tv_search_name;

    @BindView(id = R.id.edt_search_name)
    public EditText edt_search_name;

    @BindView(id = R.id.ll_search_name)
    public LinearLayout ll_search_name;

    @BindView(click = true, id = R.id.btn_reset)
    public Button btn_reset;

    @BindView(click = true, id = R.id.btn_complete)
    public Button btn_complete;


    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    /**
     * The filter being edited. It is assigned in initData before any listener, initUI or event
     * handler can touch it, and is mutated in place by the listeners, onEvent and selectedColor.
     */
    public TraineeFilter traineeFilter;


    @BindView(id = R.id.rv_center_tag)
    public RecyclerView rvCenterTag;
    /**
     * Created in initData with no data; initCenterTag returns early while it is still null.
     */
    public CenterTagAdapter mCenterTagAdapter;

    public LoadCenterTag loadCenterTag;
    /**
     * Tags shown in the grid; on a non-empty response it is replaced by the server list, otherwise
     * it holds one placeholder tag.
     */
    public List<CenterTag> centerTags = new ArrayList<>();


    /**
     * Closes the screen with the push-up animation pair; the close button, the back key and
     * Complete all exit through here.
     */
    private void back() {
        onBackPressed();
        overridePendingTransition(R.anim.push_up_in_2, R.anim.push_up_out_2);
    }


    /**
     * Opens the screen without extras, so initData falls back to the filter saved in preferences.
     * The cast requires the caller to be a BaseActivity.
     */
    public static void getInstance(Activity activity) {
        ((BaseActivity) activity).showActivity(activity, FilterTraineeForConsultantActivity.class);
    }

    /**
     * A filter passed under the "traineeFilter" key makes initData hide the purchase, sign-in,
     * birthday and flag sections and show the name search instead.
     */
    public static void getInstance(Activity activity, TraineeFilter traineeFilter) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("traineeFilter", traineeFilter);
        ((BaseActivity) activity).showActivity(activity, FilterTraineeForConsultantActivity.class, bundle);
    }

    /**
     * Pushes the filter back into the widgets: each enabled criterion checks its button index and
     * shows the stored day count. It runs once from initData and again after tags load, so the tag
     * highlight appears once the adapter has data.
     */
    private void initUI() {
        if (traineeFilter.isFilterBuyCardInDays()) {
            // Buy card uses its type as the button index: type 0 shows buyCardInDays, any other
            // type shows renewalCardInDays.
            bet_buy_card.setCheck(traineeFilter.getBuyCardType(),
                    traineeFilter.getBuyCardType() == 0 ? traineeFilter.getBuyCardInDays() : traineeFilter.getRenewalCardInDays());
        }
        if (traineeFilter.isFilterOverdueInRecent()) {
            bet_card_validity.setCheck(0, traineeFilter.getOverdueInRecent());
        }

        // This runs after the overdue-in-recent branch, so if both flags are set the widget ends
        // on index 1.
        if (traineeFilter.isFilterOverduedForXDays()) {
            bet_card_validity.setCheck(1, traineeFilter.getOverduedForXDays());
        }
        if (traineeFilter.isFilterNoFollowXDays()) {
            bet_follow_days.setCheck(0, traineeFilter.getNoFollowXDays());
        }
        if (traineeFilter.isFilterFollowXDays()) {
            bet_follow_days.setCheck(1, traineeFilter.getFollowXDays());
        }
        if (traineeFilter.isFilterNoCheckInRecent()) {
            bet_sign_date.setCheck(0, traineeFilter.getNoCheckInRecent());
        }
        if (traineeFilter.isFilterCheckInRecent()) {
            bet_sign_date.setCheck(1, traineeFilter.getCheckInRecent());
        }
        if (traineeFilter.isFilterBirthdayInRecent()) {
            bet_birthday.setCheck(0, traineeFilter.getBirthdayInRecent());
        }
        edt_search_name.setText(traineeFilter.getKeyword());

        // Selects the tag whose id matches the stored one, or clears every tag when the stored id
        // is null.
        initCenterTag(traineeFilter.getTagId(), true);
        cfv_select.setCheck(traineeFilter.getConsultantFlag());
        mCenterTagAdapter.setSelectTag(traineeFilter.getTagId());
    }

    /**
     * Clears the widgets only; the Complete-button handler calls traineeFilter.reset() just before
     * this, so model and view are cleared together. The tag grid is then re-synced with whatever
     * tagId the filter now holds.
     */
    private void reset() {
        bet_buy_card.reset();
        bet_card_validity.reset();
        bet_follow_days.reset();
        bet_sign_date.reset();
        bet_birthday.reset();
        cfv_select.reset();
        edt_search_name.setText("");

        initCenterTag(traineeFilter.getTagId(), true);
    }

    /**
     * Leaves at most one tag selected: the one whose id equals tagId, and only when selected is
     * true. Example: ids 5 and 7 with (7, true) select only 7; (7, false) or a null tagId select
     * none.
     */
    public void initCenterTag(Long tagId, boolean selected) {
        if (mCenterTagAdapter == null) {
            return;
        }
        for (CenterTag centerTag : mCenterTagAdapter.getData()) {
            if (tagId == null) {
                centerTag.setSelected(false);
                continue;
            }
            // equals is used because both ids are Long objects; == would compare references, which
            // fails for values outside the small cached Long range.
            if (centerTag.getId().equals(tagId) && selected) {
                centerTag.setSelected(true);
            } else {
                centerTag.setSelected(false);
            }
        }
        // Any item may have changed, so the whole grid is redrawn.
        mCenterTagAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a tag toggle: the filter stores the tag's id and name, or clears both on deselect,
     * and the grid is re-highlighted to match. Events without a tag are ignored.
     */
    @Subscribe
    public void onEvent(SelectTagEvent event) {
        if (event.getCenterTag() != null) {
            if (event.isSelected()) {
                traineeFilter.setTagId(event.getCenterTag().getId());
                traineeFilter.setTagName(event.getCenterTag().getTagName());
            } else {
                traineeFilter.setTagId(null);
                traineeFilter.setTagName(null);
            }
            initCenterTag(event.getCenterTag().getId(), event.isSelected());
        }
    }

    /**
     * Sends the back key through back() so it gets the same exit animation; returning true
     * consumes the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        super.initData();
        // Must precede any SelectTagEvent delivery; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            traineeFilter = bundle.getParcelable("traineeFilter");
        }
        // A passed-in filter means the narrower screen: validity, follow-up, tag and name remain
        // visible.
        if (null != traineeFilter) {
            tv_buy_card_days.setVisibility(View.GONE);
            bet_buy_card.setVisibility(View.GONE);
            tv_sign_date.setVisibility(View.GONE);
            bet_sign_date.setVisibility(View.GONE);
            tv_other.setVisibility(View.GONE);
            bet_birthday.setVisibility(View.GONE);
            tv_flag_color.setVisibility(View.GONE);
            cfv_select.setVisibility(View.GONE);
            ll_search_name.setVisibility(View.VISIBLE);
            tv_search_name.setVisibility(View.VISIBLE);
        } else {
            // Without an extra, the last saved filter is parsed from preferences, with a new
            // TraineeFilter when nothing can be parsed.
            traineeFilter = JsonUtils.object(PreferUtils.getFilterTrainee(AppContext.mCtx), TraineeFilter.class);
            if (traineeFilter == null) {
                traineeFilter = new TraineeFilter();
            }
        }


        // Two button labels and two hint labels; index 0 and 1 in the listener match the first and
        // second button.
        bet_buy_card.initText("新购卡", "续卡", "几天内购卡", "几天内续卡");
        bet_buy_card.setBtnEditTextClickListener(new BtnEditText.IBtnEditTextClickListener() {
            @Override
            public void onClickListener(int index, boolean check) {
                // Buy card keeps one enable flag plus a type, so the type is stored even on
                // uncheck. On check, the box is prefilled with the day count for that type.
                traineeFilter.setFilterBuyCardInDays(check);
                traineeFilter.setBuyCardType(index);
                if (check) {

                    if (index == 0) {
                        bet_buy_card.setEditTextVal(traineeFilter.getBuyCardInDays());

                    } else {
                        bet_buy_card.setEditTextVal(traineeFilter.getRenewalCardInDays());
                    }
                }

            }
        });

        bet_card_validity.initText("剩余天数", "过期天数", "剩余几天内", "过期几天内");
        bet_card_validity.setBtnEditTextClickListener(new BtnEditText.IBtnEditTextClickListener() {
            @Override
            public void onClickListener(int index, boolean check) {
                // Validity, follow-up and sign-in use two exclusive flags instead of a type:
                // checking one index clears the other, and unchecking clears both. Complete later
                // reads these flags to pick which day field receives the typed value.
                if (check) {
                    if (index == 0) {
                        traineeFilter.setFilterOverdueInRecent(true);
                        traineeFilter.setFilterOverduedForXDays(false);
                        bet_card_validity.setEditTextVal(traineeFilter.getOverdueInRecent());
                    } else {
                        traineeFilter.setFilterOverdueInRecent(false);
                        traineeFilter.setFilterOverduedForXDays(true);
                        bet_card_validity.setEditTextVal(traineeFilter.getOverduedForXDays());
                    }
                } else {
                    traineeFilter.setFilterOverdueInRecent(false);
                    traineeFilter.setFilterOverduedForXDays(false);
                }
            }
        });

        bet_follow_days.initText("未跟进", "跟进", "几天以上未跟进", "几天内跟进");
        bet_follow_days.setBtnEditTextClickListener(new BtnEditText.IBtnEditTextClickListener() {
            @Override
            public void onClickListener(int index, boolean check) {
                if (check) {
                    if (index == 0) {
                        traineeFilter.setFilterNoFollowXDays(true);
                        traineeFilter.setFilterFollowXDays(false);
                        bet_follow_days.setEditTextVal(traineeFilter.getNoFollowXDays());
                    } else {
                        traineeFilter.setFilterNoFollowXDays(false);
                        traineeFilter.setFilterFollowXDays(true);
                        bet_follow_days.setEditTextVal(traineeFilter.getFollowXDays());
                    }
                } else {
                    traineeFilter.setFilterFollowXDays(false);
                    traineeFilter.setFilterNoFollowXDays(false);
                }

            }
        });

        bet_sign_date.initText("未签到", "签到", "几天以上未签到", "几天内签到");
        bet_sign_date.setBtnEditTextClickListener(new BtnEditText.IBtnEditTextClickListener() {
            @Override
            public void onClickListener(int index, boolean check) {
                if (check) {
                    if (index == 0) {
                        traineeFilter.setFilterNoCheckInRecent(true);
                        traineeFilter.setFilterCheckInRecent(false);
                        bet_sign_date.setEditTextVal(traineeFilter.getNoCheckInRecent());
                    } else {
                        traineeFilter.setFilterNoCheckInRecent(false);
                        traineeFilter.setFilterCheckInRecent(true);
                        bet_sign_date.setEditTextVal(traineeFilter.getCheckInRecent());
                    }
                } else {
                    traineeFilter.setFilterNoCheckInRecent(false);
                    traineeFilter.setFilterCheckInRecent(false);
                }
            }
        });

        bet_birthday.initText("生日", "几天内生日", 4);
        bet_birthday.setBtnEditTextClickListener(new BtnEditText.IBtnEditTextClickListener() {
            @Override
            public void onClickListener(int index, boolean check) {
                // A single flag mirrors the check state; the day count is only prefilled when
                // checked.
                traineeFilter.setFilterBirthdayInRecent(check);
                if (check) {
                    bet_birthday.setEditTextVal(traineeFilter.getBirthdayInRecent());
                }
            }
        });

        // Starts empty, so the tag calls in the first initUI touch no items until loadCenterTag
        // fills the adapter.
        mCenterTagAdapter = new CenterTagAdapter(null);
        // Three tags per row, with the grid's own nested scrolling turned off.
        rvCenterTag.setLayoutManager(new GridLayoutManager(this, 3));
        rvCenterTag.addItemDecoration(new DividerGridItemDecoration(aty));
        rvCenterTag.setNestedScrollingEnabled(false);
        rvCenterTag.setAdapter(mCenterTagAdapter);
        // initUI runs before the request so the widgets show the filter at once; the tag grid is
        // synced again on success.
        initUI();
        loadCenterTag();

    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        // The title bar shows only a right-hand close image, and its click exits through back().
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

        // Flag color picks are delivered to selectedColor.
        cfv_select.setColorSelectCallBack(this);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.filter_trainee_consultant);
    }


    /**
     * Shows a progress dialog, which onFinish dismisses, and fetches the tag list. An empty list
     * or unparsable response yields one placeholder tag. After the adapter is updated, initUI
     * re-applies the filter so the stored tag is highlighted.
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
                loadCenterTag = JsonUtils.object(t, LoadCenterTag.class);
                centerTags.clear();
                if (loadCenterTag != null && loadCenterTag.getMemberTags().size() > 0) {
                    // centerTags now refers to the response list, not the list cleared above.
                    centerTags = loadCenterTag.getMemberTags();
                } else {
                    centerTags.add(new CenterTag("暂无"));
                }
                mCenterTagAdapter.setNewData(centerTags);
                initUI();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_reset:
                traineeFilter.reset();
                reset();
                break;
            case R.id.btn_complete:
                if (bet_buy_card.isHighlight()) {
                    if (!TextUtils.isEmpty(bet_buy_card.getWarningHint())) {
                        ViewInject.toast(bet_buy_card.getWarningHint());
                        return;
                    } else {
                        // The stored buy type decides the target field: 0 writes buyCardInDays,
                        // anything else renewalCardInDays.
                        if (traineeFilter.getBuyCardType() == 0) {
                            traineeFilter.setBuyCardInDays(bet_buy_card.getEditTextVal());
                        } else {
                            traineeFilter.setRenewalCardInDays(bet_buy_card.getEditTextVal());
                        }
                    }
                }

                if (bet_card_validity.isHighlight()) {
                    if (!TextUtils.isEmpty(bet_card_validity.getWarningHint())) {
                        ViewInject.toast(bet_card_validity.getWarningHint());
                        return;
                    } else {
                        // The flags set by the click listener decide the target: overdue-in-recent
                        // gets the value, otherwise overdued-for-X-days.
                        if (traineeFilter.isFilterOverdueInRecent()) {
                            traineeFilter.setOverdueInRecent(bet_card_validity.getEditTextVal());
                        } else {
                            traineeFilter.setOverduedForXDays(bet_card_validity.getEditTextVal());
                        }
                    }
                }

                if (bet_follow_days.isHighlight()) {
                    if (!TextUtils.isEmpty(bet_follow_days.getWarningHint())) {
                        ViewInject.toast(bet_follow_days.getWarningHint());
                        return;
                    } else {
                        if (traineeFilter.isFilterNoFollowXDays()) {
                            traineeFilter.setNoFollowXDays(bet_follow_days.getEditTextVal());
                        } else {
                            traineeFilter.setFollowXDays(bet_follow_days.getEditTextVal());
                        }
                    }
                }

                if (bet_sign_date.isHighlight()) {
                    if (!TextUtils.isEmpty(bet_sign_date.getWarningHint())) {
                        ViewInject.toast(bet_sign_date.getWarningHint());
                        return;
                    } else {
                        if (traineeFilter.isFilterNoCheckInRecent()) {
                            traineeFilter.setNoCheckInRecent(bet_sign_date.getEditTextVal());
                        } else {
                            traineeFilter.setCheckInRecent(bet_sign_date.getEditTextVal());
                        }
                    }
                }

                if (bet_birthday.isHighlight()) {
                    if (!TextUtils.isEmpty(bet_birthday.getWarningHint())) {
                        ViewInject.toast(bet_birthday.getWarningHint());
                        return;
                    } else {
                        traineeFilter.setBirthdayInRecent(bet_birthday.getEditTextVal());
                    }
                }
                // The keyword is always copied, even when empty.
                traineeFilter.setKeyword(edt_search_name.getText().toString());
                // the filter is only persisted when not opened from the public resource screen
                if (KJActivityStack.create().findActivity(PublicResourceActivity.class) == null) {
                    // Saved as JSON, the same form initData reads back when the screen opens
                    // without extras.
                    PreferUtils.setFilterTrainee(aty, JsonUtils.toJson(traineeFilter));
                }
                // All FilterTraineeEvent subscribers receive the updated filter.
                EventBus.getDefault().post(new FilterTraineeEvent(traineeFilter));
                back();
                // The trainee list is opened with the filter only when neither the public resource
                // screen nor the trainee list is on the activity stack; otherwise an existing
                // screen is expected to receive the event.
                if (KJActivityStack.create().findActivity(PublicResourceActivity.class) == null
                        && KJActivityStack.create().findActivity(TraineeListActivity2.class) == null) {
                    TraineeListActivity2.getNewInstance(aty, traineeFilter);
                }

                break;
        }
    }


    /**
     * The picked color goes straight into the filter; unlike day counts, it needs no Complete step
     * to be applied.
     */
    @Override
    public void selectedColor(int color) {
        traineeFilter.setConsultantFlag(color);
    }
}
