/*
 * Holds one student for the evaluation detail screen and derives the displayed scores from it.
 * setStudent notifies the student and all three score properties, because the score getters
 * compute their values from student and have no setters of their own.
 */
package cn.valvotix.educationapp.view.vm.student;

import android.databinding.Bindable;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.view.activity.student.EstimateDetailActivity;
import cn.valvotix.educationapp.view.base.BaseVM;

import com.vondear.rxtool.RxDataTool;

public class EstimateDetailVM extends BaseVM {
    private EstimateDetailActivity activity;
    private StudentInfoEntity student;

    public EstimateDetailVM(EstimateDetailActivity activity) {
        this.activity = activity;
    }

    @Bindable
    public StudentInfoEntity getStudent() {
        return student;
    }

    public void setStudent(StudentInfoEntity student) {
        this.student = student;
        notifyPropertyChanged(BR.student);
        notifyPropertyChanged(BR.examScore);
        notifyPropertyChanged(BR.shsjScore);
        notifyPropertyChanged(BR.zhScore);
    }

    @Bindable
    public int getExamScore() {
        // Non-positive or missing scores show as 0; the cast drops any fraction, so 87.6 shows as
        // 87.
        if (student != null && student.getExamScore() > 0){
            return (int) student.getExamScore();
        }else return 0;
    }

    @Bindable
    public String getZhScore(){
        // Uses the student's formatted evaluation score text, falling back to "0" when there is no
        // student or that text is empty.
        if (student != null && !RxDataTool.isEmpty(student.getFormatEvaluationScore())) return student.getFormatEvaluationScore();
        else return "0";
    }

    @Bindable
    public int getShsjScore() {
        return 0;
    }
}
