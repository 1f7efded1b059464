/*
 * Connects ScheduleTrainingThemeSettingActivity's title bar and seven weekday text fields to views
 * in its layout, and sends clicks on the save view to onViewClicked. Each lookup throws if the
 * view is missing or of another type. unbind clears the fields and the save listener, and throws
 * if it is called a second time.
 */
package com.tortelin.consultant.ui.schedule;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class ScheduleTrainingThemeSettingActivity_ViewBinding implements Unbinder {
    public ScheduleTrainingThemeSettingActivity target;

    /**
     * Kept only so that unbind can remove the save view's listener.
     */
    public View view7f090b7f;

    @UiThread
    public ScheduleTrainingThemeSettingActivity_ViewBinding(ScheduleTrainingThemeSettingActivity target) {
        // Searches the window's decor view, so the layout has to be set first; the activity's
        // setRootView calls setContentView before it binds.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScheduleTrainingThemeSettingActivity_ViewBinding(final ScheduleTrainingThemeSettingActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.edt1 = Utils.findRequiredViewAsType(source, R.id.edt_1, "field 'edt1'", EditText.class);
        target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt_2, "field 'edt2'", EditText.class);
        target.edt3 = Utils.findRequiredViewAsType(source, R.id.edt_3, "field 'edt3'", EditText.class);
        target.edt4 = Utils.findRequiredViewAsType(source, R.id.edt_4, "field 'edt4'", EditText.class);
        target.edt5 = Utils.findRequiredViewAsType(source, R.id.edt_5, "field 'edt5'", EditText.class);
        target.edt6 = Utils.findRequiredViewAsType(source, R.id.edt_6, "field 'edt6'", EditText.class);
        target.edt7 = Utils.findRequiredViewAsType(source, R.id.edt_7, "field 'edt7'", EditText.class);
        // The quoted text names the bound method in the error thrown if tv_save is missing.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view7f090b7f = view;
        // The debouncing listener ignores a second tap until the main thread re-enables it, which
        // keeps a double tap from sending two saves.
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
        ScheduleTrainingThemeSettingActivity target = this.target;
        // A second unbind finds target already null and throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.edt1 = null;
        target.edt2 = null;
        target.edt3 = null;
        target.edt4 = null;
        target.edt5 = null;
        target.edt6 = null;
        target.edt7 = null;

        view7f090b7f.setOnClickListener(null);
        view7f090b7f = null;
    }
}
