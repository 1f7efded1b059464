/*
 * Lets staff find a member and hand the choice on to a course booking, a trainer pick, a
 * third-party group page or a card purchase. A keyword search (searchTrainee) fills the pre-member
 * list in selectTraineeAdapter. Tapping a pre-member either selects it (buy-card mode), confirms
 * it for a third-party group, or searches course-eligible members by its phone
 * (searchGroupCourseTrainee) into mAdapter. The RecyclerView is switched between the two adapters,
 * and isClose records which list is showing so that back and cancel can return to the pre-member
 * list. The confirm button and the SelectGroupCourseTraineeEvent handler share the routing, and
 * card buying goes through startBuyCard.
 */
package com.tortelin.consultant.ui.admin.course;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.SelectTraineeAdapter;
import com.tortelin.consultant.adapter.groupCourse.SearchTraineeAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.LightTraineeWithCard;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.chooseSeat.MembershipCardLight;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.domain.thirdGroup.ThirdGroupOnInfo;
import com.tortelin.consultant.enums.CardSaleType;
import com.tortelin.consultant.event.admin.SelectGroupCourseTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardRequest;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.SelectTraineeTrainerActivity;
import com.tortelin.consultant.ui.coupon.thirdGroup.ThirdGroupInfoActivity;
import com.tortelin.consultant.ui.pretrainee.AddPreTraineeActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardDetailActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardStepTwoActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectTrainingCourseActivity;
import com.tortelin.consultant.utils.KeyboardUtils;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索并选择会员
 */
public class SearchGroupCourseTraineeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.edt)
    public ClearEditText edt;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;//没数据的时候的占位控件
    /**
     * Holds course-eligible members with their cards; its selectPos is -1 when nothing is chosen,
     * and confirm requires a real position.
     */
    public SearchTraineeAdapter mAdapter;//会员adapter
    public long courseId;//课程id
    /**
     * The same list instance is refilled and passed to mAdapter.setNewData on each member search.
     */
    public List<LightTraineeWithCard> lightTrainees = new ArrayList<>();//搜索后的会员列表
    public DataInPage<LightTraineeWithCard> dataInPage;//搜索后的会员dataInPage
    /**
     * When it is passed in, it is shown preselected at position 0 so the user can confirm without
     * searching.
     */
    public LightTraineeWithCard lightTraineeWithCard;//点击查看跳转过来的会员
    public boolean isPersonalCourse;//是否是专属课程
    public List<LightTrainee> trainees = new ArrayList<>();//搜索后的潜在会员列表
    public SelectTraineeAdapter selectTraineeAdapter;//潜在会员adapter
    /**
     * Is false only while member results reached by tapping a pre-member are showing; back or
     * cancel then restores the pre-member adapter instead of finishing.
     */
    public boolean isClose = true;//是否关闭页面
    public ThirdGroupOnInfo thirdGroupOnInfo;//第三方合作商
    /**
     * Buy-card mode keeps selectTraineeAdapter on screen, keeps confirm visible and sends confirm
     * into startBuyCard.
     */
    public boolean isBuyCard = false;//是否是购买会员卡
    /**
     * Is copied into AppContext.isTrainingClass just before startBuyCard, which reads that static
     * flag.
     */
    public boolean isTrainingCard = false;//是否是训练卡

    /**
     * Opens the screen for a course with a trainee preselected; isPersonalCourse, thirdGroupOnInfo
     * and the buy-card flags are left unset, so they read as false or null.
     */
    public static void getNewInstance(Activity aty, long courseId, LightTraineeWithCard lightTraineeWithCard) {
        Bundle bundle = new Bundle();
        bundle.putLong("courseId", courseId);
        bundle.putParcelable("lightTraineeWithCard", lightTraineeWithCard);
        ((BaseActivity) aty).showActivity(aty, SearchGroupCourseTraineeActivity.class, bundle);

    }

    /**
     * Opens the screen with only isPersonalCourse, so courseId reads as 0 in later member
     * searches.
     */
    public static void getNewInstance(Activity aty, boolean isPersonalCourse) {
        Bundle bundle = AppHelper.bundleWithBoolean("isPersonalCourse", isPersonalCourse);
        ((BaseActivity) aty).showActivity(aty, SearchGroupCourseTraineeActivity.class, bundle);
    }

    /**
     * Opens the screen for a third-party group, which makes pre-member taps and non-personal
     * confirmations go to ThirdGroupInfoActivity.
     */
    public static void getNewInstance(Activity aty, ThirdGroupOnInfo thirdGroupOnInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("thirdGroupOnInfo", thirdGroupOnInfo);
        ((BaseActivity) aty).showActivity(aty, SearchGroupCourseTraineeActivity.class, bundle);
    }

    /**
     * 选择会员后购买会员卡
     */
    public static void getNewInstanceForCard(Activity aty, boolean isTrainingCard) {
        // Sets isBuyCard to true, so confirm goes to card purchase for the selected pre-member.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBuyCard", true);
        bundle.putBoolean("isTrainingCard", isTrainingCard);
        ((BaseActivity) aty).showActivity(aty, SearchGroupCourseTraineeActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        // Keys missing for the chosen launcher fall back to 0, false or null, and each flag then
        // selects the mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getLong("courseId");
            lightTraineeWithCard = bundle.getParcelable("lightTraineeWithCard");
            isPersonalCourse = bundle.getBoolean("isPersonalCourse");
            thirdGroupOnInfo = bundle.getParcelable("thirdGroupOnInfo");
            isBuyCard = bundle.getBoolean("isBuyCard", false);
            isTrainingCard = bundle.getBoolean("isTrainingCard", false);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Registration must happen before any confirm, because non-personal confirmations post an
        // event that this same activity's onEvent handles; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        Utils.setColorPrimaryTheme(aty);
        titleBar.setTitle("选择会员");
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setPrimaryTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Is the same back logic as the cancel button in onClick.
                if (isClose) {
                    finish();
                } else {
                    //回到准会员列表
                    isClose = true;
                    rv.setAdapter(selectTraineeAdapter);
                }
            }
        });
        titleBar.setRightText("添加准会员");
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActivity(aty, AddPreTraineeActivity.class);
            }
        });

        // The adapter gets isBuyCard so its rows can show selection state in buy-card mode.
        selectTraineeAdapter = new SelectTraineeAdapter(null,isBuyCard);
        selectTraineeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In buy-card mode a tap only marks the row; the purchase starts from the confirm
                // button.
                if (isBuyCard) {//添加准会员--->点击选择
                    selectTraineeAdapter.setSelectPos(position);
                    tvConfirm.setVisibility(View.VISIBLE);
                    return;
                }
                // Is set before branching, so after a member search back returns here instead of
                // closing.
                isClose = false;
                if (thirdGroupOnInfo != null) {
                    // Asks for confirmation by name; only the dialog's finish callback builds the
                    // member and leaves for the third-party group page.
                    UIHelper.create().getHintDialog(aty, AppHelper.startBuilder("确定选择").append(selectTraineeAdapter.getItem(position).getName()).append("吗？").toString(), new CallBack() {
                        @Override
                        public void finish(String message) {
                            super.finish(message);
                            ProposedMemberLight proposedMemberLight = new ProposedMemberLight();
                            proposedMemberLight.setId(selectTraineeAdapter.getItem(position).getId());
                            proposedMemberLight.setName(selectTraineeAdapter.getItem(position).getName());
                            proposedMemberLight.setPhone(selectTraineeAdapter.getItem(position).getPhone());
                            proposedMemberLight.setPhoto(selectTraineeAdapter.getItem(position).getPhoto());
                            proposedMemberLight.setSex(selectTraineeAdapter.getItem(position).getSex());
                            ThirdGroupInfoActivity.getNewInstance(aty, proposedMemberLight, thirdGroupOnInfo);
                            aty.finish();
                        }
                    });
                } else {
                    // The pre-member's phone is passed as the search text, so the member search
                    // matches that person.
                    searchGroupCourseTrainee(selectTraineeAdapter.getItem(position).getPhone());
                }
            }
        });
        mAdapter = new SearchTraineeAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Buy-card mode starts on the pre-member list, and other modes start on the member list,
        // which may already hold the preset trainee.
        rv.setAdapter(isBuyCard ? selectTraineeAdapter : mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection only marks the row; confirm reads it back through getSelectPos or
                // getSelectCard.
                mAdapter.setSelectPos(position);
            }
        });
        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's search or done action, or to a hardware Enter key-down;
                // returning false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // The double-click guard stops repeated searches from a key held down or
                    // pressed twice quickly.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Utils.hiddenSoftInput(edt, aty);
                        // Clears the member selection so a stale position cannot be confirmed
                        // after a new search.
                        mAdapter.setSelectPos(-1);
                        searchTrainee();
                    }
                }
                return false;
            }
        });
        KeyboardUtils.showSoftInput(edt);
        // Adds the trainee passed in at launch as the only row and selects it;
        // notifyDataSetChanged is needed because the data list was changed directly.
        if (lightTraineeWithCard != null) {
            mAdapter.getData().add(lightTraineeWithCard);
            mAdapter.setSelectPos(0);
            mAdapter.notifyDataSetChanged();
        }
        // The placeholder is checked against whichever adapter is showing at startup.
        setNoDataUI(el, "", "", isBuyCard ? selectTraineeAdapter.getData() : mAdapter.getData());

        // In buy-card mode confirm stays visible from the start, unlike other modes where it
        // appears after a member search.
        if (isBuyCard) {
            tvConfirm.setText("确认选择");
            tvConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (isClose) {
                    finish();
                } else {
                    //回到准会员列表
                    isClose = true;
                    rv.setAdapter(selectTraineeAdapter);
                }
                break;
            case R.id.tv_confirm:
                // Uses the pre-member selection, not mAdapter, because buy-card mode never needs
                // the member search.
                if (isBuyCard) {//添加准会员--->点击选择--->跳转购买界面
                    if (selectTraineeAdapter.getSelectPos() == -1) {
                        ViewInject.toast("请选择会员");
                        return;
                    }

                    // Copies the pre-member's identity fields into the ProposedMemberLight that
                    // the purchase screens take.
                    LightTrainee lightTrainee = selectTraineeAdapter.getItem(selectTraineeAdapter.getSelectPos());
                    ProposedMemberLight proposedMemberLight = new ProposedMemberLight();
                    proposedMemberLight.setId(lightTrainee.getId());
                    proposedMemberLight.setName(lightTrainee.getName());
                    proposedMemberLight.setPhone(lightTrainee.getPhone());
                    proposedMemberLight.setPhoto(lightTrainee.getPhoto());
                    proposedMemberLight.setSex(lightTrainee.getSex());
                    // Must precede startBuyCard, which passes AppContext.isTrainingClass to the
                    // request and uses it to pick the next screen.
                    AppContext.isTrainingClass = isTrainingCard;
                    startBuyCard(proposedMemberLight, true);
                    return;
                }

                // Requires a member row; -1 is the value set after every search and at launch
                // without a preset trainee.
                if (mAdapter.getSelectPos() == -1) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                if (isPersonalCourse) {
                    // For personal courses the chosen member goes to trainer selection by id and
                    // name.
                    SelectTraineeTrainerActivity.getInstance(aty, mAdapter.getItem(mAdapter.getSelectPos()).getId(), mAdapter.getItem(mAdapter.getSelectPos()).getName());
                } else {
                    // The event also reaches this activity's own onEvent synchronously while it is
                    // still registered, so a third-party group choice is routed there before
                    // finish runs.
                    EventBus.getDefault().post(new SelectGroupCourseTraineeEvent(mAdapter.getSelectCard()));
                }
                finish();
                break;
        }
    }

    /**
     * 获取购卡信息后跳转到购卡页面
     */
    private void startBuyCard(final ProposedMemberLight proposedMemberLight, final boolean isMember) {
        // Requests the member's pre-purchase card data; the screen finishes only after a
        // successful, parsable reply, so a failure leaves the user here with a toast.
        CardRequest.getInstance().preCardInfo(aty, proposedMemberLight.getId(), AppContext.isTrainingClass, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                PreCardMetadata preCardMetadata = JsonUtils.object(t, PreCardMetadata.class);
                if (preCardMetadata != null) {
                    // When there is no combined card (null combineId or an empty contract list),
                    // combineId is cleared and the flow skips the detail step.
                    if (preCardMetadata.getCombineId() == null || preCardMetadata.getContracts().size() == 0) {//没有组合卡
                        preCardMetadata.setCombineId(null);
                        if (AppContext.isTrainingClass) {//还得判断卡类型
                            // For training cards, a club type of 4 goes straight to course
                            // selection; other club types use step two like ordinary cards.
                            if (AppHelper.getFitnessClubType() == 4) {//直接去选课
                                SelectTrainingCourseActivity.startActivity(aty, proposedMemberLight, preCardMetadata, CardSaleType.OldCard.value());
                            } else {//步骤2
                                ApplyMemberShipCardStepTwoActivity.startActivity(aty, isMember, proposedMemberLight, preCardMetadata, CardSaleType.OldCard.value());
                            }
                        } else {//步骤2
                            ApplyMemberShipCardStepTwoActivity.startActivity(aty, isMember, proposedMemberLight, preCardMetadata, CardSaleType.OldCard.value());
                        }
                    } else {//步骤1
                        // A combined card with contracts starts at the detail screen with its
                        // combineId kept.
                        ApplyMemberShipCardDetailActivity.startActivity(aty, isMember, proposedMemberLight, preCardMetadata);
                    }
                    // Closes the search once a purchase screen has been started, so returning does
                    // not land on a stale selection.
                    SearchGroupCourseTraineeActivity.this.finish();
                } else {
                    ViewInject.toast("数据错误");
                }
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.group_course_search_trainee);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SelectGroupCourseTraineeEvent selectGroupCourseTraineeEvent) {
        // In buy-card mode a member picked elsewhere is converted to a ProposedMemberLight and
        // sent into the same purchase flow as confirm.
        if (isBuyCard) {//购买卡
            ProposedMemberLight proposedMemberLight = new ProposedMemberLight();
            proposedMemberLight.setId(selectGroupCourseTraineeEvent.getLightTraineeWithCard().getId());
            proposedMemberLight.setName(selectGroupCourseTraineeEvent.getLightTraineeWithCard().getName());
            proposedMemberLight.setPhone(selectGroupCourseTraineeEvent.getLightTraineeWithCard().getPhone());
            proposedMemberLight.setPhoto(selectGroupCourseTraineeEvent.getLightTraineeWithCard().getPhoto());
            proposedMemberLight.setSex(selectGroupCourseTraineeEvent.getLightTraineeWithCard().getSex());
            AppContext.isTrainingClass = isTrainingCard;
            startBuyCard(proposedMemberLight, true);
            return;
        }
        // Personal courses send the event's member to trainer selection and close.
        if (isPersonalCourse) {
            SelectTraineeTrainerActivity.getInstance(aty, selectGroupCourseTraineeEvent.getLightTraineeWithCard().getId(), selectGroupCourseTraineeEvent.getLightTraineeWithCard().getName());
            finish();
        } else {
            // Without a third-party group and outside personal courses, nothing happens here; the
            // event is left to other subscribers.
            if (thirdGroupOnInfo != null) {
                ProposedMemberLight proposedMemberLight = new ProposedMemberLight();
                proposedMemberLight.setId(selectGroupCourseTraineeEvent.getLightTraineeWithCard().getId());
                proposedMemberLight.setName(selectGroupCourseTraineeEvent.getLightTraineeWithCard().getName());
                proposedMemberLight.setPhone(selectGroupCourseTraineeEvent.getLightTraineeWithCard().getPhone());
                proposedMemberLight.setPhoto(selectGroupCourseTraineeEvent.getLightTraineeWithCard().getPhoto());
                proposedMemberLight.setSex(selectGroupCourseTraineeEvent.getLightTraineeWithCard().getSex());
                ThirdGroupInfoActivity.getNewInstance(aty, proposedMemberLight, thirdGroupOnInfo);
                aty.finish();
            }
        }
    }

    /**
     * 查找可以报名的会员
     */
    public void searchGroupCourseTrainee(String name) {
        // The layout is switched to NETWORK_LOADING before the request; setNoDataUI in onFinish replaces
        // it.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        // courseId limits the search to members eligible for that course; it is 0 when the screen
        // was not opened for a course.
        AdminServerApiManager.getInstance().searchGroupCourseTrainee(aty, 0, name, courseId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the loading state is always replaced by either
                // the list or the prompt.
                setNoDataUI(el, "输入姓名/手机号搜索", "", mAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips updating views if the activity is already closing.
                if (isFinishing()) return;
                dataInPage = JsonUtils.object(t, new TypeToken<DataInPage<LightTraineeWithCard>>() {
                }.getType());
                lightTrainees.clear();
                // Outside personal courses, each member without cards gets a placeholder card with
                // null contract and type, so booking without a card can still be chosen.
                if (!isPersonalCourse) {//如果不是专属课程 则给没有卡的会员加一张无卡代约的卡
                    for (LightTraineeWithCard lightTraineeWithCard : dataInPage.getData()) {
                        if (lightTraineeWithCard.getCards().size() == 0) {
                            MembershipCardLight membershipCardLight = new MembershipCardLight();
                            membershipCardLight.setContractId(null);
                            membershipCardLight.setCardName("无卡代约");
                            membershipCardLight.setCardType(null);
                            lightTraineeWithCard.getCards().add(membershipCardLight);
                        }
                    }
                }
                // Confirm is shown only once member results exist, after searchTrainee hid it
                // outside buy-card mode.
                tvConfirm.setVisibility(View.VISIBLE);
                lightTrainees.addAll(dataInPage.getData());
                // The old position would refer to the previous member list.
                mAdapter.setSelectPos(-1);
                mAdapter.setNewData(lightTrainees);
                // Switches the list to members; isClose was set by the caller's tap, so back
                // returns to the pre-members.
                rv.setAdapter(mAdapter);
            }
        });
    }


    /**
     * 按关键字查找准会员
     */
    public void searchTrainee() {
        // Keywords under two characters after trimming are rejected before any request.
        if (edt.getText().toString().trim().length() < 2) {
            ViewInject.toast("请输入至少2位");
            return;
        }
        // Outside buy-card mode confirm is hidden because pre-member rows cannot be confirmed
        // directly.
        if (!isBuyCard) {
            tvConfirm.setVisibility(View.GONE);
        }
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        AdminServerApiManager.getInstance().searchTrainee(aty, edt.getText().toString().trim(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setNoDataUI(el, "输入姓名/手机号搜索", "", selectTraineeAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips updating views if the activity is already closing.
                if (isFinishing()) return;
                trainees = JsonUtils.arrayListObject(t, new TypeToken<List<LightTrainee>>() {
                }.getType());
                // Clears the old selection before the list is replaced, so confirm cannot use a
                // position from earlier results.
                selectTraineeAdapter.setSelectPos(-1);
                selectTraineeAdapter.setNewData(trainees);
                // A new keyword search puts the pre-member list back on screen, so back closes the
                // screen again.
                isClose = true;
                rv.setAdapter(selectTraineeAdapter);
            }
        });
    }
}
