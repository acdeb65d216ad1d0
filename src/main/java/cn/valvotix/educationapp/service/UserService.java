/*
 * Sends account requests for the current user: feedback, password and mobile changes, profile
 * updates, photo upload and app version lookup. The methods that act on the account read the user
 * from GlobalInfo and stop with HTTP_INVALIDUSER when there is no user ID. They then pick the
 * teacher or the parent endpoint from GlobalInfo.isTeacher before passing the observable to the
 * inherited defaultCall. Version lookups and photo upload are sent without any user check.
 */
package cn.valvotix.educationapp.service;

import cn.valvotix.educationapp.api.RetrofitHelper;
import cn.valvotix.educationapp.api.UserApi;
import cn.valvotix.educationapp.api.event.ErrorType;
import cn.valvotix.educationapp.api.retrofit.BaseWorker;
import cn.valvotix.educationapp.api.retrofit.ReqCallback;
import cn.valvotix.educationapp.entity.AppInfoEntity;
import cn.valvotix.educationapp.entity.UserEntity;
import cn.valvotix.educationapp.global.GlobalInfo;

import com.mazouri.tools.Tools;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import cn.valvotix.educationapp.api.entity.RespEntity;
import io.reactivex.Observable;
import retrofit2.Response;

public class UserService extends BaseWorker {

    /**
     * Private, unlike the public proxies in ForumService and StudentService, so requests go only
     * through these methods.
     */
    private UserApi userApi = RetrofitHelper.getInstance().callAPI(UserApi.class);
    /**
     * 提交意见反馈
     * */
    public void saveAdvise(String content , String tel, ReqCallback<String> callback) {

        UserEntity entity = GlobalInfo.getCurrentUser();
        // Without a user ID no request is built; the error goes straight to the callback.
        if (entity == null || Tools.string().isEmpty(entity.getId())) {
            callback.onReqError(ErrorType.HTTP_INVALIDUSER);
            return;
        }

        Observable<Response<RespEntity<String>>> call;
        // Teachers and parents use separate endpoints with the same arguments; any user not
        // reported as a teacher goes to the parent endpoint.
        if (GlobalInfo.isTeacher()) {
            call = userApi.saveTeacherAdvise(entity.getId(), content, tel);
        } else {
            call = userApi.saveParentAdvise(entity.getId(), content, tel);
        }

        defaultCall(call, callback);
    }
    /**
     * 修改密码
     * */
    public void modifyPassword(String oldPassword, String newPassword, ReqCallback<String> callback) {

        UserEntity entity = GlobalInfo.getCurrentUser();
        if (entity == null || Tools.string().isEmpty(entity.getId())) {
            callback.onReqError(ErrorType.HTTP_INVALIDUSER);
            return;
        }

        Observable<Response<RespEntity<String>>> call;
        if (GlobalInfo.isTeacher()) {
            // Old and new passwords are forwarded as given; they are not compared or checked here.
            call = userApi.modifyTeacherPassword(entity.getId(), oldPassword, newPassword);
        } else {
            call = userApi.modifyParentPassword(entity.getId(), oldPassword, newPassword);
        }

        defaultCall(call, callback);
    }

    /**
     * 重绑手机号
     * */
    public void rebindingMobile(String oldMobile, String newMobile, ReqCallback<String> callback) {

        UserEntity entity = GlobalInfo.getCurrentUser();
        if (entity == null || Tools.string().isEmpty(entity.getId())) {
            callback.onReqError(ErrorType.HTTP_INVALIDUSER);
            return;
        }

        Observable<Response<RespEntity<String>>> call;
        if (GlobalInfo.isTeacher()) {
            // Same teacher/parent split; both mobile numbers are passed on unchecked.
            call = userApi.rebindingTeacherMobile(entity.getId(), oldMobile, newMobile);
        } else {
            call = userApi.rebindingParentMobile(entity.getId(), oldMobile, newMobile);
        }

        defaultCall(call, callback);
    }

    /**
     * 获取版本列表
     * */
    public void getApplicationList(int startPage, ReqCallback<ArrayList<AppInfoEntity>> callback) {

        // The page size is fixed at 1000, far above the 10 used by the forum lists, so one page
        // holds up to 1000 versions.
        Observable<Response<RespEntity<ArrayList<AppInfoEntity>>>> call = userApi.getApplicationList(startPage, 1000);
        defaultCall(call, callback);
    }

    /**
     * 获取版本信息
     * */
    public void getApplicationList(String packageName , ReqCallback<String> callback) {

        // Shares the list method's name but calls getApplication for a single package and yields a
        // String.
        Observable<Response<RespEntity<String>>> call = userApi.getApplication(packageName);
        defaultCall(call, callback);
    }

    /**
     * 更新用户信息
     * */
    public void updateUserInfo(String realName, String image, String address, ReqCallback<String> callback) {

        UserEntity entity = GlobalInfo.getCurrentUser();
        if (entity == null || Tools.string().isEmpty(entity.getId())) {
            callback.onReqError(ErrorType.HTTP_INVALIDUSER);
            return;
        }

        Observable<Response<RespEntity<String>>> call;
        if (GlobalInfo.isTeacher()) {
            // The API takes its arguments as id, image, address, realName, an order that differs
            // from this method's parameters.
            call = userApi.updateTeacherById(entity.getId(), image, address, realName);
        } else {
            call = userApi.updateParentById(entity.getId(), image, address, realName);
        }

        defaultCall(call, callback);
    }

    /**
     * No user check: the upload is sent whatever the login state, and the callback receives a
     * String result.
     */
    public void uploadPhoto(File file ,ReqCallback<String> callback) {
        // The whole file becomes a request body typed multipart/form-data; the form part is named
        // "file" and carries the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        Observable<Response<RespEntity<String>>> call = userApi.uploadPhoto(part);
        defaultCall(call, callback);
    }
}
