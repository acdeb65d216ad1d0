/*
 * Exercises the settings screens against TestBackend: changing the password, rebinding the phone,
 * logging out, starting the camera, saving personal data, feedback, recommended apps and the web
 * screen. Where a change is stored on the server, the test confirms it by logging in again through
 * the member service, with no screen involved. startAgain replays the splash start as after a
 * restart, to show what the stored account leads to.
 */
package cn.valvotix.educationapp;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.EditText;

import cn.valvotix.educationapp.constant.UrlConsts;
import cn.valvotix.educationapp.entity.AppInfoEntity;
import cn.valvotix.educationapp.entity.UserEntity;
import cn.valvotix.educationapp.global.GlobalApp;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.common.WebDispalyActivity;
import cn.valvotix.educationapp.view.activity.home.AppRecomendActivity;
import cn.valvotix.educationapp.view.activity.home.MainActivity;
import cn.valvotix.educationapp.view.activity.login.LoginActivity;
import cn.valvotix.educationapp.view.activity.login.SplashActivity;
import cn.valvotix.educationapp.view.activity.settting.ChangeBindingsActivity;
import cn.valvotix.educationapp.view.activity.settting.ChangePasswordActivity;
import cn.valvotix.educationapp.view.activity.settting.PersonalDataActivity;
import cn.valvotix.educationapp.view.activity.settting.SettingActivity;
import cn.valvotix.educationapp.view.customview.CircleImageView;

import com.vondear.rxtool.RxSPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * Logs in as a teacher or a parent directly through the member service, blocks until the
     * answer arrives and returns its user; the screens and the selected class are not touched.
     */
    private static UserEntity login(String userName, String password, boolean teacher) throws InterruptedException {
        UserEntity user = new UserEntity();
        user.setUserName(userName);
        user.setPassWord(password);
        TestBackend.Result<UserEntity> result = new TestBackend.Result<>();
        if (teacher) {
            ServiceInjection.getMemberService().doLoginTeacher(user, result);
        } else {
            ServiceInjection.getMemberService().loginParent(user, result);
        }
        return result.await().data;
    }

    /**
     * Fills the screen's EditTexts in layout order, one value each; boxes past the last value keep
     * their text.
     */
    private static void fill(android.app.Activity screen, String... values) {
        List<EditText> boxes = Screens.all(screen, EditText.class);
        for (int i = 0; i < values.length; i++) {
            boxes.get(i).setText(values[i]);
        }
    }

    @Test
    public void aNewPasswordLogsInAndAWrongOldOneIsRefused() throws Exception {
        SettingActivity settings = Screens.tap(Screens.teacherHome(), R.id.btn_setting, SettingActivity.class);
        Screens.withText(settings, "修改密码").performClick();
        ChangePasswordActivity change = Screens.follow(settings, ChangePasswordActivity.class);
        fill(change, "000000", "abc888", "abc888");
        change.findViewById(R.id.btn_submit).performClick();
        // The server's message for a wrong old password is shown in a dialog after the request, so
        // this waits for that dialog text.
        TestBackend.waitFor(() -> "修改密码失败：原密码错误".equals(Screens.latestDialogText()));

        // Only the first box, the old password, is corrected; both new-password boxes still hold
        // abc888 from before.
        fill(change, "123456");
        change.findViewById(R.id.btn_submit).performClick();
        TestBackend.waitFor(change::isFinishing);
        // Logging in with the new password returns the teacher, so the server stored the change.
        assertEquals("王老师", login("wanglaoshi", "abc888", true).getRealName());
    }

    /** Starts the app again as after a restart (no login in this process yet) and returns the screen it reaches. */
    private static Intent startAgain() throws InterruptedException {
        // Marks the guide as seen, so the splash goes to either login or home instead of the
        // guide.
        RxSPTool.putBoolean(GlobalApp.instatnce, "SETTING_GUIDE_USED", true);
        return Screens.nextStarted(Screens.launch(SplashActivity.class, null));
    }

    @Test
    public void aReboundPhoneIsStoredAndTheNextStartLogsInWithIt() throws Exception {
        SettingActivity settings = Screens.tap(Screens.parentHome(), R.id.btn_setting, SettingActivity.class);
        Screens.withText(settings, "更换绑定手机").performClick();
        ChangeBindingsActivity change = Screens.follow(settings, ChangeBindingsActivity.class);
        fill(change, "13900000001", "13700000099");
        change.findViewById(R.id.btn_submit).performClick();
        TestBackend.waitFor(change::isFinishing);
        assertEquals("李家长", login("13700000099", "123456", false).getRealName());
        // This makes the process count as not logged in while the stored account stays; reaching
        // home on the next start shows the splash logged in again with what was stored.
        GlobalInfo.setIsLogin(false);
        assertEquals(MainActivity.class.getName(), startAgain().getComponent().getClassName());
    }

    @Test
    public void logOutReachesLoginAndTheStoredAccountIsGoneAndTheNextStartAsksToLogIn() throws Exception {
        SettingActivity settings = Screens.tap(Screens.teacherHome(), R.id.btn_setting, SettingActivity.class);
        Screens.withText(settings, "退出登录").performClick();
        Screens.follow(settings, LoginActivity.class);
        assertNull(GlobalInfo.getCurrentUser());
        // Logging out also clears the stored account cache, which is why the next start asks to
        // log in.
        assertEquals("", RxSPTool.readJSONCache(GlobalApp.instatnce, "SPKEY_USER"));
        assertEquals(LoginActivity.class.getName(), startAgain().getComponent().getClassName());
    }

    @Test
    public void takingAPhotoAsksTheCameraToWriteToAContentUri() throws Exception {
        PersonalDataActivity data = Screens.tap(Screens.parentHome(), R.id.btn_personal, PersonalDataActivity.class);
        Screens.first(data.getWindow().getDecorView(), CircleImageView.class).performClick();
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照").performClick();
        // The photo entry starts the camera for a result, with an output URI of content scheme
        // rather than a file path.
        Intent camera = shadowOf(data).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void personalDataSavesANameAndAddressThatTheNextLoginReturns() throws Exception {
        PersonalDataActivity data = Screens.tap(Screens.parentHome(), R.id.btn_personal, PersonalDataActivity.class);
        // The first box is preloaded with the current real name before it is overwritten.
        assertEquals("李家长", Screens.all(data, EditText.class).get(0).getText().toString());
        fill(data, "李爸爸", "滨江路6号");
        Screens.withText(data, "保存").performClick();
        TestBackend.waitFor(data::isFinishing);
        UserEntity again = login("13900000001", "123456", false);
        assertEquals("李爸爸", again.getRealName());
        assertEquals("滨江路6号", again.getAddress());
    }

    @Test
    public void feedbackIsStored() throws Exception {
        // Logs in through the screens first, so the feedback call runs with a logged-in user.
        Screens.teacherHome();
        TestBackend.Result<String> result = new TestBackend.Result<>();
        ServiceInjection.getUserService().saveAdvise("希望增加成绩查询", "13800000001", result);
        // A missing error means the call succeeded; the content is then checked on the backend's
        // stored record.
        assertNull(result.await().error);
        assertEquals("希望增加成绩查询", TestBackend.backend.advises().get(0).getString("content"));
    }

    @Test
    public void recommendedAppsShowTheSeededAppsAndATapViewsTheLink() throws Exception {
        AppRecomendActivity apps = Screens.tap(Screens.teacherHome(), R.id.btn_apps, AppRecomendActivity.class);
        // The recommended apps load from the backend, so this waits for both seeded rows.
        TestBackend.waitFor(() -> Screens.rows(apps).size() == 2);
        assertEquals("家校通", ((AppInfoEntity) Screens.rows(apps).get(0)).getName());
        Screens.tapRow(apps, 0);
        // Tapping a row starts a view intent with the app's link, which is checked as the intent's
        // data.
        Intent view = Screens.nextStarted(apps);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://apps.example.com/jiaxiaotong.apk", view.getDataString());
    }

    @Test
    public void theWebScreenLoadsTheUrlItWasGiven() {
        String url = UrlConsts.getMyFileUrl("files/help.html");
        WebDispalyActivity web = Screens.launch(WebDispalyActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        WebView view = web.findViewById(R.id.webView);
        // The web screen loads the URL it was given in the intent's data, and also sets a chrome
        // client on the WebView.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getWebChromeClient() != null);
    }
}
