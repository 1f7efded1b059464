/*
 * Connects the views of the add-pre-trainee form to fields on the activity and sends clicks from
 * four views to the activity's onBindClick. The constructor looks up each view by id under the
 * source root and assigns it to the activity. It keeps the four clickable views in its own fields
 * so unbind can remove their listeners later. unbind clears every field on the activity and this
 * object, and may run only once per binding.
 */
package com.tortelin.consultant.ui.pretrainee;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class AddPreTraineeSimpleInfoActivity_ViewBinding implements Unbinder {
  public AddPreTraineeSimpleInfoActivity target;

  /**
   * Holds the clickable views only so unbind can detach their listeners. btn_save and rl_gender
   * have no matching field on the activity, so these fields are their only references.
   */
  public View llCountryCodeView;

  public View tvTempPhoneView;

  public View btnSaveView;

  public View rlGenderView;

  @UiThread
  public AddPreTraineeSimpleInfoActivity_ViewBinding(AddPreTraineeSimpleInfoActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPreTraineeSimpleInfoActivity_ViewBinding(final AddPreTraineeSimpleInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // This view is both a field and a click source, so it is looked up untyped first and then
    // cast. The description string goes into the exception thrown when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ll_country_code, "field 'llCountryCode' and method 'onBindClick'");
    target.llCountryCode = Utils.castView(view, R.id.ll_country_code, "field 'llCountryCode'", LinearLayout.class);
    llCountryCodeView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap calls onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_temp_phone, "field 'tvTempPhone' and method 'onBindClick'");
    target.tvTempPhone = Utils.castView(view, R.id.tv_temp_phone, "field 'tvTempPhone'", TextView.class);
    tvTempPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // The save button is bound only for clicks and gets no field on the activity, so a missing
    // view here still throws during construction.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onBindClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onBindClick'");
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPreTraineeSimpleInfoActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtName = null;
    target.edtPhone = null;
    target.llCountryCode = null;
    target.tvCountryCode = null;
    target.tvTempPhone = null;
    target.tvSex = null;

    // Each anonymous listener captures the activity, so removing the listeners drops those
    // references along with the cached views.
    llCountryCodeView.setOnClickListener(null);
    llCountryCodeView = null;
    tvTempPhoneView.setOnClickListener(null);
    tvTempPhoneView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
  }
}
