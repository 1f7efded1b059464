/*
 * Binds the views of a CardTransferCenterActivity layout to the activity's fields and routes
 * clicks on eight views to the activity's onClick, in the form ButterKnife's generated bindings
 * take. The constructor finds each view under the given root and stores thirteen references on the
 * target. It also keeps its own references to the eight clickable views so that unbind can detach
 * their listeners. unbind may run only once, after construction: it clears the target's fields and
 * the listeners, and a second call throws.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class CardTransferCenterActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can null the activity's fields; unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    public CardTransferCenterActivity target;

    /**
     * Clickable views are kept only so that unbind can remove their listeners and drop the
     * references; of these, only rl_available_center is also exposed as a field on the target.
     */
    public View viewAvailableCenter;
    public View viewCenter;
    public View viewCard;
    public View viewSubmitDate;
    public View viewAmount;
    public View viewPayMethod;
    public View viewOperator;
    public View viewSubmit;

    @UiThread
    public CardTransferCenterActivity_ViewBinding(CardTransferCenterActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardTransferCenterActivity_ViewBinding(final CardTransferCenterActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is
        // missing from the layout or, for the typed variant, when the view has a different class,
        // so a mismatched layout fails at bind time.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.tvOldCardName = Utils.findRequiredViewAsType(source, R.id.tv_old_card_name, "field 'tvOldCardName'", TextView.class);
        target.tvOldCardInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_old_card_info_1, "field 'tvOldCardInfo1'", TextView.class);
        target.tvOldCardInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_old_card_info_2, "field 'tvOldCardInfo2'", TextView.class);
        target.tvNewCenter = Utils.findRequiredViewAsType(source, R.id.tv_new_center, "field 'tvNewCenter'", TextView.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        target.tvAvailableCenter = Utils.findRequiredViewAsType(source, R.id.tv_available_center, "field 'tvAvailableCenter'", TextView.class);
        target.tvSubmitDate = Utils.findRequiredViewAsType(source, R.id.tv_submit_date, "field 'tvSubmitDate'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
        target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
        target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
        // One lookup serves both the field and the click listener; castView adds only the
        // RelativeLayout type check.
        view = Utils.findRequiredView(source, R.id.rl_available_center, "field 'rlAvailableCenter' and method 'onClick'");
        target.rlAvailableCenter = Utils.castView(view, R.id.rl_available_center, "field 'rlAvailableCenter'", RelativeLayout.class);
        viewAvailableCenter = view;
        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // pending in the same frame, so a double tap reaches onClick once; every listener passes
        // the view on so that the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_center, "method 'onClick'");
        viewCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_card, "method 'onClick'");
        viewCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_submit_date, "method 'onClick'");
        viewSubmitDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_amount, "method 'onClick'");
        viewAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pay_method, "method 'onClick'");
        viewPayMethod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_operator, "method 'onClick'");
        viewOperator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The submit button is the only text view among the clickable ones and shares the same
        // onClick entry point.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is read and cleared before any other work, so a second call hits the
        // IllegalStateException rather than touching a null activity.
        CardTransferCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the views from the activity once the screen is torn down.
        target.titleBar = null;
        target.tvOldCardName = null;
        target.tvOldCardInfo1 = null;
        target.tvOldCardInfo2 = null;
        target.tvNewCenter = null;
        target.tvCardType = null;
        target.tvAvailableCenter = null;
        target.tvSubmitDate = null;
        target.tvAmount = null;
        target.tvPayMethod = null;
        target.tvOperator = null;
        target.edtComment = null;
        target.rlAvailableCenter = null;

        // Each listener reaches the activity through target, so it is removed before the view
        // reference is dropped.
        viewAvailableCenter.setOnClickListener(null);
        viewAvailableCenter = null;
        viewCenter.setOnClickListener(null);
        viewCenter = null;
        viewCard.setOnClickListener(null);
        viewCard = null;
        viewSubmitDate.setOnClickListener(null);
        viewSubmitDate = null;
        viewAmount.setOnClickListener(null);
        viewAmount = null;
        viewPayMethod.setOnClickListener(null);
        viewPayMethod = null;
        viewOperator.setOnClickListener(null);
        viewOperator = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
