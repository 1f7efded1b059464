/*
 * Renders centers for a multi-select dialog and toggles each center's id in a list supplied by the
 * caller. Clicks add or remove ids in that same list, so the caller reads the final selection from
 * the list it passed in, and each click redraws only the clicked row. Rows whose center is not
 * selectable are faded and cannot be newly chosen, but an already selected one can still be
 * cleared.
 */
package com.tortelin.consultant.adapter.admin.cardTypeMgmt;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterLight;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class MembershipCardCenterDialogAdapter extends BaseQuickAdapter<CenterLight, BaseViewHolder> {

    /**
     * Shared selection state. The contains and remove calls rely on Long.equals, so ids match by
     * value.
     */
    public final List<Long> tempSelectedIds;

    public MembershipCardCenterDialogAdapter(List<CenterLight> list, List<Long> tempSelectedIds) {
        super(R.layout.item_membership_card_center_dialog, list);
        this.tempSelectedIds = tempSelectedIds;
    }

    @Override
    public void convert(BaseViewHolder helper, CenterLight item) {
        Long centerId = item == null ? null : item.getId();
        boolean selected = centerId != null && tempSelectedIds.contains(centerId);
        // A null item counts as selectable, but with no id it is never shown as selected and its
        // clicks are ignored.
        boolean selectable = item == null || Boolean.TRUE.equals(item.getSelectable());
        helper.setText(R.id.tv_center_name, item == null ? "" : nullToEmpty(item.getName()));
        helper.itemView.setBackground(selected ? buildStoreRowSelectedBackground() : null);
        // Fading needs both conditions, so a preselected center that is no longer selectable still
        // shows at full opacity and can be unticked.
        helper.itemView.setAlpha(!selectable && !selected ? 0.4f : 1f);

        ImageView ivCenterCheck = helper.getView(R.id.iv_center_check);
        if (ivCenterCheck != null) {
            ivCenterCheck.setImageResource(selected ? R.drawable.ic_membership_card_store_checkbox_selected : 0);
            ivCenterCheck.setBackground(selected ? null : buildStoreCheckboxUnselectedBackground());
        }

        final Long finalCenterId = centerId;
        final boolean finalSelectable = selectable;
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalCenterId == null) {
                    return;
                }
                if (!finalSelectable && !tempSelectedIds.contains(finalCenterId)) {
                    return;
                }
                if (tempSelectedIds.contains(finalCenterId)) {
                    // Because the argument is a Long, this resolves to List.remove(Object) and
                    // removes the id by value, not the element at an index.
                    tempSelectedIds.remove(finalCenterId);
                } else {
                    tempSelectedIds.add(finalCenterId);
                }
                // The position is -1 when the holder is no longer bound to a row, and then no
                // refresh is requested.
                int adapterPosition = helper.getAdapterPosition();
                if (adapterPosition != -1) {
                    notifyItemChanged(adapterPosition);
                }
            }
        });
    }

    private Drawable buildStoreRowSelectedBackground() {
        return new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext, 10))
                .setSolidColor(Color.parseColor("#1A62BDD7"))
                .build();
    }

    private Drawable buildStoreCheckboxUnselectedBackground() {
        return new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext, 4))
                .setSolidColor(Color.WHITE)
                .setStrokeWidth(DensityUtils.dip2px(mContext, 2))
                .setStrokeColor(Color.parseColor("#E5E6EB"))
                .build();
    }

    private String nullToEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
