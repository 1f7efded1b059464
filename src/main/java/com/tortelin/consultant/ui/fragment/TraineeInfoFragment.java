/*
 * Shows one trainee's profile, body measurements, training objective, weight assessment and up to
 * three photos on one page. When the view is created, initData reads traineeId from the host
 * activity's intent extras. getInfo then asks ServerApiManager for that trainee and, on success,
 * parses the JSON into traineeDetail and calls initUI. initUI takes trainee and weightInfo out of
 * that detail, fills the text views, and sets pictures before calling initPictureUI, which decides
 * which of the three image views to show. The history row opens a web page for the same traineeId,
 * so the id must be read before the request is sent or the row is clicked.
 */
package com.tortelin.consultant.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.domain.Trainee;
import com.tortelin.consultant.domain.TraineeDetail;
import com.tortelin.consultant.domain.WeightInfo;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员信息页面
 */
public class TraineeInfoFragment extends BaseFragment implements View.OnClickListener {

    @BindView(id = R.id.tv_name)
    public TextView tv_name;
    @BindView(id = R.id.tv_birthday)
    public TextView tv_birthday;
    @BindView(id = R.id.tv_height)
    public TextView tv_height;
    @BindView(id = R.id.tv_weight)
    public TextView tv_weight;
    @BindView(id = R.id.tv_bust)
    public TextView tv_bust; //胸围
    @BindView(id = R.id.tv_waistline)
    public TextView tv_waistline;  //腰围
    @BindView(id = R.id.tv_hipline)
    public TextView tv_hipline;    //臀围
    @BindView(id = R.id.tv_left_up_arm_girth)
    public TextView tv_left_up_arm_girth; //左上臂围
    @BindView(id = R.id.tv_right_up_arm_girth)
    public TextView tv_right_up_arm_girth;  // 右上臂围
    @BindView(id = R.id.tv_left_thigh_girth)
    public TextView tv_left_thigh_girth; //左大腿围
    @BindView(id = R.id.tv_right_thigh_girth)
    public TextView tv_right_thigh_girth; //右大腿围
    @BindView(id = R.id.tv_left_calf_girth)
    public TextView tv_left_calf_girth; //左小腿围
    @BindView(id = R.id.tv_right_calf_girth)
    public TextView tv_right_calf_girth;  //右小腿围
    @BindView(id = R.id.tv_body_fat_rate)
    public TextView tv_body_fat_rate;  //体脂率
    @BindView(id = R.id.tv_bmi)
    public TextView tv_bmi;    //BMI
    @BindView(id = R.id.tv_bmr)
    public TextView tv_bmr;     //BMR
    @BindView(id = R.id.tv_target_weight)
    public TextView tv_target_weight;  //目标体重
    @BindView(id = R.id.tv_target)
    public TextView tv_target;
    @BindView(id = R.id.tv_location)
    public TextView tv_location;
    @BindView(id = R.id.tv_level)
    public TextView tv_level;
    @BindView(id = R.id.tv_count_per_week)
    public TextView tv_count_per_week;
    @BindView(id = R.id.tv_time_per_week)
    public TextView tv_time_per_week;
    @BindView(id = R.id.tv_comment)
    public TextView tv_comment;    //评论
    @BindView(id = R.id.rl_history)
    public RelativeLayout rl_history;  //学员历史记录入口
    @BindView(id = R.id.tv_standard_weight)
    public TextView tv_standard_weight;    //标准体重
    @BindView(id = R.id.tv_weight_desc)
    public TextView tv_weight_desc;    //体重描述
    @BindView(id = R.id.iv_trainee_picture_1)
    public ImageView iv_trainee_picture_1;
    @BindView(id = R.id.iv_trainee_picture_2)
    public ImageView iv_trainee_picture_2;
    @BindView(id = R.id.iv_trainee_picture_3)
    public ImageView iv_trainee_picture_3;
    /**
     * Read from the "traineeId" extra in initData. It stays 0 when the intent has no extras, and
     * that 0 is then used for both the request and the history link.
     */
    public long traineeId;
    /**
     * The parsed server response. It is null until the request succeeds, and it stays null if
     * parsing yields nothing; in that case initUI takes its else branch.
     */
    public TraineeDetail traineeDetail;
    public WeightInfo weightInfo;
    /**
     * Photo addresses used by initPictureUI. The list starts empty and is replaced in initUI by
     * the list built from the trainee's pictures.
     */
    public List<String> pictures = new ArrayList<>();
    public Trainee trainee;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_trainee_info, container, false);
        // Fills every @BindView field from the inflated view. It must run before initData, which
        // sets a listener on rl_history.
        AnnotateUtil.initBindView(this, view);
        // initData has to come before getInfo because the request uses the traineeId that initData
        // reads.
        initData();
        getInfo();
        return view;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The extras come from the activity's intent, not from the fragment arguments, so the host
        // activity must be started with a "traineeId" long.
        Bundle bundle = mActivity.getIntent().getExtras();
        if (bundle != null) {
            traineeId = bundle.getLong("traineeId");
        }
        rl_history.setOnClickListener(this);
    }

    /**
     * 获取数据
     */
    private void getInfo() {
        // The callback runs later, so the views are filled asynchronously. On failure only the
        // server message is toasted, and the fields keep their layout text.
        ServerApiManager.getInstance().getTrainee(mActivity, traineeId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The answer can arrive after the page was left; its views are gone then.
                if (!isAdded()) return;
                // When parsing returns null, initUI falls to its else branch and no view is
                // changed.
                traineeDetail = JsonUtils.object(t, TraineeDetail.class);
                initUI();
            }
        });
    }

    private void initUI() {
        if (traineeDetail != null) {
            trainee = traineeDetail.getTrainee();
            weightInfo = traineeDetail.getWeightInfo();
            // The account name is set first. It is then replaced by getWechatName when
            // StringUtils.isEmpty reports it empty, so a blank name shows the WeChat name instead.
            tv_name.setText(trainee.getAccount().getName());
            if(StringUtils.isEmpty(trainee.getAccount().getName())){
                tv_name.setText(trainee.getAccount().getWechatName());
            }
            // The birthday timestamp is formatted with a year/month/day pattern separated by
            // slashes.
            tv_birthday.setText(Utils.timestamp2Str(trainee.getAccount().getBirthday(), "yyyy/MM/dd"));
            // Each measurement is passed to Utils.isNullVal together with a unit string (the
            // length unit for height and girths, the weight unit for weight), and the text it
            // returns is shown.
            tv_height.setText(Utils.isNullVal(trainee.getHeight(), getString(R.string.length_unit)));
            tv_weight.setText(Utils.isNullVal(trainee.getWeight(), getString(R.string.weight_unit)));

            tv_bust.setText(Utils.isNullVal(trainee.getBust(), getString(R.string.length_unit)));
            tv_waistline.setText(Utils.isNullVal(trainee.getWaistline(), getString(R.string.length_unit)));
            tv_hipline.setText(Utils.isNullVal(trainee.getHipline(), getString(R.string.length_unit)));
            tv_left_up_arm_girth.setText(Utils.isNullVal((trainee.getLeftUpArmGirth()), getString(R.string.length_unit)));
            tv_right_up_arm_girth.setText(Utils.isNullVal((trainee.getRightUpArmGirth()), getString(R.string.length_unit)));
            tv_left_thigh_girth.setText(Utils.isNullVal(trainee.getLeftThighGirth(), getString(R.string.length_unit)));
            tv_right_thigh_girth.setText(Utils.isNullVal((trainee.getRightThighGirth()), getString(R.string.length_unit)));
            tv_left_calf_girth.setText(Utils.isNullVal((trainee.getLeftCalfGirth()), getString(R.string.length_unit)));
            tv_right_calf_girth.setText(Utils.isNullVal((trainee.getRightCalfGirth()), getString(R.string.length_unit)));

            // These three values are shown exactly as the server sends them, with no unit added.
            tv_body_fat_rate.setText(trainee.getBodyFatRate());
            tv_bmi.setText(trainee.getBmi());
            tv_bmr.setText(trainee.getBmr());

            // The objective block is optional. When it is null, the target weight, target,
            // location, level, frequency, duration and note keep their layout text.
            if (trainee.getObjective() != null) {
                tv_target_weight.setText(Utils.isNullVal(trainee.getObjective().getWeight(), getString(R.string.weight_unit)));
                tv_target.setText(trainee.getObjective().getTargetName());
                tv_location.setText(trainee.getObjective().getLocationStr());
                tv_level.setText(trainee.getObjective().getLevelStr());
                // The count is shown only when present. intValue keeps just the whole part, so 3.0
                // shows as 3次.
                if (trainee.getObjective().getCountPerWeek() != null)
                    tv_count_per_week.setText(trainee.getObjective().getCountPerWeek().intValue() + "次");
                // The double-then-int cast drops any fraction, so 90.5 minutes shows as 90分钟.
                if (trainee.getObjective().getMinutePerWeek() != null)
                    tv_time_per_week.setText((int) (double) trainee.getObjective().getMinutePerWeek() + "分钟");
                tv_comment.setText(trainee.getObjective().getNote());
            }

            if (weightInfo != null) {
                // Joins the two bounds with a dash and appends the weight unit, so bounds "50" and
                // "60" give "50-60" followed by the unit text.
                tv_standard_weight.setText(weightInfo.getStandardFromStr() + "-" + weightInfo.getStandardToStr() + getString(R.string.weight_unit));
                tv_weight_desc.setText(weightInfo.getWeightType());
            }
            // The list is set before initPictureUI runs, because that method reads only this
            // field.
            pictures = Utils.arrays2List(trainee.getPictures());
            initPictureUI();
        } else {
            // With no parsed detail, trainee is set to an empty object rather than left null, and
            // the views and pictures are left untouched.
            trainee = new Trainee();
        }
    }

    /**
     * Shows as many image views as there are pictures, from zero to three, filling them in order
     * and hiding the rest. A list longer than three matches no branch, so all three views keep
     * their current state.
     */
    private void initPictureUI() {
        if (trainee != null) {
            if (pictures.size() == 0) {
                iv_trainee_picture_1.setVisibility(View.GONE);
                iv_trainee_picture_2.setVisibility(View.GONE);
                iv_trainee_picture_3.setVisibility(View.GONE);
            } else if (pictures.size() == 1) {
                Utils.showImage(mActivity, pictures.get(0), iv_trainee_picture_1);
                iv_trainee_picture_1.setVisibility(View.VISIBLE);
                iv_trainee_picture_2.setVisibility(View.GONE);
                iv_trainee_picture_3.setVisibility(View.GONE);
            } else if (pictures.size() == 2) {
                Utils.showImage(mActivity, pictures.get(0), iv_trainee_picture_1);
                Utils.showImage(mActivity, pictures.get(1), iv_trainee_picture_2);
                iv_trainee_picture_1.setVisibility(View.VISIBLE);
                iv_trainee_picture_2.setVisibility(View.VISIBLE);
                iv_trainee_picture_3.setVisibility(View.GONE);
            } else if (pictures.size() == 3) {
                // For three pictures the views are made visible before the images are requested;
                // the end state is the same as in the other branches.
                iv_trainee_picture_1.setVisibility(View.VISIBLE);
                iv_trainee_picture_2.setVisibility(View.VISIBLE);
                iv_trainee_picture_3.setVisibility(View.VISIBLE);
                Utils.showImage(mActivity, pictures.get(0), iv_trainee_picture_1);
                Utils.showImage(mActivity, pictures.get(1), iv_trainee_picture_2);
                Utils.showImage(mActivity, pictures.get(2), iv_trainee_picture_3);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the history row is registered with this listener, in initData.
        if (v.getId() == R.id.rl_history) {
            Bundle bundle = new Bundle();
            bundle.putString(WebViewActivity.TITLE, getString(R.string.trainee_info_history));
            // Uses the same traineeId as the data request, so the history page belongs to the
            // trainee shown.
            bundle.putString(WebViewActivity.URL, Url.getHistoryUrl(traineeId));
            showActivity(mActivity, WebViewActivity.class, bundle);
        }
    }

    /**
     * Loading already starts in onCreateView, so this hook has nothing to do.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * Only defers to the base class. Nothing is reloaded when the page returns, so the data shown
     * is what the first request returned.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
