/*
 * Lets the user pick one trainee and one of that trainee's cards. The outer selectPos holds the
 * chosen trainee's row, while each item stores its own chosen card index. That index is given to a
 * freshly built nested card adapter on every bind. Tapping a card records both indexes and redraws
 * the whole list, so the chosen row shows a check and its card radio while every other row is
 * cleared.
 */
package com.tortelin.consultant.adapter.groupCourse;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.LightTraineeWithCard;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchTraineeAdapter extends BaseQuickAdapter<LightTraineeWithCard, BaseViewHolder> {

    /**
     * -1 means no trainee is selected.
     */
    public int selectPos=-1;

    public SearchTraineeAdapter(@Nullable List<LightTraineeWithCard> data) {
        super(R.layout.studio_schedule_training_select_trainee_item, data);
    }

    /**
     * Returns the chosen trainee entry, not a card; the chosen card index is stored on that entry
     * through setSelectPos. Relies on selectPos still being a valid index into mData.
     */
    public LightTraineeWithCard getSelectCard(){
        if (selectPos!=-1) {
            return mData.get(selectPos);
        }
        return null;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, LightTraineeWithCard item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getPhone());

        ImageTextView riv = helper.getView(R.id.riv_head);
        riv.setImage(item.getPhoto(), item.getName(), item.getId());

        RecyclerView rv = helper.getView(R.id.rv);
        SearchTraineeChildAdapter mAdapter = new SearchTraineeChildAdapter(item.getCards(),item.getSelectPos());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's position at click time becomes the selected trainee.
                selectPos=helper.getAdapterPosition();

                helper.setImageResource(R.id.iv_check,R.mipmap.ic_check_true_2);

                // Stored on the item so the next bind creates the nested adapter with this card
                // already chosen.
                item.setSelectPos(position);
                mAdapter.setSelectPos(position);
                // Redraws the other trainees, so the one selected before loses its check and card.
                notifyDataSetChanged();
            }
        });

        // the selected trainee defaults to its first card
        if (getSelectPos()==helper.getAdapterPosition()){
            helper.setImageResource(R.id.iv_check,R.mipmap.ic_check_true_2);
            if (mAdapter.getSelectPos() == -1) {
                mAdapter.setSelectPos(0);
            }
        }else {
            helper.setImageResource(R.id.iv_check,R.mipmap.ic_check_false_2);
            // Other rows clear the radio only in their nested adapter; the card index stored on
            // their item is left as it is.
            mAdapter.setSelectPos(-1);
        }
    }
}
