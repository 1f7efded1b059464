/*
 * Styles a row of filter chips for the member card list, where each FilterItem carries the shared
 * CardMemberSearch and the filter group it belongs to. convert sets the chip text, compares
 * getFilterParentType against four FilterParentType values, checks only the search fields of the
 * matching group, and then calls setActivate or setUnActivate. An item whose type matches none of
 * the four groups gets its text but no background from this code.
 */
package com.tortelin.consultant.adapter.deposit;

import android.text.TextUtils;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.studio.CardMemberSearch;
import com.tortelin.consultant.domain.admin.trainerConsole.FilterItem;
import com.tortelin.consultant.enums.FilterParentType;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class PersonalMemberFilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {
    public PersonalMemberFilterAdapter(List<FilterItem> data) {
        // The item_sort_type layout must contain a TextView with id tv, because convert looks it
        // up for every row.
        super(R.layout.item_sort_type, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FilterItem item) {
        TextView textView = helper.getView(R.id.tv);
        textView.setText(item.getTitle());
        //赋值，卡相关
        if (item.getFilterParentType() == FilterParentType.STUDIO_CARD_MEMBER_CARD.value()) {
            CardMemberSearch search = item.getCardMemberSearch();
            // The card group counts as unselected only when card type, card id and status are all
            // negative. A value of 0 in any one of them is treated as a choice; for example,
            // status 0 with the other two at -1 activates the chip.
            if (search.getCardType() < 0 && search.getCardId() < 0 && search.getStatus() < 0) {
                //没有选择
                setUnActivate(textView);
            } else {
                //有选择
                setActivate(textView);
            }
        } else if (item.getFilterParentType() == FilterParentType.STUDIO_CARD_MEMBER_DEPOSIT.value()) {
            CardMemberSearch search = item.getCardMemberSearch();
            // The deposit group is inactive only when every date and contract string is null or
            // empty and both remaining-amount bounds are null. A single bound, such as remainStart
            // alone, is enough to activate it.
            if (TextUtils.isEmpty(search.getExpireTimeStart()) && TextUtils.isEmpty(search.getExpireTimeEnd())
                    && TextUtils.isEmpty(search.getElectronicContractStatusStr())
                    && TextUtils.isEmpty(search.getCardCreateTimeStart())
                    && TextUtils.isEmpty(search.getCardCreateTimeEnd())
                    && TextUtils.isEmpty(search.getCardActiveTimeStart())
                    && TextUtils.isEmpty(search.getCardActiveTimeEnd())
                    && (search.getRemainStart() == null && search.getRemainEnd() == null)

            ) {
                //没有选择
                setUnActivate(textView);
            } else {
                //有选择
                setActivate(textView);
            }
        } else if (item.getFilterParentType() == FilterParentType.STUDIO_CARD_MEMBER_SALE.value()) {
            CardMemberSearch search = item.getCardMemberSearch();
            // The sale group is active as soon as either the sale type string or the consultant
            // name is non-empty.
            if (TextUtils.isEmpty(search.getSaleTypeStr()) && TextUtils.isEmpty(search.getConsultantName())) {
                //没有选择
                setUnActivate(textView);
            } else {
                //有选择
                setActivate(textView);
            }
        } else if (item.getFilterParentType() == FilterParentType.STUDIO_CARD_MEMBER_LAST_SIGN.value()) {
            CardMemberSearch search = item.getCardMemberSearch();
            // The last-sign group covers two ranges, no-check-in time and course time. Any one of
            // the four ends being set activates the chip.
            if (TextUtils.isEmpty(search.getCardNoCheckinTimeStart()) && TextUtils.isEmpty(search.getCardNoCheckinTimeEnd())
                    && TextUtils.isEmpty(search.getCourseStartTime()) && TextUtils.isEmpty(search.getCourseEndTime())
            ) {
                //没有选择
                setUnActivate(textView);
            } else {
                //有选择
                setActivate(textView);
            }
        }
    }

    /**
     * Inactive look: colorFont12 text with a colorLine3 border. It uses the same 2dp corners and
     * 1dp stroke as the active look.
     */
    private void setUnActivate(TextView textView) {
        textView.setBackground(AppHelper.setTextColorAndNewDrawableBuilder(mContext,
                R.color.colorFont12, textView)//文字颜色
                .setCornersRadius(DensityUtils.dip2px(mContext, 2))//角度
                .setStrokeColor(mContext.getResources().getColor(R.color.colorLine3))//边框颜色
                .setStrokeWidth(DensityUtils.dip2px(mContext, 1))//边框宽度
                .build());
    }

    /**
     * Active look: colorPrimary for both the text and the border. The geometry is the same as the
     * inactive look, so only the colour tells the two states apart.
     */
    private void setActivate(TextView textView) {
        textView.setBackground(AppHelper.setTextColorAndNewDrawableBuilder(mContext,
                R.color.colorPrimary, textView)
                .setCornersRadius(DensityUtils.dip2px(mContext, 2))
                .setStrokeColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                .build());
    }
}
