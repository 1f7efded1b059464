/*
 * Connects VisitDetailActivity's twelve view fields to views found by id under a root view, and
 * sets them back to null on unbind. Each lookup uses butterknife's findRequiredViewAsType, which
 * throws when an id is missing or the view has another type, naming the field in its message.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.tortelin.consultant.ui.visit;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

public class VisitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null once unbind has run, which is how a repeat call is detected.
   */
  public VisitDetailActivity target;

  @UiThread
  public VisitDetailActivity_ViewBinding(VisitDetailActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitDetailActivity_ViewBinding(VisitDetailActivity target, View source) {
    this.target = target;

    // The quoted field text is only used in the error message when a lookup fails.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.tvVisitType = Utils.findRequiredViewAsType(source, R.id.tv_visit_type, "field 'tvVisitType'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvIntroduceTrainee = Utils.findRequiredViewAsType(source, R.id.tv_introduce_trainee, "field 'tvIntroduceTrainee'", TextView.class);
    target.rlIntroduceTrainee = Utils.findRequiredViewAsType(source, R.id.rl_introduce_trainee, "field 'rlIntroduceTrainee'", RelativeLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    // Nulling each view drops the activity's references to the layout after unbinding.
    target.titleBar = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvSex = null;
    target.tvCheckInTime = null;
    target.tvVisitType = null;
    target.tvSource = null;
    target.tvIntroduceTrainee = null;
    target.rlIntroduceTrainee = null;
    target.tvComment = null;
    target.rlComment = null;
  }
}
