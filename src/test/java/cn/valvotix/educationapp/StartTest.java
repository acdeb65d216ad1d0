package cn.valvotix.educationapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.valvotix.educationapp.constant.Constants;
import cn.valvotix.educationapp.entity.UserEntity;
import cn.valvotix.educationapp.global.GlobalApp;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.view.activity.home.MainActivity;
import cn.valvotix.educationapp.view.activity.login.GuideActivity;
import cn.valvotix.educationapp.view.activity.login.LoginActivity;
import cn.valvotix.educationapp.view.activity.login.ParentsRegistActivity;
import cn.valvotix.educationapp.view.activity.login.SplashActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;

import com.vondear.rxtool.RxSPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        GlobalInfo.logOut();
        GlobalInfo.setIsLogin(false);
    }

    static <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the activity to start another one and returns that intent. */
    static Intent nextStarted(Activity from) throws InterruptedException {
        TestBackend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    static <A extends Activity> A follow(Activity from, Class<A> expected) throws InterruptedException {
        Intent intent = nextStarted(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return null;
        }
        ViewGroup content = dialog.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    /** Logs the teacher in through the login screen and returns the home screen. */
    static MainActivity loginAsTeacher() throws InterruptedException {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.et_username, "wanglaoshi");
        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        return follow(login, MainActivity.class);
    }

    @Test
    public void firstLaunchShowsTheGuideThenLogin() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        GuideActivity guide = follow(splash, GuideActivity.class);
        guide.findViewById(R.id.btn_start).performClick();
        Intent next = nextStarted(guide);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(RxSPTool.getBoolean(GlobalApp.instatnce, "SETTING_GUIDE_USED"));
    }

    @Test
    public void teacherLoginReachesHomeAndSwitchesClass() throws Exception {
        MainActivity home = loginAsTeacher();
        assertEquals("三年级一班", text(home, R.id.tv_current));
        home.findViewById(R.id.tv_switch).performClick();
        assertEquals("三年级二班", text(home, R.id.tv_current));
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.et_username, "wanglaoshi");
        type(login, R.id.et_password, "000000");
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.waitFor(() -> "登录失败：密码错误".equals(latestDialogText()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void storedAccountLogsInAgainAndReachesHome() throws Exception {
        RxSPTool.putBoolean(GlobalApp.instatnce, "SETTING_GUIDE_USED", true);
        UserEntity stored = new UserEntity();
        stored.setUserName("13900000001");
        stored.setPassWord("123456");
        GlobalInfo.setCurrentUser(stored, Constants.USER_TYPE_PARENT);
        SplashActivity splash = launch(SplashActivity.class, null);
        MainActivity home = follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals("三年级一班", text(home, R.id.tv_current));
    }

    @Test
    public void parentRegistersAndAnEmptyPhoneIsRefused() throws Exception {
        ParentsRegistActivity regist = launch(ParentsRegistActivity.class, null);
        regist.findViewById(R.id.sign_in_button).performClick();
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());

        type(regist, R.id.et_username, "13700000022");
        type(regist, R.id.et_realname, "吴家长");
        type(regist, R.id.et_password, "pw1234");
        type(regist, R.id.et_password_repeat, "pw1234");
        regist.findViewById(R.id.sign_in_button).performClick();
        TestBackend.waitFor(regist::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kickFromTheChatServiceBringsUpLogin() throws Exception {
        MainActivity home = loginAsTeacher();
        JMessageClient.postEvent(new LoginStateChangeEvent(LoginStateChangeEvent.Reason.user_logout));
        follow(home, LoginActivity.class);
        assertTrue(home.isFinishing());
        assertNull(GlobalInfo.getCurrentUser());
    }
}
