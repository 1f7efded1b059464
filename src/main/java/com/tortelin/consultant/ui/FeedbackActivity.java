/*
 * Collects feedback text plus uploaded images and submits them. initData registers on EventBus,
 * sets up a three-column image grid backed by the Feedback object's photo list, and routes grid
 * taps either to the permission and photo-pick path or to an image viewer. Uploaded URLs arrive
 * through uploadFinish and deletions through DeleteImageEvent; both edit that same list and
 * refresh the adapter. Submit checks the text and calls save, which on success shows a hint dialog
 * and resets the form. onDestroy unregisters, pairing the registration in initData.
 */
package com.tortelin.consultant.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ImageAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.Feedback;
import com.tortelin.consultant.event.DeleteImageEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.http.FeedbackRequest;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置-Feedback反馈界面
 *
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.edt_content)
    public EditText edt_content;

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(id = R.id.btn_submit, click = true)
    public Button btn_submit;
    /**
     * Shows feedback's photo list; every change to that list is followed by setData.
     */
    public ImageAdapter mImageAdapter;

    /**
     * Holds the content and photo URLs sent by save; created in initData.
     */
    public Feedback feedback;

    @Override
    public void initData() {
        super.initData();

        // Registration is needed for onEvent to receive DeleteImageEvent.
        EventBus.getDefault().register(this);

        Utils.setWhiteTheme(aty);

        mImageAdapter = new ImageAdapter(null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mImageAdapter);

        feedback = new Feedback();
        feedback.setPhotos(new ArrayList<String>());

        // The adapter is given the same list object that uploads and deletions edit.
        mImageAdapter.setData(feedback.getPhotos());
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position past the last photo (position 2 when two photos exist) is the add
                // cell; otherwise the viewer opens at position + 1.
                if (position >= feedback.getPhotos().size()) {//添加图片
                    // The callback is set before requestCamera so that whatever invokes
                    // permissionCallBack then runs pickPhoto.
                    permissionCallBack = new CallBack() {
                        @Override
                        public void finish(String content) {
                            super.finish(content);

                            pickPhoto();
                        }
                    };
                    requestCamera();
                } else {
                    //查看图片
                    ImagePagerActivity.startActivity(aty, (ArrayList<String>) feedback.getPhotos(), position + 1, true);
                }
            }
        });

    }

    @Override
    public void initWidget() {
        super.initWidget();


        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle(getString(R.string.feedback));
        titlebar.setLeftBackground(R.mipmap.ic_back);
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Background and text colour use color resources.
        titlebar.setTitleBg(R.color.setting_title_color);
        titlebar.setTitleColor(R.color.colorPrimaryText);
    }


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_submit:
                // Empty text stops with a toast; photos are optional.
                if (AppHelper.isEditTextEmpty(edt_content)) {
                    ViewInject.toast("请输入内容");
                    return;
                }
                // The text is copied into feedback just before sending.
                feedback.setContent(edt_content.getText().toString());
                save();
                break;
        }
    }

    private void save() {
        // Only success is handled, so after a failure the form keeps its content and can be
        // submitted again.
        FeedbackRequest.getInstance().addFeedback(aty, feedback, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                // Closing the hint dialog also closes this screen.
                UIHelper.create().getFeedbackHintDialog(aty, getString(R.string.feedback_success), getString(R.string.feedback_success_hint), new CallBack() {
                    @Override
                    public void finish() {
                        super.finish();

                        aty.finish();
                    }
                });
                // The reset runs right after the dialog is shown, not on its dismissal; a fresh
                // list replaces the old one and the adapter is pointed at it.
                feedback.setContent("");
                feedback.setPhotos(new ArrayList<String>());

                edt_content.setText(feedback.getContent());
                mImageAdapter.setData(feedback.getPhotos());
            }
        });
    }

    @Override
    public void uploadFinish(String remoteUrl) {
        // URLs are appended in the order their uploads finish.
        feedback.getPhotos().add(remoteUrl);
        mImageAdapter.setData(feedback.getPhotos());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to dealPickPhoto after the base handling.
        dealPickPhoto(requestCode, resultCode, data, true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops event delivery to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, where adapter updates must happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteImageEvent event) {
        // Removes the photo at the event's position and redraws the grid.
        feedback.getPhotos().remove(event.getPos());
        mImageAdapter.setData(feedback.getPhotos());
    }
}
