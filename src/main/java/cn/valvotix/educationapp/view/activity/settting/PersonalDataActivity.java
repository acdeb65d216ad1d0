/*
 * Hosts the personal-data screen bound to PersonalDataVM and passes a picked photo to it.
 * onActivityResult turns the chosen image into a file path and hands it to the view model's
 * uploadImage.
 */
package cn.valvotix.educationapp.view.activity.settting;

import android.content.Intent;
import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.databinding.ActivityPersonalDataBinding;
import cn.valvotix.educationapp.utils.FileUtils;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.setting.PersonalDataVM;

import com.vondear.rxtool.RxPhotoTool;

/**
 * 个人资料：头像、姓名、地址
 */
public class PersonalDataActivity extends BaseDBActivity<ActivityPersonalDataBinding, PersonalDataVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_personal_data, new PersonalDataVM(this), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current photo as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
            viewModel.uploadImage(FileUtils.getFileFromUri(this, data.getData()));
        } else if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
            // The camera branch reads the Uri that RxPhotoTool stored for the shot, not the
            // returned intent.
            viewModel.uploadImage(FileUtils.getFileFromUri(this, RxPhotoTool.imageUriFromCamera));
        }
    }
}
