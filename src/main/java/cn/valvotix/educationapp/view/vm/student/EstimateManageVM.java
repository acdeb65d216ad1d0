/*
 * Backs the evaluation list for one class, with swipe refresh, a class picker, start and end date
 * pickers and a search box. The constructor seeds both dates with today, takes the class name and
 * id from GlobalInfo, and opens EstimateDetailActivity for a tapped row. refreshData and search
 * both call getEvaluationList with classId alone and replace the adapter's data. Picking a class
 * or either date calls search, and the keyboard's search action calls refreshData. searchKey and
 * the two dates are held for the view but are not part of the request.
 */
package cn.valvotix.educationapp.view.vm.student;

import android.content.Intent;
import android.databinding.Bindable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.adapter.EstimateManageAdapter;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.ClassEntity;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.utils.ViewUtils;
import cn.valvotix.educationapp.view.activity.student.EstimateDetailActivity;
import cn.valvotix.educationapp.view.activity.student.EstimateManageActivity;
import cn.valvotix.educationapp.view.base.BaseSwipListVM;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;

public class EstimateManageVM extends BaseSwipListVM<EstimateManageAdapter> implements TextView.OnEditorActionListener {
    private EstimateManageActivity activity;

    private String searchKey;
    private String startDateSelected;
    private String endDateSelected;
    private String className;
    private String classId;

    public EstimateManageVM(EstimateManageActivity activity) {
        super(activity);
        this.activity = activity;

        // Finishing on an empty class id does not return, so the rest of the constructor still
        // runs and classId is set to that empty value.
        if (StringTool.instance().isEmpty(GlobalInfo.getClazzId())){
            RxToast.error("获取班级信息失败");
            this.activity.finish();
        }

        adapter = new EstimateManageAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(EstimateManageVM.this.activity, EstimateDetailActivity.class);
                // The tapped row is passed whole under EXTRA_OBJECT for the detail screen to read.
                intent.putExtra("EXTRA_OBJECT",(StudentInfoEntity) adapter.getItem(position));
                EstimateManageVM.this.activity.startActivity(intent);
            }
        });

        // Both dates start as today's date formatted as yyyy-MM-dd.
        setStartDateSelected(RxTimeTool.getCurrentDateTime("yyyy-MM-dd"));
        setEndDateSelected(RxTimeTool.getCurrentDateTime("yyyy-MM-dd"));
        setClassName(GlobalInfo.getClazzName());
        // classId is set after setClassName and is taken only from GlobalInfo here; setClassId and
        // onClassClick can replace it later.
        this.classId = GlobalInfo.getClazzId();
    }

    /**
     * The page argument is not forwarded, so each call reloads the whole list for classId. Only
     * onNetResp is overridden, so the adapter changes here only on a successful reply.
     */
    @Override
    public void refreshData(int page) {
        //获取学生列表
        ServiceInjection.getStudentService().getEvaluationList(classId,
                new LoadingReqCallback<ArrayList<StudentInfoEntity>>(activity,true){
                    @Override
                    public void onNetResp(ArrayList<StudentInfoEntity> studentInfoEntities) {
                        super.onNetResp(studentInfoEntities);
                        adapter.setNewData(studentInfoEntities);
                    }
                });
    }

    @Bindable
    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Unlike the other setters, this one sends no change notification, so a bound view keeps its
     * text until it re-reads the property.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Bindable
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        notifyPropertyChanged(BR.className);
    }

    /**
     * Changes the class used by the next request without updating className or reloading the list.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }

    @Bindable
    public String getStartDateSelected() {
        return startDateSelected;
    }

    public void setStartDateSelected(String startDateSelected) {
        this.startDateSelected = startDateSelected;
        notifyPropertyChanged(BR.startDateSelected);
    }

    @Bindable
    public String getEndDateSelected() {
        return endDateSelected;
    }

    public void setEndDateSelected(String endDateSelected) {
        this.endDateSelected = endDateSelected;
        notifyPropertyChanged(BR.endDateSelected);
    }

    /**
     * The picked string is stored as the start date, and then search reloads the list.
     */
    public void onStartDateClick(View view){
        ViewUtils.onDateSelectClick(activity,new ViewUtils.OnDateSelect() {
            @Override
            public void onSelect(String data) {
                setStartDateSelected(data);
                //请求页面数据更新
                search();
            }
        });
    }

    public void onEndDateClick(View view){
        ViewUtils.onDateSelectClick(activity,new ViewUtils.OnDateSelect() {
            @Override
            public void onSelect(String data) {
                setEndDateSelected(data);
                search();
            }
        });
    }

    /**
     * A null class is ignored; otherwise the name, classId and the list all change together.
     */
    public void onClassClick(View view){
        ViewUtils.onClassSelectClick(activity,new ViewUtils.OnClassSelect() {
            @Override
            public void onSelect(ClassEntity classEntity) {

                if (classEntity != null){
                    setClassName(classEntity.getName());
                    classId = classEntity.getId();
                    search();
                }
            }
        });
    }

    public String getClassId() {
        return classId;
    }

    /**
     * Sends the same request as refreshData, but on success it also sets loadingDuration 1500 on
     * the default builder of the inherited promptDialog before swapping in the new data.
     */
    public  void  search(){
            ServiceInjection.getStudentService().getEvaluationList(classId,
                    new LoadingReqCallback<ArrayList<StudentInfoEntity>>(activity,true){
                        @Override
                        public void onNetResp(ArrayList<StudentInfoEntity> studentInfoEntities) {
                            super.onNetResp(studentInfoEntities);
                            promptDialog.getDefaultBuilder().loadingDuration(1500);
                            adapter.setNewData(studentInfoEntities);
                        }
                    });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // refreshData runs before the search key is cleared; returning false leaves the action
        // unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            //执行搜索
            refreshData(1);
            setSearchKey("");
            activity.hideKeyboard();
        }
        return false;
    }
}
