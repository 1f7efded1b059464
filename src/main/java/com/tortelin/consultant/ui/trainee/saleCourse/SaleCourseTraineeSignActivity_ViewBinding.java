/*
 * Connects the sign activity's layout views to its fields, and sends clicks on the scan-code and
 * trainee-sign text views to the activity's onViewClicked(View). The one-argument constructor
 * passes the window's decor view to the two-argument constructor, which does every lookup. Because
 * of this, the content view must already be set when it runs. unbind undoes the work: it clears
 * target first, then nulls each bound field, then detaches the two click listeners it installed.
 */
package com.tortelin.consultant.ui.trainee.saleCourse;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class SaleCourseTraineeSignActivity_ViewBinding implements Unbinder {
  public SaleCourseTraineeSignActivity target;

  /**
   * Holds the same view as tvScanCode, so unbind can still remove its click listener after the
   * activity field has been nulled.
   */
  public View view7f090b82;

  /**
   * Holds the same view as tvTraineeSign, so unbind can still detach its listener once the field
   * is cleared.
   */
  public View view7f090c34;

  @UiThread
  public SaleCourseTraineeSignActivity_ViewBinding(SaleCourseTraineeSignActivity target) {
    // The decor view is the root that contains the layout set by setContentView, so this form
    // finds views only if it is called after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleCourseTraineeSignActivity_ViewBinding(final SaleCourseTraineeSignActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view is not
    // of the given class, and the error message names the field; every id here must exist in the
    // inflated layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTraineeName = Utils.findRequiredViewAsType(source, R.id.tv_trainee_name, "field 'tvTraineeName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCredentialsType = Utils.findRequiredViewAsType(source, R.id.tv_credentials_type, "field 'tvCredentialsType'", TextView.class);
    target.tvCredentials = Utils.findRequiredViewAsType(source, R.id.tv_credentials, "field 'tvCredentials'", TextView.class);
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    target.ivClubSign = Utils.findRequiredViewAsType(source, R.id.iv_club_sign, "field 'ivClubSign'", ImageView.class);
    target.ivTraineeSign = Utils.findRequiredViewAsType(source, R.id.iv_trainee_sign, "field 'ivTraineeSign'", ImageView.class);
    target.tvProtocolVersion = Utils.findRequiredViewAsType(source, R.id.tv_protocol_version, "field 'tvProtocolVersion'", TextView.class);
    target.tvProtocolPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_protocol_publish_date, "field 'tvProtocolPublishDate'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.webViewCustom = Utils.findRequiredViewAsType(source, R.id.webview_custom, "field 'webViewCustom'", WebView.class);
    target.tvProtocolContent = Utils.findRequiredViewAsType(source, R.id.tv_protocol_content, "field 'tvProtocolContent'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The lookup and the cast are done as separate steps because the raw view is needed for three
    // things: the field, the stored reference, and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_scan_code, "field 'tvScanCode' and method 'onViewClicked'");
    target.tvScanCode = Utils.castView(view, R.id.tv_scan_code, "field 'tvScanCode'", TextView.class);
    view7f090b82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same handler and pass the clicked view, so the activity must
        // tell the two apart by the view's id; the debouncing listener drops rapid repeat clicks.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trainee_sign, "field 'tvTraineeSign' and method 'onViewClicked'");
    target.tvTraineeSign = Utils.castView(view, R.id.tv_trainee_sign, "field 'tvTraineeSign'", TextView.class);
    view7f090c34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.el, "field 'emptyLayout'", EmptyLayout.class);
    target.tvAgreementHint = Utils.findRequiredViewAsType(source, R.id.tv_agreement_hint, "field 'tvAgreementHint'", TextView.class);
    target.clSellerInfo = Utils.findRequiredViewAsType(source, R.id.cl_seller_info, "field 'clSellerInfo'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleCourseTraineeSignActivity target = this.target;
    // A second call to unbind finds target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTraineeName = null;
    target.tvPhone = null;
    target.tvCredentialsType = null;
    target.tvCredentials = null;
    target.tvSeller = null;
    target.ivClubSign = null;
    target.ivTraineeSign = null;
    target.tvProtocolVersion = null;
    target.tvProtocolPublishDate = null;
    target.webView = null;
    target.webViewCustom = null;
    target.tvProtocolContent = null;
    target.llBottom = null;
    target.tvScanCode = null;
    target.tvTraineeSign = null;
    target.rvCourse = null;
    target.emptyLayout = null;
    target.tvAgreementHint = null;
    target.clSellerInfo = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which in turn
    // capture the activity.
    view7f090b82.setOnClickListener(null);
    view7f090b82 = null;
    view7f090c34.setOnClickListener(null);
    view7f090c34 = null;
  }
}
