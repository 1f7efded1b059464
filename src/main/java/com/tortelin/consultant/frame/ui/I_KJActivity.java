package com.tortelin.consultant.frame.ui;

import android.view.View;

/**
 * The steps BaseActivity runs for every screen: setRootView sets the content view, then the
 * @BindView fields are bound, initDataFromThread runs on a worker thread while initData and
 * initWidget run on the main thread; clicks of bound views arrive in widgetClick.
 */
public interface I_KJActivity {
    void setRootView();

    void initDataFromThread();

    void initData();

    void initWidget();

    void widgetClick(View v);
}
