/*
 * Binds each selected trainee to a row with the trainee's name, an avatar and a nested vertical
 * list holding only that trainee's chosen membership card. The delete icon in each row is
 * registered as a child click target, so the host screen handles removal through the adapter's
 * item-child click listener.
 */
package com.tortelin.consultant.adapter.studio;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.trainingTrainer.SelectTrainingTraineeChildAdapter;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.domain.studio.MembershipCardContractLight;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdminSelectedTraineeAdapter extends BaseQuickAdapter<CenterTraineeLight, BaseViewHolder> {



    public AdminSelectedTraineeAdapter(List<CenterTraineeLight> data) {
        super(R.layout.studio_schedule_trainee_admin_selected_item,data);

    }

    @Override
    public void convert(BaseViewHolder helper, CenterTraineeLight item) {

        helper.setText(R.id.tv_name, item.getTraineeName());
        ((ImageTextView)helper.getView(R.id.riv_head)).setImage(item.getPhoto(),item.getTraineeName(),item.getTraineeId());

        // Show only the card selected for this trainee
        RecyclerView rvMemberCard = (RecyclerView)helper.getView(R.id.rv);
        // The card is wrapped in a one-element list because the nested adapter takes a list. A new
        // nested adapter and layout manager are set on every bind, so a recycled row never keeps
        // the previous trainee's card.
        ArrayList<MembershipCardContractLight> cards = new ArrayList<>();
        cards.add(item.getSelectedCard());
        SelectTrainingTraineeChildAdapter selectTrainingTraineeOneChildAdapter = new SelectTrainingTraineeChildAdapter(cards,false);
        rvMemberCard.setLayoutManager(new LinearLayoutManager(mContext));
        rvMemberCard.setAdapter(selectTrainingTraineeOneChildAdapter);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
