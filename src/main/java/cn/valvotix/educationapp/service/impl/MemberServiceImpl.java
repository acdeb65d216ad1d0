/*
 * Wraps the member endpoints (teacher and parent login, parent registration, notices,
 * organisation, contacts, balance, payment and transaction history) behind the MemberService
 * interface. The constructor takes a MemberApi proxy from the shared RetrofitHelper instance. Each
 * method builds the matching call from its arguments and passes it, with the caller's callback, to
 * defaultCall inherited from BaseWorker. Every method returns void, so results reach the caller
 * only through that callback. The notice methods read the class, school or user from GlobalInfo
 * instead of taking them as arguments, so GlobalInfo must already hold those values when they run.
 */
package cn.valvotix.educationapp.service.impl;

import cn.valvotix.educationapp.api.MemberApi;
import cn.valvotix.educationapp.api.RetrofitHelper;
import cn.valvotix.educationapp.api.retrofit.BaseWorker;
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
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.MemberService;

import java.util.ArrayList;
import java.util.List;

public class MemberServiceImpl extends BaseWorker implements MemberService {
    /**
     * Created once in the constructor and shared by every method of this instance.
     */
    public MemberApi memberApi;

    public MemberServiceImpl() {
        this.memberApi = RetrofitHelper.getInstance().callAPI(MemberApi.class);
    }

    @Override
    public void doLoginTeacher(UserEntity user, ReqCallback<UserEntity> callback) {
        // Only the user name, password and registration id of the entity are sent; the response is
        // delivered as a UserEntity.
        defaultCall(
                memberApi.doLoginTeacher(user.getUserName(), user.getPassWord(), user.getRegistrationId()),
                callback);
    }

    @Override
    public void loginParent(UserEntity user, ReqCallback<UserEntity> callback) {
        // Sends the same three fields as the teacher login but through the parent login call.
        defaultCall(
                memberApi.loginParent(user.getUserName(), user.getPassWord(), user.getRegistrationId()),
                callback);
    }

    @Override
    public void registParent(String phoneNum, String pass, String invitCode, ReqCallback<String> callback) {
        // The invitation code is passed through unchecked; any validation happens on the server
        // side of the call.
        defaultCall(
                memberApi.registParent(phoneNum, pass, invitCode),
                callback);
    }

    @Override
    public void getNoticeList(@Constants.NoticeType String type, String userId, int pageNum, ReqCallback<ArrayList<NoticeEntity>> callback) {
        // The class id is read even for school notices, where it goes unused.
        String classId = GlobalInfo.getClazzId();
        // 学校通知按学校查询，其余按班级查询
        String targetId = Constants.NOTICE_TYPE_SCHOOL.equals(type) ? GlobalInfo.getSchoolId() : classId;
        // Page size is fixed at 10 and pageNum is sent as given, so callers only step through
        // pages.
        defaultCall(
                memberApi.getNoticeList(type, userId, targetId, pageNum, 10),
                callback);
    }

    @Override
    public void getNotice(String noticeId, ReqCallback<NoticeEntity> callback) {
        defaultCall(
                memberApi.getNotice(noticeId),
                callback
        );
    }

    @Override
    public void getNoticeUnreadCount(ReqCallback<ArrayList<NoticeCountEntity>> callback) {
        // Both ids come from GlobalInfo, and getCurrentUser() is dereferenced directly, so a
        // current user must be set before this is called.
        String classId = GlobalInfo.getClazzId();
        String userId = GlobalInfo.getCurrentUser().getId();
        defaultCall(
                memberApi.getNoticeUnreadCount(classId, userId),
                callback
        );
    }

    @Override
    public void setNoticeRead(String id, ReqCallback<String> callback) {
        // Requires a current user in GlobalInfo, since its id is read without a null check.
        String userId = GlobalInfo.getCurrentUser().getId();
        defaultCall(
                memberApi.setNoticeRead(id, userId),
                callback
        );
    }

    @Override
    public void sendNotice(String publisherId, String title, String content, String attachs, ReqCallback<String> callback) {
        // Attachments travel as a single string, in whatever format the caller built.
        defaultCall(
                memberApi.sendNotice(publisherId, title, content, attachs),
                callback
        );
    }

    @Override
    public void getSchoolUserOrg(String userId, ReqCallback<ArrayList<ClassItemEntity>> callback) {
        defaultCall(
                memberApi.getSchoolUserOrg(userId),
                callback
        );
    }

    @Override
    public void getBalance(String parentId, String schoolId, ReqCallback<String> callback) {
        // Backed by the getStudentBalance call; the balance arrives as a String.
        defaultCall(
                memberApi.getStudentBalance(parentId, schoolId),
                callback
        );
    }

    @Override
    public void postAlipay(String parentId, float price, ReqCallback<String> callback) {
        // The price is sent as a float, and the payment response is handed back as a raw String.
        defaultCall(
                memberApi.postAlipay(parentId, price),
                callback
        );
    }

    @Override
    public void postWechatPay(String parentId, float totalPrice, ReqCallback<WxPayEntity> callback) {
        // Unlike the Alipay call, the response is parsed into a WxPayEntity.
        defaultCall(
                memberApi.postWechatPay(parentId, totalPrice),
                callback
        );
    }

    @Override
    public void getTeacherContacts(String userId, ReqCallback<ArrayList<ContactGroupEntity>> callback) {
        // Teacher contacts arrive grouped as ContactGroupEntity items.
        defaultCall(
                memberApi.getTeacherContacts(userId),
                callback
        );
    }

    @Override
    public void getParentContacts(String userId, ReqCallback<ArrayList<ContactEntity>> callback) {
        // Parent contacts arrive as a flat list of ContactEntity.
        defaultCall(
                memberApi.getParentContacts(userId),
                callback
        );
    }

    @Override
    public void getRechargeRecordList(String parentId, String studentId,
                                      int page, int size, ReqCallback<List<RechargeRecordEntity>> callback) {
        // Unlike getNoticeList, the caller chooses both the page and the page size.
        defaultCall(
                memberApi.getRechargeRecordList(parentId, studentId, page, size),
                callback
        );
    }

    @Override
    public void getTransactionList(String parentId, String studentId,
                                   int page, int size, ReqCallback<List<TransactionEntity>> callback) {
        // Same paging contract as getRechargeRecordList.
        defaultCall(
                memberApi.getTransactionList(parentId, studentId, page, size),
                callback
        );
    }
}
