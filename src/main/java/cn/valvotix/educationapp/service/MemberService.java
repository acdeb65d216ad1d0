/*
 * Contract for member and account operations: payments, teacher and parent login and registration,
 * notices, school organisation and contacts, balance and transaction history. Every method returns
 * void and delivers its result or error through a ReqCallback whose type parameter is the result
 * type. ServiceInjection supplies MemberServiceImpl as the implementation.
 */
package cn.valvotix.educationapp.service;

import cn.valvotix.educationapp.api.retrofit.ReqCallback;
import cn.valvotix.educationapp.constant.Constants;
import cn.valvotix.educationapp.entity.ClassItemEntity;
import cn.valvotix.educationapp.entity.ContactEntity;
import cn.valvotix.educationapp.entity.ContactGroupEntity;
import cn.valvotix.educationapp.entity.NoticeCountEntity;
import cn.valvotix.educationapp.entity.NoticeEntity;
import cn.valvotix.educationapp.entity.RechargeRecordEntity;
import cn.valvotix.educationapp.entity.TransactionEntity;
import cn.valvotix.educationapp.entity.UserEntity;
import cn.valvotix.educationapp.entity.WxPayEntity;

import java.util.ArrayList;
import java.util.List;

public interface MemberService {
    /**
     * The two payment methods take the same fee and amount arguments and differ only in result:
     * WeChat Pay yields a WxPayEntity, Alipay a String.
     */
    void postWechatPay(String fee,float money, ReqCallback<WxPayEntity> callback);

    void postAlipay(String fee,float money, ReqCallback<String> callback);

    /**
     * Teacher and parent login both take a filled UserEntity and return the logged-in UserEntity
     * through the callback.
     */
    void doLoginTeacher(UserEntity user, ReqCallback<UserEntity> callback);

    void loginParent(UserEntity user, ReqCallback<UserEntity> callback);

    void registParent(String parentMobile, String parentPass, String parentName, ReqCallback<String> callback);

    void sendNotice(String title, String tpl, String type, String target, ReqCallback<String> callback);

    void getNoticeUnreadCount(ReqCallback<ArrayList<NoticeCountEntity>> callback);

    /**
     * type carries the Constants.NoticeType annotation. Only a page number is passed, so the page
     * size is left to the implementation.
     */
    void getNoticeList(@Constants.NoticeType String type, String keyword, int page, ReqCallback<ArrayList<NoticeEntity>> callback);

    void getNotice(String id, ReqCallback<NoticeEntity> callback);

    void setNoticeRead(String noticeId, ReqCallback<String> callback);

    void getSchoolUserOrg(String schoolId, ReqCallback<ArrayList<ClassItemEntity>> callback);

    void getTeacherContacts(String searchContent, ReqCallback<ArrayList<ContactGroupEntity>> callback);

    void getParentContacts(String classId, ReqCallback<ArrayList<ContactEntity>> callback);

    void getBalance(String id, String platform, ReqCallback<String> callback);

    /**
     * Transaction and recharge histories take an explicit page size, unlike the fixed-size list
     * calls in ForumService, and return List rather than ArrayList.
     */
    void getTransactionList(String id, String platform, int page, int pagesize, ReqCallback<List<TransactionEntity>> callback);

    void getRechargeRecordList(String id, String platform, int page, int pagesize,ReqCallback<List<RechargeRecordEntity>> callback);
}
