/*
 * Lets the user build a trainee filter across several criteria and saves it. initData loads the
 * last saved TraineeFilter from preferences and wires each BtnEditText so its toggles write flags
 * straight into that object. initUI then copies the filter back into the widgets, once at start
 * and again after the tag list arrives from the server. Course and tag picks arrive as EventBus
 * events, and the color picker reports through the IColorSelectCallBack. On complete, the typed
 * day counts are validated and copied in, the filter is stored as JSON, a FilterTraineeEvent is
 * posted and the screen closes.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.CenterTagAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.IColorSelectCallBack;
import com.tortelin.consultant.domain.CenterTag;
import com.tortelin.consultant.domain.LoadCenterTag;
import com.tortelin.consultant.domain.TraineeFilter;
import com.tortelin.consultant.enums.admin.FollowTrainerRelation;
import com.tortelin.consultant.event.FilterTraineeEvent;
import com.tortelin.consultant.event.admin.SelectCourseForTrainerEvent;
import com.tortelin.consultant.event.tag.SelectTagEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CenterTagRequest;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectTrainingCourseActivity;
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

public class FilterTraineeActivity extends BaseActivity implements IColorSelectCallBack {

    @BindView(click = true, id = R.id.btn_complete)
    public Button btn_complete;
    @BindView(click = true, id = R.id.btn_reset)
    public Button btn_reset;
    @BindView(id = R.id.bet_buy_card)
    public BtnEditText bet_buy_card;
    @BindView(id = R.id.bet_card_validity)
    public BtnEditText bet_card_validity;
    @BindView(id = R.id.bet_follow_days)
    public BtnEditText bet_follow_days;
    @BindView(id = R.id.bet_course_days)
    public BtnEditText bet_course_days;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.rv_center_tag)
    public RecyclerView rvCenterTag;
    @BindView(id = R.id.cfv_select)
    public ColorFlagView cfv_select;
    @BindView(id = R.id.bet_sign_date)
    public BtnEditText bet_sign_date;
    @BindView(id = R.id.bet_birthday)
    public BtnEditText bet_birthday;
    @BindView(id = R.id.bet_trainee_type)
    public BtnEditText bet_trainee_type;
    @BindView(id = R.id.bet_follow_relation)
    public BtnEditText bet_follow_relation;
    /**
     * Working copy that every listener, event and initUI reads and writes. It is written to
     * preferences only when the complete button passes validation.
     */
    public TraineeFilter traineeFilter;
    public LoadCenterTag loadCenterTag;
    /**
     * Holds the tags last handed to the adapter. onSuccess replaces this reference with the
     * server's list, or refills it with a single placeholder tag.
     */
    public List<CenterTag> centerTags = new ArrayList<>();
    public CenterTagAdapter mCenterTagAdapter;


    /**
     * Calls onBackPressed first, then overridePendingTransition, so the closing transition uses
     * the push-up animations instead of the default one. The close button, the hardware back key
     * and a successful complete all leave through here.
     */
    private void back() {
        onBackPressed();
        overridePendingTransition(R.anim.push_up_in_2, R.anim.push_up_out_2);
    }


    /**
     * The caller must be a BaseActivity, otherwise the cast throws ClassCastException.
     */
    public static void getInstance(Activity activity) {
        ((BaseActivity) activity).showActivity(activity, FilterTraineeActivity.class);
    }

    /**
     * Pushes the saved filter state into the widgets and only reads traineeFilter. It runs from
     * initData before any tags exist and again after tags load, so the tag selection is applied to
     * real data.
     */
    private void initUI() {
        if (traineeFilter.isFilterBuyCardInDays()) {
            // The day value shown depends on buyCardType: 0 shows buyCardInDays, and any other
            // value shows renewalCardInDays. Both are kept so switching between new card and
            // renewal does not lose either number.
            bet_buy_card.setCheck(traineeFilter.getBuyCardType(), traineeFilter.getBuyCardType() == 0 ?
                    traineeFilter.getBuyCardInDays() : traineeFilter.getRenewalCardInDays());
        }
        if (traineeFilter.isFilterOverdueInRecent()) {
            bet_card_validity.setCheck(0, traineeFilter.getOverdueInRecent());
        }
        if (traineeFilter.isFilterOverduedForXDays()) {
            bet_card_validity.setCheck(1, traineeFilter.getOverduedForXDays());
        }
        if (traineeFilter.isFilterNoFollowXDays()) {
            bet_follow_days.setCheck(0, traineeFilter.getNoFollowXDays());
        }
        if (traineeFilter.isFilterFollowXDays()) {
            bet_follow_days.setCheck(1, traineeFilter.getFollowXDays());
        }
        if (traineeFilter.isFilterCourseInRecent()) {
            bet_course_days.setCheck(0, traineeFilter.getCourseInRecent());
        }
        if (traineeFilter.isFilterNoCourseInRecent()) {
            bet_course_days.setCheck(1, traineeFilter.getNoCourseInRecent());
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
        if (traineeFilter.isFilterFollowRelation() && traineeFilter.getTrainerType() != null) {
            // The stored trainer type is turned back into a button index by subtracting one. The
            // null check keeps the unboxing from throwing when no relation was ever chosen.
            bet_follow_relation.setCheck(traineeFilter.getTrainerType() - 1, traineeFilter.getCourseName());
        }
        if (traineeFilter.getMemberType() != null) {
            // Trainee type has no day count, so an empty string is passed and the edit field is
            // hidden again after restoring.
            bet_trainee_type.setCheck(traineeFilter.getMemberType(), "");
            bet_trainee_type.hiddenEditText();
        }
        // Passes true so the saved tag id, if any, is the one tag marked selected. A null tag id
        // clears every tag.
        initCenterTag(traineeFilter.getTagId(), true);
        cfv_select.setCheck(traineeFilter.getConsultantFlag());
        mCenterTagAdapter.setSelectTag(traineeFilter.getTagId());
    }

    /**
     * Resets only the widgets. The caller resets traineeFilter first, so the tag grid afterwards
     * reflects whatever tag id the reset filter still holds.
     */
    private void reset() {
        bet_buy_card.reset();
        bet_card_validity.reset();
        bet_follow_days.reset();
        bet_course_days.reset();
        bet_trainee_type.reset();
        bet_sign_date.reset();
        bet_birthday.reset();
        bet_follow_relation.reset();
        cfv_select.reset();
        initCenterTag(traineeFilter.getTagId(), true);
    }

    /**
     * Marks at most the tags whose id equals centerId as selected, and only when isSelected is
     * true. A null id or isSelected false clears them all. Example: ids 3, 5 and 8 with centerId 5
     * and true selects only 5; the same call with false deselects all three. Before initData
     * creates the adapter this does nothing.
     */
    public void initCenterTag(Long centerId, boolean isSelected) {
        if (mCenterTagAdapter == null) {
            return;
        }
        for (CenterTag centerTag : mCenterTagAdapter.getData()) {
            if (centerId == null) {
                centerTag.setSelected(false);
            } else {
                if (centerTag.getId().equals(centerId) && isSelected) {
                    centerTag.setSelected(true);
                } else {
                    centerTag.setSelected(false);
                }
            }
        }
        // Redraws the whole grid, because the selected flags were changed directly on the
        // adapter's items.
        mCenterTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        super.initData();
        // Registration happens here and is undone in onDestroy, so the two @Subscribe handlers
        // only receive events while the screen exists.
        EventBus.getDefault().register(this);
        // A missing or unparsable saved filter gives null, and a fresh TraineeFilter is used
        // instead, so later code never has to null-check traineeFilter.
        traineeFilter = JsonUtils.object(PreferUtils.getFilterTrainee(AppContext.mCtx), TraineeFilter.class);
        if (traineeFilter == null) {
            traineeFilter = new TraineeFilter();
        }
        bet_buy_card.initText("新购卡", "续卡", "几天内购卡", "几天内续卡");
        bet_buy_card.setBtnEditTextClickListener(new BtnEditText.IBtnEditTextClickListener() {
            @Override
            public void onClickListener(int index, boolean isChecked) {
                // Flag and type are recorded even on uncheck. The complete handler uses
                // buyCardType to choose which field receives the typed number.
                traineeFilter.setFilterBuyCardInDays(isChecked);
                traineeFilter.setBuyCardType(index);
                if (isChecked) {
                    if (index == 0) {
                        bet_buy_card.setEditTextVal(traineeFilter.getBuyCardInDays());
                    } else {
                        bet_buy_card.setEditTextVal(traineeFilter.getRenewalCardInDays());
                    }
                }
            }
        });
        bet_follow_relation.setSingleChoose(true);
        bet_follow_relation.initText("主教练", "课程教练", "", "选择课程");
        bet_follow_relation.setSelectHint("选择课程");
        bet_follow_relation.setBtnEditTextClickListener(new BtnEditText.IBtnEditTextClickListener() {
            @Override
            public void onClickListener(int index, boolean isChecked) {
                // Index 2 is the course-selection control rather than a toggle: it opens
                // SelectTrainingCourseActivity, and the chosen course comes back through
                // onEvent(SelectCourseForTrainerEvent). The filter flags are left untouched.
                if (index == 2) {
                    SelectTrainingCourseActivity.startActivity(aty, true);
                } else {
                    traineeFilter.setFilterFollowRelation(isChecked);
                    // Index 0 maps to the primary trainer relation and any other index maps to the
                    // course trainer relation. initUI later reverses this by subtracting one.
                    traineeFilter.setTrainerType(index == 0 ?
                            FollowTrainerRelation.PrimaryTrainer.getValue() : FollowTrainerRelation.CourseTrainer.getValue());
                    if (isChecked && index == 1) {
                        // Shows the course name already stored in the filter, so re-checking
                        // course trainer keeps an earlier course pick visible.
                        bet_follow_relation.setTvSelect(traineeFilter.getCourseName());
                    }
                }
            }
        });
        bet_trainee_type.setSingleChoose(true);
        bet_trainee_type.initText("普通会员", "课程会员", "", "");
        bet_trainee_type.setSelectHint("");
        bet_trainee_type.setBtnEditTextClickListener(new BtnEditText.IBtnEditTextClickListener() {
            @Override
            public void onClickListener(int index, boolean isChecked) {
                // The edit field is hidden on every click, since member type is a plain choice
                // with no day count. Unchecking stores null, which initUI treats as no member-type
                // filter.
                bet_trainee_type.hiddenEditText();
                if (isChecked) {
                    traineeFilter.setMemberType(index);
                } else {
                    traineeFilter.setMemberType(null);
                }
            }
        });
        bet_card_validity.initText("剩余天数", "过期天数", "剩余几天内", "过期几天内");
        bet_card_validity.setBtnEditTextClickListener(new BtnEditText.IBtnEditTextClickListener() {
            @Override
            public void onClickListener(int index, boolean isChecked) {
                // Checking one option clears the other flag, and unchecking clears both, so at
                // most one of the two validity flags is set after any click. The complete handler
                // relies on this when it picks a target field.
                if (isChecked) {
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
            public void onClickListener(int index, boolean isChecked) {
                // Same exclusive pairing as card validity. The field shown is the stored count for
                // whichever side was checked.
                if (isChecked) {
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
        bet_course_days.initText("已上课", "未上课", "几天内已上课", "几天内未上课");
        bet_course_days.setBtnEditTextClickListener(new BtnEditText.IBtnEditTextClickListener() {
            @Override
            public void onClickListener(int index, boolean isChecked) {
                // Of all the day widgets, only this one substitutes a default when the stored
                // count is zero. The others show the stored value as is.
                if (isChecked) {
                    // fall back to 7 days when no value has been set yet
                    if (index == 0) {
                        traineeFilter.setFilterCourseInRecent(true);
                        traineeFilter.setFilterNoCourseInRecent(false);
                        bet_course_days.setEditTextVal(traineeFilter.getCourseInRecent() == 0 ? 7 : traineeFilter.getCourseInRecent());
                    } else {
                        traineeFilter.setFilterCourseInRecent(false);
                        traineeFilter.setFilterNoCourseInRecent(true);
                        bet_course_days.setEditTextVal(traineeFilter.getNoCourseInRecent() == 0 ? 7 : traineeFilter.getNoCourseInRecent());
                    }
                } else {
                    traineeFilter.setFilterCourseInRecent(false);
                    traineeFilter.setFilterNoCourseInRecent(false);
                }
            }
        });

        bet_sign_date.initText("未签到", "签到", "几天以上未签到", "几天内签到");
        bet_sign_date.setBtnEditTextClickListener(new BtnEditText.IBtnEditTextClickListener() {
            @Override
            public void onClickListener(int index, boolean isChecked) {
                // Same exclusive pairing as the other two-sided day widgets, applied to the two
                // check-in flags.
                if (isChecked) {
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
            public void onClickListener(int index, boolean isChecked) {
                // There is a single option, so the filter flag simply follows the check state. The
                // stored day count is only shown when the option is turned on.
                traineeFilter.setFilterBirthdayInRecent(isChecked);
                if (isChecked) {
                    bet_birthday.setEditTextVal(traineeFilter.getBirthdayInRecent());
                }
            }
        });

        // The adapter starts with no data so initUI can call setSelectTag and initCenterTag safely
        // before loadCenterTag fills it. It must be created before initUI runs.
        mCenterTagAdapter = new CenterTagAdapter(null);
        // Tags are laid out three per row. Nested scrolling is turned off so the grid scrolls with
        // the enclosing layout.
        rvCenterTag.setLayoutManager(new GridLayoutManager(this, 3));
        rvCenterTag.addItemDecoration(new DividerGridItemDecoration(aty));
        rvCenterTag.setNestedScrollingEnabled(false);
        rvCenterTag.setAdapter(mCenterTagAdapter);
        initUI();
        loadCenterTag();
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
        // Color picks arrive in selectedColor, which writes them into traineeFilter.
        cfv_select.setColorSelectCallBack(this);
    }

    public void loadCenterTag() {
        // The dialog is closed in onFinish, which runs after the response whether the request
        // succeeds or fails.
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
                // When the response is missing or has no member tags, a single placeholder tag is
                // shown so the grid is never empty.
                if (loadCenterTag != null && loadCenterTag.getMemberTags().size() > 0) {
                    centerTags = loadCenterTag.getMemberTags();
                } else {
                    centerTags.add(new CenterTag("暂无"));
                }
                // Hands the new list to the adapter, then reapplies the saved filter so the stored
                // tag id is marked in the fresh data.
                mCenterTagAdapter.setNewData(centerTags);
                initUI();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData. Without it, the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.filter_trainee_new);
    }

    @Subscribe
    public void onEvent(SelectCourseForTrainerEvent event) {
        traineeFilter.setCourseId(event.getCourse().getId());
        traineeFilter.setCourseName(event.getCourse().getCourseName());
        bet_follow_relation.setTvSelect(event.getCourse().getCourseName());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the back key through back() so the custom closing animation is used, and returns
        // true to stop the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void selectedColor(int colorType) {
        // Stores the picked color type as the consultant flag. On restore, initUI hands it to
        // cfv_select.setCheck.
        traineeFilter.setConsultantFlag(colorType);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            // Each highlighted widget is checked in a fixed order. The first non-empty warning
            // hint is shown as a toast and stops the save. Values already copied into
            // traineeFilter by earlier checks stay in memory but are not persisted until a later
            // complete succeeds.
            case R.id.btn_complete:
                if (bet_buy_card.isHighlight()) {
                    if (!TextUtils.isEmpty(bet_buy_card.getWarningHint())) {
                        ViewInject.toast(bet_buy_card.getWarningHint());
                        return;
                    } else {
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
                        // The flag set by the listener decides the target field: the
                        // remaining-days count when the first option is on, otherwise the
                        // expired-days count.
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
                if (bet_course_days.isHighlight()) {
                    if (!TextUtils.isEmpty(bet_course_days.getWarningHint())) {
                        ViewInject.toast(bet_course_days.getWarningHint());
                        return;
                    } else {
                        if (traineeFilter.isFilterCourseInRecent()) {
                            traineeFilter.setCourseInRecent(bet_course_days.getEditTextVal());
                        } else {
                            traineeFilter.setNoCourseInRecent(bet_course_days.getEditTextVal());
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
                // Follow relation is only validated here. Its type, course id and name were
                // already written by the listener and the course event.
                if (bet_follow_relation.isHighlight()) {
                    if (!TextUtils.isEmpty(bet_follow_relation.getSingleChooseWarningHint())) {
                        ViewInject.toast(bet_follow_relation.getSingleChooseWarningHint());
                        return;
                    }
                }
                // The JSON written here is what initData reads back the next time the screen
                // opens. Listeners of FilterTraineeEvent receive this same filter object.
                PreferUtils.setFilterTrainee(aty, JsonUtils.toJson(traineeFilter));
                EventBus.getDefault().post(new FilterTraineeEvent(traineeFilter));
                back();
                break;
            case R.id.btn_reset:
                // The filter object is reset before the widgets, so reset() reads the cleared tag
                // id when it refreshes the tag grid.
                traineeFilter.reset();
                reset();
                break;
        }
    }

    @Subscribe
    public void onEvent(SelectTagEvent event) {
        // Events without a tag are ignored. Otherwise the filter takes the tag's id and name on
        // select and drops both on deselect, then the grid is redrawn so at most the matching tag
        // stays marked.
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
}
