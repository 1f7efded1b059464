/*
 * Lets the user pick trainees for a course reservation from a searchable list of trainee groups,
 * then posts the chosen list back through EventBus. The launcher passes the reservation, the
 * current selection and the groups as extras, and initData reads them into fields before building
 * the adapter and the search box. Each keystroke re-filters the groups into copies that keep the
 * same member objects. Card-click events from the list arrive through EventBus and go to
 * setSelectTrainee, which edits selectedTrainees, the members' own flags and the count label
 * together. Confirm posts selectedTrainees and closes the screen.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.group.SelectTraineeGroupAdapter;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.domain.studio.CourseReserveRequest;
import com.tortelin.consultant.domain.traineeGroup.TraineeCenterGroupVO;
import com.tortelin.consultant.event.studio.SelectTraineeCardEvent;
import com.tortelin.consultant.event.traineeGroup.AddCourseSelectGroupTraineeEvent;
import com.tortelin.consultant.event.traineeGroup.SelectGroupTraineeCardEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudioSelectTraineeGroupActivity extends BaseActivity {

    public CourseReserveRequest courseReserveRequest;
    /**
     * Working selection, matched by trainee id; it grows and shrinks in setSelectTrainee and is
     * what the confirm button posts.
     */
    public List<CenterTraineeLight> selectedTrainees = new ArrayList<>();
    /**
     * Unfiltered groups; the adapter shows either this list or filtered copies built from it by
     * sortData.
     */
    public List<TraineeCenterGroupVO> traineeCenterGroupVOs = new ArrayList<>();
    public SelectTraineeGroupAdapter mTraineeGroupAdapter;

    @BindView(R.id.tl)
    public TabLayout tl;
    @BindView(R.id.edt)
    public ClearEditText edt;
    @BindView(R.id.tv_trainee_num)
    public TextView tvTraineeNum;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.v_line)
    public View vLine;

    /**
     * The casts to ArrayList and BaseActivity throw ClassCastException unless the caller passes
     * those types; the bundle keys must match those read in initData.
     */
    public static void getNewInstance(Activity activity, CourseReserveRequest courseReserveRequest, List<CenterTraineeLight> selectTrainees,List<TraineeCenterGroupVO> traineeCenterGroupVOs) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("courseReserveRequest", courseReserveRequest);
        bundle.putParcelableArrayList("selectedTrainees", (ArrayList) selectTrainees);
        bundle.putParcelableArrayList("traineeCenterGroupVOs", (ArrayList) traineeCenterGroupVOs);
        ((BaseActivity) activity).showActivity(activity, StudioSelectTraineeGroupActivity.class, bundle);
    }
    /**
     * Linear search by id; returns the first group whose id equals the given one, or null. Each
     * list entry needs a non-null id.
     */
    public TraineeCenterGroupVO findGroup(List<TraineeCenterGroupVO> list,TraineeCenterGroupVO groupVO) {
        for (TraineeCenterGroupVO group: list){
            if (group.getId().equals(groupVO.getId())){
                return group;
            }
        }
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // Registered here and unregistered in onDestroy, so card events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        // The launcher must supply these extras: courseReserveRequest is read right below without
        // a null check.
        if (extras != null) {
            courseReserveRequest = extras.getParcelable("courseReserveRequest");
            selectedTrainees = extras.getParcelableArrayList("selectedTrainees");
            traineeCenterGroupVOs = extras.getParcelableArrayList("traineeCenterGroupVOs");
        }
        tl.setVisibility(View.GONE);
        // The cast needs vLine's parent to be a RelativeLayout; with the tabs hidden the divider
        // gets a fixed 10dp top margin instead.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vLine.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dip2px(aty, 10);
        vLine.setLayoutParams(layoutParams);
        // Count label as selected over capacity, e.g. 2 chosen with a fixed number of 5 shows 2/5.
        tvTraineeNum.setText(new StringBuilder("已选：").append(selectedTrainees.size()).append("/").append(courseReserveRequest.getFixedNum()).toString());
        mTraineeGroupAdapter = new SelectTraineeGroupAdapter(traineeCenterGroupVOs,courseReserveRequest.isExperienceCourse());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mTraineeGroupAdapter);
        edt.setHint("搜索分组名称 会员姓名 手机号");
        // Filtering runs on every text change; the other two callbacks do nothing.
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sortData();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 已选择会员是否已经在预约包含这个会员数据
     */
    public boolean isInclude2(Long traineeId) {
        boolean flag = false;
        for (CenterTraineeLight centerTraineeLight : courseReserveRequest.getTrainees()) {
            if (centerTraineeLight.getTraineeId().equals(traineeId)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 是否选中了会员
     */
    public boolean isSelected(Long traineeId) {
        boolean flag = false;
        for (CenterTraineeLight centerTraineeLight : selectedTrainees) {
            if (centerTraineeLight.getTraineeId().equals(traineeId)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 取消选中
     */
    public void removeSelectedTrainee(Long traineeId) {
        for (CenterTraineeLight centerTraineeLight : selectedTrainees) {
            if (centerTraineeLight.getTraineeId().equals(traineeId)) {
                selectedTrainees.remove(centerTraineeLight);
                break;
            }
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        el.dismiss();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.studio_schedule_select_trainee);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //会员搜索
    public void sortData() {
        List<TraineeCenterGroupVO> sortDatas = new ArrayList<>();
        if (!TextUtils.isEmpty(edt.getText().toString())) {
            for (TraineeCenterGroupVO traineeCenterGroupVO :traineeCenterGroupVOs){
                TraineeCenterGroupVO newTraineeCenterGroupVO = findGroup(sortDatas,traineeCenterGroupVO);
                // The continue skips the member check, since a group-name match already brought in
                // every member.
                if (traineeCenterGroupVO.getGroupName().contains(edt.getText().toString())){
                    if (newTraineeCenterGroupVO == null){
                        newTraineeCenterGroupVO = traineeCenterGroupVO.copy();
                        newTraineeCenterGroupVO.getMembers().addAll(traineeCenterGroupVO.getMembers());
                        sortDatas.add(newTraineeCenterGroupVO);
                    }
                    continue;
                }
                // The loop stops at the first member that matches, so each group adds at most one
                // member here.
                for (CenterTraineeLight centerTraineeLight:traineeCenterGroupVO.getMembers()){
                    if (centerTraineeLight.getTraineeName().contains(edt.getText().toString()) || centerTraineeLight.getPhone().contains(edt.getText().toString())){
                        if (newTraineeCenterGroupVO == null){
                            newTraineeCenterGroupVO = traineeCenterGroupVO.copy();
                            newTraineeCenterGroupVO.getMembers().clear();
                            // The same member object goes into the copy, so selection flags set
                            // while filtered also show on the unfiltered list.
                            newTraineeCenterGroupVO.getMembers().add(centerTraineeLight);
                            sortDatas.add(newTraineeCenterGroupVO);
                        }else{
                            newTraineeCenterGroupVO.getMembers().add(centerTraineeLight);
                        }
                        break;
                    }
                }
            }
            mTraineeGroupAdapter.setNewData(sortDatas);
        } else {
            mTraineeGroupAdapter.setNewData(traineeCenterGroupVOs);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Posts the working selection for the receiving screen, then closes.
                EventBus.getDefault().post(new AddCourseSelectGroupTraineeEvent(selectedTrainees));
                finish();
                break;
        }
    }
    /**
     * A group-level card event always picks card 0; the other event carries its own card position.
     */
    @Subscribe
    public void onEvent(SelectGroupTraineeCardEvent event) {
        setSelectTrainee(event.getParentPosition(),event.getChildPosition(), 0);
    }
    @Subscribe
    public void onEvent(SelectTraineeCardEvent event) {
        setSelectTrainee(event.getPos(), event.getChildPos(),event.getChildPos2() );
    }

    /**
     *
     * @param parentPosiion 分组坐标
     * @param childPosition 会员坐标
     * @param cardPosition 卡信息坐标
     */
    public void setSelectTrainee(int parentPosiion,int childPosition,int cardPosition) {
        // Positions index the adapter's current data, which can be filtered copies; the member
        // object is shared with the original group.
        TraineeCenterGroupVO s = mTraineeGroupAdapter.getItem(parentPosiion);
        CenterTraineeLight t = s.getMembers().get(childPosition);
        //如果选择的是'已选择的会员' ，判断是否是点击的预约详情界面的列表会员
        if (courseReserveRequest.getInstanceId() != null && t.isSelected() && isInclude2(t.getTraineeId())) {
            ViewInject.toast("请在预约详情界面左滑删除该会员");
            return;
        }
        // The member is unflagged but its id is already selected, so it was chosen through another
        // member entry.
        if (!t.isSelected() && isSelected(t.getTraineeId())) {
            ViewInject.toast("已选择该会员");
            return;
        }
        //切换卡
        if (t.isSelected() && t.getSelectPos() != cardPosition) {
            removeSelectedTrainee(t.getTraineeId());
            t.setSelectedCard(t.getContracts().get(cardPosition));
            t.setSelectPos(cardPosition);
            selectedTrainees.add(t);
        } else if (!t.isSelected()) {
            //相反的值，判断最大值只有在选择的时候进行判断
            if (selectedTrainees.size() >= courseReserveRequest.getFixedNum()) {
                ViewInject.toast(new StringBuilder("最多选择").append(courseReserveRequest.getFixedNum()).append("人").toString());
                return;
            }
            // If the card position is outside the contract list, the exception is ignored and the
            // trainee is still selected with that position.
            try {
                t.setSelectedCard(t.getContracts().get(cardPosition));
            } catch (Exception e) {
            }
            t.setSelectPos(cardPosition);
            selectedTrainees.add(t);
            t.setSelected(!t.isSelected());
        } else {
            // Same card clicked again on a selected member: remove it by id and clear its flag.
            removeSelectedTrainee(t.getTraineeId());
            t.setSelected(!t.isSelected());
        }
        // Refresh both the list and the count after any change; the early returns above leave both
        // untouched.
        mTraineeGroupAdapter.notifyDataSetChanged();
        tvTraineeNum.setText(new StringBuilder("已选：").append(selectedTrainees.size()).append("/").append(courseReserveRequest.getFixedNum()).toString());
    }
}
