/*
 * Lists saved body-check records with weight, body-fat rate, waist-hip value, creator and date.
 * Rows support two interactions: a check mode, switched by setShowCheck, that shows a selection
 * box on each row, and swipe-to-reveal, where opening one row closes the one opened before. All
 * rows' swipe listeners share the openSwipeLayout field as their state. Taps on the check box, the
 * row body and the delete button reach callers through the adapter's child-click listener.
 */
package com.tortelin.consultant.adapter.body;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.body.BodyCheckLight;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class BodyCheckListAdapter extends BaseQuickAdapter<BodyCheckLight, BaseViewHolder> {

    public boolean isShowCheck = false;
    /**
     * The last row opened by swiping; it stays null until the first open.
     */
    public SwipeLayout openSwipeLayout;

    public BodyCheckListAdapter(List<BodyCheckLight> data) {
        super(R.layout.body_check_history_list_item, data);
    }

    public boolean isShowCheck() {
        return isShowCheck;
    }

    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, BodyCheckLight item) {
        helper.setText(R.id.tv_date_1, "身体测试报告");
        // A missing value shows as "--", and a present one gets its unit appended, so a weight of
        // 62.5 becomes "62.5kg".
        helper.setText(R.id.tv_weight, item.getWeight() == null ? "--" : (item.getWeight() + "kg"));
        helper.setText(R.id.tv_body_fat_rate, item.getBodyFatRate() == null ? "--" : (item.getBodyFatRate() + "%"));
        helper.setText(R.id.tv_whr, item.getWhr() == null ? "--" : ("" + item.getWhr()));
        helper.setText(R.id.tv_trainer, item.getCreator());
        helper.setText(R.id.tv_date, item.getRecordDate() + "");

        if (isShowCheck) {
            helper.setVisible(R.id.iv_check, true);
            if (item.isSelected()) {
                helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_true_4);
            } else {
                helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_false_2);
            }
        } else {
            helper.setVisible(R.id.iv_check, false);
            // Leaving check mode clears the selected flag only on rows as they are rebound; items
            // that are not bound again keep their flag.
            item.setSelected(false);
        }

        SwipeLayout mSwipeLayout = helper.getView(R.id.sl);
        // Views are recycled, so each bound row starts closed whatever state the previous item
        // left behind.
        mSwipeLayout.close();

        // The listener from the previous bind is kept in the view's tag and removed first; without
        // this, each rebind would stack another listener on the same layout.
        Object oldSwipeListener = mSwipeLayout.getTag(R.id.sl);
        if (oldSwipeListener instanceof SwipeLayout.SwipeListener) {
            mSwipeLayout.removeSwipeListener((SwipeLayout.SwipeListener) oldSwipeListener);
        }
        SwipeLayout.SwipeListener swipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {

            }

            @Override
            public void onOpen(SwipeLayout layout) {
                // Keeps at most one row open: when a different row opens, the one remembered here
                // is closed first.
                if (openSwipeLayout != null && openSwipeLayout != mSwipeLayout) {
                    openSwipeLayout.close();
                }
                openSwipeLayout = mSwipeLayout;
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {

            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        };
        mSwipeLayout.addSwipeListener(swipeListener);
        mSwipeLayout.setTag(R.id.sl, swipeListener);

        helper.addOnClickListener(R.id.iv_check);
        helper.addOnClickListener(R.id.rl_item);
        helper.addOnClickListener(R.id.tv_delete);

        Utils.setDinCondensedBoldTypeface(mContext, (TextView) helper.getView(R.id.tv_weight));
        Utils.setDinCondensedBoldTypeface(mContext, (TextView) helper.getView(R.id.tv_body_fat_rate));
        Utils.setDinCondensedBoldTypeface(mContext, (TextView) helper.getView(R.id.tv_whr));
    }
}
