/*
 * Renders the summary page of a trainee's body check from data that arrives by event, not by its
 * own request. The fragment registers on EventBus while it creates its view. Each
 * UpdateBodyCheckInfoEvent for the same trainee stores the check in traineeBodyCheck and calls
 * initUI. initUI fills the headline metrics and three grids and picks the device-report label by
 * checking the InBody, Yj and Ws report URLs in that order. reportUrl checks them in the same
 * order, so the report page opened from the icon matches the label. Clicks on metric rows post
 * SeeBodyDetailEvent with the item name. onDestroyView unbinds the views and unregisters from
 * EventBus.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.body.BodyCheckSummaryAdapter;
import com.tortelin.consultant.adapter.body.BodyImageAdapter;
import com.tortelin.consultant.base.BaseFragment2;
import com.tortelin.consultant.domain.body.BodyBaseInfo;
import com.tortelin.consultant.domain.body.BodyCheckMetric;
import com.tortelin.consultant.domain.body.TraineeBodyCheck;
import com.tortelin.consultant.event.body.SeeBodyDetailEvent;
import com.tortelin.consultant.event.body.UpdateBodyCheckInfoEvent;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 体测结果第一页（概要）：体重、体脂率、BMI、腰臀比及其评价，基础信息与成分指标，成分报告照片与设备报告入口。
 * 数据由父页以 UpdateBodyCheckInfoEvent 广播；点某项以 SeeBodyDetailEvent 请父页切到详情页并展开该项。
 * 视图由手写的 BodyCheckResultSummaryFragment_ViewBinding 绑定。
 */
public class BodyCheckResultSummaryFragment extends BaseFragment2 {

    /**
     * These fields carry no binding annotations; the hand-written view binding fills them, and
     * ButterKnife clears them when unbound.
     */
    public RecyclerView rvBodyCompositionPhoto;
    public LinearLayout llInbody;
    public ImageView ivInbody;
    public TextView tvAllData;
    public ImageView ivBodyFat;
    public TextView tvWeight;
    public TextView tvWeightDesc;
    public TextView tvBodyFatRate;
    public TextView tvBodyFatRateDesc;
    public TextView tvBmi;
    public TextView tvBmiDesc;
    public TextView tvWhr;
    public TextView tvWhrDesc;
    public TextView tvBodyDesc;
    public RecyclerView rvBase;
    public RecyclerView rvStandard;
    public TextView tvBodyCheckType;
    public TextView tvBaseInfo;
    public TextView tvStandard;

    public Unbinder unbinder;
    /**
     * Stays null when the fragment has no arguments, and in that case onEvent accepts checks for
     * any trainee.
     */
    public Long traineeId;
    /**
     * The last check accepted by onEvent; reportUrl reads it when the report icon is tapped.
     */
    public TraineeBodyCheck traineeBodyCheck;
    public BodyCheckSummaryAdapter mBaseAdapter;
    public BodyCheckSummaryAdapter mStandardAdapter;
    public BodyImageAdapter mPhotoAdapter;

    /**
     * traineeId must be non-null, since putLong unboxes it.
     */
    public static BodyCheckResultSummaryFragment newInstance(Long traineeId) {
        Bundle args = new Bundle();
        args.putLong("traineeId", traineeId);
        BodyCheckResultSummaryFragment fragment = new BodyCheckResultSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.body_check_result_summary, container, false);
        // Registered before the parent posts the check (150 ms after it builds the pager).
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        pageTitle = "身体测试报告";
        Bundle arguments = getArguments();
        if (arguments != null) {
            traineeId = arguments.getLong("traineeId");
        }
        tvBaseInfo.setText("基础信息");
        tvStandard.setText("身体成分");

        // The base grid holds exactly four items (height, weight, age, BMR), one row of four. The
        // composition grid holds five metrics in three columns, so it shows rows of 3 and 2.
        mBaseAdapter = new BodyCheckSummaryAdapter(null, 1);
        initGrid(rvBase, mBaseAdapter, 4);
        mStandardAdapter = new BodyCheckSummaryAdapter(null);
        initGrid(rvStandard, mStandardAdapter, 3);
        mPhotoAdapter = new BodyImageAdapter(_mActivity, null);
        initGrid(rvBodyCompositionPhoto, mPhotoAdapter, 4);
        // Hidden until initUI finds a device report URL.
        llInbody.setVisibility(View.GONE);
        return view;
    }

    private void initGrid(RecyclerView rv, RecyclerView.Adapter adapter, int span) {
        rv.setLayoutManager(new GridLayoutManager(_mActivity, span));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateBodyCheckInfoEvent event) {
        // A null check is dropped. A check for another trainee is dropped only when both ids are
        // known; an event without a trainee id is accepted.
        if (event.getTraineeBodyCheck() == null || (traineeId != null && event.getTraineeId() != null && !traineeId.equals(event.getTraineeId()))) {
            return;
        }
        traineeBodyCheck = event.getTraineeBodyCheck();
        initUI();
    }

    /**
     * Missing metric or value gives "--"; otherwise the value is formatted by
     * Utils.doubleSubZeroAndDot.
     */
    private static String val(BodyCheckMetric metric) {
        return metric == null || metric.getValue() == null ? "--" : Utils.doubleSubZeroAndDot(metric.getValue());
    }

    /**
     * Missing metric or an empty description gives "--".
     */
    private static String desc(BodyCheckMetric metric) {
        return metric == null || TextUtils.isEmpty(metric.getDesc()) ? "--" : metric.getDesc();
    }

    /**
     * 评价等级的底色：1 偏低、2 标准、3 及以上偏高，无等级为灰。
     */
    private static int gradeColor(BodyCheckMetric metric) {
        // Grade 0 also counts as low because the test is grade <= 1. For example, grade 0 or 1
        // gives yellow, 2 gives green, and 3 or 4 gives orange.
        if (metric == null || metric.getGrade() == null) {
            return R.color.colorLine3;
        }
        if (metric.getGrade() <= 1) {
            return R.color.colorYellow;
        }
        return metric.getGrade() == 2 ? R.color.colorGreen : R.color.colorOrange4;
    }

    public void initUI() {
        // Also returns when the views are not bound yet or have been unbound, because tvWeight is
        // then null.
        if (traineeBodyCheck == null || tvWeight == null) {
            return;
        }
        TraineeBodyCheck check = traineeBodyCheck;
        tvWeight.setText(val(check.getWeight()));
        tvWeightDesc.setText(desc(check.getWeight()));
        tvBodyFatRate.setText(val(check.getPbf()));
        tvBodyFatRateDesc.setText(desc(check.getPbf()));
        tvBmi.setText(val(check.getBmi()));
        tvBmiDesc.setText(desc(check.getBmi()));
        tvWhr.setText(val(check.getWhr()));
        tvWhrDesc.setText(desc(check.getWhr()));
        // The body-fat figure is chosen from the body-fat grade passed as a string, or from an
        // empty string when there is no body-fat metric.
        ivBodyFat.setImageResource(Utils.getBodyFatRes(check.getPbf() == null ? "" : String.valueOf(check.getPbf().getGrade())));
        // The text under the figure repeats the body-fat description, and tapping it opens the
        // body-fat item.
        tvBodyDesc.setText(desc(check.getPbf()));

        List<BodyBaseInfo> base = new ArrayList<>();
        // Height and age are plain values rather than metrics, so they get their own null-to-"--"
        // checks.
        base.add(new BodyBaseInfo("cm", check.getHeight() == null ? "--" : Utils.doubleSubZeroAndDot(check.getHeight()), "身高"));
        base.add(new BodyBaseInfo("kg", val(check.getWeight()), "体重"));
        base.add(new BodyBaseInfo("岁", check.getAge() == null ? "--" : String.valueOf(check.getAge()), "年龄"));
        base.add(new BodyBaseInfo("kcal", val(check.getBmr()), "基础代谢"));
        mBaseAdapter.setNewData(base);

        List<BodyBaseInfo> standard = new ArrayList<>();
        standard.add(new BodyBaseInfo("kg", val(check.getMuscle()), desc(check.getMuscle()), "肌肉量", gradeColor(check.getMuscle())));
        standard.add(new BodyBaseInfo("kg", val(check.getSmm()), desc(check.getSmm()), "骨骼肌", gradeColor(check.getSmm())));
        standard.add(new BodyBaseInfo("%", val(check.getMmr()), desc(check.getMmr()), "肌肉率", gradeColor(check.getMmr())));
        standard.add(new BodyBaseInfo("kg", val(check.getFat()), desc(check.getFat()), "脂肪量", gradeColor(check.getFat())));
        standard.add(new BodyBaseInfo("%", val(check.getBwr()), desc(check.getBwr()), "水分率", gradeColor(check.getBwr())));
        // 有设备报告时不显示评价标准，与详情页一致
        mStandardAdapter.setShowStandard(TextUtils.isEmpty(check.getYjRptUrl()) && TextUtils.isEmpty(check.getInbodyRptUrl())
                && TextUtils.isEmpty(check.getWsPdfUrl()));
        mStandardAdapter.setNewData(standard);

        mPhotoAdapter.setNewData(BodyImageAdapter.initCompositionData(check.getCompositionPhoto()));
        // The adapter is fed even when there is no photo; the grid is then hidden instead.
        rvBodyCompositionPhoto.setVisibility(TextUtils.isEmpty(check.getCompositionPhoto()) ? View.GONE : View.VISIBLE);

        // When several report URLs are present, InBody wins over Yj, and Yj wins over Ws. For
        // example, a check with both Yj and Ws URLs is labelled 佑久体测.
        if (!TextUtils.isEmpty(check.getInbodyRptUrl())) {
            tvBodyCheckType.setText("InBody 体测");
            ivInbody.setImageResource(R.mipmap.body_check_inbody);
            llInbody.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(check.getYjRptUrl())) {
            tvBodyCheckType.setText("佑久体测");
            ivInbody.setImageResource(R.mipmap.body_check_yj);
            llInbody.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(check.getWsPdfUrl())) {
            tvBodyCheckType.setText("维塑体测");
            ivInbody.setImageResource(R.mipmap.body_check_ws);
            llInbody.setVisibility(View.VISIBLE);
        } else {
            tvBodyCheckType.setText("手动录入");
            llInbody.setVisibility(View.GONE);
        }
    }

    /**
     * Device report page of the check, or null when the check came without one.
     */
    private String reportUrl() {
        if (traineeBodyCheck == null) {
            return null;
        }
        if (!TextUtils.isEmpty(traineeBodyCheck.getInbodyRptUrl())) {
            return traineeBodyCheck.getInbodyRptUrl();
        }
        if (!TextUtils.isEmpty(traineeBodyCheck.getYjRptUrl())) {
            return traineeBodyCheck.getYjRptUrl();
        }
        return traineeBodyCheck.getWsPdfUrl();
    }

    /**
     * Bound by BodyCheckResultSummaryFragment_ViewBinding to iv_inbody, tv_all_data, tv_body_desc
     * and the four metric rows.
     */
    public void onViewClicked(View view) {
        // The report page opens with the current type label as its title. Nothing happens if the
        // check has no report URL.
        switch (view.getId()) {
            case R.id.iv_inbody:
                String url = reportUrl();
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(_mActivity, WebViewActivity.class);
                    intent.putExtra(WebViewActivity.TITLE, tvBodyCheckType.getText().toString());
                    intent.putExtra(WebViewActivity.URL, url);
                    startActivity(intent);
                }
                break;
            case R.id.tv_all_data:
                // An empty item name asks for the detail page without naming a single item.
                EventBus.getDefault().post(new SeeBodyDetailEvent(""));
                break;
            case R.id.rl_weight:
                EventBus.getDefault().post(new SeeBodyDetailEvent("体重"));
                break;
            case R.id.tv_body_desc:
            // The description text and the body-fat row post the same item.
            case R.id.rl_body_fat_rate:
                EventBus.getDefault().post(new SeeBodyDetailEvent("体脂率"));
                break;
            case R.id.rl_bmi:
                EventBus.getDefault().post(new SeeBodyDetailEvent("BMI"));
                break;
            case R.id.rl_whr:
                EventBus.getDefault().post(new SeeBodyDetailEvent("腰臀比"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching a fragment whose views are gone. initUI's
        // null check covers anything delivered in between.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
