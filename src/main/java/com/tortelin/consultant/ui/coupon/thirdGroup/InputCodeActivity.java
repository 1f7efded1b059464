/*
 * Lets the user type a coupon code instead of scanning it, looks it up with ThirdGroupOnRequest,
 * and on success opens the same two trainee screens as the scanner, then closes. Before both the
 * empty check and the request, the code is normalised by removing every space and trimming the
 * ends. It is normalised again when stored in the result. The confirm button and the keyboard's
 * search, done or enter action both call getGroupOnInfo, and each path is guarded by
 * NoDoubleClickUtils.
 */
package com.tortelin.consultant.ui.coupon.thirdGroup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.tortelin.consultant.databinding.ActivityCouponInputCodeBinding;
import com.tortelin.consultant.domain.thirdGroup.ThirdGroupOnInfo;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.ThirdGroupOnRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.course.SearchGroupCourseTraineeActivity;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
import com.tortelin.consultant.utils.KeyboardUtils;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

public class InputCodeActivity extends BaseActivity {

   public ActivityCouponInputCodeBinding binding;

    public static void getNewInstance(Activity activity) {
        ((BaseActivity) activity).showActivity(activity, InputCodeActivity.class);
    }

    @Override
    public void setRootView() {
        binding = ActivityCouponInputCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void getGroupOnInfo() {
        // Spaces are removed before the empty check, e.g. "  " becomes "" and is rejected, while "
        // A B " becomes "AB".
        if (TextUtils.isEmpty(binding.etCode.getText().toString().replace(" ", "").trim())){
            ViewInject.toast("请输入券码");
            return;
        }

        showProgressDialog();
        // No in-flight flag is kept here; repeat submissions are limited only by the
        // NoDoubleClickUtils checks at the two call sites.
        ThirdGroupOnRequest.getInstance().getGroupOnInfo(aty, binding.etCode.getText().toString().replace(" ", "").trim(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ViewInject.toast(msg);
                dialogDismiss();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (isFinishing()) return;
                ThirdGroupOnInfo info = JsonUtils.object(result, ThirdGroupOnInfo.class);
                // The receipt code is read from the field again, so it reflects the field's
                // content when the response arrives.
                info.setReceiptCode(binding.etCode.getText().toString().replace(" ", "").trim());
                if (UserInfoManager.getInstance().getCenter().isShowAdminPage()) {
                    SearchGroupCourseTraineeActivity.getNewInstance(aty, info);
                } else {
                    // The same routing as the scanner screen: admin users go to course trainee
                    // search, others to trainee selection with 8.
                    SelectTraineeActivity.getNewInstance(aty,8,info);
                }
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        binding.titleBar.setTransparent();
        Utils.setColorPrimaryTheme(aty);
        binding.titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        binding.titleBar.setTitle("输码验券");
        binding.titleBar.setLeftListener(view -> finish());

        binding.tvConfirm.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // This check only trims, and getGroupOnInfo repeats a stricter one with spaces
            // removed.
            if (binding.etCode.getText().toString().trim().length() > 0) {
                getGroupOnInfo();
            } else {
                ViewInject.toast("请输入券码");
            }
        });

        // Focuses the field, then opens the soft keyboard 200 ms later.
        binding.etCode.requestFocus();
        binding.etCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(binding.etCode);
            }
        },200L);

        binding.etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The Enter key counts only on ACTION_DOWN, so one press does not submit twice on
                // down and up.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE
                        || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        getGroupOnInfo();
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default action
                // handling still runs.
                return false;
            }
        });
    }
}
