/*
 * Looks up the views of ChangeGroupCourseTraineeActivity by resource id, stores them in the
 * activity's fields, and wires three clickable views to the activity's single onClick handler. The
 * two-argument constructor does all the binding from a given root view, and the one-argument form
 * uses the activity window's decor view as that root. unbind reverses the work: it nulls each
 * field it set, removes the three listeners and drops its own reference to the activity, so it can
 * run only once per binding.
 */
package com.tortelin.consultant.ui.admin.course;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.QuantityModificationView;

public class ChangeGroupCourseTraineeActivity_ViewBinding implements Unbinder {
  public ChangeGroupCourseTraineeActivity target;

  public View tvSaveView;

  /**
   * iv_delete and v_empty have no field on the activity, so these references are the only way
   * unbind can reach their listeners.
   */
  public View ivDeleteView;

  public View vEmptyView;

  @UiThread
  public ChangeGroupCourseTraineeActivity_ViewBinding(
      ChangeGroupCourseTraineeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeGroupCourseTraineeActivity_ViewBinding(
      final ChangeGroupCourseTraineeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type,
    // and the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvTraineeName = Utils.findRequiredViewAsType(source, R.id.tv_trainee_name, "field 'tvTraineeName'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvTraineeNum = Utils.findRequiredViewAsType(source, R.id.tv_trainee_num, "field 'tvTraineeNum'", TextView.class);
    target.qmvCoupon = Utils.findRequiredViewAsType(source, R.id.qmv_coupon, "field 'qmvCoupon'", QuantityModificationView.class);
    target.tvNumHint = Utils.findRequiredViewAsType(source, R.id.tv_num_hint, "field 'tvNumHint'", TextView.class);
    target.rvSeat = Utils.findRequiredViewAsType(source, R.id.rv_seat, "field 'rvSeat'", RecyclerView.class);
    target.tvChangeNumHint = Utils.findRequiredViewAsType(source, R.id.tv_change_num_hint, "field 'tvChangeNumHint'", TextView.class);
    // tv_save is looked up once as a plain View so the same instance both fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener filters out rapid repeat clicks and then forwards the view. All
    // three views share one handler, so onClick must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_empty, "method 'onClick'");
    vEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeGroupCourseTraineeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCourseName = null;
    target.tvTraineeName = null;
    target.tvCardName = null;
    target.tvTraineeNum = null;
    target.qmvCoupon = null;
    target.tvNumHint = null;
    target.rvSeat = null;
    target.tvChangeNumHint = null;
    target.tvSave = null;
    target.el = null;
    target.edtComment = null;

    // Listeners are cleared through the stored views because the activity fields above are already
    // null at this point.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    vEmptyView.setOnClickListener(null);
    vEmptyView = null;
  }
}
