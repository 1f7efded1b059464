/*
 * Shows trainees in a swipeable list grouped by the first letter of their pinyin name. Each row
 * carries a follow-up match count, last follow-up time, flag color and tag. Callers pass a list to
 * updateData, which regroups it through sortTrainees and getFirstLetter, replaces the adapter's
 * data with the grouped order and refreshes the view. sectionKeys is rebuilt on each update and
 * lists the section letters in row order, so it matches mData only after updateData has run.
 * convert binds one row and registers its delete, row, tag and long-press taps for the host's
 * child-click listeners.
 */
package com.tortelin.consultant.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.enums.FlagColorEnum;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CircleColorFlag;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class TraineeSearchAdapter extends BaseQuickAdapter<LightTrainee, BaseViewHolder> {

    /**
     * Section header letters in display order; null until the first updateData call, then letters
     * A to Z with "#" last.
     */
    public List<String> sectionKeys = null;
    public boolean isSearch = false;

    public TraineeSearchAdapter(List<LightTrainee> mData) {
        super(R.layout.item_trainee, mData);
    }

    public TraineeSearchAdapter(List<LightTrainee> mData, boolean isSearch) {
        super(R.layout.item_trainee, mData);
        this.isSearch = isSearch;
    }

    /**
     * Returns 0 rather than throwing when the backing list is null.
     */
    public int getDataSize() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The argument becomes the new content; rows already held are discarded, not merged.
     */
    public void updateData(List<LightTrainee> traineeList) {
        sortTrainees(traineeList);
        notifyDataSetChanged();
    }

    /**
     * 对学员按拼音字母顺序进行排序
     */
    private void sortTrainees(List<LightTrainee> list) {
        // Buckets trainees by header letter; a bucket is created the first time its letter is
        // seen, so each letter is a single key.
        HashMap<String, List<LightTrainee>> byHeader = new HashMap<>();
        List<LightTrainee> child;
        for (LightTrainee t : list) {
            String header = getFirstLetter(t.getNamePinyin());
            if ((child = byHeader.get(header)) == null) {
                child = new ArrayList<>();
                byHeader.put(header, child);
            }
            child.add(t);
        }
        // A new list replaces mData, so the list given to a constructor or to updateData is never
        // reordered; only the bucket lists are sorted.
        mData = new ArrayList<>();
        sectionKeys = new ArrayList<>(byHeader.keySet());
        // Letters sort alphabetically and the "#" bucket goes last; for example keys {"#", "W",
        // "L"} become [L, W, #].
        Collections.sort(sectionKeys, new Comparator<String>() {
            public int compare(String lhs, String rhs) {
                if (lhs == "#") {
                    return 1;
                }
                if (rhs == "#") {
                    return -1;
                }
                return lhs.compareTo(rhs);
            }
        });

        for (String key : sectionKeys) {
            List<LightTrainee> lt = byHeader.get(key);
            // Within a letter, trainees keep LightTrainee's own Comparable order.
            Collections.sort(lt);
            for (LightTrainee t : lt) {
                mData.add(t);
            }
        }
    }

    /**
     * 获取拼音的首字母，不是英文字母则返回#
     *
     * @return 首字母的大写形式
     */
    private String getFirstLetter(String namePinyin) {
        // Examples: " zhang" gives "Z"; "3a" gives "#" because "3" fails the A-Z test; null or
        // blank input gives "#".
        String firstLetter = "#";
        if (namePinyin != null && namePinyin.trim().length() > 0) {
            firstLetter = namePinyin.trim().substring(0, 1).toUpperCase();
            if (!firstLetter.matches("[A-Z]"))
                firstLetter = "#";
        }
        return firstLetter;
    }

    @Override
    public void convert(BaseViewHolder helper, LightTrainee item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tvSubTitle = helper.getView(R.id.tv_desc_2);
        CircleColorFlag tvFlag = helper.getView(R.id.ccf_flag);
        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);

        // Without a follow-up count the subtitle is blanked and the flag gets new params:
        // vertically centered right of the avatar, 16dp left margin, 12dp square.
        if (item.getFollowupCount() == null) {
            helper.setText(R.id.tv_desc_2, "");
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            lp.addRule(RelativeLayout.RIGHT_OF, R.id.riv_head);
            lp.leftMargin = DensityUtils.dip2px(AppContext.mCtx, 16);
            lp.width = DensityUtils.dip2px(AppContext.mCtx, 12);
            lp.height = DensityUtils.dip2px(AppContext.mCtx, 12);
            tvFlag.setLayoutParams(lp);
        } else {//显示符合条件的结果数
            // Text is cleared first because append adds to whatever a recycled view already holds;
            // a count of 5 becomes a green "5" followed by the fixed suffix.
            tvSubTitle.setText("");
            SpannableString ss = new SpannableString(item.getFollowupCount() + "");
            ss.setSpan(new ForegroundColorSpan(0xFF12C48B), 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvSubTitle.append(ss);
            tvSubTitle.append("条符合条件的结果");
            tvSubTitle.setVisibility(View.VISIBLE);
            // Here the existing flag params are edited in place to align the flag with the
            // avatar's top, 2dp down.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvFlag.getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_TOP, R.id.riv_head);
            lp.topMargin = DensityUtils.dip2px(AppContext.mCtx, 2);

            tvFlag.setLayoutParams(lp);
        }
        // A null timestamp shows a not-followed-up label; otherwise it is formatted as yyyy-MM-dd
        // HH:mm:ss and passed to StringUtils.friendlyTime for a relative form.
        if (item.getLastFollowupTs() == null) {
            helper.setText(R.id.tv_desc, "未跟进");
        } else {
            helper.setText(R.id.tv_desc, StringUtils.friendlyTime(Utils.timestamp2Str(item.getLastFollowupTs(), "yyyy-MM-dd HH:mm:ss")));
        }
        ImageTextView tv = helper.getView(R.id.riv_head);
        tv.setImage(item.getPhoto(), item.getName(), item.getId());
        ((CircleColorFlag) helper.getView(R.id.ccf_flag)).setColor(FlagColorEnum.valueOf(item.getConsultantFlag()).resId());
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.relativeLayout);
        helper.addOnClickListener(R.id.tv_set_tag);
        helper.addOnLongClickListener(R.id.relativeLayout);
        // Rows are recycled, so each bind closes the swipe layout to avoid showing a reused row
        // with its actions exposed.
        swipeLayout.close();
        // The tag chip is hidden when the tag name is null or empty.
        if (TextUtils.isEmpty(item.getTagName())) {
            helper.setVisible(R.id.tv_tag, false);
        } else {
            helper.setVisible(R.id.tv_tag, true);
            helper.setText(R.id.tv_tag, item.getTagName());
        }
    }

    /**
     * Closes the swipe layout after a 300 ms delay by posting to the view's message queue.
     */
    private void closeSwipeLayout(SwipeLayout swipeLayout) {
        swipeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.close();
            }
        }, 300);
    }
}
