/*
 * Holds one student's detail record for data binding. refreshInfo fetches the record by id through
 * the student service with a loading callback, and setStudentInfo stores it. The age, sex and
 * birthday getters derive display strings from the record, and each returns an empty string while
 * no record is loaded.
 */
package cn.valvotix.educationapp.view.vm.student;

import android.databinding.Bindable;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.utils.FormatUtils;
import cn.valvotix.educationapp.view.activity.student.ArchiveDetailActivity;
import cn.valvotix.educationapp.view.base.BaseVM;

import com.mazouri.tools.string.StringTool;

/**
 * 学生档案详情界面VM
 */

public class ArchiveDetailVM extends BaseVM {
    private ArchiveDetailActivity activity;
    private StudentInfoEntity studentInfo;

    public ArchiveDetailVM(ArchiveDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取学生详细信息
     */
    public void refreshInfo(String stuId) {
        ServiceInjection.getStudentService().getStudentDetail(stuId, new LoadingReqCallback<StudentInfoEntity>(activity, true) {
            @Override
            public void onNetResp(StudentInfoEntity data) {
                super.onNetResp(data);
                setStudentInfo(data);
            }
        });
    }

    @Bindable
    public StudentInfoEntity getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(StudentInfoEntity studentInfo) {
        this.studentInfo = studentInfo;
        // Age, sex and birthday are computed from the record rather than stored, so each must be
        // re-notified here or bound views keep showing the old values.
        notifyPropertyChanged(BR.studentInfo);
        notifyPropertyChanged(BR.age);
        notifyPropertyChanged(BR.sex);
        notifyPropertyChanged(BR.birthday);
    }

    @Bindable
    public String getAge() {
        if (studentInfo == null)
            return "";
        return FormatUtils.getAgeStr(studentInfo.getBirthday());
    }

    @Bindable
    public String getSex() {
        if (studentInfo == null) {
            return "";
        }
        // Any sex value other than the string 1, including null, is shown as 女.
        return "1".equals(studentInfo.getSex()) ? "男" : "女";
    }

    @Bindable
    public String getBirthday() {
        if (studentInfo == null || StringTool.instance().isEmpty(studentInfo.getBirthday()))
            return "";
        // Only the first 10 characters are kept, the length of a yyyy-MM-dd date; a 19-character
        // value with a time part is cut to its date, while values of 10 characters or fewer pass
        // through whole.
        if (studentInfo.getBirthday().length() <= 10)
            return studentInfo.getBirthday();
        return studentInfo.getBirthday().substring(0, 10);
    }
}
