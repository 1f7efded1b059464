/*
 * Binds sale consultant rows with an avatar, name, selection checkbox and member-count label, for
 * both ordinary and training-class lists. Tapping a row toggles the checkbox, writes the selection
 * back to the item and posts a SaleConsultantDistributeEvent on the default EventBus.
 * memberCountText is static, so other screens can build the same label without an adapter.
 */
package com.tortelin.consultant.adapter.admin;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.SaleConsultant;
import com.tortelin.consultant.event.admin.SaleConsultantDistributeEvent;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaleConsultantAdapter2 extends BaseQuickAdapter<SaleConsultant, BaseViewHolder> {

    /**
     * Chooses between member wording ("会员") and prospective-member wording ("准会员") in the count
     * label.
     */
    public boolean subMember;

    /**
     * Fixed at construction, so every row in one adapter gets the same label wording and name
     * layout.
     */
    public final boolean trainingClass;

    public SaleConsultantAdapter2(List<SaleConsultant> data, boolean subMember) {
        this(data, subMember, false);
    }

    /**
     * A null count gives "" so the label shows nothing. For example, (12, true, false) gives
     * "会员12人" and (3, false, true) gives "准培训班会员 3人". Both training-class prefixes end with a
     * space.
     */
    public static String memberCountText(Integer memberCount, boolean subMember, boolean trainingClass) {
        if (memberCount == null) {
            return "";
        }
        String desc;
        if (trainingClass) {
            desc = subMember ? "培训班会员 " : "准培训班会员 ";
        } else {
            desc = subMember ? "会员" : "准会员";
        }
        return desc + memberCount + "人";
    }

    public SaleConsultantAdapter2(List<SaleConsultant> data, boolean subMember, boolean trainingClass) {
        super(R.layout.item_sale_consultatnt_2, data);
        this.subMember = subMember;
        this.trainingClass = trainingClass;
    }


    @Override
    public void convert(BaseViewHolder helper, final SaleConsultant item) {
        final CheckBox checkBox = helper.getView(R.id.cb_select);
        helper.setText(R.id.tv_name, item.getName());
        if (trainingClass) {
            TextView nameText = helper.getView(R.id.tv_name);
            // In training-class mode the name is placed left of the count, with an 8dp right
            // margin and a single ellipsized line, so a long name cannot run under the count. The
            // cast assumes the name's parent is a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nameText.getLayoutParams();
            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.tv_trainee_count);
            DisplayMetrics metrics = nameText.getResources().getDisplayMetrics();
            // Converts 8dp to pixels. At density 2.0 this gives 16.0, rounded to 16px. At 2.625 it
            // gives 21.0, rounded to 21px.
            float pixel = 8 * metrics.density;
            layoutParams.rightMargin = Math.round(pixel);
            nameText.setLayoutParams(layoutParams);
            nameText.setMaxLines(1);
            nameText.setEllipsize(TextUtils.TruncateAt.END);
        }
        ImageTextView riv = helper.getView(R.id.riv_head);
        riv.setImage(item.getPhoto(), item.getName(), item.getId());
        // The checkbox is restored from the item because recycled rows keep the previous
        // consultant's check state.
        checkBox.setChecked(item.isSelected());
        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
                item.setSelected(checkBox.isChecked());
                EventBus.getDefault().post(new SaleConsultantDistributeEvent(item,
                        checkBox.isChecked()));
            }
        });

        helper.setText(R.id.tv_trainee_count, memberCountText(item.getMemberCount(), subMember, trainingClass));
    }
}
