/*
 * Shows center tags as wrapping chips in a Flexbox list and toggles each tapped tag in a selection
 * list owned by the caller. Tags are filtered once, when the adapter is built, which drops null
 * entries, entries without a usable id and entries with no name. Membership tests and toggling go
 * through MembershipCardTagSelectionUiHelper, and each tap redraws only that chip.
 */
package com.tortelin.consultant.adapter.admin.cardTypeMgmt;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterTagLight;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.ui.admin.v2.cardTypeMgmt.MembershipCardTagSelectionUiHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

public class MembershipCardTagDialogAdapter extends BaseQuickAdapter<CenterTagLight, BaseViewHolder> {

    /**
     * Changed in place by taps, so the caller reads the result from the list it passed in.
     */
    public final List<CenterTagLight> tempSelected;

    public MembershipCardTagDialogAdapter(List<CenterTagLight> list, List<CenterTagLight> tempSelected) {
        super(R.layout.item_membership_card_tag_dialog, filterTags(list));
        this.tempSelected = tempSelected;
    }

    @Override
    public void convert(BaseViewHolder helper, CenterTagLight item) {
        // A row gets Flexbox params with a 36dp height and 8dp right and bottom gaps only when it
        // lacks them. A recycled row already carries them.
        if (!(helper.itemView.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams)) {
            FlexboxLayoutManager.LayoutParams layoutParams = new FlexboxLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dip2px(mContext, 36));
            layoutParams.rightMargin = DensityUtils.dip2px(mContext, 8);
            layoutParams.bottomMargin = DensityUtils.dip2px(mContext, 8);
            helper.itemView.setLayoutParams(layoutParams);
        }

        boolean selected = MembershipCardTagSelectionUiHelper.containsTag(tempSelected, item);
        helper.setText(R.id.tv_tag_name, item.getTagName());
        helper.setTextColor(R.id.tv_tag_name, Color.parseColor(selected ? "#62BDD7" : "#4E5969"));
        helper.getView(R.id.tv_tag_name).setBackground(buildTagBackground(selected));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MembershipCardTagSelectionUiHelper.toggleTag(tempSelected, item);
                int position = helper.getAdapterPosition();
                if (position != -1) {
                    notifyItemChanged(position);
                }
            }
        });
    }

    private Drawable buildTagBackground(boolean selected) {
        return new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext, 8))
                .setSolidColor(Color.parseColor(selected ? "#1762BDD7" : "#F8F9FA"))
                .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                .setStrokeColor(Color.parseColor(selected ? "#62BDD7" : "#E1E3E8"))
                .build();
    }

    /**
     * Example: from ids 3, null, -1 and 7, where 7 has an empty name, only id 3 survives. Id 0
     * would be kept, since only negative ids are dropped. A null source yields an empty list
     * rather than null.
     */
    public static List<CenterTagLight> filterTags(List<CenterTagLight> source) {
        List<CenterTagLight> filtered = new ArrayList<>();
        if (source == null) {
            return filtered;
        }

        for (CenterTagLight item : source) {
            if (item == null || item.getId() == null || item.getId() < 0 || TextUtils.isEmpty(item.getTagName())) {
                continue;
            }
            filtered.add(item);
        }
        return filtered;
    }
}
