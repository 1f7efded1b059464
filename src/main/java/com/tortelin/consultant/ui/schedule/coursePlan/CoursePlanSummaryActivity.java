/*
 * Lets the coach comment on each trainee of one course instance in turn. Trainees fill a
 * horizontal strip, and the adapter's selected position decides which trainee the editor below
 * shows. selectPhotos is the working copy of the current trainee's photos: showTrainee loads it
 * from the trainee, saveDraft copies it back, and the picker screens replace it through EventBus
 * events. After a successful submit the trainee is marked commented locally and the first trainee
 * still waiting is selected. Switching trainees must save the draft before the position changes.
 */
package com.tortelin.consultant.ui.schedule.coursePlan;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.coursePlan.CoursePlanTraineeAdapter;
import com.tortelin.consultant.adapter.coursePlan.PhotoAdapter;
import com.tortelin.consultant.domain.CourseImgAdd;
import com.tortelin.consultant.domain.coursePlan.CatalogInstance;
import com.tortelin.consultant.domain.coursePlan.CoursePlanTraineeCommentLight;
import com.tortelin.consultant.domain.studio.StudioCourseInstance;
import com.tortelin.consultant.event.studio.SelectCommentImageEvent;
import com.tortelin.consultant.event.studio.SetCommonCommentEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.CoursePlanRequest;
import com.tortelin.consultant.ui.ShowImageActivity;
import com.tortelin.consultant.ui.VideoPlayActivity;
import com.tortelin.consultant.ui.schedule.coursePlan.comment.CommonCommentListActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教案课后点评：逐个会员写点评（可选常用评语、从本节课相册选图），已点评的会员只读显示其点评与图片。
 */
public class CoursePlanSummaryActivity extends BaseActivity {

    /**
     * 点评图片上限，与相册选择页一致
     */
    public static final int MAX_PHOTOS = 9;

    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.rl_course_plan_info)
    public RelativeLayout rlCoursePlanInfo;
    @BindView(id = R.id.tv_hint)
    public TextView tvHint;
    @BindView(id = R.id.rv_trainee)
    public RecyclerView rvTrainee;
    @BindView(id = R.id.ll_content)
    public LinearLayout llContent;
    @BindView(id = R.id.tv_content)
    public TextView tvContent;
    @BindView(id = R.id.edt_content)
    public EditText edtContent;
    @BindView(id = R.id.tv_common_comment, click = true)
    public TextView tvCommonComment;
    @BindView(id = R.id.rv_photo)
    public RecyclerView rvPhoto;
    @BindView(id = R.id.tv_confirm, click = true)
    public TextView tvConfirm;

    public StudioCourseInstance studioCourseInstance;
    public CatalogInstance catalogInstance;
    public CoursePlanTraineeAdapter mTraineeAdapter;
    public PhotoAdapter mPhotoAdapter;
    /**
     * Photos picked for the trainee being commented; shown with a trailing add tile (null).
     */
    public List<CourseImgAdd> selectPhotos = new ArrayList<>();

    /**
     * The course instance is required, because getTrainees and submit read its instance id; the
     * catalog instance only feeds the hint text.
     */
    public static void getNewInstance(Activity aty, StudioCourseInstance studioCourseInstance, CatalogInstance catalogInstance) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("studioCourseInstance", studioCourseInstance);
        bundle.putParcelable("catalogInstance", catalogInstance);
        ((BaseActivity) aty).showActivity(aty, CoursePlanSummaryActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.course_plan_summary);
    }

    @Override
    public void initData() {
        super.initData();
        // The screen registers while it is being set up and unregisters in onDestroy, so it still
        // receives results from the photo picker and the common comment list it opens above
        // itself.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            studioCourseInstance = bundle.getParcelable("studioCourseInstance");
            catalogInstance = bundle.getParcelable("catalogInstance");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("课后点评");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no catalog instance the hint keeps its layout text; otherwise it reads like
        // "PlanA", then on a new line "教案：Lesson", two ideographic spaces and "时长：45分钟".
        if (catalogInstance != null) {
            tvHint.setText(new StringBuilder().append(catalogInstance.getPlanName())
                    .append("\n教案：").append(catalogInstance.getCatalogName())
                    .append("\u3000\u3000时长：").append(catalogInstance.getDuration()).append("分钟").toString());
        }

        // The adapter starts empty, and getTrainees fills it with setNewData.
        mTraineeAdapter = new CoursePlanTraineeAdapter(null);
        rvTrainee.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTrainee.setAdapter(mTraineeAdapter);
        mTraineeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The draft has to be saved while getPos still points at the trainee being left;
                // after setPos it would be stored on the newly tapped one.
                saveDraft();
                mTraineeAdapter.setPos(position);
                // A full redraw is needed so the old and the new rows both redraw against the new
                // position.
                mTraineeAdapter.notifyDataSetChanged();
                showTrainee();
            }
        });

        mPhotoAdapter = new PhotoAdapter(null);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_add:
                        // The current selection is passed to the picker, and the picker's answer
                        // comes back as a SelectCommentImageEvent.
                        CoursePlanRecordListActivity.getNewInstance(aty, studioCourseInstance, selectPhotos, true);
                        break;
                    case R.id.iv_delete:
                        // The position can index selectPhotos directly because showPhotos keeps
                        // the photos in the same order and puts the add tile only at the end.
                        selectPhotos.remove(position);
                        // The list is rebuilt, so the add tile comes back once there are fewer
                        // than MAX_PHOTOS photos.
                        showPhotos(true);
                        break;
                    case R.id.riv_photo:
                        CourseImgAdd item = mPhotoAdapter.getItem(position);
                        // A record with a video address plays the video; any other record opens
                        // its image address in the image viewer.
                        if (!TextUtils.isEmpty(item.getvUrl())) {
                            VideoPlayActivity.getNewInstance(aty, item.getvUrl(), true, false);
                        } else {
                            ShowImageActivity.startActivity(aty, item.getfUrl());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        getTrainees();
    }

    private void getTrainees() {
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        CoursePlanRequest.getInstance().getTrainee(aty, studioCourseInstance.getInstanceId(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The response is dropped if the screen is already closing, so no views are
                // updated after the user has left.
                if (isFinishing()) return;
                List<CoursePlanTraineeCommentLight> list = JsonUtils.arrayListObject(t, new TypeToken<List<CoursePlanTraineeCommentLight>>() {
                }.getType());
                // The first trainee is selected before the data arrives in the adapter; with an
                // empty list, currentTrainee returns null and showTrainee hides the editor.
                mTraineeAdapter.setPos(0);
                mTraineeAdapter.setNewData(list);
                showTrainee();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This reads the adapter's data after the request, so a failure with no earlier
                // list leaves the empty view showing.
                setNoDataUI(mTraineeAdapter.getData(), el);
            }
        });
    }

    /**
     * Returns null whenever the position is outside the list, for example position 0 while the
     * list is still empty or after an empty response.
     */
    private CoursePlanTraineeCommentLight currentTrainee() {
        int pos = mTraineeAdapter.getPos();
        if (pos < 0 || pos >= mTraineeAdapter.getData().size()) {
            return null;
        }
        return mTraineeAdapter.getItem(pos);
    }

    /**
     * Keeps what was typed and picked for a trainee not yet commented when switching away.
     */
    private void saveDraft() {
        CoursePlanTraineeCommentLight trainee = currentTrainee();
        // Only a trainee with status 0 (not yet commented) keeps a draft, because a commented
        // trainee's text and photos come from the server.
        if (trainee != null && trainee.getCommentStatus() == 0) {
            trainee.setComment(edtContent.getText().toString());
            // A copy is stored because showTrainee clears selectPhotos next, which would otherwise
            // empty the saved draft.
            trainee.setCommentPhotos(new ArrayList<>(selectPhotos));
        }
    }

    /**
     * A commented trainee is shown read-only; otherwise the editor opens with any draft.
     */
    public void showTrainee() {
        CoursePlanTraineeCommentLight trainee = currentTrainee();
        if (trainee == null) {
            llContent.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
            return;
        }
        llContent.setVisibility(View.VISIBLE);
        // The contents are swapped inside the same list object, so a trainee with no photos leaves
        // selectPhotos empty.
        selectPhotos.clear();
        selectPhotos.addAll(trainee.getCommentPhotos());
        // Any non-zero status counts as commented; submit sets 1.
        boolean commented = trainee.getCommentStatus() != 0;
        tvContent.setVisibility(commented ? View.VISIBLE : View.GONE);
        tvContent.setText(trainee.getComment());
        edtContent.setVisibility(commented ? View.GONE : View.VISIBLE);
        // A commented trainee clears the editor so that text cannot carry over; otherwise the
        // editor gets back the saved draft.
        edtContent.setText(commented ? "" : trainee.getComment());
        tvCommonComment.setVisibility(commented ? View.GONE : View.VISIBLE);
        tvConfirm.setVisibility(commented ? View.GONE : View.VISIBLE);
        showPhotos(!commented);
    }

    /**
     * Shows the photos plus a null add tile when editing and under the limit; 3 photos give 4
     * tiles, and 9 give 9 tiles and no add tile. In read-only mode neither the add tile nor the
     * delete badges appear.
     */
    private void showPhotos(boolean editable) {
        // The add tile goes into a copy, so selectPhotos itself never contains null.
        List<CourseImgAdd> shown = new ArrayList<>(selectPhotos);
        if (editable && shown.size() < MAX_PHOTOS) {
            shown.add(null);
        }
        mPhotoAdapter.setShowDelete(editable);
        mPhotoAdapter.setNewData(shown);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectCommentImageEvent event) {
        // The picker returns the full selection, so it replaces the old one instead of adding to
        // it; a null list leaves no photos selected.
        selectPhotos.clear();
        if (event.getCourseImgAdds() != null) {
            selectPhotos.addAll(event.getCourseImgAdds());
        }
        // Always editable, because the picker can only be opened from the editor of a trainee not
        // yet commented.
        showPhotos(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SetCommonCommentEvent event) {
        edtContent.setText(event.getComment());
        // Moves the cursor to the end of the inserted common comment so typing continues after it.
        edtContent.setSelection(edtContent.getText().length());
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_common_comment:
                showActivity(aty, CommonCommentListActivity.class);
                break;
            case R.id.tv_confirm:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        final CoursePlanTraineeCommentLight trainee = currentTrainee();
        if (trainee == null) {
            return;
        }
        // The text is trimmed, so a comment made only of spaces is rejected and nothing is sent.
        final String comment = edtContent.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            ViewInject.toast("请输入点评内容");
            return;
        }
        // A snapshot is sent and later stored on the trainee, so photo edits made while the
        // request runs change neither.
        final List<CourseImgAdd> photos = new ArrayList<>(selectPhotos);
        showProgressDialog();
        CoursePlanRequest.getInstance().addComment(aty, studioCourseInstance.getInstanceId(), trainee.getTraineeId(), comment, photos, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                ViewInject.toast("点评成功");
                // The local row is updated to match what was sent, so the trainee turns read-only
                // without reloading the list.
                trainee.setComment(comment);
                trainee.setCommentPhotos(photos);
                trainee.setCommentStatus(1);
                // 跳到下一个未点评的会员
                int next = mTraineeAdapter.getPos();
                for (int i = 0; i < mTraineeAdapter.getData().size(); i++) {
                    if (mTraineeAdapter.getItem(i).getCommentStatus() == 0) {
                        next = i;
                        break;
                    }
                }
                mTraineeAdapter.setPos(next);
                mTraineeAdapter.notifyDataSetChanged();
                showTrainee();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The progress dialog is closed here for both outcomes.
                dialogDismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration ends together with the screen so that later events no longer reach a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
