/*
 * Binds each membership card contract of a trainee to one row of a selectable list, showing the
 * card name, a remaining balance, purchase and expiry lines, a status badge and a radio icon.
 * convert picks the balance text by card type (count, amount or days). It picks the date and badge
 * layout by the status string. It reads selectPos and isShowSelect on every bind. Selection lives
 * only in selectPos, and setSelectPos stores a new index and rebinds every row. Each constructor
 * sets one of the two fields and leaves the other at its default.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import android.view.View;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.MembershipCardContractLight;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectTrainingTraineeChildAdapter extends BaseQuickAdapter<MembershipCardContractLight, BaseViewHolder> {
    /**
     * Index of the selected row, compared against the holder's adapter position in convert. The
     * first constructor sets it to defaultPos; the second leaves it at -1.
     */
    public int selectPos = -1;
    /**
     * When false, convert hides the radio icon instead of drawing selection. Only the second
     * constructor can set it false.
     */
    public boolean isShowSelect = true;

    public SelectTrainingTraineeChildAdapter(List<MembershipCardContractLight> data, int defaultPos) {
        super(R.layout.studio_schedule_training_select_trainee_child_item, data);
        selectPos = defaultPos;
    }

    public SelectTrainingTraineeChildAdapter(List<MembershipCardContractLight> data, boolean isShow) {
        super(R.layout.studio_schedule_training_select_trainee_child_item, data);
        isShowSelect = isShow;
    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Rebinds the whole list rather than two rows, so both the previously selected row and the new
     * one redraw their radio icon.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCardContractLight item) {
        helper.setText(R.id.tv_name, item.getCardName());
        // A card without a contract id shows only its name. The badge is hidden and the remaining,
        // purchase and expiry texts are blanked, which also clears text left over from a recycled
        // row.
        if (item.getContractId() == null) {
            helper.getView(R.id.tv_card_status).setVisibility(View.GONE);
            helper.setText(R.id.tv_remind, "");
            helper.setText(R.id.tv_buy_date, "");
            helper.setText(R.id.tv_expiry_date, "");
        } else {
            // The five frequency card types show a remaining count plus an optional per-class
            // price. Value cards and every other type are handled in the branches below, without a
            // price.
            if (item.getCardType() == MembershipCardType.TrainingFrequencyCard.value() ||
                    item.getCardType() == MembershipCardType.PrivateFrequencyCard.value() ||
                    item.getCardType() == MembershipCardType.GroupFrequencyCard.value() ||
                    item.getCardType() == MembershipCardType.FrequencyCard.value() ||
                    item.getCardType() == MembershipCardType.TrialFrequencyCard.value()
            ) {
                helper.setText(R.id.tv_remind, "剩余次数：" + item.getAvailableCount() + "次");
                String price = "";

                // The per-class price prefers getCourseBuyUnitPrice. Otherwise it is the price
                // divided by the buy count, and it is skipped when the count is null or 0; for
                // example, price 600 with buy count 20 passes 30 to Utils.getDecimal. Any
                // exception while building the text leaves the price empty, so the row still
                // binds.
                try {
                    if(item.getCourseBuyUnitPrice()!=null){
                        price = "\n课单价：" + Utils.getDecimal(1,item.getCourseBuyUnitPrice()) + "元";
                    }else {
                        if (item.getBuyCount() != null && item.getBuyCount() != 0) {
                            if (item.getPrice() != null) {
                                price = "\n课单价：" + Utils.getDecimal(1,item.getPrice() / item.getBuyCount()) + "元";
                            }
                        }
                    }
                } catch (Exception e) {
                    price = "";
                }

                // A status of exactly "未开卡" (not yet activated) shows the badge and "--" for
                // expiry. The price is appended after a newline, so the purchase view holds two
                // lines.
                if (item.getStatusStr().equals("未开卡")) {
                    helper.setText(R.id.tv_buy_date, "购卡：" + DateUtils.timestamp2Str(item.getCreateTime(), "yyyy/MM/dd") + price);
                    helper.setText(R.id.tv_expiry_date, "有效期：--");
                    helper.getView(R.id.tv_card_status).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_card_status, item.getStatusStr());
                } else {
                    // Only statuses containing "请假" (leave) keep the badge; any other status hides
                    // it. Setting visibility on every path resets rows reused from earlier binds.
                    if (item.getStatusStr().contains("请假")) {
                        helper.getView(R.id.tv_card_status).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_card_status, item.getStatusStr());
                    } else {
                        helper.getView(R.id.tv_card_status).setVisibility(View.GONE);
                    }
                    helper.setText(R.id.tv_buy_date, "购卡：" + DateUtils.timestamp2Str(item.getCreateTime(), "yyyy/MM/dd") + price);
                    helper.setText(R.id.tv_expiry_date, "有效期：" + DateUtils.timestamp2Str(item.getEndDate(), "yyyy/MM/dd"));
                }
            } else if (item.getCardType() == MembershipCardType.TrainingValueCard.value() || item.getCardType() == MembershipCardType.ValueCard.value()) {
                helper.setText(R.id.tv_remind, "剩余金额：" + item.getAmount() + "元");
                if (item.getStatusStr().equals("未开卡")) {
                    helper.setText(R.id.tv_buy_date, "购卡：" + DateUtils.timestamp2Str(item.getCreateTime(), "yyyy/MM/dd"));
                    helper.setText(R.id.tv_expiry_date, "有效期：--");
                    helper.getView(R.id.tv_card_status).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_card_status, item.getStatusStr());
                } else {
                    if (item.getStatusStr().contains("请假")) {
                        helper.getView(R.id.tv_card_status).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_card_status, item.getStatusStr());
                    } else {
                        helper.getView(R.id.tv_card_status).setVisibility(View.GONE);
                    }
                    helper.setText(R.id.tv_buy_date, "购卡：" + DateUtils.timestamp2Str(item.getCreateTime(), "yyyy/MM/dd"));
                    helper.setText(R.id.tv_expiry_date, "有效期：" + DateUtils.timestamp2Str(item.getEndDate(), "yyyy/MM/dd"));
                }
            } else {
                // Every remaining card type shows the remaining days from getRemains, with the
                // same date and badge rules.
                helper.setText(R.id.tv_remind, "剩余天数：" + item.getRemains() + "天");
                if (item.getStatusStr().equals("未开卡")) {
                    helper.setText(R.id.tv_buy_date, "购卡：" + DateUtils.timestamp2Str(item.getCreateTime(), "yyyy/MM/dd"));
                    helper.setText(R.id.tv_expiry_date, "有效期：--");
                    helper.getView(R.id.tv_card_status).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_card_status, item.getStatusStr());
                } else {
                    //请假状态
                    if (item.getStatusStr().contains("请假")) {
                        helper.getView(R.id.tv_card_status).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_card_status, item.getStatusStr());
                    } else {
                        helper.getView(R.id.tv_card_status).setVisibility(View.GONE);
                    }
                    helper.setText(R.id.tv_buy_date, "购卡：" + DateUtils.timestamp2Str(item.getCreateTime(), "yyyy/MM/dd"));
                    helper.setText(R.id.tv_expiry_date, "有效期：" + DateUtils.timestamp2Str(item.getEndDate(), "yyyy/MM/dd"));
                }
            }
        }

        ImageView imageView = helper.getView(R.id.iv);
        // The check runs against getAdapterPosition on every bind, so selectPos must use the same
        // indexing as the adapter's positions.
        if (isShowSelect) {
            if (selectPos == helper.getAdapterPosition()) {
                imageView.setImageResource(R.mipmap.ic_radio_active);
            } else {
                imageView.setImageResource(R.mipmap.ic_radio);
            }
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
