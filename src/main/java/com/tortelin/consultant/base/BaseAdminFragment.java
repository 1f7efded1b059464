package com.tortelin.consultant.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.ui.ViewInject;

import android.text.TextUtils;

import com.tortelin.consultant.widget.EmptyLayout;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the admin app's tab and list fragments: the waiting dialog and opening screens.
 */
public abstract class BaseAdminFragment extends SupportFragment {
    public ProgressDialog progressDialog;

    public void showProgressDialog() {
        progressDialog = ViewInject.getprogress(_mActivity, _mActivity.getString(R.string.network_waiting_hint), true);
    }

    public void dialogDismiss() {
        if (progressDialog != null && progressDialog.isShowing() && _mActivity != null && !_mActivity.isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public void showActivity(Activity aty, Class<?> cls) {
        aty.startActivity(new Intent(aty, cls));
    }

    /**
     * No data (null, or an empty list) shows the empty state with the title, or "暂无数据"; data
     * hides it.
     */
    public void setNoDataUI(EmptyLayout emptyLayout, String title, String detail, Object data) {
        if (emptyLayout == null) {
            return;
        }
        if (data == null || (data instanceof List && ((List) data).isEmpty())) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            emptyLayout.setErrorImag(R.mipmap.ic_empty_4);
            emptyLayout.setErrorMessage(TextUtils.isEmpty(title) ? "暂无数据" : title);
            emptyLayout.setErrorDetailMessage(detail);
        } else {
            emptyLayout.dismiss();
        }
    }
}
