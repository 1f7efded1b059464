/*
 * Wraps the select_trainer_list layout. inflate builds the view tree and passes its root to bind,
 * which finds three children by id in a fixed order. bind then builds the binding, or throws an
 * exception naming the first id it could not find. The result holds the root and those children as
 * final fields.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class SelectTrainerListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvTotalMember;

    public SelectTrainerListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
            @NonNull TitleBar titleBar, @NonNull TextView tvTotalMember) {
        this.rootView = rootView;
        this.rv = rv;
        this.titleBar = titleBar;
        this.tvTotalMember = tvTotalMember;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectTrainerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectTrainerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent give the root its layout parameters
        // without adding it. The explicit addView below adds it only when attachToParent is true.
        View root = inflater.inflate(R.layout.select_trainer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectTrainerListBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            // This lookup uses titleBar, so a layout whose title bar carries the id title_bar
            // would fail here, with that name in the message.
            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_total_member;
            TextView tvTotalMember = rootView.findViewById(id);
            if (tvTotalMember == null) {
                break missingId;
            }

            // findViewById searches the root and its descendants, but the cast additionally
            // requires the root itself to be a RelativeLayout.
            return new SelectTrainerListBinding((RelativeLayout) rootView, rv, titleBar,
                    tvTotalMember);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
