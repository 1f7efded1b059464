/*
 * Binds body-composition analysis rows. Each row's title picks which measurement of
 * traineeBodyCheck to plot on its RangeBarViewNew, with thresholds that BodyInfoUtils computes
 * from some of the trainee's sex, age, height and weight. The configured bar then supplies the
 * position text, advice, value and colour that convert copies into the row's text views. Two
 * switches decide what is shown: isShowStandard for the whole list, and each item's expand flag.
 * trainee and traineeBodyCheck must both be set before any row with a recognised title is bound.
 */
package com.tortelin.consultant.adapter.body;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.body.BodyInfoDetail;
import com.tortelin.consultant.domain.body.TraineeBodyCheck;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.BodyInfoUtils;
import com.tortelin.consultant.widget.RangeBarViewNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class BodyCheckDetailAnalysisAdapter extends BaseQuickAdapter<BodyInfoDetail, BaseViewHolder> {

    public boolean isShowStandard;
    /**
     * Geometry taken from the first configured bar and handed to every later bar, so all rows draw
     * with the same rectangle.
     */
    public RectF mRectF;
    public ProposedMemberLight trainee;
    public TraineeBodyCheck traineeBodyCheck;

    public BodyCheckDetailAnalysisAdapter(List<BodyInfoDetail> data) {
        super(R.layout.body_check_result_detail_analysis_item, data);
    }

    public ProposedMemberLight getTrainee() {
        return trainee;
    }

    public void setTrainee(ProposedMemberLight trainee) {
        this.trainee = trainee;
    }

    public TraineeBodyCheck getTraineeBodyCheck() {
        return traineeBodyCheck;
    }

    public void setTraineeBodyCheck(TraineeBodyCheck traineeBodyCheck) {
        this.traineeBodyCheck = traineeBodyCheck;
    }

    /**
     * This only has a visible effect while isShowStandard is true, because convert collapses every
     * row otherwise.
     */
    public void setExpand(boolean isExpand) {
        for (BodyInfoDetail item : mData) {
            item.setExpand(isExpand);
        }
        notifyDataSetChanged();
    }

    /**
     * Any item whose title contains the text is expanded and the rest collapse, so several can
     * open at once: "肌肉" expands both "肌肉量" and "肌肉率" but not "骨骼肌".
     */
    public void setExpand(String mTitle) {
        for (BodyInfoDetail item : mData) {
            if (item.getTitle().contains(mTitle)) {
                item.setExpand(true);
            } else {
                item.setExpand(false);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isShowStandard() {
        return isShowStandard;
    }

    /**
     * No refresh is triggered here, so the new value shows on rows only as they are next bound.
     */
    public void setShowStandard(boolean showStandard) {
        isShowStandard = showStandard;
    }

    /**
     * Titles are matched exactly against the known measurement names, and a title with no match
     * leaves the bar holding whatever it had before. The layout of valArray depends on the branch.
     * In the five-value cases, indices 3 and 4 are the bar's second and third arguments and 0 to 2
     * are the trailing thresholds.
     */
    private void setProgressBar(BodyInfoDetail item, RangeBarViewNew rbv) {
        // Applying the stored rectangle before setVal makes later and recycled bars use the first
        // bar's geometry.
        if (mRectF != null) {
            rbv.setRectF(mRectF);
        }

        if (item.getTitle().equals("体重")) {
            // Each branch dereferences its measurement's getValue(), so that measurement must be
            // present on traineeBodyCheck for its row, or doubleValue throws a
            // NullPointerException.
            double[] valArray = BodyInfoUtils.getWeightVals2(trainee.getSex(), traineeBodyCheck.getHeight());
            rbv.setVal("体重", valArray[3], valArray[4], traineeBodyCheck.getWeight().getValue().doubleValue(), "kg", valArray[0], valArray[1], valArray[2]);
            rbv.setDesc(mContext.getResources().getStringArray(R.array.weight), BodyInfoUtils.getWeightDetailDesc(), BodyInfoUtils.getWeightAdviceDesc());
        } else if (item.getTitle().equals("体脂率")) {
            double[] valArray = BodyInfoUtils.getBodyFatRateVals(trainee.getSex(), traineeBodyCheck.getAge());
            rbv.setVal("体脂率", valArray[3], valArray[4], traineeBodyCheck.getPbf().getValue().doubleValue(), "%", valArray[0], valArray[1], valArray[2]);
            rbv.setDesc(mContext.getResources().getStringArray(R.array.body_fat_rate), BodyInfoUtils.getBodyFatRateDetailDesc(), BodyInfoUtils.geBodyFatRateAdviceDesc());
        } else if (item.getTitle().equals("BMI")) {
            double[] valArray = BodyInfoUtils.getBMIVals();
            rbv.setVal("BMI", valArray[3], valArray[4], traineeBodyCheck.getBmi().getValue().doubleValue(), "", valArray[0], valArray[1], valArray[2]);
            rbv.setDesc(mContext.getResources().getStringArray(R.array.bmi), BodyInfoUtils.getBmiDetailDesc(), BodyInfoUtils.getBmiAdviceDesc());
        } else if (item.getTitle().equals("腰臀比")) {
            double[] valArray = BodyInfoUtils.getWhrVals(trainee.getSex());
            // Here the array holds four values: indices 2 and 3 are the bounds, 0 and 1 are the
            // thresholds, and a trailing true flag is passed.
            rbv.setVal("腰臀比", valArray[2], valArray[3], traineeBodyCheck.getWhr().getValue().doubleValue(), "", valArray[0], valArray[1], true);
            rbv.setDesc(mContext.getResources().getStringArray(R.array.whr), BodyInfoUtils.getWhrDetailDesc(), BodyInfoUtils.getWhrAdviceDesc());
        } else if (item.getTitle().equals("基础代谢率")) {
            double[] valArray = BodyInfoUtils.getBmrVals(traineeBodyCheck.getAge(), trainee.getSex());
            // Only one threshold, valArray[0], is passed here, and the bounds come from indices 1
            // and 2.
            rbv.setVal("基础代谢", valArray[1], valArray[2], traineeBodyCheck.getBmr().getValue().doubleValue(), "", valArray[0]);
            rbv.setDesc(mContext.getResources().getStringArray(R.array.bmr), BodyInfoUtils.getBmrDetailDesc(), BodyInfoUtils.getBmrAdviceDesc());
        } else if (item.getTitle().equals("肌肉量")) {
            double[] valArray = BodyInfoUtils.getMuscleVals(
                    traineeBodyCheck.getAge(), trainee.getSex(), traineeBodyCheck.getWeight().getValue());
            // The lower bound is fixed at 0.0, the upper bound is index 2, and the two thresholds
            // are indices 0 and 1, computed with the current weight.
            rbv.setVal("肌肉量", 0.0, valArray[2], traineeBodyCheck.getMuscle().getValue().doubleValue(), "kg", valArray[0], valArray[1], false);
            rbv.setDesc(mContext.getResources().getStringArray(R.array.common), BodyInfoUtils.getMuscleDetailDesc(), BodyInfoUtils.getMuscleAdviceDesc());
        } else if (item.getTitle().equals("骨骼肌")) {
            double[] valArray = BodyInfoUtils.getSkeletalMuscle(traineeBodyCheck.getAge(), trainee.getSex(), traineeBodyCheck.getHeight());
            rbv.setVal("骨骼肌", valArray[2], valArray[3], traineeBodyCheck.getSmm().getValue().doubleValue(), "kg", valArray[0], valArray[1], false);
            rbv.setDesc(mContext.getResources().getStringArray(R.array.common), BodyInfoUtils.getSkeletalMuscleDetailDesc(), BodyInfoUtils.getSkeletalMuscleAdviceDesc());
        } else if (item.getTitle().equals("肌肉率")) {
            double[] valArray = BodyInfoUtils.getMuscleRateVals(traineeBodyCheck.getAge(), trainee.getSex());
            // Same shape as the muscle-mass branch: a fixed 0.0 lower bound, index 2 as the upper
            // bound, and thresholds from indices 0 and 1.
            rbv.setVal("肌肉率", 0.0, valArray[2], traineeBodyCheck.getMmr().getValue().doubleValue(), "", valArray[0], valArray[1], false);
            rbv.setDesc(mContext.getResources().getStringArray(R.array.common), BodyInfoUtils.getMuscleDetailDesc(), BodyInfoUtils.getMuscleAdviceDesc());
        } else if (item.getTitle().equals("脂肪量")) {
            double[] valArray = BodyInfoUtils.getFatPercentVals(
                    trainee.getSex(), traineeBodyCheck.getAge(), traineeBodyCheck.getWeight().getValue());
            rbv.setVal("脂肪量", valArray[3], valArray[4], traineeBodyCheck.getFat().getValue().doubleValue(), "kg", valArray[0], valArray[1], valArray[2]);
            rbv.setDesc(mContext.getResources().getStringArray(R.array.body_fat_rate), BodyInfoUtils.getBodyFatRateDetailDesc(), BodyInfoUtils.geBodyFatRateAdviceDesc());
        } else if (item.getTitle().equals("水分率")) {
            double[] valArray = BodyInfoUtils.getWaterRateVals(traineeBodyCheck.getAge(), trainee.getSex());
            rbv.setVal("水分率", valArray[2], valArray[3], traineeBodyCheck.getBwr().getValue().doubleValue(), "%", valArray[0], valArray[1], false);
            rbv.setDesc(mContext.getResources().getStringArray(R.array.common), BodyInfoUtils.getWaterDetailDesc(), BodyInfoUtils.getWaterAdviceDesc());
        }

        // Captured once, after the first bar has been configured, so the first row bound defines
        // the shared rectangle.
        if (mRectF == null) {
            mRectF = rbv.getRectF();
        }
    }

    /**
     * Replaces the view's background with a rounded shape of 14dp corner radius filled with the
     * given colour.
     */
    public void setShapeColor(TextView tv, int color) {
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext, 14.0F))
                .setSolidColor(color)
                .build();
        tv.setBackground(drawable);
    }

    @Override
    public void convert(BaseViewHolder helper, BodyInfoDetail item) {
        RangeBarViewNew rbv = helper.getView(R.id.rbv);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setImageResource(R.id.iv, item.getImgId());
        // Must run before the lines below, since they read desc, detail, advice, value and colour
        // from the bar it configures.
        setProgressBar(item, rbv);

        // Shows the bar's position label in square brackets followed directly by its detail text.
        helper.setText(R.id.tv_current_position_desc, new StringBuilder("[")
                .append(rbv.getDesc()).append("]")
                .append(rbv.getDetailDesc()).toString());
        helper.setText(R.id.tv_advice_desc, "[建议]" + rbv.getAdvice());
        helper.setText(R.id.tv_desc, item.getDesc());
        helper.setText(R.id.tv_val, rbv.getVal());
        // The badge colour comes from the bar itself, looked up by the item's grade.
        setShapeColor(helper.getView(R.id.tv_desc), rbv.getColor(item.getGrade()));
        // BaseViewHolder.setVisible uses INVISIBLE for false, so the badge keeps its space when
        // standards are off.
        helper.setVisible(R.id.tv_desc, isShowStandard);

        // The bar's own advice is hidden on every bind, because the advice is shown in
        // tv_advice_desc instead.
        rbv.hiddenAdvice();
        // The bar and both description lines show only when standards are on and the item is
        // expanded, and the arrow image switches to mark which state it is in.
        if (isShowStandard) {
            helper.setVisible(R.id.iv_arrow_2, true);
            if (item.isExpand()) {
                helper.getView(R.id.rbv).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_current_position_desc).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_advice_desc).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_arrow_2, R.mipmap.ic_arrow_grey_2);
                // Configures the bar again, now with its views visible.
                setProgressBar(item, rbv);
            } else {
                helper.getView(R.id.rbv).setVisibility(View.GONE);
                helper.getView(R.id.tv_current_position_desc).setVisibility(View.GONE);
                helper.getView(R.id.tv_advice_desc).setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_arrow_2, R.mipmap.ic_arrow_grey);
            }
        } else {
            // With standards off, every row collapses and its arrow is hidden, whatever its expand
            // flag says.
            helper.getView(R.id.rbv).setVisibility(View.GONE);
            helper.getView(R.id.tv_current_position_desc).setVisibility(View.GONE);
            helper.getView(R.id.tv_advice_desc).setVisibility(View.GONE);
            helper.setVisible(R.id.iv_arrow_2, false);
        }
    }
}
