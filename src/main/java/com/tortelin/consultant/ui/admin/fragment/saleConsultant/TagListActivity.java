/*
 * Lets the user choose a tag for one trainee, then saves or clears it on the server and reports
 * the result through AddTagEvent. getNewInstance passes the tag type, the trainee id and an
 * optional current tag name; initData reads them, and initWidget sets up the list and starts
 * loadCenterTag. Training tag types fetch a JSON array from loadCardTags, while other types fetch
 * one LoadCenterTag object and take the list that matches the type. After loading, initSelectPos
 * preselects the row named like tagName. Complete saves the selected row, Clear deletes the
 * trainee's tag, and each closes the screen on success.
 */
package com.tortelin.consultant.ui.admin.fragment.saleConsultant;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.CenterTagAdapter2;
import com.tortelin.consultant.domain.CenterTag;
import com.tortelin.consultant.domain.admin.consultantConsole.LoadCenterTag;
import com.tortelin.consultant.enums.CenterTagType;
import com.tortelin.consultant.event.admin.AddTagEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CenterTagRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TagListActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv_list)
    public RecyclerView rvList;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(click = true, id = R.id.btn_clear)
    public Button btn_clear;
    @BindView(click = true, id = R.id.btn_complete)
    public Button btn_complete;

    public CenterTagAdapter2 mAdapter;
    /**
     * Replaced by each successful load; it holds the rows most recently given to the adapter.
     */
    public List<CenterTag> centerTags = new ArrayList<>();
    /**
     * Holds the last parsed response for non-training types, which carries a separate list for
     * each member kind.
     */
    public LoadCenterTag loadCenterTag;
    /**
     * Compared against CenterTagType values to choose both the endpoint and which list to show; it
     * stays 0 when the extra is missing.
     */
    public int tagType = 0;
    /**
     * Identifies the trainee whose tag is set or deleted.
     */
    public long traineeId;
    /**
     * Used only to preselect a row; it stays null when the caller passed an empty name.
     */
    public String tagName;

    public static void getNewInstance(
            Activity context, int tagType, long traineeId, String tagName) {
        Bundle bundle = new Bundle();
        bundle.putInt("tagType", tagType);
        bundle.putLong("traineeId", traineeId);
        // Empty names are left out of the bundle, so tagName reads back as null and initSelectPos
        // skips preselection.
        if (!TextUtils.isEmpty(tagName)) {
            bundle.putString("tagName", tagName);
        }
        ((BaseActivity) context).showActivity(context, TagListActivity.class, bundle);
    }


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_tag_list);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tagType = bundle.getInt("tagType");
            traineeId = bundle.getLong("traineeId");
            tagName = bundle.getString("tagName");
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
            public void onClick(View v) {
                finish();
            }
        });


        // Starts with no data; rows arrive through setNewData in the load callback.
        mAdapter = new CenterTagAdapter2(null, true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only records the position in the adapter; Complete later reads it back
                // through getSelectPos.
                mAdapter.setSelectPos(position);
            }
        });

        // loadCenterTag reads tagType, which initData filled from the bundle.
        loadCenterTag();
    }

    /**
     * The first row whose name equals tagName exactly is selected. For example, if tagName matches
     * the name of the third row, position 2 is selected; with no match nothing is selected.
     */
    private void initSelectPos() {
        if (!TextUtils.isEmpty(tagName)) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CenterTag tag = mAdapter.getData().get(i);
                if (tag.getTagName().equals(tagName)) {
                    mAdapter.setSelectPos(i);
                    break;
                }
            }
        }
    }

    public void loadCenterTag() {
        showProgressDialog();
        // Final so the callback can read it; this one flag decides both the endpoint and how the
        // response is parsed.
        final boolean isTraining = tagType == CenterTagType.TRAINING_MEMBER.value()
                || tagType == CenterTagType.TRAINING_PROPOSED_MEMBER.value();

        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
                // This sits in onFinish, so the empty-state check runs after failures as well as
                // successes, based on whatever the adapter holds.
                setNoDataUI(el, "暂无标签", "", mAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Stops when titleBar is null, so no view work is done without bound views.
                if (titleBar == null) return;
                if (isTraining) {
                    try {
                        // On a parse error or a null result the method returns after a toast, and
                        // the adapter keeps its previous rows.
                        centerTags = new Gson().fromJson(t, new TypeToken<List<CenterTag>>() {
                        }.getType());
                    } catch (JsonParseException e) {
                        ViewInject.toast("标签加载失败，请重试");
                        return;
                    }
                    if (centerTags == null) {
                        ViewInject.toast("标签加载失败，请重试");
                        return;
                    }
                } else {
                    loadCenterTag = JsonUtils.object(t, LoadCenterTag.class);
                    // If tagType matches none of the four branches below, this cleared list is
                    // what gets shown, so the screen lists no tags.
                    centerTags.clear();
                    if (tagType == CenterTagType.MEMBER.value()) {//会员
                        centerTags = loadCenterTag.getMemberTags();
                    } else if (tagType == CenterTagType.PROPOSED_MEMBER.value()) {//潜在会员
                        centerTags = loadCenterTag.getProposedMemberTags();
                    } else if (tagType == CenterTagType.PRIVATE_MEMBER.value()) {//私教
                        centerTags = loadCenterTag.getPrivateMemberTags();
                    } else if (tagType == CenterTagType.PROPOSED_PRIVATE_MEMBER.value()) {//潜在私教
                        centerTags = loadCenterTag.getPrivateProposedMemberTags();
                    }
                }
                // Data must be set before initSelectPos because that method searches the adapter's
                // data.
                mAdapter.setNewData(centerTags);
                initSelectPos();
            }
        };
        // Training types use the per-type card-tag request; every other type shares one request
        // that returns all lists at once.
        if (isTraining) {
            CenterTagRequest.getInstance().loadCardTags(aty, tagType, callBack);
        } else {
            CenterTagRequest.getInstance().loadCenterTag(aty, callBack);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_clear:
                removeTraineeTag();
                break;
            case R.id.btn_complete:
                // A position of -1 means no row has been tapped, so saving is refused.
                if (mAdapter.getSelectPos() == -1) {
                    ViewInject.toast("请选择标签");
                    return;
                } else {
                    setTraineeTag();
                }
                break;
            default:
                break;
        }
    }

    private void setTraineeTag() {
        showProgressDialog();
        // Sends the id of the row at the selected position along with the trainee id and tag type.
        CenterTagRequest.getInstance().setTraineeTag(aty, traineeId,
                mAdapter.getItem(mAdapter.getSelectPos()).getId(), tagType, new HttpCallBack() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (titleBar == null) return;
                        // Posts the saved tag's id and name, read again from the selected row, so
                        // listeners can show the new tag before this screen finishes.
                        EventBus.getDefault().post(
                                new AddTagEvent(mAdapter.getItem(mAdapter.getSelectPos()).getId(),
                                        mAdapter.getItem(mAdapter.getSelectPos()).getTagName()));
                        finish();
                    }
                });
    }

    private void removeTraineeTag() {
        showProgressDialog();
        // Deletion needs only the trainee and the tag type, not a tag id, so Clear works even with
        // no row selected.
        CenterTagRequest.getInstance().deleteTraineeTag(aty, traineeId, tagType, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (titleBar == null) return;
                // An AddTagEvent with null id and null name signals that the trainee's tag was
                // removed.
                EventBus.getDefault().post(new AddTagEvent(null, null));
                finish();
            }
        });
    }
}
