package com.tortelin.consultant.base;

import android.app.ProgressDialog;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.ui.ViewInject;

import android.text.TextUtils;

import com.tortelin.consultant.widget.EmptyLayout;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the body check fragments, which move between each other with Fragmentation's start,
 * startWithPop and pop.
 */
public abstract class BaseFragment2 extends SupportFragment {
    /**
     * The page's name, set by each fragment when it builds its views.
     */
    public String pageTitle;
    public ProgressDialog progressDialog;

    public void showProgressDialog() {
        progressDialog = ViewInject.getprogress(_mActivity, _mActivity.getString(R.string.network_waiting_hint), true);
    }

    public void dialogDismiss() {
        if (progressDialog != null && progressDialog.isShowing() && _mActivity != null && !_mActivity.isFinishing()) {
            progressDialog.dismiss();
        }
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

    public void setNoDataUI(EmptyLayout emptyLayout, List list) {
        setNoDataUI(emptyLayout, "", "", list);
    }
}
