/*
 * Shows center tags as highlightable buttons whose look follows each tag's selected flag. A click
 * does not change the flag here. It posts a SelectTagEvent on the default EventBus with the tag
 * and the opposite of the button's current highlight, and a subscriber updates the data.
 * setSelectTag marks the first tag whose id equals the given one, then redraws.
 */
package com.tortelin.consultant.adapter;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CenterTag;
import com.tortelin.consultant.event.tag.SelectTagEvent;
import com.tortelin.consultant.widget.BtnCheckBox;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CenterTagAdapter extends BaseQuickAdapter<CenterTag, BaseViewHolder>
{
    public CenterTagAdapter(List<CenterTag> datas)
    {
        super(R.layout.center_tag_item, datas);
    }

    //初始化选中
    public void setSelectTag(Long tagId)
    {
        // Only ever sets a flag to true, so tags already selected stay selected. A null tagId, or
        // a tag with a null id, marks nothing. The loop stops at the first match, so later tags
        // with the same id stay unchanged.
        for (CenterTag centerTag : mData)
        {
            if (centerTag.getTagId() != null)
            {
                if (tagId != null)
                {
                    if (centerTag.getTagId().equals(tagId))
                    {
                        centerTag.setSelected(true);
                        break;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, CenterTag item)
    {
        final BtnCheckBox btnCheckBox = helper.getView(R.id.btn_center_tag);
        btnCheckBox.setText(item.getTagName());

        // Reset in both branches because the row view is reused for other tags.
        if (item.isSelected())
        {
            btnCheckBox.setHighlight(true);
        }
        else
        {
            btnCheckBox.setHighlight(false);
        }
        btnCheckBox.setOnClickListener
                (
                        new View.OnClickListener()
                        {
                            // Sends the wanted new state rather than the current one. For example,
                            // a highlighted button posts false.
                            @Override
                            public void onClick(View view)
                            {
                                //发送标签选中状态变化事件
                                EventBus.getDefault().post(new SelectTagEvent(item, !btnCheckBox.isHighlight()));
                            }
                        }
                );
    }
}
