/*
 * Shows one training class session: the course and class names, the date and time, the check-in
 * counts and the performance amount, plus a list of reserved trainees that can be filtered by
 * check-in status. The getData call loads the session by instanceId. On success it fills
 * classCourseSchedule, and setListData, setSignedNum and initUI all read from that shared object.
 * The two status tabs only toggle which underline is visible, and setListData reads that
 * visibility to choose its filter. A RefreshHomeworkListEvent on the event bus triggers a reload.
 */
package com.tortelin.consultant.ui.chart.studio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.trainingTrainer.CourseDetailTraineeAdapter;
import com.tortelin.consultant.domain.trainingTrainer.LightTraineeWithReservation;
import com.tortelin.consultant.domain.trainingTrainer.TrainingClassCourseSchedule;
import com.tortelin.consultant.enums.CoursePerformanceType;
import com.tortelin.consultant.event.homework.RefreshHomeworkListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.TrainingTrainerRequest;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.trainee.card.TraineeCardDetailActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseChartTraineeDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_class_name)
    public TextView tvClassName;
    @BindView(R.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_amount_type)
    public TextView tvAmountType;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.v_line)
    public View vLine;
    @BindView(R.id.v_course_signed)
    public View vCourseSigned;
    @BindView(R.id.tv_course_signed)
    public TextView tvCourseSigned;
    @BindView(R.id.v_course_signed_line)
    public View vCourseSignedLine;
    @BindView(R.id.v_course_unsigned)
    public View vCourseUnsigned;
    @BindView(R.id.tv_course_unsigned)
    public TextView tvCourseUnsigned;
    @BindView(R.id.v_course_unsigned_line)
    public View vCourseUnsignedLine;
    @BindView(R.id.el)
    public EmptyLayout el;

    /**
     * Read from the launch bundle in initData. It stays null only when the intent carried no
     * extras.
     */
    public Long instanceId;
    /**
     * Holds the last successful response and stays null until the first load succeeds. Every
     * view-filling method reads it.
     */
    public TrainingClassCourseSchedule classCourseSchedule;
    public CourseDetailTraineeAdapter mAdapter;
    /**
     * Number of reservations whose status is 2, recomputed by setSignedNum before initUI prints
     * it.
     */
    public int signedCount = 0;
    /**
     * These two labels cache the tab texts from the layout the first time they are read, so counts
     * can be appended to the plain text on each refresh.
     */
    private String signedLabel;
    private String unsignedLabel;

    /**
     * Both callbacks refresh the list. A failure keeps whatever schedule was loaded before, or
     * shows an empty list if none was.
     */
    private void getData() {
        TrainingTrainerRequest.getInstance().loadTrainingClassInstanceDetail(
                aty,
                instanceId,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                        setListData();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // Skips the UI work when the response arrives after the activity has
                        // started closing.
                        if (isFinishing()) {
                            return;
                        }
                        classCourseSchedule = JsonUtils.object(t, TrainingClassCourseSchedule.class);
                        // setSignedNum must run before initUI, because initUI prints signedCount.
                        if (classCourseSchedule != null) {
                            setListData();
                            setSignedNum();
                            initUI();
                        }
                    }
                }
        );
    }

    /**
     * Checks the id and opens the screen, passing the id in the bundle under the key that initData
     * reads. The aty argument must be a BaseActivity, because it is cast to one to start the
     * activity.
     */
    public static void getNewInstance(Activity aty, Long instanceId) {
        if (instanceId == null) {
            ViewInject.toast("instanceId为空");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("instanceId", instanceId);
        ((BaseActivity) aty).showActivity(aty, CourseChartTraineeDetailActivity.class, bundle);
    }

    /**
     * Expects classCourseSchedule to be non-null and signedCount to be current.
     */
    private void initUI() {

        tvCourseName.setText(classCourseSchedule.getCourseName());
        tvClassName.setText(classCourseSchedule.getClassName());

        StringBuilder stringBuilder = new StringBuilder();
        // Converts plannedDate from the yyyyMMdd form to yyyy.MM.dd by formatting it as a string
        // and reparsing it.
        String date = DateUtils.str2Str(classCourseSchedule.getPlannedDate() + "", "yyyyMMdd", "yyyy.MM.dd");
        stringBuilder.append(date + " " + classCourseSchedule.getStartTime() + " - " + classCourseSchedule.getEndTime());
        stringBuilder.append("\n");
        // Prints signed/total. For example, 5 reservations with 3 of them at status 2 give 3/5.
        stringBuilder.append("签到会员：" + signedCount + "/" + classCourseSchedule.getReservations().size());
        // With no trainer check-in time, a placeholder is shown. Otherwise the timestamp is shown
        // as HH:mm.
        if (classCourseSchedule.getTrainerCheckInTime() == null) {
            stringBuilder.append(" 教练签到：--");
        } else {
            stringBuilder.append(new StringBuilder(" 教练签到：")
                    .append(DateUtils.timestamp2Str2(classCourseSchedule.getTrainerCheckInTime(), "HH:mm"))
                    .toString());
        }
        tvDate.setText(stringBuilder.toString());

        // Utils.getDecimal is given 1 and the price, and the result is followed by the yuan unit.
        tvAmount.setText(Utils.getDecimal(1, classCourseSchedule.getPerformancePrice()) + "元");
        tvAmountType.setText(CoursePerformanceType.valueOf(classCourseSchedule.getPerformanceType().intValue()).toString());
    }

    /**
     * Clears both tab highlights, so that the caller can then highlight exactly one tab.
     */
    private void resetStatus() {
        vCourseUnsignedLine.setVisibility(View.GONE);
        vCourseSignedLine.setVisibility(View.GONE);
        tvCourseSigned.setTextColor(getResources().getColor(R.color.colorPrimaryText));
        tvCourseUnsigned.setTextColor(getResources().getColor(R.color.colorPrimaryText));
    }

    /**
     * 设置列表数据
     */
    private void setListData() {
        ArrayList<LightTraineeWithReservation> list = new ArrayList<>();
        if (classCourseSchedule != null) {
            for (LightTraineeWithReservation reservation : classCourseSchedule.getReservations()) {
                // The filter follows the signed underline. While it is visible, only status 2 is
                // listed; otherwise every other status is listed. This includes the state where
                // neither underline is visible.
                if (vCourseSignedLine.getVisibility() == View.VISIBLE) {
                    if (reservation.getStatus() == 2) {
                        list.add(reservation);
                    }
                } else {
                    if (reservation.getStatus() != 2) {
                        list.add(reservation);
                    }
                }
            }
        }
        // When classCourseSchedule is null, this passes an empty list, which lets setNoDataUI show
        // the empty state.
        mAdapter.setNewData(list);
        setNoDataUI(el, "", "", list);
    }

    /**
     * 设置签到人数
     */
    private void setSignedNum() {
        // Reset before counting, so a reload does not add to the previous total.
        signedCount = 0;
        for (LightTraineeWithReservation reservation : classCourseSchedule.getReservations()) {
            if (reservation.getStatus() == 2) {
                signedCount++;
            }
        }
        // Runs only on the first call, while the TextViews still hold their layout text. Later
        // calls reuse the cached labels.
        if (signedLabel == null) {
            signedLabel = tvCourseSigned.getText().toString();
            unsignedLabel = tvCourseUnsigned.getText().toString();
        }
        tvCourseSigned.setText(signedLabel);
        tvCourseUnsigned.setText(unsignedLabel);
        // Appends the counts to the restored labels. With 5 reservations and 3 signed, the tabs
        // read "<signed label> 3" and "<unsigned label> 2".
        tvCourseSigned.append(new StringBuilder(" ").append(signedCount).toString());
        tvCourseUnsigned.append(new StringBuilder(" ").append(classCourseSchedule.getReservations().size() - signedCount).toString());
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy. Without the unregister, the bus would
        // keep a reference to the activity after it is destroyed.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getLong returns 0 when the key is absent but extras exist.
            instanceId = bundle.getLong("instanceId");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Relies on the views that setRootView has already bound.
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setTitle("上课详情");

        // The adapter starts without data. Rows arrive through setListData once getData responds.
        mAdapter = new CourseDetailTraineeAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_card_info:
                        // The position indexes the currently filtered list held by the adapter,
                        // not the full reservation list.
                        TraineeCardDetailActivity.getNewInstance(aty, mAdapter.getItem(position).getContractId());
                        break;
                    case R.id.v_trainee_detail:
                        TraineeAndPreTraineeDetailActivity.startActivity(
                                aty,
                                mAdapter.getItem(position).getTraineeId().longValue()
                        );
                        break;
                    default:
                        break;
                }
            }
        });

        // Starts the first load only after the adapter exists, because both callbacks call
        // setListData, which uses mAdapter.
        getData();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_training_chart_trainee_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any refresh event reloads the whole session, which recomputes the list, the counts and the
     * header.
     */
    @Subscribe
    public void onEvent(RefreshHomeworkListEvent refreshHomeworkListEvent) {
        getData();
    }

    /**
     * Each tab resets both highlights, shows its own underline and refilters the list. setListData
     * must run after the visibility change because it reads that visibility.
     */
    @OnClick({R.id.v_course_signed, R.id.v_course_unsigned})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_course_signed:
                resetStatus();
                vCourseSignedLine.setVisibility(View.VISIBLE);
                tvCourseSigned.setTextColor(getResources().getColor(R.color.colorPrimary));
                setListData();
                break;
            case R.id.v_course_unsigned:
                resetStatus();
                vCourseUnsignedLine.setVisibility(View.VISIBLE);
                tvCourseUnsigned.setTextColor(getResources().getColor(R.color.colorPrimary));
                setListData();
                break;
            default:
                break;
        }
    }
}
