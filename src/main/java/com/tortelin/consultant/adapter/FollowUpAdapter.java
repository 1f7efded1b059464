/*
 * Renders follow-up records as a sectioned list: convertHead draws month header rows and convert
 * draws each record from the section's t object with author, avatar, time, content and up to three
 * photo thumbnails. The isTrainee flag decides whether a service-type tag prefixes the content.
 * Records the signed-in account created within the edit window post a FollowUpEditEvent on
 * EventBus when their row is tapped, leaving the editing to whoever subscribes.
 */
package com.tortelin.consultant.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.FollowupSection;
import com.tortelin.consultant.enums.FollowupServiceType;
import com.tortelin.consultant.event.FollowUpEditEvent;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FollowUpAdapter extends BaseSectionQuickAdapter<FollowupSection, BaseViewHolder> {

    /**
     * Read on every bind, so after setTrainee rows change only once they are rebound, for example
     * after notifyDataSetChanged.
     */
    public boolean isTrainee;
    public final SparseBooleanArray mCollapsedStatus;

    public FollowUpAdapter(List<FollowupSection> data, boolean isTrainee) {
        super(R.layout.activity_trainee_follow_up_item, R.layout.activity_trainee_follow_up_item_header_new, data);
        this.isTrainee = isTrainee;

        mCollapsedStatus = new SparseBooleanArray();
    }

    public boolean isTrainee() {
        return isTrainee;
    }

    public void setTrainee(boolean trainee) {
        isTrainee = trainee;
    }

    @Override
    public void convert(BaseViewHolder helper, FollowupSection item) {
        // The label is the source type's text, a colon and the operator name.
        helper.setText(R.id.tv_trainer_name, item.t.getFollowupFromType().toString() + ": " + item.t.getOperatorName());
        ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.t.getPhoto(), item.t.getOperatorName(), item.t.getOperatorId());
        // Shows the last modified time, while the edit window below is measured from the created
        // time.
        helper.setText(R.id.tv_time, Utils.timestamp2Str(item.t.getModifiedTs(), "yyyy-MM-dd HH:mm", "--"));
        StringBuilder stringBuilder = new StringBuilder();
        // valueOf is reached only for trainee lists with a set service type, giving content like
        // "[type]text".
        if (isTrainee && item.t.getServiceType() != null) {
            stringBuilder.append("[" + FollowupServiceType.valueOf(item.t.getServiceType()).toString() + "]");
        }
        // A record with empty content shows the fixed call-not-connected text instead of a blank
        // line.
        stringBuilder.append(StringUtils.isEmpty(item.t.getContent()) ? "电话未接通" : item.t.getContent());
        helper.setText(R.id.tv_content, stringBuilder.toString());

        // The edit icon stays hidden in this list; editing is reached by tapping the whole row. In
        // the check below, operatorId is null-checked before longValue(), which would throw on a
        // null Long.
        helper.setVisible(R.id.iv_edit, false);
        // 本人在15分钟内创建的跟进记录可以编辑
        if (DateUtils.compareTime(Utils.timestamp2Str(item.t.getCreatedTs(), "yyyy-MM-dd HH:mm:ss")) <= 15
                && item.t.getOperatorId() != null
                && item.t.getOperatorId().longValue() == UserInfoManager.getInstance().getAccount().getId().longValue()) {
            // Only posts the record; the subscriber decides how to open the editor.
            helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new FollowUpEditEvent(item.t));
                }
            });
        }else {
            // An empty listener is still set so a recycled row that was editable for an earlier
            // record stops posting edit events for this one.
            helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        // Null and empty photo lists both hide the image strip; otherwise one to three photos show
        // that many thumbnails and hide the remaining views, since recycled rows may still show
        // views from an earlier record.
        if (item.t.getPhotos() == null || item.t.getPhotos().size() == 0) {
            helper.getView(R.id.ll_img).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_img).setVisibility(View.VISIBLE);
            if (item.t.getPhotos().size() == 1) {
                Utils.showImageThumbnail(mContext, item.t.getPhotos().get(0), (ImageView) helper.getView(R.id.iv_1), R.mipmap.ic_image_placeholder);
                helper.getView(R.id.iv_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_2).setVisibility(View.GONE);
                helper.getView(R.id.iv_3).setVisibility(View.GONE);
            } else if (item.t.getPhotos().size() == 2) {
                Utils.showImageThumbnail(mContext, item.t.getPhotos().get(0), (ImageView) helper.getView(R.id.iv_1), R.mipmap.ic_image_placeholder);
                Utils.showImageThumbnail(mContext, item.t.getPhotos().get(1), (ImageView) helper.getView(R.id.iv_2), R.mipmap.ic_image_placeholder);
                helper.getView(R.id.iv_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_3).setVisibility(View.GONE);
            } else if (item.t.getPhotos().size() == 3) {
                Utils.showImageThumbnail(mContext, item.t.getPhotos().get(0), (ImageView) helper.getView(R.id.iv_1), R.mipmap.ic_image_placeholder);
                Utils.showImageThumbnail(mContext, item.t.getPhotos().get(1), (ImageView) helper.getView(R.id.iv_2), R.mipmap.ic_image_placeholder);
                Utils.showImageThumbnail(mContext, item.t.getPhotos().get(2), (ImageView) helper.getView(R.id.iv_3), R.mipmap.ic_image_placeholder);
                helper.getView(R.id.iv_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_3).setVisibility(View.VISIBLE);
            }

            // Each thumbnail opens the pager on the whole photo list with its own number, 1, 2 or
            // 3, as the third argument, over the top activity from KJActivityStack.
            helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerActivity.startActivity(KJActivityStack.create().topActivity(), (ArrayList<String>) item.t.getPhotos(), 1, false);
                }
            });
            helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerActivity.startActivity(KJActivityStack.create().topActivity(), (ArrayList<String>) item.t.getPhotos(), 2, false);
                }
            });
            helper.getView(R.id.iv_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerActivity.startActivity(KJActivityStack.create().topActivity(), (ArrayList<String>) item.t.getPhotos(), 3, false);
                }
            });
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, FollowupSection item) {
        // The header string is followed by the month character, so a header of "3" reads "3月".
        helper.setText(R.id.tv_month, item.header + "月");
    }
}
