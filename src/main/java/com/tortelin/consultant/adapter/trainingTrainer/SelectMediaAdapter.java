/*
 * Binds a fixed menu of media choices, each shown as a title and an icon.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.homework.SelectMedia;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectMediaAdapter extends BaseQuickAdapter<SelectMedia, BaseViewHolder> {

    public SelectMediaAdapter(List<SelectMedia> data) {
        super(R.layout.homework_select_media_item, data);
    }

    /**
     * Returns a new list of three entries, in the order of the ic_select_media, ic_select_photo
     * and ic_select_video icons. Positions 0 to 2 stand for those choices, so reordering changes
     * what a clicked position means.
     */
    public static List<SelectMedia> initData() {
        List<SelectMedia> data = new ArrayList<>();
        data.add(new SelectMedia("选择素材", R.mipmap.ic_select_media));
        data.add(new SelectMedia("添加照片", R.mipmap.ic_select_photo));
        data.add(new SelectMedia("添加视频", R.mipmap.ic_select_video));
        return data;
    }

    @Override
    public void convert(BaseViewHolder helper, SelectMedia item) {
        helper.setText(R.id.tv, item.getTitle());
        helper.setImageResource(R.id.iv, item.getResId());
    }

}
