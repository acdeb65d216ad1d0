/*
 * Holds the editable name, address and photo of the current user for the personal-data screen,
 * starting from the stored user. uploadImage sends a picked file and, on success, only replaces
 * headerImage with the string the server returns. onSaveClick then sends name, photo and address
 * together. On success it writes them into the stored user and closes the activity, so a new photo
 * reaches the stored profile only once save succeeds.
 */
package cn.valvotix.educationapp.view.vm.setting;

import android.databinding.Bindable;
import android.view.View;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.UserEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.settting.PersonalDataActivity;
import cn.valvotix.educationapp.view.base.BaseVM;

import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;

/**
 * The account's name, address and photo; a new photo is uploaded first, then all three are saved.
 */
public class PersonalDataVM extends BaseVM {
    private PersonalDataActivity activity;
    private String nickName;
    private String address;
    private String headerImage;

    public PersonalDataVM(PersonalDataActivity activity) {
        this.activity = activity;
        UserEntity user = GlobalInfo.getCurrentUser();
        // With no stored user, all three fields start as null.
        if (user != null) {
            nickName = user.getRealName();
            address = user.getAddress();
            headerImage = user.getImage();
        }
    }

    public void onHeaderClick(View view) {
        new RxDialogChooseImage(activity, RxDialogChooseImage.LayoutType.TITLE).show();
    }

    public void uploadImage(String path) {
        // Rejects an empty path or a file that does not exist before any request is made.
        if (StringTool.instance().isEmpty(path) || !new File(path).exists()) {
            RxToast.error("上传图片不存在");
            return;
        }
        ServiceInjection.getUserService().uploadPhoto(new File(path), new LoadingReqCallback<String>(activity, "上传中", "上传失败：") {
            @Override
            public void onNetResp(String data) {
                super.onNetResp(data);
                setHeaderImage(data);
            }
        });
    }

    public void onSaveClick(View view) {
        // Only the name is required; the address and photo may be empty.
        if (StringTool.instance().isEmpty(nickName)) {
            RxToast.error("请输入姓名");
            return;
        }
        ServiceInjection.getUserService().updateUserInfo(nickName, headerImage, address, new LoadingReqCallback<String>(activity, "保存中", "保存失败：") {
            @Override
            public void onNetResp(String data) {
                super.onNetResp(data);
                UserEntity user = GlobalInfo.getCurrentUser();
                user.setRealName(nickName);
                user.setAddress(address);
                user.setImage(headerImage);
                // Re-saves under the current user type, so only these three fields change in what
                // is stored.
                GlobalInfo.setCurrentUser(user, GlobalInfo.getUserType());
                RxToast.success("保存成功");
                activity.finish();
            }
        });
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        // Each setter raises its BR id so the bound views re-read the new value.
        notifyPropertyChanged(BR.nickName);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
        notifyPropertyChanged(BR.headerImage);
    }
}
