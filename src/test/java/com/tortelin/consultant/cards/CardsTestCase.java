package com.tortelin.consultant.cards;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;

import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.frame.utils.JsonUtils;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** Steps of the card and sale jobs: rows of lists, the app's list and input dialogs, toasts. */
abstract class CardsTestCase extends AppTestCase {

    /**
     * Statics of the app that outlive a test: screens that a test left open (Robolectric finishes them without
     * destroying them) would still take the app's events, the double-tap guard remembers the last tap on the
     * (per test restarted) clock, and the card screens keep their mode and the admin's permissions.
     */
    @org.junit.Before
    @After
    public void resetAppStatics() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        for (String mark : new String[]{"lastClickTime", "lastMqttTime"}) {
            java.lang.reflect.Field f = com.tortelin.consultant.utils.NoDoubleClickUtils.class.getDeclaredField(mark);
            f.setAccessible(true);
            f.set(null, -1L);
        }
        AppContext.isTrainingClass = false;
        com.tortelin.consultant.base.Constants.cardTransfer = false;
        com.tortelin.consultant.ui.admin.v2.WorkTopFragment.permissionModule = null;
        com.tortelin.consultant.ui.trainee.card.TraineeCardDetailActivity.hasCardStopPermission = false;
        com.tortelin.consultant.manager.DataHolder.getInstance().setSeller(false);
        com.tortelin.consultant.manager.DataHolder.getInstance().setPreCardMetadata(null);
    }

    static ProposedMemberLight member() {
        ProposedMemberLight m = new ProposedMemberLight();
        m.setId(501L);
        m.setName("李会员");
        m.setPhone("13900000002");
        return m;
    }

    static PreCardMetadata metadata(String fixture) {
        return JsonUtils.object(fixture(fixture), PreCardMetadata.class);
    }

    /** Taps the view id inside row position of a list. */
    static void clickInRow(RecyclerView rv, int position, int id) {
        View v = row(rv, position).findViewById(id);
        assertNotNull("no view in row", v);
        click(v);
    }

    static Intent extras(Object... keyValues) {
        Intent i = new Intent();
        for (int k = 0; k < keyValues.length; k += 2) {
            String key = (String) keyValues[k];
            Object v = keyValues[k + 1];
            if (v instanceof Integer) i.putExtra(key, (Integer) v);
            else if (v instanceof Long) i.putExtra(key, (Long) v);
            else if (v instanceof Double) i.putExtra(key, (Double) v);
            else if (v instanceof Boolean) i.putExtra(key, (Boolean) v);
            else if (v instanceof String) i.putExtra(key, (String) v);
            else if (v instanceof android.os.Parcelable) i.putExtra(key, (android.os.Parcelable) v);
            else throw new IllegalArgumentException(key);
        }
        return i;
    }

    /** Taps row position of a list (lays it out first). */
    static void clickRow(RecyclerView rv, int position) {
        View row = row(rv, position);
        click(row);
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, Math.max(rv.getMeasuredHeight(), 1));
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The screen that the app asked to start last, opened with the app's intent; its controller drives
     * what the system does later (destroying it once it has finished). */
    protected <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> followWithController(Class<T> expected) {
        Intent next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(expected, next).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Picks the item with this text in the app's list dialog. */
    static void pick(String item) {
        pick(item, 0);
    }

    /** Picks the item with this text in a list dialog by tapping the view childId of its row (0: the row). */
    static void pick(String item, int childId) {
        Dialog d = dialog();
        RecyclerView rv = d.findViewById(R.id.recyclerView);
        assertNotNull("not a list dialog", rv);
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            View row = row(rv, p);
            if (contains(row, item)) {
                click(childId == 0 ? row : row.findViewById(childId));
                return;
            }
        }
        fail("no item " + item + " in the list dialog");
    }

    /** Picks a payment method in the app's offline pay method dialog. */
    static void pickPayMethod(String name) {
        pick(name, R.id.v);
    }

    /** Types into the app's input dialog and confirms. */
    static void enter(String text) {
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.edt_content)).setText(text);
        click(d.findViewById(R.id.tv_confirm));
    }

    static boolean contains(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The user takes a moment (the app drops a second tap that comes within 600 ms of the last). */
    static void aMomentLater() {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    static String toast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }
}
