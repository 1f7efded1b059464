/*
 * Declares an activity whose only override, setRootView, sets no content view.
 */
package com.tortelin.consultant.ui.admin.v2;

import com.tortelin.consultant.frame.BaseActivity;

public class SaleRankActivity extends BaseActivity {

    @Override
    public void setRootView() {
    }

}
