/*
 * Connects the activity's view fields to the layout and routes taps on seven views to its
 * onViewClicked; ButterKnife.bind(this) in the activity creates it. The constructor finds each
 * view by id, stores it in the matching activity field where one exists, and attaches a debouncing
 * listener. unbind() then nulls those fields and detaches every listener. References to the
 * clickable views are kept here so unbind can detach listeners even from views the activity has no
 * field for.
 */
package com.tortelin.consultant.ui.trainee;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class EmergencyContactAddActivity_ViewBinding implements Unbinder {
    public EmergencyContactAddActivity target;

    public View rlNameView;
    public View rlGenderView;
    public View btnDeleteView;
    public View rlPhoneView;
    public View rlRelationView;
    public View rlEmergencyContactView;
    public View btnSaveView;

    @UiThread
    public EmergencyContactAddActivity_ViewBinding(EmergencyContactAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmergencyContactAddActivity_ViewBinding(final EmergencyContactAddActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // description string names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        View view;
        // Each clickable row is found once and used twice: it is cast into the activity field and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
        target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        rlNameView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a rapid second tap does not reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender' and method 'onViewClicked'");
        target.rlGender = Utils.castView(view, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
        rlGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_phone, rl_relation, rl_emergency_contact and btn_save have no activity field; only
        // this class holds them.
        view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
        rlPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_relation, "method 'onViewClicked'");
        rlRelationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_emergency_contact, "method 'onViewClicked'");
        rlEmergencyContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        btnSaveView = view;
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
        EmergencyContactAddActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvSex = null;
        target.tvRelation = null;
        target.ivCheck = null;
        target.rlName = null;
        target.rlGender = null;
        target.btnDelete = null;

        // Detaching the listeners drops the anonymous listeners' references to the activity.
        rlNameView.setOnClickListener(null);
        rlNameView = null;
        rlGenderView.setOnClickListener(null);
        rlGenderView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        rlPhoneView.setOnClickListener(null);
        rlPhoneView = null;
        rlRelationView.setOnClickListener(null);
        rlRelationView = null;
        rlEmergencyContactView.setOnClickListener(null);
        rlEmergencyContactView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
