/*
 * Binds one membership card into a detail row: card name, a count row whose label, unit and free
 * part depend on card type and period type, sale type, notes, activation mode, validity range, the
 * first seller with commission, and an inner list of the remaining sellers. Optional rows are set
 * back to visible before the branches that may hide them, since rows are reused. Each bind creates
 * a new DetailAssistantAdapter for the inner RecyclerView and hands it the reordered seller list
 * at the end.
 */
package com.tortelin.consultant.adapter.card;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.saleCourse.DetailAssistantAdapter;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.domain.saleCourse.SellerCommission;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.enums.CardSaleType;
import com.tortelin.consultant.enums.MembershipCardType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CardDetailAdapter extends BaseQuickAdapter<MembershipCardMember, BaseViewHolder> {

    public CardDetailAdapter(@Nullable List<MembershipCardMember> data) {
        super(R.layout.card_detail_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCardMember item) {
        TextView tvCardName = helper.getView(R.id.tv_card_name);
        RelativeLayout rlFreeCount = helper.getView(R.id.rl_free_count);
        TextView tvSaleType = helper.getView(R.id.tv_sale_type);
        TextView tvSellerName = helper.getView(R.id.tv_seller_name);
        TextView tvComment = helper.getView(R.id.tv_comment);
        TextView tvActivateMode = helper.getView(R.id.tv_activate_mode);
        TextView tvExpiryDate = helper.getView(R.id.tv_expiry_date);
        RecyclerView rvAssistantTrainer = helper.getView(R.id.rv_assistant_trainer);
        RelativeLayout rlActivateMode = helper.getView(R.id.rl_activate_mode);
        RelativeLayout rlExpiryDate = helper.getView(R.id.rl_expiry_date);
        RelativeLayout rlBuyCount = helper.getView(R.id.rl_buy_count);

        // A new inner adapter is built on every bind with no data; setNewData fills it at the end
        // of convert.
        DetailAssistantAdapter assistantAdapter = new DetailAssistantAdapter(null);
        rvAssistantTrainer.setLayoutManager(new LinearLayoutManager(mContext));
        rvAssistantTrainer.setHasFixedSize(true);
        rvAssistantTrainer.setAdapter(assistantAdapter);

        //卡名
        tvCardName.setText(item.getCardName());
        // Reset first because only the period branches below may hide it.
        rlBuyCount.setVisibility(View.VISIBLE);
        //次数，赠送，金额

        if (item.getCardType() == MembershipCardType.TrainingValueCard.value()
                || item.getCardType() == MembershipCardType.ValueCard.value()) {
            // Stored-value cards show the effective amount followed by 元, with the hint view id
            // and its label passed to the builder call.
            helper.setText(R.id.tv_count, AppHelper.setTextAndNewBuilder(helper, R.id.tv_count_hint, "卡内金额(元)", "")
                    .append(item.getEffectiveNum())
                    .append("元").toString());
            // A zero free amount hides the free row; otherwise it shows the free amount with its
            // unit and label.
            if (item.getFreeAmount() == 0.0) {
                rlFreeCount.setVisibility(View.GONE);
            } else {
                rlFreeCount.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_free_count, item.getFreeAmount() + "元");
                helper.setText(R.id.tv_free_hint, "赠送(元)");
            }
        } else if (item.getCardType() == MembershipCardType.FrequencyCard.value()
                || item.getCardType() == MembershipCardType.TrialFrequencyCard.value()
                || item.getCardType() == MembershipCardType.GroupFrequencyCard.value()
                || item.getCardType() == MembershipCardType.PrivateFrequencyCard.value()
                || item.getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
            // The five listed frequency card types share this layout, with counts in 次.
            helper.setText(R.id.tv_count, AppHelper.setTextAndNewBuilder(helper, R.id.tv_count_hint, "卡内次数(次)", "")
                    .append(item.getEffectiveNum())
                    .append("次").toString());
            if (item.getFreeGiven() == 0.0) {
                rlFreeCount.setVisibility(View.GONE);
            } else {
                rlFreeCount.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_free_count, item.getFreeGiven() + "次");
                helper.setText(R.id.tv_free_hint, "赠送(次)");
            }
        } else if (item.getCardType() == MembershipCardType.PeriodCard.value()
                || item.getCardType() == MembershipCardType.TrialPeriodCard.value()
                || item.getCardType() == MembershipCardType.TrainingPeriodCard.value()) {

            // Hour-based period cards show the bought hours, or "--" when none are set, and always
            // hide the free row.
            if (Objects.equals(item.getPeriodType(), CardPeriodType.TimeValue.getValue())) {
                helper.setText(R.id.tv_count_hint, "有效期(小时)");
                if (item.getBuyPeriodOfTimeValue() == null) {
                    helper.setText(R.id.tv_count, "--");
                } else {
                    helper.setText(R.id.tv_count, item.getBuyPeriodOfTimeValue() + "小时");
                }
                rlFreeCount.setVisibility(View.GONE);
                rlBuyCount.setVisibility(View.VISIBLE);

            } else {
                // Day-based period cards show the effective days.
                helper.setText(R.id.tv_count, AppHelper.setTextAndNewBuilder(helper, R.id.tv_count_hint, "有效期(天)", "")
                        .append(item.getCardEffectiveDays())
                        .append("天").toString());

                if (item.getFreeGiven() == 0.0) {
                    rlFreeCount.setVisibility(View.GONE);
                } else {
                    rlFreeCount.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_free_count, item.getFreeGiven() + "天");
                    // With free days the count is rewritten to effective days minus free days, so
                    // 30 effective and 5 free show 25 here and 5 in the free row.
                    helper.setText(R.id.tv_count, AppHelper.setTextAndNewBuilder(helper, R.id.tv_free_hint, "赠送(天)", "")
                            .append(item.getCardEffectiveDays() - item.getFreeGiven())
                            .append("天").toString());
                }
                // Fixed-day cards hide the buy-count row; other day-based cards keep it.
                if (Objects.equals(item.getPeriodType(), CardPeriodType.FixedDay.getValue())) {
                    rlBuyCount.setVisibility(View.GONE);
                } else {
                    rlBuyCount.setVisibility(View.VISIBLE);
                }
            }
        }

        //购卡方式
        tvSaleType.setText(CardSaleType.getType(item.getSaleType()).toString());
        //备注
        tvComment.setText(item.getNotes());
        //激活方式
        rlExpiryDate.setVisibility(View.VISIBLE);
        // Modes 1 to 4 each set their own label, and mode 4 also hides the validity row; any other
        // value sets no label here.
        if (item.getActivateMode()==1){
            tvActivateMode.setText("立即开卡");
        } else if (item.getActivateMode()==2){
            // Without a day count the label is shown without the bracketed number.
            if (item.getActivatedInDays()!=null){
                tvActivateMode.setText(
                        AppHelper.startBuilder("指定天数内开卡(")
                                .append(item.getActivatedInDays())
                                .append("天)")
                                .toString());
            }else {
                tvActivateMode.setText("指定天数内开卡");
            }

        } else if (item.getActivateMode()==3){
            tvActivateMode.setText("指定日期内开卡");
        } else if (item.getActivateMode()==4){
            tvActivateMode.setText("首次使用开卡");
            rlExpiryDate.setVisibility(View.GONE);
        }
        // Joins start and end with 至 only when both exist, giving "start至end"; a single date
        // appears alone and neither gives "--".
        StringBuilder expiryDate = new StringBuilder();
        if (!TextUtils.isEmpty(item.getEffectiveStartDate())){
            expiryDate.append(item.getEffectiveStartDate());
        }
        if (!TextUtils.isEmpty(item.getEffectiveEndDate())){
            if (expiryDate.length()>0){
                expiryDate.append("至");
            }
            expiryDate.append(item.getEffectiveEndDate());
        }
        if (expiryDate.length()==0){
            tvExpiryDate.setText("--");
        }else {
            tvExpiryDate.setText(expiryDate.toString());
        }

        // The first commission is the main seller, shown as name, ¥ and amount; an empty list
        // shows "--".
        if (item.getSellerCommissions().size() > 0) {
            tvSellerName.setText(item.getSellerCommissions().get(0).getSellerName() + "¥" + item.getSellerCommissions().get(0).getAmount());
        } else {
            tvSellerName.setText("--");
        }
        List<SellerCommission> generals =new ArrayList<SellerCommission>();
        List<SellerCommission> poses =new ArrayList<SellerCommission>();

        // Commissions after the first are split by getPos, keeping their order within each group.
        if (item.getSellerCommissions().size()>1){
            for (int index = 1; index < item.getSellerCommissions().size(); index++) {
                if (item.getSellerCommissions().get(index).getPos()){
                    poses.add(item.getSellerCommissions().get(index));
                }else generals.add(item.getSellerCommissions().get(index));
            }
        }
        // Non-pos entries come first, so [main, P1, G1, P2] with the P entries flagged gives the
        // inner list G1, P1, P2.
        generals.addAll(poses);
        assistantAdapter.setNewData(generals);
    }
}
