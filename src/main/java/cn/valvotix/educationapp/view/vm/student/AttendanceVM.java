/*
 * Holds the attendance summary for one class on one day. The class defaults to the one in
 * GlobalInfo and the date to today as yyyy-MM-dd. searchAttendance asks the student service for
 * the stats and stores the total and attended counts, and changing the class or the date reruns
 * it. Each summary tap opens the detail screen with an AttendanceSearchEntity carrying the current
 * class, the date and a checked flag.
 */
package cn.valvotix.educationapp.view.vm.student;

import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.AttendanceSearchEntity;
import cn.valvotix.educationapp.entity.ClassEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.utils.ViewUtils;
import cn.valvotix.educationapp.view.activity.student.AttendanceActivity;
import cn.valvotix.educationapp.view.activity.student.AttendanceDetailActivity;
import cn.valvotix.educationapp.view.base.BaseVM;

import com.alibaba.fastjson.JSONObject;
import com.mazouri.tools.Tools;
import com.mazouri.tools.string.StringTool;

/**
 * 学生出勤界面VM
 */

public class AttendanceVM extends BaseVM {
    private AttendanceActivity activity;
    private String className;
    private String classId;
    private String dateSelected;//所选择日期，yyyy-MM-dd格式
    private int studentCount;//根据班级有多少学生
    private int checkedCount;//已签到多少学生

    public AttendanceVM(AttendanceActivity activity) {
        this.activity = activity;
        className = GlobalInfo.getClazzName();
        classId = GlobalInfo.getClazzId();
        dateSelected = Tools.time().getNowTimeString("yyyy-MM-dd");
    }

    /**
     * 搜索出勤结果
     */
    public void searchAttendance() {
        // The stats arrive as a JSON string; an empty body or a null parse result shows an error
        // and leaves the previous counts untouched.
        ServiceInjection.getStudentService().getAttendaceStat(classId, dateSelected, new LoadingReqCallback<String>(activity, true) {
            @Override
            public void onNetResp(String data) {
                super.onNetResp(data);
                promptDialog.getDefaultBuilder().loadingDuration(1500);
                if (StringTool.instance().isEmpty(data)) {
                    promptDialog.showError("获取数据失败");
                    return;
                }
                JSONObject jsonObj = JSONObject.parseObject(data);
                if (jsonObj == null) {
                    promptDialog.showError("获取数据失败");
                    return;
                }
                //返回数据正常
                setStudentCount(jsonObj.getIntValue("total"));
                setCheckedCount(jsonObj.getIntValue("attendance"));
            }
        });
    }

    @Bindable
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        notifyPropertyChanged(BR.className);
    }

    @Bindable
    public String getDateSelected() {
        return dateSelected;
    }

    public void setDateSelected(String dateSelected) {
        this.dateSelected = dateSelected;
        notifyPropertyChanged(BR.dateSelected);
    }

    @Bindable
    public int getStudentCount() {
        // A zero total is reported as 1, so bound views never receive 0 for it; getUnCheckedCount
        // still reads the raw field, so with no data it gives 0 - 0 = 0.
        return studentCount == 0 ? 1 : studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
        notifyPropertyChanged(BR.studentCount);
    }

    @Bindable
    public int getCheckedCount() {
        return checkedCount;
    }

    public void setCheckedCount(int checkedCount) {
        this.checkedCount = checkedCount;
        notifyPropertyChanged(BR.checkedCount);
        // The unchecked count is derived from this value, so it is re-notified here as well.
        notifyPropertyChanged(BR.unCheckedCount);
    }

    @Bindable
    public int getUnCheckedCount() {
        return studentCount - checkedCount;
    }

    /**
     * 选择班级点击事件
     */
    public void onClassClick(View v) {
        ViewUtils.onClassSelectClick(activity, new ViewUtils.OnClassSelect() {
            @Override
            public void onSelect(ClassEntity entity) {
                // Only a null entity is rejected here; the new id is set before the stats are
                // requested again, so the request uses the picked class.
                if (entity != null) {
                    setClassName(entity.getName());
                    classId = entity.getId();
                    searchAttendance();
                }
            }
        });
    }

    /**
     * 选择日期点击事件
     */
    public void onDateClick(View v) {
        ViewUtils.onDateSelectClick(activity, new ViewUtils.OnDateSelect() {
            @Override
            public void onSelect(String dateStr) {
                // The picked date string is stored as given and sent directly as the stats request
                // date.
                setDateSelected(dateStr);
                searchAttendance();
            }
        });
    }

    /**
     * 已签到点击事件
     */
    public void onCheckedClick(View v) {
        // Both detail taps build the same search entity and differ only in the checked flag, which
        // is true here for the signed-in list.
        Intent intent = new Intent(activity, AttendanceDetailActivity.class);
        AttendanceSearchEntity entity = new AttendanceSearchEntity();
        entity.setClassId(classId);
        entity.setClassName(className);
        entity.setDateStr(dateSelected);
        entity.setChecked(true);
        intent.putExtra("EXTRA_OBJECT", entity);
        activity.startActivity(intent);
    }

    /**
     * 未签到点击事件
     */
    public void onUncheckedClick(View v) {
        Intent intent = new Intent(activity, AttendanceDetailActivity.class);
        AttendanceSearchEntity entity = new AttendanceSearchEntity();
        entity.setClassId(classId);
        entity.setClassName(className);
        entity.setDateStr(dateSelected);
        entity.setChecked(false);
        intent.putExtra("EXTRA_OBJECT", entity);
        activity.startActivity(intent);
    }
}
