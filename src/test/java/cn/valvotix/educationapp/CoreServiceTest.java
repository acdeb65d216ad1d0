/*
 * Calls the member and user services directly, without any screen, against the test backend. Each
 * call takes a TestBackend.Result as its callback. await blocks until the callback fires and
 * returns the same result, with data filled on success and error on failure. Covers the teacher
 * and parent login payloads, a wrong password, registering a parent and registering the same phone
 * twice, and a call made with no one logged in.
 */
package cn.valvotix.educationapp;

import cn.valvotix.educationapp.api.event.ErrorType;
import cn.valvotix.educationapp.entity.UserEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.MemberService;
import cn.valvotix.educationapp.service.ServiceInjection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class CoreServiceTest {
    /**
     * Fetched in setUp, after the backend has started.
     */
    private MemberService members;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        members = ServiceInjection.getMemberService();
    }

    private static UserEntity user(String name, String password) {
        UserEntity user = new UserEntity();
        user.setUserName(name);
        user.setPassWord(password);
        // Every login in these tests sends the same registration id.
        user.setRegistrationId("reg1");
        return user;
    }

    @Test
    public void teacherLoginReturnsBothClasses() throws Exception {
        TestBackend.Result<UserEntity> result = new TestBackend.Result<>();
        members.doLoginTeacher(user("wanglaoshi", "123456"), result);
        UserEntity teacher = result.await().data;
        assertEquals("王老师", teacher.getRealName());
        assertEquals(2, teacher.getClazzList().size());
        // The second class, index 1, of the two the teacher holds.
        assertEquals("三年级二班", teacher.getClazzList().get(1).getName());
    }

    @Test
    public void parentLoginReturnsBothChildrenWithTheirClasses() throws Exception {
        TestBackend.Result<UserEntity> result = new TestBackend.Result<>();
        members.loginParent(user("13900000001", "123456"), result);
        UserEntity parent = result.await().data;
        assertEquals(2, parent.getStudentList().size());
        assertEquals("三年级二班", parent.getStudentList().get(1).getOrgName());
        // Each child carries its own class name and school id; these are the second child's.
        assertEquals("s1", parent.getStudentList().get(1).getSchoolId());
    }

    @Test
    public void wrongPasswordReachesOnReqErrorWithTheServersMessage() throws Exception {
        TestBackend.Result<UserEntity> result = new TestBackend.Result<>();
        members.doLoginTeacher(user("wanglaoshi", "wrong"), result);
        result.await();
        // On failure data stays null, and the error carries the server's message text.
        assertNull(result.data);
        assertEquals("密码错误", result.error.getMsg());
    }

    @Test
    public void registeredParentLogsInAndThePhoneCannotRegisterTwice() throws Exception {
        TestBackend.Result<String> registered = new TestBackend.Result<>();
        // Arguments are phone, real name and password; success leaves error null.
        members.registParent("13700000011", "周家长", "abc123", registered);
        assertNull(registered.await().error);

        TestBackend.Result<UserEntity> login = new TestBackend.Result<>();
        members.loginParent(user("13700000011", "abc123"), login);
        assertEquals("周家长", login.await().data.getRealName());

        TestBackend.Result<String> again = new TestBackend.Result<>();
        members.registParent("13700000011", "周家长", "abc123", again);
        // Registering the same phone a second time fails with the server's message.
        assertEquals("该手机号已注册", again.await().error.getMsg());
    }

    @Test
    public void callWithoutUserGetsInvalidUserWithoutRequest() {
        // Clears the logged-in user, so the service has no user to send the request for.
        GlobalInfo.logOut();
        TestBackend.Result<String> result = new TestBackend.Result<>();
        ServiceInjection.getUserService().saveAdvise("意见", "13900000001", result);
        // Answered at once, before any looper runs: no request was made.
        assertSame(ErrorType.HTTP_INVALIDUSER, result.error);
    }
}
