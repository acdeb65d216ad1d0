/*
 * Declares Retrofit endpoints for notices, login and registration, contacts, campus card records
 * and top-up payments. Every method is a form-encoded POST, and its leading-slash path replaces
 * any path portion of the base URL of the Retrofit instance that builds the proxy, for example
 * through RetrofitHelper.callAPI. Each returns an Observable of a Retrofit Response around
 * RespEntity, so callers see the HTTP status as well as the parsed payload, and the request runs
 * only when the Observable is subscribed.
 */
package cn.valvotix.educationapp.api;

import cn.valvotix.educationapp.api.entity.RespEntity;
import cn.valvotix.educationapp.entity.ClassItemEntity;
import cn.valvotix.educationapp.entity.ContactEntity;
import cn.valvotix.educationapp.entity.ContactGroupEntity;
import cn.valvotix.educationapp.entity.NoticeCountEntity;
import cn.valvotix.educationapp.entity.NoticeEntity;
import cn.valvotix.educationapp.entity.RechargeRecordEntity;
import cn.valvotix.educationapp.entity.TransactionEntity;
import cn.valvotix.educationapp.entity.UserEntity;
import cn.valvotix.educationapp.entity.WxPayEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * With the RxJava 2 adapter, a Response-typed Observable emits non-2xx replies as ordinary values
 * and signals onError only for transport failures such as timeouts.
 */
public interface MemberApi {

    /**
     * 通知状态设为已读
     *
     * @param noticeId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/notice/read")
    Observable<Response<RespEntity<String>>> setNoticeRead(
            @Field("noticeId") String noticeId
            , @Field("userId") String userId
    );

    /**
     * 通知详情
     *
     * @param noticeId
     * @return
     */
    @FormUrlEncoded
    @POST("/notice/getNotice")
    Observable<Response<RespEntity<NoticeEntity>>> getNotice(
            @Field("id") String noticeId
    );

    /**
     * 获取通知列表
     *
     * @param type    0：获取我收到的通知；1：获取我发出的通知
     * @param keyword 用于搜索的关键词
     * @param orgId   当type的值为0(获取我收到的通知)时，返回收到的班级通知；当orgId=班级id,获取班级通知；当orgId=组织id时，获取学校通知；当type的值为1.(获取我发出的通知)时,返回发出的通知；当type的值为0,orgId的值也为0时，返回宝宝全部通知；
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("/notice/list")
    Observable<Response<RespEntity<ArrayList<NoticeEntity>>>> getNoticeList(
            @Field("type") String type
            , @Field("keyword") String keyword
            , @Field("orgId") String orgId
            , @Field("page") int page
            , @Field("limit") int limit
    );

    /**
     * 获取通知未读数量列表
     *
     * @param orgId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/notice/sizeList")
    Observable<Response<RespEntity<ArrayList<NoticeCountEntity>>>> getNoticeUnreadCount(
            @Field("orgId") String orgId
            , @Field("userId") String userId
    );

    /**
     * 发送通知
     *
     * @param type
     * @param title
     * @param content
     * @param orgId   当type=0时，发布给班级。当此时orgId=班级id时，发给当前班级；当orgId=组织id时，发给整个学校。当type=1时，发布给老师。orgId=当前登录用户id
     * @return
     */
    @FormUrlEncoded
    @POST("/notice/add")
    Observable<Response<RespEntity<String>>> sendNotice(
            @Field("type") String type
            , @Field("title") String title
            , @Field("content") String content
            , @Field("orgId") String orgId
    );

    /**
     * Registers a parent from phone number, real name and password; because the field name
     * contains "password", the logging interceptor in RetrofitHelper writes it as password=***.
     */
    @FormUrlEncoded
    @POST("/schoolConductApp/doAddParent")
    Observable<Response<RespEntity<String>>> registParent(
            @Field("phoneNumber") String phoneNumber,
            @Field("realName") String realName,
            @Field("password") String password
    );

    /**
     * The Java parameter password goes out under the field name passWord, and regid goes out under
     * registrationId; the interceptor lowercases names before its check, so passWord is masked
     * too.
     */
    @FormUrlEncoded
    @POST("/schoolConductApp/doLoginUser")
    Observable<Response<RespEntity<UserEntity>>> doLoginTeacher(
            @Field("userName") String userName,
            @Field("passWord") String password,
            @Field("registrationId") String regid
    );

    /**
     * Sends the same three fields as doLoginTeacher to a separate path, and both parse the data as
     * UserEntity.
     */
    @FormUrlEncoded
    @POST("/schoolConductApp/doLoginParent")
    Observable<Response<RespEntity<UserEntity>>> loginParent(
            @Field("userName") String userName,
            @Field("passWord") String password,
            @Field("registrationId") String regid
    );

    /**
     * Posts only the user id and parses the data as a list of ClassItemEntity.
     */
    @FormUrlEncoded
    @POST("/schoolConductApp/getSchoolUserOrg")
    Observable<Response<RespEntity<ArrayList<ClassItemEntity>>>> getSchoolUserOrg(
            @Field("userId") String userId
    );

    /**
     * Teacher contacts come back grouped as ContactGroupEntity, while getParentContacts returns a
     * flat ContactEntity list keyed by student id.
     */
    @FormUrlEncoded
    @POST("/schoolConductApp/teacherContacts")
    Observable<Response<RespEntity<ArrayList<ContactGroupEntity>>>> getTeacherContacts(
            @Field("teacherId") String teacherId
    );

    /**
     * 家长通讯录
     * @param studentId
     * @return
     */
    @FormUrlEncoded
    @POST("/schoolConductApp/parentContacts")
    Observable<Response<RespEntity<ArrayList<ContactEntity>>>> getParentContacts(
            @Field("studentId") String studentId
    );

    /**
     * Paged list; it shares its path with the four-field overload at the end, and Java tells the
     * two apart only by their parameter lists.
     */
    @FormUrlEncoded
    @POST("/ecCard/transactionList")
    Observable<Response<RespEntity<List<TransactionEntity>>>> getTransactionList(
            @Field("studentId") String studentId,
            @Field("type") String type,
            @Field("page") int page,
            @Field("limit") int limit
    );


    /**
     * Same paging fields as the transaction list, but a different path and RechargeRecordEntity
     * items.
     */
    @FormUrlEncoded
    @POST("/ecCard/rechargeRecordList")
    Observable<Response<RespEntity<List<RechargeRecordEntity>>>> getRechargeRecordList(
            @Field("studentId") String studentId,
            @Field("type") String type,
            @Field("page") int page,
            @Field("limit") int limit
    );


    /**
     * The balance arrives as the String data of RespEntity, unparsed.
     */
    @FormUrlEncoded
    @POST("/ecCard/studentBalance")
    Observable<Response<RespEntity<String>>> getStudentBalance(
            @Field("studentId") String studentId,
            @Field("type") String type
    );

    /**
     * Alipay top-up; totalAmount is a float form field and the reply data is a String.
     */
    @FormUrlEncoded
    @POST("/aliPay/pay")
    Observable<Response<RespEntity<String>>> postAlipay(
            @Field("studentId") String studentId,
            @Field("totalAmount") float totalAmount
    );

    /**
     * WeChat Pay top-up with the same inputs; the reply is parsed into WxPayEntity.
     */
    @FormUrlEncoded
    @POST("/weChatPay/pay")
    Observable<Response<RespEntity<WxPayEntity>>> postWechatPay(
            @Field("studentId") String studentId,
            @Field("totalAmount") float totalAmount
    );

    /**
     * Same path as the paged overload, but sends dids, cnumber (from the cardno parameter), type
     * and startDate, and parses the data as UserEntity.
     */
    @FormUrlEncoded
    @POST("/ecCard/transactionList")
    Observable<Response<RespEntity<UserEntity>>> getTransactionList(
            @Field("dids") String dids,
            @Field("cnumber") String cardno,
            @Field("type") String type,
            @Field("startDate") String startDate
    );
}
