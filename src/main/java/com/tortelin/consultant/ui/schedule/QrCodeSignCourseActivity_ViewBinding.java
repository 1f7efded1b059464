/*
 * Connects QrCodeSignCourseActivity's annotated fields and click handler to its layout views, and
 * undoes that on unbind. The constructor assigns the five view fields by id and puts debounced
 * listeners on the close icon and root layout that forward to onViewClicked, keeping both views so
 * unbind can detach them.
 */
package com.tortelin.consultant.ui.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;

public class QrCodeSignCourseActivity_ViewBinding implements Unbinder {
  public QrCodeSignCourseActivity target;

  public View view2131296995;

  public View view2131297364;

  @UiThread
  public QrCodeSignCourseActivity_ViewBinding(QrCodeSignCourseActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeSignCourseActivity_ViewBinding(final QrCodeSignCourseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, so layout mismatches fail at bind
    // time.
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.llQrCode = Utils.findRequiredViewAsType(source, R.id.ll_qr_code, "field 'llQrCode'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    view2131296995 = view;
    // Debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClicked'");
    view2131297364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeSignCourseActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQr = null;
    target.llQrCode = null;
    target.tvCode = null;
    target.tvTitle = null;
    target.tvHint = null;

    // Detaching the listeners releases the activity they hold.
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
  }
}
