/*
 * Binds a grouped list for picking a site. Type 1 rows are headers showing the ground name, type 0
 * is a fixed-text option with no status or arrow, and type 2 rows are sites. Types 0 and 2 share
 * one layout, so each of their binders sets the status, arrow, check icon, colors and both left
 * margins itself. isBookable decides whether a site is drawn disabled, and batchArrangement turns
 * off both that check and the status text.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ground.OpenAthleticGroundListItem;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;
import java.util.Objects;

public class OpenAthleticGroundAdapter extends BaseMultiItemQuickAdapter<OpenAthleticGroundListItem, BaseViewHolder> {

    /**
     * When true, every site counts as bookable and its status label stays hidden. Because the
     * field is final, switching mode needs a new adapter.
     */
    public final boolean batchArrangement;

    public OpenAthleticGroundAdapter(List<OpenAthleticGroundListItem> data, boolean batchArrangement) {
        super(data);
        this.batchArrangement = batchArrangement;

        // Keys are the values getItemType returns and convert switches on; types 0 and 2 reuse the
        // same row layout.
        addItemType(0, R.layout.item_open_athletic_ground);
        addItemType(1, R.layout.item_open_athletic_ground_header);
        addItemType(2, R.layout.item_open_athletic_ground);
    }

    @Override
    public void convert(BaseViewHolder helper, OpenAthleticGroundListItem item) {
        switch (item.getItemType()) {
            case 0:
                convertNone(helper, item);
                break;
            case 1:
                helper.setText(R.id.tv_header, item.getGroundName());
                break;
            case 2:
                convertSite(helper, item);
                break;
        }
    }

    private void convertNone(BaseViewHolder helper, OpenAthleticGroundListItem item) {
        helper.setText(R.id.tv, "不选择场地");
        helper.setText(R.id.tv_status, "");
        helper.setGone(R.id.tv_status, false);
        helper.setGone(R.id.iv_arrow, false);
        helper.setImageResource(R.id.iv_check, Boolean.TRUE.equals(item.getSelected()) ? R.mipmap.ic_radio_active : R.mipmap.ic_radio);
        AppHelper.setHolderTextColor(mContext, R.color.colorPrimaryText, helper, R.id.tv);
        setCheckLeftMargin(helper, 22);
        setNameLeftMargin(helper, 65);
        helper.addOnClickListener(R.id.v_select);
    }

    private void convertSite(BaseViewHolder helper, OpenAthleticGroundListItem item) {
        final boolean bookable = isBookable(item);
        helper.setText(R.id.tv, item.getSiteName());
        helper.setGone(R.id.iv_arrow, true);
        helper.addOnClickListener(R.id.v_select).addOnClickListener(R.id.v_detail);
        if (batchArrangement) {
            helper.setText(R.id.tv_status, "");
            helper.setGone(R.id.tv_status, false);
        } else {
            helper.setText(R.id.tv_status, bookable ? "空闲" : "不可用");
            helper.setGone(R.id.tv_status, true);
        }
        // A site that is not bookable gets the disabled check icon whatever its selected flag, and
        // both texts are dimmed. A bookable site shows the radio from getSelected, where null
        // counts as unselected.
        if (!bookable) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_disable);
            AppHelper.setHolderTextColor(mContext, R.color.colorFont49, helper, R.id.tv);
            AppHelper.setHolderTextColor(mContext, R.color.colorFont49, helper, R.id.tv_status);
        } else {
            helper.setImageResource(R.id.iv_check, Boolean.TRUE.equals(item.getSelected()) ? R.mipmap.ic_radio_active : R.mipmap.ic_radio);
            AppHelper.setHolderTextColor(mContext, R.color.colorPrimaryText, helper, R.id.tv);
            AppHelper.setHolderTextColor(mContext, R.color.colorPrimary, helper, R.id.tv_status);
        }
        // Level 1 sites are indented 10dp more than other sites (42/85dp against 32/75dp), and the
        // type 0 row uses 22/65dp. In each case the name sits 43dp to the right of the check.
        int dpCheckLeft = Objects.equals(item.getLevel(), 1) ? 42 : 32;
        int dpNameLeft = Objects.equals(item.getLevel(), 1) ? 85 : 75;
        setCheckLeftMargin(helper, dpCheckLeft);
        setNameLeftMargin(helper, dpNameLeft);
    }

    /**
     * Rounds by adding 0.5 before truncating: at density 2.75, 22dp gives 60.5 + 0.5 = 61px.
     */
    private int dp2px(int dip) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) ((float) dip * scale + 0.5F);
    }

    /**
     * The params are changed in place and then set back so the view lays out again. The cast
     * requires iv_check to sit in a RelativeLayout.
     */
    private void setCheckLeftMargin(BaseViewHolder helper, int dp) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) helper.getView(R.id.iv_check).getLayoutParams();
        lp.leftMargin = dp2px(dp);
        helper.getView(R.id.iv_check).setLayoutParams(lp);
    }

    private void setNameLeftMargin(BaseViewHolder helper, int dp) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) helper.getView(R.id.tv).getLayoutParams();
        lp.leftMargin = dp2px(dp);
        helper.getView(R.id.tv).setLayoutParams(lp);
    }

    /**
     * Null items, non-site rows, every site in batch mode, and sites whose bookable string is null
     * or empty all count as bookable. Otherwise only these markers make a site unbookable:
     * "false", "n" and "no" ignoring case, "0" exactly, and one fixed literal. Any other value,
     * such as "true" or "1", is bookable.
     */
    public boolean isBookable(OpenAthleticGroundListItem item) {
        if (item == null || item.getItemType() != 2) {
            return true;
        }

        if (batchArrangement) {
            return true;
        } else {
            String bookable = item.getBookable();
            if (TextUtils.isEmpty(bookable)) {
                return true;
            }
            return !("false".equalsIgnoreCase(bookable) || "0".equals(bookable)
                    || "n".equalsIgnoreCase(bookable)
                    || "no".equalsIgnoreCase(bookable)
                    || "不可用".equals(bookable));
        }

    }

}
