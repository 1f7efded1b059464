/*
 * Binds one select_trainer_list_item row. inflate creates the row, optionally adds it to a parent,
 * and passes the root to bind. bind requires riv_head and then tv_trainer_name to be present
 * before building the object. A missing one ends the lookup and raises an exception naming it.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class SelectTrainerListItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageTextView rivHead;

    @NonNull
    public final TextView tvTrainerName;

    public SelectTrainerListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageTextView rivHead, @NonNull TextView tvTrainerName) {
        this.rootView = rootView;
        this.rivHead = rivHead;
        this.tvTrainerName = tvTrainerName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectTrainerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not turned into layout parameters.
        // A container that later adds the row without parameters falls back to its defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectTrainerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_trainer_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectTrainerListItemBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so the error can name the missing view.
        int id;
        // If riv_head is absent, id still holds R.id.riv_head at the break, tv_trainer_name is
        // never searched, and the message names riv_head.
        missingId: {
            id = R.id.riv_head;
            ImageTextView rivHead = rootView.findViewById(id);
            if (rivHead == null) {
                break missingId;
            }

            id = R.id.tv_trainer_name;
            TextView tvTrainerName = rootView.findViewById(id);
            if (tvTrainerName == null) {
                break missingId;
            }

            // Both children are passed as found; the cast fails with ClassCastException if the
            // row's root is not a RelativeLayout.
            return new SelectTrainerListItemBinding((RelativeLayout) rootView, rivHead,
                    tvTrainerName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
