/*
 * Covers the start and login flows: the first-launch guide, a teacher's login and class switching,
 * a refused password, logging in again with a stored account, parent registration, and being sent
 * back to login when the chat service reports a logout. setUp logs out first, so every test begins
 * with no current user.
 */
package cn.valvotix.educationapp;

import android.content.Intent;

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
import org.robolectric.RobolectricTestRunner;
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
        // GlobalInfo keeps the user in shared state, so it is cleared here; otherwise an account
        // stored by an earlier test would send the splash straight to home.
        GlobalInfo.logOut();
    }

    @Test
    public void firstLaunchShowsTheGuideThenLogin() throws Exception {
        SplashActivity splash = Screens.launch(SplashActivity.class, null);
        // With no guide flag stored, the splash goes to the guide.
        GuideActivity guide = Screens.follow(splash, GuideActivity.class);
        guide.findViewById(R.id.btn_start).performClick();
        Intent next = Screens.nextStarted(guide);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login intent clears the task, so Back from login cannot return to the guide; the
        // guide flag is also stored.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(RxSPTool.getBoolean(GlobalApp.instatnce, "SETTING_GUIDE_USED"));
    }

    @Test
    public void teacherLoginReachesHomeAndSwitchesClass() throws Exception {
        MainActivity home = Screens.teacherHome();
        assertEquals("三年级一班", Screens.text(home, R.id.tv_current));
        home.findViewById(R.id.tv_switch).performClick();
        // teacherHome starts on the first class, and each switch tap moves on to the next one.
        assertEquals("三年级二班", Screens.text(home, R.id.tv_current));
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() throws Exception {
        LoginActivity login = Screens.launch(LoginActivity.class, null);
        Screens.type(login, R.id.et_username, "wanglaoshi");
        Screens.type(login, R.id.et_password, "000000");
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.waitFor(() -> "登录失败：密码错误".equals(Screens.latestDialogText()));
        assertFalse(login.isFinishing());
        // A refused login shows the server's message with a failure prefix in a dialog, finishes
        // nothing and starts no other screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void storedAccountLogsInAgainAndReachesHome() throws Exception {
        RxSPTool.putBoolean(GlobalApp.instatnce, "SETTING_GUIDE_USED", true);
        UserEntity stored = new UserEntity();
        stored.setUserName("13900000001");
        stored.setPassWord("123456");
        // Stores the parent's credentials the way a login would, so the splash logs in with them
        // and goes straight to home, finishing itself.
        GlobalInfo.setCurrentUser(stored, Constants.USER_TYPE_PARENT);
        SplashActivity splash = Screens.launch(SplashActivity.class, null);
        MainActivity home = Screens.follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals("三年级一班", Screens.text(home, R.id.tv_current));
    }

    @Test
    public void parentRegistersAndAnEmptyPhoneIsRefused() throws Exception {
        ParentsRegistActivity regist = Screens.launch(ParentsRegistActivity.class, null);
        regist.findViewById(R.id.sign_in_button).performClick();
        // An empty phone is refused on the click itself, so the toast is checked without waiting.
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());

        Screens.type(regist, R.id.et_username, "13700000022");
        Screens.type(regist, R.id.et_realname, "吴家长");
        Screens.type(regist, R.id.et_password, "pw1234");
        Screens.type(regist, R.id.et_password_repeat, "pw1234");
        regist.findViewById(R.id.sign_in_button).performClick();
        // Registration goes through the backend, so the test waits for the screen to close before
        // it reads the success toast.
        TestBackend.waitFor(regist::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kickFromTheChatServiceBringsUpLogin() throws Exception {
        MainActivity home = Screens.teacherHome();
        // A user_logout event from the chat service makes home open login, finish itself and clear
        // the current user.
        JMessageClient.postEvent(new LoginStateChangeEvent(LoginStateChangeEvent.Reason.user_logout));
        Screens.follow(home, LoginActivity.class);
        assertTrue(home.isFinishing());
        assertNull(GlobalInfo.getCurrentUser());
    }
}
