package com.tortelin.consultant.recyclerviewUtils.baseAdapter;

import android.app.Activity;

/**
 * The same grid divider as utils.DividerGridItemDecoration, under the name the trainee detail
 * pages import.
 */
public class DividerGridItemDecoration extends com.tortelin.consultant.utils.DividerGridItemDecoration {

    public DividerGridItemDecoration(Activity activity) {
        super(activity);
    }
}
