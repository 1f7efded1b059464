/*
 * Drives the 我的 tabs of the staff and admin home screens, the settings screen, feedback and the QR
 * code card under Robolectric, from taps to the requests they send and the screens, dialogs and
 * toasts that follow. Each test first scripts the server with answer or fail, then builds a screen
 * through the MineTestCase helpers, clicks views and uses call to wait for an expected request
 * before checking its body or the resulting UI. State shared between steps lives in the server's
 * call log, the started-activity queue that started() pops one intent at a time, and the token
 * kept by PreferUtils. Answers are registered before the screen or tap that sends the matching
 * request.
 */
package com.tortelin.consultant.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import com.tortelin.consultant.R;
import com.tortelin.consultant.enums.IdentifyType;
import com.tortelin.consultant.http.VenueGatewayConfig;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.FeedbackActivity;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.LoginActivity;
import com.tortelin.consultant.ui.PersonInfoActivity;
import com.tortelin.consultant.ui.QrCodeActivity;
import com.tortelin.consultant.ui.UpgradeActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.coupon.CouponListActivity;
import com.tortelin.consultant.ui.distribution.InviteListActivity;
import com.tortelin.consultant.ui.distribution.PosterListActivity;
import com.tortelin.consultant.ui.fragment.MineFragment;
import com.tortelin.consultant.ui.fragment.PersonInfoFragment;
import com.tortelin.consultant.ui.fragment.SettingFragment;
import com.tortelin.consultant.utils.PreferUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** The Mine tabs, the profile and account settings, feedback and the personal QR code. */
public class MineTest extends MineTestCase {

    @Test
    public void mineTabShowsTheCenterInUseAndOpensItsRows() {
        String help = "https://help.example/mmv8lx/sn02mw/yyg3xpn9h3nolyil";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser activity for the VIEW intent of the help link, so the package
        // manager can resolve that intent when the help row is tapped.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(help)), browser);
        MineFragment tab = staffMineTab(fixture("user_consultant.json"));
        // The label reads as in use because MineTestCase's @Before sets the center status to
        // Active before every test.
        assertEquals("使用中", tab.tv_center_status.getText().toString());

        // Each click is paired with one started(), which pops the next started intent, so the
        // pairs must stay in this order for each assertion to see its own screen.
        click(tab.rl_give_coupon);
        assertEquals(CouponListActivity.class.getName(), started());
        click(tab.rl_invite_distributor);
        assertEquals(InviteListActivity.class.getName(), started());
        click(tab.rl_custom_poster);
        assertEquals(PosterListActivity.class.getName(), started());
        click(tab.rl_feedback);
        assertEquals(FeedbackActivity.class.getName(), started());
        click(tab.iv_setting);
        assertEquals(PersonInfoActivity.class.getName(), started());
        click(tab.rl_help);
        // The help row starts a chooser rather than the VIEW intent itself, so the link is read
        // from the wrapped intent in EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(help, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void aCenterReportedStoppedShowsItsStatusToAConsultant() {
        // A failure with code 1 and this message is what marks the center stopped; the flag
        // outlives the test, which is why the base class resets it before each test.
        server.fail("GET", "/api/app/update/info/3", 1, "门店已停用");
        // The text replacement makes this user not a personal trainer; if the fixture text does
        // not match exactly, replace leaves it unchanged and the user keeps the original flag.
        MineFragment tab = staffMineTab(fixture("user_consultant.json")
                .replace("\"isPersonalTrainer\": true", "\"isPersonalTrainer\": false"));
        call("GET", "/api/app/update/info/3");
        assertEquals("已停用", tab.tv_center_status.getText().toString());
    }

    @Test
    public void settingsChangeTheNicknameAndTurnOnLoginProtection() {
        // All three answers are set before the screen opens, because the settings page asks for
        // the login-protection status on its own as soon as it appears.
        server.answer("GET", "/api/auth/secondAuth/status", "false");
        server.answer("POST", "/api/saleConsultant/auth/me", null);
        server.answer("PUT", "/api/auth/secondAuth/status/1", null);
        PersonInfoFragment settings = settingsFromMineTab(fixture("user_consultant.json"));
        call("GET", "/api/auth/secondAuth/status");
        assertEquals("未开启", settings.tv_login_protect_status.getText().toString());

        click(settings.rl_nickname);
        // The name is typed with surrounding spaces; the asserted body and label show the trimmed
        // value is what gets sent and displayed.
        answerInput(" 小王 ");
        ServerStandIn.Call sent = call("POST", "/api/saleConsultant/auth/me");
        assertEquals("{\"nickName\":\"小王\"}", sent.body);
        assertEquals("小王", settings.tv_nickname.getText().toString());

        // The switch is held pressed while it toggles, as a finger tap would leave it, before the
        // click delivers the change.
        settings.switch_login_protect.setPressed(true);
        click(settings.switch_login_protect);
        // The trailing 1 in the path is the on state; the admin test below turns protection off
        // with 0.
        call("PUT", "/api/auth/secondAuth/status/1");
        assertEquals("已开启", settings.tv_login_protect_status.getText().toString());
    }

    @Test
    public void genderIsSentZeroBasedUnderTheClubsKey() {
        server.answer("POST", "/api/saleConsultant/auth/me", null);
        PersonInfoFragment settings = settings(fixture("user_consultant.json"));
        click(settings.rl_gender);
        ((NumberPicker) dialog().findViewById(R.id.numberPicker)).setValue(2);   // 女
        click(dialog().findViewById(R.id.tv_confirm));
        assertEquals("{\"sex\":1}", call("POST", "/api/saleConsultant/auth/me").body);
        assertEquals("女", settings.tv_sex.getText().toString());

        server.answer("POST", "/api/trainer/updateInfo", null);
        // Rewriting clubType from 1 to 4 sends the same gender edit to the trainer endpoint, which
        // gets the label under sexStr instead of a number.
        settings = settings(fixture("user_consultant.json").replace("\"clubType\": 1", "\"clubType\": 4"));
        click(settings.rl_gender);
        ((NumberPicker) dialog().findViewById(R.id.numberPicker)).setValue(1);   // 男
        click(dialog().findViewById(R.id.tv_confirm));
        assertEquals("{\"sexStr\":\"男\"}", call("POST", "/api/trainer/updateInfo").body);
    }

    @Test
    public void checkVersionSaysUpToDateOrOffersTheUpgrade() {
        server.answer("GET", "/api/app/update/info/3", "{\"versionCode\":2165,\"versionName\":\"2.19.7\",\"upgradeType\":1}");
        PersonInfoFragment settings = settings(fixture("user_consultant.json"));
        click(settings.rl_check_version);
        call("GET", "/api/app/update/info/3");
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        server.answer("GET", "/api/app/update/info/3", "{\"versionCode\":2166,\"versionName\":\"2.19.8\",\"upgradeType\":1}");
        // The count is taken before the second tap because the first update-info request is
        // already in the log; callAfter skips those earlier calls so only the new request matches.
        int before = server.calls().size();
        click(settings.rl_check_version);
        callAfter(before, "GET", "/api/app/update/info/3");
        // The answer now carries versionCode 2166 instead of 2165, and the same row opens the
        // upgrade screen instead of the up-to-date toast.
        assertEquals(UpgradeActivity.class.getName(), started());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        PersonInfoFragment settings = settings(fixture("user_consultant.json"));
        click(settings.tv_logout);
        assertEquals("确定退出？", text(dialog(), R.id.tv_content));
        click(dialog().findViewById(R.id.btn_confirm));
        // Logout stores an empty token rather than removing it, and the settings screen finishes
        // before login opens.
        assertEquals("", PreferUtils.getToken(app));
        assertTrue(settings.getActivity().isFinishing());
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void settingsPageLogoutButtonEndsTheSessionAndOpensLogin() {
        signIn(fixture("user_consultant.json"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingFragment settings = new SettingFragment();
        // commitNow attaches the fragment synchronously, so its logout button exists before the
        // click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        click(settings.btn_logout);
        assertEquals("确定退出？", text(dialog(), R.id.tv_content));
        click(dialog().findViewById(R.id.btn_confirm));
        assertEquals("", PreferUtils.getToken(app));
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void trainerPhotoOpensInTheGalleryAndDeletingItSavesTheRest() {
        server.answer("POST", "/api/trainer/updateInfo", null);
        // Both replacements edit the fixture text: clubType 4 makes the user a trainer and two
        // photo paths are inserted ahead of nameInCenter.
        String trainer = fixture("user_consultant.json").replace("\"clubType\": 1", "\"clubType\": 4")
                .replace("\"nameInCenter\": \"王顾问\",", "\"trainerPhotos\": [\"/p/1.jpg\", \"/p/2.jpg\"], \"nameInCenter\": \"王顾问\",");
        PersonInfoFragment settings = settings(trainer);
        // The row at position 1 opens the gallery on the second of the two photos, hence the 2/2
        // title.
        click(row(settings.mRecyclerView, 1));
        // The start intent is round-tripped through a Parcel first, so any extra the gallery needs
        // has to survive parcelling.
        ImagePagerActivity gallery = followParcelled(ImagePagerActivity.class);
        assertEquals("2/2", gallery.titleBar.getTitle());
        // Deleting the shown photo posts the remaining list under pictures; the gallery retitles
        // to 1/1 and stays open instead of finishing.
        click(gallery.titleBar.ivRight);
        ServerStandIn.Call sent = call("POST", "/api/trainer/updateInfo");
        assertEquals("{\"pictures\":[\"/p/1.jpg\"]}", sent.body);
        assertEquals("1/1", gallery.titleBar.getTitle());
        assertFalse(gallery.isFinishing());
    }

    @Test
    public void pickedAvatarIsUploadedThenSavedToTheProfile() throws IOException {
        server.answer("POST", "/api/saleConsultant/auth/me", null);
        PersonInfoFragment settings = settings(fixture("user_consultant.json"));
        List<String> uploads = objectStorage();
        // Both permissions are granted up front so the avatar picker is not held up by a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(settings.rl_head);
        pickInDialog(1);                                  // 从相册选择
        PersonInfoActivity screen = (PersonInfoActivity) settings.getActivity();
        // The pick was started for a result by the settings activity, so it is read from that
        // activity's shadow rather than the application's.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = new File(app.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // Delivers RESULT_OK with the written file's Uri, as a gallery app would return the chosen
        // image.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ServerStandIn.Call sent = call("POST", "/api/saleConsultant/auth/me");
        // Each upload record is a method and path; stripping the POST prefix leaves the object
        // key, which must carry the expected center_sale folder prefix.
        String object = uploads.get(0).substring("POST /demo-center/".length());
        assertTrue(object, object.startsWith("center_sale/101/9001/"));
        String url = sent.json().get("photo").getAsString();
        // The saved photo URL ends with that same key, so the profile update refers to the
        // uploaded object.
        assertTrue(url, url.endsWith("/" + object));
        // the header shows the new picture
        until("the new picture", () -> uploads.contains("GET /demo-center/" + object));
    }

    @Test
    public void adminRenamesThemselvesButNotToABlankName() {
        signIn(fixture("user_admin.json"));
        server.answer("GET", "/api/center/employee/201/employee/9002",
                "{\"id\":9002,\"name\":\"李店长\",\"phone\":\"13800000002\",\"countryCode\":\"86\",\"type\":3,\"photo\":\"\"}");
        server.answer("POST", "/api/center/employee/201/employee/edit/9002", null);
        PersonInfoFragment settings = adminSettings();
        call("GET", "/api/center/employee/201/employee/9002");
        // For an admin the nickname row's container and the settings block are hidden once the
        // employee record has loaded.
        assertEquals(View.GONE, ((View) settings.rl_nickname.getParent()).getVisibility());
        assertEquals(View.GONE, settings.ll_setting.getVisibility());

        click(settings.rl_name);
        // A name of only spaces is refused with a toast, so the second attempt with a real name is
        // the only edit expected.
        answerInput("  ");
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        click(settings.rl_name);
        answerInput("李大店长");
        ServerStandIn.Call sent = call("POST", "/api/center/employee/201/employee/edit/9002");
        assertEquals("李大店长", sent.json().get("name").getAsString());
        assertEquals("13800000002", sent.json().get("phone").getAsString());
        // Phone and type are copied from the loaded record, with type 3 sent as memberType 3
        // beside the new name.
        assertEquals(3, sent.json().get("memberType").getAsInt());
        assertEquals("李大店长", settings.tv_name.getText().toString());
    }

    @Test
    public void adminEditsWaitForTheEmployeeRecord() {
        signIn(fixture("user_admin.json"));
        // This record has no phone or type, so an edit is refused with a toast and no edit request
        // is logged, which server.last confirms by returning null.
        server.answer("GET", "/api/center/employee/201/employee/9002", "{\"id\":9002,\"name\":\"李店长\"}");
        PersonInfoFragment settings = adminSettings();
        call("GET", "/api/center/employee/201/employee/9002");
        click(settings.rl_name);
        answerInput("李大店长");
        assertEquals("员工信息加载失败，暂不能修改资料", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", "/api/center/employee/201/employee/edit/9002"));
    }

    @Test
    public void closingTheAccountSendsACodeThatIsNeverAccepted() {
        server.answer("GET", "/api/app/update/info/3", "{\"versionCode\":2165,\"upgradeType\":1}");
        PersonInfoFragment settings = settings(fixture("user_consultant.json"));
        assertEquals(View.VISIBLE, settings.tv_close_account.getVisibility());
        click(settings.tv_close_account);
        // Tapping close-account is followed by the update-info request before the code-sent toast
        // and the code input dialog appear.
        call("GET", "/api/app/update/info/3");
        assertEquals("已发送验证码", ShadowToast.getTextOfLatestToast());
        assertEquals("验证码", text(dialog(), R.id.tv_title));
        answerInput("123456");
        // The typed code 123456 is answered with the wrong-code toast.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationAndCloseAccountOnlyForTheListedPhones() {
        // With the phone number replaced, both the close-account and notification rows are hidden;
        // with the fixture's own number they show.
        PersonInfoFragment settings = settings(fixture("user_consultant.json").replace("13800000001", "13900000009"));
        assertEquals(View.GONE, settings.tv_close_account.getVisibility());
        assertEquals(View.GONE, settings.rl_notification.getVisibility());

        settings = settings(fixture("user_consultant.json"));
        assertEquals(View.VISIBLE, settings.rl_notification.getVisibility());
        // The stored setting is read before the tap, so the check holds whichever way the switch
        // started.
        boolean on = PreferUtils.getNotification();
        click(settings.switch_notification);
        assertEquals(!on, PreferUtils.getNotification());
    }

    @Test
    public void adminMineTabShowsTheAccountAndTurnsOffLoginProtection() {
        signIn(fixture("user_admin.json"));
        // Status true shows protection as on; the PUT ending in 0 is the request that turns it
        // off.
        server.answer("GET", "/api/auth/secondAuth/status", "true");
        server.answer("PUT", "/api/auth/secondAuth/status/0", null);
        IndexActivityV2 home = open(IndexActivityV2.class);
        click(home.bnv.findViewById(R.id.navigation_mine));
        com.tortelin.consultant.ui.admin.v2.MineFragment tab = page(home, com.tortelin.consultant.ui.admin.v2.MineFragment.class);
        call("GET", "/api/auth/secondAuth/status");
        assertEquals("云端健身", tab.tvClubName.getText().toString());
        assertEquals("13800000002", tab.tvPhone.getText().toString());
        assertEquals("店长", tab.tv_identity.getText().toString());
        assertEquals("已开启", tab.tv_login_protect_status.getText().toString());

        tab.switch_login_protect.setPressed(true);
        click(tab.switch_login_protect);
        call("PUT", "/api/auth/secondAuth/status/0");
        assertEquals("未开启", tab.tv_login_protect_status.getText().toString());

        click(tab.rlPersonInfo);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonInfoActivity.class.getName(), settings.getComponent().getClassName());
        // The profile row opens the settings screen with the hide-admin-entries flag set to true.
        assertTrue(settings.getBooleanExtra(PersonInfoActivity.EXTRA_HIDE_ADMIN_SETTING_ENTRIES, false));
    }

    @Test
    public void aRefusedLoginProtectionChangeKeepsTheServersStatus() {
        signIn(fixture("user_admin.json"));
        server.answer("GET", "/api/auth/secondAuth/status", "true");
        // The PUT fails with code 1 and a message, which the screen shows as a toast.
        server.fail("PUT", "/api/auth/secondAuth/status/0", 1, "设置失败");
        IndexActivityV2 home = open(IndexActivityV2.class);
        click(home.bnv.findViewById(R.id.navigation_mine));
        com.tortelin.consultant.ui.admin.v2.MineFragment tab = page(home, com.tortelin.consultant.ui.admin.v2.MineFragment.class);
        call("GET", "/api/auth/secondAuth/status");

        // a tap: the switch is pressed while it toggles and released before the answer comes
        tab.switch_login_protect.setPressed(true);
        // performClick toggles the switch while pressed; the press is released before the refusal
        // arrives, and afterwards the switch and its label are back on the server's on state.
        tab.switch_login_protect.performClick();
        tab.switch_login_protect.setPressed(false);
        call("PUT", "/api/auth/secondAuth/status/0");
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
        assertTrue(tab.switch_login_protect.isChecked());
        assertEquals("已开启", tab.tv_login_protect_status.getText().toString());
    }

    @Test
    public void releaseBuildChecksForUpdatesWhereDebugBuildsPickAServer() {
        signIn(fixture("user_admin.json"));
        server.answer("GET", "/api/app/update/info/3", "{\"versionCode\":2165,\"upgradeType\":1}");
        com.tortelin.consultant.ui.admin.v2.MineFragment tab = adminMineTab();
        click(tab.rlUpgrade);
        // While the app is debuggable, the upgrade row opens a dialog titled with the current
        // server's base URL instead of checking for updates.
        assertEquals("当前服务器：" + server.baseUrl(), text(dialog(), R.id.tv_title));
        dialog().cancel();

        // Clearing FLAG_DEBUGGABLE makes the same row behave as in a release build and request
        // update info.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        int before = server.calls().size();
        click(tab.rlUpgrade);
        callAfter(before, "GET", "/api/app/update/info/3");
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutAsksFirstThenOpensLogin() {
        signIn(fixture("user_admin.json"));
        com.tortelin.consultant.ui.admin.v2.MineFragment tab = adminMineTab();
        // The home screen starts screens by itself, so the queue is drained first and the later
        // null check sees only what logout started.
        forgetStarted();
        click(tab.tvLogout);
        click(dialog().findViewById(R.id.btn_cancel));
        // Cancelling keeps the token and starts nothing.
        assertFalse(PreferUtils.getToken(app).isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());

        click(tab.tvLogout);
        click(dialog().findViewById(R.id.btn_confirm));
        assertEquals("", PreferUtils.getToken(app));
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void staffRoleSwitchesBackToTheStaffHome() {
        // Setting isConsultant to true gives the admin a staff role, which shows the arrow on the
        // identity row.
        signIn(fixture("user_admin.json").replace("\"isConsultant\": false", "\"isConsultant\": true"));
        com.tortelin.consultant.ui.admin.v2.MineFragment tab = adminMineTab();
        assertEquals(View.VISIBLE, tab.iv_arrow.getVisibility());
        forgetStarted();
        click(tab.ll_change_identity);
        pickInDialog(0);
        assertEquals("员工身份", tab.tv_identity.getText().toString());
        // Picking row 0 stores the Consultant identity value and opens the staff home.
        assertEquals(IdentifyType.Consultant.value(), PreferUtils.getIdentify(app));
        assertEquals(IndexActivity.class.getName(), started());
    }

    @Test
    public void venueGatewayChoicesFollowTheEnvironments() {
        String[] items = VenueGatewayConfig.buildEnvDialogItems();
        VenueGatewayConfig.Env[] envs = VenueGatewayConfig.Env.values();
        // One dialog item per environment, in enum order, each starting with that environment's
        // key and a space.
        assertEquals(envs.length, items.length);
        for (int i = 0; i < envs.length; i++) {
            assertTrue(items[i], items[i].startsWith(envs[i].getKey() + " "));
        }
        // An empty or unknown key such as qa falls back to PROD, while SIT matches exactly.
        assertEquals(VenueGatewayConfig.Env.PROD, VenueGatewayConfig.fromKey(""));
        assertEquals(VenueGatewayConfig.Env.SIT, VenueGatewayConfig.fromKey("SIT"));
        assertEquals(VenueGatewayConfig.Env.PROD, VenueGatewayConfig.fromKey("qa"));
        // only the test environments take a develop tag, trimmed
        assertEquals("feat-7", VenueGatewayConfig.cleanDevelopForEnv(VenueGatewayConfig.Env.DEV, " feat-7 "));
        // A develop tag is trimmed for DEV and dropped to empty for PRE; PROD headers carry no
        // develop entry while SIT headers do.
        assertEquals("", VenueGatewayConfig.cleanDevelopForEnv(VenueGatewayConfig.Env.PRE, "feat-7"));
        assertFalse(VenueGatewayConfig.buildHeaders("t", 5L, VenueGatewayConfig.Env.PROD, "feat-7").containsKey("develop"));
        assertEquals("feat-7", VenueGatewayConfig.buildHeaders("t", 5L, VenueGatewayConfig.Env.SIT, "feat-7").get("develop"));
        assertEquals("http://gw/x", VenueGatewayConfig.buildUrl("http://gw///", "x"));
    }

    @Test
    public void sentFeedbackThanksTheUserAndClosesTheScreen() {
        server.answer("POST", "/api/feedback/101/save", null);
        MineFragment tab = staffMineTab(fixture("user_consultant.json"));
        click(tab.rl_feedback);
        FeedbackActivity feedback = follow(FeedbackActivity.class);
        type(feedback, R.id.edt_content, "排课页面希望能按教练筛选");
        click(feedback, R.id.btn_submit);
        call("POST", "/api/feedback/101/save");
        assertEquals("提交成功", text(dialog(), R.id.tv_title));
        assertEquals("感谢您的反馈，我们会尽快处理", text(dialog(), R.id.tv_hint));
        // After a successful send the text box is emptied, and the dialog's back button finishes
        // the screen.
        assertEquals("", text(feedback, R.id.edt_content));
        click(dialog().findViewById(R.id.btn_back));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void qrCodeCardIsShownAndSavedToTheGallery() {
        signInConsultant();
        // The QR request is answered with an image URL on the same server, so loading that image
        // shows up in the server's log.
        server.answer("GET", "/api/saleConsultant/auth/qr", server.baseUrl() + "/qr/9001.png");
        QrCodeActivity qr = open(QrCodeActivity.class);
        assertEquals("王顾问的专属二维码", text(qr, R.id.tv_name));
        call("GET", "/api/saleConsultant/auth/qr");
        assertEquals(server.baseUrl() + "/qr/9001.png", qr.qrCodeUrl);
        // Saving is only tried after the code's picture has been fetched.
        until("the code's picture", () -> server.last("GET", "/qr/9001.png") != null);
        click(qr, R.id.ll_save_qr_code);
        assertEquals("二维码已保存到相册", ShadowToast.getTextOfLatestToast());
        // The saved card is written under the app's external files directory at this path.
        assertTrue(new File(app.getExternalFilesDir(null), "DemoApp/img/示例会籍二维码.png").isFile());
    }
}
