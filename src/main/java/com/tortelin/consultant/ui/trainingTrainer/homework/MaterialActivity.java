/*
 * Lets the user browse a folder tree of materials loaded from the server, filter it by search text
 * and an optional tag, and pick files to hand back to the caller. The caller passes how many items
 * it already has, and a shared cap of 6 limits how many can be added here. Every reload goes
 * through getData, which sends the current folder id, search text and tag id together. Folder
 * taps, breadcrumb taps, the Enter key and the tag dialog each change one of these values and then
 * call getData. Picks live in selectedDatas across reloads and are reapplied to each fresh list by
 * setSelect, and confirm posts the chosen file and video URLs as an event and closes the screen.
 */
package com.tortelin.consultant.ui.trainingTrainer.homework;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.trainingTrainer.HomeworkMaterialAdapter;
import com.tortelin.consultant.adapter.trainingTrainer.NavigationAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.CourseImgAdd;
import com.tortelin.consultant.domain.homework.CenterTagLight;
import com.tortelin.consultant.domain.homework.CoursePlanMaterialLight;
import com.tortelin.consultant.domain.homework.MaterialNavigationItem;
import com.tortelin.consultant.event.homework.SelectMaterialEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CenterTagRequest;
import com.tortelin.consultant.http.studio.MaterialRequest;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MaterialActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.rl_search)
    public RelativeLayout rlSearch;
    @BindView(R.id.rv_navigation)
    public RecyclerView rvNavigation;
    @BindView(R.id.rv_classification)
    public RecyclerView rvClassification;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.edt_search)
    public ClearEditText edtSearch;
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    public HomeworkMaterialAdapter mHomeworkMaterialAdapter;
    /**
     * Id of the folder being shown; -1 is the top level, the same id the first breadcrumb entry
     * carries.
     */
    public Long parentId = -1L;
    /**
     * Items of the folder currently listed; replaced by a new list on every successful load.
     */
    public List<CoursePlanMaterialLight> datas = new ArrayList<>();
    /**
     * Files picked so far, kept across folder changes and searches, and matched to list items by
     * material id rather than by object.
     */
    public List<CoursePlanMaterialLight> selectedDatas = new ArrayList<>();
    /**
     * How many items the caller already has; this screen allows at most 6 minus this value.
     */
    public int selectedNum;
    /**
     * Tag filter sent with each load; null means no tag filter.
     */
    public Long tagId;
    public NavigationAdapter mNavigationAdapter;
    /**
     * Breadcrumb from the top level down to the current folder; the last entry is always the
     * folder on screen.
     */
    public List<MaterialNavigationItem> navigationDatas = new ArrayList<>();
    /**
     * Dialog labels: an all-tags entry followed by one name per tag in centerTagLights, so dialog
     * index i maps to centerTagLights index i - 1.
     */
    public List<String> tags = new ArrayList<>();
    public List<CenterTagLight> centerTagLights;

    /**
     * The activity must be a BaseActivity, or the cast throws ClassCastException.
     */
    public static void getNewInstance(Activity activity, int selectedNum) {
        Bundle bundle = new Bundle();
        bundle.putInt("selectedNum", selectedNum);
        ((BaseActivity) activity).showActivity(activity, MaterialActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.homework_material);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // With no extras selectedNum stays 0, so up to 6 items can be picked.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            selectedNum = bundle.getInt("selectedNum");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("素材列表");
        mHomeworkMaterialAdapter = new HomeworkMaterialAdapter(null);
        rvClassification.setLayoutManager(new LinearLayoutManager(this));
        rvClassification.setAdapter(mHomeworkMaterialAdapter);
        mHomeworkMaterialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // file type 0 is a folder: descend into it
                if (mHomeworkMaterialAdapter.getData().get(position).getFileType() == 0) {
                    // Entering a folder keeps the current search text and tag filter, because
                    // getData reads both again.
                    parentId = mHomeworkMaterialAdapter.getData().get(position).getMaterialId();
                    navigationDatas.add(new MaterialNavigationItem(parentId, mHomeworkMaterialAdapter.getData().get(position).getMaterialName()));
                    mNavigationAdapter.setNewData(navigationDatas);
                    getData();
                } else {
                    // A selected file is removed from selectedDatas by id; an unselected one is
                    // added only while quota remains. Example: with selectedNum 2, selectedDatas
                    // can grow to 4, and a fifth tap shows the limit toast and returns before the
                    // count or flag changes.
                    if (mHomeworkMaterialAdapter.getData().get(position).isSelected()) {
                        for (CoursePlanMaterialLight selectedData : selectedDatas) {
                            if (selectedData.getMaterialId().equals(mHomeworkMaterialAdapter.getData().get(position).getMaterialId())) {
                                selectedDatas.remove(selectedData);
                                break;
                            }
                        }
                    } else {
                        // at most 6 materials in total, counting those already chosen
                        if (selectedDatas.size() >= 6 - selectedNum) {
                            ViewInject.toast(AppHelper.startBuilder("最多选择").append(6 - selectedNum).append("个").toString());
                            return;
                        }
                        selectedDatas.add(mHomeworkMaterialAdapter.getData().get(position));

                    }

                    tvNum.setText(AppHelper.startBuilder("已选：")
                            .append(selectedDatas.size())
                            .append("/")
                            .append(6 - selectedNum)
                            .toString());
                    // The flag is flipped only after selectedDatas is updated, so the check mark
                    // and the list stay in step; notifyDataSetChanged redraws it.
                    mHomeworkMaterialAdapter.getData().get(position).setSelected(!mHomeworkMaterialAdapter.getData().get(position).isSelected());

                    mHomeworkMaterialAdapter.notifyDataSetChanged();
                }
            }
        });
        // Root crumb with id -1, the value parentId starts with.
        navigationDatas.add(new MaterialNavigationItem(-1L, "全部分类"));
        mNavigationAdapter = new NavigationAdapter(navigationDatas);
        rvNavigation.setLayoutManager(new LinearLayoutManager(aty, LinearLayoutManager.HORIZONTAL, false));
        rvNavigation.setAdapter(mNavigationAdapter);
        mNavigationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the last crumb does nothing, since that folder is already shown.
                if (position == navigationDatas.size() - 1) {
                    return;
                }
                parentId = mNavigationAdapter.getItem(position).getParentId();
                // Keeps crumbs 0 to position and drops the rest. Example: with [root, A, B], a tap
                // on A at position 1 leaves [root, A] and loads with A's stored id.
                List<MaterialNavigationItem> items = new ArrayList<>();
                for (int i = 0; i <= position; i++) {
                    items.add(mNavigationAdapter.getData().get(i));
                }
                navigationDatas.clear();
                navigationDatas.addAll(items);
                mNavigationAdapter.setNewData(navigationDatas);
                getData();
            }
        });
        edtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter runs a search; returning true consumes that press.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    getData();
                    Utils.hiddenSoftInput(v, aty);
                    return true;
                }
                return false;
            }
        });
        getData();
    }

    @OnClick({R.id.tv_tag, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tag:
                getTag();
                break;
            case R.id.tv_confirm:
                // Rechecks the cap before handing results back; the item click already keeps
                // selectedDatas within 6 minus selectedNum.
                if (selectedNum + selectedDatas.size() > 6) {
                    ViewInject.toast(AppHelper.startBuilder("最多选择").append(6 - selectedNum).append("个").toString());
                    return;
                } else {
                    // Only the file and video URLs of each pick are passed on, wrapped in a
                    // SelectMaterialEvent on the default EventBus.
                    ArrayList<CourseImgAdd> courseImgAdds = new ArrayList<>();
                    for (CoursePlanMaterialLight planMaterialLight : selectedDatas) {
                        CourseImgAdd courseImgAdd = new CourseImgAdd();
                        courseImgAdd.setfUrl(planMaterialLight.getFileUrl());
                        courseImgAdd.setvUrl(planMaterialLight.getVideoUrl());
                        courseImgAdds.add(courseImgAdd);
                    }
                    EventBus.getDefault().post(new SelectMaterialEvent(courseImgAdds));
                    finish();
                }
                break;
        }
    }

    private void getData() {
        // The search box text is read at call time, so every reload, not just the one started by
        // Enter, applies whatever is typed.
        MaterialRequest.getInstance().getListMaterial(aty, parentId, edtSearch.getText().toString(), tagId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Judges the empty state from datas as it stands when the request ends; a failed
                // load leaves datas unchanged, so the previous list decides.
                setNoDataUI(el, "", "", datas);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The parsed list holds new objects, so selection flags must be restored from
                // selectedDatas before the adapter shows it.
                datas = JsonUtils.arrayListObject(t, new TypeToken<List<CoursePlanMaterialLight>>() {
                }.getType());
                setSelect();
                mHomeworkMaterialAdapter.setNewData(datas);
            }
        });
    }

    /**
     * Sets the flag on every listed item whose id is in selectedDatas; it only ever sets flags to
     * true and never clears them.
     */
    private void setSelect() {
        for (CoursePlanMaterialLight info : selectedDatas) {
            for (CoursePlanMaterialLight data : datas) {
                if (info.getMaterialId().equals(data.getMaterialId())) {
                    data.setSelected(true);
                }
            }
        }
    }

    private void chooseTag() {
        UIHelper.create().getListDialog(aty, "", tags, new CallBack() {
            @Override
            public void finish(int index) {
                super.finish(index);
                // Index 0 is the all-tags entry added first in getTag, so it clears the filter;
                // other indexes shift by one. Example: index 3 picks centerTagLights.get(2).
                if (index == 0) {
                    tagId = null;
                    tvTag.setText("选择标签");
                } else {
                    tagId = centerTagLights.get(index - 1).getId();
                    tvTag.setText("标签筛选");
                }
                getData();
            }
        });
    }

    private void getTag() {
        // Tags are fetched only while the cached list is empty; after a successful load the same
        // labels are reused, and after a failed one the next tap requests again.
        if (tags.size() > 0) {
            chooseTag();
        } else {
            showProgressDialog();
            CenterTagRequest.getInstance().loadMaterialTag(aty, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    ViewInject.toast(strMsg);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dialogDismiss();
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    centerTagLights = JsonUtils.arrayListObject(t, new TypeToken<List<CenterTagLight>>() {
                    }.getType());
                    tags.add("全部");
                    for (CenterTagLight info : centerTagLights) {
                        tags.add(info.getTagName());
                    }
                    chooseTag();
                }
            });
        }
    }

}
