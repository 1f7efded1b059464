/*
 * A white placeholder that covers content and shows one of three states (loading, load error, no
 * data) or hides itself. setErrorType is the central switch: it sets mErrorState, toggles the
 * progress bar, image and detail text, and sets clickEnable. clickEnable decides whether taps on
 * the layout or the image reach the listener registered through setOnLayoutClickListener, so taps
 * are ignored while loading and act as retry or refresh otherwise. Hiding the view by any route
 * records HIDE_LAYOUT in mErrorState.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.StringUtils;

public class EmptyLayout extends LinearLayout implements View.OnClickListener {
    /**
     * State codes for setErrorType. Any other value only makes the layout visible and changes
     * nothing else.
     */
    public static final int HIDE_LAYOUT = 4;
    public static final int ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public ImageView img;
    public TextView tv;
    public TextView tv_error_detail;
    public ProgressBar animProgress;
    public int mErrorState = NETWORK_LOADING;

    public View.OnClickListener listener;
    public boolean clickEnable = true;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflated without a parent and added through addView only at the end of init.
        // setErrorType can still run before that because it touches only the child views found
        // here.
        View view = View.inflate(getContext(), R.layout.view_error_layout, null);
        img = (ImageView) view.findViewById(R.id.img_error_layout);
        tv = (TextView) view.findViewById(R.id.tv_error_layout);
        tv_error_detail = (TextView) view.findViewById(R.id.tv_error_detail);
        animProgress = (ProgressBar) view.findViewById(R.id.animProgress);
        // An opaque white background hides whatever lies beneath the layout.
        setBackgroundColor(0xffffffff);
        setOnClickListener(this);
        setErrorType(NETWORK_LOADING);

        // The image gets its own listener, under the same clickEnable check, because a view with a
        // click listener becomes clickable and consumes its taps instead of passing them to the
        // layout.
        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickEnable && listener != null)
                    listener.onClick(v);
            }
        });

        addView(view);
    }

    /**
     * The state is set explicitly here, though the setVisibility override below would also record
     * HIDE_LAYOUT for GONE.
     */
    public void dismiss() {
        mErrorState = HIDE_LAYOUT;
        setVisibility(View.GONE);
    }

    public int getErrorState() {
        return mErrorState;
    }

    public boolean isLoadError() {
        return mErrorState == ERROR;
    }

    public boolean isLoading() {
        return mErrorState == NETWORK_LOADING;
    }

    @Override
    public void onClick(View v) {
        if (clickEnable && listener != null)
            listener.onClick(v);
    }

    /**
     * 设置详细错误信息的点击监听
     *
     * @param listener
     */
    public void setErrorClick(OnClickListener listener) {
        tv_error_detail.setOnClickListener(listener);
    }


    /**
     * 设置错误详细信息
     *
     * @param str
     */
    public void setErrorDetailMessage(String str) {
        tv_error_detail.setText(str);
    }

    /**
     * 设置错误详细信息
     *
     * @param str
     */
    public void setErrorDetailMessage(SpannableStringBuilder str) {
        tv_error_detail.setText(str);
    }

    public void setErrorImag(int imgResource) {
        try {
            // Any exception while setting the resource is swallowed, and the image keeps its
            // previous background.
            img.setBackgroundResource(imgResource);
        } catch (Exception e) {
        }
    }

    public void setErrorMessage(String msg) {
        tv.setText(msg);
    }

    public void setErrorType(int i) {
        // Every call first makes the layout visible. For HIDE_LAYOUT it is therefore shown and
        // then immediately hidden by dismiss.
        this.setVisibility(View.VISIBLE);
        switch (i) {
            case NETWORK_LOADING:
                mErrorState = NETWORK_LOADING;
                animProgress.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                tv_error_detail.setVisibility(GONE);
                tv.setText("加载中…");
                clickEnable = false;
                break;
            case NODATA:
                mErrorState = NODATA;
                // The no-data state shows the detail text without changing its content, so it
                // displays whatever setErrorDetailMessage last set.
                tv_error_detail.setVisibility(View.VISIBLE);
                img.setBackgroundResource(R.mipmap.ic_empty);
                img.setVisibility(View.VISIBLE);
                animProgress.setVisibility(View.GONE);
                setTvNoDataContent();
                clickEnable = true;
                break;

            case ERROR:
                mErrorState = ERROR;
                tv.setText("加载失败，点击重试");
                img.setBackgroundResource(R.mipmap.page_error);
                img.setVisibility(View.VISIBLE);
                animProgress.setVisibility(View.GONE);
                tv_error_detail.setVisibility(View.GONE);
                clickEnable = true;
                break;
            case HIDE_LAYOUT:
                dismiss();
                break;
        }
    }

    /**
     * 重载方法 带有描述文案
     *
     * @param i
     * @param strNoDataContent
     */
    public void setErrorType(int i, String strNoDataContent) {
        // A one-shot override: setErrorType(NODATA, "暂无学员") shows "暂无学员" through
        // setTvNoDataContent, and afterwards the text is reset to "". A later plain
        // setErrorType(NODATA) therefore shows the default text. The reset also discards any text
        // set earlier with setNoDataContent.
        this.strNoDataContent = strNoDataContent;
        setErrorType(i);
        this.strNoDataContent = "";
    }

    /**
     * 显示加载中状态
     */
    public void setLoading() {
        // Same view changes as the NETWORK_LOADING branch, but visibility is not forced. A hidden
        // layout stays hidden while mErrorState reports loading.
        mErrorState = NETWORK_LOADING;
        animProgress.setVisibility(View.VISIBLE);
        img.setVisibility(View.GONE);
        tv_error_detail.setVisibility(GONE);
        tv.setText("加载中…");
        clickEnable = false;
    }

    /**
     * 无数据时的描述文案
     */
    public String strNoDataContent = "";

    public void setNoDataContent(String noDataContent) {
        strNoDataContent = noDataContent;
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 显示空数据文案
     */
    public void setTvNoDataContent() {
        // Falls back to the default refresh prompt when strNoDataContent is empty according to
        // StringUtils.isEmpty.
        if (StringUtils.isEmpty(strNoDataContent))
            tv.setText("暂无数据，点击刷新~");
        else tv.setText(strNoDataContent);
    }

    @Override
    public void setVisibility(int visibility) {
        // Any caller hiding the layout with GONE, not only dismiss, records HIDE_LAYOUT, so
        // getErrorState stays accurate. INVISIBLE and VISIBLE leave the state unchanged.
        if (visibility == View.GONE)
            mErrorState = HIDE_LAYOUT;
        super.setVisibility(visibility);
    }

}
