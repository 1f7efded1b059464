/*
 * Shows proposed members as one flat list ordered by pinyin initial. updateData groups members by
 * the first letter of their pinyin name, orders the letters A–Z with "#" last and sorts each
 * group. It then joins the groups into a fresh data list before refreshing. No header rows are
 * added, so getDataSize is just the list size. Rows are bound like the sectioned member list,
 * except that a member with a follow-up count shows a fixed search-match line instead of its
 * status.
 */
package com.tortelin.consultant.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.enums.FlagColorEnum;
import com.tortelin.consultant.enums.ProposedMemberFollowupStatus;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CircleColorFlag;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreTraineeSearchAdapter extends BaseQuickAdapter<ProposedMemberLight, BaseViewHolder> {
    /**
     * Letter keys in the order used to build the list. updateData sets it, and it is null before
     * the first call.
     */
    public List<String> sectionKeys=null;
    public SwipeLayout openSwipeLayout;
    public boolean isSearch=false;

    public PreTraineeSearchAdapter(List<ProposedMemberLight> data) {
        super(R.layout.item_pretrainee,data);
    }
    /**
     * Same as the one-argument constructor, but also records isSearch.
     */
    public PreTraineeSearchAdapter(List<ProposedMemberLight> data,boolean isSearch) {
        super(R.layout.item_pretrainee,data);
        this.isSearch=isSearch;
    }

    private void closeSwipeLayout(final SwipeLayout swipeLayout){
        swipeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.close();
            }
        },300);
    }
    /**
     * 获取姓名首字母
     */
    private String getFirstLetter(String name){
        // Only a trimmed first character in A–Z survives, upper-cased. Null, empty or non-letter
        // input gives "#", so "3ke" maps to "#" and "wang" to "W".
        if(name!=null && name.length()>0){
            String firstName=name.trim().substring(0, 1).toUpperCase();
            if(firstName.matches("[A-Z]"))
                return firstName;
        }
        return "#";
    }
    /**
     * There are no header entries here, so this is the plain entry count, or 0 with no data.
     */
    public int getDataSize(){
        if (mData==null){
            return 0;
        }
        return mData.size();
    }
    /**
     * Buckets members by initial letter in a HashMap. The keys are copied out and sorted because
     * HashMap order is arbitrary.
     */
    private void sortTrainees(List<ProposedMemberLight> trainees){
        Map<String, List<ProposedMemberLight>> maps = new HashMap<String, List<ProposedMemberLight>>();
        for (ProposedMemberLight trainee : trainees) {
            String firstName = getFirstLetter(trainee.getNamePinyin());
            List<ProposedMemberLight> list = maps.get(firstName);
            if (list == null) {
                list = new ArrayList<ProposedMemberLight>();
                maps.put(firstName, list);
            }
            list.add(trainee);
        }
        // A new list is assigned instead of clearing the old one. The list given to the
        // constructor is therefore left unchanged, and updateData can be passed the current data
        // without emptying it before it is read.
        mData = new ArrayList<>();
        sectionKeys = new ArrayList<String>(maps.keySet());
        Collections.sort(sectionKeys, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Comparing by identity works because getFirstLetter returns the same interned "#"
                // literal. "#" sorts after every letter.
                if (o1 == "#")
                    return 1;
                else if (o2 == "#")
                    return -1;
                else
                    return o1.compareTo(o2);
            }
        });

        for (String key : sectionKeys) {
            List<ProposedMemberLight> list = maps.get(key);
            // Each group is sorted by natural order and appended in key order. Pinyin names
            // "wang", "an", "5x", "li" give keys A, L, W, #, so the list reads an, li, wang, 5x.
            Collections.sort(list);
            for(ProposedMemberLight member:list){
                mData.add(member);
            }
        }
    }

    public void updateData(List<ProposedMemberLight> data){
        // The rebuild must finish before notifyDataSetChanged so the view reads the new list.
        sortTrainees(data);
        notifyDataSetChanged();
    }
    @Override
    public void convert(BaseViewHolder helper, ProposedMemberLight item) {
        helper.setText(R.id.tv_name,item.getName());
        final SwipeLayout swipeLayout=(SwipeLayout)helper.getView(R.id.swipeLayout);
        TextView tv_desc_2=(TextView)helper.getView(R.id.tv_desc_2);
        // With no follow-up count, the status text is shown, coloured by the five known status
        // values. Any other value leaves the recycled view's colour.
        if (item.getFollowupCount() == null) {
            if (item.getFollowupStatus() == ProposedMemberFollowupStatus.INIT.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorWarningYellow, tv_desc_2);
            } else if (item.getFollowupStatus() == ProposedMemberFollowupStatus.Tried.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorPrimaryGreen, tv_desc_2);
            } else if (item.getFollowupStatus() == ProposedMemberFollowupStatus.InProgress.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorInfoGreen, tv_desc_2);

            } else if (item.getFollowupStatus() == ProposedMemberFollowupStatus.Completed.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorSuccessBlue, tv_desc_2);

            } else if (item.getFollowupStatus() == ProposedMemberFollowupStatus.Suspended.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorErrorRed, tv_desc_2);

            }
            helper.setText(R.id.tv_desc_2, item.getFollowupStatusStr());
        }
        else {
            // A member with a follow-up count gets the fixed match text in colorFont14, set
            // through the same helper as the status colours.
            tv_desc_2.setText("有符合搜索条件");
            AppHelper.setTextColorFromContext(mContext, R.color.colorFont14, tv_desc_2);
        }
        // A null getModifyTimeTs2 shows the not-followed label. Otherwise getModifyTimeTs is
        // formatted as yyyy-MM-dd HH:mm:ss with "--" as the third argument and passed to
        // friendlyTime.
        if(item.getModifyTimeTs2()==null){
            helper.setText(R.id.tv_desc,"未跟进");
        }
        else{
            helper.setText(R.id.tv_desc, StringUtils.friendlyTime(Utils.timestamp2Str(item.getModifyTimeTs(), "yyyy-MM-dd HH:mm:ss",
                    "--")));
        }
        // The avatar comes from photo, name and id. The flag colour maps the unboxed consultant
        // flag through FlagColorEnum.
        ImageTextView iv = (ImageTextView)helper.getView(R.id.riv_head);
        iv.setImage(item.getPhoto(), item.getName(), item.getId());
        ((CircleColorFlag) helper.getView(R.id.ccf_flag)).setColor(FlagColorEnum.valueOf(item.getConsultantFlag().intValue()).resId());

        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.relativeLayout).addOnClickListener(R.id.tv_set_tag);
        helper.addOnLongClickListener(R.id.relativeLayout);
        // Every bind closes the swipe layout so a recycled row never appears swiped open.
        swipeLayout.close();
        // The tag label is hidden for a null or empty tag name.
        if (TextUtils.isEmpty(item.getTagName())) {
            helper.setVisible(R.id.tv_tag, false);
        } else {
            helper.setVisible(R.id.tv_tag, true);
            helper.setText(R.id.tv_tag, item.getTagName());
        }
    }

}
