package cn.valvotix.educationapp.api;

import cn.valvotix.educationapp.api.entity.RespEntity;
import cn.valvotix.educationapp.entity.ForumCommentEntity;
import cn.valvotix.educationapp.entity.ForumEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit declarations for forum posts, comments and replies; every call posts a form-encoded
 * body and emits the raw Response wrapping a RespEntity.
 */
public interface ForumApi {

    /**
     * 获取论坛评论列表
     * @param postId 论坛的id
     * @param page 第几页
     * @param limit 控制条数
     * @return
     */
    @FormUrlEncoded
    @POST("/forum/commentList")
    Observable<Response<RespEntity<ArrayList<ForumCommentEntity>>>> getCommentList(
            @Field("postId") String postId
            , @Field("page") int page
            , @Field("limit") int limit);

    /**
     * 获取评论的回复列表
     * @param commentId
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("/forum/commentReplyList")
    Observable<Response<RespEntity<ArrayList<ForumCommentEntity>>>> getCommentReplyList(
            @Field("commentId") String commentId
            , @Field("page") int page
            , @Field("limit") int limit);

    /**
     * Fetches a page of forum posts; isTop is sent as a String, so the caller decides its exact
     * textual value, and a null keyword or orgId drops that field from the form.
     */
    @FormUrlEncoded
    @POST("/forum/postList")
    Observable<Response<RespEntity<ArrayList<ForumEntity>>>> getForumList(@Field("keyword") String keyword
    , @Field("isTop") String isTop
    , @Field("page") int page
    , @Field("limit") int limit
    , @Field("orgId") String orgId);

    /**
     * 为指定论坛添加评论
     * @param postId 具体论坛id
     * @param content
     * @param type 用户类型
     * @param authorId 用户msid_id
     * @param authorName 用户真实姓名
     * @return
     */
    @FormUrlEncoded
    @POST("/forum/commentSave")
    Observable<Response<RespEntity<String>>> saveComment(@Field("postId") String postId
            , @Field("content") String content
            , @Field("type") String type
            , @Field("authorId") String authorId
            , @Field("authorName") String authorName);

    /**
     * Mirrors saveComment but attaches the reply to a comment rather than a post, so the first
     * field is commentId instead of postId.
     */
    @FormUrlEncoded
    @POST("/forum/commentReplySave")
    Observable<Response<RespEntity<String>>> saveCommentReply(@Field("commentId") String commentId
            , @Field("content") String content
            , @Field("type") String type
            , @Field("authorId") String authorId
            , @Field("authorName") String authorName);


    /**
     * 新增论坛
     * @param title 标题
     * @param content 内容
     * @param type 发论坛用户类型
     * @param authorId 发论坛用户msid_id
     * @param authorName 发论坛用户真实姓名
     * @param schoolId 学校id
     * @return
     */
    @FormUrlEncoded
    @POST("/forum/postSave")
    Observable<Response<RespEntity<String>>> saveNewForum(@Field("title") String title
            ,@Field("content") String content
            ,@Field("type") String type
            ,@Field("authorId") String authorId
            ,@Field("authorName") String authorName
            ,@Field("schoolId") String schoolId);
}
