/*
 * Keeps the signed-in user, their type and a login flag in static fields. The user is persisted as
 * JSON and the type as a string in a shared-preference cache reached through GlobalApp.instatnce,
 * and both are reloaded lazily when the in-memory value is absent. Two indexes select the current
 * class for a teacher or the current child for a parent. getClazz and getStudent clamp these
 * indexes to the list, changeCurrent cycles them, and the id and name getters choose the class or
 * the student path by isTeacher.
 */
package cn.valvotix.educationapp.global;

import cn.valvotix.educationapp.constant.Constants;
import cn.valvotix.educationapp.entity.ClassEntity;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.entity.UserEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxSPTool;

import java.util.List;

/**
 * 全局信息存放
 */
public class GlobalInfo {
    private static final String SPKEY_USER = "SPKEY_USER";
    private static final String SPKEY_USERTYPE = "SPKEY_USERTYPE";
    private static UserEntity currentUser;
    private static String UserType = "";
    private static boolean isLogin;
    public static UserEntity getCurrentUser() {
        // The user is loaded from the cache only while the field is null; after that the in-memory
        // user is returned.
        if (currentUser == null) {
            currentUser = JSON.parseObject(RxSPTool.
                    readJSONCache(GlobalApp.instatnce, SPKEY_USER ),UserEntity.class);
        }
        return currentUser;
    }
    public static List<ClassEntity> getClassList(){
       return getCurrentUser() == null || getCurrentUser().getClazzList() == null ? null: getCurrentUser().getClazzList();
    }
    public static List<StudentInfoEntity> getStudentList(){
        return getCurrentUser() == null || getCurrentUser().getStudentList() == null ? null: getCurrentUser().getStudentList();
    }
    /**
     * Writes memory and cache together; a null user stores an empty string under the user key.
     */
    public static void setCurrentUser(UserEntity user, @Constants.UserType String userType) {
        currentUser = user;
        if(currentUser == null){
            RxSPTool.putJSONCache(GlobalApp.instatnce, SPKEY_USER, "");

        }else{
            String text = JSONObject.toJSONString(currentUser);
            RxSPTool.putJSONCache(GlobalApp.instatnce, SPKEY_USER, text);
        }
        UserType= userType;
        RxSPTool.putJSONCache(GlobalApp.instatnce, SPKEY_USERTYPE, userType);
    }
    public static String getUserType() {
        // Falls back to the cache whenever the in-memory type is empty, as it is after logOut.
        if(RxDataTool.isEmpty(UserType)){
            UserType = RxSPTool.readJSONCache(GlobalApp.instatnce, SPKEY_USERTYPE);
        }
        return UserType;
    }
    public static boolean isTeacher( ){
        return Constants.USER_TYPE_TEACHER.equals(getUserType());
    }
    private static int clazzIndex = 0; // 老师可能有多个班级
    private static int studentIndex = 0; // 家长可能有多个孩子

    public static ClassEntity getClazz( ) {
        if(getCurrentUser().getClazzList()== null){
            return null;
        }
        // Clamps a stale index to the last element. With two classes and clazzIndex 3, the index
        // becomes 1 and the second class is returned, while an empty list returns null. The method
        // expects getCurrentUser to return a user.
        if(clazzIndex >= getCurrentUser().getClazzList().size()){
            if(getCurrentUser().getClazzList().size()==0){
                return null;
            }
            clazzIndex = getCurrentUser().getClazzList().size()-1;
        }
        return getCurrentUser().getClazzList().get(clazzIndex);
    }
    public static StudentInfoEntity getStudent() {
        if(getCurrentUser().getStudentList()== null){
            return null;
        }
        if(studentIndex >= getCurrentUser().getStudentList().size()){
            if(getCurrentUser().getStudentList().size()==0){
                return null;
            }
            studentIndex = getCurrentUser().getStudentList().size()-1;
        }
        return getCurrentUser().getStudentList().get(studentIndex);
    }
    public static String getClazzId(){
        // Teachers get the selected class's id and other users get the selected student's org id;
        // the result is null when there is no selection.
        return isTeacher() ? getClazz() ==null ? null : getClazz().getId() : getStudent()==null? null : getStudent().getOrgId() ;
    }
    public static String getClazzName(){
        return isTeacher() ? getClazz() ==null ? null : getClazz().getName() : getStudent()==null? null : getStudent().getOrgName() ;
    }
    public static String getSchoolId(){
        // For a teacher, the school id is the user's own org id.
        return isTeacher() ? getCurrentUser().getOrgId()  : getStudent() ==null ? null: getStudent().getSchoolId();
    }
    // 登出
    public static void logOut(){
        currentUser = null;
        RxSPTool.putJSONCache(GlobalApp.instatnce, SPKEY_USER, "");
        UserType= "";
        // The login flag is cleared here and set only through setIsLogin.
        isLogin = false;
    }
    // 切换班级或者学生
    public static void changeCurrent(){
        if(isTeacher()){
            if(getCurrentUser().getClazzList()== null){
                return;
            }
            // Advances to the next entry and wraps back to 0, so with three students the index
            // runs 0, 1, 2, 0. A null list leaves the index unchanged.
            if(getCurrentUser().getClazzList().size() > clazzIndex + 1){
                clazzIndex = clazzIndex +1;
            }else {
                clazzIndex = 0;
            }
        }else{
            if(getCurrentUser().getStudentList()== null){
                return;
            }
            if(getCurrentUser().getStudentList().size() > studentIndex + 1){
                studentIndex = studentIndex +1;
            }else {
                studentIndex = 0;
            }
        }
    }

    public static boolean isLogin() {
        return isLogin;
    }

    public static void setIsLogin(boolean isLogin) {
        GlobalInfo.isLogin = isLogin;
    }
}
