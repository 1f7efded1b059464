/*
 * Binds CardTransferTraineeActivity to the views of its window using ButterKnife helpers. The
 * constructor looks up each required view by id and stores typed views into the activity's fields.
 * It also attaches click listeners to six views, all of which forward to the activity's single
 * onClick. unbind reverses this: it clears the activity's fields and detaches every listener. The
 * constructor must run after the activity's content view is set, and unbind may run only once.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class CardTransferTraineeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks this binding as
   * cleared.
   */
  public CardTransferTraineeActivity target;

  /**
   * These clicked views are kept only so unbind can remove their listeners. rlTransferCountView is
   * the same object as the activity's rlTransferCount field.
   */
  public View rlTransferCountView;
  public View rlTraineeView;
  public View rlAmountView;
  public View rlPayMethodView;
  public View rlOperatorView;
  public View tvSubmitView;

  @UiThread
  public CardTransferTraineeActivity_ViewBinding(CardTransferTraineeActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // layout. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardTransferTraineeActivity_ViewBinding(final CardTransferTraineeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is not under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvOldCardName = Utils.findRequiredViewAsType(source, R.id.tv_old_card_name, "field 'tvOldCardName'", TextView.class);
    target.tvOldCardInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_old_card_info_1, "field 'tvOldCardInfo1'", TextView.class);
    target.tvOldCardInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_old_card_info_2, "field 'tvOldCardInfo2'", TextView.class);
    target.tvRemainValueOldCardName = Utils.findRequiredViewAsType(source, R.id.tv_remain_value_old_card_name, "field 'tvRemainValueOldCardName'", TextView.class);
    target.tvRemainCount = Utils.findRequiredViewAsType(source, R.id.tv_remain_count, "field 'tvRemainCount'", TextView.class);
    target.tvRemainValue = Utils.findRequiredViewAsType(source, R.id.tv_remain_value, "field 'tvRemainValue'", TextView.class);
    target.tvTransferCount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_count, "field 'tvTransferCount'", TextView.class);
    target.tvTraineeName = Utils.findRequiredViewAsType(source, R.id.tv_trainee_name, "field 'tvTraineeName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    target.llFrequencyCardInfo = Utils.findRequiredViewAsType(source, R.id.ll_frequency_card_info, "field 'llFrequencyCardInfo'", LinearLayout.class);
    target.llOldCardInfo = Utils.findRequiredViewAsType(source, R.id.ll_old_card_info, "field 'llOldCardInfo'", LinearLayout.class);
    // The transfer-count row is both a field and a click target. It is looked up once as a plain
    // View and then cast, so the field, the listener and rlTransferCountView all share one object.
    view = Utils.findRequiredView(source, R.id.rl_transfer_count, "field 'rlTransferCount' and method 'onClick'");
    target.rlTransferCount = Utils.castView(view, R.id.rl_transfer_count, "field 'rlTransferCount'", RelativeLayout.class);
    rlTransferCountView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick, so that method must tell the rows apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
    // The trainee, amount, pay method, operator and submit views are needed only as click targets,
    // so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.rl_trainee, "method 'onClick'");
    rlTraineeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_amount, "method 'onClick'");
    rlAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_method, "method 'onClick'");
    rlPayMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_operator, "method 'onClick'");
    rlOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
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
    CardTransferTraineeActivity target = this.target;
    // A second unbind call fails here, because this.target is nulled before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvOldCardName = null;
    target.tvOldCardInfo1 = null;
    target.tvOldCardInfo2 = null;
    target.tvRemainValueOldCardName = null;
    target.tvRemainCount = null;
    target.tvRemainValue = null;
    target.tvTransferCount = null;
    target.tvTraineeName = null;
    target.tvAmount = null;
    target.tvPayMethod = null;
    target.tvOperator = null;
    target.edtComment = null;
    target.llFrequencyCardInfo = null;
    target.llOldCardInfo = null;
    target.rlTransferCount = null;

    // Removing each listener drops the anonymous class that holds the activity, so these views no
    // longer keep the activity reachable.
    rlTransferCountView.setOnClickListener(null);
    rlTransferCountView = null;
    rlTraineeView.setOnClickListener(null);
    rlTraineeView = null;
    rlAmountView.setOnClickListener(null);
    rlAmountView = null;
    rlPayMethodView.setOnClickListener(null);
    rlPayMethodView = null;
    rlOperatorView.setOnClickListener(null);
    rlOperatorView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
