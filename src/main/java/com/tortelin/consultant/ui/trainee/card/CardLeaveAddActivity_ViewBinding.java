/*
 * Connects CardLeaveAddActivity's annotated fields to the views in its layout and sends clicks to
 * its onClick. The constructor looks each view up under the given root, casts it to the field's
 * type and assigns it. Nine clickable views each get a DebouncingOnClickListener that calls
 * target.onClick, and each of these views is kept in one of the view7f… fields. unbind undoes all
 * of this: it nulls the activity's view fields, detaches every listener and drops the kept views.
 * It may run only once.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class CardLeaveAddActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind finds null and throws.
     */
    public CardLeaveAddActivity target;

    /**
     * Each of these nine fields keeps a view that got a click listener, so that unbind can detach
     * it later.
     */
    public View view7f0902ea;
    public View view7f0905d6;
    public View view7f09067b;
    public View view7f0905eb;
    public View view7f0905a5;
    public View view7f090637;
    public View view7f09066c;
    public View view7f090904;
    public View view7f09059d;

    @UiThread
    public CardLeaveAddActivity_ViewBinding(CardLeaveAddActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardLeaveAddActivity_ViewBinding(final CardLeaveAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the view is missing or has another type. The quoted
        // string is only used in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvAllowLeave = Utils.findRequiredViewAsType(source, R.id.tv_allow_leave, "field 'tvAllowLeave'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
        target.etPayAmount = Utils.findRequiredViewAsType(source, R.id.et_pay_amount, "field 'etPayAmount'", EditText.class);
        target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
        target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
        // The delete icon is both a field and a click target. It is looked up once, cast for the
        // field, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_delete_photo, "field 'ivDeletePhoto' and method 'onClick'");
        target.ivDeletePhoto = Utils.castView(view, R.id.iv_delete_photo, "field 'ivDeletePhoto'", ImageView.class);
        view7f0902ea = view;
        // Debouncing drops rapid repeat clicks. A click that passes goes to the activity's shared
        // onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // riv is only assigned to its field and gets no listener.
        target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
        // The views from here on are click targets with no field in the activity, so they are
        // found without a cast.
        view = Utils.findRequiredView(source, R.id.rl_day, "method 'onClick'");
        view7f0905d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_start_date, "method 'onClick'");
        view7f09067b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_end_date, "method 'onClick'");
        view7f0905eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_amount, "method 'onClick'");
        view7f0905a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pay_method, "method 'onClick'");
        view7f090637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_seller, "method 'onClick'");
        view7f09066c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        view7f090904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_photo, "method 'onClick'");
        view7f09059d = view;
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
        // target is copied into a local before the field is cleared, so the fields below can still
        // be nulled on that activity.
        CardLeaveAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to the layout's views.
        target.titleBar = null;
        target.tvAllowLeave = null;
        target.tvDay = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.edtComment = null;
        target.etPayAmount = null;
        target.tvPayMethod = null;
        target.tvSeller = null;
        target.ivDeletePhoto = null;
        target.riv = null;

        // Each listener holds the activity, so it is detached before the view reference is
        // dropped, leaving no path from the view back to the activity.
        view7f0902ea.setOnClickListener(null);
        view7f0902ea = null;
        view7f0905d6.setOnClickListener(null);
        view7f0905d6 = null;
        view7f09067b.setOnClickListener(null);
        view7f09067b = null;
        view7f0905eb.setOnClickListener(null);
        view7f0905eb = null;
        view7f0905a5.setOnClickListener(null);
        view7f0905a5 = null;
        view7f090637.setOnClickListener(null);
        view7f090637 = null;
        view7f09066c.setOnClickListener(null);
        view7f09066c = null;
        view7f090904.setOnClickListener(null);
        view7f090904 = null;
        view7f09059d.setOnClickListener(null);
        view7f09059d = null;
    }
}
