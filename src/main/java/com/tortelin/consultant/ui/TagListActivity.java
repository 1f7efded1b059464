/*
 * Lets the user pick up to five tags for one trainee from the center's tag catalogue, then saves
 * them to the server or clears them there. The caller passes the trainee id, the tag group type
 * and the tags already assigned through getNewInstance, and initData reads them back. initWidget
 * builds the list and starts loadCenterTag. When the catalogue arrives, tagType chooses the member
 * or proposed-member group, which is shown in CenterTagAdapter2, and initSelectPos pre-selects the
 * items matching the passed tags. Complete sends the selected ids and Clear deletes the trainee's
 * tags; on success each posts EventBus events describing the new state and closes the screen.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.CenterTagAdapter2;
import com.tortelin.consultant.domain.CenterTag;
import com.tortelin.consultant.domain.LoadCenterTag;
import com.tortelin.consultant.enums.CenterTagType;
import com.tortelin.consultant.event.tag.AddTagEvent;
import com.tortelin.consultant.event.tag.ClearTagEvent;
import com.tortelin.consultant.event.tag.RefreshTraineeTagEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CenterTagRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TagListActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;

    @BindView(id = R.id.rv_list)
    public RecyclerView rvList;

    @BindView(id = R.id.btn_clear, click = true)
    public Button btn_clear;

    @BindView(id = R.id.btn_complete, click = true)
    public Button btn_complete;

    public CenterTagAdapter2 mAdapter;

    public List<CenterTag> centerTags = new ArrayList<>();

    public LoadCenterTag loadCenterTag;

    public long traineeId;

    public List<CenterTag> tags;

    public int tagType;

    /**
     * Packs the arguments under the same keys initData reads them with. fromActivity must be a
     * BaseActivity and tags must really be an ArrayList, otherwise the casts throw
     * ClassCastException.
     */
    public static void getNewInstance(Activity fromActivity, long traineeId,List<CenterTag> tags, int tagType) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putInt("tagType", tagType);
        bundle.putParcelableArrayList("tags", (ArrayList) tags);
        ((BaseActivity) fromActivity).showActivity(fromActivity, TagListActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();

        // Without extras the fields keep their defaults: traineeId 0, tagType 0 and tags null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            traineeId = bundle.getLong("traineeId");
            tags = bundle.getParcelableArrayList("tags");
            tagType = bundle.getInt("tagType");
        }
    }


    @Override
    public void initWidget() {
        super.initWidget();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        Utils.setWhiteTheme(aty);
        titleBar.setTitle("设置标签");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter starts with no data; loadCenterTag fills it once the request succeeds.
        mAdapter = new CenterTagAdapter2(null);
        // 设置RecyclerView管理器
        rvList.setLayoutManager(new LinearLayoutManager(this));

        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Deselecting is always allowed, but a sixth selection is refused. With five ids
                // already selected, tapping an unselected item only shows the limit toast, while
                // tapping one of the five selected items drops the count to four.
                if (!mAdapter.getItem(position).isSelected() && mAdapter.getSelectDataId().size() >= 5) {
                    ViewInject.toast("最多选择5个标签");
                    return;
                }
                // The flag is flipped on the item object itself, and the whole list is then
                // redrawn.
                mAdapter.getItem(position).setSelected(!mAdapter.getItem(position).isSelected());
                mAdapter.notifyDataSetChanged();
            }
        });

        loadCenterTag();

    }

    /**
     * Shows a progress dialog before the request; it is dismissed in onFinish rather than in
     * onSuccess.
     */
    public void loadCenterTag() {
        showProgressDialog();
        CenterTagRequest.getInstance().loadCenterTag(aty, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // When titleBar is null the response is dropped, so nothing below touches the
                // views, the adapter or the loaded data.
                if (titleBar == null) {
                    return;
                }
                loadCenterTag = JsonUtils.object(result, LoadCenterTag.class);

               
                // centerTags is emptied first, so when loadCenterTag is null or the chosen group
                // has no entries, the adapter receives an empty list.
                centerTags.clear();
                // Any tagType other than the MEMBER value selects the proposed-member group.
                if (tagType == CenterTagType.MEMBER.value()) {
                    if (loadCenterTag != null && loadCenterTag.getMemberTags().size() > 0) {
                        centerTags = loadCenterTag.getMemberTags();
                    }
                }else {
                    if (loadCenterTag != null && loadCenterTag.getProposedMemberTags().size() > 0) {
                        centerTags = loadCenterTag.getProposedMemberTags();
                    }
                }
                mAdapter.setNewData(centerTags);
                // Selection is applied after setNewData so the flags land on the freshly loaded
                // items.
                initSelectPos();
            }
        });
    }

    /**
     * Marks each catalogue item whose id equals the tagId of any passed tag, stopping the inner
     * scan at the first match. For example, passed tags with ids 3 and 7 against catalogue ids 1,
     * 3, 5, 7 select positions 1 and 3; passed tags with no catalogue match are ignored.
     */
    private void initSelectPos(){
        // An empty tags list leaves every item unselected and skips the redraw.
        if (tags.size()==0) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            for (CenterTag tag : tags){
                if (tag.getTagId().equals(mAdapter.getData().get(i).getId())) {
                    mAdapter.getData().get(i).setSelected(true);
                    break;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 移除所有标签
     */
    private void removeTraineeTag() {
        // The delete uses traineeId and tagType only and ignores the current selection; on success
        // ClearTagEvent and then RefreshTraineeTagEvent are posted before the screen closes.
        showProgressDialog();
        CenterTagRequest.getInstance().deleteTraineeTag(aty, traineeId,tagType, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (titleBar == null) {
                    return;
                }
                EventBus.getDefault().post(new ClearTagEvent());
                // The boolean is true only for the MEMBER group, and null is passed as the tag
                // list.
                EventBus.getDefault().post(new RefreshTraineeTagEvent(tagType==CenterTagType.MEMBER.value(),traineeId,null));
                finish();

            }
        });
    }

    /**
     * 设置会员标签
     */
    private void setTraineeTag() {
        showProgressDialog();
        // The selected ids are read from the adapter when the request is sent, and the adapter's
        // selected items are posted after success.
        CenterTagRequest.getInstance().setTraineeTag(aty, traineeId, mAdapter.getSelectDataId(),tagType, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (titleBar == null) {
                    return;
                }

                // AddTagEvent goes out before RefreshTraineeTagEvent, and both carry the same
                // selected items.
                EventBus.getDefault().post(new AddTagEvent(mAdapter.getSelectData()));
                EventBus.getDefault().post(new RefreshTraineeTagEvent(tagType==CenterTagType.MEMBER.value(),traineeId,mAdapter.getSelectData()));
                finish();

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btn_clear:
                // Clear goes straight to the server call, with no check of the selection.
                removeTraineeTag();
                break;

            case R.id.btn_complete:
                // Complete needs at least one selected tag; with none it only shows a toast and
                // sends nothing.
                if (mAdapter.getSelectDataId().size() == 0) {
                    ViewInject.toast("请选择标签");
                    return;
                }
                setTraineeTag();
                break;
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_tag_list);
    }
}
