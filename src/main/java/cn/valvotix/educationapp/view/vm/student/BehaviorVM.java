/*
 * Backs a searchable, swipe-refreshable student list for one class. The constructor takes the
 * class id and name from GlobalInfo, builds the adapter and opens BehaviorDetailActivity for a
 * tapped student. refreshData fetches students for the current classId and searchKey and swaps the
 * adapter's data. Picking another class in onClassClick and pressing the keyboard's search action
 * both rerun refreshData with page 1, so classId and searchKey are the state shared between the
 * view and each request.
 */
package cn.valvotix.educationapp.view.vm.student;

import android.content.Intent;
import android.databinding.Bindable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.adapter.BehaviorRecordAdapter;
import cn.valvotix.educationapp.api.event.HttpEvent;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.ClassEntity;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.utils.ViewUtils;
import cn.valvotix.educationapp.view.activity.student.BehaviorActivity;
import cn.valvotix.educationapp.view.activity.student.BehaviorDetailActivity;
import cn.valvotix.educationapp.view.base.BaseSwipListVM;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;

import jiguang.chat.pickerimage.utils.StringUtil;

public class BehaviorVM extends BaseSwipListVM<BehaviorRecordAdapter> implements TextView.OnEditorActionListener{
    private String searchKey;//搜索关键词
    private String className;//班级显示名
    private String classId;//班级id
    private BehaviorActivity activity;

    public BehaviorVM(BehaviorActivity activity) {
        super(activity);
        this.activity = activity;
        //获取用户班级id
        this.classId = GlobalInfo.getClazzId();
        // An empty class id shows an error and asks the activity to finish, but the constructor
        // does not return, so the class name, adapter and click listener below are still set up.
        if (StringTool.instance().isEmpty(classId)){
            RxToast.error("获取用户信息失败");
            this.activity.finish();
        }
        setClassName(GlobalInfo.getClazzName());
        adapter = new BehaviorRecordAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null row or a student with an empty id shows an error instead of opening the
                // detail screen; otherwise the whole student object is handed to
                // BehaviorDetailActivity.
                StudentInfoEntity item = BehaviorVM.this.adapter.getItem(position);
                if (item != null && !StringUtil.isEmpty(item.getId())){
                    Intent intent = new Intent(BehaviorVM.this.activity, BehaviorDetailActivity.class);
                    //传递学生
                    intent.putExtra("EXTRA_OBJECT",item);
                    BehaviorVM.this.activity.startActivity(intent);
                }else{
                    RxToast.error("获取学生信息失败");
                }
            }
        });
    }

    /**
     * The page argument is not forwarded: each call asks for the whole list for classId filtered
     * by searchKey, and the reply replaces the adapter's data rather than appending to it.
     */
    @Override
    public void refreshData(int page) {
        //获取学生列表
        ServiceInjection.getStudentService().getStudentList(classId, searchKey,
                new LoadingReqCallback<ArrayList<StudentInfoEntity>>(activity,true){
                    @Override
                    public void onNetResp(ArrayList<StudentInfoEntity> studentInfoEntities) {
                        super.onNetResp(studentInfoEntities);
                        adapter.setNewData(studentInfoEntities);
                    }
                    @Override
                    public void onReqError(HttpEvent httpEvent) {
                        // The list is cleared before the base error handling runs, so a failed
                        // request never leaves the previous class's or keyword's students on
                        // screen.
                        adapter.setNewData(null);
                        super.onReqError(httpEvent);
                    }
                });
    }

    @Bindable
    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        notifyPropertyChanged(BR.searchKey);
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
     * A class picked in the dialog replaces both the shown name and classId, then reloads page 1;
     * a null choice is ignored and nothing is reloaded.
     */
    public void onClassClick(View view){
        ViewUtils.onClassSelectClick(activity,new ViewUtils.OnClassSelect() {
            @Override
            public void onSelect(ClassEntity classEntity) {

                if (classEntity != null){
                    setClassName(classEntity.getName());
                    classId = classEntity.getId();
                    refreshData(1);
                }
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // searchKey is read when refreshData builds the request, so clearing it right after does
        // not affect the search already sent, but it does empty the bound search box. Returning
        // false leaves the action unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            //执行搜索
            refreshData(1);
            setSearchKey("");
            activity.hideKeyboard();
        }
        return false;
    }
}
