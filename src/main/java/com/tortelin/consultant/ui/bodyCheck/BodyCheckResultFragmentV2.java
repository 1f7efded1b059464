/*
 * Hosts a body test result in two pages, a summary and a detail, under a title bar with back and
 * edit actions. After the view is bound, initData reads the arguments, sets up the title bar and
 * pager, and requests the record 150 ms later. A successful response is parsed and posted as an
 * UpdateBodyCheckInfoEvent, which the detail page picks up. The summary and detail tabs stay in
 * step with the pager through pos and setTab. A SeeBodyDetailEvent switches to the detail page,
 * and a RefreshBodyCheckDetailEvent repeats the request.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BaseFragment2;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.body.TraineeBodyCheck;
import com.tortelin.consultant.event.body.RefreshBodyCheckDetailEvent;
import com.tortelin.consultant.event.body.SeeBodyDetailEvent;
import com.tortelin.consultant.event.body.UpdateBodyCheckInfoEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.BodyCheckRequest;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BodyCheckResultFragmentV2 extends BaseFragment2 {
    @BindView(R.id.tv_summary)
    public TextView tvSummary;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.vp)
    public ViewPager mViewPager;
    @BindView(R.id.el)
    public EmptyLayout el;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    public Unbinder unbinder;
    public ProposedMemberLight trainee;
    /**
     * When true, the title bar back action finishes the activity instead of returning to the list.
     */
    public boolean isFinishActivity=false;
    public boolean isShowConfirmBtn=false;
    public Long bodyCheckId;
    /**
     * Last parsed record; it stays null after a failed first request, which keeps the edit action
     * inactive.
     */
    public TraineeBodyCheck traineeBodyCheck;

    /**
     * Fetches the record for the trainee and bodyCheckId. onFinish passes the current record to
     * setNoDataUI, so after a failure with nothing loaded it receives null.
     */
    private void getBodyCheckResult() {
        BodyCheckRequest.getInstance().getBodyCheck(_mActivity, trainee.getId(), bodyCheckId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setNoDataUI(el, "", "", traineeBodyCheck);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // unbind sets titleBar to null, so a response that arrives after onDestroyView is
                // dropped here.
                if (titleBar == null) return;
                traineeBodyCheck = JsonUtils.object(t, TraineeBodyCheck.class);
                // This is a plain post, so only subscribers registered at this moment, such as the
                // detail page, receive the record.
                EventBus.getDefault().post(new UpdateBodyCheckInfoEvent(traineeBodyCheck,trainee.getId()));
            }
        });
    }


    /**
     * bodyCheckId is stored with putLong, so a null id fails on unboxing.
     */
    public static BodyCheckResultFragmentV2 newInstance(ProposedMemberLight trainee, Long bodyCheckId,boolean isShowConfirmBtn,boolean isFinishActivity) {

        Bundle args = new Bundle();
        args.putParcelable("trainee", trainee);
        args.putLong("bodyCheckId", bodyCheckId);
        args.putBoolean("isFinishActivity", isFinishActivity);
        args.putBoolean("isShowConfirmBtn", isShowConfirmBtn);
        BodyCheckResultFragmentV2 fragment = new BodyCheckResultFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Selected page index: 0 for the summary, 1 for the detail.
     */
    public int pos = 0;

    /**
     * Greys both tabs, then colours the one that matches pos; any pos other than 0 highlights the
     * detail tab.
     */
    private void setTab() {
        tvSummary.setTextColor(Color.LTGRAY);
        tvDetail.setTextColor(Color.LTGRAY);
        if (pos == 0) {
            tvSummary.setTextColor(_mActivity.getResources().getColor(R.color.colorPrimaryText));
        } else {
            tvDetail.setTextColor(_mActivity.getResources().getColor(R.color.colorPrimaryText));
        }
    }

    /**
     * Called from onCreateView after binding, because it uses titleBar and mViewPager straight
     * away.
     */
    public void initData() {
        EventBus.getDefault().register(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            trainee = arguments.getParcelable("trainee");
            bodyCheckId = arguments.getLong("bodyCheckId");
            isFinishActivity = arguments.getBoolean("isFinishActivity");
            isShowConfirmBtn= arguments.getBoolean("isShowConfirmBtn");
        }

        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setDeepColorTheme();
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setRightText("编辑");
        titleBar.setTitle("身体测试");
        titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back handling: finish the activity, or pop back to an existing
                // BodyCheckListFragment, or, when none is found, call startWithPop with a new list
                // fragment.
                if (isFinishActivity) {
                    _mActivity.finish();
                } else {
                    BodyCheckListFragment fragment = findFragment(BodyCheckListFragment.class);
                    if (fragment != null) {
                        pop();
                    } else {
                        startWithPop(BodyCheckListFragment.newInstance());
                    }
                }

            }
        });
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit does nothing until a record has loaded.
                if(traineeBodyCheck==null){
                    return;
                }
                startWithPop(BodyCheckDetailInfoFragment2.newInstance(traineeBodyCheck,trainee));
            }
        });


        // With only two pages, a limit of 2 keeps both fragments alive, so the detail page's view
        // exists and it stays registered for events while the summary is shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return BodyCheckResultSummaryFragment.newInstance(trainee.getId());
                    default:
                        return BodyCheckResultDetailFragment.newInstance(trainee);
                }

            }

            @Override
            public int getCount() {
                return 2;
            }

        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pos and the tab colours in step when the user swipes.
                pos = position;
                setTab();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //获取身体详情
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 150 ms after initData, on the looper of the thread that called it.
                getBodyCheckResult();
            }
        }, 150);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.body_check_result_v2, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SeeBodyDetailEvent event) {
        // Switches to the detail page; onPageSelected then updates pos and the tabs.
        mViewPager.setCurrentItem(1);
    }

    @Subscribe
    public void onEvent(RefreshBodyCheckDetailEvent event) {
        // Requests the record again, which posts a fresh update event on success.
        getBodyCheckResult();
    }


    /**
     * setTab is called directly because setCurrentItem on the page already shown fires no
     * onPageSelected.
     */
    @OnClick({R.id.tv_summary, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_summary:
                pos = 0;
                mViewPager.setCurrentItem(pos);
                setTab();
                break;
            case R.id.tv_detail:
                pos = 1;
                mViewPager.setCurrentItem(pos);
                setTab();
                break;
        }
    }
}
