/*
 * Connects MemberCheckInListActivity's fields to views found under a root view and routes clicks
 * on the two tabs, the back button and the date row to onViewClicked; unbind undoes all of it. The
 * constructor that takes only the activity uses the window's decor view as the root. Each required
 * lookup throws if the id is missing or has the wrong type, so a layout change that drops one of
 * these ids fails at bind time.
 */
package com.tortelin.consultant.ui.filter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;

public class MemberCheckInListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public MemberCheckInListActivity target;

  /**
   * These keep the four clickable views so that unbind can remove their listeners.
   */
  public View view7f0902b8;
  public View view7f0903f4;
  public View view7f0909f3;
  public View view7f0909f8;

  @UiThread
  public MemberCheckInListActivity_ViewBinding(MemberCheckInListActivity target) {
    // The decor view holds the whole window, so every id set by setContentView can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCheckInListActivity_ViewBinding(final MemberCheckInListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = Utils.castView(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view7f0909f3 = view;
    // The debouncing listener collapses rapid repeated clicks before they call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTraineeNum = Utils.findRequiredViewAsType(source, R.id.tv_trainee_num, "field 'tvTraineeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint_2, "field 'tvHint2' and method 'onViewClicked'");
    target.tvHint2 = Utils.castView(view, R.id.tv_hint_2, "field 'tvHint2'", TextView.class);
    view7f0909f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTraineeNum2 = Utils.findRequiredViewAsType(source, R.id.tv_trainee_num_2, "field 'tvTraineeNum2'", TextView.class);
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line, "field 'vLine1'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    // The back button and date row are not kept on the activity; they are only given listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCheckInListActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what makes the activity's callbacks see tvTraineeNum as null and
    // return early.
    target.tvTitle = null;
    target.tvDate = null;
    target.tvHint = null;
    target.tvTraineeNum = null;
    target.tvHint2 = null;
    target.tvTraineeNum2 = null;
    target.vLine1 = null;
    target.vLine2 = null;
    target.rv = null;
    target.el = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    view7f0909f3.setOnClickListener(null);
    view7f0909f3 = null;
    view7f0909f8.setOnClickListener(null);
    view7f0909f8 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
  }
}
