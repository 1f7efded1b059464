/*
 * Wires AddPreTraineeInfoActivity to its layout. The constructor looks up each required view in
 * the source hierarchy and stores it in the activity's fields. It also attaches a debounced click
 * listener to thirteen rows and buttons, and every one of them forwards to the activity's single
 * onClick method. The clicked views are also kept in this object's own fields so that unbind can
 * later detach their listeners. Construction must run on the UI thread once the layout exists, and
 * unbind may be called only once because it clears both the activity's fields and the retained
 * views.
 */
package com.tortelin.consultant.ui.pretrainee;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

public class AddPreTraineeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  public AddPreTraineeInfoActivity target;

  /**
   * Clicked views are held here, apart from the activity's typed fields, because six of them
   * (name, phone, sex, birthday, source and comment rows) have no field on the activity, yet
   * unbind still has to remove their listeners.
   */
  public View rlFollowUpTimeView;

  public View rlConsultantView;

  public View rlTrainerView;

  public View rlSponsorNameView;

  public View rlAddressView;

  public View tvSaveView;

  public View llAreaCodeView;

  public View rlNameView;

  public View rlPhoneView;

  public View rlSexView;

  public View rlBirthdayView;

  public View rlSourceFromView;

  public View rlCommentView;

  @UiThread
  public AddPreTraineeInfoActivity_ViewBinding(AddPreTraineeInfoActivity target) {
    // Binds against the window's decor view, so every ID is searched across the whole window
    // content; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPreTraineeInfoActivity_ViewBinding(final AddPreTraineeInfoActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the ID is absent or the view is not
    // of the given class; the quoted text names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", ImageTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvFollowUpTime = Utils.findRequiredViewAsType(source, R.id.tv_follow_up_time, "field 'tvFollowUpTime'", TextView.class);
    // Views with a listener are fetched untyped first, so the same instance can be cast into the
    // activity's field and also retained here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_follow_up_time, "field 'rlFollowUpTime' and method 'onClick'");
    target.rlFollowUpTime = Utils.castView(view, R.id.rl_follow_up_time, "field 'rlFollowUpTime'", RelativeLayout.class);
    rlFollowUpTimeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same target.onClick with the clicked view, so the activity must
        // tell the sources apart by view ID.
        target.onClick(v);
      }
    });
    target.tvSourceFrom = Utils.findRequiredViewAsType(source, R.id.tv_source_from, "field 'tvSourceFrom'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSponsorName = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_name, "field 'tvSponsorName'", TextView.class);
    target.tvConsultant = Utils.findRequiredViewAsType(source, R.id.tv_consultant, "field 'tvConsultant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_consultant, "field 'rlConsultant' and method 'onClick'");
    target.rlConsultant = Utils.castView(view, R.id.rl_consultant, "field 'rlConsultant'", RelativeLayout.class);
    rlConsultantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTrainer = Utils.findRequiredViewAsType(source, R.id.tv_trainer, "field 'tvTrainer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_trainer, "field 'rlTrainer' and method 'onClick'");
    target.rlTrainer = Utils.castView(view, R.id.rl_trainer, "field 'rlTrainer'", RelativeLayout.class);
    rlTrainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sponsor_name, "field 'rlSponsorName' and method 'onClick'");
    target.rlSponsorName = Utils.castView(view, R.id.rl_sponsor_name, "field 'rlSponsorName'", RelativeLayout.class);
    rlSponsorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTrainerHint = Utils.findRequiredViewAsType(source, R.id.tv_trainer_hint, "field 'tvTrainerHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area_code, "field 'llAreaCode' and method 'onClick'");
    target.llAreaCode = Utils.castView(view, R.id.ll_area_code, "field 'llAreaCode'", LinearLayout.class);
    llAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    target.ivAreaCodeArrow = Utils.findRequiredViewAsType(source, R.id.iv_area_code_arrow, "field 'ivAreaCodeArrow'", ImageView.class);
    target.ivPhoneArrow = Utils.findRequiredViewAsType(source, R.id.iv_phone_arrow, "field 'ivPhoneArrow'", ImageView.class);
    // From here on the rows are only made clickable: no activity field receives them, which is why
    // the error text mentions just the method.
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onClick'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onClick'");
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onClick'");
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_source_from, "method 'onClick'");
    rlSourceFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onClick'");
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor: it drops the activity's view references and detaches every listener
   * attached above.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddPreTraineeInfoActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as used, so the check above catches any
    // later call.
    this.target = null;

    // Nulls every view field set in the constructor so the activity stops referencing the old view
    // hierarchy.
    target.titleBar = null;
    target.rivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvFollowUpTime = null;
    target.rlFollowUpTime = null;
    target.tvSourceFrom = null;
    target.tvAddress = null;
    target.tvSponsorName = null;
    target.tvConsultant = null;
    target.rlConsultant = null;
    target.tvTrainer = null;
    target.rlTrainer = null;
    target.rlSponsorName = null;
    target.rlAddress = null;
    target.tvNotes = null;
    target.rv = null;
    target.tvSave = null;
    target.tvTrainerHint = null;
    target.llAreaCode = null;
    target.tvAreaCode = null;
    target.ivAreaCodeArrow = null;
    target.ivPhoneArrow = null;

    // Each anonymous listener captures target, so removing it breaks the view-to-activity
    // reference before the retained view is released.
    rlFollowUpTimeView.setOnClickListener(null);
    rlFollowUpTimeView = null;
    rlConsultantView.setOnClickListener(null);
    rlConsultantView = null;
    rlTrainerView.setOnClickListener(null);
    rlTrainerView = null;
    rlSponsorNameView.setOnClickListener(null);
    rlSponsorNameView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llAreaCodeView.setOnClickListener(null);
    llAreaCodeView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlSourceFromView.setOnClickListener(null);
    rlSourceFromView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
  }
}
