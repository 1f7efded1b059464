/*
 * Base activity for report queries that shows a hint bar with the number of results in range,
 * using two ButterKnife-bound views.
 */
package com.tortelin.consultant.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;

/**
 * 查询报告的基类
 */
public class BaseReportRangeActivity extends BaseActivity {

    @BindView(R.id.rl_permission_hint)
    public RelativeLayout rlPermissionHint;
    @BindView(R.id.tv_permission_hint)
    public TextView tvPermissionHint;

    @Override
    public void setRootView(){

    }

    /**
     * 当去查询报告时，如果分页数超出了显示数据的范围则提示
     *
     * @param totalSize 数据的总长度
     */
    public void setReportRange(int totalSize) {
        // Zero or negative totals return early and leave the hint's visibility as it was.
        if (totalSize <= 0){
            return;
        }
        rlPermissionHint.setVisibility(View.VISIBLE);
        // totalSize fills both placeholders of range_report, so a total of 50 formats the string
        // with 50 twice.
        tvPermissionHint.setText(String.format(getString(R.string.range_report), totalSize, totalSize));
    }

}
