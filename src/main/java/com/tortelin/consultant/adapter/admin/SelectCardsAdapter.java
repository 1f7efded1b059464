/*
 * Shows each Card as a highlightable button in the shared sale consultant item layout. A click
 * posts a SelectCardEvent for that card. The adapter itself leaves both the highlight and the item
 * untouched.
 */
package com.tortelin.consultant.adapter.admin;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.trainerConsole.Card;
import com.tortelin.consultant.event.admin.SelectCardEvent;
import com.tortelin.consultant.widget.BtnCheckBox;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCardsAdapter extends BaseQuickAdapter<Card, BaseViewHolder> {
    public SelectCardsAdapter(List<Card> data) {
        super(R.layout.item_sale_consultatnt, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final Card item) {
        final BtnCheckBox btn_sale_consultant = helper.getView(R.id.btn_sale_consultant);
        btn_sale_consultant.setText(item.getName());
        // The highlight is reset from isSelected on each bind, because recycled buttons keep the
        // previous card's state.
        if (item.isSelected()) {
            btn_sale_consultant.setHighlight(true);
        } else {
            btn_sale_consultant.setHighlight(false);
        }
        btn_sale_consultant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is always true, whatever the button shows. The event receiver decides
                // what a repeated click on a selected card means.
                EventBus.getDefault().post(new SelectCardEvent(item, true));
            }
        });
    }
}
