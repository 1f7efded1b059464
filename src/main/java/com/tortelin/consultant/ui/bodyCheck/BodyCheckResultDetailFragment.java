/*
 * Shows the detail page of a body test result: a grid of girth photos, an expandable list of basic
 * measurements and a grid of measurement values. Views and adapters are set up in onCreateView,
 * but the lists stay empty until an UpdateBodyCheckInfoEvent arrives through EventBus. Its handler
 * stores the record, and initUI then fills all three adapters from that record and from the
 * trainee read from the arguments. A SeeBodyDetailEvent passes its title on to the analysis
 * adapter. Registration with EventBus happens in onCreateView and is undone in onDestroyView,
 * together with the view bindings.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.body.BodyCheckDetailAnalysisAdapter;
import com.tortelin.consultant.adapter.body.BodyCheckResultAdapter;
import com.tortelin.consultant.adapter.body.BodyImageAdapter;
import com.tortelin.consultant.base.BaseFragment2;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.body.BodyInfoDetail;
import com.tortelin.consultant.domain.body.TraineeBodyCheck;
import com.tortelin.consultant.event.body.SeeBodyDetailEvent;
import com.tortelin.consultant.event.body.UpdateBodyCheckInfoEvent;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.statusBarHelper.QMUIDeviceHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BodyCheckResultDetailFragment extends BaseFragment2 {

    //基本信息
    public List<BodyInfoDetail> baseInfos = new ArrayList<>();

    /**
     * Grid of measurement values, four columns, with spacing that depends on whether the device is
     * a tablet.
     */
    @BindView(R.id.rv_body_measurement)
    public RecyclerView rvBodyMeasurement;
    /**
     * Grid of the four girth photos, wired up by initData.
     */
    @BindView(R.id.rv_body)
    public RecyclerView rvBody;

    /**
     * Vertical list of basic measurement rows that expand and collapse when tapped.
     */
    @BindView(R.id.rv_base_info)
    public RecyclerView rvBaseInfo;


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;

    /**
     * Latest record taken from UpdateBodyCheckInfoEvent; it is null until the first event, and
     * while it is null initUI does nothing.
     */
    public TraineeBodyCheck traineeBodyCheck;

    /**
     * Read from the arguments in onCreateView; initUI reads its sex, so it must be set before an
     * update event arrives.
     */
    public ProposedMemberLight trainee;

    public BodyCheckResultAdapter mBodyCheckResultAdapter;

    public BodyCheckDetailAnalysisAdapter mBodyCheckDetailAnalysisAdapter;

    /**
     * Weight is always added first; every other metric is added, in a fixed order, only when its
     * value is non-null. For example, a record where only weight and BMI carry values yields two
     * rows, weight then BMI. getGirth() and each metric getter are dereferenced directly, so the
     * record must carry all of these objects.
     */
    private void initUI() {
        if (traineeBodyCheck != null) {

            // The four photos go in the order front, left side, right side, opposite, as passed to
            // initBodyMeasurementData.
            measurementPhotoAdapter.setNewData(BodyImageAdapter.initBodyMeasurementData(traineeBodyCheck.getGirth().getFrontPhoto(),
                    traineeBodyCheck.getGirth().getLeftSidePhoto(),
                    traineeBodyCheck.getGirth().getRightSidePhoto(),
                    traineeBodyCheck.getGirth().getOppositePhoto()
            ));



            // Clearing first makes a repeated update event replace the rows instead of appending
            // to them.
            baseInfos.clear();
            baseInfos.add(new BodyInfoDetail(R.mipmap.ic_body_check_weight, "体重", traineeBodyCheck.getWeight().getDesc(), traineeBodyCheck.getWeight().getGrade()));
            // From here on a metric with a null value is left out entirely, so the row count
            // varies from record to record.
            if (traineeBodyCheck.getPbf().getValue() != null) {
                baseInfos.add(new BodyInfoDetail(R.mipmap.ic_body_check_body_fat_rate, "体脂率", traineeBodyCheck.getPbf().getDesc(), traineeBodyCheck.getPbf().getGrade()));
            }

            if (traineeBodyCheck.getBmi().getValue() != null) {
                baseInfos.add(new BodyInfoDetail(R.mipmap.ic_body_check_bmi, "BMI", traineeBodyCheck.getBmi().getDesc(), traineeBodyCheck.getBmi().getGrade()));
            }

            if (traineeBodyCheck.getWhr().getValue() != null) {
                baseInfos.add(new BodyInfoDetail(R.mipmap.ic_body_check_whr, "腰臀比", traineeBodyCheck.getWhr().getDesc(), traineeBodyCheck.getWhr().getGrade()));
            }

            if (traineeBodyCheck.getBmr().getValue() != null) {
                baseInfos.add(new BodyInfoDetail(R.mipmap.ic_body_check_bmr, "基础代谢率", traineeBodyCheck.getBmr().getDesc(), traineeBodyCheck.getBmr().getGrade()));
            }


            if (traineeBodyCheck.getMuscle().getValue() != null) {
                baseInfos.add(new BodyInfoDetail(R.mipmap.ic_body_check_muscle, "肌肉量", traineeBodyCheck.getMuscle().getDesc(), traineeBodyCheck.getMuscle().getGrade()));
            }


            if (traineeBodyCheck.getSmm().getValue() != null) {
                baseInfos.add(new BodyInfoDetail(R.mipmap.ic_body_check_skeletal_muscle, "骨骼肌", traineeBodyCheck.getSmm().getDesc(), traineeBodyCheck.getSmm().getGrade()));
            }
            if (traineeBodyCheck.getMmr().getValue() != null) {
                baseInfos.add(new BodyInfoDetail(R.mipmap.ic_body_check_muscle_rate, "肌肉率", traineeBodyCheck.getMmr().getDesc(), traineeBodyCheck.getMmr().getGrade()));
            }


            if (traineeBodyCheck.getFat().getValue() != null) {
                baseInfos.add(new BodyInfoDetail(R.mipmap.ic_body_check_body_fat, "脂肪量", traineeBodyCheck.getFat().getDesc(), traineeBodyCheck.getFat().getGrade()));
            }

            if (traineeBodyCheck.getBwr().getValue() != null) {
                baseInfos.add(new BodyInfoDetail(R.mipmap.ic_body_check_water_rate, "水分率", traineeBodyCheck.getBwr().getDesc(), traineeBodyCheck.getBwr().getGrade()));
            }

            // Trainee, record and standard flag are all set before setNewData replaces the rows.
            mBodyCheckDetailAnalysisAdapter.setTrainee(trainee);
            mBodyCheckDetailAnalysisAdapter.setTraineeBodyCheck(traineeBodyCheck);
            // Standard display is on only when all three report URLs are null or empty; any one
            // present turns it off. TextUtils.isEmpty treats null the same as an empty string.
            if (TextUtils.isEmpty(traineeBodyCheck.getYjRptUrl()) && TextUtils.isEmpty(traineeBodyCheck.getInbodyRptUrl())
                    && TextUtils.isEmpty(traineeBodyCheck.getWsPdfUrl())) {
                mBodyCheckDetailAnalysisAdapter.setShowStandard(true);
            } else {
                mBodyCheckDetailAnalysisAdapter.setShowStandard(false);
            }
            mBodyCheckDetailAnalysisAdapter.setNewData(baseInfos);

            // Runs once, 500 ms after the rows are set, on the looper of the calling thread, and
            // calls setExpand(false) on the adapter.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBodyCheckDetailAnalysisAdapter.setExpand(false);
                }
            },500);


            // The values grid is built from getVals for the trainee's sex, so trainee must be
            // non-null here.
            mBodyCheckResultAdapter.setNewData(BodyCheckResultAdapter.initData(TraineeBodyCheck.getVals(traineeBodyCheck, trainee.getSex()), trainee.getSex()));
        }

    }

    /**
     * Adapter for rvBody, created in initData with no data; initUI supplies the photos later.
     */
    public BodyImageAdapter measurementPhotoAdapter;

    /**
     * Stores the trainee under the key "trainee", the same key that onCreateView reads back.
     */
    public static BodyCheckResultDetailFragment newInstance(ProposedMemberLight trainee) {
        Bundle args = new Bundle();

        args.putParcelable("trainee", trainee);


        BodyCheckResultDetailFragment fragment = new BodyCheckResultDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Sets the page title and wires up the photo grid; it must run after ButterKnife.bind because
     * it uses rvBody.
     */
    public void initData() {
        pageTitle = "身体测试报告详情";


        measurementPhotoAdapter = new BodyImageAdapter(_mActivity, null);
        initRecyclerView(measurementPhotoAdapter, rvBody, true);


    }


    /**
     * Gives the view a four-column grid with smooth scrolling and auto-measure, a fixed size and
     * no nested scrolling. When withDivider is set, a 1 dp spacing decoration is added; calling
     * this again on the same view adds another decoration on top of the first.
     */
    public void initRecyclerView(BaseQuickAdapter adapter, RecyclerView recyclerView, boolean withDivider) {
        GridLayoutManager layoutManager = new GridLayoutManager(_mActivity, 4);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        if (withDivider) {
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(_mActivity, 1), DensityUtils.dip2px(_mActivity, 1)));
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding comes before initData because initData uses rvBody; the trainee argument is read
        // here and used later by initUI.
        View view = inflater.inflate(R.layout.body_check_result_detail, container, false);

        // Without this registration UpdateBodyCheckInfoEvent never reaches the page, since
        // EventBus.post does not replay events to subscribers that register later.
        EventBus.getDefault().register(this);

        unbinder = ButterKnife.bind(this, view);
        initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            trainee = arguments.getParcelable("trainee");
        }

        mBodyCheckDetailAnalysisAdapter = new BodyCheckDetailAnalysisAdapter(null);

        rvBaseInfo.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvBaseInfo.setAdapter(mBodyCheckDetailAnalysisAdapter);
        rvBaseInfo.setHasFixedSize(true);
        rvBaseInfo.setNestedScrollingEnabled(false);

        // Tapping a row flips that row's expand flag and redraws the whole list.
        mBodyCheckDetailAnalysisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBodyCheckDetailAnalysisAdapter.getItem(position).setExpand(!mBodyCheckDetailAnalysisAdapter.getItem(position).isExpand());
                mBodyCheckDetailAnalysisAdapter.notifyDataSetChanged();
            }
        });


        mBodyCheckResultAdapter = new BodyCheckResultAdapter(null);

        GridLayoutManager finalLayoutManager = new GridLayoutManager(_mActivity, 4);
        finalLayoutManager.setSmoothScrollbarEnabled(true);
        finalLayoutManager.setAutoMeasureEnabled(true);

        // Spacing between cells is 21 dp on each axis on tablets and 11 dp otherwise, converted to
        // pixels.
        int x = 0;
        int y = 0;
        if (QMUIDeviceHelper.isTablet(_mActivity)) {
            x = DensityUtils.dip2px(_mActivity, 21);
            y = DensityUtils.dip2px(_mActivity, 21);
        } else {
            x = DensityUtils.dip2px(_mActivity, 11);
            y = DensityUtils.dip2px(_mActivity, 11);
        }

        rvBodyMeasurement.addItemDecoration(new GridSpaceItemDecoration(x, y));
        rvBodyMeasurement.setLayoutManager(finalLayoutManager);
        rvBodyMeasurement.setAdapter(mBodyCheckResultAdapter);
        rvBodyMeasurement.setHasFixedSize(true);
        rvBodyMeasurement.setNestedScrollingEnabled(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a second unbind throws, so this must run once per bind.
        unbinder.unbind();
        // From here on no events reach the fragment until its view is created again.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Stores the record carried by the event and refreshes every list from it.
     */
    @Subscribe
    public void onEvent(UpdateBodyCheckInfoEvent event) {
        this.traineeBodyCheck = event.getTraineeBodyCheck();
        initUI();
    }

    /**
     * Passes the event's title to the analysis adapter's setExpand.
     */
    @Subscribe
    public void onEvent(SeeBodyDetailEvent event) {
        //打开 基础分析的标题
        mBodyCheckDetailAnalysisAdapter.setExpand(event.getTitle());

    }


}
