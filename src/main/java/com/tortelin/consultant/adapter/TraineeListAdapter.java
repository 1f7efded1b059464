/*
 * Binds an alphabetical trainee list split into letter sections. updateData groups trainees by the
 * first letter of their pinyin name, rebuilds the adapter rows as a header followed by that
 * letter's trainees, and records the letter order in sectionKeys. getPositionForSection uses that
 * order and the header counts to find where a letter's section starts. Each item row shows the
 * name, follow-up info, a trainer-type badge, a flag color, a tag and a course mark, and registers
 * child click targets for the adapter's listener.
 */
package com.tortelin.consultant.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.TraineeSection;
import com.tortelin.consultant.enums.FlagColorEnum;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CircleColorFlag;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TraineeListAdapter extends BaseSectionQuickAdapter<TraineeSection, BaseViewHolder> {

    /**
     * Section letters in display order, with "#" last; this stays null until updateData has run,
     * so getPositionForSection must not be called before that.
     */
    public List<String> sectionKeys = null;

    // 滑动后自动关闭
    private void closeSwipeLayout(final SwipeLayout swipeLayout) {
        swipeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.close();
            }
        }, 300);
    }

    public TraineeListAdapter(List<TraineeSection> data) {
        // The first layout is for trainee rows and the second is for letter headers.
        super(R.layout.item_trainee, R.layout.activity_trainee_follow_up_item_header_new, data);
    }

    @Override
    public void convertHead(BaseViewHolder helper, TraineeSection item) {
        helper.setText(R.id.tv_month, item.header);
    }

    /**
     * Counts trainee rows only and skips headers. For example, headers A and B with 2 and 3
     * trainees make 7 rows but return 5. Returns 0 when there is no data list.
     */
    public int getDataSize() {
        if (mData == null) {
            return 0;
        }
        int dataSize = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isHeader) {
                dataSize++;
            }
        }
        return dataSize;
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeSection item) {
        helper.setText(R.id.tv_name, item.t.getName());
        TextView tv_desc_2 = helper.getView(R.id.tv_desc_2);

        TextView tv_trainer_type = helper.getView(R.id.tv_trainer_type);
        final CircleColorFlag ccf_flag = helper.getView(R.id.ccf_flag);

        // With no follow-up count, the flag gets fresh layout params: centered vertically, right
        // of the avatar, with a 16dp left margin and a 12dp size. Replacing the params also drops
        // the top-align rule a recycled row may carry from the other branch.
        if (item.t.getFollowupCount() == null) {
            helper.setText(R.id.tv_desc_2, "");
            RelativeLayout.LayoutParams flagParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            flagParams.addRule(RelativeLayout.CENTER_VERTICAL);
            flagParams.addRule(RelativeLayout.RIGHT_OF, R.id.riv_head);
            flagParams.leftMargin = DensityUtils.dip2px(AppContext.mCtx, 16);
            flagParams.width = DensityUtils.dip2px(AppContext.mCtx, 12);
            flagParams.height = DensityUtils.dip2px(AppContext.mCtx, 12);
            ccf_flag.setLayoutParams(flagParams);
        } else {
            // Clears the text, then appends the count in green (0xFF12C48B) followed by the plain
            // suffix text; for example, a count of 3 shows a green 3 and then the suffix.
            tv_desc_2.setText("");
            SpannableString spannableString = new SpannableString("" + item.t.getFollowupCount());
            spannableString.setSpan(new ForegroundColorSpan(0xFF12C48B), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_desc_2.append(spannableString);
            tv_desc_2.append("条符合条件的结果");
            tv_desc_2.setVisibility(View.VISIBLE);
            // Reuses the existing params and pins the flag to the avatar's top with a 2dp margin
            // instead of centering it.
            RelativeLayout.LayoutParams flagParams = (RelativeLayout.LayoutParams) ccf_flag.getLayoutParams();
            flagParams.addRule(RelativeLayout.ALIGN_TOP, R.id.riv_head);
            flagParams.topMargin = DensityUtils.dip2px(AppContext.mCtx, 2);
            ccf_flag.setLayoutParams(flagParams);
        }

        // Hidden by default so recycled rows show the badge only for trainer types 1 and 2; any
        // other type leaves it gone.
        tv_trainer_type.setVisibility(View.GONE);

        //--------------- 学员类型
        if (item.t.getTrainerType() == 1) {
            tv_trainer_type.setVisibility(View.VISIBLE);
            tv_trainer_type.setText("主");
            // Outlined badge with 4dp corners and a 1dp stroke; for type 1 the stroke and the text
            // are both orange.
            tv_trainer_type.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 4))
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorOrange))
                    .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                    .build());
            AppHelper.setTextColorFromContext(mContext, R.color.colorOrange, tv_trainer_type);
        } else if (item.t.getTrainerType() == 2) {
            tv_trainer_type.setVisibility(View.VISIBLE);
            tv_trainer_type.setText("课");
            tv_trainer_type.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 4))
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorPrimary))
                    .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                    .build());
            AppHelper.setTextColorFromContext(mContext, R.color.colorPrimary, tv_trainer_type);
        }

        // A missing last follow-up timestamp shows the not-followed text. Otherwise the timestamp
        // is formatted with "--" as its fallback, then turned into a relative time by
        // StringUtils.friendlyTime.
        if (item.t.getLastFollowupTs() == null) {
            helper.setText(R.id.tv_desc, "未跟进");
        } else {
            helper.setText(R.id.tv_desc, StringUtils.friendlyTime(Utils.timestamp2Str(item.t.getLastFollowupTs(), "yyyy-MM-dd HH:mm:ss", "--")));
        }

        ImageTextView head = helper.getView(R.id.riv_head);
        head.setImage(item.t.getPhoto(), item.t.getName(), item.t.getId());

        ccf_flag.setColor(FlagColorEnum.valueOf(item.t.getConsultantFlag()).resId());


        // 设置 item 事件
        helper.addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.relativeLayout)
                .addOnClickListener(R.id.tv_set_tag);
        // Long clicks on the row body are reported as well; clicks and long clicks both reach the
        // adapter's child listeners by view id.
        helper.addOnLongClickListener(R.id.relativeLayout);
        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        // Closed on every bind so a row recycled from one that was swiped open does not appear
        // open.
        swipeLayout.close();
        // 设置标签
        if (TextUtils.isEmpty(item.t.getTagName())) {
            helper.setVisible(R.id.tv_tag, false);
        } else {
            helper.setVisible(R.id.tv_tag, true);
            helper.setText(R.id.tv_tag, item.t.getTagName());
        }
        helper.setVisible(R.id.tv_course_flag, item.t.getCourseCardTrainee());
    }


    /**
     * Returns the adapter position of the header whose text equals keyword, or -1 when keyword is
     * not a known section key or there is no data. The loop jumps over each header's trainees.
     * With A(2) at 0 and B(3) at 3, checking A sets i to 2, the loop's i++ moves it to 3, and B
     * matches there. If the key exists but no header matches, position stays 0.
     */
    public int getPositionForSection(String keyword) {
        int sectionSize = sectionKeys.indexOf(keyword);
        if (sectionSize == -1 || mData == null) {
            return -1;
        }
        int position = 0;
        for (int i = 0; i < mData.size(); i++) {
            TraineeSection info = mData.get(i);
            if (info.isHeader) {
                if (info.header.equals(keyword)) {
                    return i;
                }
                i += info.getCount();
            }
        }
        return position;
    }

    /**
     * 需要一个特殊处理 姓名排序后的分段数据源
     */
    public void updateData(List<LightTrainee> traineeList) {
        // The passed list is only read for grouping; the adapter's rows are rebuilt in mData, so
        // later additions to or removals from traineeList do not reach the adapter.
        sortTrainees(traineeList);
        notifyDataSetChanged();
    }

    private void sortTrainees(List<LightTrainee> trainees) {
        // 创建一个 Map 用于按首字母分组
        Map<String, List<LightTrainee>> groupedTrainees = new HashMap<>();

        // 遍历列表，按名字的首字母进行分组
        for (LightTrainee trainee : trainees) {
            // Trainees are keyed by the first letter of their pinyin name, so names whose pinyin
            // is empty or starts with a non-letter all go into "#".
            String firstLetter = getFirstLetter(trainee.getNamePinyin());
            List<LightTrainee> group = groupedTrainees.get(firstLetter);
            if (group == null) {
                group = new ArrayList<>();
                groupedTrainees.put(firstLetter, group);
            }
            group.add(trainee);
        }

        // 对分组后的首字母进行字母顺序排序
        List<String> sortedKeys = new ArrayList<>(groupedTrainees.keySet());
        // Keeps "#" after every letter. Comparing by reference works because every "#" key is the
        // same string literal returned by getFirstLetter, and the map's key set holds it at most
        // once. Letters compare in natural order, A to Z.
        Collections.sort(sortedKeys, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if (o1 == "#")
                    return 1;
                else if (o2 == "#")
                    return -1;
                else
                    return o1.compareTo(o2);
            }
        });
        // Set before the rows are rebuilt so sectionKeys and mData describe the same grouping.
        sectionKeys = sortedKeys;
        // mData is the adapter's backing list, so it is cleared and refilled in place rather than
        // replaced.
        mData.clear();
        // 输出排序后的分组结果
        for (String key : sortedKeys) {
            List<LightTrainee> groupedList = groupedTrainees.get(key);
            // Each header stores its letter and its group size; getPositionForSection skips over
            // that count.
            TraineeSection section = new TraineeSection(true, key, groupedList.size());
            mData.add(section);
            // Each group is ordered by LightTrainee's own compareTo before its rows are added.
            Collections.sort(groupedList);
            for (LightTrainee trainee : groupedList) {
                TraineeSection section1 = new TraineeSection(trainee);
                mData.add(section1);

            }
        }
    }

    // 获取名字的首字母
    private String getFirstLetter(String name) {

        // Takes the first non-space character of the pinyin and uppercases it. For example, "
        // zhang" gives "Z", while "1a", an empty or blank string, or null give "#".
        if (name != null && name.trim().length() > 0) {
            name = name.trim().substring(0, 1).toUpperCase();
            if (name.matches("[A-Z]")) {
                return name;
            }
        }
        return "#";
    }
}
