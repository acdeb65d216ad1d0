/*
 * Declares student endpoints: linking children to a parent, conduct records and rules, attendance
 * history and statistics, achievement analysis per student or class, timetables and student lists.
 * All are POSTs returning an Observable of a Retrofit Response around RespEntity, and all except
 * getCodeList are form-encoded with named fields.
 */
package cn.valvotix.educationapp.api;

import cn.valvotix.educationapp.api.entity.RespEntity;
import cn.valvotix.educationapp.entity.AttendanceDetailListEntity;
import cn.valvotix.educationapp.entity.AttendanceTimeEntity;
import cn.valvotix.educationapp.entity.BehaviorDetailXEntity;
import cn.valvotix.educationapp.entity.BehaviorTypeEntity;
import cn.valvotix.educationapp.entity.ClassAnalysisResult;
import cn.valvotix.educationapp.entity.CourseInfoEntity;
import cn.valvotix.educationapp.entity.CourseTableEntity;
import cn.valvotix.educationapp.entity.StudentAnalysisEntity;
import cn.valvotix.educationapp.entity.StudentInfoEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StudentApi {

    /**
     * The parent id goes out under the field name id, together with the child's number and name;
     * removeChild sends the same three fields to its own path.
     */
    @FormUrlEncoded
    @POST("/schoolStudentParent/addChild")
    Observable<Response<RespEntity<String>>> addChild(
            @Field("id") String parentId
    , @Field("studentNo") String studentNo
    , @Field("studentName") String studentName
    );

    /**
     * 移除孩子
     *
     * @param parentId
     * @param studentNo
     * @param studentName
     * @return
     */
    @FormUrlEncoded
    @POST("/schoolStudentParent/removeChild")
    Observable<Response<RespEntity<String>>> removeChild(
            @Field("id") String parentId
            , @Field("studentNo") String studentNo
            , @Field("studentName") String studentName
    );

    /**
     * Records a conduct item for a student by a teacher; image travels as a plain string field,
     * not as a file part.
     */
    @FormUrlEncoded
    @POST("/schoolConductApp/saveRecord")
    Observable<Response<RespEntity<String>>> addConduct(
            @Field("studentId") String studentId
            , @Field("itemId") String itemId
            , @Field("teacherId") String teacherId
            , @Field("image") String image
            , @Field("description") String description
    );

    /**
     * 获取考勤历史记录列表
     * @param studentId
     * @param date
     * @return
     */
    @FormUrlEncoded
    @POST("/attendance/attendanceList")
    Observable<Response<RespEntity<ArrayList<AttendanceTimeEntity>>>> getAttendaceList(
            @Field("studentId") String studentId
            , @Field("date") String date
    );

    /**
     * 班级考勤信息统计
     * @param clazzId
     * @param date
     * @return
     */
    @FormUrlEncoded
    @POST("/attendance/attendanceStat")
    Observable<Response<RespEntity<String>>> getAttendaceStat(
            @Field("clazzId") String clazzId
            ,@Field("date") String date
    );

    /**
     * 班级考勤信息统计详情列表
     * @param clazzId
     * @param date
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/attendance/attendanceStatDetail")
    Observable<Response<RespEntity<AttendanceDetailListEntity>>> getAttendaceStatDetialList(
            @Field("clazzId") String clazzId
            , @Field("date") String date
            , @Field("type") String type
    );

    /**
     * Per-student achievement between startTime and endTime, narrowed by nameOrId, class and
     * codeId.
     */
    @FormUrlEncoded
    @POST("/studentAchieveApp/studentAchieveList")
    Observable<Response<RespEntity<StudentAnalysisEntity>>> getStudentAchieve(
            @Field("startTime") String startTime
            ,@Field("endTime") String endTime
            ,@Field("nameOrId") String nameOrId
            ,@Field("clazzId") String clazzId
            ,@Field("codeId") String codeId
    );

    /**
     * Class-level counterpart of getStudentAchieve, with the same time range and codeId, no
     * student filter, and ClassAnalysisResult data.
     */
    @FormUrlEncoded
    @POST("/studentAchieveApp/studentAchieveByClazzList")
    Observable<Response<RespEntity<ClassAnalysisResult>>> getClassAchieve(
            @Field("startTime") String startTime
            ,@Field("endTime") String endTime
            ,@Field("clazzId") String clazzId
            ,@Field("codeId") String codeId
    );

    @FormUrlEncoded
    @POST("/timeTable/clazzTimeTable")
    Observable<Response<RespEntity<ArrayList<CourseTableEntity>>>> getClassTimeTable(
            @Field("clazzId") String clazzId
    );

    @POST("/studentAchieveApp/getCodeList")
    Observable<Response<RespEntity<ArrayList<CourseInfoEntity>>>> getCodeList();

    /**
     * Lists a parent's children; the parent id is sent as id.
     */
    @FormUrlEncoded
    @POST("/schoolStudentParent/childrenList")
    Observable<Response<RespEntity<ArrayList<StudentInfoEntity>>>> getChildrenList(
            @Field("id") String parentId
    );

    @FormUrlEncoded
    @POST("/schoolConductApp/conductRecordList")
    Observable<Response<RespEntity<ArrayList<BehaviorDetailXEntity>>>> getConductRecordList(
            @Field("studentId") String studentId
    );

    /**
     * Conduct rules are fetched per school and come back as BehaviorTypeEntity items.
     */
    @FormUrlEncoded
    @POST("/schoolConductApp/conductRuleList")
    Observable<Response<RespEntity<ArrayList<BehaviorTypeEntity>>>> getConductRuleList(
            @Field("schoolId") String schoolId
    );

    /**
     * The student id is sent under the field name id.
     */
    @FormUrlEncoded
    @POST("/schoolStudent/studentDetail")
    Observable<Response<RespEntity<StudentInfoEntity>>> getStudentDetail(
            @Field("id") String studentId
    );

    @FormUrlEncoded
    @POST("/schoolStudent/studentList")
    Observable<Response<RespEntity<ArrayList<StudentInfoEntity>>>> getStudentList(
            @Field("clazzId") String clazzId
    );

    @FormUrlEncoded
    @POST("/schoolStudent/studentList")
    Observable<Response<RespEntity<ArrayList<StudentInfoEntity>>>> getStudentList(
            @Field("clazzId") String clazzId,
            @Field("nameOrId") String studentName
    );

    /**
     * Evaluation list per class, returning the same StudentInfoEntity items as the student list.
     */
    @FormUrlEncoded
    @POST("/schoolStudent/studentEvaluationList")
    Observable<Response<RespEntity<ArrayList<StudentInfoEntity>>>> getEvaluationList(
            @Field("clazzId") String clazzId
    );
}
