/*
 * Lets a consultant pick a prospective member or a member from a searchable list with two tabs,
 * then sends that pick into one of several follow-up flows. The flow is chosen by the static type
 * field, which getNewInstance sets through the launch bundle. initData reads the extras, builds
 * the two selectable adapters and wires the search box. initWidget sets up the title bar and tabs
 * and sends the first list request. Each list request first cancels pending KJHttp calls, then
 * sends the search text as the filter keyword and refills one adapter. submit turns the selected
 * row into a ProposedMemberLight and dispatches by type, either opening another screen at once or
 * calling the server first; EventBus events refresh the prospective list, close the screen or
 * continue the third-party group flow.
 */
package com.tortelin.consultant.ui.trainee;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.SelectPreTraineeAdapter;
import com.tortelin.consultant.adapter.SelectTraineeAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.Account;
import com.tortelin.consultant.domain.DataInPageTwo;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.PreTraineeFilter;
import com.tortelin.consultant.domain.PreTraineeList;
import com.tortelin.consultant.domain.PreTraineeSummary;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.TraineeFilter;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.domain.TraineeSummary;
import com.tortelin.consultant.domain.deposit.PreDepositCreate;
import com.tortelin.consultant.domain.discountPackage.CenterDiscountPackage;
import com.tortelin.consultant.domain.discountPackage.RightsCard;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.domain.saleCourse.CombinePreCourseDetail;
import com.tortelin.consultant.domain.saleCourse.PreCourseDetail;
import com.tortelin.consultant.domain.saleCourse.PrePrivateCourse;
import com.tortelin.consultant.domain.saleCourse.UnPayCourse;
import com.tortelin.consultant.domain.thirdGroup.ThirdGroupOnInfo;
import com.tortelin.consultant.enums.CardSaleType;
import com.tortelin.consultant.enums.SaleCourseStatus;
import com.tortelin.consultant.event.AddPreTraineeEvent;
import com.tortelin.consultant.event.CloseActivityEvent;
import com.tortelin.consultant.event.DiscountPackageChooseTraineeEvent;
import com.tortelin.consultant.event.RefreshPreTraineeEvent;
import com.tortelin.consultant.event.SelectTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardRequest;
import com.tortelin.consultant.http.DiscountPackageRequest;
import com.tortelin.consultant.http.SaleCourseRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.coupon.thirdGroup.ThirdGroupInfoActivity;
import com.tortelin.consultant.ui.discount.DiscountPackageSubmitActivity;
import com.tortelin.consultant.ui.pretrainee.AddPreTraineeActivity;
import com.tortelin.consultant.ui.schedule.SelectTraineeCourseActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardDetailActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardStepOneActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardStepTwoActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectTrainingCourseActivity;
import com.tortelin.consultant.ui.trainee.card.TraineeCardActivity;
import com.tortelin.consultant.ui.trainee.deposit.DealWithDepositDetailActivity;
import com.tortelin.consultant.ui.trainee.deposit.DealWithDepositEditActivity;
import com.tortelin.consultant.ui.trainee.deposit.DepositTemplateListActivity;
import com.tortelin.consultant.ui.trainee.saleCourse.SaleCourseActivity;
import com.tortelin.consultant.ui.trainee.saleCourse.SaleCourseDetailActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen driven by the static type value. Item clicks, the confirm button and the search box all
 * end in either a list request or submit.
 */
public class SelectTraineeActivity extends BaseActivity {

    /**
     * Static, so one value is shared by every instance. initData sets it from the "type" extra,
     * submit and the listeners read it, and onDestroy resets it to -1.
     */
    public static int type;    //进来的几种方式，看下面都有哪些 标识
    /**
     * The entry modes, 0 through 9. initData, initWidget, the adapters' click handlers and submit
     * each compare type against these to pick their branch.
     */
    public static final int DEPOSIT = 0;
    public static final int MEMBERSHIP_CARD = 1;
    public static final int TRAINING_CLASS = 2;
    public static final int TRAINING_CARD = 3;
    public static final int CHOOSE_TRAINEE = 4;
    public static final int ADD_PERSONAL_COURSE = 5;
    public static final int DISCOUNT_PACKAGE = 6;
    public static final int RIGHTS_CARD = 7;
    public static final int THIRD_GROUP = 8;
    public static final int UPGRADE_CARD = 9;
    /**
     * Static and only read by submit for ADD_PERSONAL_COURSE, which passes it on to
     * SelectTraineeCourseActivity. initData sets it to "" when the extra is absent.
     */
    public static String date = "";

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tl)
    public TabLayout tl;
    @BindView(R.id.edt)
    public ClearEditText edt;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.ll_template)
    public LinearLayout llTemplate;

    /**
     * Each adapter keeps its own selected position, where -1 means nothing is selected. Item
     * clicks clear the other adapter's position, so at most one of the two lists holds a pick when
     * submit runs.
     */
    public SelectPreTraineeAdapter mPreTraineeAdapter;
    public SelectTraineeAdapter mTraineeAdapter;

    /**
     * Tab labels; index 0 is the prospective list and index 1 the member list. For
     * ADD_PERSONAL_COURSE, initData replaces them with labels in the opposite order, so tab 0
     * shows members.
     */
    public String[] titles = {"准会员", "会员"};

    /**
     * Cached lists that setList shows when a tab is chosen or the search text is cleared. setList
     * only sends a request when the matching cached list is empty.
     */
    public List<ProposedMemberLight> proposedMemberLights = new ArrayList<>();
    public List<LightTrainee> trainees = new ArrayList<>();

    public int proposedMemberPageIndex = 0;
    public int traineePageIndex = 0;

    /**
     * Reused for every request; the shown code changes only the keyword, copying it from the
     * search box just before each call.
     */
    public TraineeFilter traineeFilter = new TraineeFilter();
    public PreTraineeFilter preTraineeFilter = new PreTraineeFilter();

    /**
     * Filled only by the getNewInstance overload that takes a CenterDiscountPackage. limitTrainee
     * reads its id, so the DISCOUNT_PACKAGE flow needs it to be non-null.
     */
    public CenterDiscountPackage centerDiscountPackage;    //适用中心 类
    /**
     * Filled only by the RightsCard overload; submit passes it to DiscountPackageSubmitActivity in
     * the RIGHTS_CARD branch.
     */
    public RightsCard rightsCard;
    /**
     * True means rows are marked by a tap and confirmed with tvConfirm. initData sets it to false
     * for ADD_PERSONAL_COURSE, DEPOSIT and UPGRADE_CARD; then a tap calls submit at once and the
     * confirm button is hidden.
     */
    public boolean isShowCheck = true;

    /**
     * Filled only by the ThirdGroupOnInfo overload, and forwarded to ThirdGroupInfoActivity in the
     * THIRD_GROUP paths of submit and of the AddPreTraineeEvent handler.
     */
    public ThirdGroupOnInfo thirdGroupOnInfo;    //三方团购 类

    public PreTraineeList preTraineeList; //准客户数据，这属性没用啊
    public TraineeSummary traineeSummary; //会员数据

    // 准会员
    public PreTraineeSummary preTraineeSummary; //这里没有接收返回数据啊

    /**
     * Same as the three-argument form with an empty date, which initData then stores in the static
     * date field.
     */
    public static void getNewInstance(Activity activity, int type) {
        getNewInstance(activity, type, "");
    }

    /**
     * The bundle keys "type" and "date" are the ones initData reads back. The cast means the
     * caller must be a BaseActivity, otherwise a ClassCastException is thrown.
     */
    public static void getNewInstance(Activity activity, int type, String date) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("date", date);
        ((BaseActivity) activity).showActivity(activity, SelectTraineeActivity.class, bundle);
    }

    /**
     * Puts no date, so initData falls back to "" for it; the package travels as a Parcelable under
     * "centerDiscountPackage".
     */
    public static void getNewInstance(Activity activity, int type, CenterDiscountPackage centerDiscountPackage) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelable("centerDiscountPackage", centerDiscountPackage);
        ((BaseActivity) activity).showActivity(activity, SelectTraineeActivity.class, bundle);
    }

    /**
     * Same pattern as the other overloads, with the card stored under "rightsCard" so initData can
     * read it back.
     */
    public static void getNewInstance(Activity activity, int type, RightsCard rightsCard) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelable("rightsCard", rightsCard);
        ((BaseActivity) activity).showActivity(activity, SelectTraineeActivity.class, bundle);
    }

    /**
     * Same pattern, storing the group-buy info under "thirdGroupOnInfo" for the THIRD_GROUP flow.
     */
    public static void getNewInstance(Activity activity, int type, ThirdGroupOnInfo thirdGroupOnInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelable("thirdGroupOnInfo", thirdGroupOnInfo);
        ((BaseActivity) activity).showActivity(activity, SelectTraineeActivity.class, bundle);
    }

    /**
     * 获取 准会员 列表数据 方法
     *
     * @param showLoading 是否显示加载状态
     */
    private void getPreTraineeList(boolean showLoading) {
        // Runs before every new list request, so requests still pending on the shared KJHttp
        // instance are dropped. A slower response to an older keystroke then cannot overwrite the
        // result of a newer search.
        KJHttp.getInstance(null).cancelAll();
        if (showLoading) {
            // Only the initial load, the tab switch and the keyboard search action pass true;
            // typing passes false so the current rows stay visible while the next result loads.
            el.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        // The keyword is the live search text. An empty box sends an empty keyword, which is how
        // setList's refetch loads the unfiltered list.
        preTraineeFilter.setKeyword(edt.getText().toString());
        ServerApiManager.getInstance().getPreTraineeList(aty, preTraineeFilter, false,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        // On failure only the server message is shown; the adapter keeps its
                        // previous rows.
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and failure, so the empty-state view is
                        // always brought in line with whatever the adapter holds once the request
                        // ends.
                        setNoDataUI(el, "暂无准会员", "", mPreTraineeAdapter.getData());
                    }

                    @Override
                    public void onSuccess(String strResult) {
                        super.onSuccess(strResult);
                        // The whole body is parsed as a PreTraineeList, and its data list replaces
                        // the adapter contents.
                        PreTraineeList preTraineeList = JsonUtils.object(strResult,
                                PreTraineeList.class);
                        // The selection is cleared before new data arrives. Otherwise an old
                        // position, for example 5, would index into a new two-item list when
                        // submit calls get(5).
                        mPreTraineeAdapter.setSelectPos(-1);
                        mPreTraineeAdapter.setNewData(preTraineeList.getData());
                    }
                });
    }

    /**
     * 获取 会员 列表数据 方法
     *
     * @param showLoading 是否显示加载状态
     */
    private void getTraineeList(boolean showLoading) {
        KJHttp.getInstance(null).cancelAll();
        if (showLoading) {
            el.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        traineeFilter.setKeyword(edt.getText().toString());
        ServerApiManager.getInstance().getTraineeList(aty, traineeFilter, false,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        setNoDataUI(el, "暂无会员", "", mTraineeAdapter.getData());
                    }

                    @Override
                    public void onSuccess(String strResult) {
                        super.onSuccess(strResult);
                        // The member endpoint returns a paged wrapper with a generic payload, so
                        // the target type is built with a Gson TypeToken instead of a plain class.
                        DataInPageTwo<LightTrainee> dataInPageTwo = JsonUtils.object(strResult,
                                new TypeToken<DataInPageTwo<LightTrainee>>() {
                                }.getType());
                        mTraineeAdapter.setSelectPos(-1);
                        mTraineeAdapter.setNewData(dataInPageTwo.getData());
                    }
                });
    }

    /**
     * 是否是会员模式， 只显示会员列表，
     * <p>
     * 进来的这几种方式，都不需要 准会员列表， 只要会员列表接口
     */
    private boolean isMemberOnlyMode() {
        // In these two modes initWidget hides the tab strip and loads only the member list, and
        // initData shows the member adapter first.
        return type == CHOOSE_TRAINEE || type == UPGRADE_CARD;
    }

    /**
     * 设置列表显示
     * 如果切换到准会员 view , 要么之前已经保存了准会员数据，要么要调用接口获取准会员数据
     *
     * @param pos tab 位置选中标识， 准会员/会员 = 0/1
     */
    private void setList(int pos) {
        // pos is a list index, 0 for prospective and 1 for members, not a tab index. Callers in
        // ADD_PERSONAL_COURSE mode swap the tab index first.
        if (pos == 0) {
            // The request is asynchronous. The lines below first show the cached list, which is
            // empty here, and the response later replaces the adapter data through setNewData.
            if (proposedMemberLights.size() == 0) {
                getPreTraineeList(true);
            }
            //加载数据，和 是否走的上面的接口获取数据，没关系
            mPreTraineeAdapter.setSelectPos(-1);
            mPreTraineeAdapter.setNewData(proposedMemberLights);
            // setAdapter swaps the RecyclerView between the two adapters. Each adapter keeps its
            // own data and selection while it is not shown.
            rv.setAdapter(mPreTraineeAdapter);
            setNoDataUI(el, "暂无准会员", "", proposedMemberLights);
        } else {
            if (trainees.size() == 0) {
                getTraineeList(true);
            }
            mTraineeAdapter.setSelectPos(-1);
            mTraineeAdapter.setNewData(trainees);
            rv.setAdapter(mTraineeAdapter); //点击tab的时候，用于切换view（RecyclerView）
            setNoDataUI(el, "暂无会员", "", trainees);
        }
    }

    @Override
    public void setRootView() {
        // ButterKnife.bind must come after setContentView, because the @BindView ids are looked up
        // in the inflated layout.
        setContentView(R.layout.select_trainee);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy. The three @Subscribe handlers below only
        // receive events between those two calls.
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When the "type" key is absent the default 0 applies, which is DEPOSIT.
            type = bundle.getInt("type",
                    0); //意义：看进来的是哪一种（是 添加定金，还是修改会员卡）
            // getParcelable yields null for keys the chosen overload did not put, so at most one
            // of these three objects is non-null per launch.
            date = bundle.getString("date", "");
            centerDiscountPackage = bundle.getParcelable("centerDiscountPackage");//适用中心 类
            rightsCard = bundle.getParcelable("rightsCard");
            thirdGroupOnInfo = bundle.getParcelable("thirdGroupOnInfo"); //三方团购 类
        }

        // ADD_PERSONAL_COURSE both disables checking and swaps the tab labels; the tab-to-list
        // mapping in the listeners swaps to match.
        if (type == ADD_PERSONAL_COURSE) {
            isShowCheck = false;
            titles = new String[]{"可约会员", "可约准会员"};
        } else if (type == DEPOSIT || type == UPGRADE_CARD) {
            isShowCheck = false;
        }
        // Both adapters start with null data; the list requests and setList fill them later.
        mPreTraineeAdapter = new SelectPreTraineeAdapter(null, isShowCheck);
        mPreTraineeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing the member selection keeps submit's rule that exactly one list holds
                // the pick, so the prospective row is the one used.
                mTraineeAdapter.setSelectPos(-1);
                mPreTraineeAdapter.setSelectPos(position);

                if (!isShowCheck) {
                    submit(); //不显示勾选时，点击直接提交
                }
            }
        });

        mTraineeAdapter = new SelectTraineeAdapter(null, isShowCheck);
        mTraineeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPreTraineeAdapter.setSelectPos(-1);
                mTraineeAdapter.setSelectPos(position);
                // In CHOOSE_TRAINEE mode the confirm label changes once a specific member is
                // chosen. With nothing chosen, submit instead posts the "all members" choice with
                // id -1.
                if (type == CHOOSE_TRAINEE) {
                    tvConfirm.setText("确认选择");
                }

                if (!isShowCheck) {
                    submit(); //不显示勾选时，点击直接提交
                }
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(this));
        // The first adapter shown matches the first request made in initWidget: the member list
        // for ADD_PERSONAL_COURSE and member-only modes, the prospective list otherwise.
        if (type == ADD_PERSONAL_COURSE || isMemberOnlyMode()) {
            rv.setAdapter(mTraineeAdapter); //默认显示的view
        } else if (type == CHOOSE_TRAINEE) {
            rv.setAdapter(mTraineeAdapter);
        } else {
            rv.setAdapter(mPreTraineeAdapter);
        }

        //设置搜索edt的监听
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit triggers a quiet request with no loading view. Non-empty text
                // searches the list for the current tab, and empty text falls back to setList and
                // its cache.
                if (type == ADD_PERSONAL_COURSE) {
                    // The tab is mapped to a list because the tabs are swapped in this mode: tab 0
                    // gives list 1 (members) and tab 1 gives list 0 (prospective).
                    int tabPosition = tl.getSelectedTabPosition();
                    int listPosition = 0;
                    if (tabPosition == 0) {
                        listPosition = 1;
                    } else {
                        listPosition = 0;
                    }
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (listPosition == 0) {
                            //准客户
                            getPreTraineeList(false);
                        } else {
                            getTraineeList(false);
                        }
                    } else {
                        // Clearing the text shows the cached list for that position and only sends
                        // a request when the cache is empty.
                        setList(listPosition);
                    }
                } else {
                    int pos = tl.getSelectedTabPosition();
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (pos == 0) {
                            //准客户
                            getPreTraineeList(false);
                        } else {
                            getTraineeList(false);
                        }
                    } else {
                        setList(pos);
                    }
                }
            }
        });
        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME search or done action, or a hardware Enter key-down. event is
                // null for IME actions, hence the null check before reading its key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction()
                        == KeyEvent.ACTION_DOWN)) {
                    // NoDoubleClickUtils.isDoubleClick is checked first, so a repeat of this
                    // action that it reports returns before any search is sent.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return false;
                    }
                    // The keyboard is hidden before the empty check, so it closes even when the
                    // box is empty.
                    Utils.hiddenSoftInput(edt, aty);
                    if (TextUtils.isEmpty(edt.getText().toString())) {
                        // An empty box sends nothing here; the text watcher already restored the
                        // list when the text was cleared.
                        return false;
                    }
                    //搜索动作
                    if (type == ADD_PERSONAL_COURSE) {
                        // Same tab-to-list swap as in afterTextChanged: tab 0 searches members and
                        // tab 1 searches prospective members.
                        int tabPosition = tl.getSelectedTabPosition();
                        int listPosition = 0;
                        if (tabPosition == 0) {
                            listPosition = 1;
                        } else {
                            listPosition = 0;
                        }
                        if (listPosition == 0) {
                            //准客户
                            getPreTraineeList(true);
                        } else {
                            getTraineeList(true);
                        }
                    } else {
                        int pos = tl.getSelectedTabPosition();
                        if (pos == 0) {
                            //准客户
                            getPreTraineeList(true);
                        } else {
                            getTraineeList(true);
                        }
                    }
                }
                // Every path returns false, so the editor's default handling of the action still
                // runs.
                return false;
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);

        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Member-only mode has no tabs and no add button, and it loads the member list directly.
        if (isMemberOnlyMode()) {
            //会员操作
            tl.setVisibility(View.GONE);
            titleBar.setTitle("选择会员");
            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
            //会员列表
            getTraineeList(true);
        } else {
            titleBar.setTitle("选择客户");
            titleBar.setMode(TitleBar.TitleBarMode.BOTH_BUTTONS);
            titleBar.setRightBackground(R.mipmap.ic_add_black);
            // The right button opens AddPreTraineeActivity. In THIRD_GROUP mode an
            // AddPreTraineeEvent received afterwards continues the flow in the handler below.
            titleBar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showActivity(aty, AddPreTraineeActivity.class);
                }
            });
            // Tab 0 is selected while being added, before the listener is attached. That selection
            // therefore does not call setList; the first load is the explicit request at the end
            // of this branch.
            tl.addTab(tl.newTab().setText(titles[0]), true);
            tl.addTab(tl.newTab().setText(titles[1]));
            tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(final TabLayout.Tab t) {
                    if (type == ADD_PERSONAL_COURSE) {
                        // Converts the tab index to a list index for the swapped
                        // ADD_PERSONAL_COURSE tabs: tab 0 gives setList(1), the member list.
                        setList(t.getPosition() == 0 ? 1 : 0);
                    } else {
                        setList(t.getPosition());
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }
            });
            // The first request matches the adapter initData put on the RecyclerView, members for
            // ADD_PERSONAL_COURSE and prospective members otherwise.
            if (type == ADD_PERSONAL_COURSE) {
                //会员
                getTraineeList(true);
            } else {
                //准客户
                getPreTraineeList(true);
            }
        }

        // DEPOSIT mode hides the confirm button and shows the bottom bar holding the template
        // entry. The list is re-anchored above that bar, which requires the RecyclerView's parent
        // to be a RelativeLayout for the cast to hold.
        if (type == DEPOSIT) {
            tvConfirm.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rv.getLayoutParams();
            params.addRule(RelativeLayout.ABOVE, R.id.ll_bottom);
            params.bottomMargin = 0;
            rv.setLayoutParams(params);
        }

        // With tap-to-submit there is nothing to confirm, so the button is hidden for every mode
        // that turned checking off.
        if (!isShowCheck) {
            tvConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * 获取未付款的私教课程
     */
    private void getPrePrivateCourse(final boolean isMemberShipCard, final ProposedMemberLight proposedMemberLight) {
        // The dialog is dismissed on failure, on each success path that opens SaleCourseActivity
        // directly, or by the onFinish of the follow-up detail request. onFinish here does not
        // dismiss, because a success may still be waiting on that follow-up.
        showProgressDialog();
        // The membership flag goes to the server as 1 or 0. The only caller, submit's
        // TRAINING_CLASS branch, always passes true.
        SaleCourseRequest.getInstance()
                .getUnpayPrePrivateCourse(aty, proposedMemberLight.getId(),
                        isMemberShipCard ? 1 : 0,
                        new HttpCallBack() {
                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                super.onFailure(errorNo, strMsg);
                                ViewInject.toast(strMsg);
                                dialogDismiss();
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                            }

                            @Override
                            public void onSuccess(String strResult) {
                                super.onSuccess(strResult);
                                // The server answers with the literal text "null" when the person
                                // has no unpaid course; in that case a new sale starts in
                                // SaleCourseActivity.
                                if (strResult.equals("null")) {
                                    //没有未付款得课程
                                    dialogDismiss();
                                    SaleCourseActivity.getNewInstance(aty,
                                            proposedMemberLight.getId(), isMemberShipCard,
                                            proposedMemberLight.getPhoto(),
                                            proposedMemberLight.getName(),
                                            proposedMemberLight.getSex(),
                                            proposedMemberLight.getPhone());
                                } else {
                                    UnPayCourse unPayCourse = JsonUtils.object(strResult,
                                            UnPayCourse.class);
                                    // A positive combineId marks a combined course. With exactly
                                    // one course its detail is loaded by course id; otherwise the
                                    // combined detail is loaded by combineId. For example,
                                    // combineId 12 with 3 courses calls
                                    // getPrePrivateCourseDetailV2(12).
                                    if (unPayCourse.getCombineId() != null
                                            && unPayCourse.getCombineId() > 0) {
                                        //拼教
                                        if (unPayCourse.getCourses().size() == 1) {
                                            getPrePrivateCourseDetail(unPayCourse.getCourses()
                                                            .get(0)
                                                            .getId(),
                                                    isMemberShipCard);
                                        } else {
                                            getPrePrivateCourseDetailV2(unPayCourse.getCombineId(),
                                                    isMemberShipCard);
                                        }
                                    } else {
                                        if (unPayCourse.getCourses().size() > 0) {

                                            // The loop stops at the first course whose status is
                                            // NotActivated and loads its detail. When none
                                            // qualify, a new sale starts instead, just as for an
                                            // empty course list.
                                            boolean isUnpayCourse = false;
                                            for (PrePrivateCourse course : unPayCourse.getCourses()) {
                                                if (course.getStatus() == SaleCourseStatus.NotActivated.value()) {
                                                    isUnpayCourse = true;
                                                    getPrePrivateCourseDetail(course.getId(),
                                                            isMemberShipCard);
                                                    break;
                                                }
                                            }
                                            if (!isUnpayCourse) {
                                                //没有未付款得课程
                                                dialogDismiss();
                                                SaleCourseActivity.getNewInstance(aty,
                                                        proposedMemberLight.getId(),
                                                        isMemberShipCard,
                                                        proposedMemberLight.getPhoto(),
                                                        proposedMemberLight.getName(),
                                                        proposedMemberLight.getSex(),
                                                        proposedMemberLight.getPhone());
                                            }
                                        } else {
                                            dialogDismiss();
                                            SaleCourseActivity.getNewInstance(aty,
                                                    proposedMemberLight.getId(), isMemberShipCard,
                                                    proposedMemberLight.getPhoto(),
                                                    proposedMemberLight.getName(),
                                                    proposedMemberLight.getSex(),
                                                    proposedMemberLight.getPhone());
                                        }
                                    }
                                }
                            }
                        });
    }

    /**
     * Looks up an existing pre-deposit for the picked person, then replaces this screen with the
     * deposit detail or edit screen.
     */
    private void getPreDeposit(final ProposedMemberLight proposedMemberLight) {
        showProgressDialog();
        ServerApiManager.getInstance()
                .getPreDepositByTrainee(aty, proposedMemberLight.getId(), new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String strResult) {
                        super.onSuccess(strResult);
                        // When this screen is already finishing, the response is ignored so no new
                        // screen opens after the user has left.
                        if (isFinishing()) {
                            return;
                        }
                        PreDepositCreate preDepositCreate = JsonUtils.object(strResult,
                                PreDepositCreate.class);
                        // A TraineeInfo is built from the picked person's id, name, phone and
                        // photo. Member picks arrive here as the ProposedMemberLight copy made in
                        // submit.
                        TraineeInfo traineeInfo = new TraineeInfo();
                        traineeInfo.setTrainee(new Account());
                        traineeInfo.getTrainee().setId(proposedMemberLight.getId());
                        traineeInfo.getTrainee().setName(proposedMemberLight.getName());
                        traineeInfo.getTrainee().setPhone(proposedMemberLight.getPhone());
                        traineeInfo.getTrainee().setPhoto(proposedMemberLight.getPhoto());
                        // A parsed existing deposit opens its detail screen. When parsing yields
                        // null, the edit screen opens to create one.
                        if (preDepositCreate != null) {
                            DealWithDepositDetailActivity.getNewInstance(aty, traineeInfo,
                                    preDepositCreate);
                        } else {
                            DealWithDepositEditActivity.getNewInstance(aty, traineeInfo);
                        }
                        finish();
                    }
                });
    }

    /**
     * Shows no dialog of its own; it relies on the dialog opened by getPrePrivateCourse and
     * dismisses it in onFinish.
     */
    public void getPrePrivateCourseDetail(Long id, final boolean isMemberShipCard) {
        SaleCourseRequest.getInstance().preCourseDetail(aty, id, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String strResult) {
                super.onSuccess(strResult);
                PreCourseDetail preCourseDetail = JsonUtils.object(strResult, PreCourseDetail.class);
                SaleCourseDetailActivity.startActivity(aty, isMemberShipCard, preCourseDetail);
            }
        });
    }

    /**
     * Same as getPrePrivateCourseDetail but keyed by combineId and parsed as
     * CombinePreCourseDetail for combined courses.
     */
    public void getPrePrivateCourseDetailV2(Long combineId, final boolean isMemberShipCard) {
        SaleCourseRequest.getInstance().preCourseDetailV2(aty, combineId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String strResult) {
                super.onSuccess(strResult);
                CombinePreCourseDetail combinePreCourseDetail = JsonUtils.object(strResult,
                        CombinePreCourseDetail.class);
                SaleCourseDetailActivity.startActivity(aty, isMemberShipCard,
                        combinePreCourseDetail);
            }
        });
    }

    /**
     * The caller must set AppContext.isTrainingClass first. The flag is sent to preCardInfo and
     * read again on success to choose the next screen. No progress dialog is shown.
     */
    public void getMetaData(final ProposedMemberLight proposedMemberLight,
                            final boolean isMemberShipCard) {
        CardRequest.getInstance().preCardInfo(aty, proposedMemberLight.getId(),
                AppContext.isTrainingClass, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(String strResult) {
                        super.onSuccess(strResult);
                        PreCardMetadata preCardMetadata = JsonUtils.object(strResult,
                                PreCardMetadata.class);
                        if (preCardMetadata != null) {
                            // The membership flag comes from submit: true when a member was
                            // picked, false when a prospective member was picked.
                            if (isMemberShipCard) {
                                //判断是否被约了课程
                                if (preCardMetadata.getCombineId() != null
                                        && preCardMetadata.getContracts().size() != 0) {
                                    //有私教课程了
                                    ApplyMemberShipCardDetailActivity.startActivity(aty,
                                            isMemberShipCard, proposedMemberLight,
                                            preCardMetadata);
                                } else {
                                    // In this branch combineId was either already null or had no
                                    // contracts, and it is cleared before the metadata is passed
                                    // to the next screen.
                                    preCardMetadata.setCombineId(null);
                                    if (AppContext.isTrainingClass) {
                                        // When the club type is 4 in a training-class flow, a
                                        // member goes to SelectTrainingCourseActivity; every other
                                        // member case goes to step two with OldCard.
                                        if (AppHelper.getFitnessClubType() == 4) {
                                            //私教会所
                                            SelectTrainingCourseActivity.startActivity(aty,
                                                    proposedMemberLight, preCardMetadata,
                                                    CardSaleType.OldCard.value());
                                        } else {
                                            ApplyMemberShipCardStepTwoActivity.startActivity(aty,
                                                    isMemberShipCard, proposedMemberLight,
                                                    preCardMetadata, CardSaleType.OldCard.value());
                                        }
                                    } else {
                                        ApplyMemberShipCardStepTwoActivity.startActivity(aty,
                                                isMemberShipCard, proposedMemberLight, preCardMetadata,
                                                CardSaleType.OldCard.value());
                                    }
                                }
                            } else {
                                // A prospective member with no contract starts at step one with
                                // NewCard; one that already has a contract goes to the detail
                                // screen.
                                if (preCardMetadata.getContract() == null) {
                                    ApplyMemberShipCardStepOneActivity.startActivity(aty,
                                            proposedMemberLight, preCardMetadata, false,
                                            CardSaleType.NewCard.value());
                                } else {
                                    //有卡了
                                    ApplyMemberShipCardDetailActivity.startActivity(aty,
                                            isMemberShipCard, proposedMemberLight, preCardMetadata);
                                }
                            }
                        } else {
                            // A null parse result only shows a toast, and this screen stays open.
                            ViewInject.toast("数据错误");
                        }
                    }
                });
    }

    /**
     * 限制适用会员
     */
    public void limitTrainee(final ProposedMemberLight proposedMemberLight) {
        // The server checks whether the person may use the package. On success the pick goes to
        // the submit screen and this one closes; on failure only the message is shown.
        showProgressDialog();
        DiscountPackageRequest.getInstance()
                .limitTrainee(aty, centerDiscountPackage.getId(), proposedMemberLight.getId(),
                        new HttpCallBack() {
                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                super.onFailure(errorNo, strMsg);
                                ViewInject.toast(strMsg);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                dialogDismiss();
                            }

                            @Override
                            public void onSuccess(String strResult) {
                                super.onSuccess(strResult);
                                if (isFinishing()) {
                                    return;
                                }
                                // If DiscountPackageSubmitActivity is already in the activity
                                // stack, the pick is posted to it as an event instead of opening a
                                // second copy.
                                if (KJActivityStack.create()
                                        .findActivity(DiscountPackageSubmitActivity.class) == null) {
                                    DiscountPackageSubmitActivity.getNewInstance(aty,
                                            centerDiscountPackage, proposedMemberLight);
                                } else {
                                    EventBus.getDefault()
                                            .post(new DiscountPackageChooseTraineeEvent(
                                                    proposedMemberLight));
                                }
                                finish();
                            }
                        });
    }

    /**
     * Reloads the prospective list with the current search text and no loading view.
     */
    @Subscribe
    public void onEvent(RefreshPreTraineeEvent refreshPreTraineeEvent) {
        //准客户
        getPreTraineeList(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // -1 matches none of the mode constants, so until the next initData sets the static value
        // no mode branch is chosen.
        type = -1;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CloseActivityEvent addPreTraineeEvent) {
        finish();
    }

    @Subscribe
    public void onEvent(AddPreTraineeEvent addPreTraineeEvent) {
        // Only THIRD_GROUP mode acts on a newly added prospective member, sending it straight to
        // ThirdGroupInfoActivity together with the group-buy info.
        if (type == THIRD_GROUP) {
            ThirdGroupInfoActivity.getNewInstance(aty, addPreTraineeEvent.getProposedMemberLight(),
                    thirdGroupOnInfo);
            finish();
        }
    }

    /**
     * The confirm button runs the same submit as a tap does when checking is off; the template
     * entry belongs to the DEPOSIT bottom bar.
     */
    @OnClick({R.id.tv_confirm, R.id.ll_template})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm://提交
                submit();
                break;
            case R.id.ll_template://模板
                showActivity(aty, DepositTemplateListActivity.class);
                break;
        }
    }

    /**
     * Reads the single selection, then dispatches by type. Some branches finish at once; others
     * finish only after their server call succeeds, or not at all, such as ADD_PERSONAL_COURSE.
     */
    public void submit() {
        if (type == CHOOSE_TRAINEE) {
            // With no member chosen, CHOOSE_TRAINEE reports the "all members" choice with id -1L
            // instead of asking for a pick.
            if (mTraineeAdapter.getSelectPos() == -1) {
                //全部会员
                EventBus.getDefault().post(new SelectTraineeEvent("全部会员", -1L));
                finish();
                return;
            }
            LightTrainee lightTrainee = mTraineeAdapter.getData()
                    .get(mTraineeAdapter.getSelectPos());
            EventBus.getDefault()
                    .post(new SelectTraineeEvent(lightTrainee.getName(), lightTrainee.getId()));
            finish();
        } else if (type == UPGRADE_CARD) {
            // UPGRADE_CARD needs a specific member and keeps the screen open with a toast until
            // one is chosen.
            if (mTraineeAdapter.getSelectPos() == -1) {
                ViewInject.toast("请选择会员");
                return;
            }
            LightTrainee lightTrainee = mTraineeAdapter.getData()
                    .get(mTraineeAdapter.getSelectPos());
            TraineeCardActivity.startUpgradeActivity(aty, lightTrainee.getId());
            finish();
        } else {
            // Every other mode needs a pick in either list, and the prospective selection is
            // checked first.
            if (mPreTraineeAdapter.getSelectPos() == -1
                    && mTraineeAdapter.getSelectPos() == -1) {
                ViewInject.toast("请选择会员/准会员");
            } else {
                // Member fields are copied into a ProposedMemberLight so every downstream call
                // takes one type. isMemberShipCard records which list the pick came from: true for
                // members, false for prospective members.
                ProposedMemberLight proposedMemberLight = new ProposedMemberLight();
                boolean isMemberShipCard = true;
                if (mPreTraineeAdapter.getSelectPos() != -1) {
                    proposedMemberLight = mPreTraineeAdapter.getData()
                            .get(mPreTraineeAdapter.getSelectPos());
                    isMemberShipCard = false;
                } else {
                    LightTrainee lightTrainee = mTraineeAdapter.getData()
                            .get(mTraineeAdapter.getSelectPos());
                    proposedMemberLight.setId(lightTrainee.getId());
                    proposedMemberLight.setName(lightTrainee.getName());
                    proposedMemberLight.setPhone(lightTrainee.getPhone());
                    proposedMemberLight.setPhoto(lightTrainee.getPhoto());
                    proposedMemberLight.setSex(lightTrainee.getSex());
                    isMemberShipCard = true;
                }
                if (type == DEPOSIT) {
                    getPreDeposit(proposedMemberLight);
                } else if (type == MEMBERSHIP_CARD) {
                    // isTrainingClass is set before getMetaData because that call reads it.
                    // MEMBERSHIP_CARD sets it false and TRAINING_CARD sets it true.
                    AppContext.isTrainingClass = false;
                    getMetaData(proposedMemberLight, isMemberShipCard);
                } else if (type == TRAINING_CLASS) {
                    // For TRAINING_CLASS, club type 4 goes through the card metadata flow with the
                    // flag set to true; other club types go through the unpaid private-course
                    // lookup.
                    if (AppHelper.getFitnessClubType() == 4) {
                        //私教会所
                        AppContext.isTrainingClass = true;
                        getMetaData(proposedMemberLight, isMemberShipCard);
                    } else {
                        getPrePrivateCourse(true, proposedMemberLight);
                    }
                } else if (type == TRAINING_CARD) {
                    AppContext.isTrainingClass = true;
                    getMetaData(proposedMemberLight, isMemberShipCard);
                } else if (type == ADD_PERSONAL_COURSE) {
                    // Opens the course picker with the picked id, name and the stored date, and
                    // leaves this screen open.
                    SelectTraineeCourseActivity.getNewInstance(aty, proposedMemberLight.getId(),
                            proposedMemberLight.getName(), date);
                } else if (type == DISCOUNT_PACKAGE) {
                    limitTrainee(proposedMemberLight);
                } else if (type == RIGHTS_CARD) {
                    // RIGHTS_CARD does the same stack check as limitTrainee but needs no server
                    // call before handing over the pick and closing.
                    if (KJActivityStack.create()
                            .findActivity(DiscountPackageSubmitActivity.class) == null) {
                        DiscountPackageSubmitActivity.getNewInstance(aty, rightsCard, null,
                                proposedMemberLight);
                    } else {
                        EventBus.getDefault().post(
                                new DiscountPackageChooseTraineeEvent(proposedMemberLight));
                    }
                    finish();
                } else if (type == THIRD_GROUP) {
                    ThirdGroupInfoActivity.getNewInstance(aty, proposedMemberLight, thirdGroupOnInfo);
                    finish();
                }
            }
        }
    }
}
