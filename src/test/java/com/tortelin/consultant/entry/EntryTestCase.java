package com.tortelin.consultant.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.service.TimerService;


/**
 * The entry points that the platform or another app starts. The device binds the home screen's
 * TimerService as the platform would.
 */
abstract class EntryTestCase extends AppTestCase {

    /** The screen the app asked to start last (asserted to be of this class), not opened. */
    protected Intent started(Class<?> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Whether a visible view at or below v shows text containing this. */
    protected static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
