/*
 * Shows the detail of one course reservation and its trainees. From this screen a trainer can sign
 * trainees in one at a time or as a batch, cancel the course or single reservations, edit remarks,
 * and check in using a location fix. initData reads the intent extras, wires both adapters and the
 * tab view, then calls getData. Each successful load normalizes trainee statuses and calls initUi,
 * which derives every label, visibility and toolbar item from studioCourseInstance and the current
 * center settings. Changes either reload through getData or patch studioCourseInstance locally and
 * rerun initUi, and most post ScheduleUpdateEvent. A trainer check-in tapped before any location
 * is known is parked in isTrainerSign and finished by the first location that updateGPSInfo
 * receives.
 */
package com.tortelin.consultant.ui.schedule;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.studio.EditScheduleTraineeAdapter;
import com.tortelin.consultant.adapter.studio.ScheduleCancelTraineeAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.studio.BatchSignFaildInfo;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.domain.studio.StudioCourseInstance;
import com.tortelin.consultant.domain.trainingTrainer.LightTraineeWithReservation;
import com.tortelin.consultant.enums.CourseInstanceType;
import com.tortelin.consultant.enums.ScheduleUpdateEvent;
import com.tortelin.consultant.enums.studio.CatalogInstanceStatus;
import com.tortelin.consultant.enums.studio.CourseReservationStatus;
import com.tortelin.consultant.event.RefreshScheduleDetailEvent;
import com.tortelin.consultant.event.SubstituteEvent;
import com.tortelin.consultant.event.admin.RefreshTeamScheduleEvent;
import com.tortelin.consultant.event.studio.CancelCoursePlanEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.StudioBatchSignRequest;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.http.studio.StudioTrainerSignRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.admin.v2.TeamScheduleActivity;
import com.tortelin.consultant.ui.schedule.coursePlan.CoursePlanStartActivity;
import com.tortelin.consultant.utils.TraineeStatusComparator;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CourseTabView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class StudioScheduleGroupDetailActivity extends BaseActivity {

    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.tv_course)
    public TextView tvCourse;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.stv_status)
    public SuperTextView stvStatus;
    @BindView(R.id.rv_trainee)
    public RecyclerView rvTrainee;
    @BindView(R.id.ll_confirm)
    public LinearLayout llConfirm;
    @BindView(R.id.ll_qr_code)
    public LinearLayout llQrCode;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.tv_trainee_num)
    public TextView tvTraineeNum;
    @BindView(R.id.iv_add_trainee)
    public ImageView ivAddTrainee;
    @BindView(R.id.iv_select_all)
    public ImageView ivSelectAll;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.r1_teaching_plan)
    public RelativeLayout r1TeachingPlan;

    /**
     * The adapter for the second tab, listing cancelled reservations; the tab listener swaps
     * rvTrainee between it and mTraineeAdapter.
     */
    public ScheduleCancelTraineeAdapter cancelTraineeAdapter;

    /**
     * The id of the course reservation shown here. It drives the detail load, course cancellation,
     * the cancelled list and the change-trainer screen; saveRemark takes a parameter of the same
     * name that holds a trainee's reservation id instead.
     */
    public long reservationId;
    /**
     * Read from the extras and copied into AppContext only when a trainerPhone extra is present.
     */
    public long centerId;
    /**
     * Null until the first successful getData; initUi and most handlers read it afterwards, and
     * only the edit menu item tests it for null first.
     */
    public StudioCourseInstance studioCourseInstance;
    public EmptyLayout emptyLayoutTrainee;
    public EmptyLayout emptyLayoutCancelTrainee;
    /**
     * Shows either the full studioCourseInstance trainee list or a name-filtered copy of it built
     * by filterTrainee; setTraineeSelectStatus copies selection flags back to the full list by
     * trainee id.
     */
    public EditScheduleTraineeAdapter mTraineeAdapter;
    /**
     * Set to true by initUi for GroupCourse instances and passed to SelectTrainerActivity; nothing
     * here sets it back to false.
     */
    public boolean isGroupCourse;
    /**
     * Set to true by initUi when a training trainer opens a training class course that is not
     * personal; also passed to SelectTrainerActivity.
     */
    public boolean isTraining;
    public boolean isPersonalCourse = false;
    public boolean isTrainTeamCourse = false;
    /**
     * Comes from the center's training-class sign setting in initData; when false, initUi hides
     * the per-trainee check boxes and initData switches the bottom button to QR-scan signing.
     */
    public boolean isShowBatchSign = true;
    /**
     * Latitude and longitude stay 0 until updateGPSInfo receives a location; the trainer-sign
     * click takes a latitude of 0 to mean no fix has arrived yet.
     */
    public double latitude;
    public double longitude;
    public String trainerPhone;
    /**
     * The request code passed to requestPermissions in getLocation and matched in
     * onRequestPermissionsResult.
     */
    public static final int LOCATION_CODE = 301;
    /**
     * Null until a provider is chosen; in getLocation a null provider leads to the open-GPS dialog
     * instead of location updates.
     */
    public String locationProvider = null;
    /**
     * Created on the first getLocation call; onDestroy removes locationListener only when this is
     * non-null.
     */
    public LocationManager locationManager;
    /**
     * Marks a trainer check-in that is waiting for a location. It is set by the sign click, read
     * by updateGPSInfo and cleared as trainerSign starts, so later location updates do not check
     * in again.
     */
    public boolean isTrainerSign = false;
    @BindView(R.id.rl_search)
    public RelativeLayout rlSearch;
    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.rl_class)
    public RelativeLayout rlClass;
    @BindView(R.id.tv_class)
    public TextView tvClass;
    @BindView(R.id.tv_room)
    public TextView tvRoom;
    @BindView(R.id.tv_teaching_plan)
    public TextView tvTeachingPlan;
    @BindView(R.id.ctv)
    public CourseTabView mCourseTabView;
    /**
     * Starts as an empty list so the cancel tab label can be drawn before getCancelReservations
     * replaces it with the server list.
     */
    public List<LightTraineeWithReservation> cancelTrainees = new ArrayList<>();
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.iv_qr_code_white)
    public ImageView llQrCodeWhite;
    @BindView(R.id.iv_teaching_plan_arrow)
    public ImageView ivTeachingPlanArrow;
    @BindView(R.id.rl_remind_time)
    public RelativeLayout rlRemindTime;
    @BindView(R.id.tv_remind_time)
    public TextView tvRemindTime;
    @BindView(R.id.rl_trainer)
    public RelativeLayout rlTrainer;
    @BindView(R.id.rl_room)
    public RelativeLayout rlRoom;
    @BindView(R.id.tv_trainer)
    public TextView tvTrainer;
    @BindView(R.id.rl_origin_trainer_name)
    public RelativeLayout rlOriginTrainerName;
    @BindView(R.id.tv_origin_trainer_name)
    public TextView tvOriginTrainerName;
    @BindView(R.id.tv_center_name)
    public TextView tvCenterName;
    @BindView(R.id.tv_trainer_sign)
    public TextView tvTrainerSign;
    @BindView(R.id.rl_wx_show)
    public RelativeLayout rlWxShow;
    @BindView(R.id.tv_wx_show)
    public TextView tvWxShow;

    @Override
    public void setRootView() {
        // setContentView must run before ButterKnife.bind, or there are no views for the bound
        // fields to point at.
        setContentView(R.layout.studio_schedule_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();

        // Registration is paired with the unregister in onDestroy; the three @Subscribe onEvent
        // methods receive events only while registered.
        EventBus.getDefault().register(this);

        // Without extras the fields keep their defaults, so reservationId stays 0 and getData asks
        // for that id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            reservationId = bundle.getLong("reservationId");
            trainerPhone = bundle.getString("trainerPhone");
            centerId = bundle.getLong("centerId");
            isPersonalCourse = bundle.getBoolean("isPersonalCourse");
            // Runs only for intents that carry a non-empty trainerPhone extra; getNewInstance
            // below never adds one.
            if (!TextUtils.isEmpty(trainerPhone)) {
                AppContext.coachPadTrainerPhone = trainerPhone;
                AppContext.coachPadTrainerCenterId = centerId;
                Utils.checkAccount();
            }
        }

        // 根据门店设置决定是否显示批量签课按钮
        isShowBatchSign = UserInfoManager.getInstance().getFitnessCenter().getAllowTrainerTrainingClassSignCourse();

        // One empty view per adapter, because the two adapters are shown in turn in the same
        // RecyclerView.
        emptyLayoutTrainee = new EmptyLayout(aty);
        emptyLayoutCancelTrainee = new EmptyLayout(aty);

        // Created with no data; the list is filled later by filterTrainee, called from
        // initTraineeList once the detail has loaded.
        mTraineeAdapter = new EditScheduleTraineeAdapter(null, true);
        rvTrainee.setLayoutManager(new LinearLayoutManager(this));
        rvTrainee.setAdapter(mTraineeAdapter);
        mTraineeAdapter.setAdd(false);
        rvTrainee.setHasFixedSize(true);
        mTraineeAdapter.setEmptyView(emptyLayoutTrainee);

        // position is the adapter position, so it indexes the filtered list on screen, not the
        // full trainee list of studioCourseInstance.
        mTraineeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Removing a trainee: in the admin-page-2 mode a course with a fixed number of
                    // 1 blocks it with a toast; otherwise a confirmation dialog calls
                    // deleteTrainee with that item's reservation id.
                    case R.id.tv_delete:
                    case R.id.iv_delete:// 删除会员
                        // 一对一课程预约，不可删除学员
                        if (AppHelper.isShowAdminPage2()) {
                            if (studioCourseInstance.getFixedNum() == 1) {
                                ViewInject.toast("一对一课程不可删除会员");
                                break;
                            }
                        }
                        // Builds the confirmation text with the trainee's name bold and in the
                        // primary text colour between the two fixed parts.
                        SpannableStringBuilder builder = AppHelper.startSpan("确认取消")
                                .append(mTraineeAdapter.getData().get(position).getTraineeName())
                                .setForegroundColor(getResources().getColor(R.color.colorPrimaryText))
                                .setBold()
                                .append("的预约吗？")
                                .create();
                        UIHelper.create().getHintDialog(aty, builder, new CallBack() {
                                    @Override
                                    public void finish(String result) {
                                        super.finish(result);
                                        deleteTrainee(mTraineeAdapter.getItem(position).getReservationId(), position);
                                    }
                                });

                        break;
                    // Toggling a check box: disabled items are ignored; otherwise the flag flips
                    // on the item, is copied to the full list, and the select-all icon is set to
                    // match the adapter's select-all state.
                    case R.id.v_check_status:// 选中
                        if (mTraineeAdapter.getItem(position).isDisable()) {
                            break;
                        }
                        mTraineeAdapter.getItem(position).setSelected(!mTraineeAdapter.getItem(position).isSelected());
                        setTraineeSelectStatus(mTraineeAdapter.getItem(position));
                        if (mTraineeAdapter.isSelectAll()) {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_true_3);
                        } else {
                            ivSelectAll.setImageResource(R.mipmap.ic_check_false_3);
                        }
                        // 刷新
                        mTraineeAdapter.notifyDataSetChanged();
                        break;
                    // Signing one trainee: completeReserve starts only when the dialog reports 1,
                    // and the first attempt is made with customStart false.
                    case R.id.tv_sign:
                        UIHelper.create().getHintDialog(aty, AppHelper.startBuilder("确认为")
                                .append(mTraineeAdapter.getItem(position).getTraineeName())
                                .append("签课?")
                                .toString(), "签课", "取消", 1, new CallBack() {
                            @Override
                            public void finish(int result) {
                                super.finish(result);
                                if (result == 1) {
                                    completeReserve(position, false);
                                }
                            }
                        });
                        break;
                    // Taps on the name, card name or avatar open a detail screen only when the
                    // item has a trainee id; the admin-page-2 flag decides which screen opens.
                    case R.id.tv_name:
                    case R.id.tv_card_name:
                    case R.id.riv_head:
                        // 点击会员头像打开会员详情
                        if (mTraineeAdapter.getItem(position).getTraineeId() != null) {
                            if (AppHelper.isShowAdminPage2()) {
                                TraineeDetailActivity.getNewInstance(aty, mTraineeAdapter.getItem(position).getTraineeId());
                            } else {
                                TraineeAndPreTraineeDetailActivity.startActivity(aty,
                                        mTraineeAdapter.getItem(position).getTraineeId());
                            }
                        }

                        break;
                    // The edited remark is written to the item and redrawn before saveRemark's
                    // request goes out, so the list shows the new text while the save is still
                    // running.
                    case R.id.ll_comment: // 备注
                        UIHelper.create().getBottomInputDialog(aty, "编辑备注",
                                "填写备注(会员可在小程序查看)",
                                mTraineeAdapter.getItem(position).getRemark(), new CallBack() {
                                    @Override
                                    public void finish(String result) {
                                        super.finish(result);
                                        mTraineeAdapter.getItem(position).setRemark(result);
                                        mTraineeAdapter.notifyDataSetChanged();
                                        saveRemark(mTraineeAdapter.getItem(position).getReservationId(), mTraineeAdapter.getItem(position).getRemark());
                                    }
                                });
                        break;
                }
            }
        });

        // No click listener is set on this adapter, so cancelled rows do not respond to taps.
        cancelTraineeAdapter = new ScheduleCancelTraineeAdapter(null);
        cancelTraineeAdapter.setEmptyView(emptyLayoutCancelTrainee);

        // tvConfirm's text also acts as a mode switch: onViewClicked sends the "签课" label down the
        // batch-sign path and "扫码签课" to the QR screen. initUi may overwrite the label set here.
        if (isShowBatchSign) {
            llQrCode.setVisibility(View.VISIBLE);
            llQrCodeWhite.setVisibility(View.GONE);
            tvConfirm.setText("签课");
        } else {
            llQrCode.setVisibility(View.GONE);
            llQrCodeWhite.setVisibility(View.VISIBLE);
            tvConfirm.setText("扫码签课");
        }

        // Tab 0 shows current reservations and any other index shows cancelled ones. Both tab
        // labels are redrawn from studioCourseInstance, so this listener needs the detail to have
        // loaded.
        mCourseTabView.setOnTabSelectedListener(new CourseTabView.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                if (index == 0) {
                    rvTrainee.setAdapter(mTraineeAdapter);
                } else {
                    rvTrainee.setAdapter(cancelTraineeAdapter);
                }
                mCourseTabView.setOrderTabText(studioCourseInstance.getReservedNum(),
                        studioCourseInstance.getFixedNum());
                mCourseTabView.setCancelTabText(cancelTrainees);
            }
        });

        // Called last, so the adapters, empty views and tab listener already exist when the
        // response reaches initUi.
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        tvTitle.setText("课程详情");
        toolBar.setNavigationIcon(R.mipmap.ic_back);
        // When neither home activity is on the stack, the one that matches the admin-page-2 flag
        // is started before this screen finishes, so going back still lands on a home screen.
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KJActivityStack.create().findActivity(IndexActivity.class) == null
                        && KJActivityStack.create().findActivity(IndexActivityV2.class) == null) {
                    if (AppHelper.isShowAdminPage2()) {
                        showActivity(aty, IndexActivityV2.class);
                    } else {
                        showActivity(aty, IndexActivity.class);
                    }
                }
                finish();
            }
        });
        // The menu is inflated once here. initUi only ever removes items, so an item removed on
        // one load stays gone after later reloads.
        toolBar.inflateMenu(R.menu.schedule_detail_menu);
        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    // Edit is the only toolbar action that checks for a loaded instance; it opens
                    // the edit screen with the instance and the personal-course flag.
                    case R.id.edit_schedule:
                        if (studioCourseInstance == null) {
                            ViewInject.toast("数据还未加载，请稍候");
                            break;
                        }

                        StudioScheduleGroupEditActivity.getNewInstance(aty, studioCourseInstance,
                                isPersonalCourse);
                        break;
                    case R.id.cancel_schedule:
                        // The whole course reservation is cancelled only after the hint dialog's
                        // finish callback runs.
                        UIHelper.create().getHintDialog(aty, "确认取消该课程的预约吗？", new CallBack() {
                            @Override
                            public void finish(String result) {
                                super.finish(result);
                                cancelSchedule();
                            }
                        });
                        break;
                    case R.id.change_trainer:
                        // isTraining and isGroupCourse are set by initUi, so before the first load
                        // they are still false.
                        SelectTrainerActivity.getNewInstance(aty, reservationId, isTraining, isGroupCourse, isPersonalCourse);
                        break;
                }
                // Returning false reports the menu click as not consumed.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the global AppContext.centerId to -1 whenever this screen is destroyed.
        AppContext.centerId = -1L;
        EventBus.getDefault().unregister(this);
        // locationManager exists only if getLocation ran, so updates are removed only in that
        // case.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Subscribe
    public void onEvent(RefreshScheduleDetailEvent event) {
        // Re-posts ScheduleUpdateEvent for other screens, then reloads this detail.
        EventBus.getDefault().post(new ScheduleUpdateEvent(null));
        getData();
    }

    @Subscribe
    public void onEvent(CancelCoursePlanEvent event) {
        // Only the local catalog status changes, with no reload; this assumes studioCourseInstance
        // has already loaded.
        studioCourseInstance.setCatalogStatus(CatalogInstanceStatus.Unexecute.value());
    }

    @Subscribe
    public void onEvent(SubstituteEvent event) {
        // A SubstituteEvent closes this screen.
        finish();
    }

    private void getData() {
        // A failed load shows the server message and finishes the activity, because nothing on
        // this screen can render without the instance.
        StudioRequest.getInstance().getReservationDetail(aty, reservationId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                aty.finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                // Skips the update when the bound views are null.
                if (tvCourse == null) {
                    return;
                }

                studioCourseInstance = JsonUtils.object(t, StudioCourseInstance.class);

                // The sort runs before the status rewrite below, so TraineeStatusComparator orders
                // trainees by the statuses the server sent.
                Collections.sort(studioCourseInstance.getTrainees(), new TraineeStatusComparator());

                // An Ordered reservation that already has a start timestamp is relabelled
                // StartingCourse locally. isStartingCourse depends on this, and the adapter shows
                // the rewritten status.
                for (CenterTraineeLight centerTraineeLight : studioCourseInstance.getTrainees()) {
                    if (centerTraineeLight.getStatus() == CourseReservationStatus.Ordered.value()
                            && centerTraineeLight.getStartTs() != null) {
                        centerTraineeLight.setStatus(CourseReservationStatus.StartingCourse.value());
                    }
                }

                mTraineeAdapter.setCourseType(studioCourseInstance.getCourseInstanceType());

                // Hides the page-level loading layout, then builds every view from the new data.
                el.dismiss();
                initUi();
            }
        });
    }

    private void initUi() {
        // Every step that uses the instance is inside this guard; the TeamScheduleActivity check
        // at the very end runs even when the instance is null. Later steps here can undo earlier
        // ones, so their order decides what is finally visible.
        if (studioCourseInstance != null) {

            //隐藏了取消预约按钮
            if (!UserInfoManager.getInstance().getFitnessCenter().isShowAdminPage() &&
                    UserInfoManager.getInstance().getFitnessCenter().getHiddenReserveCancelButton()) {
                // The cancel item is removed only for StudioCourse instances, and only when the
                // center hides the cancel button and the admin page is off.
                if (studioCourseInstance.getCourseInstanceType() == CourseInstanceType.StudioCourse.value()) {
                    toolBar.getMenu().removeItem(R.id.cancel_schedule);
                }
            }

            tvTrainerSign.setVisibility(View.VISIBLE);

            tvCourse.setText(studioCourseInstance.getCourseName());
            // Turns the server's compact yyyyMMdd date into the dashed yyyy-MM-dd form for
            // display.
            tvDate.setText(DateUtils.str2Str(studioCourseInstance.getDate(),
                    "yyyyMMdd", "yyyy-MM-dd"));
            tvTime.setText(studioCourseInstance.getStartTime());
            tvRemindTime.setText(studioCourseInstance.getRemindTypeStr());
            if (TextUtils.isEmpty(studioCourseInstance.getComment())) {
                tvComment.setText("--");
            } else {
                tvComment.setText(studioCourseInstance.getComment());
            }
            if (TextUtils.isEmpty(studioCourseInstance.getOriginTrainerName())) {
                rlOriginTrainerName.setVisibility(View.GONE);
            } else {
                rlOriginTrainerName.setVisibility(View.VISIBLE);
                tvOriginTrainerName.setText(studioCourseInstance.getOriginTrainerName());
            }

            // The training layout needs all three: a training-trainer login, a course that is not
            // personal, and an instance of type TRAINING_CLASS_COURSE.
            if (AppHelper.isTrainingTrainer() && !isPersonalCourse && studioCourseInstance.getCourseInstanceType()
                    == CourseInstanceType.TRAINING_CLASS_COURSE.value()) {
                // 培训课程
                isTraining = true;
                if (TextUtils.isEmpty(studioCourseInstance.getClassName())) {
                    tvClass.setText("--");
                } else {
                    tvClass.setText(studioCourseInstance.getClassName());
                }

                if (TextUtils.isEmpty(studioCourseInstance.getRoomName())) {
                    tvRoom.setText("--");
                } else {
                    tvRoom.setText(studioCourseInstance.getRoomName());
                }

                // An empty catalog name shows "无教案"; clicking the teaching-plan row with no
                // catalog name only shows a toast.
                if (TextUtils.isEmpty(studioCourseInstance.getCatalogName())) {
                    tvTeachingPlan.setText("无教案");
                } else {
                    tvTeachingPlan.setText(studioCourseInstance.getCatalogName());
                }

                // Search and check boxes appear only for training classes, so trainees can be
                // filtered by name and picked for batch signing.
                rlSearch.setVisibility(View.VISIBLE);
                mTraineeAdapter.setShowCheck(true);

                // Each keystroke re-filters the list through filterTrainee, using the full text
                // currently in the field.
                edtSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        filterTrainee(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            } else {
                // 普通课程
                rlClass.setVisibility(View.GONE);

                // The room row is filled only for group and studio courses; any other type hides
                // the row.
                if (studioCourseInstance.getCourseInstanceType() == CourseInstanceType.GroupCourse.value()
                        || studioCourseInstance.getCourseInstanceType() == CourseInstanceType.StudioCourse.value()) {

                    if (TextUtils.isEmpty(studioCourseInstance.getRoomName())) {
                        tvRoom.setText("--");
                    } else {
                        tvRoom.setText(studioCourseInstance.getRoomName());
                    }
                } else {
                    // 其他课程隐藏上课房间
                    rlRoom.setVisibility(View.GONE);
                }

                // Ordinary courses hide the teaching plan, search, check boxes and the QR button,
                // and set the "扫码签课" label, so the bottom button opens the QR screen instead of
                // batch signing.
                r1TeachingPlan.setVisibility(View.GONE);

                rlSearch.setVisibility(View.GONE);
                mTraineeAdapter.setShowCheck(false);
                llQrCode.setVisibility(View.GONE);
                llQrCodeWhite.setVisibility(View.VISIBLE);
                tvConfirm.setText("扫码签课");

                // The current/cancelled tabs appear only in this branch, and the cancelled list is
                // fetched only here.
                mCourseTabView.setVisibility(View.VISIBLE);

                getCancelReservations();
            }

            // Fills the trainee list, count label and add button before the status logic below,
            // which may hide the add button again.
            initTraineeList();

            stvStatus.setVisibility(View.VISIBLE);
            // isGroupCourse is set here; later it is passed to SelectTrainerActivity and to
            // trainerSign.
            if (studioCourseInstance.getCourseInstanceType() == CourseInstanceType.GroupCourse.value()) {
                isGroupCourse = true;
                if (studioCourseInstance.getStatus() == 5) {
                    // 团体课状态5按已完成处理
                    studioCourseInstance.setStatus(CourseReservationStatus.Completed.value());
                }
            }

            stvStatus.setVisibility(View.VISIBLE);
            // A negative status shows the server's status text on a grey badge and makes the
            // screen read-only: no bottom buttons, no add button and no toolbar actions.
            if (studioCourseInstance.getStatus() < 0) {
                stvStatus.setCenterString(studioCourseInstance.getStatusStr());
                stvStatus.getShapeBuilder().setShapeSelectorNormalColor(aty.getResources().getColor(R.color.colorFont27))
                        .setShapeSelectorPressedColor(aty.getResources().getColor(R.color.colorFont27)).into(stvStatus);
                // 隐藏地下签课按钮
                setBottomUI(false);
                // 隐藏右上角加号
                ivAddTrainee.setVisibility(View.GONE);
                //取消和编辑都不可用
                hiddenToolbar();
            } else {
                // A course counts as in progress if the server text says so or isStartingCourse
                // finds a started or checked-in trainee with nobody completed yet.
                if (studioCourseInstance.getStatusStr().equals("上课中") || isStartingCourse()) {
                    if (studioCourseInstance.getCourseInstanceType() == 1) {
                        stvStatus.setVisibility(View.GONE);
                    } else {
                        stvStatus.setCenterString("上课中");
                        stvStatus.getShapeBuilder().setShapeSelectorNormalColor(aty.getResources().getColor(R.color.colorPrimary))
                                .setShapeSelectorPressedColor(aty.getResources().getColor(R.color.colorPrimary)).into(stvStatus);
                    }
                } else if (studioCourseInstance.getStatus() == CourseReservationStatus.Completed.value()
                        || DateUtils.compareDateWithNow(studioCourseInstance.getDate(), "yyyyMMdd") == -1) {
                    // Reached when the course is completed or its date is before today. Completed
                    // courses get "已完成", and the add button stays only when compareDateWithNow2
                    // returns -1 and seats remain.
                    if (studioCourseInstance.getStatus() == CourseReservationStatus.Completed.value()) {
                        stvStatus.setCenterString("已完成");
                        stvStatus.getShapeBuilder().setShapeSelectorNormalColor(aty.getResources().getColor(R.color.colorFont3))
                                .setShapeSelectorPressedColor(aty.getResources().getColor(R.color.colorFont3)).into(stvStatus);
                        // 隐藏地下签课按钮
                        setBottomUI(false);
                        if (DateUtils.compareDateWithNow2(studioCourseInstance.getDate(), "yyyyMMdd") == -1
                                && studioCourseInstance.getReservedNum() < studioCourseInstance.getFixedNum()) {
                            ivAddTrainee.setVisibility(View.VISIBLE);
                        } else {
                            ivAddTrainee.setVisibility(View.GONE);
                        }
                        //取消和编辑都不可用
                        hiddenToolbar();
                    } else {
                        // A past course that is not completed is shown as "已失约". The bottom bar
                        // and select-all stay hidden unless the center allows signing such courses
                        // and this is a StudioCourse.
                        stvStatus.setCenterString("已失约");
                        stvStatus.getShapeBuilder().setShapeSelectorNormalColor(aty.getResources().getColor(R.color.colorFont27))
                                .setShapeSelectorPressedColor(aty.getResources().getColor(R.color.colorFont27)).into(stvStatus);
                        //取消和编辑都不可用
                        hiddenToolbar();
                        // 超过时间则隐藏右上角加号
                        ivAddTrainee.setVisibility(View.GONE);
                        // 隐藏地下签课按钮
                        setBottomUI(false);
                        ivSelectAll.setVisibility(View.INVISIBLE);
                        if (UserInfoManager.getInstance().getFitnessCenter().isAllowCheckInBreakPromiseCourse()
                                && studioCourseInstance.getCourseInstanceType() == CourseInstanceType.StudioCourse.value()) {
                            setBottomUI(true);
                            ivSelectAll.setVisibility(View.VISIBLE);
                            tvTrainerSign.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Any other non-negative status on today's or a future date is shown as "待上课".
                    stvStatus.setCenterString("待上课");
                    stvStatus.getShapeBuilder().setShapeSelectorNormalColor(aty.getResources().getColor(R.color.flag_orange))
                            .setShapeSelectorPressedColor(aty.getResources().getColor(R.color.flag_orange)).into(stvStatus);
                }
            }

            // When the trainer must confirm the start, the label follows the badge: "待上课" becomes
            // "开始上课" and "上课中" becomes "结束上课". Both labels send the bottom button to the QR
            // screen.
            if (studioCourseInstance.getTrainerConfirmStart()) {
                if (stvStatus.getCenterString().equals("待上课")) {
                    tvConfirm.setText("开始上课");
                } else if (stvStatus.getCenterString().equals("上课中")) {
                    tvConfirm.setText("结束上课");
                }
            }

            // 团体课程不可取消、不可编辑
            if (studioCourseInstance != null && studioCourseInstance.getCourseInstanceType() == CourseInstanceType.GroupCourse.value()) {
                ivAddTrainee.setVisibility(View.GONE);
                toolBar.getMenu().removeItem(R.id.edit_schedule);
                toolBar.getMenu().removeItem(R.id.cancel_schedule);

                // 会员列表隐藏多选框
                mTraineeAdapter.setShowCheck(false);

                // 团体课，是否可以修改上课老师
                if (!UserInfoManager.getInstance().getCenter().getEnableChangeAppGroupCourseTrainer()) {
                    toolBar.getMenu().removeItem(R.id.change_trainer);
                }

                // isAllCheckIn is true for an empty list too, so a group course with no trainees
                // also gets no bottom bar.
                if (isAllCheckIn()) {
                    // 隐藏签课、二维码签课
                    setBottomUI(false);
                } else {
                    // 二维码签到、签到
                    setBottomUI(true);
                    tvConfirm.setText("签到");
                }
                // Once any trainee is checked in, the remaining toolbar actions are removed as
                // well.
                if (hasCheckIn()) {
                    //取消和编辑都不可用
                    hiddenToolbar();
                }
            } else {
                // This can show the bottom bar again after the status block hid it. For example, a
                // past completed studio course with one trainee still Ordered is hidden at the
                // status block, shown here, and hidden again by the date check below unless the
                // center allows signing missed courses.
                if (isAllComplete()) {
                    // 全部已签课，隐藏签课按钮
                    setBottomUI(false);
                } else {
                    setBottomUI(true);
                }
            }

            // compareDateWithNow returning -1 marks a course date before today. The bottom bar,
            // add button and select-all are hidden unless this is a StudioCourse at a center that
            // allows signing missed courses.
            if (DateUtils.compareDateWithNow(studioCourseInstance.getDate(), "yyyyMMdd") == -1) {
                // 超过时间则隐藏右上角加号
                if (studioCourseInstance.getCourseInstanceType() != CourseInstanceType.StudioCourse.value()
                        || !UserInfoManager.getInstance().getFitnessCenter().isAllowCheckInBreakPromiseCourse()) {
                    // 隐藏地下签课按钮
                    setBottomUI(false);
                    ivAddTrainee.setVisibility(View.GONE);
                    ivSelectAll.setVisibility(View.INVISIBLE);
                }
                mTraineeAdapter.setOverTime(true);
            }

            // 隐藏编辑按钮
            if (!studioCourseInstance.getEditable()) {
                // The server's editable flag can remove the edit item even where the rules above
                // kept it.
                toolBar.getMenu().removeItem(R.id.edit_schedule);
            }

            // No check-in timestamp shows a filled "签到" button; the click handler acts only in
            // this state. A timestamp shows an outlined "已签到".
            if (studioCourseInstance.getTrainerCheckInTs() == null) {
                tvTrainerSign.setText("签到");
                tvTrainerSign.setTextColor(getResources().getColor(R.color.white));
                tvTrainerSign.setBackgroundResource(R.drawable.shape_primary);
            } else {
                tvTrainerSign.setVisibility(View.VISIBLE);
                tvTrainerSign.setText("已签到");
                tvTrainerSign.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvTrainerSign.setBackgroundResource(R.drawable.shape_primary_border_2);
            }

            // When batch signing is off or the bottom bar ended up hidden, check boxes and
            // select-all are turned off so nothing can be picked that cannot be submitted.
            if (!isShowBatchSign || llConfirm.getVisibility() == View.GONE) {
                mTraineeAdapter.setCourseType(studioCourseInstance.getCourseInstanceType());
                mTraineeAdapter.setShowCheck(false);
                ivSelectAll.setVisibility(View.INVISIBLE);
            }

            // When TeamScheduleActivity is on the stack, this screen is read-only: it shows the
            // trainer and, for courses with more than one seat, the wx-show flag, and hides
            // trainer change, adding and the bottom bar.
            if (KJActivityStack.create().findActivity(TeamScheduleActivity.class) != null) {
                rlTrainer.setVisibility(View.VISIBLE);
                tvTrainer.setText(studioCourseInstance.getTrainerName());
                if (studioCourseInstance.getFixedNum() > 1) {
                    rlWxShow.setVisibility(View.VISIBLE);
                    if (studioCourseInstance.getWxCanShow()) {
                        tvWxShow.setText("是");
                    } else {
                        tvWxShow.setText("否");
                    }
                }
                toolBar.getMenu().removeItem(R.id.change_trainer);
                ivAddTrainee.setVisibility(View.GONE);
                llConfirm.setVisibility(View.GONE);
            }

            tvCenterName.setText(studioCourseInstance.getCenterName());
        }
        // 隐藏提醒时间和教练签到
        if (KJActivityStack.create().findActivity(TeamScheduleActivity.class) != null) {
            // Hidden in the team-schedule case even when the instance is null, so this check sits
            // outside the guard.
            rlRemindTime.setVisibility(View.GONE);
            tvTrainerSign.setVisibility(View.GONE);
        }
    }

    private boolean isStartingCourse() {
        // Finds a trainee who is StartingCourse or CheckIn, then rejects the result if anyone is
        // Completed. For example, CheckIn and Ordered give true, CheckIn and Completed give false,
        // and an empty list gives false.
        boolean isStarting = false;
        for (CenterTraineeLight centerTraineeLight : studioCourseInstance.getTrainees()) {
            if (centerTraineeLight.getStatus() == CourseReservationStatus.StartingCourse.value()
                    || centerTraineeLight.getStatus() == CourseReservationStatus.CheckIn.value()) {
                isStarting = true;
                break;
            }
        }

        if (isStarting) {
            for (CenterTraineeLight centerTraineeLight : studioCourseInstance.getTrainees()) {
                if (centerTraineeLight.getStatus() == CourseReservationStatus.Completed.value()) {
                    return false;
                }
            }
        }
        return isStarting;
    }

    private boolean hasCheckIn() {
        // True as soon as one trainee has the CheckIn status.
        for (CenterTraineeLight centerTraineeLight : studioCourseInstance.getTrainees()) {
            if (centerTraineeLight.getStatus() == CourseReservationStatus.CheckIn.value()) {
                return true;
            }
        }
        return false;
    }

    private boolean isAllCheckIn() {
        // Returns false at the first trainee not in CheckIn; an empty list returns true.
        for (CenterTraineeLight centerTraineeLight : studioCourseInstance.getTrainees()) {
            if (centerTraineeLight.getStatus() != CourseReservationStatus.CheckIn.value()) {
                return false;
            }
        }
        return true;
    }

    private boolean isAllComplete() {
        // Returns false at the first trainee not Completed; an empty list returns true, which
        // hides the bottom bar.
        for (CenterTraineeLight centerTraineeLight : studioCourseInstance.getTrainees()) {
            if (centerTraineeLight.getStatus() != CourseReservationStatus.Completed.value()) {
                return false;
            }
        }
        return true;
    }

    // 取消预约
    private void cancelSchedule() {
        // The progress dialog closes in onFinish whatever the outcome; on success other screens
        // are told to refresh and this one closes, since the reservation no longer exists.
        showProgressDialog();
        StudioRequest.getInstance().cancelCourse(aty, reservationId, new HttpCallBack() {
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
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast("取消成功");
                EventBus.getDefault().post(new ScheduleUpdateEvent(null));
                finish();
            }
        });
    }

    private void hiddenToolbar() {
        // Removing an id that is already gone leaves the menu unchanged, so several branches of
        // initUi can call this on the same load.
        toolBar.getMenu().removeItem(R.id.edit_schedule);
        toolBar.getMenu().removeItem(R.id.cancel_schedule);
        toolBar.getMenu().removeItem(R.id.change_trainer);
    }

    public void setBottomUI(boolean isShowOperate) {
        // Showing restores only llConfirm and leaves llQrCode as it is; hiding removes both, so a
        // QR button hidden once stays hidden on later loads.
        if (isShowOperate) {
            llConfirm.setVisibility(View.VISIBLE);
        } else {
            llConfirm.setVisibility(View.GONE);
            llQrCode.setVisibility(View.GONE);
        }
    }

    private void deleteTrainee(Long traineeReservationId, final int pos) {
        // The item is captured before the request because the same position may hold a different
        // item once the response arrives.
        final CenterTraineeLight deletedTrainee = mTraineeAdapter.getItem(pos);
        showProgressDialog();
        StudioRequest.getInstance().cancelReserve(aty, traineeReservationId,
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
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        if (tvTraineeNum == null) {
                            return;
                        }

                        ViewInject.toast("删除成功");

                        // List.remove finds the captured object by equals, and the reserved count
                        // is lowered locally instead of reloading the detail.
                        studioCourseInstance.getTrainees().remove(deletedTrainee);
                        studioCourseInstance.setReservedNum(studioCourseInstance.getReservedNum() - 1);

                        // Other screens are told to refresh; then the list and the whole UI are
                        // rebuilt from the patched instance.
                        EventBus.getDefault().post(new ScheduleUpdateEvent(null));

                        initTraineeList();
                        initUi();
                    }
                });
    }

    private void getCancelReservations() {
        // Runs only for non-training courses; it fills the second tab and its count label.
        StudioRequest.getInstance().getCancelReservations(aty, reservationId,
                new HttpCallBack() {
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
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        // Drops the response if the activity is already finishing.
                        if (isFinishing()) {
                            return;
                        }

                        cancelTrainees = JsonUtils.object(t, new TypeToken<List<LightTraineeWithReservation>>() {
                        }.getType());
                        cancelTraineeAdapter.setNewData(cancelTrainees);

                        mCourseTabView.setCancelTabText(cancelTrainees);
                        setNoDataUI(emptyLayoutCancelTrainee, "暂无取消会员", "", cancelTrainees);
                    }
                });
    }

    private void filterTrainee(String key) {
        // An empty key shows the full trainee list itself. Otherwise a case-sensitive substring
        // match on names builds a new list, so "Li" matches "Lily" but not "lily".
        if (TextUtils.isEmpty(key)) {
            mTraineeAdapter.setNewData(studioCourseInstance.getTrainees());
        } else {
            List<CenterTraineeLight> traineeList = new ArrayList<>();
            for (CenterTraineeLight centerTraineeLight : studioCourseInstance.getTrainees()) {
                if (centerTraineeLight.getTraineeName().contains(key)) {
                    traineeList.add(centerTraineeLight);
                }
            }
            mTraineeAdapter.setNewData(traineeList);
        }
        // The select-all icon and the disabled flags are recomputed because the visible data has
        // just been replaced.
        if (mTraineeAdapter.isSelectAll()) {
            ivSelectAll.setImageResource(R.mipmap.ic_check_true_3);
        } else {
            ivSelectAll.setImageResource(R.mipmap.ic_check_false_3);
        }
        mTraineeAdapter.setDisableStatus();
    }

    private void initTraineeList() {
        // Reapplies whatever is in the search box, so a reload after a sign or delete keeps the
        // current filter.
        filterTrainee(edtSearch.getText().toString());

        setNoDataUI(emptyLayoutTrainee, "", "", mTraineeAdapter.getData());

        // Shows reserved over fixed seats. For example, 3 reserved of 8 gives "3/8" and keeps the
        // add button visible; 8 of 8 hides it.
        tvTraineeNum.setText(studioCourseInstance.getReservedNum() + "/" + studioCourseInstance.getFixedNum());

        mCourseTabView.setOrderTabText(studioCourseInstance.getReservedNum(),
                studioCourseInstance.getFixedNum());
        // The cancel tab label is reset here; getCancelReservations sets it again when its list
        // arrives.
        mCourseTabView.setCancelTabText(null);

        if (studioCourseInstance.getReservedNum() < studioCourseInstance.getFixedNum()) {
            ivAddTrainee.setVisibility(View.VISIBLE);
        } else {
            ivAddTrainee.setVisibility(View.GONE);
        }
    }

    /**
     * reservationId here is the trainee reservation passed in, not the field of the same name. The
     * dialog is closed in both outcomes because no onFinish is overridden.
     */
    private void saveRemark(Long reservationId, String remark) {
        showProgressDialog();
        StudioRequest.getInstance().saveRemark(aty, reservationId, remark, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialogDismiss();
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dialogDismiss();
                ViewInject.toast("保存成功");
            }
        });
    }

    private void batchSign(boolean customStart) {
        showProgressDialog();
        // Sends the adapter's selected trainees. customStart is false on the first try and true on
        // the retry below.
        StudioBatchSignRequest.getInstance().batchSignCourse(aty,
                mTraineeAdapter.getSelect(),
                customStart,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        // A failure whose message contains "注意协调" can be overridden: the user may
                        // continue, and the request is sent again with customStart true. Any other
                        // failure is only shown as a toast.
                        if (strMsg != null && strMsg.contains("注意协调")) {
                            UIHelper.create().getHintDialog(aty, strMsg, "继续签课", "取消", 1, new CallBack() {
                                @Override
                                public void finish(int index) {
                                    super.finish(index);
                                    if (index == 1) {
                                        batchSign(true);
                                    }
                                }
                            });
                        } else {
                            ViewInject.toast(strMsg);
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            // optString returns an empty string when the key is missing, which
                            // counts as full success. The detail reloads in both cases so statuses
                            // match the server.
                            String failedInfo = jsonObject.optString("failedInfo");
                            EventBus.getDefault().post(new ScheduleUpdateEvent(null));
                            getData();
                            if (!TextUtils.isEmpty(failedInfo)) {
                                List<BatchSignFaildInfo> failedInfos = JsonUtils.arrayListObject(failedInfo
                                        , new TypeToken<List<BatchSignFaildInfo>>() {
                                        }.getType());
                                // Joins one line per failure as name, space, message, with no
                                // newline after the last. For example, two failures give "A msg"
                                // and "B msg" on separate lines.
                                StringBuilder sb = new StringBuilder();
                                for (BatchSignFaildInfo batchSignFaildInfo : failedInfos) {
                                    sb.append(batchSignFaildInfo.getTraineeName()
                                            + " " + batchSignFaildInfo.getMessage());

                                    if (failedInfos.indexOf(batchSignFaildInfo) != failedInfos.size() - 1) {
                                        sb.append("\n");
                                    }
                                }

                                ViewInject.toast(sb.toString());
                            } else {
                                ViewInject.toast("签课成功");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void completeReserve(final int position, boolean customStart) {
        showProgressDialog();
        // Signs the single reservation at position and uses the same "注意协调" continue-and-retry
        // flow as batchSign.
        StudioRequest.getInstance().completeReserve(aty,
                mTraineeAdapter.getItem(position).getReservationId(),
                customStart,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        if (strMsg != null && strMsg.contains("注意协调")) {
                            UIHelper.create().getHintDialog(aty, strMsg, "继续签课", "取消", 1, new CallBack() {
                                @Override
                                public void finish(int index) {
                                    super.finish(index);
                                    if (index == 1) {
                                        completeReserve(position, true);
                                    }
                                }
                            });
                        } else {
                            ViewInject.create().toastError(strMsg);
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        // Skips the update when the bound views are null.
                        if (toolBar == null) {
                            return;
                        }

                        ViewInject.create().toastSuccess("签课成功");

                        // Only the item's status is changed locally and redrawn; the detail is not
                        // reloaded, so the badge and bottom bar stay as they were until the next
                        // load.
                        mTraineeAdapter.getItem(position).setStatus(CourseReservationStatus.Completed.value());
                        mTraineeAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new RefreshTeamScheduleEvent());
                    }
                });
    }

    private void setTraineeSelectStatus(CenterTraineeLight selectTrainee) {
        // Copies the selection flag to the first trainee in the full list with the same trainee
        // id, so the flag is kept when the filter changes.
        for (CenterTraineeLight centerTraineeLight : studioCourseInstance.getTrainees()) {
            if (centerTraineeLight.getTraineeId().equals(selectTrainee.getTraineeId())) {
                centerTraineeLight.setSelected(selectTrainee.isSelected());
                break;
            }
        }
    }

    @OnClick({R.id.iv_add_trainee, R.id.iv_select_all, R.id.ll_confirm, R.id.ll_qr_code, R.id.ll_course_record,
            R.id.r1_teaching_plan, R.id.tv_trainer_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both selection screens get the seat count, course, instance and current trainees;
            // training trainers on a non-personal course also pass the class.
            case R.id.iv_add_trainee:
                // 打开会员选择界面
                if (AppHelper.isTrainingTrainer() && !isPersonalCourse) {
                    StudioSelectTrainingTraineeActivity.getNewInstance(aty, studioCourseInstance.getFixedNum(),
                            studioCourseInstance.getCourseId(), studioCourseInstance.getInstanceId(),
                            studioCourseInstance.getTrainees(), studioCourseInstance.getClassId(),
                            studioCourseInstance.getClassName());
                } else {
                    StudioSelectTraineeActivity.getNewInstance(aty, studioCourseInstance.getFixedNum(),
                            studioCourseInstance.getCourseId(), studioCourseInstance.getInstanceId(),
                            studioCourseInstance.getTrainees());
                }
                break;
            case R.id.iv_select_all:
                // Flips the adapter's select-all state, then sets the icon from the state after
                // the flip.
                mTraineeAdapter.selectAll(!mTraineeAdapter.isSelectAll());
                if (mTraineeAdapter.isSelectAll()) {
                    ivSelectAll.setImageResource(R.mipmap.ic_check_true_3);
                } else {
                    ivSelectAll.setImageResource(R.mipmap.ic_check_false_3);
                }
                break;
            case R.id.ll_qr_code: //二维码签课
                QrCodeSignCourseActivity.getNewInstance(aty, studioCourseInstance.getInstanceId(), "签课");
                break;
            // The bottom button's label picks the action: any of the four QR-style labels opens
            // the QR screen with that label, and any other label runs batch signing, which needs
            // at least one selected trainee.
            case R.id.ll_confirm:
                if (!AppHelper.textEquals(tvConfirm, "扫码签课") && !AppHelper.textEquals(tvConfirm, "签到")
                        && !AppHelper.textEquals(tvConfirm, "开始上课") && !AppHelper.textEquals(tvConfirm, "结束上课")) {//选人签课
                    if (mTraineeAdapter.getSelect().size() == 0) {
                        ViewInject.toast("请选择签课的会员");
                        break;
                    }
                    SpannableStringBuilder builder = AppHelper.startSpan("确认要为")
                            .append(mTraineeAdapter.getSelectTraineeName())
                            .setForegroundColor(getResources().getColor(R.color.colorPrimaryText))
                            .setBold()
                            .append("进行签课吗？")
                            .create();
                    UIHelper.create().getHintDialog(aty, builder, new CallBack() {
                                @Override
                                public void finish(String result) {
                                    super.finish(result);
                                    batchSign(false);
                                }
                            });
                } else {
                    QrCodeSignCourseActivity.getNewInstance(aty, studioCourseInstance.getInstanceId(), tvConfirm.getText().toString());
                }
                break;
            case R.id.ll_course_record:
                CourseRecordActivity.startActivity(aty, studioCourseInstance.getInstanceId());
                break;
            case R.id.r1_teaching_plan:
                // With no catalog name there is no plan to start, so only a toast is shown.
                if (TextUtils.isEmpty(studioCourseInstance.getCatalogName())) {
                    ViewInject.toast("无教案");
                    return;
                }
                CoursePlanStartActivity.getNewInstance(aty, studioCourseInstance);
                break;
            case R.id.tv_trainer_sign:
                // Acts only while the trainer is not checked in. Without a fix, the pending flag
                // is set and a location is requested, and trainerSign runs later from
                // updateGPSInfo.
                if (studioCourseInstance.getTrainerCheckInTs() == null) {
                    if (latitude == 0) {
                        isTrainerSign = true;
                        getLocation();
                        return;
                    }
                    trainerSign();
                }
                break;
        }
    }

    public static void getNewInstance(Activity activity, long reservationId, boolean isPersonalCourse) {
        // Only the reservation id and the personal-course flag are passed. The cast requires the
        // caller to be a BaseActivity.
        Bundle bundle = new Bundle();
        bundle.putLong("reservationId", reservationId);
        bundle.putBoolean("isPersonalCourse", isPersonalCourse);
        ((BaseActivity) activity).showActivity(activity, StudioScheduleGroupDetailActivity.class, bundle);
    }

    private void getLocation() {
        // 获取定位服务
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Only the network provider is chosen here; when it is not enabled the provider stays null
        // and the open-GPS dialog is shown instead of requesting updates.
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        // On Android M and later, both location permissions must be granted at runtime. Otherwise
        // they are requested, and the flow continues in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                ViewInject.toast("教练签到需要地理位置权限");
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
            } else {
                if (locationProvider == null) {
                    UIHelper.create().getOpenGpsDialog(aty, new CallBack() {
                        @Override
                        public void finish(String name) {
                            super.finish(name);
                            Utils.openGps(aty);
                        }
                    });
                } else {
                    // Updates arrive every 3000 ms or after 1 metre of movement. The last known
                    // location is applied at once; it may be null, in which case the listener
                    // supplies the fix.
                    locationManager.requestLocationUpdates(locationProvider, 3000, 1,
                            locationListener);
                    Location location = locationManager.getLastKnownLocation(locationProvider);
                    updateGPSInfo(location);
                }
            }
        } else {
            //Android M之前的版本
            if (locationProvider == null) {
                UIHelper.create().getOpenGpsDialog(aty, new CallBack() {
                    @Override
                    public void finish(String name) {
                        super.finish(name);
                        Utils.openGps(aty);
                    }
                });
            } else {
                locationManager.requestLocationUpdates(locationProvider, 3000, 1,
                        locationListener);
                Location location = locationManager.getLastKnownLocation(locationProvider);
                updateGPSInfo(location);
            }
        }
    }

    /**
     * 位置信息接口
     */
    public LocationListener locationListener = new LocationListener() {

        // 当坐标改变时触发此函数
        @Override
        public void onLocationChanged(Location location) {
            // Each update refreshes the stored coordinates and completes a check-in only if one is
            // pending.
            updateGPSInfo(location);
        }

        // provider状态改变时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        // provider被enable时触发此函数
        @Override
        public void onProviderEnabled(String provider) {
        }

        // provider被disable时触发此函数
        @Override
        public void onProviderDisabled(String provider) {
        }

    };

    /**
     * A null location is ignored, so a missing last-known location leaves the check-in pending for
     * the listener.
     */
    public void updateGPSInfo(Location location) {
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            if (isTrainerSign) {
                trainerSign();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both granted results are required. Here the network provider is preferred and GPS is
        // used as the fallback.
        if (requestCode == LOCATION_CODE
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            try {
                List<String> providers = locationManager.getProviders(true);
                if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    //如果是Network
                    locationProvider = LocationManager.NETWORK_PROVIDER;
                } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    //如果是GPS
                    locationProvider = LocationManager.GPS_PROVIDER;
                }
                if (locationProvider != null) {
                    // The listener stays registered until onDestroy removes it.
                    locationManager.requestLocationUpdates(locationProvider, 3000, 1,
                            locationListener);
                    Location location = locationManager.getLastKnownLocation(locationProvider);
                    updateGPSInfo(location);
                } else {
                    ViewInject.toast("定位错误，请检查位置服务是否打开");
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    private void trainerSign() {
        // The flag is cleared before sending, so further location updates only refresh the
        // coordinates.
        isTrainerSign = false;
        showProgressDialog();
        // Sends longitude before latitude, plus whether this is a group course.
        StudioTrainerSignRequest.getInstance().trainerCheckInCourse(aty,
                studioCourseInstance.getInstanceId(),
                longitude, latitude,
                studioCourseInstance.getCourseInstanceType() == CourseInstanceType.GroupCourse.value(),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.create().toastError(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        if (toolBar == null) {
                            return;
                        }

                        ViewInject.create().toastSuccess("签到成功");

                        // Records the check-in time locally instead of reloading; rerunning initUi
                        // then switches the button to "已签到".
                        studioCourseInstance.setTrainerCheckInTs(System.currentTimeMillis());

                        initUi();
                    }
                });
    }
}
