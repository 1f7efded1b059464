/*
 * Shows one trainee's most recent body-measurement record from the server and lets the user edit
 * it, delete it, add a new record or open the history list. initWidget reads the trainee id and
 * name from the Intent extras. getTraineeLastHistory runs on each onResume, after a delete and on
 * a tap of the placeholder. Its result replaces traineeHistory, which initUI then copies into the
 * text views and the picture grid. EventBus events from other screens either trigger a refetch
 * (when the shown record was deleted) or replace the record directly (when the pushed record is
 * not older). setEmptyLayout shows or hides the placeholder depending on whether a record is held.
 */
package com.tortelin.consultant.ui.trainee.traineeHeathInfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ImageAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.TraineeHistory;
import com.tortelin.consultant.event.TraineeHealthInfoRefreshEvent;
import com.tortelin.consultant.event.TraineeHistoryDeleteEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 学员体检史界面
 */

public class TraineeHeathInfoActivity extends BaseActivity {

    @BindView(id = R.id.tv_record_time)
    public TextView tv_record_time;

    @BindView(id = R.id.tv_height)
    public TextView tv_height;

    @BindView(id = R.id.tv_weight)
    public TextView tv_weight;

    @BindView(id = R.id.tv_bust)
    public TextView tv_bust;

    @BindView(id = R.id.tv_waistline)
    public TextView tv_waistline;

    @BindView(id = R.id.tv_hipline)
    public TextView tv_hipline;

    @BindView(id = R.id.tv_left_up_arm_girth)
    public TextView tv_left_up_arm_girth;

    @BindView(id = R.id.tv_right_up_arm_girth)
    public TextView tv_right_up_arm_girth;

    @BindView(id = R.id.tv_left_thigh_girth)
    public TextView tv_left_thigh_girth;

    @BindView(id = R.id.tv_right_thigh_girth)
    public TextView tv_right_thigh_girth;

    @BindView(id = R.id.tv_right_calf_girth)
    public TextView tv_right_calf_girth;

    @BindView(id = R.id.tv_left_calf_girth)
    public TextView tv_left_calf_girth;

    @BindView(id = R.id.tv_body_fat_rate)
    public TextView tv_body_fat_rate;

    @BindView(id = R.id.tv_bmi)
    public TextView tv_bmi;

    @BindView(id = R.id.tv_bmr)
    public TextView tv_bmr;

    @BindView(id = R.id.tv_comment)
    public TextView tv_comment;

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Placeholder over the content. Tapping it puts it into the loading state and retries the
     * fetch.
     */
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;

    /**
     * Opens the editor, but only while a record is loaded.
     */
    @BindView(id = R.id.iv_edit, click = true)
    public ImageView iv_edit;

    /**
     * Made visible only when the loaded record's recordBy equals the logged-in account id;
     * otherwise it is set to GONE.
     */
    @BindView(id = R.id.rl_edit, click = true)
    public RelativeLayout rl_edit;

    @BindView(id = R.id.iv_delete, click = true)
    public ImageView iv_delete;

    @BindView(id = R.id.tv_add_history_body_info, click = true)
    public TextView tv_add_history_body_info;

    /**
     * Opens the add-record screen for this trainee.
     */
    @BindView(id = R.id.btn_bottom, click = true)
    public Button btn_bottom;

    @BindView(id = R.id.rl_weight, click = true)
    public RelativeLayout rl_weight;

    @BindView(id = R.id.rl_bust, click = true)
    public RelativeLayout rl_bust;

    @BindView(id = R.id.rl_waistline, click = true)
    public RelativeLayout rl_waistline;

    @BindView(id = R.id.rl_hipline, click = true)
    public RelativeLayout rl_hipline;

    @BindView(id = R.id.rl_left_up_arm_girth, click = true)
    public RelativeLayout rl_left_up_arm_girth;

    @BindView(id = R.id.rl_right_up_arm_girth, click = true)
    public RelativeLayout rl_right_up_arm_girth;

    @BindView(id = R.id.rl_left_thigh_girth, click = true)
    public RelativeLayout rl_left_thigh_girth;

    @BindView(id = R.id.rl_right_thigh_girth, click = true)
    public RelativeLayout rl_right_thigh_girth;

    @BindView(id = R.id.rl_right_calf_girth, click = true)
    public RelativeLayout rl_right_calf_girth;

    @BindView(id = R.id.rl_left_calf_girth, click = true)
    public RelativeLayout rl_left_calf_girth;

    @BindView(id = R.id.rl_body_fat_rate, click = true)
    public RelativeLayout rl_body_fat_rate;

    @BindView(id = R.id.rl_bmi, click = true)
    public RelativeLayout rl_bmi;

    @BindView(id = R.id.rl_bmr, click = true)
    public RelativeLayout rl_bmr;

    @BindView(id = R.id.rl_comment, click = true)
    public RelativeLayout rl_comment;


    /**
     * Built in initWidget with no data. initUI replaces its items with the pictures of the shown
     * record.
     */
    public ImageAdapter mImageAdapter;


    /**
     * Record on screen. Null means nothing is loaded or the server returned nothing; in that case
     * the placeholder shows and the edit tap does nothing.
     */
    public TraineeHistory traineeHistory;

    /**
     * Read from the extras in initWidget and sent with every fetch and every screen this one
     * opens.
     */
    public long traineeId;
    public String traineeName = "";
    /**
     * Extras of the launching Intent. When they are null, the screen toasts and finishes.
     */
    public Bundle mBundle;

    /**
     * Packs the trainee id and name under the keys that initWidget reads back. The context is cast
     * to BaseActivity, so it must be one.
     */
    public static void startActivity(Activity context, long traineeId, String traineeName) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putString("traineeName", traineeName);
        ((BaseActivity) context).showActivity(context, TraineeHeathInfoActivity.class, bundle);
    }

    /**
     * Deletes the shown record on the server by its history id, so a record must be loaded. On
     * success it toasts, puts the placeholder into loading and fetches the newest remaining
     * record, which may be none.
     */
    public void delete() {
        ServerApiManager.getInstance().deleteBodyCheckHistory(aty, traineeHistory.getHistoryId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast(getString(R.string.successful_delete));
                mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                getTraineeLastHistory();
            }
        });
    }

    /**
     * Fetches the trainee's most recent record. On failure the server message is shown and the
     * empty layout leaves its loading state; the current record and views stay as they are. On
     * success the record is replaced; a null parse result shows the empty layout.
     */
    public void getTraineeLastHistory() {
        ServerApiManager.getInstance().getTraineeLastHistoryInfo(aty, traineeId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                setEmptyLayout();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                traineeHistory = JsonUtils.object(t, TraineeHistory.class);
                setEmptyLayout();
                // initUI refills the views only for a non-null record. For null, the earlier
                // values stay in the views beneath the placeholder.
                initUI();
            }
        });
    }


    /**
     * Picture URLs of the shown record, replaced on each initUI. The grid's item click builds its
     * own list from traineeHistory instead of using this field.
     */
    public List<String> pictures = new ArrayList<>();

    /**
     * Copies the held record into every view. When traineeHistory is null, it only updates the
     * placeholder.
     */
    private void initUI() {
        // 设置缺省图
        setEmptyLayout();

        if (traineeHistory != null) {

            // The record timestamp is shown as a date only, in yyyy-MM-dd form.
            tv_record_time.setText(Utils.timestamp2Str(traineeHistory.getRecordTs(), "yyyy-MM-dd"));

            // The ids are compared by longValue so that equal boxed Long values match; == on the
            // Long objects would compare references. Both recordBy and the account id must be
            // non-null to unbox.
            if (traineeHistory.getRecordBy().longValue() == UserInfoManager.getInstance().getAccount().getId().longValue()) {
                rl_edit.setVisibility(View.VISIBLE);
            } else {
                rl_edit.setVisibility(View.GONE);
            }

            // Each measurement goes through Utils.isNullVal together with its unit string:
            // length_unit for height and girths, weight_unit for weight.
            tv_height.setText(Utils.isNullVal(traineeHistory.getHeight(), getString(R.string.length_unit)));

            tv_weight.setText(Utils.isNullVal(traineeHistory.getWeight(), getString(R.string.weight_unit)));

            tv_bust.setText(Utils.isNullVal(traineeHistory.getBust(), getString(R.string.length_unit)));

            tv_waistline.setText(Utils.isNullVal(traineeHistory.getWaistline(), getString(R.string.length_unit)));

            tv_hipline.setText(Utils.isNullVal(traineeHistory.getHipline(), getString(R.string.length_unit)));

            tv_left_up_arm_girth.setText(Utils.isNullVal(traineeHistory.getLeftUpArmGirth(), getString(R.string.length_unit)));

            tv_right_up_arm_girth.setText(Utils.isNullVal(traineeHistory.getRightUpArmGirth(), getString(R.string.length_unit)));

            tv_left_thigh_girth.setText(Utils.isNullVal(traineeHistory.getLeftThighGirth(), getString(R.string.length_unit)));

            tv_right_thigh_girth.setText(Utils.isNullVal(traineeHistory.getRightThighGirth(), getString(R.string.length_unit)));

            tv_left_calf_girth.setText(Utils.isNullVal(traineeHistory.getLeftCalfGirth(), getString(R.string.length_unit)));

            tv_right_calf_girth.setText(Utils.isNullVal(traineeHistory.getRightCalfGirth(), getString(R.string.length_unit)));

            // Body fat rate, BMI, BMR and the comment are set as returned, with no unit added.
            tv_body_fat_rate.setText(traineeHistory.getBodyFatRate());

            tv_bmi.setText(traineeHistory.getBmi());

            tv_bmr.setText(traineeHistory.getBmr());

            tv_comment.setText(traineeHistory.getComment());

            // The record's picture array is converted to the list the grid displays.
            pictures = Utils.arrays2List(traineeHistory.getPictures());

            mImageAdapter.setNewData(pictures);

        }
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // The right-hand image button opens the history list for this trainee; the left one closes
        // the screen.
        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE);
        titlebar.setRightBackground(R.mipmap.ic_history);
        titlebar.setTitle("健康档案");
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TraineeHeathInfoHistoryListActivity.startActivity(aty, traineeId, traineeName);
            }
        });


        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            traineeId = mBundle.getLong("traineeId");
            traineeName = mBundle.getString("traineeName");
        } else {
            ViewInject.toast("缺少参数");
            finish();
        }


        // Starts empty; initUI supplies the pictures once a record arrives.
        mImageAdapter = new ImageAdapter(null, 4);

        // Thumbnails are laid out in a three-column grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mImageAdapter);

        // Opens the full-screen pager over the record's pictures with a 1-based position. For
        // example, tapping the first thumbnail (adapter position 0) passes 1.
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ImagePagerActivity.startActivity(
                        aty,
                        (ArrayList<String>) Utils.arrays2List(traineeHistory.getPictures()),
                        position + 1, false);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // Subscribes the onEvent handlers to EventBus; onDestroy removes the subscription.
        EventBus.getDefault().register(this);
    }


    @Override
    public void widgetClick(View view) {
        super.widgetClick(view);
        switch (view.getId()) {
            case R.id.emptyLayout:
                // Shows loading while the fetch runs. The callback then switches the placeholder
                // to no-data or dismisses it.
                mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                getTraineeLastHistory();
                break;

            case R.id.iv_edit:
                // With no loaded record there is nothing to edit.
                if (null == traineeHistory) {
                    return;
                }

                EditTraineeHeathInfoActivity.startActivity(aty, traineeHistory, traineeId);

                break;

            case R.id.iv_delete:

                // delete runs only after the user confirms in the hint dialog, through the
                // dialog's finish callback.
                UIHelper.create().getHintDialog(aty, getString(R.string.delete_hint), new CallBack() {
                    @Override
                    public void finish(String msg) {
                        super.finish(msg);
                        delete();
                    }
                });
                break;

            case R.id.btn_bottom:
                // Only the trainee id is passed; the add screen receives no name.
                Bundle bundle = new Bundle();
                bundle.putLong("traineeId", traineeId);
                showActivity(aty, AddTraineeInfoHistoryActivity.class, bundle);
                break;

            default:
                break;


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Another screen deleted a record. A refetch happens only when the deleted id is the one on
     * screen, so deleting older records leaves this view unchanged.
     */
    @Subscribe
    public void onEvent(TraineeHistoryDeleteEvent event) {
        if (traineeHistory != null && event.getHistoryId() == traineeHistory.getHistoryId()) {
            getTraineeLastHistory();
        }
    }

    /**
     * Takes the pushed record without a fetch when nothing is shown, when the shown record has no
     * timestamp, or when the pushed timestamp is equal or newer. For example, with a shown
     * timestamp of 1000, a pushed 900 is ignored and a pushed 1000 replaces it, so an edit of the
     * shown record is applied.
     */
    @Subscribe
    public void onEvent(TraineeHealthInfoRefreshEvent event) {
        if (null == traineeHistory || traineeHistory.getRecordTs() == null || (event.getTraineeHistory().getRecordTs() != null && event.getTraineeHistory().getRecordTs() >= traineeHistory.getRecordTs())) {
            traineeHistory = event.getTraineeHistory();
            initUI();
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee_heath_info_v2);
    }

    /**
     * Refetches every time the screen comes back to the foreground, so changes made in the add,
     * edit or history screens appear here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getTraineeLastHistory();
    }

    /**
     * Shows the no-data placeholder when no record is held and hides it otherwise. Both the fetch
     * callbacks and initUI call this method.
     */
    public void setEmptyLayout() {
        // 设置缺省图
        if (traineeHistory == null) {
            mEmptyLayout.setErrorType(EmptyLayout.NODATA);
            mEmptyLayout.setErrorMessage(getString(R.string.empty_data_hint));
            mEmptyLayout.setErrorImag(R.mipmap.ic_empty_4);
        } else {
            mEmptyLayout.dismiss();
        }
    }


}
