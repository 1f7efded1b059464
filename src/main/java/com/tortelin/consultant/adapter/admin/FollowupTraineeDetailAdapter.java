/*
 * Shows the follow-up history of a trainee or member, one FollowUp per row. Each row has a source
 * and operator header, a formatted modification time, the content (optionally prefixed by a
 * bracketed service type) and up to three photo thumbnails. Tapping a thumbnail opens
 * ImagePagerActivity on the top activity with the row's full photo list. isTrainee, fixed at
 * construction, decides whether the service-type prefix is added.
 */
package com.tortelin.consultant.adapter.admin;

import android.view.View;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.FollowUp;
import com.tortelin.consultant.enums.FollowupServiceType;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class FollowupTraineeDetailAdapter extends BaseQuickAdapter<FollowUp, BaseViewHolder> {
    public boolean isTrainee = false;

    public FollowupTraineeDetailAdapter(List<FollowUp> data, boolean isTrainee) {
        super(R.layout.activity_trainee_detail_follow_up_item, data);
        this.isTrainee = isTrainee;
    }

    @Override
    public void convert(BaseViewHolder holder, FollowUp item) {
        // The header joins the follow-up source name and the operator, e.g. "<source>:
        // <operator>".
        holder.setText(R.id.tv_trainer_name, item.getFollowupFromType().toString() + ": " + item.getOperatorName());
        // The modification timestamp is formatted to minute precision.
        holder.setText(R.id.tv_time, Utils.timestamp2Str(item.getModifiedTs(), "yyyy-MM-dd HH:mm"));

        StringBuilder sb = new StringBuilder();
        // Even with isTrainee set, the prefix is added only when a service type exists, giving
        // e.g. "[type]" before the content.
        if (isTrainee) { // 只有学员端有
            if (item.getServiceType() != null) {
                sb.append(AppHelper.startBuilder("[").append(FollowupServiceType.valueOf(item.getServiceType()).toString()).append("]").toString());
            }
        }
        // An empty content falls back to "电话未接通" (call not connected), placed after any
        // service-type prefix.
        AppHelper.setTextFromBuilder(sb, (StringUtils.isEmpty(item.getContent()) ? "电话未接通" : item.getContent()), holder, R.id.tv_content);
        // The edit icon is hidden in every row of this list.
        holder.setVisible(R.id.iv_edit, false);

        // Null and empty photo lists both hide the whole image strip.
        if (item.getPhotos() == null || item.getPhotos().size() == 0) {
            //防止数据错乱
            holder.getView(R.id.ll_img).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_img).setVisibility(View.VISIBLE);

            // Each size shows exactly that many thumbnails and hides the remaining image views, so
            // a recycled row does not keep extra images from an earlier item.
            if (item.getPhotos().size() == 1) {
                Utils.showImageThumbnail(mContext, item.getPhotos().get(0), (ImageView) holder.getView(R.id.iv_1), R.mipmap.ic_image_placeholder);
                holder.getView(R.id.iv_1).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_2).setVisibility(View.GONE);
                holder.getView(R.id.iv_3).setVisibility(View.GONE);
            } else if (item.getPhotos().size() == 2) {
                Utils.showImageThumbnail(mContext, item.getPhotos().get(0), (ImageView) holder.getView(R.id.iv_1), R.mipmap.ic_image_placeholder);
                Utils.showImageThumbnail(mContext, item.getPhotos().get(1), (ImageView) holder.getView(R.id.iv_2), R.mipmap.ic_image_placeholder);
                holder.getView(R.id.iv_1).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_2).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_3).setVisibility(View.GONE);
            } else if (item.getPhotos().size() == 3) {
                Utils.showImageThumbnail(mContext, item.getPhotos().get(0), (ImageView) holder.getView(R.id.iv_1), R.mipmap.ic_image_placeholder);
                Utils.showImageThumbnail(mContext, item.getPhotos().get(1), (ImageView) holder.getView(R.id.iv_2), R.mipmap.ic_image_placeholder);
                Utils.showImageThumbnail(mContext, item.getPhotos().get(2), (ImageView) holder.getView(R.id.iv_3), R.mipmap.ic_image_placeholder);
                holder.getView(R.id.iv_1).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_2).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_3).setVisibility(View.VISIBLE);
            }
            // Listeners are set again on every bind, replacing earlier ones, so they always point
            // at this item's photos. The number passed (1, 2 or 3) matches the tapped thumbnail.
            holder.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerActivity.startActivity(KJActivityStack.create().topActivity(), (ArrayList<String>) item.getPhotos(), 1, false);
                }
            });
            holder.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerActivity.startActivity(KJActivityStack.create().topActivity(), (ArrayList<String>) item.getPhotos(), 2, false);
                }
            });
            holder.getView(R.id.iv_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerActivity.startActivity(KJActivityStack.create().topActivity(), (ArrayList<String>) item.getPhotos(), 3, false);
                }
            });
        }
    }
}
