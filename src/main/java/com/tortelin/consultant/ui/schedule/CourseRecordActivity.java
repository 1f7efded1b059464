/*
 * Lets the user view or write a text note with photos for one course instance, identified by the
 * instanceId extra. initData registers with EventBus and wires the title bar, photo grid, word
 * counter and note field, then calls getData. If the server already holds a note or photos, the
 * screen opens read-only with an edit button in the title bar; otherwise it opens ready for input.
 * Photos are picked through requestCamera and pickPhoto, results go to dealPickPhoto, and
 * uploadFinish appends new URLs. Photos are removed from the grid or by a DeleteImageEvent, and
 * saveNote sends the text and the adapter's list, then closes the screen on success.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ImageForCourseRecordAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.CourseRecordBinding;
import com.tortelin.consultant.domain.schedule.CourseInstanceNote;
import com.tortelin.consultant.event.DeleteImageEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CourseRecordRequest;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课程记录
 */
public class CourseRecordActivity extends BaseActivity {

    /**
     * The id travels as a Long extra, and initData reads it with getLongExtra using a default of
     * 0.
     */
    public static void startActivity(Activity aty, Long instanceId) {
        Intent intent = new Intent(aty, CourseRecordActivity.class);
        intent.putExtra("instanceId", instanceId);
        aty.startActivity(intent);
    }

    /**
     * The adapter's data list is the working photo list. The grid, saveNote, uploadFinish and both
     * delete paths read or edit it directly.
     */
    public ImageForCourseRecordAdapter mAdapter;
    public CourseRecordBinding binding;
    public Long instanceId;
    public CourseInstanceNote courseInstanceNote;

    @Override
    public void setRootView() {
        binding = CourseRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so onEvent receives DeleteImageEvent only
        // while the screen exists.
        EventBus.getDefault().register(this);

        instanceId = getIntent().getLongExtra("instanceId",0l);
        Utils.setWhiteTheme(aty);
        binding.titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        binding.titleBar.setTitle("课程记录");
        binding.titleBar.setLeftBackground(R.mipmap.ic_back);
        binding.titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setWhiteTheme();

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveNote();
            }
        });

        // Sets up a three-column grid with 6dp spacing. Nested scrolling is turned off for the
        // grid inside its parent layout.
        mAdapter = new ImageForCourseRecordAdapter(null);
        binding.rv.setLayoutManager(new GridLayoutManager(aty, 3));
        binding.rv.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 6),
            DensityUtils.dip2px(aty, 6)));// 设置间隔
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setHasFixedSize(true);
        binding.rv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Delete first drops the empty-string entry, then removes the item at the clicked
                // position. setData then redraws the grid from the same edited list.
                if (view.getId() == R.id.iv_delete) {
                    mAdapter.getData().remove("");
                    mAdapter.getData().remove(position);
                    mAdapter.setData(mAdapter.getData());
                } else if (view.getId() == R.id.cl_add) {
                    // pickPhoto is deferred into permissionCallBack, which is set before
                    // requestCamera so the permission step can call it.
                    permissionCallBack = new CallBack() {
                        @Override
                        public void finish(String s) {
                            super.finish(s);
                            pickPhoto();
                        }
                    };
                    requestCamera();
                } else if (view.getId() == R.id.riv_photo) {
                    // The raw cast requires the adapter's list to be an ArrayList at runtime.
                    ImagePagerActivity.startActivity(aty, (ArrayList) mAdapter.getData(), position + 1, true);
                }
            }
        });

        binding.edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 500, so 12 characters display as "12/500".
                binding.tvWordCount.setText(s.toString().length() + "/500");
            }
        });

        binding.edt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // While a finger is on the note field, the parent is asked not to intercept
                // touches, so the field can scroll its own text. ACTION_MASK strips the pointer
                // index bits so that only ACTION_UP releases the request. Returning false keeps
                // the normal EditText handling.
                if (view.getId() == R.id.edt) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        getData();
    }

    public void getData() {
        CourseRecordRequest.getInstance().showCourseNote(aty, instanceId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String strMsg) {
                super.onFailure(code, strMsg);
                // binding is nulled in onDestroy, so a response that arrives after the screen
                // closes stops here instead of touching released views.
                if (binding == null) {
                    return;
                }
                ViewInject.toast(strMsg);
                binding.el.dismiss();
            }

            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                if (binding == null) {
                    return;
                }
                courseInstanceNote = JsonUtils.object(json, CourseInstanceNote.class);
                // A note counts as existing if its text is non-empty or it has at least one image.
                // In that case the screen switches to read-only mode.
                if (courseInstanceNote != null && (!TextUtils.isEmpty(courseInstanceNote.getNote()) || courseInstanceNote.getImageList().size() > 0)) {
                    binding.tvConfirm.setVisibility(View.GONE);
                    binding.edt.setEnabled(false);
                    binding.edt.setText(courseInstanceNote.getNote());
                    binding.tvContent.setText(courseInstanceNote.getNote());
                    binding.rlContent.setVisibility(View.GONE);
                    // A null note counts as zero characters.
                    binding.tvWordCount.setText((courseInstanceNote.getNote() == null ? 0 : courseInstanceNote.getNote().length()) + "/500");
                    mAdapter.setEdit(false);
                    mAdapter.setData(courseInstanceNote.getImageList());
                    binding.titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT_WITH_IC);
                    binding.titleBar.setRightText("修改");
                    binding.titleBar.setRightIc(R.mipmap.ic_edit_primary);
                    binding.titleBar.setRightTextColor(R.color.colorPrimary);
                    // The edit button reloads the saved images into an editable adapter and shows
                    // the input area and save button again.
                    binding.titleBar.setRightListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAdapter.setEdit(true);
                            mAdapter.setData(courseInstanceNote.getImageList());
                            binding.tvConfirm.setVisibility(View.VISIBLE);
                            binding.edt.setEnabled(true);
                            binding.titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
                            binding.rlContent.setVisibility(View.VISIBLE);
                            binding.tvContent.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // With no saved note, the adapter starts from an empty list in edit mode.
                    binding.tvContent.setVisibility(View.GONE);
                    mAdapter.setEdit(true);
                    binding.tvConfirm.setVisibility(View.VISIBLE);
                    binding.edt.setEnabled(true);

                    mAdapter.setData(new ArrayList<>());
                }
                binding.el.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to dealPickPhoto, whatever its request code.
        dealPickPhoto(requestCode, resultCode, data, true);
    }

    @Override
    public void uploadFinish(String url) {
        // The empty-string entry is removed before the new URL is appended, and setData refreshes
        // the grid from the same list.
        mAdapter.getData().remove("");
        mAdapter.getData().add(url);
        mAdapter.setData(mAdapter.getData());
    }

    public void saveNote() {
        // Blocks saving when the text is empty and the list holds exactly one entry, which this
        // check treats as having no photos.
        if (TextUtils.isEmpty(binding.edt.getText().toString()) && mAdapter.getData().size() == 1) {
            ViewInject.toast("请输入课程记录或上传照片");
            return;
        }

        // The progress dialog stays up until one of the callbacks dismisses it.
        showProgressDialog();
        CourseRecordRequest.getInstance().saveCourseNote(aty, instanceId, binding.edt.getText().toString(), mAdapter.getData(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String strMsg) {
                super.onFailure(code, strMsg);
                ViewInject.toast(strMsg);
                dialogDismiss();
            }

            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                // After onDestroy, a success response skips dismissing the dialog and finishing
                // the screen.
                if (binding == null) {
                    return;
                }
                dialogDismiss();
                ViewInject.toast("保存成功");
                aty.finish();
            }
        });
    }

    @Subscribe
    public void onEvent(DeleteImageEvent event) {
        // Removes by URL value rather than by position, so the event only needs to carry the URL.
        mAdapter.getData().remove("");
        mAdapter.getData().remove(event.getUrl());
        mAdapter.setData(mAdapter.getData());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling binding here is what the binding == null checks in the network callbacks detect.
        binding = null;
        EventBus.getDefault().unregister(this);
    }
}
