/*
 * Builds, shows and wires the app's modal dialogs and popup windows, handing each user choice back
 * through a CallBack. A few base builders (baseDialog through baseDialog5) inflate a layout into a
 * CustomDialog or plain Dialog, set the window's width and gravity (centered at a fraction of the
 * screen width or at a fixed width, or full width at the bottom), show it and return it. Most
 * other methods call one of these first, then find views by id on the already visible dialog, fill
 * in text and attach click listeners that close the dialog and call the callback. Results come
 * back as ints for button or row choices, strings for typed or picked text, and int pairs for
 * two-part pickers. The class keeps no fields of its own, so every call builds a fresh dialog and
 * nothing carries over between calls.
 */
package com.tortelin.consultant.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.DialogListAdapter;
import com.tortelin.consultant.adapter.OfflinePayMethodAdapter;
import com.tortelin.consultant.adapter.admin.schedule.SelectTraineeAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.OfflinePayMethod;
import com.tortelin.consultant.domain.card.protocol.CustomProtocol;
import com.tortelin.consultant.domain.card.protocol.SysProtocol;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.PdfWebViewActivity;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.ui.coupon.QrCodeShareCouponActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.CardTraineeSignActivity;
import com.tortelin.consultant.utils.statusBarHelper.QMUIDeviceHelper;
import com.tortelin.consultant.widget.CustomDialog;
import com.tortelin.consultant.widget.QuantityModificationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Singleton dialog factory: the private constructor leaves create() as the only way to get an
 * instance, and since the class holds no state, one shared instance serves every caller.
 */
public class UIHelper {
    /**
     * Returns the holder's instance; the JVM runs ClassHolder's static initializer only once, on
     * first access, so the instance is built lazily and exactly once without explicit locking.
     */
    public static UIHelper create(){
        return ClassHolder.instance;
    }

    private UIHelper() {
    }
    /**
     * Lazy-holder idiom: this nested class is not initialized until create() first reads its
     * field, which delays building the UIHelper until it is needed.
     */
    public static class ClassHolder {
        public static final UIHelper instance = new UIHelper();
    }

    /**
     * Static and independent of the singleton: only creates an AlertDialog.Builder themed with
     * R.style.MyDialog, so the caller must still set content and call show() itself.
     */
    public static AlertDialog.Builder getDialogBuilder(Context mContext) {
        return new AlertDialog.Builder(mContext, R.style.MyDialog);
    }

    /**
     * 居中弹出 显示宽度90%
     */
    public CustomDialog baseDialog(Context context, int layoutId) {
        // The dialog is shown before it is returned, so callers can call findViewById on it at
        // once and wire listeners while it is on screen; tapping outside the window cancels it.
        CustomDialog customDialog = new CustomDialog(context, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(layoutId, null);
        customDialog.setContentView(layout);
        Window dialogWindow = customDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is the display width times 0.9, truncated to int; on a 1080 px wide display this
        // gives 972 px, while the height stays as the layout and theme set it.
        lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.9F); // 设置宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    /**
     * 底部弹出 宽度全屏
     */
    public CustomDialog baseDialog2(Context context, int layoutId) {
        // Bottom sheet: full display width, anchored to the bottom, with the dialogAnimation
        // window animation; tapping outside cancels it like the centered variant.
        CustomDialog customDialog = new CustomDialog(context, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(layoutId, null);
        customDialog.setContentView(layout);
        Window dialogWindow = customDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The full raw display width is used with no fraction, e.g. 1080 px on a 1080 px display,
        // so the sheet spans edge to edge.
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); // 设置宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnimation);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    // 居中弹出 指定宽度（width不大于0时不设置宽度）
    public CustomDialog baseDialog2(Context context, int layoutId, int width) {
        // Centered dialog whose width is given in pixels; callers such as getTraineeListDialog
        // pass dp values already converted with DensityUtils.dip2px.
        CustomDialog customDialog = new CustomDialog(context, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(layoutId, null);
        customDialog.setContentView(layout);
        Window dialogWindow = customDialog.getWindow();
        // A width of zero or less skips the attribute change entirely, leaving the window at
        // whatever width the layout and dialog theme produce; getAgreementDialog relies on this by
        // passing 0.
        if (width > 0){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = width; // 设置宽度
            dialogWindow.setAttributes(lp);
        }
        dialogWindow.setGravity(Gravity.CENTER);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    public CustomDialog baseDialog3(Context context, int layoutId) {
        // Centered dialog at 75 percent of the display width, e.g. 1080 px gives 810 px, entering
        // with the dialogAnimationTop animation.
        CustomDialog customDialog = new CustomDialog(context, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(layoutId, null);
        customDialog.setContentView(layout);
        Window dialogWindow = customDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.75F); // 设置宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogAnimationTop);
        // Both outside taps and the back key are disabled, so the dialog can only be closed by the
        // views inside the layout that call dismiss or cancel.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(false);
        customDialog.show();
        return customDialog;
    }

    /**
     * 居中弹出 指定宽度
     */
    public CustomDialog baseDialog4(Context context, int layoutId, int width) {
        // Same result as the three-argument baseDialog2: a centered dialog at a fixed pixel width,
        // or the layout's own width when width is zero or negative.
        CustomDialog customDialog = new CustomDialog(context, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(layoutId, null);
        customDialog.setContentView(layout);
        Window dialogWindow = customDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (width > 0){
            lp.width = width; // 设置宽度
            dialogWindow.setAttributes(lp);
        }
        dialogWindow.setGravity(Gravity.CENTER);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    /**
     * 居中弹出 显示宽度80%
     */
    public Dialog baseDialog5(Context context, int layoutId) {
        // Returns a plain Dialog rather than a CustomDialog, centered at 80 percent of the display
        // width, e.g. 1080 px gives 864 px; getListDialog with a string list uses it.
        Dialog customDialog = new Dialog(context, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(layoutId, null);
        customDialog.setContentView(layout);
        Window dialogWindow = customDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.8); // 设置宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }

    // 底部弹出 高度随列表行数变化，最高为屏幕高度的一半
    public Dialog baseDialog4(Context context, int layoutId, int listSize, int showSize) {
        // Bottom sheet at full width whose height grows with the number of list rows;
        // getListDialog passes the adapter item count and the grid span count here.
        Dialog customDialog = new Dialog(context, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(layoutId, null);
        customDialog.setContentView(layout);
        Window dialogWindow = customDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager mWindowManager = dialogWindow.getWindowManager();
        Display mDisplay = mWindowManager.getDefaultDisplay();
        lp.width = mDisplay.getWidth();
        // Rows are estimated as listSize / showSize + 1 with integer division, each 60 dp, plus 75
        // dp for title and cancel; for 7 items in 3 columns, 7 / 3 = 2, plus 1 is 3 rows, so 75 +
        // 180 = 255 dp. showSize must not be zero or the division throws.
        int height = DensityUtils.dip2px(context, 75 + (listSize/showSize+1) *60); // 设置height
        // Half the display height is the ceiling, so a long list, e.g. 40 items in one column,
        // stops at half the screen and the list inside has to scroll.
        int screenHeight = mDisplay.getHeight() / 2;
        lp.height = height > screenHeight ? screenHeight : height;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnimation);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        return customDialog;
    }


    public PopupWindow createPopWindow(View view) {
        // Popup 150 dp wide and as tall as its content, focusable so it takes key events and the
        // back key.
        PopupWindow popupWindow = new PopupWindow(view
                , DensityUtils.dip2px(AppContext.mCtx, 150), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background drawable is what lets outside taps and the back key dismiss a
        // PopupWindow on older platform versions; setOutsideTouchable alone is not enough there.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        return popupWindow;
    }

    public PopupWindow createPopWindow2(View view) {
        // Same configuration as createPopWindow except the width matches the parent instead of a
        // fixed 150 dp.
        PopupWindow popupWindow = new PopupWindow(view
                , ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        return popupWindow;
    }

    /**
     * 动态设置listview的高度
     */
    public void setListViewHeight(Context context, int size, ListView listView, int itemWidth) {
        // Height is the item height in dp converted to pixels, multiplied by the row count; for 5
        // rows of 48 dp at density 3 that is 144 times 5 = 720 px. A size of 0 collapses the list
        // to zero height.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = DensityUtils.dip2px(context, itemWidth) * size;
        listView.setLayoutParams(params);
    }

    public void getHintDialog(Context context, SpannableStringBuilder sb, CallBack callBack) {
        // Two-button hint dialog showing styled text; cancel only closes it, while confirm closes
        // it and then calls finish with an empty string, which callers treat as the go-ahead.
        CustomDialog customDialog = create().baseDialog(context
                , R.layout.dialog_hint);
        Button mBtnCancel = customDialog.findViewById(R.id.btn_cancel);
        Button mBtnConfirm = customDialog.findViewById(R.id.btn_confirm);
        TextView mTvContent = customDialog.findViewById(R.id.tv_content);
        mTvContent.setText(sb);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
            }
        });
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                callBack.finish("");
            }
        });
    }

    public void getHintDialog(Context context, String content, CallBack callBack) {
        // Plain-string twin of the SpannableStringBuilder variant above, with the same layout and
        // the same cancel and confirm behavior.
        CustomDialog customDialog = create().baseDialog(context
                , R.layout.dialog_hint);
        Button mBtnCancel = customDialog.findViewById(R.id.btn_cancel);
        Button mBtnConfirm = customDialog.findViewById(R.id.btn_confirm);
        TextView mTvContent = customDialog.findViewById(R.id.tv_content);
        mTvContent.setText(content);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
            }
        });
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                callBack.finish("");
            }
        });
    }

    public CustomDialog getInputDialog(Context context, String text, String title, String hint, boolean isInteger, CallBack callBack) {
        // Bottom-sheet text input with title, hint and initial text; both buttons hide the soft
        // keyboard before closing, and only confirm reports the field's text as typed.
        CustomDialog customDialog = create().baseDialog2(context
                , R.layout.dialog_input_2);
        TextView mTvCancel = customDialog.findViewById(R.id.tv_cancel);
        TextView mTvConfirm = customDialog.findViewById(R.id.tv_confirm);
        TextView mTvTitle = customDialog.findViewById(R.id.tv_title);
        EditText mEdtContent = customDialog.findViewById(R.id.edt_content);
        mTvTitle.setText(title);
        mEdtContent.setText(text);
        mEdtContent.setHint(hint);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden while the field is still attached to a showing window,
                // before cancel removes the dialog.
                KeyboardUtils.hideSoftInput(mEdtContent);
                customDialog.cancel();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(mEdtContent);
                customDialog.cancel();
                callBack.finish(mEdtContent.getText().toString());
            }
        });
        // Places the caret after the last character so the user continues typing at the end of the
        // prefilled text.
        mEdtContent.setSelection(mEdtContent.getText().toString().length());
        // The keyboard request is delayed 200 ms on the main thread so it runs after the dialog
        // window has been shown and can take input focus; requesting it immediately can be
        // ignored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(mEdtContent);
            }
        }, 200);
        return customDialog;
    }

    public CustomDialog getInputDialog(Context context, String text, String title, String hint, CallBack callBack) {
        // Bottom-sheet text input using dialog_input_3; cancel and confirm only close the dialog,
        // and confirm passes the raw text, which may be empty.
        CustomDialog customDialog = create().baseDialog2(context
                , R.layout.dialog_input_3);
        TextView mTvCancel = customDialog.findViewById(R.id.tv_cancel);
        TextView mTvConfirm = customDialog.findViewById(R.id.tv_confirm);
        TextView mTvTitle = customDialog.findViewById(R.id.tv_title);
        EditText mEdtContent = customDialog.findViewById(R.id.edt_content);
        mTvTitle.setText(title);
        mEdtContent.setText(text);
        mEdtContent.setHint(hint);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                callBack.finish(mEdtContent.getText().toString());
            }
        });
        mEdtContent.setSelection(mEdtContent.getText().toString().length());
        // Gives the field focus now so the delayed keyboard request below has a focused view to
        // attach to.
        mEdtContent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(mEdtContent);
            }
        }, 200);
        return customDialog;
    }

    /**
     * 数字输入弹窗
     *
     * @param isInteger 是否只允许输入整数
     */
    public CustomDialog getInputDialog(Context context, String text, String title, boolean isInteger, CallBack callBack) {
        // Bottom-sheet numeric input; the title doubles as the hint, and isInteger decides whether
        // a decimal point may be typed.
        CustomDialog customDialog = create().baseDialog2(context
                , R.layout.dialog_input_4);
        TextView mTvCancel = customDialog.findViewById(R.id.tv_cancel);
        TextView mTvConfirm = customDialog.findViewById(R.id.tv_confirm);
        TextView mTvTitle = customDialog.findViewById(R.id.tv_title);
        EditText mEdtContent = customDialog.findViewById(R.id.edt_content);
        mTvTitle.setText(title);
        mEdtContent.setText(text);
        // Prefilled values whose integer part is zero, such as "0" or "0.00", are cleared so the
        // hint shows instead of a zero; a non-empty text must parse as a double, or Double.valueOf
        // throws.
        if (!StringUtils.isEmpty(text) && (int) Double.valueOf(text).doubleValue() == 0) {
            mEdtContent.setText("");
        }
        mEdtContent.setHint(title);
        // setRawInputType asks for a numeric keyboard with a decimal key without installing a
        // filter; the key listener set next does the actual character filtering.
        mEdtContent.setRawInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (isInteger) {
            // Only digits are accepted, so the returned text is a non-negative whole number or
            // empty; the other branch also accepts '.'.
            mEdtContent.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else {
            mEdtContent.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
        }
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // 出现第二个小数点时删去最后输入的字符
                if (mEdtContent.getText().toString().indexOf(".") >= 0 && mEdtContent.getText().toString()
                        .indexOf(".", mEdtContent.getText().toString().indexOf(".") + 1) > 0) {
                    // This drops the last character, so it removes the second point only when it
                    // was typed at the end, e.g. "3.5." becomes "3.5". setText fires this watcher
                    // again, but with only one point left the check fails and the recursion stops.
                    mEdtContent.setText(mEdtContent.getText().toString().substring(0, mEdtContent.getText().toString().length() - 1));
                    // setText resets the caret, so it is moved back to the end to keep typing
                    // where the user left off.
                    mEdtContent.setSelection(mEdtContent.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                KeyboardUtils.hideSoftInput(mEdtContent);
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                KeyboardUtils.hideSoftInput(mEdtContent);
                // The text is passed on unparsed, so the caller must handle an empty string or a
                // lone "." in decimal mode.
                String content = mEdtContent.getText().toString();
                callBack.finish(content);
            }
        });
        mEdtContent.setSelection(mEdtContent.getText().toString().length());
        mEdtContent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(mEdtContent);
            }
        }, 200);
        return customDialog;
    }

    public CustomDialog getInputDialog(Context context, String text, CallBack callBack) {
        // Centered input dialog with only a confirm control; dismissal otherwise comes from an
        // outside tap, which reports nothing.
        CustomDialog customDialog = create().baseDialog(context
                , R.layout.dialog_input_6);
        TextView mTvConfirm = customDialog.findViewById(R.id.tv_confirm);
        TextView mTvTitle = customDialog.findViewById(R.id.tv_title);
        EditText mEdtContent = customDialog.findViewById(R.id.edt);
        mEdtContent.setText(text);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                KeyboardUtils.hideSoftInput(mEdtContent);
                callBack.finish(mEdtContent.getText().toString());
            }
        });
        mEdtContent.setSelection(mEdtContent.getText().toString().length());
        mEdtContent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Shows the keyboard through the top activity on the KJActivityStack rather than
                // through the field, after the same 200 ms wait for the dialog window.
                KeyboardUtils.showSoftInput(KJActivityStack.create().topActivity());
            }
        }, 200);
        return customDialog;
    }

    /**
     * 底部输入弹窗，最多显示50字的字数统计
     */
    public void getBottomInputDialog(Context context, String title, String hint, String text, CallBack callBack) {
        CustomDialog customDialog = create().baseDialog2(context
                , R.layout.dialog_bottom_input);
        TextView mTvConfirm = customDialog.findViewById(R.id.tv_confirm);
        TextView mTvTitle = customDialog.findViewById(R.id.tv_title);
        TextView mTvNum = customDialog.findViewById(R.id.tv_num);
        EditText mEdt = customDialog.findViewById(R.id.edt);
        mTvTitle.setText(title);
        // The watcher is attached before setText on the initial value, so the counter already
        // reflects prefilled text the moment the dialog appears.
        mEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // At exactly 50 characters the count is drawn with a red "50" followed by "/50";
                // any other length, e.g. 12, shows "12/50" in grey. The limit itself is not
                // enforced here, so it has to come from the layout.
                if (mEdt.getText().toString().length() == 50) {
                    mTvNum.setText(new SpanUtils().append("50").setForegroundColor(Color.RED).append("/50").create());
                } else {
                    mTvNum.setText(String.format("%d/50", Integer.valueOf(mEdt.getText().toString().length())));
                    mTvNum.setTextColor(Color.parseColor("#999999"));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        // A null or empty initial text becomes "", which still triggers the watcher and shows
        // "0/50".
        mEdt.setText(TextUtils.isEmpty(text) ? "" : text);
        mEdt.setHint(hint);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                callBack.finish(mEdt.getText().toString());
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(mEdt);
            }
        }, 200);
    }

    public Dialog getNumInputDialog(Context mCtx, String text, String title, String hint, CallBack callBack) {
        // Same layout and buttons as the five-argument getInputDialog with dialog_input_3, but the
        // keyboard is opened through Utils.showSoftInput after 100 ms and the field is not
        // explicitly focused first.
        Dialog customDialog = create().baseDialog2(mCtx
                , R.layout.dialog_input_3);
        TextView mTvCancel = customDialog.findViewById(R.id.tv_cancel);
        TextView mTvConfirm = customDialog.findViewById(R.id.tv_confirm);
        TextView mTvTitle = customDialog.findViewById(R.id.tv_title);
        EditText mEdtContent = customDialog.findViewById(R.id.edt_content);
        mTvTitle.setText(title);
        mEdtContent.setText(text);
        mEdtContent.setHint(hint);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                callBack.finish(mEdtContent.getText().toString());
            }
        });
        mEdtContent.setSelection(mEdtContent.getText().toString().length());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.showSoftInput(mEdtContent, mCtx);
            }
        }, 100);
        return customDialog;
    }

    public Dialog getInputDialog2(Context mCtx, String text, CallBack callBack) {
        // Bottom-sheet input on dialog_input_2 that reads the field with id edt; confirm reports
        // the text and then hides the keyboard.
        Dialog customDialog = baseDialog2(mCtx
                , R.layout.dialog_input_2);
        EditText mEdtContent = customDialog.findViewById(R.id.edt);
        mEdtContent.setText(text);
        mEdtContent.setSelection(mEdtContent.getText().toString().length());
        TextView mTvCancel = customDialog.findViewById(R.id.tv_cancel);
        TextView mTvConfirm = customDialog.findViewById(R.id.tv_confirm);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                callBack.finish(mEdtContent.getText().toString());
                // By the time this runs the dialog is already cancelled, so the keyboard is hidden
                // through the top activity's window 50 ms later instead of through the detached
                // field.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.hideSoftInput(KJActivityStack.create().topActivity());
                    }
                }, 50);
            }
        });
        // Opens the keyboard 100 ms after showing so the window has focus when the request
        // arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.showSoftInput(mEdtContent, mCtx);
            }
        }, 100);
        return customDialog;
    }

    public CustomDialog getInputDialogForIdentify(Context context, String text, String title,
                                                        String hint, CallBack callBack) {
        // Bottom-sheet input built on dialog_input_5, otherwise identical to the first
        // getInputDialog: keyboard hidden on either button, text reported only on confirm.
        CustomDialog customDialog = create().baseDialog2(context
                , R.layout.dialog_input_5);
        TextView mTvCancel = customDialog.findViewById(R.id.tv_cancel);
        TextView mTvConfirm = customDialog.findViewById(R.id.tv_confirm);
        TextView mTvTitle = customDialog.findViewById(R.id.tv_title);
        EditText mEdtContent = customDialog.findViewById(R.id.edt_content);
        mTvTitle.setText(title);
        mEdtContent.setText(text);
        mEdtContent.setHint(hint);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(mEdtContent);
                customDialog.cancel();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(mEdtContent);
                customDialog.cancel();
                callBack.finish(mEdtContent.getText().toString());
            }
        });
        mEdtContent.setSelection(mEdtContent.getText().toString().length());
        mEdtContent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(mEdtContent);
            }
        }, 200);
        return customDialog;
    }

    public void getHintDialog(Context context, String content, String negativeStr, CallBack callBack) {
        // Passes a null positive label, so the confirm button keeps its layout text, and flag 0,
        // which selects dialog_hint.
        getHintDialog(context, content, null, negativeStr, 0, callBack);
    }

    public void getHintDialog(Context context, String content, String positiveStr, String negativeStr, int flag, CallBack callBack) {
        // flag 0 selects dialog_hint and any other value selects dialog_hint_3; both layouts must
        // contain btn_cancel, btn_confirm and tv_content.
        CustomDialog customDialog = create().baseDialog(context
                , flag == 0 ? R.layout.dialog_hint : R.layout.dialog_hint_3);
        Button mBtnCancel = customDialog.findViewById(R.id.btn_cancel);
        Button mBtnConfirm = customDialog.findViewById(R.id.btn_confirm);
        TextView mTvContent = customDialog.findViewById(R.id.tv_content);
        // Empty or null labels leave the layout's default button text in place, so callers can
        // override just one of the two buttons.
        if (!TextUtils.isEmpty(negativeStr)) {
            mBtnCancel.setText(negativeStr);
        }
        if (!TextUtils.isEmpty(positiveStr)) {
            mBtnConfirm.setText(positiveStr);
        }
        mTvContent.setText(content);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                // Cancel reports 0 and confirm reports 1 through finish(int), unlike the earlier
                // overloads, which report only confirm and with a string.
                callBack.finish(0);
            }
        });
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                callBack.finish(1);
            }
        });
    }

    public void getHintDialog(Context context, String title, String content, String confirmStr, CallBack callBack) {
        // Single-button notice with title, body and a caller-supplied button label; the button
        // reports 1, and an outside tap closes it without a callback.
        CustomDialog customDialog = create().baseDialog(context
                , R.layout.dialog_hint_4);
        TextView mTvTitle = customDialog.findViewById(R.id.tv_title);
        TextView mTvContent = customDialog.findViewById(R.id.tv_content);
        TextView mTvConfirm = customDialog.findViewById(R.id.tv_confirm);
        mTvConfirm.setText(confirmStr);
        mTvTitle.setText(title);
        mTvContent.setText(content);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                callBack.finish(1);
            }
        });
    }

    public void getFeedbackHintDialog(Context context, String title, String hint, CallBack callBack) {
        // Built on baseDialog3, so neither outside taps nor the back key close it; only the back
        // button, which calls the no-argument finish, or the cancel text can.
        Dialog customDialog = create().baseDialog3(context
                , R.layout.dialog_hint_2);
        Button mBtnBack = customDialog.findViewById(R.id.btn_back);
        TextView mTvHint = customDialog.findViewById(R.id.tv_hint);
        TextView mTvTitle = customDialog.findViewById(R.id.tv_title);
        TextView mTvCancel = customDialog.findViewById(R.id.tv_cancel);
        mTvHint.setText(hint);
        mTvTitle.setText(title);
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
                callBack.finish();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
    }

    public void getDownloadTortelinTrainerAssistantDialog(Activity aty, Exception e) {
        // The prompt text depends on the exception: a message containing "Permission Denial" but
        // not "android.content.ActivityNotFoundException" asks for the latest version, while a
        // null exception or any other message asks the user to install the app. A non-null
        // exception must have a non-null message, since contains is called on it.
        getHintDialog(aty,
                e != null && !e.getMessage().contains("android.content.ActivityNotFoundException")
                        && e.getMessage().contains("Permission Denial")
                        ? "请下载最新版教练派"
                        : "查看详情需先安装教练派App。",
                "立即下载", "取消", 0, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // Only the confirm button (position 1) opens the download page in the
                        // browser; cancel reports 0 and does nothing further.
                        if (position == 1) {
                            Utils.openBrowser(aty, "https://download.example/coach");
                        }
                    }
                });
    }

    public void getSuccessHintDialog(Context context, String title, String content, CallBack callBack) {
        // Reuses the dialog_hint_4 layout at a fixed 364 dp width, sets the confirm label and
        // swaps the image to the success icon; confirm reports an empty string.
        CustomDialog customDialog = create().baseDialog4(context
                , R.layout.dialog_hint_4, DensityUtils.dip2px(context, 364));
        TextView mTvTitle = customDialog.findViewById(R.id.tv_title);
        TextView mTvContent = customDialog.findViewById(R.id.tv_content);
        TextView mTvConfirm = customDialog.findViewById(R.id.tv_confirm);
        ImageView mIv = customDialog.findViewById(R.id.iv);
        mTvConfirm.setText("确认");
        mTvTitle.setText(title);
        mTvContent.setText(content);
        mIv.setImageResource(R.mipmap.ic_success);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                callBack.finish("");
            }
        });
    }

    public void getHintDialog2(Context context, String title, String content, String confirmStr, CallBack callBack) {
        // Like the four-argument title/content hint dialog but on dialog_hint_5 with a Button
        // confirm; it reports 1 on confirm.
        CustomDialog customDialog = create().baseDialog(context
                , R.layout.dialog_hint_5);
        TextView mTvTitle = customDialog.findViewById(R.id.tv_title);
        TextView mTvContent = customDialog.findViewById(R.id.tv_content);
        Button mBtnConfirm = customDialog.findViewById(R.id.btn_confirm);
        mBtnConfirm.setText(confirmStr);
        mTvTitle.setText(title);
        mTvContent.setText(content);
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                callBack.finish(1);
            }
        });
    }

    public void getOpenGpsDialog(Context context, CallBack callBack) {
        // Fixed 300 dp wide centered prompt; confirm closes and reports an empty string so the
        // caller can open location settings, while cancel only closes.
        Dialog dialog = create().baseDialog4(context, R.layout.dialog_open_gps, DensityUtils.dip2px(context, 300));
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callBack.finish("");
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 弹出选择日期的Dialog
     *
     * @param title       标题
     * @param date        显示的时间
     */
    public void getSelectDateDialog(Context mCtx, String title, String date, CallBack callBack) {
        // The date text view acts as its own picker trigger: tapping it opens ViewInject's date
        // dialog seeded with the current text, and confirm returns whatever text is shown at that
        // moment.
        CustomDialog dialog = create().baseDialog(mCtx, R.layout.dialog_select_date);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvDate = dialog.findViewById(R.id.tv_date);
        tvTitle.setText(title);
        tvDate.setText(date);
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewInject.create().getDateDialog(mCtx, tvDate.getText().toString(), "", null, new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        // The picker's result has its slashes replaced with dashes before display,
                        // so the string returned on confirm is dash-separated.
                        tvDate.setText(data.replace("/", "-"));
                    }
                });
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callBack.finish(tvDate.getText().toString());
            }
        });
    }

    /**
     * 弹出选择开始时间和结束时间 的Dialog
     *
     * @param title       标题
     * @param startTime   开始时间
     * @param endTime     结束时间
     */
    public void getSelectTimeDialog(Context mCtx, String title, String startTime, String endTime, CallBack callBack) {
        // Start and end times are shown as text and edited through ViewInject's time picker;
        // confirm validates the pair and reports both strings through finish(String, String).
        CustomDialog dialog = create().baseDialog(mCtx, R.layout.dialog_set_start_end_time);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvStartTime = dialog.findViewById(R.id.tv_start_time);
        TextView tvEndTime = dialog.findViewById(R.id.tv_end_time);
        tvTitle.setText(title);
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current text must be in "HH:mm" form: the hour becomes the first picker
                // value and the minutes are divided by 15 into a quarter-hour index, so "09:45"
                // seeds hour 9 and index 3. Other formats throw when parsed.
                ViewInject.create().getTimeDialog(mCtx, Integer.parseInt(tvStartTime.getText().toString().split(":")[0])
                        , Integer.parseInt(tvStartTime.getText().toString().split(":")[1]) / 15, new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                tvStartTime.setText(data);
                            }
                        });
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewInject.create().getTimeDialog(mCtx, Integer.parseInt(tvEndTime.getText().toString().split(":")[0])
                        , Integer.parseInt(tvEndTime.getText().toString().split(":")[1]) / 15, new CallBack() {
                            @Override
                            public void finish(String data) {
                                super.finish(data);
                                tvEndTime.setText(data);
                            }
                        });
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A start later than the end, as judged by DateUtils.compareDate in "HH:mm"
                // format, shows a toast and keeps the dialog open.
                if (DateUtils.compareDate(tvStartTime.getText().toString(), tvEndTime.getText().toString(), "HH:mm") > 0) {
                    ViewInject.toast("开始时间不得大于结束时间");
                    return;
                }
                // Equal times are rejected separately, so only a strictly earlier start reaches
                // the callback; for example 10:00 to 10:00 stops here.
                if (tvStartTime.getText().toString().equals(tvEndTime.getText().toString())) {
                    ViewInject.toast("开始时间不得等于结束时间");
                    return;
                }
                dialog.cancel();
                callBack.finish(tvStartTime.getText().toString(), tvEndTime.getText().toString());
            }
        });
    }

    public Dialog getListDialog(Context mCtx, String title, RecyclerView.Adapter adapter, int spanCount) {
        // Grid list dialog sized by baseDialog4 from the adapter's item count and the span count;
        // the caller's adapter must handle item clicks and close the returned dialog itself.
        Dialog dialog = baseDialog4(mCtx, R.layout.dialog_list, adapter.getItemCount(), spanCount);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        tvTitle.setText(title);
        recyclerView.setLayoutManager(new GridLayoutManager(mCtx, spanCount));
        recyclerView.setAdapter(adapter);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        return dialog;
    }

    public Dialog getListDialog(Context mCtx, String title, String[] array, CallBack callBack) {
        // Wraps the array with Arrays.asList, a fixed-size view backed by the array, and delegates
        // to the list overload.
        return getListDialog(mCtx, title, Arrays.asList(array), callBack);
    }

    public Dialog getListDialog(List<String> items, String title, Context mCtx, CallBack callBack) {
        // Same dialog as the list overload with the arguments in a different order.
        return getListDialog(mCtx, title, items, callBack);
    }

    public Dialog getListDialog(Context mCtx, String title, List<String> items, CallBack callBack) {
        // Centered single-column list at 80 percent width; a row tap reports its zero-based
        // position and closes the dialog.
        Dialog dialog = baseDialog5(mCtx, R.layout.dialog_list_3);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        DialogListAdapter adapter = new DialogListAdapter(items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback runs before cancel, so it sees the dialog still showing; for items
                // ["A", "B", "C"], tapping "B" reports 1.
                callBack.finish(position);
                dialog.cancel();
            }
        });
        // A null or empty title falls back to the default "please choose" text.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setText("请选择");
        } else {
            tvTitle.setText(title);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
        recyclerView.setAdapter(adapter);
        // Past 10 items the list is pinned to 470 dp so the dialog stays on screen and the list
        // scrolls; with 10 or fewer it keeps its layout height. The params object is changed in
        // place without setLayoutParams, so the new height takes effect on the next layout pass.
        if (items.size() > 10) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            linearParams.height = DensityUtils.dip2px(mCtx, 470);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        return dialog;
    }

    public void getNumberPicker1(Context mCtx, int minValue, int maxValue, int initValue, int initValue2, String title, CallBack callBack) {

    }

    public void getNumberPicker2(Context mCtx, int minValue, int maxValue, int initValue, double initValue2, String title, String unit, CallBack callBack) {
        // Two-wheel bottom picker: the first wheel holds whole numbers from minValue to maxValue,
        // the second a single decimal digit 0 to 9, and confirm reports both as ints.
        CustomDialog dialog = create().baseDialog2(mCtx, R.layout.dialog_number_picker_2);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvUnit = dialog.findViewById(R.id.tv_unit);
        tvTitle.setText(title);
        tvUnit.setText(unit);
        NumberPicker numberPicker = dialog.findViewById(R.id.numberPicker);
        numberPicker.setMinValue(minValue);
        numberPicker.setMaxValue(maxValue);
        int p1 = ((int) initValue2);
        // initValue2 is split into its integer part and first decimal digit through BigDecimal,
        // which avoids double rounding; 72.56 gives p1 = 72 and 0.56 moved one place right is 5.6,
        // so p2 = 5.
        int p2 = BigDecimal.valueOf(initValue2).subtract(BigDecimal.valueOf(p1)).movePointRight(1).intValue();
        NumberPicker numberPicker2 = dialog.findViewById(R.id.numberPicker2);
        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(9);
        // If the integer part lies outside the first wheel's range, both wheels fall back to
        // initValue and 0 and the decimal part is dropped; e.g. 250.3 with a maximum of 200 shows
        // initValue.0.
        if (p1 >= minValue && p1 <= maxValue) {
            numberPicker.setValue(p1);
            numberPicker2.setValue(p2);
        } else {
            numberPicker.setValue(initValue);
            numberPicker2.setValue(0);
        }
        numberPicker.getValue();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callBack.finish(numberPicker.getValue(), numberPicker2.getValue());
            }
        });
    }

    public void getStringPicker(Context mCtx, Integer minValue, Integer initValue, String[] array, String title, CallBack callBack) {
        // Single-wheel bottom picker over the given labels, with wheel values 1 to array.length,
        // so every label has a 1-based index.
        CustomDialog dialog = create().baseDialog2(mCtx, R.layout.dialog_number_picker);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        NumberPicker numberPicker = dialog.findViewById(R.id.numberPicker);
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(array.length);
        numberPicker.setDisplayedValues(array);
        // A missing initValue, or one outside 1 to array.length, selects minValue instead, so
        // minValue is expected to lie in that same range.
        if (initValue == null) {
            numberPicker.setValue(minValue);
        } else if (initValue >= 1 && initValue <= array.length) {
            numberPicker.setValue(initValue);
        } else {
            numberPicker.setValue(minValue);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // The selected 1-based index is reported as a string, not the label; choosing the
                // second of three labels reports "2".
                callBack.finish(numberPicker.getValue() + "");
            }
        });
    }

    /**
     * 选择支付方式
     */
    public void getPayTypeDialog(Context mCtx, CallBack callBack) {
        // Bottom sheet with two payment rows; the first row reports 0 and the second reports 1,
        // and the dialog closes before the callback.
        CustomDialog dialog = baseDialog2(mCtx, R.layout.dialog_pay_type);
        RelativeLayout rl_alipay = dialog.findViewById(R.id.rl_alipay);
        RelativeLayout rl_wechat_pay = dialog.findViewById(R.id.rl_wechat_pay);
        rl_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callBack.finish(0);
            }
        });
        rl_wechat_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callBack.finish(1);
            }
        });
    }

    public void getPayMethodDialog(Context mCtx, double amount, CallBack callBack) {
        // BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 becomes exactly 0.1
        // and is displayed as "¥0.1" rather than as a long binary expansion.
        getPayMethodDialog(mCtx, BigDecimal.valueOf(amount), callBack);
    }

    public void getPayMethodDialog(Context mCtx, BigDecimal amount, CallBack callBack) {
        // Bottom-sheet payment method chooser; the four method tiles report codes 1 to 4 in layout
        // order, and the close icon reports nothing.
        Dialog dialog = baseDialog2(mCtx, R.layout.dialog_select_pay_method);
        TextView tvAmount = dialog.findViewById(R.id.tv_amount);
        View llQrcode2Hour = dialog.findViewById(R.id.v_qrcode_2_hour);
        View llCash = dialog.findViewById(R.id.v_cash);
        View llCard = dialog.findViewById(R.id.v_card);
        View llOther = dialog.findViewById(R.id.v_other);
        ImageView ivClose = dialog.findViewById(R.id.iv_delete);
        ImageView ivQrcode2Hour = dialog.findViewById(R.id.iv_qrcode_2_hour);
        ImageView ivLimitTime = dialog.findViewById(R.id.iv_limit_time);
        TextView tvQrcode2Hour = dialog.findViewById(R.id.tv_qrcode_2_hour);
        TextView tvQrcode2HourHint = dialog.findViewById(R.id.tv_qrcode_2_hour_hint);
        // For the current center with id 2644 the first tile and its labels become INVISIBLE, not
        // GONE, so the tile keeps its bounds and still works as a constraint anchor for the tiles
        // moved onto it below.
        if (UserInfoManager.getInstance().getCenter().getCenterId() == 2644) {
            llQrcode2Hour.setVisibility(View.INVISIBLE);
            ivQrcode2Hour.setVisibility(View.INVISIBLE);
            tvQrcode2Hour.setVisibility(View.INVISIBLE);
            tvQrcode2HourHint.setVisibility(View.INVISIBLE);
            ivLimitTime.setVisibility(View.INVISIBLE);

            // The hidden tile's end is tied to the card tile's start, so the hidden slot and the
            // card tile form one horizontal chain.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) llQrcode2Hour.getLayoutParams();
            params.endToStart = R.id.v_card;
            llQrcode2Hour.setLayoutParams(params);

            // The cash tile is pinned on all sides to the hidden tile's slot, with zero start and
            // end margins, so it takes the first tile's place exactly.
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) llCash.getLayoutParams();
            params2.startToStart = R.id.v_qrcode_2_hour;
            params2.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            params2.topToTop = R.id.v_qrcode_2_hour;
            params2.endToEnd = R.id.v_qrcode_2_hour;
            params2.setMarginStart(0);
            params2.setMarginEnd(0);
            llCash.setLayoutParams(params2);

            // The card tile is moved up to the same row, right after the hidden slot, with 7 dp
            // before it, 20 dp to the parent's end and no top margin.
            ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) llCard.getLayoutParams();
            params3.startToStart = ConstraintLayout.LayoutParams.UNSET;
            params3.startToEnd = R.id.v_qrcode_2_hour;
            params3.topToTop = R.id.v_qrcode_2_hour;
            params3.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params3.setMarginStart(DensityUtils.dip2px(AppContext.mCtx, 7));
            params3.setMarginEnd(DensityUtils.dip2px(AppContext.mCtx, 20));
            params3.topMargin = 0;
            llCard.setLayoutParams(params3);
        }
        // A null amount is shown as zero instead of failing on toPlainString.
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        // toPlainString avoids exponent notation, so a value such as 1E+3 is shown as "¥1000" and
        // 12.50 as "¥12.50", scale kept.
        tvAmount.setText(new StringBuilder("¥").append(amount.toPlainString()).toString());
        // All four tiles use dismiss and then report their code, so the caller maps 1, 2, 3 and 4
        // to payment methods.
        llQrcode2Hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callBack.finish(1);
            }
        });
        llCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callBack.finish(2);
            }
        });
        llCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callBack.finish(3);
            }
        });
        llOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callBack.finish(4);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 开卡弹窗
     */
    public void getOpenCardDialog(final Context context, String endDate, final CallBack callBack) {
        // Centered dialog with the end date and a comment field; cancel reports the int 0, while
        // confirm reports the comment string, which may be empty, so callers tell the two apart by
        // overload.
        CustomDialog dialog = create().baseDialog(context
                , R.layout.dialog_open_card_hint);
        final Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        final Button btnConfirm = dialog.findViewById(R.id.btn_confirm);
        final TextView tvEndDate = dialog.findViewById(R.id.tv_end_date);
        final EditText mEditText = dialog.findViewById(R.id.et_comment);
        tvEndDate.setText("结束日期：" + endDate);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // finish(0) goes through the int overload of CallBack, separate from the string
                // overload used on confirm.
                callBack.finish(0);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callBack.finish(mEditText.getText().toString());
            }
        });
    }

    /**
     * 停卡弹窗
     */
    public void getStopCardDialog(final Context context, String beginDate, final CallBack callBack) {
        // Reuses the open-card layout, relabels the title and confirm button for stopping the
        // card, and shows the start date instead of the end date; results follow the same
        // int-versus-string split as getOpenCardDialog.
        CustomDialog dialog = create().baseDialog(context
                , R.layout.dialog_open_card_hint);
        final Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        final Button btnConfirm = dialog.findViewById(R.id.btn_confirm);
        final TextView tvEndDate = dialog.findViewById(R.id.tv_end_date);
        final TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setText("停卡");
        final EditText mEditText = dialog.findViewById(R.id.et_comment);
        tvEndDate.setText("开始日期：" + beginDate);
        btnConfirm.setText("确认停卡");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callBack.finish(0);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callBack.finish(mEditText.getText().toString());
            }
        });
    }

    /**
     * 分享弹窗，分享总数为人数乘以每人张数，不得超过maxVal
     */
    public void getShareDialog(Context context, String title, int maxVal, CallBack callBack) {
        // Share dialog with two quantity steppers, people and coupons per person; the total shown
        // is their product, and both share buttons refuse a total above maxVal.
        CustomDialog dialog = create().baseDialog(context, R.layout.dialog_share);
        Button btnWechatShare = dialog.findViewById(R.id.btn_wechat_share);
        Button btnFaceToFaceShare = dialog.findViewById(R.id.btn_face_to_face_share);
        QuantityModificationView qmvPerson = dialog.findViewById(R.id.qmv_person);
        QuantityModificationView qmvCoupon = dialog.findViewById(R.id.qmv_coupon);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        TextView tvNum = dialog.findViewById(R.id.tv_num);
        tvTitle.setText(title);
        // The total starts at "1张", matching the steppers' initial values of one person with one
        // coupon each.
        tvNum.setText("1张");
        // Each stepper is bounded from maxVal and the other stepper's current value, with 999 as
        // the people cap and 50 as the per-person cap, so the two limits stay linked.
        qmvPerson.setValue(maxVal, qmvCoupon.getQuantityValue(), 999);
        qmvCoupon.setValue(maxVal, qmvPerson.getQuantityValue(), 50);
        qmvPerson.setOnQuantityChangeListener(new QuantityModificationView.OnQuantityChangeListener() {
            @Override
            public void onQuantityChange(View view, int quantity) {
                // After a people change the coupon stepper is re-bounded and the product is
                // redrawn; 3 people with 2 coupons each shows "6张".
                qmvCoupon.setValue(maxVal, qmvPerson.getQuantityValue(), 50);
                int couponCount = qmvCoupon.getQuantityValue();
                tvNum.setText(qmvPerson.getQuantityValue() * couponCount + "张");
            }
        });
        qmvCoupon.setOnQuantityChangeListener(new QuantityModificationView.OnQuantityChangeListener() {
            @Override
            public void onQuantityChange(View view, int quantity) {
                qmvPerson.setValue(maxVal, qmvCoupon.getQuantityValue(), 999);
                int couponCount = qmvCoupon.getQuantityValue();
                tvNum.setText(qmvPerson.getQuantityValue() * couponCount + "张");
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnWechatShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int couponCount = qmvCoupon.getQuantityValue();
                // With maxVal 5, 3 people times 2 coupons is 6, so a toast is shown and the dialog
                // stays open; the third finish argument is 0 for this button and 1 for
                // face-to-face.
                if (qmvPerson.getQuantityValue() * couponCount > maxVal) {
                    ViewInject.toast("分享的数量大于剩余数量");
                    return;
                }
                dialog.dismiss();
                callBack.finish(qmvPerson.getQuantityValue(), qmvCoupon.getQuantityValue(), 0);
            }
        });
        btnFaceToFaceShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int couponCount = qmvCoupon.getQuantityValue();
                if (qmvPerson.getQuantityValue() * couponCount > maxVal) {
                    ViewInject.toast("分享的数量大于剩余数量");
                    return;
                }
                dialog.dismiss();
                callBack.finish(qmvPerson.getQuantityValue(), qmvCoupon.getQuantityValue(), 1);
            }
        });
    }

    public void getAlipayQrCode(Context context, String path, String fileNameStr, boolean isBase64) {
        // Centered QR code dialog; the image comes either from a Base64 string or a path loaded by
        // Utils.showImage, and the scan hint is always hidden.
        CustomDialog dialog = baseDialog(context, R.layout.dialog_alipay_qr_code);
        ImageView iv = dialog.findViewById(R.id.iv_qr);
        ImageView ivDelete = dialog.findViewById(R.id.iv_delete);
        TextView tvWechatShare = dialog.findViewById(R.id.tv_wechat_share);
        TextView tvDownload = dialog.findViewById(R.id.tv_download);
        TextView tvScan = dialog.findViewById(R.id.tv_wechat_scan);
        if (isBase64) {
            Utils.showBase64(path, iv);
        } else {
            Utils.showImage(context, path, iv);
        }
        tvScan.setVisibility(View.GONE);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        tvWechatShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // Shares a screenshot of the rendered QR image view rather than the source data,
                // with scene argument 0, so whatever the view shows is what is sent.
                WeChatShareUtils.wxShare(0, Utils.viewShot(iv));
            }
        });
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // The timestamp in milliseconds keeps each saved file name unique, e.g.
                // "二维码_order_<millis>.png", so repeated saves never overwrite one another.
                String fileName = "二维码_" + fileNameStr + "_" + System.currentTimeMillis() + ".png";
                String filePath = FileUtils.getSavePath("AdvisorApp") + "/" + fileName;
                // The file is written from a snapshot of the image view, and then its path is
                // handed to PhotoUtils.insertImageToDb with the top activity before the
                // confirmation toast.
                PhotoUtils.savePhotoToSDCard(Utils.viewShot(iv), filePath, fileName);
                PhotoUtils.insertImageToDb(KJActivityStack.create().topActivity(), filePath);
                ViewInject.toast("已保存到本地");
            }
        });
    }

    /**
     * 显示二维码
     *
     * @param fileNameStr 保存下来的文件名称
     */
    public void getQrCodeDialog(final Context context, final String fileNameStr, final String base64QrCode) {
        // Same layout as getAlipayQrCode but always fed Base64 data, with sharing hidden and
        // saving as the only action.
        CustomDialog dialog = baseDialog(context, R.layout.dialog_alipay_qr_code);
        final ImageView iv = dialog.findViewById(R.id.iv_qr);
        ImageView ivDelete = dialog.findViewById(R.id.iv_delete);
        TextView tvWechatShare = dialog.findViewById(R.id.tv_wechat_share);
        TextView tvDownload = dialog.findViewById(R.id.tv_download);
        Utils.showBase64(base64QrCode, iv);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        tvWechatShare.setVisibility(View.GONE);
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // Saved as "<fileNameStr>_<millis>.png" without the fixed prefix used by
                // getAlipayQrCode, in the same save folder.
                String fileName = fileNameStr + "_" + System.currentTimeMillis() + ".png";
                String filePath = FileUtils.getSavePath("AdvisorApp") + "/" + fileName;
                PhotoUtils.savePhotoToSDCard(Utils.viewShot(iv), filePath, fileName);
                PhotoUtils.insertImageToDb(KJActivityStack.create().topActivity(), filePath);
                ViewInject.toast("已保存到本地");
            }
        });
    }

    /**
     * 隐私协议 用户协议
     */
    public CustomDialog getAgreementDialog(Context context, CallBack callBack) {
        // Passing width 0 to baseDialog2 keeps the layout's own width for this centered consent
        // dialog.
        CustomDialog customDialog = create().baseDialog2(context
                , R.layout.dialog_agreement_hint, 0);
        TextView tvHint = customDialog.findViewById(R.id.tv_hint);
        TextView tvConfirm = customDialog.findViewById(R.id.tv_confirm);
        TextView tvCancel = customDialog.findViewById(R.id.tv_cancel);
        // SpanUtils makes each setClickSpan apply to the segment appended just before it, so only
        // the two bracketed titles are tappable: the first opens a PDF viewer and the second a web
        // page from Url.getAgreementUrl.
        CharSequence charSequence = new SpanUtils().append("在使用我们的服务之前，请您务必审慎阅读、充分理解")
                .append("《用户协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        //用户协议
                        PdfWebViewActivity.getNewInstance(KJActivityStack.create().topActivity(), "服务协议", "https://files.example/AppUpdate/MainApp%E6%9C%8D%E5%8A%A1%E6%9D%A1%E6%AC%BE.pdf");
                    }
                }).append("和").append("《隐私政策》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        WebViewActivity.getNewInstance(KJActivityStack.create().topActivity(), "隐私协议", Url.getAgreementUrl());
                    }
                }).append("的各个条款，如您已详细阅读并同意，请点击“同意”开始使用我们的服务").create();
        tvHint.setText(charSequence);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans and
        // neither link would respond.
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                callBack.finish("");
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.cancel();
                // Declining finishes every activity on the KJActivityStack, closing the app's
                // screens instead of continuing without consent.
                KJActivityStack.create().finishAllActivity();
            }
        });
        return customDialog;
    }

    /**
     * 用户协议
     */
    public void getProtocol(Context context, SysProtocol protocol) {
        // Bottom-sheet protocol viewer: it shows version and publish date, then renders rich text
        // in the WebView, or plain content in a TextView when no rich text exists.
        CustomDialog customDialog = create().baseDialog2(context
                , R.layout.dialog_protocol);
        TextView mTvVersion = customDialog.findViewById(R.id.tv_protocol_version);
        TextView mTvPublishDate = customDialog.findViewById(R.id.tv_protocol_publish_date);
        TextView mContent = customDialog.findViewById(R.id.tv_protocol_content);
        ImageView ivDelete = customDialog.findViewById(R.id.iv_delete);
        WebView webView = customDialog.findViewById(R.id.webview);
        // The WebView uses CardTraineeSignActivity.MyWebViewClient and has JavaScript enabled and
        // mixed content allowed, so the HTML from the protocol renders with its scripts and any
        // plain-http resources.
        webView.setWebViewClient(new CardTraineeSignActivity.MyWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);


        // 隐藏webview缩放按钮
        webSettings.setDisplayZoomControls(false);

        // A null protocol shows "--" placeholders and a short no-protocol notice in the WebView.
        if (protocol == null) {
            mTvVersion.setText("协议版本号：--");
            mTvPublishDate.setText("发布日期：--");
            webView.loadDataWithBaseURL(null, "无协议", "text/html", "UTF-8", null);
        } else {
            mTvVersion.setText(new StringBuilder("协议版本号：").append(protocol.getVersion()).toString());
            // The issue time is converted by Utils.timestamp2Str in the pattern yyyy年MM月dd日.
            mTvPublishDate.setText("发布日期：" + Utils.timestamp2Str(protocol.getIssueTime(), "yyyy年MM月dd日"));
            // Empty or null rich text falls back to the plain content field in the TextView,
            // leaving the WebView blank; otherwise the rich text is loaded as UTF-8 HTML with no
            // base URL.
            if (TextUtils.isEmpty(protocol.getProtocolContentRichTxt())) {
                mContent.setText(protocol.getProtocolContent());
            }else {
                webView.loadDataWithBaseURL(null, protocol.getProtocolContentRichTxt(), "text/html", "UTF-8", null);
            }
        }
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
    }

    /**
     * 用户协议
     */
    public void getProtocol(Context context, CustomProtocol protocol) {
        // Variant for a custom protocol: the version, date and plain-text views are hidden and the
        // content always goes to the WebView as HTML.
        CustomDialog customDialog = create().baseDialog2(context
                , R.layout.dialog_protocol);
        TextView mTvVersion = customDialog.findViewById(R.id.tv_protocol_version);
        TextView mTvPublishDate = customDialog.findViewById(R.id.tv_protocol_publish_date);
        TextView mContent = customDialog.findViewById(R.id.tv_protocol_content);
        mTvVersion.setVisibility(View.GONE);
        mTvPublishDate.setVisibility(View.GONE);
        mContent.setVisibility(View.GONE);
        ImageView ivDelete = customDialog.findViewById(R.id.iv_delete);
        WebView webView = customDialog.findViewById(R.id.webview);
        webView.setWebViewClient(new CardTraineeSignActivity.MyWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);


        // 隐藏webview缩放按钮
        webSettings.setDisplayZoomControls(false);

        // The placeholder texts in this branch go to views already hidden above, so only the
        // WebView's notice is visible when the protocol is null.
        if (protocol == null) {
            mTvVersion.setText("协议版本号：--");
            mTvPublishDate.setText("发布日期：--");
            webView.loadDataWithBaseURL(null, "无协议", "text/html", "UTF-8", null);
        } else {
            webView.loadDataWithBaseURL(null, protocol.getContent(), "text/html", "UTF-8", null);
        }
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
    }

    public Dialog getTraineeListDialog(Context context, String title, List<CenterTraineeLight> traineeList, final CallBack callBack) {
        // Centered 300 dp trainee list; a tap reports the row position but does not close the
        // dialog, so the caller must close the returned Dialog when it is done.
        Dialog dialog = baseDialog2(context, R.layout.dialog_list_2, DensityUtils.dip2px(context, 300));
        ImageView ivCancel = dialog.findViewById(R.id.iv_cancel);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        BaseQuickAdapter<CenterTraineeLight, BaseViewHolder> adapter = new SelectTraineeAdapter(traineeList);
        tvTitle.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes traineeList as given to SelectTraineeAdapter, so the caller
                // can look up the chosen trainee directly.
                callBack.finish(position);
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        return dialog;
    }

    /**
     * 获取体脂率范围弹窗
     */
    public Dialog getBodyFatRate(Context context, String content) {
        // Width is 400 dp on a tablet, as QMUIDeviceHelper.isTablet reports it, and 360 dp
        // otherwise, centered; the dialog has no close control of its own, so outside taps dismiss
        // it.
        Dialog dialog = baseDialog2(context, R.layout.dialog_body_fate_rate_chart,
                DensityUtils.dip2px(context, QMUIDeviceHelper.isTablet(context) ? 400 : 360));
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        tvContent.setText(content);
        return dialog;
    }

    /**
     * 选择其他支付方式弹窗
     */
    public void getOtherPayMethodDialog(Context context, String title, List<OfflinePayMethod> list, CallBack callBack) {
        // Bottom-sheet grid of offline payment methods, two columns with 8 dp spacing each way; an
        // empty or null title falls back to a default heading.
        Dialog dialog = baseDialog2(context, R.layout.dialog_pay_method_list);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setText("选择其他支付方式");
        } else {
            tvTitle.setText(title);
        }
        OfflinePayMethodAdapter mAdapter = new OfflinePayMethodAdapter(list);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(context, 8), DensityUtils.dip2px(context, 8)));
        recyclerView.setAdapter(mAdapter);
        // Selection listens for item child clicks, not whole-row clicks, so only child views the
        // adapter registers as clickable trigger it; the chosen OfflinePayMethod goes to
        // selectOfflinePayMethod.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                dialog.dismiss();
                callBack.selectOfflinePayMethod(mAdapter.getItem(position));
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 微信分享小程序，朋友圈分享base64图片
     */
    public void getWxMiniProgramShareDialog(Context context, String title, String appId, String path, Bitmap bmp,
                                            String base64, CallBack callBack) {
        // Share sheet: the first row sends a mini program card built from appId, path, title and
        // bmp, the second sends a picture decoded from base64, and the download row hands control
        // back through finish("").
        CustomDialog dialog = baseDialog2(context, R.layout.dialog_wx_share);
        RelativeLayout rlSession = dialog.findViewById(R.id.rl_session);
        RelativeLayout rlTimeline = dialog.findViewById(R.id.rl_timeline);
        LinearLayout llDownload = dialog.findViewById(R.id.ll_download);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        rlSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                WeChatShareUtils.wxShareMiniProgram(appId, path, title, bmp);
            }
        });
        rlTimeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // The timeline share uses the decoded Base64 image rather than bmp, so the two
                // rows can show different pictures.
                WeChatShareUtils.wxShare(1, PhotoUtils.getBitmapByBase64(base64));
            }
        });
        llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callBack.finish("");
            }
        });
    }

    /**
     * 微信分享图片，callBack为空时隐藏下载，shareLink不为空时显示面对面分享
     */
    public void getWxShareDialog(Context context, Bitmap bmp, String shareLink, CallBack callBack) {
        // Image share sheet sending bmp to either target with scene 0 or 1; the download row is
        // hidden when callBack is null, and face-to-face sharing appears only when shareLink is
        // non-empty.
        CustomDialog dialog = baseDialog2(context, R.layout.dialog_wx_share);
        RelativeLayout rlSession = dialog.findViewById(R.id.rl_session);
        RelativeLayout rlTimeline = dialog.findViewById(R.id.rl_timeline);
        LinearLayout llDownload = dialog.findViewById(R.id.ll_download);
        LinearLayout llShareFaceToFace = dialog.findViewById(R.id.ll_share_face_to_face);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        rlSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                WeChatShareUtils.wxShare(0, bmp);
            }
        });
        rlTimeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                WeChatShareUtils.wxShare(1, bmp);
            }
        });
        // The listener below is still attached when callBack is null; the row is unreachable only
        // because it is GONE.
        if (callBack == null) {
            llDownload.setVisibility(View.GONE);
        }
        llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                callBack.finish("");
            }
        });
        // Face-to-face sharing is shown only for a non-empty link; otherwise the row keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(shareLink)) {
            llShareFaceToFace.setVisibility(View.VISIBLE);
            llShareFaceToFace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                    // The link is handed to QrCodeShareCouponActivity through its static url
                    // field, so it has to be assigned before the launch call on the next line.
                    QrCodeShareCouponActivity.url = shareLink;
                    QrCodeShareCouponActivity.getNewInstance(KJActivityStack.create().topActivity());
                }
            });
        }
    }

    /**
     * 微信分享网页
     */
    public void getWxShareWebPageDialog(Context context, Bitmap bmp, String url, String title, String desc) {
        // Web page share sheet: the download row is always hidden, and each target sends url, bmp,
        // title and desc through WeChatShareUtils.wxShareUrl, with scene 0 or 1.
        Dialog dialog = baseDialog2(context, R.layout.dialog_wx_share);
        RelativeLayout rlSession = dialog.findViewById(R.id.rl_session);
        RelativeLayout rlTimeline = dialog.findViewById(R.id.rl_timeline);
        LinearLayout llDownload = dialog.findViewById(R.id.ll_download);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        // Hidden unconditionally because this variant has no callback to report a download to.
        llDownload.setVisibility(View.GONE);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        rlSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                WeChatShareUtils.wxShareUrl(0, url, bmp, title, desc);
            }
        });
        rlTimeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // 朋友圈使用描述作为标题
                WeChatShareUtils.wxShareUrl(1, url, bmp, desc, desc);
            }
        });
    }


}
