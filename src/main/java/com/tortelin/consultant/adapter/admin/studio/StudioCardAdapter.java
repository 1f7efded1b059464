/*
 * Binds member cards to course list rows: the card name and one detail line built from the
 * remaining balance, the issue date and the expiry date.
 */
package com.tortelin.consultant.adapter.admin.studio;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.trainerConsole.MemberCardLight;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class StudioCardAdapter extends BaseQuickAdapter<MemberCardLight, BaseViewHolder> {

    public StudioCardAdapter(List<MemberCardLight> data) {
        super(R.layout.item_private_trainee_course, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MemberCardLight item) {
        helper.setText(R.id.tv_course_name, item.getCardName());
        // The balance wording depends on the card type: value cards show the amount in 元,
        // frequency cards the remaining count in 次, and every other type the remaining count in 天.
        // It is then joined with the issue and expiry dates. Each date is formatted yyyy.MM.dd
        // with "--" passed as the fallback text, and the parts are separated by bars padded with
        // full-width spaces.
        helper.setText(R.id.tv_detail, AppHelper.concatTwoStrings(
                item.getCardType() == MembershipCardType.ValueCard.value() ?
                        AppHelper.startBuilder("剩余 ").append(item.getAmount()).append("元").toString()
                        : (item.getCardType() == MembershipCardType.FrequencyCard.value() ?
                        AppHelper.startBuilder("剩余 ").append(item.getRemains()).append("次").toString()
                        : AppHelper.startBuilder("剩余 ").append(item.getRemains()).append("天").toString()),
                "　|　办卡时间 ").append(Utils.timestamp2Str(item.getCreateTime(), "yyyy.MM.dd", "--"))
                .append("　|　有效期至 ").append(Utils.timestamp2Str(item.getEndDate(), "yyyy.MM.dd", "--"))
                .toString());

    }
}
