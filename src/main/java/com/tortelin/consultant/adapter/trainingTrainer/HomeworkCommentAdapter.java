/*
 * Turns each comment in a homework thread into a row with an author header, the comment text and a
 * nested grid of attached photos or videos. The row at position 0 is styled as the original post:
 * a larger bold name and a "published at" label. Later rows use a smaller name in the primary
 * colour and a reply or review label. Whether the trainee or trainer name is shown depends on
 * flagType. Each bind creates a new PhotoAdapter for the nested grid and sets its tap handling to
 * open a video player or image viewer on the top activity. The item's photos are supplied last.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.coursePlan.PhotoAdapter;
import com.tortelin.consultant.domain.homework.CoursePlanComment;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.ui.ShowImageActivity;
import com.tortelin.consultant.ui.VideoPlayActivity;
import com.tortelin.consultant.utils.DividerGridItemDecoration;
import com.tortelin.consultant.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class HomeworkCommentAdapter extends BaseQuickAdapter<CoursePlanComment, BaseViewHolder> {

    public HomeworkCommentAdapter(List<CoursePlanComment> data) {
        super(R.layout.homework_comment_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CoursePlanComment item) {
        // Only adapter position 0 gets the head-post styling, whatever the item contains.
        if (helper.getAdapterPosition() == 0) {
            // A flagType of 0 shows the trainee name, and any other value shows the trainer name.
            helper.setText(R.id.tv_trainee_name, new SpanUtils().append(
                    item.getFlagType().intValue() == 0 ? item.getTraineeName() : item.getTrainerName())
                    .setFontSize(15, true).setBold()
                    .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimaryText))
                    .append(AppHelper.startBuilder("\u3000发布于").append(item.getCreateTimeStr()).toString())
                    .setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.colorFont20))
                    .create());
        } else {
            helper.setText(R.id.tv_trainee_name, new SpanUtils().append(
                    item.getFlagType().intValue() == 0 ? item.getTraineeName() : item.getTrainerName())
                    .setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                    .append(AppHelper.startBuilder("\u3000")
                            .append(item.getFlagType().intValue() == 0 ? "回复于" : "点评于")
                            .append(item.getCreateTimeStr()).toString())
                    .setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.colorFont20))
                    .create());
        }
        helper.setText(R.id.tv_content, item.getComment());

        RecyclerView rv_image = helper.getView(R.id.rv_image);
        // A new adapter is made on every bind, so the nested grid only ever holds this item's
        // photos. The click listener below captures this instance.
        PhotoAdapter mPhotoAdapter = new PhotoAdapter(null);
        rv_image.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Recycled rows keep their item decorations, so adding one on every bind would stack the
        // spacing. The count check adds it only once per RecyclerView.
        if (rv_image.getItemDecorationCount() == 0) {
            rv_image.addItemDecoration(new DividerGridItemDecoration(mContext, 2));
        }
        rv_image.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.riv_photo) {
                    // A non-empty video URL opens the video player with that URL. Otherwise the
                    // file URL opens the image viewer. Either way, the activity at the top of
                    // KJActivityStack is used as the starting context.
                    if (!TextUtils.isEmpty(mPhotoAdapter.getItem(position).getvUrl())) {
                        //跳转到视频播放界面去播放
                        VideoPlayActivity.getNewInstance(KJActivityStack.create().topActivity(), mPhotoAdapter.getItem(position).getvUrl(), true, false);
                    } else {
                        //跳转到图片详情页
                        ShowImageActivity.startActivity(KJActivityStack.create().topActivity(), mPhotoAdapter.getItem(position).getfUrl());
                    }
                }
            }
        });
        // Delete controls are hidden because the grid is read-only here. The data is set after the
        // layout manager, adapter and listener are in place.
        mPhotoAdapter.setShowDelete(false);
        mPhotoAdapter.setNewData(item.getPhotos());
    }
}
