/*
 * Provides lazily created, app-wide instances of the service classes. Each getter builds its
 * service on the first call and returns the same object afterwards, so all callers share its
 * state. MemberService and QuestionnaireService are backed by impl classes; the forum, student and
 * user services are concrete classes created directly.
 */
package cn.valvotix.educationapp.service;

import cn.valvotix.educationapp.service.impl.MemberServiceImpl;
import cn.valvotix.educationapp.service.impl.QuestionnaireServiceImpl;

/**
 * 提供相关所需数据列表的Service实现
 */

public final class ServiceInjection {


    /**
     * The fields stay null until the matching getter first runs, and nothing else in this class
     * assigns them.
     */
    private static MemberService memberService;
    private static QuestionnaireService questionnaireService;
    private static ForumService forumService;
    private static StudentService studentService;
    private static UserService userService;

    /**
     * 消息列表数据接口实现
     */
    public static MemberService getMemberService() {
        // The null check makes the first call the one that builds the service; once a field is
        // set, it is not replaced.
        if (memberService == null) {
            memberService = new MemberServiceImpl();
        }
        return memberService;
    }

    /**
     * 问卷列表数据接口实现
     */
    public static QuestionnaireService getQuestionnaireService() {
        if (questionnaireService == null) {
            questionnaireService = new QuestionnaireServiceImpl();
        }
        return questionnaireService;
    }

    /**
     * 交流列表数据接口实现
     */
    public static ForumService getForumService() {
        if (forumService == null) {
            forumService = new ForumService();
        }
        return forumService;
    }

    /**
     * 获取学生列表数据
     */
    public static StudentService getStudentService() {
        if (studentService == null) {
            studentService = new StudentService();
        }
        return studentService;
    }

    /**
     * 获取用户数据
     */
    public static UserService getUserService() {
        if (userService == null) {
            userService = new UserService();
        }
        return userService;
    }
}
