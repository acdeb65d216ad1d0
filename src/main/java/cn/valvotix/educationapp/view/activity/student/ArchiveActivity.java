/*
 * Shows the growth archive screen bound to ArchiveVM; onCreate binds the layout and then asks the
 * view model to load its data with the argument 1.
 */
package cn.valvotix.educationapp.view.activity.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityArchiveBinding;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.student.ArchiveVM;

/**
 * 成长档案界面
 */
public class ArchiveActivity extends BaseDBActivity<ActivityArchiveBinding, ArchiveVM> {

    public static void open(Context context){
        context.startActivity(new Intent(context,ArchiveActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindLayout(R.layout.activity_archive , new ArchiveVM(this) , true);

        // Called after bindLayout, which is handed the view model that this line then uses.
        viewModel.refreshData(1);

    }
}
