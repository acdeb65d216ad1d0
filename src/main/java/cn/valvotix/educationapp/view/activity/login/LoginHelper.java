package cn.valvotix.educationapp.view.activity.login;

import android.app.Activity;

import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.api.retrofit.ReqCallback;
import cn.valvotix.educationapp.api.event.HttpEvent;
import cn.valvotix.educationapp.constant.Constants;
import cn.valvotix.educationapp.entity.UserEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;

import cn.jpush.android.api.JPushInterface;

/**
 * Logs a teacher or a parent in and keeps the account, with its password, for the next start.
 */
public class LoginHelper {

    public interface LoginCallback {
        void success();

        void failed();
    }

    /**
     * Logs in again with the role that was stored at the last login.
     */
    public static void doLogin(Activity ctx, String userName, String password, LoginCallback cb) {
        doLogin(ctx, userName, password, GlobalInfo.getUserType(), cb);
    }

    public static void doLogin(Activity ctx, String userName, String password,
                               @Constants.UserType final String userType, final LoginCallback cb) {
        UserEntity user = new UserEntity();
        user.setUserName(userName);
        user.setPassWord(password);
        user.setRegistrationId(JPushInterface.getRegistrationID(ctx));
        ReqCallback<UserEntity> callback = new LoadingReqCallback<UserEntity>(ctx, "登录中", "登录失败：") {
            @Override
            public void onNetResp(UserEntity data) {
                super.onNetResp(data);
                data.setPassWord(password);
                data.setRegistrationId(user.getRegistrationId());
                GlobalInfo.setCurrentUser(data, userType);
                cb.success();
            }

            @Override
            public void onReqError(HttpEvent event) {
                super.onReqError(event);
                cb.failed();
            }
        };
        if (Constants.USER_TYPE_TEACHER.equals(userType)) {
            ServiceInjection.getMemberService().doLoginTeacher(user, callback);
        } else {
            ServiceInjection.getMemberService().loginParent(user, callback);
        }
    }
}
