/*
 * Loads the student's weekly timetable and exposes it to data binding as a map from slot key to
 * course. courseData, its class id, its load time and the night-row flag are static, so every
 * instance and every reopening of the screen share one cache. refreshCourseTable skips the network
 * while that cache is still valid; otherwise it refills the map and notifies both bound
 * properties. Views look up course names by key through getCourse.
 */
package cn.valvotix.educationapp.view.vm.student;

import android.databinding.Bindable;
import android.databinding.ObservableArrayMap;
import android.databinding.ObservableMap;
import android.view.View;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.CourseInfoEntity;
import cn.valvotix.educationapp.entity.CourseTableEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.student.CourseTableActivity;
import cn.valvotix.educationapp.view.base.BaseVM;

import java.util.ArrayList;
import java.util.Objects;

public class CourseTableVM extends BaseVM {

    private CourseTableActivity activity;
    private static ObservableMap<String, CourseInfoEntity> courseData = new ObservableArrayMap<>();
    private static long updateTime;
    private static String courseClazzId;

    public CourseTableVM(CourseTableActivity activity) {
        this.activity = activity;
    }

    public void refreshCourseTable(){
        // Refetches when the cache is empty, belongs to another class or is at least 12 hours old:
        // 12 * 3600 * 1000 = 43,200,000 ms, which still fits in an int.
        final String clazzId = GlobalInfo.getClazzId();
        if (courseData == null || courseData.size() <= 0 || !Objects.equals(clazzId, courseClazzId) || System.currentTimeMillis() - updateTime >= 12 * 3600 * 1000){
            //从服务端获取数据
            ServiceInjection.getStudentService().getClassTimeTable(new LoadingReqCallback<ArrayList<CourseTableEntity>>(activity,"读取中","读取失败：") {
                @Override
                public void onNetResp(ArrayList<CourseTableEntity> courseTableEntities) {
                    // An empty or null reply leaves the previous cache, its class, time stamp and
                    // night flag untouched.
                    if (courseTableEntities != null && courseTableEntities.size() > 0){
                        //处理数据
                        courseData.clear();
                        courseClazzId = clazzId;
                        // Reset before the loop so that the night row shows only if this reply
                        // contains an evening entry.
                        nightCourseVisible = View.GONE;
                        for (CourseTableEntity temp:courseTableEntities){
                            // The key joins day, time type and order with underscores, so day 2,
                            // time type 3, order 1 gives "2_3_1". Entries with no course are
                            // skipped, which leaves that slot empty.
                            String key = temp.getDay() + "_" + temp.getTimeType() + "_" + temp.getSorts();
                            if (temp.getCourse() != null){
                                courseData.put(key,temp.getCourse());
                                //如果包含夜晚课程
                                if ("3".equals(temp.getTimeType())){
                                    nightCourseVisible = View.VISIBLE;
                                }
                            }
                        }
                        updateTime = System.currentTimeMillis();
                        // Both notifications are sent only after the map is completely filled and
                        // the time stamp is set.
                        notifyPropertyChanged(BR.courseData);
                        notifyPropertyChanged(BR.nightCourseVisible);
                    }
                    super.onNetResp(courseTableEntities);
                }
            });
        }
    }

    //根据key返回课程对象
    public String getCourse(String key,ObservableMap<String, CourseInfoEntity> courseData){
        // Returns "" for an unknown key or a nameless course, so a slot always gets text and never
        // null.
        CourseInfoEntity courseInfoEntity = courseData.get(key);
        if (courseInfoEntity != null && courseInfoEntity.getName() != null){
            return  courseInfoEntity.getName();
        }else{
            return "";
        }
    }

    @Bindable
    public ObservableMap<String, CourseInfoEntity> getCourseData() {
        return courseData;
    }

    private static int nightCourseVisible = View.GONE;

    @Bindable
    public int getNightCourseVisible() {
        return nightCourseVisible;
    }


    @Bindable
    public String getClassName() {
        // Read from GlobalInfo on every call; this class sends no change notification for it.
        return GlobalInfo.getClazzName();
    }
}
