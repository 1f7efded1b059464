/*
 * Connects ThirdGroupAgreementActivity's public view fields to its layout and routes its button
 * clicks. The constructor looks up each view by id under a root view, casts it to the field's type
 * and stores it on the target. The scan, sign and pay buttons also get debouncing click listeners
 * that forward to target.onViewClicked. unbind reverses this once, nulling every field and
 * detaching the three listeners, and a second call throws.
 */
package com.tortelin.consultant.ui.coupon.thirdGroup;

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

public class ThirdGroupAgreementActivity_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  public ThirdGroupAgreementActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  public View view7f090b82;

  public View view7f090c34;

  public View view7f090ae5;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set.
   */
  @UiThread
  public ThirdGroupAgreementActivity_ViewBinding(ThirdGroupAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdGroupAgreementActivity_ViewBinding(final ThirdGroupAgreementActivity target,
                                                 View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type. Every binding here is required.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTraineeName = Utils.findRequiredViewAsType(source, R.id.tv_trainee_name, "field 'tvTraineeName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCredentialsType = Utils.findRequiredViewAsType(source, R.id.tv_credentials_type, "field 'tvCredentialsType'", TextView.class);
    target.tvCredentials = Utils.findRequiredViewAsType(source, R.id.tv_credentials, "field 'tvCredentials'", TextView.class);
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    target.ivClubSign = Utils.findRequiredViewAsType(source, R.id.iv_club_sign, "field 'ivClubSign'", ImageView.class);
    target.ivTraineeSign = Utils.findRequiredViewAsType(source, R.id.iv_trainee_sign, "field 'ivTraineeSign'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // For the clickable views, lookup and cast are split so the same View object can both fill the
    // field and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_scan_code, "field 'tvScanCode' and method 'onViewClicked'");
    target.tvScanCode = Utils.castView(view, R.id.tv_scan_code, "field 'tvScanCode'", TextView.class);
    view7f090b82 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trainee_sign, "field 'tvTraineeSign' and method 'onViewClicked'");
    target.tvTraineeSign = Utils.castView(view, R.id.tv_trainee_sign, "field 'tvTraineeSign'", TextView.class);
    view7f090c34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f090ae5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.tvProtocolVersion = Utils.findRequiredViewAsType(source, R.id.tv_protocol_version, "field 'tvProtocolVersion'", TextView.class);
    target.tvProtocolPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_protocol_publish_date, "field 'tvProtocolPublishDate'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.webViewCustom = Utils.findRequiredViewAsType(source, R.id.webview_custom, "field 'webViewCustom'", WebView.class);
    target.tvProtocolContent = Utils.findRequiredViewAsType(source, R.id.tv_protocol_content, "field 'tvProtocolContent'", TextView.class);
    target.tvAgreementHint = Utils.findRequiredViewAsType(source, R.id.tv_agreement_hint, "field 'tvAgreementHint'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.el, "field 'emptyLayout'", EmptyLayout.class);
    target.ckSellerInfo = Utils.findRequiredViewAsType(source, R.id.cl_seller_info, "field 'ckSellerInfo'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdGroupAgreementActivity target = this.target;
    // Guards against a second unbind: target is cleared right after this check, so any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so code that touches them afterwards
    // throws NullPointerException.
    target.titleBar = null;
    target.tvTraineeName = null;
    target.tvPhone = null;
    target.tvCredentialsType = null;
    target.tvCredentials = null;
    target.tvSeller = null;
    target.ivClubSign = null;
    target.ivTraineeSign = null;
    target.llBottom = null;
    target.tvScanCode = null;
    target.tvTraineeSign = null;
    target.tvPay = null;
    target.rvCourse = null;
    target.tvProtocolVersion = null;
    target.tvProtocolPublishDate = null;
    target.webView = null;
    target.webViewCustom = null;
    target.tvProtocolContent = null;
    target.tvAgreementHint = null;
    target.emptyLayout = null;
    target.ckSellerInfo = null;

    // Listeners are detached from the kept views, which are still non-null at this point, and then
    // those references are dropped too.
    view7f090b82.setOnClickListener(null);
    view7f090b82 = null;
    view7f090c34.setOnClickListener(null);
    view7f090c34 = null;
    view7f090ae5.setOnClickListener(null);
    view7f090ae5 = null;
  }
}
