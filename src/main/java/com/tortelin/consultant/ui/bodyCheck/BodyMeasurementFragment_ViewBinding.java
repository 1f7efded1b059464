/*
 * Binds the body measurement fragment's seventeen views under a given root view to its fields and
 * clears them again in unbind. Fourteen are InputView4 inputs, one is the RecyclerView
 * rvBodyMeasurement and two are plain Views. No click handlers are attached, so unbind only has to
 * null fields. Any id missing from the layout makes the constructor fail, so it must be given the
 * inflated fragment layout.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.InputView4;

public class BodyMeasurementFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how unbind detects a repeated call.
   */
  public BodyMeasurementFragment target;

  /**
   * Only a root-view constructor exists, so the caller supplies the view the fragment inflated
   * rather than a window decor view.
   */
  @UiThread
  public BodyMeasurementFragment_ViewBinding(BodyMeasurementFragment target, View source) {
    this.target = target;

    target.ivBloodPressure = Utils.findRequiredViewAsType(source, R.id.iv_blood_pressure, "field 'ivBloodPressure'", InputView4.class);
    target.ivBust = Utils.findRequiredViewAsType(source, R.id.iv_bust, "field 'ivBust'", InputView4.class);
    target.ivWaistline = Utils.findRequiredViewAsType(source, R.id.iv_waistline, "field 'ivWaistline'", InputView4.class);
    target.ivLuaCircumference = Utils.findRequiredViewAsType(source, R.id.iv_lua_circumference, "field 'ivLuaCircumference'", InputView4.class);
    target.ivLeftThighCircumference = Utils.findRequiredViewAsType(source, R.id.iv_left_thigh_circumference, "field 'ivLeftThighCircumference'", InputView4.class);
    target.ivLeftCalfCircumference = Utils.findRequiredViewAsType(source, R.id.iv_left_calf_circumference, "field 'ivLeftCalfCircumference'", InputView4.class);
    target.ivBpm = Utils.findRequiredViewAsType(source, R.id.iv_bpm, "field 'ivBpm'", InputView4.class);
    target.ivShoulderCircumference = Utils.findRequiredViewAsType(source, R.id.iv_shoulder_circumference, "field 'ivShoulderCircumference'", InputView4.class);
    target.ivHipline = Utils.findRequiredViewAsType(source, R.id.iv_hipline, "field 'ivHipline'", InputView4.class);
    target.ivRuaCircumference = Utils.findRequiredViewAsType(source, R.id.iv_rua_circumference, "field 'ivRuaCircumference'", InputView4.class);
    target.ivRightThighCircumference = Utils.findRequiredViewAsType(source, R.id.iv_right_thigh_circumference, "field 'ivRightThighCircumference'", InputView4.class);
    target.ivRightCalfCircumference = Utils.findRequiredViewAsType(source, R.id.iv_right_calf_circumference, "field 'ivRightCalfCircumference'", InputView4.class);
    target.rvBodyMeasurement = Utils.findRequiredViewAsType(source, R.id.rv_body_measurement, "field 'rvBodyMeasurement'", RecyclerView.class);
    target.ivUnderBust = Utils.findRequiredViewAsType(source, R.id.iv_under_bust, "field 'ivUnderBust'", InputView4.class);
    // Bound with findRequiredView and no type check, since the field needs only the View type.
    target.vUnderBustLine = Utils.findRequiredView(source, R.id.v_under_bust_line, "field 'vUnderBustLine'");
    target.ivUnderAbdominal = Utils.findRequiredViewAsType(source, R.id.iv_under_abdominal, "field 'ivUnderAbdominal'", InputView4.class);
    // Same untyped lookup as vUnderBustLine, here for the view next to the under-abdominal input.
    target.vUnderAbdominalLine = Utils.findRequiredView(source, R.id.v_under_abdominal_line, "field 'vUnderAbdominalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyMeasurementFragment target = this.target;
    // Calling unbind twice throws here instead of nulling fields of a fragment that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment drop its view references while the fragment object
    // itself lives on.
    target.ivBloodPressure = null;
    target.ivBust = null;
    target.ivWaistline = null;
    target.ivLuaCircumference = null;
    target.ivLeftThighCircumference = null;
    target.ivLeftCalfCircumference = null;
    target.ivBpm = null;
    target.ivShoulderCircumference = null;
    target.ivHipline = null;
    target.ivRuaCircumference = null;
    target.ivRightThighCircumference = null;
    target.ivRightCalfCircumference = null;
    target.rvBodyMeasurement = null;
    target.ivUnderBust = null;
    target.vUnderBustLine = null;
    target.ivUnderAbdominal = null;
    target.vUnderAbdominalLine = null;
  }
}
