/*
 * Holds typed references to the views of the activity_register_1 layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and hands its root to bind, which
 * looks up ten child views by id and passes them, with the root, to the constructor. Code that
 * already has an inflated tree can call bind on it directly.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityRegister1Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnCode;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final EditText edtCode;

    @NonNull
    public final EditText edtPassword;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final LinearLayout llCountryCode;

    @NonNull
    public final LinearLayout phoneLoginForm;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvProtocol;

    /**
     * Stores the references exactly as passed, with no null or type checks; bind is the path that
     * makes sure each one was actually found.
     */
    public ActivityRegister1Binding(@NonNull RelativeLayout rootView, @NonNull Button btnCode,
            @NonNull Button btnRegister, @NonNull EditText edtCode, @NonNull EditText edtPassword,
            @NonNull EditText edtPhone, @NonNull LinearLayout llCountryCode,
            @NonNull LinearLayout phoneLoginForm, @NonNull TitleBar titleBar,
            @NonNull TextView tvCountryCode, @NonNull TextView tvProtocol) {
        this.rootView = rootView;
        this.btnCode = btnCode;
        this.btnRegister = btnRegister;
        this.edtCode = edtCode;
        this.edtPassword = edtPassword;
        this.edtPhone = edtPhone;
        this.llCountryCode = llCountryCode;
        this.phoneLoginForm = phoneLoginForm;
        this.titleBar = titleBar;
        this.tvCountryCode = tvCountryCode;
        this.tvProtocol = tvProtocol;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root comes back detached, and because no parent is given,
        // its layout_ attributes from the XML are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root rather than
        // parent; a non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.activity_register_1, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it; the
        // root is added after parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegister1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw, so lookups stop at the first missing id.
        missingId: {
            // The order is fixed: if both btn_code and edt_phone were absent, only btn_code would
            // be named in the error.
            id = R.id.btn_code;
            Button btnCode = rootView.findViewById(id);
            if (btnCode == null) {
                break missingId;
            }

            id = R.id.btn_register;
            Button btnRegister = rootView.findViewById(id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.edt_code;
            EditText edtCode = rootView.findViewById(id);
            if (edtCode == null) {
                break missingId;
            }

            id = R.id.edt_password;
            EditText edtPassword = rootView.findViewById(id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.edt_phone;
            EditText edtPhone = rootView.findViewById(id);
            if (edtPhone == null) {
                break missingId;
            }

            id = R.id.ll_country_code;
            LinearLayout llCountryCode = rootView.findViewById(id);
            if (llCountryCode == null) {
                break missingId;
            }

            id = R.id.phone_login_form;
            LinearLayout phoneLoginForm = rootView.findViewById(id);
            if (phoneLoginForm == null) {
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

            id = R.id.tv_protocol;
            TextView tvProtocol = rootView.findViewById(id);
            if (tvProtocol == null) {
                break missingId;
            }

            // If the bound root is not a RelativeLayout, this cast throws ClassCastException
            // instead of the missing-view error below.
            return new ActivityRegister1Binding((RelativeLayout) rootView, btnCode, btnRegister,
                    edtCode, edtPassword, edtPhone, llCountryCode, phoneLoginForm, titleBar,
                    tvCountryCode, tvProtocol);
        }
        // Reached only through a break, so id still holds the failed lookup; getResourceName turns
        // it into the package-qualified name, of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
