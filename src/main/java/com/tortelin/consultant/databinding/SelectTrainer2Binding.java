/*
 * Connects the select_trainer_2 layout to typed fields. Either inflate method builds the view tree
 * and hands its root to bind. bind looks up five child views by id in a fixed order and passes
 * them, with the root, to the constructor. It stops at the first id it cannot find and throws an
 * exception naming that id. A finished binding only holds final references, read through its
 * fields or getRoot.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class SelectTrainer2Binding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ClearEditText edt;

    @NonNull
    public final EmptyLayout el;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBar titleBar;

    public SelectTrainer2Binding(@NonNull RelativeLayout rootView, @NonNull ClearEditText edt,
            @NonNull EmptyLayout el, @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.edt = edt;
        this.el = el;
        this.rlSearch = rlSearch;
        this.rv = rv;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectTrainer2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectTrainer2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters for
        // the root. The next line does the attaching when asked, and passing true for
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.select_trainer_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectTrainer2Binding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so the error can name the missing view.
        int id;
        // For example, if edt and el are found but rl_search is not, the break leaves id at
        // R.id.rl_search. rv and title_bar are never searched, and the message below names
        // rl_search.
        missingId: {
            id = R.id.edt;
            // findViewById is generic, so assigning its result to a ClearEditText casts
            // implicitly. A view of another class under this id throws ClassCastException rather
            // than the missing-view error.
            ClearEditText edt = rootView.findViewById(id);
            if (edt == null) {
                break missingId;
            }

            id = R.id.el;
            EmptyLayout el = rootView.findViewById(id);
            if (el == null) {
                break missingId;
            }

            id = R.id.rl_search;
            RelativeLayout rlSearch = rootView.findViewById(id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            // This layout uses the id title_bar, while the select_trainer_list binding uses
            // titleBar, so the two ids are not interchangeable.
            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the root itself to be a RelativeLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new SelectTrainer2Binding((RelativeLayout) rootView, edt, el, rlSearch, rv,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
