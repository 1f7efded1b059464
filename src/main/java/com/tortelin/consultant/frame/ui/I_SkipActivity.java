package com.tortelin.consultant.frame.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * showActivity opens a screen; skipActivity opens it and finishes the given one.
 */
public interface I_SkipActivity {
    void showActivity(Activity aty, Class<?> cls);

    void showActivity(Activity aty, Intent intent);

    void showActivity(Activity aty, Class<?> cls, Bundle bundle);

    void skipActivity(Activity aty, Class<?> cls);

    void skipActivity(Activity aty, Intent intent);

    void skipActivity(Activity aty, Class<?> cls, Bundle bundle);
}
