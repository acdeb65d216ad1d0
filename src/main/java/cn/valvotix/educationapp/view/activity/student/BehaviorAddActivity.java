/*
 * Lets a user submit a behavior evaluation for one student, bound to BehaviorAddVM. The student id
 * must arrive as EXTRA_STRING_ID, or the screen toasts an error and closes. The save menu item
 * asks the view model to save. Images picked from the gallery or taken with the camera come back
 * through onActivityResult, where the file is shown in imgAdd and handed to the view model for
 * upload.
 */
package cn.valvotix.educationapp.view.activity.student;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityBehaviorAddBinding;
import cn.valvotix.educationapp.utils.FileUtils;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.student.BehaviorAddVM;

import com.mazouri.tools.string.StringTool;
import com.squareup.picasso.Picasso;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;

/**
 * 申请行为评价界面
 */
public class BehaviorAddActivity extends BaseDBActivity<ActivityBehaviorAddBinding, BehaviorAddVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_behavior_add , new BehaviorAddVM(this) , true);
        String studenId = getIntent().getStringExtra("EXTRA_STRING_ID");
        if(StringTool.instance().isEmpty(studenId)){
            RxToast.error("获取学生信息错误");
            finish();
            return;
        }

        // The view model needs this id before saveBehavior can be used from the menu.
        viewModel.setStudenId(studenId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.behavior_save , menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_save){
            viewModel.saveBehavior();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, and results other than RESULT_OK are dropped without
        // touching the image.
        switch (requestCode){
            // data.getData() is read only after RESULT_OK.
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://从图库获取图片请求
                if(resultCode == Activity.RESULT_OK){
                    // A null path becomes a null File rather than reaching the File constructor,
                    // which would throw; the same null is still passed to uploadImage.
                    String uri = FileUtils.getFileFromUri(BehaviorAddActivity.this , data.getData());
                    Picasso.with(BehaviorAddActivity.this).load(uri == null ? null : new File(uri)).into(mBinding.imgAdd);
                    viewModel.uploadImage(uri);
                }
                break;
            // The photo URI is read from RxPhotoTool.imageUriFromCamera, not from data.
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://拍照获取图片请求
                if(resultCode == Activity.RESULT_OK){
                    String uri = FileUtils.getFileFromUri(BehaviorAddActivity.this , RxPhotoTool.imageUriFromCamera);
                    Picasso.with(BehaviorAddActivity.this).load(uri == null ? null : new File(uri)).into(mBinding.imgAdd);
                    viewModel.uploadImage(uri);
                }
                break;
        }
    }
}
