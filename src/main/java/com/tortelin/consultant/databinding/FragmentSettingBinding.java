/*
 * Holds typed references to the nine child views of the fragment_setting layout, rooted at a
 * LinearLayout. The inflate methods build the tree and pass its root to bind, which finds each id
 * in order, stops at the first one absent and reports its resource name in a NullPointerException;
 * on success it calls the constructor, which only stores the references.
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

public final class FragmentSettingBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; a root of another type makes bind throw a
     * ClassCastException after the child lookups succeed.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final RelativeLayout rlAbout;

    @NonNull
    public final RelativeLayout rlCheckVersion;

    @NonNull
    public final RelativeLayout rlHelp;

    @NonNull
    public final RelativeLayout rlUrl;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvVersion;

    public FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
            @NonNull ImageView imageView4, @NonNull ImageView imageView6,
            @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlCheckVersion,
            @NonNull RelativeLayout rlHelp, @NonNull RelativeLayout rlUrl, @NonNull TextView tvDesc,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.imageView4 = imageView4;
        this.imageView6 = imageView6;
        this.rlAbout = rlAbout;
        this.rlCheckVersion = rlCheckVersion;
        this.rlHelp = rlHelp;
        this.rlUrl = rlUrl;
        this.tvDesc = tvDesc;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent throws at parent.addView, so a
     * parent is required whenever attaching is requested.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root take layout params fitting that container, while
        // the value bound stays this layout's root rather than the parent the inflater would
        // return if it attached.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom and each assigns id first; if btn_logout is found but
        // imageView4 is not, the break leaves id at the imageView4 id and the remaining seven ids
        // are never searched.
        missingId: {
            id = R.id.btn_logout;
            Button btnLogout = rootView.findViewById(id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.rl_about;
            RelativeLayout rlAbout = rootView.findViewById(id);
            if (rlAbout == null) {
                break missingId;
            }

            id = R.id.rl_check_version;
            RelativeLayout rlCheckVersion = rootView.findViewById(id);
            if (rlCheckVersion == null) {
                break missingId;
            }

            id = R.id.rl_help;
            RelativeLayout rlHelp = rootView.findViewById(id);
            if (rlHelp == null) {
                break missingId;
            }

            id = R.id.rl_url;
            RelativeLayout rlUrl = rootView.findViewById(id);
            if (rlUrl == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            return new FragmentSettingBinding((LinearLayout) rootView, btnLogout, imageView4,
                    imageView6, rlAbout, rlCheckVersion, rlHelp, rlUrl, tvDesc, tvVersion);
        }
        // id holds the first absent id, turned into its package:type/entry resource name so the
        // message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
