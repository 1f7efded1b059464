/*
 * Connects PrivateTraineeListActivity's view fields and back-button handler to views in its
 * layout, and undoes that later. The constructor looks up each id in the given source view and
 * fails if a required view is missing. unbind clears the fields and removes the listener.
 */
package com.tortelin.consultant.ui.admin.fragment.trainerManager.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.CustomViewPager;

import info.hoang8f.android.segmented.SegmentedGroup;

public class PrivateTraineeListActivity_ViewBinding implements Unbinder {
    public PrivateTraineeListActivity target;

    /**
     * Holds the back button view so unbind can remove its click listener.
     */
    public View view7f0902b8;

    @UiThread
    public PrivateTraineeListActivity_ViewBinding(PrivateTraineeListActivity target) {
        // When no source view is given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivateTraineeListActivity_ViewBinding(final PrivateTraineeListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0902b8 = view;
        // The listener is debounced, so quick repeated taps call target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CustomViewPager.class);
        target.rbList = Utils.findRequiredViewAsType(source, R.id.rb_list, "field 'rbList'", RadioButton.class);
        target.rbCourse = Utils.findRequiredViewAsType(source, R.id.rb_course, "field 'rbCourse'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateTraineeListActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.segmentedGroup = null;
        target.mViewPager = null;
        target.rbList = null;
        target.rbCourse = null;

        view7f0902b8.setOnClickListener(null);
        view7f0902b8 = null;
    }
}
