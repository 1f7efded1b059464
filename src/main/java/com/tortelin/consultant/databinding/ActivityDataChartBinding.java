/*
 * Wraps the data chart layout, whose root is a LinearLayout, in an object with one final field per
 * required view, including the project's TitleBar and EmptyLayout widgets. The inflate methods
 * build the hierarchy from R.layout.activity_data_chart and pass the root to bind. bind looks up
 * twelve ids in a fixed order and either constructs the binding or throws, naming the first id it
 * could not find. Callers then read fields such as recyclerView or tvTotalPrice directly instead
 * of calling findViewById.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityDataChartBinding implements ViewBinding {
    /**
     * Held as LinearLayout because bind casts the passed root to that type, so a root of any other
     * class ends in ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EmptyLayout emptyLayout1;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTotalCard;

    @NonNull
    public final RelativeLayout rlTotalPrice;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvTotalCard;

    @NonNull
    public final TextView tvTotalCardHint;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPriceHint;

    /**
     * vSelectCard and vSelectPrice are plain Views, so only the View API, such as visibility or
     * background, is available on them without a cast.
     */
    @NonNull
    public final View vSelectCard;

    @NonNull
    public final View vSelectPrice;

    /**
     * Assigns each argument to its field unchanged. After the root, the parameter order matches
     * the order in which bind looks the views up.
     */
    public ActivityDataChartBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout emptyLayout1,
            @NonNull View line, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTotalCard,
            @NonNull RelativeLayout rlTotalPrice, @NonNull TitleBar titleBar, @NonNull TextView tvTotalCard,
            @NonNull TextView tvTotalCardHint, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceHint,
            @NonNull View vSelectCard, @NonNull View vSelectPrice) {
        this.rootView = rootView;
        this.emptyLayout1 = emptyLayout1;
        this.line = line;
        this.recyclerView = recyclerView;
        this.rlTotalCard = rlTotalCard;
        this.rlTotalPrice = rlTotalPrice;
        this.titleBar = titleBar;
        this.tvTotalCard = tvTotalCard;
        this.tvTotalCardHint = tvTotalCardHint;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceHint = tvTotalPriceHint;
        this.vSelectCard = vSelectCard;
        this.vSelectPrice = vSelectPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams from its XML, so the caller that adds it to a
     * container decides its size.
     */
    @NonNull
    public static ActivityDataChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed to false so that inflate returns the layout root, not the parent.
        // Attaching then happens through addView only when asked, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_data_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose root is a LinearLayout and whose tree holds all twelve ids, whether
     * it came from inflate or from elsewhere.
     */
    @NonNull
    public static ActivityDataChartBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id first, so a break leaves id pointing at the failed
        // lookup. For example, with emptyLayout_1, line and recyclerView present but rl_total_card
        // absent, the fourth step breaks and the message names rl_total_card.
        missingId: {
            id = R.id.emptyLayout_1;
            EmptyLayout emptyLayout1 = rootView.findViewById(id);
            if (emptyLayout1 == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_total_card;
            RelativeLayout rlTotalCard = rootView.findViewById(id);
            if (rlTotalCard == null) {
                break missingId;
            }

            id = R.id.rl_total_price;
            RelativeLayout rlTotalPrice = rootView.findViewById(id);
            if (rlTotalPrice == null) {
                break missingId;
            }

            // findViewById is generic, so the view found at titleBar must be a TitleBar or a
            // subclass; otherwise this assignment throws ClassCastException.
            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_total_card;
            TextView tvTotalCard = rootView.findViewById(id);
            if (tvTotalCard == null) {
                break missingId;
            }

            id = R.id.tv_total_card_hint;
            TextView tvTotalCardHint = rootView.findViewById(id);
            if (tvTotalCardHint == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price_hint;
            TextView tvTotalPriceHint = rootView.findViewById(id);
            if (tvTotalPriceHint == null) {
                break missingId;
            }

            id = R.id.v_select_card;
            View vSelectCard = rootView.findViewById(id);
            if (vSelectCard == null) {
                break missingId;
            }

            id = R.id.v_select_price;
            View vSelectPrice = rootView.findViewById(id);
            if (vSelectPrice == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The root cast is the last step, so a
            // wrongly typed root is detected only after all ids are known to be present.
            return new ActivityDataChartBinding((LinearLayout) rootView, emptyLayout1, line, recyclerView, rlTotalCard,
                    rlTotalPrice, titleBar, tvTotalCard, tvTotalCardHint, tvTotalPrice, tvTotalPriceHint, vSelectCard,
                    vSelectPrice);
        }
        // Converts the numeric id into a readable name, such as com.tortelin.consultant:id/titleBar.
        String missingId = rootView.getResources().getResourceName(id);
        // This exception also propagates out of both inflate methods, since they return bind's
        // result directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
