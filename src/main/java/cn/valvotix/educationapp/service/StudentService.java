/*
 * Sends student-related requests: attendance, timetable, student lists and details, conduct rules
 * and records, exam analysis, and linked children. Each method turns its arguments into a
 * StudentApi observable and passes it with the callback to the inherited defaultCall. The
 * attendance methods first strip dashes from their date. A few calls take the class or school ID
 * from GlobalInfo instead of a parameter. Only getClassTimeTable checks state before sending,
 * reporting HTTP_INVALIDUSER when no class ID is stored.
 */
package cn.valvotix.educationapp.service;

import cn.valvotix.educationapp.api.RetrofitHelper;
import cn.valvotix.educationapp.api.StudentApi;
import cn.valvotix.educationapp.api.event.ErrorType;
import cn.valvotix.educationapp.api.retrofit.BaseWorker;
import cn.valvotix.educationapp.api.retrofit.ReqCallback;
import cn.valvotix.educationapp.entity.AttendanceDetailListEntity;
import cn.valvotix.educationapp.entity.AttendanceTimeEntity;
import cn.valvotix.educationapp.entity.BehaviorDetailXEntity;
import cn.valvotix.educationapp.entity.BehaviorTypeEntity;
import cn.valvotix.educationapp.entity.ClassAnalysisResult;
import cn.valvotix.educationapp.entity.CourseInfoEntity;
import cn.valvotix.educationapp.entity.CourseTableEntity;
import cn.valvotix.educationapp.entity.StudentAnalysisEntity;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.global.GlobalInfo;

import com.mazouri.tools.Tools;

import java.util.ArrayList;

import cn.valvotix.educationapp.api.entity.RespEntity;
import io.reactivex.Observable;
import retrofit2.Response;

/**
 * 考勤列表数据
 */

public class StudentService extends BaseWorker {

    /**
     * API proxy obtained from the shared RetrofitHelper when the service is constructed.
     */
    public StudentApi studentApi = RetrofitHelper.getInstance().callAPI(StudentApi.class);


    /**
     * 获取学生考勤时间段信息（学生）
     *
     * @param studentId 学生Id
     * @param startDate 起始时间
     */
    public void getAttendaceList(String studentId, String startDate, ReqCallback<ArrayList<AttendanceTimeEntity>> callback) {
        // Dates are sent without separators, so a yyyy-MM-dd string becomes yyyyMMdd. replaceAll
        // takes a regex, but a lone dash matches only itself. A null date is passed on unchanged.
        if (startDate != null) {
            startDate = startDate.replaceAll("-", "");
        }
        Observable<Response<RespEntity<ArrayList<AttendanceTimeEntity>>>> apiCall = studentApi.getAttendaceList(studentId, startDate);
        defaultCall(apiCall, callback);
    }

    /**
     * 获取某一天的考勤记录(详细)（教师，家长）
     *
     * @param studentId 学生Id
     * @param startTime 起始时间
     */
    public void getAttendaceStat(String studentId, String startTime, ReqCallback<String> callback) {
        // Same dash stripping as getAttendaceList; the result comes back as a plain String for the
        // caller to interpret.
        if (startTime != null) {
            startTime = startTime.replaceAll("-", "");
        }
        Observable<Response<RespEntity<String>>> apiCall = studentApi.getAttendaceStat(studentId, startTime);
        defaultCall(apiCall, callback);
    }

    /**
     * 获取某一天的考勤记录(详细)（学生）
     *
     * @param studentId  学生Id
     * @param startTime  起始时间
     */
    public void getAttendaceStatDetialList(String studentId, String startTime, ReqCallback<AttendanceDetailListEntity> callback) {
        if (startTime != null) {
            startTime = startTime.replaceAll("-", "");
        }
        // The third API argument is always null here, so only the student and the date narrow the
        // detail query.
        Observable<Response<RespEntity<AttendanceDetailListEntity>>> apiCall = studentApi.getAttendaceStatDetialList(studentId, startTime, null);
        defaultCall(apiCall, callback);
    }


    /**
     * 获取当前班级的课程表
     */
    public void getClassTimeTable(ReqCallback<ArrayList<CourseTableEntity>>callback) {
        // If GlobalInfo holds no class ID, the callback gets HTTP_INVALIDUSER at once and nothing
        // is sent. The ID is read again for the request, so whatever GlobalInfo holds at that
        // moment is used.
        if (Tools.string().isEmpty(GlobalInfo.getClazzId())){
            callback.onReqError(ErrorType.HTTP_INVALIDUSER);
            return;
        }
        Observable<Response<RespEntity<ArrayList<CourseTableEntity>>>> apiCall = studentApi.getClassTimeTable(GlobalInfo.getClazzId());
        defaultCall(apiCall, callback);
    }

    /**
     * 获取班级学生信息列表
     *
     * @param classId 班级id
     */
    public void getStudentList(String classId, ReqCallback<ArrayList<StudentInfoEntity>> callback) {
        // Overloaded with the keyword search below; this form asks for the class list without a
        // keyword.
        Observable<Response<RespEntity<ArrayList<StudentInfoEntity>>>> apiCall = studentApi.getStudentList(classId);
        defaultCall(apiCall, callback);

    }

    /**
     * 搜索班级学生信息列表
     *
     * @param classId     班级id
     * @param keyword 搜索内容
     */
    public void getStudentList(String classId, String keyword, ReqCallback<ArrayList<StudentInfoEntity>> callback) {
        // Keyword form of getStudentList, passing the keyword as a second argument to the
        // same-named API method.
        Observable<Response<RespEntity<ArrayList<StudentInfoEntity>>>> apiCall = studentApi.getStudentList(classId,keyword);
        defaultCall(apiCall, callback);
    }

    /**
     * 获取班级评价信息列表
     *
     * @param classId 班级id
     */
    public void getEvaluationList(String classId, ReqCallback<ArrayList<StudentInfoEntity>> callback) {
        // Returns StudentInfoEntity items like the student lists, but from the evaluation
        // endpoint.
        Observable<Response<RespEntity<ArrayList<StudentInfoEntity>>>> apiCall = studentApi.getEvaluationList(classId);
        defaultCall(apiCall, callback);
    }

    /**
     * 获取学生详细信息
     *
     * @param studentId 学生Id
     */
    public void getStudentDetail(String studentId, ReqCallback<StudentInfoEntity> callback) {
        Observable<Response<RespEntity<StudentInfoEntity>>> apiCall = studentApi.getStudentDetail(studentId);
        defaultCall(apiCall, callback);
    }

    /**
     * 获取行为规则列表
     */
    public void getConductRuleList(ReqCallback<ArrayList<BehaviorTypeEntity>> callback) {
        // The rule list is scoped to the school held in GlobalInfo; no parameter selects another
        // school.
        Observable<Response<RespEntity<ArrayList<BehaviorTypeEntity>>>> apiCall = studentApi.getConductRuleList(GlobalInfo.getSchoolId());
        defaultCall(apiCall, callback);
    }

    /**
     * 获取行为记录列表
     *
     * @param studentId 学生Id
     */
    public void getConductRecordList(String studentId, ReqCallback<ArrayList<BehaviorDetailXEntity>> callback) {
        Observable<Response<RespEntity<ArrayList<BehaviorDetailXEntity>>>> apiCall = studentApi.getConductRecordList(studentId);
        defaultCall(apiCall, callback);
    }

    /**
     * 添加学生行为
     *  @param studentId  学生Id
     * @param recordId   行为记录Id
     * @param conductId  行为Id
     * @param remark 备注
     * @param xdate      选择的时间
     */
    public void addConduct(String studentId, String recordId, String conductId, String remark, String xdate, ReqCallback<String> callback) {
        // All five values are forwarded unchanged; xdate is not stripped of dashes the way the
        // attendance dates are.
        Observable<Response<RespEntity<String>>> apiCall = studentApi.addConduct(studentId, recordId, conductId, remark, xdate);
        defaultCall(apiCall, callback);
    }

    /**
     * 获取考试成绩列表
     *  @param classId 班级Id
     * @param examId   考试id
     * @param subjectId  科目id
     * @param semesterId 学期id
     */
    public void getClassAchieve(String classId, String examId, String subjectId, String semesterId, ReqCallback<ClassAnalysisResult> callback) {
        // Class-level analysis. The four IDs pass straight through, and the result is one
        // ClassAnalysisResult rather than a list.
        Observable<Response<RespEntity<ClassAnalysisResult>>> apiCall = studentApi.getClassAchieve(classId, examId, subjectId, semesterId);
        defaultCall(apiCall, callback);
    }

    /**
     * 根据考试类型获取成绩分析
     * @param classId    班级Id
     * @param examTypeId 学校考试id
     * @param subjectId  科目id
     * @param semesterId 学期id
     */
    public void getStudentAchieve(String classId, String examTypeId, String subjectId, String semesterId, String dataFlag, ReqCallback<StudentAnalysisEntity> callback) {
        // dataFlag is forwarded as given; this method applies no checks to it or to the IDs.
        Observable<Response<RespEntity<StudentAnalysisEntity>>> apiCall = studentApi.getStudentAchieve(classId, examTypeId, subjectId, semesterId, dataFlag);
        defaultCall(apiCall, callback);
    }

    /**
     * 获取绑定的学生列表
     *
     * @param userId 用户Id
     */
    public void getChildrenList(String userId, ReqCallback<ArrayList<StudentInfoEntity>> callback) {
        // Uses the caller's userId rather than the user in GlobalInfo, and makes no login check.
        Observable<Response<RespEntity<ArrayList<StudentInfoEntity>>>> apiCall = studentApi.getChildrenList(userId);
        defaultCall(apiCall, callback);
    }

    /**
     * 添加孩子
     *
     * @param userId    用户id
     * @param courseId   课程编码
     * @param parentName 家长姓名
     */
    public void addChild(String userId, String courseId, String parentName, ReqCallback<String> callback) {
        // addChild and removeChild take the same three arguments and differ only in the API method
        // they call.
        Observable<Response<RespEntity<String>>> apiCall = studentApi.addChild(userId, courseId, parentName);
        defaultCall(apiCall, callback);
    }

    /**
     * 移除孩子
     *
     * @param userId    用户id
     * @param courseId   课程编码
     * @param parentName 家长姓名
     */
    public void removeChild(String userId, String courseId, String parentName, ReqCallback<String> callback) {
        Observable<Response<RespEntity<String>>> apiCall = studentApi.removeChild(userId, courseId, parentName);
        defaultCall(apiCall, callback);
    }

    /**
     * Fetches the course code list with no parameters.
     */
    public void getCodeList(ReqCallback<ArrayList<CourseInfoEntity>> callback) {
        Observable<Response<RespEntity<ArrayList<CourseInfoEntity>>>> apiCall = studentApi.getCodeList();
        defaultCall(apiCall, callback);
    }
}
