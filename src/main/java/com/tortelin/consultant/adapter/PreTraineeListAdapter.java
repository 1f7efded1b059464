/*
 * Shows proposed members as a list grouped by initial letter. updateData buckets the given members
 * by the first letter of their pinyin name and rebuilds the adapter's data as a header entry for
 * each letter, followed by that letter's members. It then refreshes the view. convertHead binds
 * the headers, and convert binds the member rows: name, follow-up status or match count, last
 * follow-up time, avatar, flag colour and tag, plus the click targets. getPositionForSection reads
 * sectionKeys, which stays null until the first updateData call.
 */
package com.tortelin.consultant.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.PreTraineeSection;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.enums.FlagColorEnum;
import com.tortelin.consultant.enums.ProposedMemberFollowupStatus;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CircleColorFlag;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreTraineeListAdapter extends BaseSectionQuickAdapter<PreTraineeSection, BaseViewHolder> {
    /**
     * Letter keys in display order, A–Z with "#" last. Each updateData call replaces this list.
     */
    public List<String> sectionKeys=null;
    public SwipeLayout openSwipeLayout;

    public PreTraineeListAdapter(List<PreTraineeSection> data) {
        // Member rows use item_pretrainee and letter headers use the header layout. The base
        // section adapter picks between them by each entry's isHeader flag.
        super(R.layout.item_pretrainee, R.layout.activity_trainee_follow_up_item_header_new,data);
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
     * Counts only member entries and leaves out letter headers. Returns 0 before any data is set.
     * For [A, a1, a2, B, b1] it gives 3.
     */
    public int getDataSize(){
        if (mData==null){
            return 0;
        }
        int counter=0;
        for(int i=0;i<mData.size();i++){
            if(!mData.get(i).isHeader){
                counter++;
            }
        }
        return counter;
    }
    /**
     * 获取姓名首字母
     */
    private String getFirstLetter(String name){
        if(name!=null && name.length()>0){
            String firstName=name.trim().substring(0, 1).toUpperCase();
            if(firstName.matches("[A-Z]"))
                return firstName;
        }
        return "#";
    }
    /**
     * Groups members by their initial letter in a HashMap. HashMap key order is arbitrary, so the
     * keys are copied out and sorted before mData is rebuilt.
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
        sectionKeys = new ArrayList<String>(maps.keySet());
        Collections.sort(sectionKeys, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // The identity check works because getFirstLetter returns the same "#" literal and
                // Java interns string literals. It places "#" after every letter key.
                if (o1 == "#")
                    return 1;
                else if (o2 == "#")
                    return -1;
                else
                    return o1.compareTo(o2);
            }
        });

        // mData is emptied in place rather than replaced, so the adapter keeps the list object it
        // already holds.
        mData.clear();
        for (String key : sectionKeys) {
            List<ProposedMemberLight> list = maps.get(key);
            // Each header records its letter and how many members follow it. getPositionForSection
            // uses that count to skip over the group.
            PreTraineeSection section=new PreTraineeSection(true,key,list.size());
            mData.add(section);
            // Members within one letter follow ProposedMemberLight's natural ordering.
            Collections.sort(list);
            for(ProposedMemberLight member:list){
                PreTraineeSection item=new PreTraineeSection(member);
                mData.add(item);
            }
        }
    }

    /**
     * Walks mData and jumps over each non-matching header's members by adding its count to i. With
     * [A, a1, a2, B, b1] and key "B", index 0 is A, i becomes 2, the loop step lands on 3, and 3
     * is returned. A key missing from sectionKeys returns -1.
     */
    public int getPositionForSection(String key){
        int indexOf=sectionKeys.indexOf(key);
        if(indexOf==-1 || mData==null){
            return -1;
        }
        int retPosition=0;
        for(int i=0;i<mData.size();i++){
            PreTraineeSection item=mData.get(i);
            if(item.isHeader){
                if(item.header.equals(key)){
                    return i;
                }
                else{
                    i+=item.getCount();
                }
            }
        }
        return retPosition;
    }
    /**
     * The rebuild must finish before notifyDataSetChanged so the view reads the new entries.
     */
    public void updateData(List<ProposedMemberLight> data){
        sortTrainees(data);

        notifyDataSetChanged();
    }
    @Override
    public void convert(BaseViewHolder helper, PreTraineeSection item) {
        helper.setText(R.id.tv_name,item.t.getName());
        final SwipeLayout swipeLayout=(SwipeLayout)helper.getView(R.id.swipeLayout);
        TextView tv_desc_2 = (TextView) helper.getView(R.id.tv_desc_2);
        // With no follow-up count, the status text is shown and coloured by its status value. A
        // status matching none of the five leaves the colour the recycled view already had.
        if (item.t.getFollowupCount() == null) {

            if (item.t.getFollowupStatus() == ProposedMemberFollowupStatus.INIT.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorWarningYellow, tv_desc_2);

            } else if (item.t.getFollowupStatus() == ProposedMemberFollowupStatus.Tried.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorPrimaryGreen, tv_desc_2);

            } else if (item.t.getFollowupStatus() == ProposedMemberFollowupStatus.InProgress.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorInfoGreen, tv_desc_2);

            } else if (item.t.getFollowupStatus() == ProposedMemberFollowupStatus.Completed.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorSuccessBlue, tv_desc_2);

            } else if (item.t.getFollowupStatus() == ProposedMemberFollowupStatus.Suspended.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorErrorRed, tv_desc_2);

            }
            helper.setText(R.id.tv_desc_2, item.t.getFollowupStatusStr());
        } else {
            // With a count, the text is rebuilt from empty. The count is drawn in a fixed ARGB
            // span colour, followed by a fixed suffix in colorFont14.
            tv_desc_2.setText("");
            tv_desc_2.setTextColor(mContext.getResources().getColor(R.color.colorFont14));
            SpannableString fc = new SpannableString(item.t.getFollowupCount() + "");
            fc.setSpan(new ForegroundColorSpan(0xFF12C48B), 0, fc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_desc_2.append(fc);
            tv_desc_2.append("条符合条件的结果");
        }
        // A null getModifyTimeTs2 shows the not-followed label. Otherwise getModifyTimeTs is
        // formatted as yyyy-MM-dd HH:mm:ss with "--" as the third argument, and friendlyTime turns
        // that into display text.
        if(item.t.getModifyTimeTs2()==null){
            helper.setText(R.id.tv_desc,"未跟进");
        }
        else{
            helper.setText(R.id.tv_desc, StringUtils.friendlyTime(Utils.timestamp2Str(item.t.getModifyTimeTs(), "yyyy-MM-dd HH:mm:ss",
                    "--")));
        }
        ImageTextView iv = (ImageTextView)helper.getView(R.id.riv_head);
        // The avatar comes from photo, name and id. The flag colour comes from the consultant
        // flag, unboxed to int and mapped through FlagColorEnum.
        iv.setImage(item.t.getPhoto(), item.t.getName(), item.t.getId());
        ((CircleColorFlag) helper.getView(R.id.ccf_flag)).setColor(FlagColorEnum.valueOf(item.t.getConsultantFlag().intValue()).resId());

        // Delete, row and set-tag taps, plus the row long-press, are routed through the base
        // adapter's child click listeners.
        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.relativeLayout).addOnClickListener(R.id.tv_set_tag);
        helper.addOnLongClickListener(R.id.relativeLayout);
        // A recycled row may have been swiped open, so every bind closes it.
        swipeLayout.close();
        // The tag label is hidden when the tag name is null or empty.
        if (TextUtils.isEmpty(item.t.getTagName())) {
            helper.setVisible(R.id.tv_tag, false);
        } else {
            helper.setVisible(R.id.tv_tag, true);
            helper.setText(R.id.tv_tag, item.t.getTagName());
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, PreTraineeSection item) {
        // Header entries show their letter in tv_month.
        helper.setText(R.id.tv_month,item.header);
    }
}
