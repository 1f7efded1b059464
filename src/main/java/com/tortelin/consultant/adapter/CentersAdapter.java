/*
 * Lists centers with a checkbox that reflects each center's select flag. The checkbox is not
 * clickable, so taps land on the whole row. A row tap flips the box, writes the new state back
 * into the center and posts a SelectCenterEvent with it on the default EventBus.
 */
package com.tortelin.consultant.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.preCard.Center;
import com.tortelin.consultant.event.SelectCenterEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CentersAdapter extends BaseQuickAdapter<Center, BaseViewHolder>
{
    public CentersAdapter(List<Center> datas)
    {
        super(R.layout.activity_deposit_item, datas);
    }

    @Override
    public void convert(BaseViewHolder baseadapter_viewholder, final Center item)
    {
        // The deposit field in this row layout is always left blank for centers.
        baseadapter_viewholder.setText(R.id.tv_deposit, "");

        // Concatenating an empty string turns a null name into the text "null" instead of failing.
        baseadapter_viewholder.setText(R.id.tv_name, item.getName() + "");

        final CheckBox checkBox = baseadapter_viewholder.getView(R.id.cb);
        checkBox.setClickable(false);
        checkBox.setChecked(item.isSelect());

        baseadapter_viewholder.getView(R.id.rl_deposit).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The box is toggled first and its new state is then read for both the item and
                // the event, so the two carry the same value.
                checkBox.setChecked(!checkBox.isChecked());
                item.setSelect(checkBox.isChecked());
                EventBus.getDefault().post(new SelectCenterEvent(item, checkBox.isChecked()));
            }
        });
    }
}
