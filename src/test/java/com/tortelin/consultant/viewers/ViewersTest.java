/*
 * Drives the app's viewer, web, document, picker and hint screens under Robolectric, and checks
 * each against the test server that the base class provides. Nearly every test signs in first,
 * prepares any canned server answer, opens the screen with the extras its real openers pass, and
 * then asserts on its fields, its requests or the intents and results it leaves. Pager swipes and
 * player callbacks only take effect after the main looper is idled, so tests idle it before
 * reading titles or states. The private helpers at the end lay out a list to reach a row, or
 * flatten a view tree into its visible texts.
 */
package com.tortelin.consultant.viewers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.AppTestCase;
import com.tortelin.consultant.R;
import com.tortelin.consultant.event.DeleteImageEvent;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.DialogSelectActivity;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.PdfWebViewActivity;
import com.tortelin.consultant.ui.PermissionHintActivity;
import com.tortelin.consultant.ui.PersonInfoActivity;
import com.tortelin.consultant.ui.ShowImageActivity;
import com.tortelin.consultant.ui.VideoPlayActivity;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.ui.fragment.ImageDetailFragment;
import com.tortelin.consultant.ui.fragment.TraineeInfoFragment;
import com.tortelin.consultant.widget.baiduPlayer.BDCloudVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The photo and video viewers, web pages and documents, and the pickers and hints no screen opens. */
public class ViewersTest extends AppTestCase {

    /** A gallery as its openers start it: the photos, the tapped one (counted from 1), and whether it may delete. */
    private ImagePagerActivity gallery(List<String> urls, int tapped, boolean canDelete) {
        // The index extra is counted from 1, so a tapped value of 2 should land the pager on item
        // 1, as the first test checks.
        Intent intent = new Intent();
        intent.putStringArrayListExtra(ImagePagerActivity.EXTRA_IMAGE_URLS, new ArrayList<>(urls));
        intent.putExtra(ImagePagerActivity.EXTRA_IMAGE_INDEX, tapped);
        intent.putExtra(ImagePagerActivity.EXTRA_CAN_DELETE, canDelete);
        return open(ImagePagerActivity.class, intent);
    }

    /**
     * Every web screen here is expected to hold its page in the view with id webView; the shadow
     * records the last URL loaded and the extra headers sent with it.
     */
    private static ShadowWebView web(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView));
    }

    @Test
    public void galleryOpensAtTheTappedPhotoAndSwipesOn() {
        signInConsultant();
        String a = server.baseUrl() + "/img/a.jpg", b = server.baseUrl() + "/img/b.jpg", c = server.baseUrl() + "/img/c.jpg";
        // Tapped photo 2 of three gives pager item 1 and the title "2/3"; with canDelete false,
        // the delete slot on the right of the title bar stays gone.
        ImagePagerActivity gallery = gallery(Arrays.asList(a, b, c), 2, false);
        assertEquals("2/3", gallery.titleBar.getTitle());
        assertEquals(1, gallery.mPager.getCurrentItem());
        assertEquals(View.GONE, gallery.titleBar.flRight.getVisibility());

        gallery.mPager.setCurrentItem(2);
        // The page change listener runs on the main looper, so the title reads "3/3" only after
        // idling.
        ShadowLooper.idleMainLooper();
        assertEquals("3/3", gallery.titleBar.getTitle());
        List<String> shown = new ArrayList<>();
        // Assumes the pager keeps only ImageDetailFragment pages in the manager; the cast fails if
        // any other fragment is attached.
        for (Fragment f : gallery.getSupportFragmentManager().getFragments()) {
            shown.add(((ImageDetailFragment) f).mImageUrl);
        }
        assertTrue(shown.toString(), shown.contains(c));
        // Loading is asynchronous, so the test waits until the server sees a request for the third
        // photo rather than asserting at once.
        until("the third photo", () -> server.last("GET", "/img/c.jpg") != null);
    }

    /** Receives the gallery's delete notices, as the screens that open it with canDelete do. */
    public static class Opener {
        /**
         * Events are appended in delivery order, so index 0 is the first delete and index 1 the
         * second.
         */
        final List<DeleteImageEvent> deleted = new ArrayList<>();

        @Subscribe
        public void onEvent(DeleteImageEvent event) {
            deleted.add(event);
        }
    }

    @Test
    public void deletingTellsTheOpenerAndTheLastPhotoClosesTheGallery() {
        signInConsultant();
        Opener opener = new Opener();
        // The opener must be registered before the first click, or the delete event is posted with
        // no receiver and the list stays empty.
        EventBus.getDefault().register(opener);
        String a = server.baseUrl() + "/img/a.jpg", b = server.baseUrl() + "/img/b.jpg";
        ImagePagerActivity gallery = gallery(Arrays.asList(a, b), 1, true);
        assertEquals(View.VISIBLE, gallery.titleBar.flRight.getVisibility());

        // Opening at photo 1 of two means the first delete reports position 0 and URL a, leaving
        // one photo and the title "1/1".
        click(gallery.titleBar.ivRight);
        assertEquals(0, opener.deleted.get(0).getPos());
        assertEquals(a, opener.deleted.get(0).getUrl());
        assertEquals("1/1", gallery.titleBar.getTitle());
        assertFalse(gallery.isFinishing());

        // Deleting the only remaining photo still posts its event and then finishes the gallery
        // instead of showing an empty pager.
        click(gallery.titleBar.ivRight);
        assertEquals(b, opener.deleted.get(1).getUrl());
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void singlePhotoShowsUnderItsTitle() {
        signInConsultant();
        Intent intent = new Intent();
        intent.putExtra(ShowImageActivity.IMAGE_URL, server.baseUrl() + "/img/head.jpg");
        intent.putExtra(ShowImageActivity.WHITE_TITLE, false);
        intent.putExtra(ShowImageActivity.TITLE, "图片详情");
        ShowImageActivity photo = open(ShowImageActivity.class, intent);
        assertEquals("图片详情", photo.titlebar.getTitle());
        until("the photo", () -> server.last("GET", "/img/head.jpg") != null);
        click(photo.titlebar.ivLeft);
        assertTrue(photo.isFinishing());
    }

    /** The extras VideoPlayActivity.getNewInstance passes. */
    private static Intent video(String url) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("generateVideoSigned", true);
        intent.putExtra("isDownload", false);
        return intent;
    }

    @Test
    public void videoIsSignedThenPlays() {
        signInConsultant();
        // The server answers the signing call with the original URL plus a query, and the media
        // shadow only knows that signed source, so playback can start only if the player switches
        // to the signed URL.
        String original = server.baseUrl() + "/video/plan-7.mp4";
        String signed = original + "?auth_key=k1";
        server.answer("GET", "/api/fitnessCenter/common/101/signedUrl", signed);
        // A duration of 65,000 ms is 65 seconds, which the controller should format as 01:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(signed), new ShadowMediaPlayer.MediaInfo(65_000, 0));
        VideoPlayActivity player = open(VideoPlayActivity.class, video(original));
        // The player passes the original address as the videoUrl query parameter; the 101 in the
        // path comes from the signed-in fixture, not from this test.
        ServerStandIn.Call sign = call("GET", "/api/fitnessCenter/common/101/signedUrl");
        assertEquals("videoUrl=" + original, sign.query);
        // Idling lets the prepared callback run, which moves the view to PLAYING and hides the
        // ring progress bar.
        ShadowLooper.idleMainLooper();

        assertEquals(BDCloudVideoView.PlayerState.PLAYING, player.mVV.getCurrentPlayerState());
        assertEquals(View.GONE, player.mRingProgressBar.getVisibility());
        String controls = shown(player.mediaController);
        // Only visible, non-empty texts are joined, so the controls read as a label, the current
        // time 00:00, then the total 01:05, each followed by '|'.
        assertTrue(controls, controls.startsWith("暂停|00:00|") && controls.endsWith("01:05|"));
        // The first child of the controller is treated as the play and pause toggle; clicking it
        // while playing should give PAUSED.
        click(player.mediaController.getChildAt(0));
        assertEquals(BDCloudVideoView.PlayerState.PAUSED, player.mVV.getCurrentPlayerState());
    }

    @Test
    public void noVideoClosesAtOnce() {
        signInConsultant();
        // An empty URL makes the screen show a toast and finish before the video view is ever
        // assigned, so the field stays null.
        VideoPlayActivity player = open(VideoPlayActivity.class, video(""));
        assertEquals("暂无视频", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
        assertNull(player.mVV);
    }

    @Test
    public void introPageOfTheSettingsLoadsWithTheSignInToken() {
        // Changing clubType from 1 to 4 in the fixture is what this test relies on to reach the
        // intro row in the settings screen.
        signIn(fixture("user_consultant.json").replace("\"clubType\": 1", "\"clubType\": 4"));
        PersonInfoActivity settings = open(PersonInfoActivity.class);
        click(settings, R.id.rl_desc);
        WebViewActivity page = follow(WebViewActivity.class);
        assertEquals("个人介绍", page.titlebar.getTitle());
        // The intro URL ends in the signed-in trainer's id, and the sign-in token is sent as the
        // X-AUTH-TOKEN header.
        assertEquals(server.baseUrl() + "/web/trainer/trainerIntroAndQualifications/1", web(page).getLastLoadedUrl());
        assertEquals("test-token", web(page).getLastAdditionalHttpHeaders().get("X-AUTH-TOKEN"));
    }

    @Test
    public void linksKeepTheTokenOnlyOnTheAppsOwnServer() {
        signInConsultant();
        Intent intent = new Intent();
        intent.putExtra(WebViewActivity.TITLE, "月报");
        intent.putExtra(WebViewActivity.URL, server.baseUrl() + "/web/report/monthReport");
        WebViewActivity page = open(WebViewActivity.class, intent);
        ShadowWebView web = web(page);

        // A link on the app's own server is reloaded with the token header attached.
        web.getWebViewClient().shouldOverrideUrlLoading(page.webView, server.baseUrl() + "/web/report/detail?id=3");
        assertEquals(server.baseUrl() + "/web/report/detail?id=3", web.getLastLoadedUrl());
        assertEquals("test-token", web.getLastAdditionalHttpHeaders().get("X-AUTH-TOKEN"));

        // A link to any other host loads with no extra headers at all, so the token never leaves
        // the app's server.
        web.getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://elsewhere.example/page");
        assertEquals("https://elsewhere.example/page", web.getLastLoadedUrl());
        assertNull(web.getLastAdditionalHttpHeaders());
    }

    @Test
    public void documentOpensInTheBundledViewerPage() throws IOException {
        signInConsultant();
        Intent intent = new Intent();
        intent.putExtra("url", server.baseUrl() + "/files/contract-88.pdf");
        intent.putExtra("title", "合同详情");
        PdfWebViewActivity document = open(PdfWebViewActivity.class, intent);
        assertEquals("合同详情", document.titlebar.getTitle());
        // PDFs are not loaded directly: the bundled index.html page gets the document's address as
        // its whole query string, and file access is switched on so the asset can load.
        assertEquals("file:///android_asset/index.html?" + server.baseUrl() + "/files/contract-88.pdf",
                web(document).getLastLoadedUrl());
        assertTrue(document.webView.getSettings().getAllowFileAccess());
        // Reads one byte to show the asset exists and is not empty, since a missing page would
        // only fail inside the web view.
        try (InputStream viewer = app.getAssets().open("index.html")) {
            assertTrue(viewer.read() > 0);
        }
    }

    @Test
    public void officePreviewLoadsAsADesktopPageWithoutFileAccess() {
        signInConsultant();
        Intent intent = new Intent();
        intent.putExtra("title", "会员手册.docx");
        intent.putExtra("officePreviewUrl", server.baseUrl() + "/preview/handbook");
        PdfWebViewActivity document = open(PdfWebViewActivity.class, intent);
        assertEquals(server.baseUrl() + "/preview/handbook", web(document).getLastLoadedUrl());
        WebSettings settings = document.webView.getSettings();
        assertFalse(settings.getAllowFileAccess());
        // An office preview loads as given, with file access off and a desktop Linux user agent
        // that has no " Mobile" token.
        assertTrue(settings.getUserAgentString(), settings.getUserAgentString().contains("(X11; Linux x86_64)"));
        assertFalse(settings.getUserAgentString().contains(" Mobile"));
    }

    @Test
    public void listDialogReturnsThePickedRow() {
        signInConsultant();
        Intent intent = new Intent();
        intent.putStringArrayListExtra("datas", new ArrayList<>(Arrays.asList("私教课", "团课", "训练营")));
        intent.putExtra("code", 3);
        DialogSelectActivity picker = open(DialogSelectActivity.class, intent);
        assertEquals(3, picker.mAdapter.getItemCount());
        // The row helper lays the list out first, because a holder only exists for rows that have
        // been laid out.
        click(row(picker.rv, 1));
        assertTrue(picker.isFinishing());
        // Picking a row finishes the dialog with result code 99 and the picked position (1, the
        // second row) as the "position" extra; the "code" extra does not appear in the result.
        assertEquals(99, shadowOf(picker).getResultCode());
        assertEquals(1, shadowOf(picker).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void cancelledListDialogReturnsNothing() {
        signInConsultant();
        Intent intent = new Intent();
        intent.putStringArrayListExtra("datas", new ArrayList<>(Arrays.asList("私教课", "团课")));
        DialogSelectActivity picker = open(DialogSelectActivity.class, intent);
        // Cancel finishes without setting a result, so the default RESULT_CANCELED is reported.
        click(picker, R.id.tv_cancel);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void permissionHintOpensTheAppsSettingsPage() {
        signInConsultant();
        PermissionHintActivity hint = open(PermissionHintActivity.class);
        click(hint, R.id.button);
        // The button starts the system's app-details settings for this package, built as a
        // package: URI, and closes the hint.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(hint.isFinishing());
    }

    @Test
    public void oldMemberInfoPageShowsTheBodyDataAndItsHistory() {
        signInConsultant();
        // The account name is empty, so the page falls back to the WeChat name; the weight range
        // strings 60 and 75 become "60-75kg".
        server.answer("GET", "/api/trainee/501", "{\"trainee\":{\"id\":501,\"account\":{\"id\":7501,\"name\":\"\",\"wechatName\":\"阿雷\"},"
                + "\"height\":178.0,\"weight\":72.5,\"bmi\":\"22.9\",\"pictures\":[\"" + server.baseUrl() + "/img/p1.jpg\"],"
                + "\"objective\":{\"countPerWeek\":3,\"minutePerWeek\":180.0,\"note\":\"减脂\"}},"
                + "\"weightInfo\":{\"standardFromStr\":\"60\",\"standardToStr\":\"75\",\"weightType\":\"正常\"}}");
        Intent intent = new Intent();
        intent.putExtra("traineeId", 501L);
        // The fragment reads traineeId from its host activity's intent, so a plain
        // FragmentActivity carrying that extra is enough to host it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        TraineeInfoFragment info = new TraineeInfoFragment();
        // commitNow attaches the fragment synchronously, so its request is already sent when call
        // waits for it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, info).commitNow();
        call("GET", "/api/trainee/501");
        assertEquals("阿雷", info.tv_name.getText().toString());
        assertEquals("178.0cm", info.tv_height.getText().toString());
        assertEquals("3次", info.tv_count_per_week.getText().toString());
        assertEquals("180分钟", info.tv_time_per_week.getText().toString());
        assertEquals("60-75kg", info.tv_standard_weight.getText().toString());
        // One picture in the list shows the first image slot and leaves the second one gone.
        assertEquals(View.VISIBLE, info.iv_trainee_picture_1.getVisibility());
        assertEquals(View.GONE, info.iv_trainee_picture_2.getVisibility());

        // The history row opens the web screen with its title and a history URL carrying
        // accountId=501.
        click(info.rl_history);
        Intent history = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("身体数据历史", history.getStringExtra(WebViewActivity.TITLE));
        assertEquals(server.baseUrl() + "/web/wx/check/history?accountId=501", history.getStringExtra(WebViewActivity.URL));
    }

    @Test
    public void oldMemberInfoPageLeftBeforeItsAnswerIsLeftAlone() {
        signInConsultant();
        server.answer("GET", "/api/trainee/502", "{\"trainee\":{\"id\":502,\"account\":{\"id\":7502,\"name\":\"阿雷\"},\"height\":178.0}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, new Intent().putExtra("traineeId", 502L)).setup().get();
        TraineeInfoFragment info = new TraineeInfoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, info).commitNow();
        // Removing the fragment before the server answers tests that a late reply does not fill in
        // a detached page.
        host.getSupportFragmentManager().beginTransaction().remove(info).commitNow();
        call("GET", "/api/trainee/502");
        // The detail field is still null, so the answer was dropped rather than applied to the
        // removed fragment.
        assertNull(info.traineeDetail);
    }

    /** The laid-out row of a list at an adapter position. */
    private static View row(RecyclerView list, int position) {
        // Pending adapter updates are flushed before measuring, so the list lays out its current
        // data.
        ShadowLooper.idleMainLooper();
        // An exact 1080 by 4000 box is tall enough for the short lists here to lay out every row;
        // a longer list could leave later positions without holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Every text a view shows (itself and its children), joined by '|'. */
    private static String shown(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // A view that is gone or invisible is skipped along with all of its children, so hidden
        // controls never appear in the joined text.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so blank labels add no extra separators.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are visited depth first in index order, which fixes the order of texts in
            // the joined result.
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
