/*
 * Shows the screen for entering one trainee's body check, with a header for age, height, weight,
 * name, sex and record date. Below the header a two-page ViewPager holds a body-composition
 * fragment and a body-measurement fragment, and both are built from the same TraineeBodyCheck
 * object. A newInstance factory puts that record and the trainee into the arguments, and
 * onCreateView binds the views with ButterKnife and then runs initData, which reads the arguments,
 * builds the pages, tabs and date picker, and registers on EventBus. The confirm button first
 * moves from page 0 to page 1; on page 1 it copies the header inputs into the record, validates it
 * and sends it with BodyCheckRequest. On success it posts refresh events and replaces this screen
 * with the result fragment.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BaseFragment2;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.body.TraineeBodyCheck;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.event.body.RefreshBaseInfoEvent;
import com.tortelin.consultant.event.body.RefreshBodyCheckListEvent;
import com.tortelin.consultant.event.body.RefreshBodyTraineeInfoEvent;
import com.tortelin.consultant.event.body.ReportAddViewBackEvent;
import com.tortelin.consultant.event.body.SetCreateTimeEvent;
import com.tortelin.consultant.event.body.TraineeUpdateWeightEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.http.studio.BodyCheckRequest;
import com.tortelin.consultant.utils.KeyboardUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.InputView3;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BodyCheckDetailInfoFragment2 extends BaseFragment2{
    @BindView(R.id.title_bar)
    public TitleBar titleBar;


    // 切换
    @BindView(R.id.tl)
    public TabLayout mTabLayout;

    @BindView(R.id.vp)
    public ViewPager mViewPager;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;


    // 顶部栏base信息
    @BindView(R.id.iv_age)
    public InputView3 ivAge;

    @BindView(R.id.iv_height)
    public InputView3 ivHeight;
    @BindView(R.id.iv_weight)
    public InputView3 ivWeight;

    @BindView(R.id.riv)
    public ImageTextView rivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    /**
     * Built once in initTimePicker and shown from the ll_date click, so initData must have run
     * before that click.
     */
    public TimePickerView pvTime;

    @BindView(R.id.iv_setting)
    public ImageView ivSetting;
    /**
     * The record being edited and later sent by save; it comes from the arguments in initData and
     * is replaced whenever a RefreshBaseInfoEvent arrives.
     */
    public TraineeBodyCheck traineeBodyCheck;



    public Unbinder unbinder;



    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.base_info)
    public View baseInfo;
    @BindView(R.id.v_line)
    public View vLine;

    /**
     * The length of this array sets both the number of custom tabs and the adapter's page count;
     * with two titles the pages are indexes 0 and 1.
     */
    public String[] mTabTitles = {"身体成分", "身体测量"};
    public BodyCompositionFragment bodyCompositionFragment;
    public BodyMeasurementFragment bodyMeasurementFragment;
    /**
     * After a successful save this object carries the new birthday, weight and height into the
     * result screen; initData rebuilds a minimal one from the record when the arguments lack it.
     */
    public ProposedMemberLight trainee;

    /**
     * Starts a new record from the trainee profile. Age and birthday are filled only when the
     * birthday string is non-empty; it is parsed as yyyy-MM-dd, and the age text from
     * DateUtils.getAge is turned into an int with Integer.parseInt.
     */
    public static BodyCheckDetailInfoFragment2 newInstance(ProposedMemberLight trainee) {
        TraineeBodyCheck traineeBodyCheck=new TraineeBodyCheck();
        traineeBodyCheck.setTraineeId(trainee.getId());
        traineeBodyCheck.setPhone(trainee.getPhone());
        traineeBodyCheck.setName(trainee.getName());
        traineeBodyCheck.setSex(trainee.getSex());
        traineeBodyCheck.setHeight(trainee.getHeight());
        traineeBodyCheck.getWeight().setValue(trainee.getWeight());
        if(!TextUtils.isEmpty(trainee.getBirthday())) {
            traineeBodyCheck.setAge(Integer.parseInt(DateUtils.getAge(DateUtils.str2Timestamp(trainee.getBirthday(), "yyyy-MM-dd"))));
            traineeBodyCheck.setBirthday(trainee.getBirthday());
        }
        traineeBodyCheck.setTraineePhoto(trainee.getPhoto());
        Bundle args = new Bundle();

        args.putParcelable("traineeBodyCheck", traineeBodyCheck);
        args.putParcelable("trainee", trainee);
        BodyCheckDetailInfoFragment2 fragment = new BodyCheckDetailInfoFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reuses an existing record and copies id, phone, photo and name from the trainee only when
     * the record has no name, so a named record keeps its own identity fields; sex and height are
     * never copied here.
     */
    public static BodyCheckDetailInfoFragment2 newInstance(TraineeBodyCheck traineeBodyCheck,ProposedMemberLight trainee) {
        Bundle args = new Bundle();
        if(TextUtils.isEmpty(traineeBodyCheck.getName())) {
            traineeBodyCheck.setTraineeId(trainee.getId());
            traineeBodyCheck.setPhone(trainee.getPhone());
            traineeBodyCheck.setTraineePhoto(trainee.getPhoto());
            traineeBodyCheck.setName(trainee.getName());
        }
        args.putParcelable("traineeBodyCheck", traineeBodyCheck);
        args.putParcelable("trainee", trainee);
        BodyCheckDetailInfoFragment2 fragment = new BodyCheckDetailInfoFragment2();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * 根据年龄推算生日
     */
    private String buildBirthdayByAge(int age){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR,-age);
        return DateUtils.timestamp2Str2(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    public void initData() {
        // Each view creation calls initData once, and onDestroyView unregisters, so there is one
        // registration per view.
        EventBus.getDefault().register(this);

        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen closes without asking only when both pages report empty input;
                // otherwise the hint dialog's finish callback closes it.
                if(bodyMeasurementFragment.isInputEmpty() && bodyCompositionFragment.isInputEmpty()) {
                    back();
                    return;
                }
                UIHelper.create().getHintDialog(_mActivity, _mActivity.getString(R.string.unfinish_hint), new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        back();
                    }
                });
            }
        });
        titleBar.setTitle("");
        ivSetting.setVisibility(View.VISIBLE);
        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BodyCheckDeviceConfigActivity.getNewInstance(_mActivity);
            }
        });

        Bundle bundle = getArguments();
        if(bundle!=null){
            traineeBodyCheck = bundle.getParcelable("traineeBodyCheck");
            trainee = bundle.getParcelable("trainee");
            if(trainee==null){
                trainee=new ProposedMemberLight();
                trainee.setId(traineeBodyCheck.getTraineeId());
                trainee.setPhone(traineeBodyCheck.getPhone());
                trainee.setSex(traineeBodyCheck.getSex());
                try {
                    trainee.setBirthday(traineeBodyCheck.getBirthday());
                    trainee.setBirthdayTs(DateUtils.str2Timestamp(traineeBodyCheck.getBirthday(),"yyyy-MM-dd"));
                }catch (Exception e){

                }

            }

        }
       // Both pages receive the same record object that this fragment later validates and saves.
       bodyCompositionFragment = BodyCompositionFragment.newInstance(traineeBodyCheck);
       bodyMeasurementFragment = BodyMeasurementFragment.newInstance(traineeBodyCheck);

        // With only two pages, a limit of 2 keeps both page fragments alive, so switching tabs
        // keeps the input already typed on the other page.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(
            new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return mTabTitles.length;
                }

                @Override
                public Fragment getItem(int position) {
                    if (position == 0) {
                        return bodyCompositionFragment;
                    } else {
                        return bodyMeasurementFragment;
                    }
                }
            }
        );

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The confirm label is the state that onViewClicked reads: "next" on page 0 and
                // "create report" on page 1. Selecting the tab here and paging in onTabSelected
                // keep the tabs and the pager on the same index.
                KeyboardUtils.hideSoftInput(_mActivity);
                if(position == 0){
                    tvConfirm.setText(R.string.next);
                }else{
                    tvConfirm.setText(R.string.create_report);

                }
                mTabLayout.getTabAt(position).select();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Today's date is the default; initUI may replace it with the record's date, and
        // initTimePicker reads this text as its first date, so these calls must stay in this
        // order.
        tvDate.setText(DateUtils.getNowTime("yyyy-MM-dd"));


        initUI();
        initTimePicker();
        // Sets the label for page 0, since onPageSelected has not fired yet for the first page.
        tvConfirm.setText(R.string.next);

        setTab();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());

                isSelected(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                isSelected(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                isSelected(tab, true);

            }
        });
        // TabLayout selects the first tab as it is added in setTab, before this listener exists.
        // Calling select again fires onTabReselected, which applies the selected style to tab 0.
        mTabLayout.getTabAt(0).select();

        getTraineeInfo();

    }

    private void getTraineeInfo(){
    }

    private void initTimePicker() {
        pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker's time is compared with the current moment, so a later day is refused
                // with a toast and the date shown stays as it was.
                if (date.getTime() > System.currentTimeMillis()) {
                    ViewInject.toast("不允许大于当前时间");
                    return;
                }
                tvDate.setText(DateUtils.timestamp2Str2(date.getTime(), "yyyy-MM-dd"));
                // The record date is stored in the same yyyy-MM-dd text that is shown, so save can
                // also fall back to reading tvDate.
                traineeBodyCheck.setRecordDate(tvDate.getText().toString());

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }


        }).setDate(DateUtils.str2Calendar(tvDate.getText().toString(), "yyyy-MM-dd"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleBgColor(_mActivity.getResources().getColor(R.color.white))
                .setCancelColor(_mActivity.getResources().getColor(R.color.colorPrimaryText))
                .setSubmitColor(_mActivity.getResources().getColor(R.color.colorBlue))
                .setCancelText("日期")
                .build();
    }
    private void initUI(){
        ivAge.setText(traineeBodyCheck.getAge()+"");
        ivAge.setBirthday(traineeBodyCheck.getBirthday());
        ivHeight.setText(traineeBodyCheck.getHeight()+"");
        ivWeight.setText(traineeBodyCheck.getWeight().getValue()+"");
        tvName.setText(traineeBodyCheck.getName());

        tvSex.setText(SexEnum.getString(traineeBodyCheck.getSex()));
        rivHead.setImage(traineeBodyCheck.getTraineePhoto(),traineeBodyCheck.getName(),traineeBodyCheck.getTraineeId());
        // A record that already has a date, such as one reopened for editing, overrides the
        // default of today.
        if(traineeBodyCheck.getRecordDate()!=null){
            tvDate.setText(traineeBodyCheck.getRecordDate());
        }
    }
    /**
     * Restyles a tab's custom view: the selected tab gets the darker color, the visible arrow and
     * bold text. Tabs without a custom view are skipped.
     */
    private void isSelected(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tabTextView = customView.findViewById(R.id.tv_title);
            ImageView arrow = customView.findViewById(R.id.iv_arrow);
            if (isSelected) {
                tabTextView.setTextColor(0xFF3B4359);
                arrow.setVisibility(View.VISIBLE);
                tabTextView.getPaint().setFakeBoldText(true);
            } else {
                tabTextView.setTextColor(0x993B4359);
                arrow.setVisibility(View.INVISIBLE);


                tabTextView.getPaint().setFakeBoldText(false);
            }
        }
    }
    private void setTab() {
        for (int i = 0; i < mTabTitles.length; i++) {
            // One custom tab view per title; it is styled later by isSelected through its tv_title
            // and iv_arrow.
            View view =  View.inflate(_mActivity, R.layout.body_check_tab_item, null);
            TextView tvTitle =  view.findViewById(R.id.tv_title);
            tvTitle.setText(mTabTitles[i]);
            this.mTabLayout.addTab(this.mTabLayout.newTab().setCustomView(view));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.body_check_3, container, false);
        // Binding must come before initData, because initData uses the bound views right away.
        unbinder = ButterKnife.bind(this, view);

        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, which the save callback checks on titleBar;
        // unregistering stops events from reaching this destroyed view.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(RefreshBaseInfoEvent content) {
        traineeBodyCheck = content.getTraineeBodyCheck();
    }

    @OnClick({R.id.ll_date, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                // Before each show, the picker is set to the date currently displayed, so it opens
                // on the last choice.
                pvTime.setDate(DateUtils.date2Calendar(new Date(DateUtils.str2Timestamp(tvDate.getText().toString(),"yyyy-MM-dd"))));
                pvTime.show(view);
                break;
            case R.id.tv_confirm:
                // The action depends on the label text: "next" only pages forward, and any other
                // label runs validation and saving.
                if(tvConfirm.getText().toString().equals(_mActivity.getString(R.string.next))){
                    mViewPager.setCurrentItem(1);
                }else{
                    // Syncing runs first so the checks below see the latest header input rather
                    // than the values loaded into the record.
                    syncBaseInfoInputToBodyCheck();
                    // Checks run in the order age, height, weight; the first missing value stops
                    // the save with its own toast.
                    if(traineeBodyCheck.getAge()==null){
                        ViewInject.toast("请输入年龄");
                        return;
                    }
                    if(traineeBodyCheck.getHeight()==null){
                        ViewInject.toast("请输入身高");
                        return;
                    }
                    if(traineeBodyCheck.getWeight().getValue()==null){
                        ViewInject.toast("请输入体重");
                        return;
                    }
                    if(!bodyMeasurementFragment.isValid()||!bodyCompositionFragment.isValid()) {
                        return;
                    }
                    // The "enter results" check applies only when the record has neither report
                    // id; a record with either id may be saved with both pages empty.
                    if(traineeBodyCheck.getInbodyRptId()==null&&traineeBodyCheck.getYjRptId()==null) {
                        if (bodyMeasurementFragment.isEmpty()&&bodyCompositionFragment.isEmpty()) {
                            ViewInject.toast("请输入测量/测试结果");
                            return;

                        }
                    }


                    save();

                }

                break;
        }
    }

    /**
     * Copies the header inputs into the record. When the age view gives no birthday, one is built
     * from the age, for example 30 becomes the same day 30 years back, and it is also written back
     * into the age view.
     */
    public void syncBaseInfoInputToBodyCheck(){
        if(traineeBodyCheck==null){
            return;
        }
        traineeBodyCheck.setAge(ivAge.getIntVal2());
        String birthdayStr = ivAge.getBirthday();
        // 未取到生日时，根据年龄推算
        if(TextUtils.isEmpty(birthdayStr) && traineeBodyCheck.getAge() != null){
            birthdayStr = buildBirthdayByAge(traineeBodyCheck.getAge());
            ivAge.setBirthday(birthdayStr);
        }
        traineeBodyCheck.setBirthday(birthdayStr);
        traineeBodyCheck.setHeight(ivHeight.getDblVal());
        traineeBodyCheck.getWeight().setValue(ivWeight.getDblVal());
    }

    @Subscribe
    public void onEvent(RefreshBodyTraineeInfoEvent content) {
        initUI();
    }
    //select time
    @Subscribe
    public void onEvent(SetCreateTimeEvent content) {
        // Once a record date is set here, save keeps it instead of reading tvDate.
        traineeBodyCheck.setRecordDate(content.getCreateTime());
    }


    /**
     * The progress dialog opened here is closed in onFinish.
     */
    private void save(){
        showProgressDialog();
        // The shown date is used only when no record date has been set by the picker or by an
        // event.
        if(traineeBodyCheck.getRecordDate()==null){
            traineeBodyCheck.setRecordDate(tvDate.getText().toString());

        }
        BodyCheckRequest.getInstance().addBodyCheck(_mActivity,traineeBodyCheck.getTraineeId(),traineeBodyCheck, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // A null titleBar means the view was unbound before the response came back, so the
                // events and navigation are skipped.
                if (titleBar == null) {
                    return;
                }
                EventBus.getDefault().post(new TraineeUpdateWeightEvent(traineeBodyCheck.getBirthday(),traineeBodyCheck.getWeight().getValue(),traineeBodyCheck.getHeight()));
                EventBus.getDefault().post(new RefreshBodyCheckListEvent());
                if(traineeBodyCheck.getBirthday()!=null){
                    trainee.setBirthday(traineeBodyCheck.getBirthday());
                    trainee.setBirthdayTs(DateUtils.str2Timestamp(traineeBodyCheck.getBirthday(),"yyyy-MM-dd"));
                }
                trainee.setWeight(traineeBodyCheck.getWeight().getValue());
                trainee.setHeight(traineeBodyCheck.getHeight());
                // The response body is parsed as a long and passed to the result screen, which
                // replaces this fragment on the stack.
                startWithPop(BodyCheckResultFragmentV2.newInstance(trainee, Long.parseLong(data), true, false));

            }

            @Override
            public void onFailure(int failureCode, String data) {
                super.onFailure(failureCode, data);
                ViewInject.toast(data);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });

    }

    /**
     * Finishes the activity when no BodyCheckListFragment is found to return to, and pops
     * otherwise; ReportAddViewBackEvent is posted in both cases.
     */
    public void back(){
        if(findFragment(BodyCheckListFragment.class)==null) {
            _mActivity.finish();
        }else {
            pop();
        }
        EventBus.getDefault().post(new ReportAddViewBackEvent());

    }


}
