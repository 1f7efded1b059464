/*
 * Binds the emergency_contact_add layout to typed, final view references so callers can reach its
 * buttons, rows and labels without repeated lookups. Both inflate methods inflate the layout and
 * end in bind, and callers can also pass an already inflated root straight to bind. bind looks up
 * eighteen child ids in a fixed order. It either builds the binding from all of them or throws
 * naming the first id not found, so an instance built through bind never holds a null view.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class EmergencyContactAddBinding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns; bind casts the view it receives to
     * RelativeLayout, so the layout's top element must be one.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final LinearLayout llCountryCode;
    @NonNull
    public final RelativeLayout rlEmergencyContact;
    @NonNull
    public final RelativeLayout rlGender;
    @NonNull
    public final RelativeLayout rlName;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final RelativeLayout rlRelation;
    @NonNull
    public final TextView textView2;
    /**
     * Custom widget from the app's widget package; bind fails unless the layout contains the
     * titleBar id.
     */
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneHint;
    @NonNull
    public final TextView tvRelation;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvTraineeNameHint;

    /**
     * Stores each view exactly as given without checking it; bind is the path that ensures none is
     * null, so direct callers carry that duty themselves.
     */
    public EmergencyContactAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
            @NonNull Button btnSave, @NonNull ImageView ivCheck, @NonNull LinearLayout llCountryCode,
            @NonNull RelativeLayout rlEmergencyContact, @NonNull RelativeLayout rlGender,
            @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPhone,
            @NonNull RelativeLayout rlRelation, @NonNull TextView textView2, @NonNull TitleBar titleBar,
            @NonNull TextView tvCountryCode, @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvPhoneHint, @NonNull TextView tvRelation, @NonNull TextView tvSex,
            @NonNull TextView tvTraineeNameHint) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.ivCheck = ivCheck;
        this.llCountryCode = llCountryCode;
        this.rlEmergencyContact = rlEmergencyContact;
        this.rlGender = rlGender;
        this.rlName = rlName;
        this.rlPhone = rlPhone;
        this.rlRelation = rlRelation;
        this.textView2 = textView2;
        this.titleBar = titleBar;
        this.tvCountryCode = tvCountryCode;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPhoneHint = tvPhoneHint;
        this.tvRelation = tvRelation;
        this.tvSex = tvSex;
        this.tvTraineeNameHint = tvTraineeNameHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmergencyContactAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmergencyContactAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view manually below; passing parent
        // still lets the inflater build the root's layout params from that parent.
        View root = inflater.inflate(R.layout.emergency_contact_add, parent, false);
        // parent is dereferenced here, so attachToParent true with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmergencyContactAddBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labeled block is the single failure exit: any failed lookup breaks out with id still
        // holding the failing resource id and skips the constructor call.
        missingId: {
            id = R.id.btn_delete;
            Button btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ll_country_code;
            LinearLayout llCountryCode = rootView.findViewById(id);
            if (llCountryCode == null) {
                break missingId;
            }

            id = R.id.rl_emergency_contact;
            RelativeLayout rlEmergencyContact = rootView.findViewById(id);
            if (rlEmergencyContact == null) {
                break missingId;
            }

            id = R.id.rl_gender;
            RelativeLayout rlGender = rootView.findViewById(id);
            if (rlGender == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = rootView.findViewById(id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.rl_phone;
            RelativeLayout rlPhone = rootView.findViewById(id);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.rl_relation;
            RelativeLayout rlRelation = rootView.findViewById(id);
            if (rlRelation == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_country_code;
            TextView tvCountryCode = rootView.findViewById(id);
            if (tvCountryCode == null) {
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

            id = R.id.tv_phone_hint;
            TextView tvPhoneHint = rootView.findViewById(id);
            if (tvPhoneHint == null) {
                break missingId;
            }

            id = R.id.tv_relation;
            TextView tvRelation = rootView.findViewById(id);
            if (tvRelation == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = rootView.findViewById(id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_trainee_name_hint;
            TextView tvTraineeNameHint = rootView.findViewById(id);
            if (tvTraineeNameHint == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new EmergencyContactAddBinding((RelativeLayout) rootView, btnDelete, btnSave,
                    ivCheck, llCountryCode, rlEmergencyContact, rlGender, rlName, rlPhone, rlRelation,
                    textView2, titleBar, tvCountryCode, tvName, tvPhone, tvPhoneHint, tvRelation,
                    tvSex, tvTraineeNameHint);
        }
        // Turns the numeric id into its full resource name for the message; for example, a layout
        // without tv_sex yields a message ending in id/tv_sex.
        String missingId = rootView.getResources().getResourceName(id);
        // The throw stops construction entirely, so no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
