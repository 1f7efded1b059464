/*
 * Binds four views of a ClassListActivity from a view tree into the activity's fields and clears
 * them again on unbind. Each lookup is required, so a layout without one of these ids fails while
 * binding rather than leaving a null field.
 */
package com.tortelin.consultant.ui.trainingTrainer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public class ClassListActivity_ViewBinding implements Unbinder {
    public ClassListActivity target;

    @UiThread
    public ClassListActivity_ViewBinding(ClassListActivity target) {
        // Searches the window's decor view, so the content view must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassListActivity_ViewBinding(ClassListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.stvClassStatus = Utils.findRequiredViewAsType(source, R.id.stv_class_status, "field 'stvClassStatus'", SuperTextView.class);
        target.stvCourse = Utils.findRequiredViewAsType(source, R.id.stv_course, "field 'stvCourse'", SuperTextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassListActivity target = this.target;
        // Unbind is one-shot: target is nulled right after this check, so a second call throws
        // instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.stvClassStatus = null;
        target.stvCourse = null;
        target.rv = null;
    }
}
