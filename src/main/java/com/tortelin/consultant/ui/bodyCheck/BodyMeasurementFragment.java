/*
 * Shows and edits one trainee's body measurements: blood pressure, heart rate, body circumferences
 * and a grid of four body photos, all kept in the TraineeBodyCheck record handed in through
 * newInstance. onCreateView binds the views, then initData reads the record from the arguments,
 * registers for EventBus events, builds the photo grid and calls initUI to prefill the form. The
 * host reads the form back through isValid, which checks each field and only then copies the view
 * values into the record with setVal; isEmpty reads the record, while isInputEmpty reads the
 * views. EventBus handlers merge measurement results from a ShowOneXProEvent, reopen the picker
 * for a photo, delete a photo or store a picked one. The handlers, initUI and
 * refreshBodyDimensionUi all use the same slot order: 0 front, 1 left side, 2 right side, 3
 * opposite.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.body.BodyImageAdapter;
import com.tortelin.consultant.base.BaseFragment2;
import com.tortelin.consultant.domain.body.BodyDimension;
import com.tortelin.consultant.domain.body.TraineeBodyCheck;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.event.DeleteImageEvent;
import com.tortelin.consultant.event.body.ChoosePhotoEvent;
import com.tortelin.consultant.event.body.ChoosePhotoResultEvent;
import com.tortelin.consultant.event.body.ModifyImageEvent;
import com.tortelin.consultant.event.body.ShowOneXProEvent;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.widget.InputView4;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 围度数值
 */

public class BodyMeasurementFragment extends BaseFragment2 {

    public View rootView;
    /**
     * Released in onDestroyView. After ButterKnife unbinds, the bound view fields are null, which
     * is why isValid tests ivBloodPressure for null before reading it.
     */
    public Unbinder unbinder;

    /**
     * Blood pressure is the one field that holds two numbers, as "systolic/diastolic" text; initUI
     * and refreshBodyDimensionUi write it in that form and setVal splits it back.
     */
    @BindView(R.id.iv_blood_pressure)
    public InputView4 ivBloodPressure;

    @BindView(R.id.iv_bust)
    public InputView4 ivBust;

    @BindView(R.id.iv_waistline)
    public InputView4 ivWaistline;

    @BindView(R.id.iv_lua_circumference)
    public InputView4 ivLuaCircumference;

    @BindView(R.id.iv_left_thigh_circumference)
    public InputView4 ivLeftThighCircumference;

    @BindView(R.id.iv_left_calf_circumference)
    public InputView4 ivLeftCalfCircumference;

    @BindView(R.id.iv_bpm)
    public InputView4 ivBpm;

    @BindView(R.id.iv_shoulder_circumference)
    public InputView4 ivShoulderCircumference;

    @BindView(R.id.iv_hipline)
    public InputView4 ivHipline;

    @BindView(R.id.iv_under_bust)
    public InputView4 ivUnderBust;

    /**
     * Divider under the under-bust row; initUI hides it only together with that row, for men.
     */
    @BindView(R.id.v_under_bust_line)
    public View vUnderBustLine;

    @BindView(R.id.iv_under_abdominal)
    public InputView4 ivUnderAbdominal;

    @BindView(R.id.v_under_abdominal_line)
    public View vUnderAbdominalLine;

    @BindView(R.id.iv_rua_circumference)
    public InputView4 ivRuaCircumference;

    @BindView(R.id.iv_right_thigh_circumference)
    public InputView4 ivRightThighCircumference;

    @BindView(R.id.iv_right_calf_circumference)
    public InputView4 ivRightCalfCircumference;

    /**
     * Four-column grid of photo slots, filled by bodyMeasurementAdapter.
     */
    @BindView(R.id.rv_body_measurement)
    public RecyclerView rvBodyMeasurement;
    /**
     * Its data list is indexed directly at positions 0 to 3 by initUI and the photo event
     * handlers, so those code paths need at least four entries.
     */
    public BodyImageAdapter bodyMeasurementAdapter;

    /**
     * Record being edited; every measurement read or write goes through its getGirth()
     * BodyDimension. Public, so the host can read the result after isValid.
     */
    public TraineeBodyCheck traineeBodyCheck;

    public BodyMeasurementFragment() {
        // Required empty public constructor
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.body_check_measurement, container, false);
        // Binding has to happen before initData, which uses rvBodyMeasurement and, through initUI,
        // the input views.
        unbinder = ButterKnife.bind(this, rootView);

        initData();
        return rootView;
    }

    public void initData() {
        pageTitle = "身体测试报告基础";
        // Paired with the unregister in onDestroyView, so each created view has exactly one
        // registration while it exists.
        EventBus.getDefault().register(this);
        //从上一个页面传递过来的参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the one newInstance writes. With no arguments the field stays
            // null, and initUI reads it right away.
            traineeBodyCheck = bundle.getParcelable("traineeBodyCheck");
        }

        // initBodyMeasurementData supplies the slot list that initUI and the event handlers index
        // from 0 to 3.
        bodyMeasurementAdapter = new BodyImageAdapter(_mActivity, BodyImageAdapter.initBodyMeasurementData(), false);
        // Four columns, so the four photo slots fit in a single row.
        rvBodyMeasurement.setLayoutManager(new GridLayoutManager(_mActivity, 4));
        rvBodyMeasurement.setAdapter(bodyMeasurementAdapter);
        bodyMeasurementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty slot asks the host to pick a photo for that position. The picked image
                // comes back through onEvent(ChoosePhotoResultEvent), which writes it into the
                // slot given by getPos().
                if (TextUtils.isEmpty(bodyMeasurementAdapter.getData().get(position).getPhoto())) {
                    EventBus.getDefault().post(new ChoosePhotoEvent(position));
                } else {
                    // A slot that already has a photo opens it in the full-screen pager instead of
                    // starting a new pick.
                    ImagePagerActivity.startActivity(_mActivity, bodyMeasurementAdapter.getData().get(position).getPhoto(),
                            true);
                }

            }
        });

        // Runs last because it writes photos into the adapter that was just created.
        initUI();
    }

    private void initUI() {
        // For men the under-bust and lower-abdomen rows and their divider lines are only hidden.
        // isInputEmpty, isValid and setVal still read those views.
        if (traineeBodyCheck.getSex() == SexEnum.Man.getIndex()) {
            ivUnderBust.setVisibility(View.GONE);
            vUnderBustLine.setVisibility(View.GONE);
            ivUnderAbdominal.setVisibility(View.GONE);
            vUnderAbdominalLine.setVisibility(View.GONE);
        }

        // Fields are prefilled only for a record that has an id. A record without an id starts
        // with an empty form, except that the male-only hiding above still applies.
        if (traineeBodyCheck.getId() != null) {
            if (traineeBodyCheck.getGirth().getSystolicPressure() != null) {
                // For example, systolic 120 and diastolic 80 show as "120/80", the form setVal
                // later splits on "/".
                ivBloodPressure.setText(traineeBodyCheck.getGirth().getSystolicPressure() + "/" + traineeBodyCheck.getGirth().getDiastolicPressure());
            }
            if (traineeBodyCheck.getGirth().getBust() != null) {
                // Appending "" turns the number into display text; for example, a bust of 92.5
                // shows as "92.5".
                ivBust.setText(traineeBodyCheck.getGirth().getBust() + "");
            }
            if (traineeBodyCheck.getGirth().getWaistline() != null) {
                ivWaistline.setText(traineeBodyCheck.getGirth().getWaistline() + "");
            }
            if (traineeBodyCheck.getGirth().getLeftUpArmGirth() != null) {
                ivLuaCircumference.setText(traineeBodyCheck.getGirth().getLeftUpArmGirth() + "");
            }
            if (traineeBodyCheck.getGirth().getLeftThighGirth() != null) {
                ivLeftThighCircumference.setText(traineeBodyCheck.getGirth().getLeftThighGirth() + "");
            }
            if (traineeBodyCheck.getGirth().getLeftCalfGirth() != null) {
                ivLeftCalfCircumference.setText(traineeBodyCheck.getGirth().getLeftCalfGirth() + "");
            }
            if (traineeBodyCheck.getGirth().getBpm() != null) {
                ivBpm.setText(traineeBodyCheck.getGirth().getBpm() + "");
            }
            if (traineeBodyCheck.getGirth().getShoulder() != null) {
                ivShoulderCircumference.setText(traineeBodyCheck.getGirth().getShoulder() + "");
            }
            if (traineeBodyCheck.getGirth().getHipline() != null) {
                ivHipline.setText(traineeBodyCheck.getGirth().getHipline() + "");
            }
            if (traineeBodyCheck.getGirth().getLowerBust() != null) {
                ivUnderBust.setText(traineeBodyCheck.getGirth().getLowerBust() + "");
            }
            if (traineeBodyCheck.getGirth().getLowerAbdomen() != null) {
                ivUnderAbdominal.setText(traineeBodyCheck.getGirth().getLowerAbdomen() + "");
            }
            if (traineeBodyCheck.getGirth().getRightUpArmGirth() != null) {
                ivRuaCircumference.setText(traineeBodyCheck.getGirth().getRightUpArmGirth() + "");
            }
            if (traineeBodyCheck.getGirth().getRightThighGirth() != null) {
                ivRightThighCircumference.setText(traineeBodyCheck.getGirth().getRightThighGirth() + "");
            }
            if (traineeBodyCheck.getGirth().getRightCalfGirth() != null) {
                ivRightCalfCircumference.setText(traineeBodyCheck.getGirth().getRightCalfGirth() + "");
            }

            // Slot 0 gets the front photo. The slot-to-field order here has to match the photo
            // event handlers and refreshBodyDimensionUi.
            if (traineeBodyCheck.getGirth().getFrontPhoto() != null) {
                bodyMeasurementAdapter.getData().get(0).setPhoto(traineeBodyCheck.getGirth().getFrontPhoto());
            }

            if (traineeBodyCheck.getGirth().getLeftSidePhoto() != null) {
                bodyMeasurementAdapter.getData().get(1).setPhoto(traineeBodyCheck.getGirth().getLeftSidePhoto());
            }

            if (traineeBodyCheck.getGirth().getRightSidePhoto() != null) {
                bodyMeasurementAdapter.getData().get(2).setPhoto(traineeBodyCheck.getGirth().getRightSidePhoto());
            }

            if (traineeBodyCheck.getGirth().getOppositePhoto() != null) {
                bodyMeasurementAdapter.getData().get(3).setPhoto(traineeBodyCheck.getGirth().getOppositePhoto());
            }
            // One refresh after all four slots are set redraws the grid once.
            bodyMeasurementAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 实例化
     */
    public static BodyMeasurementFragment newInstance(TraineeBodyCheck traineeBodyCheck) {
        // Stores the record under the same key that initData reads back.
        Bundle args = new Bundle();
        args.putParcelable("traineeBodyCheck", traineeBodyCheck);
        BodyMeasurementFragment fragment = new BodyMeasurementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 显示1×pro测试结果，刷新 身体围度
     */
    private void refreshBodyDimensionUi() {
        // Unlike initUI, this has no id check and leaves the text of any field whose value is null
        // unchanged. It runs right after copyBodyDimensionValue has merged new values into this
        // same girth object.
        BodyDimension girth = traineeBodyCheck.getGirth();
        if (girth.getSystolicPressure() != null) {
            ivBloodPressure.setText(girth.getSystolicPressure() + "/" + girth.getDiastolicPressure());
        }
        if (girth.getBust() != null) {
            ivBust.setText(girth.getBust() + "");
        }
        if (girth.getWaistline() != null) {
            ivWaistline.setText(girth.getWaistline() + "");
        }
        if (girth.getLeftUpArmGirth() != null) {
            ivLuaCircumference.setText(girth.getLeftUpArmGirth() + "");
        }
        if (girth.getLeftThighGirth() != null) {
            ivLeftThighCircumference.setText(girth.getLeftThighGirth() + "");
        }
        if (girth.getLeftCalfGirth() != null) {
            ivLeftCalfCircumference.setText(girth.getLeftCalfGirth() + "");
        }
        if (girth.getBpm() != null) {
            ivBpm.setText(girth.getBpm() + "");
        }
        if (girth.getShoulder() != null) {
            ivShoulderCircumference.setText(girth.getShoulder() + "");
        }
        if (girth.getHipline() != null) {
            ivHipline.setText(girth.getHipline() + "");
        }
        if (girth.getLowerBust() != null) {
            ivUnderBust.setText(girth.getLowerBust() + "");
        }
        if (girth.getLowerAbdomen() != null) {
            ivUnderAbdominal.setText(girth.getLowerAbdomen() + "");
        }
        if (girth.getRightUpArmGirth() != null) {
            ivRuaCircumference.setText(girth.getRightUpArmGirth() + "");
        }
        if (girth.getRightThighGirth() != null) {
            ivRightThighCircumference.setText(girth.getRightThighGirth() + "");
        }
        if (girth.getRightCalfGirth() != null) {
            ivRightCalfCircumference.setText(girth.getRightCalfGirth() + "");
        }
        // Writes photos only when the adapter exists and has all four slots, so a short list can't
        // cause an index error here.
        if (bodyMeasurementAdapter != null && bodyMeasurementAdapter.getData().size() >= 4) {
            if (girth.getFrontPhoto() != null) {
                bodyMeasurementAdapter.getData().get(0).setPhoto(girth.getFrontPhoto());
            }

            if (girth.getLeftSidePhoto() != null) {
                bodyMeasurementAdapter.getData().get(1).setPhoto(girth.getLeftSidePhoto());
            }

            if (girth.getRightSidePhoto() != null) {
                bodyMeasurementAdapter.getData().get(2).setPhoto(girth.getRightSidePhoto());
            }

            if (girth.getOppositePhoto() != null) {
                bodyMeasurementAdapter.getData().get(3).setPhoto(girth.getOppositePhoto());
            }
            bodyMeasurementAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 界面上所有的参数 都设置到model中去
     */
    private void setVal() {
        //血压
        if (!TextUtils.isEmpty(ivBloodPressure.getStrVal())) {
            // The text uses the same "systolic/diastolic" form that initUI writes. For example,
            // "120/80" splits into ["120", "80"] and sets both values. "120/" splits to ["120"]
            // because split drops trailing empty strings, so neither value is written. Empty text
            // clears both pressure values, and every other field below is overwritten
            // from its view.
            String[] arr = ivBloodPressure.getStrVal().split("/");
            if (arr.length == 2) {
                // parseInt throws on a part that is not an integer, such as "abc/80". The only
                // call shown comes from isValid, after ivBloodPressure.isValid() has passed.
                traineeBodyCheck.getGirth().setSystolicPressure(Integer.parseInt(arr[0]));
                traineeBodyCheck.getGirth().setDiastolicPressure(Integer.parseInt(arr[1]));
            }
        } else {
            // An empty field clears both pressures, so isEmpty then sees systolic pressure as
            // absent.
            traineeBodyCheck.getGirth().setSystolicPressure(null);
            traineeBodyCheck.getGirth().setDiastolicPressure(null);
        }
        //胸围
        traineeBodyCheck.getGirth().setBust(ivBust.getDblVal());
        //腰围
        traineeBodyCheck.getGirth().setWaistline(ivWaistline.getDblVal());
        //左上臂
        traineeBodyCheck.getGirth().setLeftUpArmGirth(ivLuaCircumference.getDblVal());
        //左大腿
        traineeBodyCheck.getGirth().setLeftThighGirth(ivLeftThighCircumference.getDblVal());
        //左小腿
        traineeBodyCheck.getGirth().setLeftCalfGirth(ivLeftCalfCircumference.getDblVal());
        //心率
        traineeBodyCheck.getGirth().setBpm(ivBpm.getIntVal());
        //肩围
        traineeBodyCheck.getGirth().setShoulder(ivShoulderCircumference.getDblVal());
        //臀围
        traineeBodyCheck.getGirth().setHipline(ivHipline.getDblVal());
        //下胸围
        traineeBodyCheck.getGirth().setLowerBust(ivUnderBust.getDblVal());
        //下腹围
        traineeBodyCheck.getGirth().setLowerAbdomen(ivUnderAbdominal.getDblVal());
        //右上臂
        traineeBodyCheck.getGirth().setRightUpArmGirth(ivRuaCircumference.getDblVal());
        //右大腿
        traineeBodyCheck.getGirth().setRightThighGirth(ivRightThighCircumference.getDblVal());
        //右小腿
        traineeBodyCheck.getGirth().setRightCalfGirth(ivRightCalfCircumference.getDblVal());
    }

    /**
     * 所有围度项都为空时，才返回true
     */
    public boolean isEmpty() {
        // Reads the record, not the views, so the result reflects the last setVal, the loaded
        // record or merged values. For blood pressure only systolic is tested, and the four photos
        // are not tested, so a record with only photos or only a diastolic value still returns
        // true.
        if (traineeBodyCheck.getGirth().getSystolicPressure() == null &&
        traineeBodyCheck.getGirth().getBust() == null &&
                traineeBodyCheck.getGirth().getWaistline() == null &&
                traineeBodyCheck.getGirth().getLeftUpArmGirth() == null &&
                traineeBodyCheck.getGirth().getLeftThighGirth() == null &&
                traineeBodyCheck.getGirth().getLeftCalfGirth() == null &&
                traineeBodyCheck.getGirth().getBpm() == null &&
                traineeBodyCheck.getGirth().getShoulder() == null &&
                traineeBodyCheck.getGirth().getHipline() == null &&
                traineeBodyCheck.getGirth().getLowerAbdomen() == null &&
                traineeBodyCheck.getGirth().getLowerBust() == null &&
                traineeBodyCheck.getGirth().getRightUpArmGirth() == null &&
                traineeBodyCheck.getGirth().getRightThighGirth() == null &&
                traineeBodyCheck.getGirth().getRightCalfGirth() == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 所有项没有录入，才返回true
     */
    public boolean isInputEmpty() {
        // Stays false if any view call throws; for example, a null view after unbinding makes this
        // method report "not empty".
        boolean result = false;
        try {
            // The first field that has input ends the check with false, so the order of these
            // checks does not change the result.
            if (!ivBloodPressure.isEmpty()) return false;
            if (!ivBust.isEmpty()) return false;
            if (!ivWaistline.isEmpty()) return false;
            if (!ivLuaCircumference.isEmpty()) return false;
            if (!ivLeftThighCircumference.isEmpty()) return false;
            if (!ivLeftCalfCircumference.isEmpty()) return false;
            if (!ivBpm.isEmpty()) return false;
            if (!ivShoulderCircumference.isEmpty()) return false;
            if (!ivHipline.isEmpty()) return false;
            if (!ivUnderBust.isEmpty()) return false;
            if (!ivUnderAbdominal.isEmpty()) return false;
            if (!ivRuaCircumference.isEmpty()) return false;
            if (!ivRightThighCircumference.isEmpty()) return false;
            if (!ivRightCalfCircumference.isEmpty()) return false;
            result = true;
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * 校验各项输入格式，全部有效时写入model
     */
    public boolean isValid() {
        // A null view means the layout is not bound, either before onCreateView or after
        // onDestroyView has unbound it; validation then fails without a toast.
        if (ivBloodPressure == null ) {
            return false;
        }
        // The checks stop at the first invalid field, so the user sees one toast, for the topmost
        // bad value.
        if (!ivBloodPressure.isValid()) {
            ViewInject.toast("血压数值格式不正确");
            return false;
        }
        if (!ivBust.isValid()) {
            ViewInject.toast("胸围数值格式不正确");
            return false;
        }
        if (!ivWaistline.isValid()) {
            ViewInject.toast("腰围数值格式不正确");
            return false;
        }
        if (!ivLuaCircumference.isValid()) {
            ViewInject.toast("左上臂围数值格式不正确");
            return false;
        }
        if (!ivLeftThighCircumference.isValid()) {
            ViewInject.toast("左大腿围数值格式不正确");
            return false;
        }
        if (!ivLeftCalfCircumference.isValid()) {
            ViewInject.toast("左小腿围数值格式不正确");
            return false;
        }
        if (!ivBpm.isValid()) {
            ViewInject.toast("心率数值格式不正确");
            return false;
        }
        if (!ivShoulderCircumference.isValid()) {
            ViewInject.toast("肩围数值格式不正确");
            return false;
        }
        if (!ivHipline.isValid()) {
            ViewInject.toast("臀围数值格式不正确");
            return false;
        }
        if (!ivUnderBust.isValid()) {
            ViewInject.toast("下胸围数值格式不正确");
            return false;
        }
        if (!ivUnderAbdominal.isValid()) {
            ViewInject.toast("下腹围数值格式不正确");
            return false;
        }
        if (!ivRuaCircumference.isValid()) {
            ViewInject.toast("右上臂数值格式不正确");
            return false;
        }
        if (!ivRightThighCircumference.isValid()) {
            ViewInject.toast("右大腿围数值格式不正确");
            return false;
        }
        if (!ivRightCalfCircumference.isValid()) {
            ViewInject.toast("右小腿围数值格式不正确");
            return false;
        }

        // The record is written only after every field has passed, so a failed check leaves the
        // record exactly as it was.
        setVal();

        return true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on the bound view fields are null.
        unbinder.unbind();
        // Stops event delivery to this fragment once its views are gone; the matching register is
        // in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示1×pro测试结果，刷新 身体围度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowOneXProEvent event) {
        // Ignores the event if it carries no body check or if this fragment has no record.
        if (event != null && event.getTraineeBodyCheck2() != null && traineeBodyCheck != null) {
            BodyDimension copy = event.getTraineeBodyCheck2().getBodyDimension();
            // An incoming dimension with no values at all is dropped, so the form and record stay
            // untouched.
            if (!hasBodyDimensionValue(copy)) {
                return;
            }
            // Only fields that are present in the incoming result overwrite the record; the form
            // is then redrawn from the merged values.
            copyBodyDimensionValue(copy, traineeBodyCheck.getGirth());
            refreshBodyDimensionUi();
        }
    }

    /**
     * 用于判断需要回显1×pro结果的身体围度是否有测量数据
     */
    public static boolean hasBodyDimensionValue(BodyDimension traineeBodyCheck) {
        // Returns true as soon as any one measurement is non-null or any one photo is a non-empty
        // string.
        if (traineeBodyCheck == null) {
            return false;
        }
        // Unlike isEmpty, this also counts diastolic pressure and the four photos. For example, a
        // result with only a front photo returns true.
        return traineeBodyCheck.getSystolicPressure() != null ||
                traineeBodyCheck.getDiastolicPressure() != null ||
                traineeBodyCheck.getBpm() != null ||
                traineeBodyCheck.getBust() != null ||
                traineeBodyCheck.getShoulder() != null ||
                traineeBodyCheck.getWaistline() != null ||
                traineeBodyCheck.getHipline() != null ||
                traineeBodyCheck.getLowerBust() != null ||
                traineeBodyCheck.getLowerAbdomen() != null ||
                traineeBodyCheck.getLeftUpArmGirth() != null ||
                traineeBodyCheck.getRightUpArmGirth() != null ||
                traineeBodyCheck.getLeftThighGirth() != null ||
                traineeBodyCheck.getRightThighGirth() != null ||
                traineeBodyCheck.getLeftCalfGirth() != null ||
                traineeBodyCheck.getRightCalfGirth() != null ||
                !isEmpty(traineeBodyCheck.getFrontPhoto()) ||
                !isEmpty(traineeBodyCheck.getOppositePhoto()) ||
                !isEmpty(traineeBodyCheck.getLeftSidePhoto()) ||
                !isEmpty(traineeBodyCheck.getRightSidePhoto());
    }

    /**
     * 将有值的项copy到目标对象
     */
    public static void copyBodyDimensionValue(BodyDimension copy, BodyDimension traineeBodyCheck) {
        // Does nothing if either side is null. The first argument is the source and the second is
        // the target that gets changed, whatever its parameter name.
        if (copy == null || traineeBodyCheck == null) {
            return;
        }
        // Null fields are skipped, so values already in the target survive; for example, a source
        // with only bpm 72 changes nothing but bpm.
        if (copy.getSystolicPressure() != null) {
            traineeBodyCheck.setSystolicPressure(copy.getSystolicPressure());
        }
        if (copy.getDiastolicPressure() != null) {
            traineeBodyCheck.setDiastolicPressure(copy.getDiastolicPressure());
        }
        if (copy.getBpm() != null) {
            traineeBodyCheck.setBpm(copy.getBpm());
        }
        if (copy.getBust() != null) {
            traineeBodyCheck.setBust(copy.getBust());
        }
        if (copy.getShoulder() != null) {
            traineeBodyCheck.setShoulder(copy.getShoulder());
        }
        if (copy.getWaistline() != null) {
            traineeBodyCheck.setWaistline(copy.getWaistline());
        }
        if (copy.getHipline() != null) {
            traineeBodyCheck.setHipline(copy.getHipline());
        }
        if (copy.getLowerBust() != null) {
            traineeBodyCheck.setLowerBust(copy.getLowerBust());
        }
        if (copy.getLowerAbdomen() != null) {
            traineeBodyCheck.setLowerAbdomen(copy.getLowerAbdomen());
        }
        if (copy.getLeftUpArmGirth() != null) {
            traineeBodyCheck.setLeftUpArmGirth(copy.getLeftUpArmGirth());
        }
        if (copy.getRightUpArmGirth() != null) {
            traineeBodyCheck.setRightUpArmGirth(copy.getRightUpArmGirth());
        }
        if (copy.getLeftThighGirth() != null) {
            traineeBodyCheck.setLeftThighGirth(copy.getLeftThighGirth());
        }
        if (copy.getRightThighGirth() != null) {
            traineeBodyCheck.setRightThighGirth(copy.getRightThighGirth());
        }
        if (copy.getLeftCalfGirth() != null) {
            traineeBodyCheck.setLeftCalfGirth(copy.getLeftCalfGirth());
        }
        if (copy.getRightCalfGirth() != null) {
            traineeBodyCheck.setRightCalfGirth(copy.getRightCalfGirth());
        }
        // Photos use isEmpty rather than a null check, so an empty string in the source does not
        // clear a photo already in the target.
        if (!isEmpty(copy.getFrontPhoto())) {
            traineeBodyCheck.setFrontPhoto(copy.getFrontPhoto());
        }
        if (!isEmpty(copy.getOppositePhoto())) {
            traineeBodyCheck.setOppositePhoto(copy.getOppositePhoto());
        }
        if (!isEmpty(copy.getLeftSidePhoto())) {
            traineeBodyCheck.setLeftSidePhoto(copy.getLeftSidePhoto());
        }
        if (!isEmpty(copy.getRightSidePhoto())) {
            traineeBodyCheck.setRightSidePhoto(copy.getRightSidePhoto());
        }
    }

    /**
     * 处理修改图片事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ModifyImageEvent event) {
        // The URL is compared with the four photo fields in slot order and the first match wins. A
        // URL that matches none of them posts nothing.
        if (event.getUrl().equals(traineeBodyCheck.getGirth().getFrontPhoto())) {
            // Re-requests a pick for slot 0, the same event a tap on an empty slot posts, so the
            // replacement arrives through onEvent(ChoosePhotoResultEvent).
            EventBus.getDefault().post(new ChoosePhotoEvent(0));
        } else if (event.getUrl().equals(traineeBodyCheck.getGirth().getLeftSidePhoto())) {
            EventBus.getDefault().post(new ChoosePhotoEvent(1));
        } else if (event.getUrl().equals(traineeBodyCheck.getGirth().getRightSidePhoto())) {
            EventBus.getDefault().post(new ChoosePhotoEvent(2));
        } else if (event.getUrl().equals(traineeBodyCheck.getGirth().getOppositePhoto())) {
            EventBus.getDefault().post(new ChoosePhotoEvent(3));
        }
    }

    /**
     * 判断字符串是否为Null或空字符串
     */
    public static boolean isEmpty(String s) {
        // Same test as TextUtils.isEmpty, kept static so the static helpers above can use it
        // without a fragment instance.
        return s == null || s.length() == 0;
    }

    /**
     * 处理删除图片事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteImageEvent event) {
        // The matching slot and model field are both set to "" rather than null. onItemClick then
        // treats the slot as empty, and hasBodyDimensionValue and copyBodyDimensionValue treat the
        // photo as absent.
        if (event.getUrl().equals(traineeBodyCheck.getGirth().getFrontPhoto())) {
            bodyMeasurementAdapter.getData().get(0).setPhoto("");
            traineeBodyCheck.getGirth().setFrontPhoto("");
        } else if (event.getUrl().equals(traineeBodyCheck.getGirth().getLeftSidePhoto())) {
            bodyMeasurementAdapter.getData().get(1).setPhoto("");
            traineeBodyCheck.getGirth().setLeftSidePhoto("");
        } else if (event.getUrl().equals(traineeBodyCheck.getGirth().getRightSidePhoto())) {
            bodyMeasurementAdapter.getData().get(2).setPhoto("");
            traineeBodyCheck.getGirth().setRightSidePhoto("");
        } else if (event.getUrl().equals(traineeBodyCheck.getGirth().getOppositePhoto())) {
            bodyMeasurementAdapter.getData().get(3).setPhoto("");
            traineeBodyCheck.getGirth().setOppositePhoto("");
        }
        // Runs even when the URL matched no photo, which only redraws the grid.
        bodyMeasurementAdapter.notifyDataSetChanged();
    }


    /**
     * 处理获取选中图片事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChoosePhotoResultEvent event) {
        // A negative position is ignored. A position outside 0 to 3 sets no field on the record.
        if (event.getPos() >= 0) {
            // The grid is updated before the record; both end up holding the same URL for slots 0
            // to 3.
            bodyMeasurementAdapter.getData().get(event.getPos()).setPhoto(event.getUrl());
            bodyMeasurementAdapter.notifyDataSetChanged();

            // Same slot mapping as initUI: 0 front, 1 left side, 2 right side, 3 opposite.
            if (event.getPos() == 0) {
                traineeBodyCheck.getGirth().setFrontPhoto(event.getUrl());
            } else if (event.getPos() == 1) {
                traineeBodyCheck.getGirth().setLeftSidePhoto(event.getUrl());
            } else if (event.getPos() == 2) {
                traineeBodyCheck.getGirth().setRightSidePhoto(event.getUrl());
            } else if (event.getPos() == 3) {
                traineeBodyCheck.getGirth().setOppositePhoto(event.getUrl());
            }
        }
    }
}
