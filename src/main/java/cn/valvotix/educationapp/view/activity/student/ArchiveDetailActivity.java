/*
 * Shows one student's archive details through ArchiveDetailVM. The student is taken from the
 * launching Intent: a non-empty id under EXTRA_STRING_ID makes the view model fetch the info,
 * otherwise a serialized StudentInfoEntity under EXTRA_OBJECT is handed over directly. If neither
 * gives a non-empty id, the screen shows an error toast and closes. The action_detail menu item
 * passes the view model's current student on to BehaviorDetailActivity.
 */
package cn.valvotix.educationapp.view.activity.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityArchiveDetailBinding;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.student.ArchiveDetailVM;

import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.view.RxToast;

public class ArchiveDetailActivity extends BaseDBActivity<ActivityArchiveDetailBinding, ArchiveDetailVM> {

    private String studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindLayout(R.layout.activity_archive_detail , new ArchiveDetailVM(this) , true);
        studentId = getIntent().getStringExtra("EXTRA_STRING_ID");

        // The id extra wins; the object extra is read only when the id is null or empty.
        if(StringTool.instance().isEmpty(studentId)){
            StudentInfoEntity entity = (StudentInfoEntity) getIntent().getSerializableExtra("EXTRA_OBJECT");
            if(entity == null || StringTool.instance().isEmpty(entity.getId())){
                RxToast.error("获取学生信息错误");
                finish();
                return;
            }
            viewModel.setStudentInfo(entity);
        }else{
            viewModel.refreshInfo(studentId);
        }

    }

    public static void open(Context context){
        context.startActivity(new Intent(context, ArchiveDetailActivity.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.archive_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_detail){
            Intent intent = new Intent(ArchiveDetailActivity.this , BehaviorDetailActivity.class);
            // Sends whatever student the view model holds at tap time, whether it was passed in or
            // fetched by refreshInfo.
            intent.putExtra("EXTRA_OBJECT" , viewModel.getStudentInfo());
            startActivity(intent);
        }

        // Every item, action_detail included, still falls through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }
}
