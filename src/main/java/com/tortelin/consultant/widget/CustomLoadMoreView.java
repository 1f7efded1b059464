/*
 * Supplies the adapter library's load-more footer: one layout plus the IDs of its loading, failed
 * and end views, which the library switches between. All four must exist in view_load_more.
 */
package com.tortelin.consultant.widget;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

public final class CustomLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
