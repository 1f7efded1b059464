/*
 * Binds FollowUp records into a flat list for a member's detail screen, showing author, time,
 * content and up to three photo thumbnails. The isTrainee flag, set at construction, adds a
 * service-type tag to the content and is passed on to FollowUpEditActivity. Records the signed-in
 * account created within the edit window show an edit icon that opens that activity directly with
 * the record.
 */
package com.tortelin.consultant.adapter;

import android.view.View;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.FollowUp;
import com.tortelin.consultant.enums.FollowupServiceType;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.followup.FollowUpEditActivity;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员详情跟进adapter
 */
public class FollowupTraineeDetailAdapter extends BaseQuickAdapter<FollowUp, BaseViewHolder> {

    public boolean isTrainee;

    public FollowupTraineeDetailAdapter(List<FollowUp> data, boolean isTrainee) {
        super(R.layout.activity_trainee_detail_follow_up_item, data);
        this.isTrainee = isTrainee;
    }

    @Override
    public void convert(BaseViewHolder helper, FollowUp item) {
        // No avatar is bound here; the label is the source type's text, a colon and the operator
        // name.
        helper.setText(R.id.tv_trainer_name, item.getFollowupFromType().toString() + ": " + item.getOperatorName());
        // Shows the modified time; the edit check below uses the created time.
        helper.setText(R.id.tv_time, Utils.timestamp2Str(item.getModifiedTs(), "yyyy-MM-dd HH:mm", "--"));
        StringBuilder stringBuilder = new StringBuilder();
        // valueOf runs only for trainee lists with a non-null service type, giving content like
        // "[type]text".
        if (isTrainee && item.getServiceType() != null) {
            stringBuilder.append("[" + FollowupServiceType.valueOf(item.getServiceType()).toString() + "]");
        }
        // Empty content falls back to the fixed call-not-connected text.
        stringBuilder.append(StringUtils.isEmpty(item.getContent()) ? "电话未接通" : item.getContent());
        helper.setText(R.id.tv_content, stringBuilder.toString());
        // Hidden first so a recycled row from an editable record shows no icon; only the branch
        // below makes it visible again, so a listener left on a hidden icon cannot be reached.
        helper.setVisible(R.id.iv_edit, false);

        // Any exception while checking, such as from formatting the time or reading the account,
        // is swallowed and leaves the icon hidden for that row. operatorId is null-checked before
        // longValue() so a null Long is never unboxed.
        try {
            // 本人在15分钟内创建的跟进记录可以编辑
            if (DateUtils.compareTime(Utils.timestamp2Str(item.getCreatedTs(), "yyyy-MM-dd HH:mm:ss")) <= 15
                    && item.getOperatorId() != null
                    && item.getOperatorId().longValue() == UserInfoManager.getInstance().getAccount().getId().longValue()) {
                helper.setVisible(R.id.iv_edit, true);
                helper.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Starts the editor over the top activity from KJActivityStack with this
                        // record and the adapter's isTrainee flag.
                        FollowUpEditActivity.startActivity(KJActivityStack.create().topActivity(), item, isTrainee);
                    }
                });
            }
        }catch (Exception e){

        }

        // Null and empty photo lists hide the image strip; one to three photos show that many
        // thumbnails and hide the rest of the three views.
        if (item.getPhotos() == null || item.getPhotos().size() == 0) {
            helper.getView(R.id.ll_img).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_img).setVisibility(View.VISIBLE);
            if (item.getPhotos().size() == 1) {
                Utils.showImageThumbnail(mContext, item.getPhotos().get(0), (ImageView) helper.getView(R.id.iv_1), R.mipmap.ic_image_placeholder);
                helper.getView(R.id.iv_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_2).setVisibility(View.GONE);
                helper.getView(R.id.iv_3).setVisibility(View.GONE);
            } else if (item.getPhotos().size() == 2) {
                Utils.showImageThumbnail(mContext, item.getPhotos().get(0), (ImageView) helper.getView(R.id.iv_1), R.mipmap.ic_image_placeholder);
                Utils.showImageThumbnail(mContext, item.getPhotos().get(1), (ImageView) helper.getView(R.id.iv_2), R.mipmap.ic_image_placeholder);
                helper.getView(R.id.iv_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_3).setVisibility(View.GONE);
            } else if (item.getPhotos().size() == 3) {
                Utils.showImageThumbnail(mContext, item.getPhotos().get(0), (ImageView) helper.getView(R.id.iv_1), R.mipmap.ic_image_placeholder);
                Utils.showImageThumbnail(mContext, item.getPhotos().get(1), (ImageView) helper.getView(R.id.iv_2), R.mipmap.ic_image_placeholder);
                Utils.showImageThumbnail(mContext, item.getPhotos().get(2), (ImageView) helper.getView(R.id.iv_3), R.mipmap.ic_image_placeholder);
                helper.getView(R.id.iv_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_3).setVisibility(View.VISIBLE);
            }

            // Each thumbnail opens the pager on the whole photo list, passing its own number 1, 2
            // or 3 as the third argument.
            helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerActivity.startActivity(KJActivityStack.create().topActivity(), (ArrayList<String>) item.getPhotos(), 1, false);
                }
            });
            helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerActivity.startActivity(KJActivityStack.create().topActivity(), (ArrayList<String>) item.getPhotos(), 2, false);
                }
            });
            helper.getView(R.id.iv_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePagerActivity.startActivity(KJActivityStack.create().topActivity(), (ArrayList<String>) item.getPhotos(), 3, false);
                }
            });
        }
    }
}
