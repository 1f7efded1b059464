/*
 * Binds StudioSelectTraineeActivity's fields to views found in a source view and routes clicks on
 * the all-trainee, group and confirm views to onViewClicked through debounced listeners. The
 * one-argument constructor uses the window's decor view as the source. unbind clears the fields
 * and listeners, refuses a second call, then lets the base binding clean up.
 */
package com.tortelin.consultant.ui.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BaseSelectTraineeActivity_ViewBinding;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public class StudioSelectTraineeActivity_ViewBinding extends BaseSelectTraineeActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public StudioSelectTraineeActivity target;

  public View tvAllTraineeView;

  public View tvTraineeGroupView;

  /**
   * The confirm view is kept only so its listener can be removed; the activity has no field for
   * it.
   */
  public View tvConfirmView;

  @UiThread
  public StudioSelectTraineeActivity_ViewBinding(StudioSelectTraineeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioSelectTraineeActivity_ViewBinding(final StudioSelectTraineeActivity target,
      View source) {
    // The base binding attaches the inherited views first, from the same source.
    super(target, source);

    this.target = target;

    // These required lookups fail when the id is absent from the source, naming the field in the
    // message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_all_trainee, "field 'tvAllTrainee' and method 'onViewClicked'");
    target.tvAllTrainee = Utils.castView(view, R.id.tv_all_trainee, "field 'tvAllTrainee'", TextView.class);
    tvAllTraineeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trainee_group, "field 'tvTraineeGroup' and method 'onViewClicked'");
    target.tvTraineeGroup = Utils.castView(view, R.id.tv_trainee_group, "field 'tvTraineeGroup'", TextView.class);
    tvTraineeGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StudioSelectTraineeActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tl = null;
    target.tvAllTrainee = null;
    target.tvTraineeGroup = null;
    target.ivBack = null;

    // Listeners are removed so the views stop referring to the activity after unbinding.
    tvAllTraineeView.setOnClickListener(null);
    tvAllTraineeView = null;
    tvTraineeGroupView.setOnClickListener(null);
    tvTraineeGroupView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
