/*
 * Collects one conduct record for a student and submits it. The rule is picked from a bottom sheet
 * filled from a list cached in a static field, and an image can be uploaded to obtain its URL.
 * saveBehavior validates the form, calls addConduct and closes the screen on success. setStudenId
 * is the only way the student id gets set, so it must be called before saving.
 */
package cn.valvotix.educationapp.view.vm.student;

import android.databinding.Bindable;
import android.view.View;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.BehaviorTypeEntity;
import cn.valvotix.educationapp.entity.UserEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.student.BehaviorAddActivity;
import cn.valvotix.educationapp.view.base.BaseVM;

import com.mazouri.tools.string.StringTool;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 添加操行评定
 */

public class BehaviorAddVM extends BaseVM {
    private BehaviorAddActivity activity;

    /**
     * The field is static, so a loaded rule list is shared by every instance; it is fetched only
     * while it is null or empty.
     */
    private static List<BehaviorTypeEntity> typeList = new ArrayList<>();//评定项目

    private String studenId;
    private String imgUrl;//图片链接
    private String proType;//评定项目名称
    private String proTypeId;//评定项目id
    private String score;//评定项目得分
    private String time;//评定日期
    private String discribe;//备注

    public BehaviorAddVM(BehaviorAddActivity activity) {
        this.activity = activity;

        time = RxTimeTool.getCurrentDateTime("yyyy-MM-dd");
    }

    /**
     * 保存点击事件
     */
    public void saveBehavior() {
        // A new dialog per call shows validation errors. The checks run in the order rule, date,
        // teacher, and the first failure stops the save.
        final PromptDialog promptDialog = new PromptDialog(activity);

        if (StringTool.instance().isEmpty(proTypeId)) {
            promptDialog.getDefaultBuilder().loadingDuration(1500);
            promptDialog.showError("请选择操行评定项目");
            return;
        }

        if (StringTool.instance().isEmpty(time)) {
            promptDialog.getDefaultBuilder().loadingDuration(1500);
            promptDialog.showError("请选择时间");
            return;
        }

        // The teacher id comes from the logged-in user, not from the form.
        UserEntity myInfo = GlobalInfo.getCurrentUser();
        if (myInfo == null || StringTool.instance().isEmpty(myInfo.getId())) {
            promptDialog.getDefaultBuilder().loadingDuration(1500);
            promptDialog.showError("获取老师信息失败");
            return;
        }

        ServiceInjection.getStudentService().addConduct(studenId, proTypeId, myInfo.getId(),
                imgUrl, discribe, new LoadingReqCallback<String>(activity, "保存中", "保存失败：") {
                    @Override
                    public void onNetResp(String data) {
                        super.onNetResp(data);
                        // Only a successful response closes the screen, so a failed save leaves
                        // the entered values in place.
                        activity.finish();
                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadImage(String imgPath) {
        // The path is checked first for emptiness and then for an existing file, so no upload
        // starts for a missing image.
        if (StringTool.instance().isEmpty(imgPath)) {
            RxToast.error("上传图片路径不存在");
            return;
        }

        File imgFile = new File(imgPath);
        if (!imgFile.exists()) {
            RxToast.error("上传图片不存在");
            return;
        }

        ServiceInjection.getUserService().uploadPhoto(imgFile, new LoadingReqCallback<String>(activity,
                "上传中", "上传失败：") {
            @Override
            public void onNetResp(String data) {
                super.onNetResp(data);
                // The response body is taken as the image URL; an empty body keeps the previous
                // imgUrl and shows a toast.
                if (!StringTool.instance().isEmpty(data))
                    setImgUrl(data);
                else
                    RxToast.error("上传图片失败");
            }
        });
    }

    /**
     * 图片点击事件
     */
    public void onImgClick(View v) {
        // Only the chooser dialog is shown here; nothing in this method calls uploadImage.
        final RxDialogChooseImage dialog = new RxDialogChooseImage(activity, RxDialogChooseImage.LayoutType.TITLE);
        dialog.show();
    }

    /**
     * 评定项目点击事件
     */
    public void onProTypeClick(View v) {
        // A null or empty cache triggers a fetch; a null response leaves the cache as it was and
        // shows an error instead of the sheet.
        if (typeList == null || typeList.size() == 0) {
            ServiceInjection.getStudentService().getConductRuleList(new LoadingReqCallback<ArrayList<BehaviorTypeEntity>>(activity, true) {
                @Override
                public void onNetResp(ArrayList<BehaviorTypeEntity> data) {
                    super.onNetResp(data);
                    if (data != null) {
                        typeList = data;
                        showClassSheet();
                    } else {
                        promptDialog.showError("没有可用评定项目数据");
                    }
                }
            });
        } else
            showClassSheet();
    }

    /**
     * 底部弹窗展示评定项目供选择
     */
    private void showClassSheet() {
        if (typeList == null || typeList.size() == 0)
            return;
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(activity, false);
        builder.setTitle("选择评定项目");
        // Items are added in list order, so the position passed to the click listener indexes the
        // same entry in typeList, and each item's tag is the rule id.
        for (int i = 0; i < typeList.size(); i++) {
            BehaviorTypeEntity entity = typeList.get(i);
            builder.addItem(entity.getName(), entity.getId());
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // Entries without an id are ignored. Otherwise the rule's id, name and score fill
                // the form, with the score converted to its string form.
                BehaviorTypeEntity entity = typeList.get(position);
                if (entity != null && !StringTool.instance().isEmpty(entity.getId())) {
                    proTypeId = entity.getId();
                    setProType(entity.getName());
                    setScore(String.valueOf(entity.getScore()));
                }
            }
        }).build().show();
    }

    @Bindable
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
        if(RxDataTool.stringToInt(score) > 100){

        }else if(RxDataTool.stringToInt(score) < 0){

        }
        notifyPropertyChanged(BR.score);
    }

    @Bindable
    public String getProType() {
        return proType;
    }

    public void setProType(String proType) {
        this.proType = proType;
        notifyPropertyChanged(BR.proType);
    }

    /**
     * A plain setter without a binding notification; the id is only read by saveBehavior.
     */
    public void setStudenId(String studenId) {
        this.studenId = studenId;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    /**
     * 评定日期点击事件，暂无操作
     */
    public void onTimeClick(View view) {
    }

    @Bindable
    public String getDiscribe() {
        return discribe;
    }

    public void setDiscribe(String discribe) {
        this.discribe = discribe;
        notifyPropertyChanged(BR.discribe);
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(BR.imgUrl);
    }
}
