/*
 * Sends forum requests for topics, comments and replies. Each method builds a ForumApi observable
 * from its arguments plus values read from GlobalInfo, and passes it with the caller's callback to
 * the inherited defaultCall. The save methods first require a current user with an ID; without one
 * they report HTTP_INVALIDUSER through the callback and send nothing. The list methods skip that
 * check and request pages of a fixed size of 10.
 */
package cn.valvotix.educationapp.service;

import cn.valvotix.educationapp.api.ForumApi;
import cn.valvotix.educationapp.api.RetrofitHelper;
import cn.valvotix.educationapp.api.event.ErrorType;
import cn.valvotix.educationapp.api.retrofit.BaseWorker;
import cn.valvotix.educationapp.api.retrofit.ReqCallback;
import cn.valvotix.educationapp.entity.ForumCommentEntity;
import cn.valvotix.educationapp.entity.ForumEntity;
import cn.valvotix.educationapp.entity.UserEntity;
import cn.valvotix.educationapp.global.GlobalInfo;

import com.mazouri.tools.Tools;

import java.util.ArrayList;

import cn.valvotix.educationapp.api.entity.RespEntity;
import io.reactivex.Observable;
import retrofit2.Response;

/**
 * 交流列表相关数据
 */

public class ForumService extends BaseWorker {

    /**
     * Created from the shared RetrofitHelper when the service is constructed; callers that go
     * through ServiceInjection.getForumService get one instance and so share this proxy.
     */
    public ForumApi forumApi = RetrofitHelper.getInstance().callAPI(ForumApi.class);

    /**
     * 获取交流列表
     *
     * @param searchValue 搜索内容
     * @param myId        为true时userId参数传"1"
     * @param startPage   起始页数
     */
    public void getForumList(String searchValue, Boolean myId, int startPage, ReqCallback<ArrayList<ForumEntity>> callback) {

        // myId is unboxed, so it must not be null; when it is false, userId is passed to the API
        // as null.
        String userId = null;
        if (myId) {
            userId = "1";
        }
        // The topic list is scoped to the school ID held in GlobalInfo at call time.
        String schoolId = GlobalInfo.getSchoolId();
        Observable<Response<RespEntity<ArrayList<ForumEntity>>>> apiCall = forumApi.getForumList(searchValue, userId, startPage, 10, schoolId);
        defaultCall(apiCall, callback);
    }

    /**
     * 提交新的交流内容
     *
     * @param title   标题
     * @param content 内容
     */
    public void saveNewForum(String title, String content, ReqCallback<String> callback) {
        UserEntity user = GlobalInfo.getCurrentUser();
        // When the user or user ID is missing, the callback is called at once on the calling
        // thread and no request is built.
        if(user == null || Tools.string().isEmpty(user.getId())) {
            callback.onReqError(ErrorType.HTTP_INVALIDUSER);
            return;
        }
        String schoolId = GlobalInfo.getSchoolId();
        // Author type, ID and real name come from GlobalInfo, not from the caller, so only title
        // and content are caller-supplied.
        Observable<Response<RespEntity<String>>> apiCall = forumApi.saveNewForum(
                title,
                content,
                GlobalInfo.getUserType(),
                user.getId(),
                user.getRealName(),
                schoolId
        );
        defaultCall(apiCall, callback);
    }

    /**
     * 获取主评论列表
     *
     * @param id        话题ID
     * @param startPage 起始页数
     */
    public void getCommentList(String id, int startPage, ReqCallback<ArrayList<ForumCommentEntity>> callback) {
        // No user check here. As in the other list calls, the page size is fixed at 10.
        Observable<Response<RespEntity<ArrayList<ForumCommentEntity>>>> apiCall = forumApi.getCommentList(id, startPage, 10);
        defaultCall(apiCall, callback);
    }

    /**
     * 新增主评论
     *
     * @param id      话题ID
     * @param content 评论内容
     */
    public void saveComment(String id, String content, ReqCallback<String> callback) {
        UserEntity user = GlobalInfo.getCurrentUser();
        // Same user guard as saveNewForum; unlike a new topic, a comment is sent without a school
        // ID.
        if(user == null || Tools.string().isEmpty(user.getId())) {
            callback.onReqError(ErrorType.HTTP_INVALIDUSER);
            return;
        }
        Observable<Response<RespEntity<String>>> apiCall = forumApi.saveComment(
                id,
                content,
                GlobalInfo.getUserType(),
                user.getId(),
                user.getRealName()
        );
        defaultCall(apiCall, callback);
    }

    /**
     * 获取评论回复列表
     *
     * @param commentId 主评论ID
     * @param startPage 起始页数
     */
    public void getCommentReplyList(String commentId, int startPage, ReqCallback<ArrayList<ForumCommentEntity>> callback) {
        // Replies are fetched by the parent comment's ID, not by the topic ID.
        Observable<Response<RespEntity<ArrayList<ForumCommentEntity>>>> apiCall = forumApi.getCommentReplyList(commentId, startPage, 10);
        defaultCall(apiCall, callback);
    }

    /**
     * 增加主评论回复
     *
     * @param commentId 主评论ID
     * @param content   回复内容
     */
    public void saveCommentReply(String commentId, String content, ReqCallback<String> callback) {
        UserEntity user = GlobalInfo.getCurrentUser();
        if(user == null || Tools.string().isEmpty(user.getId())) {
            callback.onReqError(ErrorType.HTTP_INVALIDUSER);
            return;
        }
        Observable<Response<RespEntity<String>>> apiCall = forumApi.saveCommentReply(
                commentId,
                content,
                GlobalInfo.getUserType(),
                user.getId(),
                user.getRealName()
        );
        defaultCall(apiCall, callback);
    }
}
