/*
 * Backs the student archive grid, starting on the class stored in GlobalInfo. It loads that
 * class's students through the student service into a three-column adapter and opens the detail
 * screen for a tapped student. The search box and the class picker both lead to refreshData, which
 * reads classId and searchKey at the moment it is called. Each must therefore be updated before
 * the reload is triggered.
 */
package cn.valvotix.educationapp.view.vm.student;

import android.content.Intent;
import android.databinding.Bindable;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.adapter.ArchiveAdapter;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.ClassEntity;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.utils.ViewUtils;
import cn.valvotix.educationapp.view.activity.student.ArchiveActivity;
import cn.valvotix.educationapp.view.activity.student.ArchiveDetailActivity;
import cn.valvotix.educationapp.view.base.BaseSwipListVM;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;

import jiguang.chat.pickerimage.utils.StringUtil;

/**
 * 学生档案界面VM
 */

public class ArchiveVM extends BaseSwipListVM<ArchiveAdapter> implements TextView.OnEditorActionListener {

    private ArchiveActivity activity;
    /**
     * Filter text sent with the list request; reset to empty after each submitted search.
     */
    private String searchKey;
    private String className;//班级名称
    private String classId;//班级id

    public ArchiveVM(ArchiveActivity activity) {
        super(activity);
        this.activity = activity;

        // No list can be requested without a class id, so an empty id shows an error toast and
        // finishes the screen.
        if (StringTool.instance().isEmpty(GlobalInfo.getClazzId())) { //班级信息获取失败
            RxToast.error("获取班级信息失败");
            activity.finish();
        }
        setClassName(GlobalInfo.getClazzName());
        classId = GlobalInfo.getClazzId();

        layoutManager = new GridLayoutManager(activity, 3);
        adapter = new ArchiveAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is used instead of the callback parameter to get a typed
                // StudentInfoEntity; a missing item or one without an id is rejected with a toast.
                StudentInfoEntity entity = ArchiveVM.this.adapter.getItem(position);
                if (entity == null || StringUtil.isEmpty(entity.getId())) {
                    RxToast.error("获取学生信息失败");
                    return;
                }
                Intent intent = new Intent(activity, ArchiveDetailActivity.class);
                // The whole entity travels to the detail screen under the EXTRA_OBJECT key.
                intent.putExtra("EXTRA_OBJECT", entity);
                activity.startActivity(intent);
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
     * requestTag is not read here; every call reloads the full list for the current classId and
     * searchKey.
     */
    @Override
    public void refreshData(int requestTag) {
        // The new list replaces the adapter data completely; a search key narrows it by name or
        // number.
        ServiceInjection.getStudentService().getStudentList(classId, searchKey, new LoadingReqCallback<ArrayList<StudentInfoEntity>>(activity, true) {
            @Override
            public void onNetResp(ArrayList<StudentInfoEntity> data) {
                super.onNetResp(data);
                adapter.setNewData(data);
            }
        });
    }

    /**
     * 软键盘搜索键：刷新列表并清空搜索框
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action triggers a reload. The request takes searchKey when
        // refreshData is called, so clearing the key afterwards does not change that request.
        // Returning false leaves the event unconsumed, so default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData(1);
            setSearchKey("");
            activity.hideKeyboard();
        }
        return false;
    }

    /**
     * 选择班级点击事件
     */
    public void onClassClick(View v) {
        ViewUtils.onClassSelectClick(activity, new ViewUtils.OnClassSelect() {
            @Override
            public void onSelect(ClassEntity entity) {
                // A picked class without an id is ignored and the previous class stays; otherwise
                // classId is switched before refreshData so the reload targets the new class.
                if (entity != null && !StringTool.instance().isEmpty(entity.getId())) {
                    setClassName(entity.getName());
                    classId = entity.getId();
                    refreshData(1);
                }
            }
        });
    }
}
