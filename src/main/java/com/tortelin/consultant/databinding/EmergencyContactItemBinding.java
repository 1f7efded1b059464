/*
 * Binds the emergency_contact_item layout, a RelativeLayout with a call icon and four labels, to
 * typed fields. inflate builds the view tree and hands it to bind. bind looks up the icon and the
 * labels, throws naming the first missing id, and otherwise constructs the binding. Unlike the
 * other views, the rl field is not looked up, because it is the root itself.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class EmergencyContactItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivCall;
    /**
     * Same object as rootView; bind assigns it from the cast root rather than from a findViewById
     * call, so it needs no id of its own in the layout.
     */
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView tvEmergencyContact;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRelation;

    public EmergencyContactItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCall,
            @NonNull RelativeLayout rl, @NonNull TextView tvEmergencyContact,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRelation) {
        this.rootView = rootView;
        this.ivCall = ivCall;
        this.rl = rl;
        this.tvEmergencyContact = tvEmergencyContact;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvRelation = tvRelation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmergencyContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmergencyContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.emergency_contact_item, parent, false);
        // With true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmergencyContactItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_call;
            ImageView ivCall = rootView.findViewById(id);
            if (ivCall == null) {
                break missingId;
            }

            // Casting here means a root that is not a RelativeLayout fails with ClassCastException
            // after the icon lookup and before any label lookup.
            RelativeLayout rl = (RelativeLayout) rootView;

            id = R.id.tv_emergency_contact;
            TextView tvEmergencyContact = rootView.findViewById(id);
            if (tvEmergencyContact == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_relation;
            TextView tvRelation = rootView.findViewById(id);
            if (tvRelation == null) {
                break missingId;
            }

            return new EmergencyContactItemBinding((RelativeLayout) rootView, ivCall, rl,
                    tvEmergencyContact, tvName, tvPhone, tvRelation);
        }
        // id holds whichever lookup broke out; for example, if only tv_phone is absent, the
        // message names it, since the earlier ids resolved and tv_relation was never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
