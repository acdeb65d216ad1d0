/*
 * Declares form-encoded POST endpoints for listing, reading, answering and reviewing
 * questionnaires, each returning an Observable of a Retrofit Response around RespEntity.
 */
package cn.valvotix.educationapp.api;

import cn.valvotix.educationapp.api.entity.RespEntity;
import cn.valvotix.educationapp.entity.QuestionnaireEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QuestionnaireApi {

    /**
     * Paged list filtered by user name and school id; the usrName parameter is sent as userName.
     */
    @FormUrlEncoded
    @POST("/schoolQuestionApp/doList")
    Observable<Response<RespEntity<ArrayList<QuestionnaireEntity>>>> getQustionList(
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("userName") String usrName,
            @Field("schoolId") String schoolId
    );

    @FormUrlEncoded
    @POST("/schoolQuestionApp/doGet")
    Observable<Response<RespEntity<QuestionnaireEntity>>> getQustionnaire(
            @Field("id") String id
    );

    /**
     * Takes only page and user name, with no limit, and its data arrives as a raw String.
     */
    @FormUrlEncoded
    @POST("/schoolQuestionApp/doListFinished")
    Observable<Response<RespEntity<String>>> getQustionnaireFinishedList(
            @Field("page") int page
            , @Field("userName") String usrName
    );

    /**
     * Needs both the questionnaire id and the user name to read one finished entry.
     */
    @FormUrlEncoded
    @POST("/schoolQuestionApp/doGetFinished")
    Observable<Response<RespEntity<QuestionnaireEntity>>> getFinishedDetial(
            @Field("id") String id,
            @Field("userName") String usrName
    );

    /**
     * Submits the answers for questionnaire id as a single result string for the given user.
     */
    @FormUrlEncoded
    @POST("/schoolQuestionApp/doSave")
    Observable<Response<RespEntity<String>>> SaveQustionnaire(
            @Field("userName") String usrName,
            @Field("id") String id,
            @Field("result") String result
    );

}
