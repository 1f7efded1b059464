/*
 * Screen for writing a follow-up note on one trainee, attaching images and submitting both. The
 * extras from getNewInstance supply the trainee id and optional prefilled text in initData.
 * initWidget wires the save button and a three-column image grid, and the datas list feeds the
 * adapter, the image pager and the upload request. Images are added through uploadFinish and
 * removed through DeleteImageEvent, so the activity registers with EventBus in initData and
 * unregisters in onDestroy.
 */
package com.tortelin.consultant.ui.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.AddFollowUpImageAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.event.DeleteImageEvent;
import com.tortelin.consultant.event.admin.TraineeFollowUpRefreshEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//添加跟踪记录
public class TraineeFollowUpAddActivity extends BaseActivity {
    /**
     * Image URLs in grid order. Every change is followed by setData so the adapter shows the
     * current list, and this same list is sent with the note.
     */
    public List<String> datas = new ArrayList<>();
    public AddFollowUpImageAdapter mImageAdapter;
    public String content;
    public String date;
    public boolean isNotification;

    /**
     * Read from the extras in initData. It stays 0 when the activity was started without extras.
     */
    public long traineeId;

    public static void getNewInstance(Activity aty, long traineeId) {
        getNewInstance(aty, traineeId, null);
    }

    /**
     * The content key is always stored, even as null. initData reads it with a default of an empty
     * string, and Bundle also returns that default for a stored null, so the two-argument overload
     * opens with an empty text box.
     */
    public static void getNewInstance(Activity aty, long traineeId, String content) {
        Bundle b = new Bundle();
        b.putLong("traineeId", traineeId);
        b.putString("content", content);
        ((BaseActivity) aty).showActivity(aty, TraineeFollowUpAddActivity.class, b);
    }

    @BindView(id = R.id.edt_comment)
    public EditText edt_comment;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_add_follow_up);
    }

    @Override
    public void initData() {
        super.initData();

        // Registered here so that onEvent receives deletions; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            traineeId = bundle.getLong("traineeId");
            content = bundle.getString("content", "");
            edt_comment.setText(content);
        }
        date = DateUtils.getNowTime("yyyy-MM-dd HH:mm");
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        titlebar.setWhiteTheme();
        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titlebar.setTitle("添加跟进");
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setRightText(R.string.save);
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank note is refused with a toast, and no request is made.
                if (StringUtils.isEmpty(edt_comment.getText().toString())) {
                    ViewInject.toast("请输入跟进内容");
                } else {
                    addTraineeFollowUp(edt_comment.getText().toString());
                }
            }
        });


        mImageAdapter = new AddFollowUpImageAdapter(null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mImageAdapter);
        mImageAdapter.setData(datas);
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions below datas.size() are existing images, and any other position means
                // adding one. The callback is stored before requestCamera is called, and its
                // finish override calls pickPhoto.
                if (position >= datas.size()) {
                    permissionCallBack = new CallBack() {

                        @Override
                        public void finish(String str) {
                            super.finish(str);
                            pickPhoto();
                        }

                    };
                    requestCamera();
                } else {
                    // Opens the pager over the whole list with the position plus one, so tapping
                    // the first image (position 0) passes 1.
                    ImagePagerActivity.startActivity(aty, (ArrayList<String>) datas, position + 1, true);
                }
            }
        });
    }

    private void addTraineeFollowUp(String comment) {
        // On success, listeners of TraineeFollowUpRefreshEvent are told to reload before the
        // screen closes. On failure the server message is shown, and the screen stays open with
        // its text and images kept.
        AdminServerApiManager.getInstance().addTraineeFollowUp(aty, traineeId, comment, datas, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                EventBus.getDefault().post(new TraineeFollowUpRefreshEvent());
                ViewInject.toast("添加成功");
                aty.finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dealPickPhoto(requestCode, resultCode, data, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteImageEvent event) {
        // Drops the entry given by the event's position and redraws the grid.
        datas.remove(event.getPos());
        mImageAdapter.setData(datas);
    }

    @Override
    public void uploadFinish(String url) {
        // Appends the received image URL at the end of the list and redraws the grid.
        datas.add(url);
        mImageAdapter.setData(datas);
    }
}
