/*
 * Declares account endpoints for profile updates, avatar upload, password and phone changes,
 * feedback and application notes, each returning an Observable of a Retrofit Response around
 * RespEntity. Parents and teachers mostly get twin methods with identical fields and separate
 * paths. All are form-encoded except the photo upload, which is multipart; RetrofitHelper's
 * interceptor lists fields only for form bodies, so the photo part never appears in the log.
 */
package cn.valvotix.educationapp.api;

import cn.valvotix.educationapp.api.entity.RespEntity;
import cn.valvotix.educationapp.entity.AppInfoEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Parent and teacher twins share field order, so a caller can switch between them by user type
 * without changing the arguments.
 */
public interface UserApi {

    /**
     * image is sent as a plain string alongside address and real name.
     */
    @FormUrlEncoded
    @POST("/schoolUserDataApp/updateParentById")
    Observable<Response<RespEntity<String>>> updateParentById(
            @Field("userId") String userId
            ,@Field("image") String image
            ,@Field("address") String address
            ,@Field("realName") String realName
    );

    /**
     * Teacher twin of updateParentById, with the same four fields.
     */
    @FormUrlEncoded
    @POST("/schoolUserDataApp/updateTeacherById")
    Observable<Response<RespEntity<String>>> updateTeacherById(
            @Field("userId") String userId
            ,@Field("image") String image
            ,@Field("address") String address
            ,@Field("realName") String realName
    );

    /**
     * 上传头像照片
     * @param photo
     * @return
     */
    @Multipart
    @POST("/schoolUserDataApp/uploadPhoto")
    Observable<Response<RespEntity<String>>> uploadPhoto(
            @Part MultipartBody.Part photo
    );

    /**
     * Both oldPassword and newPassword contain "password" once lowercased, so the interceptor logs
     * them as *** while userId stays readable.
     */
    @FormUrlEncoded
    @POST("/setting/modifyParentPassword")
    Observable<Response<RespEntity<String>>> modifyParentPassword(
            @Field("userId") String userId
            ,@Field("oldPassword") String oldPassword
            ,@Field("newPassword") String newPassword
    );

    /**
     * Teacher twin of modifyParentPassword; its password fields are masked in the log the same
     * way.
     */
    @FormUrlEncoded
    @POST("/setting/modifyTeacherPassword")
    Observable<Response<RespEntity<String>>> modifyTeacherPassword(
            @Field("userId") String userId
            ,@Field("oldPassword") String oldPassword
            ,@Field("newPassword") String newPassword
    );

    /**
     * 家长绑定新手机
     * @param userId
     * @param oldMobile
     * @param newMobile
     * @return
     */
    @FormUrlEncoded
    @POST("/setting/rebindingParentMobile")
    Observable<Response<RespEntity<String>>> rebindingParentMobile(
            @Field("userId") String userId
            ,@Field("oldMobile") String oldMobile
            ,@Field("newMobile") String newMobile
    );

    /**
     * 教师绑定新手机
     * @param userId
     * @param oldMobile
     * @param newMobile
     * @return
     */
    @FormUrlEncoded
    @POST("/setting/rebindingTeacherMobile")
    Observable<Response<RespEntity<String>>> rebindingTeacherMobile(
            @Field("userId") String userId
            ,@Field("oldMobile") String oldMobile
            ,@Field("newMobile") String newMobile
    );

    /**
     * 家长提交反馈
     * @param userId
     * @param content
     * @param contact
     * @return
     */
    @FormUrlEncoded
    @POST("/advise/saveParentAdvise")
    Observable<Response<RespEntity<String>>> saveParentAdvise(
            @Field("userId") String userId
            ,@Field("content") String content
            ,@Field("contact") String contact
    );

    /**
     * 教师提交反馈
     * @param userId
     * @param content
     * @param contact
     * @return
     */
    @FormUrlEncoded
    @POST("/advise/saveTeacherAdvise")
    Observable<Response<RespEntity<String>>> saveTeacherAdvise(
            @Field("userId") String userId
            ,@Field("content") String content
            ,@Field("contact") String contact
    );

    /**
     * 获取系统及应用说明
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/applicationApp/getApplication")
    Observable<Response<RespEntity<String>>> getApplication(
            @Field("id") String id
    );

    /**
     * 应用说明列表
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("/applicationApp/doListApplication")
    Observable<Response<RespEntity<ArrayList<AppInfoEntity>>>> getApplicationList(
            @Field("page") int page
            ,@Field("limit") int limit
    );
}
