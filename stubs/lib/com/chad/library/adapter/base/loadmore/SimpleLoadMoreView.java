// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.loadmore.SimpleLoadMoreView):
// the default paging footer, built in code (a spinner with "正在加载...", a retry text, an end text).
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SimpleLoadMoreView extends LoadMoreView {
    private static final int LOADING_ID = View.generateViewId();
    private static final int FAIL_ID = View.generateViewId();
    private static final int END_ID = View.generateViewId();

    @Override
    public int getLayoutId() {
        // This stub returns 0 and builds the footer in code in onCreateView. The library's
        // SimpleLoadMoreView returns its own footer layout resource, which the adapter inflates.
        return 0;
    }

    @Override
    public int getLoadingViewId() {
        return LOADING_ID;
    }

    @Override
    public int getLoadFailViewId() {
        return FAIL_ID;
    }

    @Override
    public int getLoadEndViewId() {
        return END_ID;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        Context context = parent.getContext();
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(LOADING_ID);
        loading.setGravity(Gravity.CENTER);
        ProgressBar bar = new ProgressBar(context);
        loading.addView(bar, new LinearLayout.LayoutParams(height / 2, height / 2));
        loading.addView(text(context, "正在加载..."));
        root.addView(loading, new FrameLayout.LayoutParams(-1, -1));

        TextView fail = text(context, "加载失败，请点我重试");
        fail.setId(FAIL_ID);
        root.addView(fail, new FrameLayout.LayoutParams(-1, -1));

        TextView end = text(context, "没有更多数据");
        end.setId(END_ID);
        root.addView(end, new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    private static TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
}
