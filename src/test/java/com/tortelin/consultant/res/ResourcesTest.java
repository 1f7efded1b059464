/*
 * Checks the app's resources under a signed-in, themed activity: every app layout inflates, each
 * generated databinding class binds a view inflated from the layout its source names, and fixed
 * numeric ids still resolve to views whose names the click handlers expect. Layout and binding
 * sources are read from paths relative to the working directory, so the tests expect to run from
 * the module root. Failures from layouts and bindings are collected and reported together in one
 * assertion rather than stopping at the first.
 */
package com.tortelin.consultant.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.ui.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates, every databinding class binds its layout, and the hard-coded ids keep their numbers. */
public class ResourcesTest extends AppTestCase {

    /** A started screen of the app's theme: layouts that hold a fragment need a running host. */
    private Activity themedActivity() {
        signInConsultant();
        // setup() takes the activity through create, start and resume, so its context carries the
        // theme and a running host.
        return Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    private static View inflate(LayoutInflater inflater, int layout) {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // With attachToRoot false, the parent only supplies layout params for the root, and the
        // view comes back unattached.
        return inflater.inflate(layout, parent, false);
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(themedActivity());
        List<String> broken = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // getFields() also returns inherited public fields; only R.layout's own fields are
            // taken.
            if (!field.getDeclaringClass().equals(R.layout.class)) continue;
            try {
                int id = field.getInt(null);
                String type = inflater.getContext().getResources().getResourceTypeName(id);
                if (!"layout".equals(type)) continue;
                // library layouts are in R too: only the app's own are checked
                if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) continue;
                FrameLayout parent = new FrameLayout(inflater.getContext());
                // Attaching to a parent makes the root's layout params apply as they would in the
                // app.
                inflater.inflate(id, parent, true);
            } catch (RuntimeException e) {
                // Each failure is kept with its layout name, so one run lists every broken layout.
                broken.add(field.getName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(themedActivity());
        File dir = new File("src/main/java/com/tortelin/consultant/databinding");
        List<String> broken = new ArrayList<>();
        int checked = 0;
        // listFiles() gives null if the directory is missing, and the loop then ends the test with
        // an exception.
        for (File file : dir.listFiles()) {
            String name = file.getName().replace(".java", "");
            Class<?> binding = Class.forName("com.tortelin.consultant.databinding." + name);
            Method bind = binding.getMethod("bind", View.class);
            // the layout that the binding's inflate() names
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("R\\.layout\\.(\\w+)")
                    .matcher(new String(java.nio.file.Files.readAllBytes(file.toPath())));
            // If the source has no R.layout reference, the class name itself is tried as the
            // layout name.
            String layout = m.find() ? m.group(1) : name;
            int id = inflater.getContext().getResources().getIdentifier(layout, "layout", "com.tortelin.consultant");
            // getIdentifier returns 0 for an unknown name.
            if (id == 0) {
                broken.add(name + ": no layout " + layout);
                continue;
            }
            try {
                // bind is static, hence the null target; its failure arrives wrapped, so the cause
                // is what gets recorded.
                assertNotNull(bind.invoke(null, inflate(inflater, id)));
                checked++;
            } catch (InvocationTargetException e) {
                broken.add(name + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", broken), broken.isEmpty());
        // The count keeps a run that checks almost nothing, such as one over an emptied directory,
        // from passing silently.
        assertTrue(checked > 500);
    }

    /** The numbers in @OnClick of three screens find, in each screen's layout, a view its click handler switches on. */
    @Test
    public void hardCodedIdsFindTheViewsTheirHandlersExpect() {
        LayoutInflater inflater = LayoutInflater.from(themedActivity());
        checkNumbers(inflater, R.layout.activity_trainee_info_new, new int[]{2131297008, 2131297911, 2131297857,
                2131297786, 2131297912, 2131297671, 2131297826, 2131297706, 2131299199, 2131297729, 2131297697,
                2131297801, 2131297803, 2131297783, 2131297219}, "tv_save riv_head iv_edit_head rl_phone rl_id_number"
                + " rl_name rl_address rl_id_type rl_birthday rl_gender rl_source_from rl_comment rl_sponsor_name"
                + " ll_area_code rl_follow_up_time");
        checkNumbers(inflater, R.layout.activity_card_return, new int[]{2131297847, 2131297701, 2131297919,
                2131298380, 2131297889, 2131299300}, "rl_amount rl_pay_method rl_submit_date tv_add_assistant"
                + " tv_submit rl_sale_ratio");
        checkNumbers(inflater, R.layout.sale_course_detail, new int[]{2131298704, 2131299045, 2131299166,
                2131298439}, "tv_edit tv_pay tv_retry tv_approval_status");
        // The raw sound's id is pinned to a fixed number as well.
        assertEquals(2131755008, themedActivity().getResources().getIdentifier("notification_sound", "raw",
                "com.tortelin.consultant"));
    }

    private static void checkNumbers(LayoutInflater inflater, int layout, int[] numbers, String handled) {
        View root = inflate(inflater, layout);
        for (int number : numbers) {
            View view = root.findViewById(number);
            assertNotNull(Integer.toString(number), view);
            String name = root.getResources().getResourceEntryName(number);
            // Padding both strings with spaces makes this a whole-name match; otherwise rl_name
            // would also be found inside rl_sponsor_name.
            assertTrue(name, (" " + handled + " ").contains(" " + name + " "));
        }
    }
}
