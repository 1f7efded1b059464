/*
 * Holds typed references to the views of the fragment_revenue layout, each found once by id so
 * callers skip repeated lookups. Either inflate method builds the view tree and hands its root to
 * bind, which looks up all 25 child ids in a fixed order and then calls the constructor; bind can
 * also be called directly on a tree that already exists. Two entries, v_dashboard_card and
 * v_permission_hint, are wrapped in their own binding types rather than stored as plain views.
 * Once built, every field is final and is taken from the tree whose root getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;

public final class FragmentRevenueBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; a tree with another root type fails with a
     * ClassCastException, but only after every child lookup has succeeded.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clChainCenterTop;

    @NonNull
    public final EmptyLayout el;

    @NonNull
    public final ImageView ivDepositUsed;

    @NonNull
    public final RelativeLayout rlDashboardCard;

    @NonNull
    public final RelativeLayout rlDepositTop;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout srl;

    @NonNull
    public final TextView tvHeadquartersTotalAmount;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalAmountHint;

    @NonNull
    public final TextView tvTotalDepositUsedAmount;

    @NonNull
    public final TextView tvTotalDepositUsedHint;

    @NonNull
    public final View vBranches;

    @NonNull
    public final View vBranchesLine;

    /**
     * Not the view found under v_dashboard_card but a binding made from it, so that view's
     * children are reached through this object.
     */
    @NonNull
    public final ItemAdminDashboardCardBinding vDashboardCard;

    @NonNull
    public final View vHeadquartersTotalAmount;

    @NonNull
    public final View vHeadquartersTotalAmountLine;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine2;

    /**
     * Like vDashboardCard, a nested binding over the view found under v_permission_hint rather
     * than the raw view.
     */
    @NonNull
    public final PermissionHintBinding vPermissionHint;

    @NonNull
    public final View vTotalAmount;

    @NonNull
    public final View vTotalAmountLine;

    @NonNull
    public final View vTotalDepositUsedAmount;

    @NonNull
    public final View vTotalDepositUsedLine;

    /**
     * Stores each argument as given, with no null checks; bind only calls this after every
     * reference was found, so code calling it directly must supply a complete, matching set
     * itself.
     */
    public FragmentRevenueBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clChainCenterTop, @NonNull EmptyLayout el,
            @NonNull ImageView ivDepositUsed, @NonNull RelativeLayout rlDashboardCard,
            @NonNull RelativeLayout rlDepositTop, @NonNull RelativeLayout rlTop,
            @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl,
            @NonNull TextView tvHeadquartersTotalAmount, @NonNull TextView tvTotalAmount,
            @NonNull TextView tvTotalAmountHint, @NonNull TextView tvTotalDepositUsedAmount,
            @NonNull TextView tvTotalDepositUsedHint, @NonNull View vBranches,
            @NonNull View vBranchesLine, @NonNull ItemAdminDashboardCardBinding vDashboardCard,
            @NonNull View vHeadquartersTotalAmount, @NonNull View vHeadquartersTotalAmountLine,
            @NonNull View vLine, @NonNull View vLine2, @NonNull PermissionHintBinding vPermissionHint,
            @NonNull View vTotalAmount, @NonNull View vTotalAmountLine,
            @NonNull View vTotalDepositUsedAmount, @NonNull View vTotalDepositUsedLine) {
        this.rootView = rootView;
        this.clChainCenterTop = clChainCenterTop;
        this.el = el;
        this.ivDepositUsed = ivDepositUsed;
        this.rlDashboardCard = rlDashboardCard;
        this.rlDepositTop = rlDepositTop;
        this.rlTop = rlTop;
        this.rv = rv;
        this.srl = srl;
        this.tvHeadquartersTotalAmount = tvHeadquartersTotalAmount;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountHint = tvTotalAmountHint;
        this.tvTotalDepositUsedAmount = tvTotalDepositUsedAmount;
        this.tvTotalDepositUsedHint = tvTotalDepositUsedHint;
        this.vBranches = vBranches;
        this.vBranchesLine = vBranchesLine;
        this.vDashboardCard = vDashboardCard;
        this.vHeadquartersTotalAmount = vHeadquartersTotalAmount;
        this.vHeadquartersTotalAmountLine = vHeadquartersTotalAmountLine;
        this.vLine = vLine;
        this.vLine2 = vLine2;
        this.vPermissionHint = vPermissionHint;
        this.vTotalAmount = vTotalAmount;
        this.vTotalAmountLine = vTotalAmountLine;
        this.vTotalDepositUsedAmount = vTotalDepositUsedAmount;
        this.vTotalDepositUsedLine = vTotalDepositUsedLine;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no container to build layout params from, so the root's own
     * layout_ attributes are not turned into params until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentRevenueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because
     * parent.addView is called on it directly.
     */
    @NonNull
    public static FragmentRevenueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed so the root's layout params are built for that container, but false
        // keeps the inflater from attaching; attaching is done in the next step, so the method
        // always binds the layout's own root rather than the parent the inflater would return.
        View root = inflater.inflate(R.layout.fragment_revenue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose descendants carry these ids, whether it came from inflate or
     * elsewhere; findViewById searches the whole subtree, so the views need not be direct
     * children.
     */
    @NonNull
    public static FragmentRevenueBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so when a lookup fails and the block is left early, id
        // still names the view that was absent.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; only when
        // all 25 lookups succeed does the return inside it run. Lookups stop at the first absent
        // view: if cl_chain_center_top and el are found but iv_deposit_used is not, id ends as the
        // iv_deposit_used id and the later views are never searched.
        missingId: {
            id = R.id.cl_chain_center_top;
            ConstraintLayout clChainCenterTop = rootView.findViewById(id);
            if (clChainCenterTop == null) {
                break missingId;
            }

            id = R.id.el;
            EmptyLayout el = rootView.findViewById(id);
            if (el == null) {
                break missingId;
            }

            id = R.id.iv_deposit_used;
            ImageView ivDepositUsed = rootView.findViewById(id);
            if (ivDepositUsed == null) {
                break missingId;
            }

            id = R.id.rl_dashboard_card;
            RelativeLayout rlDashboardCard = rootView.findViewById(id);
            if (rlDashboardCard == null) {
                break missingId;
            }

            id = R.id.rl_deposit_top;
            RelativeLayout rlDepositTop = rootView.findViewById(id);
            if (rlDepositTop == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SwipeRefreshLayout srl = rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tv_headquarters_total_amount;
            TextView tvHeadquartersTotalAmount = rootView.findViewById(id);
            if (tvHeadquartersTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = rootView.findViewById(id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_amount_hint;
            TextView tvTotalAmountHint = rootView.findViewById(id);
            if (tvTotalAmountHint == null) {
                break missingId;
            }

            id = R.id.tv_total_deposit_used_amount;
            TextView tvTotalDepositUsedAmount = rootView.findViewById(id);
            if (tvTotalDepositUsedAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_deposit_used_hint;
            TextView tvTotalDepositUsedHint = rootView.findViewById(id);
            if (tvTotalDepositUsedHint == null) {
                break missingId;
            }

            id = R.id.v_branches;
            View vBranches = rootView.findViewById(id);
            if (vBranches == null) {
                break missingId;
            }

            id = R.id.v_branches_line;
            View vBranchesLine = rootView.findViewById(id);
            if (vBranchesLine == null) {
                break missingId;
            }

            id = R.id.v_dashboard_card;
            View vDashboardCard = rootView.findViewById(id);
            if (vDashboardCard == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before the remaining
            // lookups; if a later id is absent, this object is simply discarded when the exception
            // is thrown.
            ItemAdminDashboardCardBinding binding_vDashboardCard = ItemAdminDashboardCardBinding.bind(vDashboardCard);

            id = R.id.v_headquarters_total_amount;
            View vHeadquartersTotalAmount = rootView.findViewById(id);
            if (vHeadquartersTotalAmount == null) {
                break missingId;
            }

            id = R.id.v_headquarters_total_amount_line;
            View vHeadquartersTotalAmountLine = rootView.findViewById(id);
            if (vHeadquartersTotalAmountLine == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_line_2;
            View vLine2 = rootView.findViewById(id);
            if (vLine2 == null) {
                break missingId;
            }

            id = R.id.v_permission_hint;
            View vPermissionHint = rootView.findViewById(id);
            if (vPermissionHint == null) {
                break missingId;
            }
            // Wrapped the same way as the dashboard card: the result of
            // PermissionHintBinding.bind, not the raw view, goes to the constructor.
            PermissionHintBinding binding_vPermissionHint = PermissionHintBinding.bind(vPermissionHint);

            id = R.id.v_total_amount;
            View vTotalAmount = rootView.findViewById(id);
            if (vTotalAmount == null) {
                break missingId;
            }

            id = R.id.v_total_amount_line;
            View vTotalAmountLine = rootView.findViewById(id);
            if (vTotalAmountLine == null) {
                break missingId;
            }

            id = R.id.v_total_deposit_used_amount;
            View vTotalDepositUsedAmount = rootView.findViewById(id);
            if (vTotalDepositUsedAmount == null) {
                break missingId;
            }

            id = R.id.v_total_deposit_used_line;
            View vTotalDepositUsedLine = rootView.findViewById(id);
            if (vTotalDepositUsedLine == null) {
                break missingId;
            }

            // The root cast happens only here, after every child id has been found.
            return new FragmentRevenueBinding((RelativeLayout) rootView, clChainCenterTop, el,
                    ivDepositUsed, rlDashboardCard, rlDepositTop, rlTop, rv, srl,
                    tvHeadquartersTotalAmount, tvTotalAmount, tvTotalAmountHint,
                    tvTotalDepositUsedAmount, tvTotalDepositUsedHint, vBranches, vBranchesLine,
                    binding_vDashboardCard, vHeadquartersTotalAmount, vHeadquartersTotalAmountLine,
                    vLine, vLine2, binding_vPermissionHint, vTotalAmount, vTotalAmountLine,
                    vTotalDepositUsedAmount, vTotalDepositUsedLine);
        }
        // Turns the numeric id of the first absent view into its full resource name of the form
        // package:type/entry, so the message names the view, as in the iv_deposit_used example
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        // Reporting the absent view here keeps a null from ever reaching the fields, all of which
        // are marked @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
