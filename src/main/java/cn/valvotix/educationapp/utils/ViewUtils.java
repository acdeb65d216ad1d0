/*
 * View helpers for activities: they set and read TextView text by id, load images with Picasso,
 * and show bottom-sheet or wheel pickers for class, date, subject and student. The class and
 * subject lists are fetched through ServiceInjection services and cached in static fields for the
 * life of the process. Later picks reuse those cached lists without a new request, while the
 * student list is read from GlobalInfo on every call. Each picker reports the choice through a
 * small listener interface declared at the end.
 */
package cn.valvotix.educationapp.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.constant.UrlConsts;
import cn.valvotix.educationapp.entity.ClassEntity;
import cn.valvotix.educationapp.entity.ClassItemEntity;
import cn.valvotix.educationapp.entity.CourseInfoEntity;
import cn.valvotix.educationapp.entity.StudentInfoEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;

import com.mazouri.tools.string.StringTool;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.squareup.picasso.Picasso;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogWheelYearMonthDay;

import java.util.ArrayList;
import java.util.List;

public class ViewUtils {
    /**
     * This overload sets null text as well, whereas the Activity overload skips null text and
     * leaves the current text in place.
     */
    public static void setTextViewText(@NonNull View parent, @IdRes int id, String text) {
        TextView textView = parent.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }
    public static void setTextViewText(@NonNull Activity activity, @IdRes int id, String text) {
        TextView textView = activity.findViewById(id);
        if (textView != null && text  != null) {
            textView.setText(text);
        }
    }

    /**
     * Returns an empty string when the view is not found or has no text, never null.
     */
    public static String getTextViewStr(@NonNull Activity activity, @IdRes int id) {
        TextView textView = activity.findViewById(id);
        if (textView != null) {
            return textView.getText() != null ? textView.getText().toString() : "";
        }
        return "";
    }
    public static String getTextViewStr(@NonNull TextView textView) {
        if (textView != null) {
            return textView.getText() != null ? textView.getText().toString() : "";
        }
        return "";
    }



    /**
     * The context comes from the ImageView itself, so ivImg must be non-null here even though the
     * other overload checks for null.
     */
    public static void loadImage(ImageView ivImg,String imgUrl){
        loadImage(ivImg.getContext(),imgUrl,ivImg);
    }

    public static void loadImage(Context context, String imgUrl, ImageView ivImg) {
        if (StringTool.instance().isEmpty(imgUrl)) {
            return;
        }
        if (ivImg == null) {
            return;
        }
        // Any URL not starting with "http" (which also covers https) is treated as a relative file
        // path and expanded by UrlConsts.getMyFileUrl.
        if (!imgUrl.startsWith("http")) {
            imgUrl = UrlConsts.getMyFileUrl(imgUrl);
        }
        Picasso.with(context).load(imgUrl).into(ivImg);
    }

    /**
     * Filled by onClassSelectClick and shared by every activity that uses the class picker.
     */
    private static List<ClassItemEntity> classList;
    private static List<CourseInfoEntity> sujectList;

    public static void onClassSelectClick(Activity activity, OnClassSelect listener){
        // The list is fetched again when it is null or empty, and fetching requires a current user
        // id.
        if (classList == null || classList.size() == 0){
            if (GlobalInfo.getCurrentUser() == null || StringTool.instance().isEmpty(GlobalInfo.getCurrentUser().getId())){
                RxToast.error("获取用户信息失败");
                return;
            }
            ServiceInjection.getMemberService().getSchoolUserOrg(GlobalInfo.getCurrentUser().getId(),
                    new LoadingReqCallback<ArrayList<ClassItemEntity>>(activity, true) {
                        @Override
                        public void onNetResp(ArrayList<ClassItemEntity> data) {
                            super.onNetResp(data);
                            if (data != null){
                                // A non-null but empty response is still cached and shown as an
                                // empty sheet; the next click fetches again because the size is 0.
                                classList = data;
                                showClassSheet(activity, listener);
                            }else {
                                promptDialog.showError("没有可用班级数据");
                            }
                        }
                    });
        }else {
            showClassSheet(activity, listener);
        }
    }

    private static void showClassSheet(Activity activity, OnClassSelect listener){
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(activity, false);
        builder.setTitle("选择班级");
        // Items are added in list order, so a clicked position indexes straight back into
        // classList. Each item is labelled with the org name and tagged with the org id.
        for (int i = 0; i < classList.size(); i++){
            ClassEntity clz = classList.get(i).getOrg();
            builder.addItem(clz.getName(), clz.getId());
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                if (listener != null){
                    listener.onSelect(classList.get(position).getOrg());
                }
            }
        }).build().show();
    }

    public static void onDateSelectClick(Activity activity, OnDateSelect listener){
        RxDialogWheelYearMonthDay dialog = new RxDialogWheelYearMonthDay(activity);
        // The day checkbox is hidden. The button roles are swapped: the dialog's sure view is
        // relabelled 取消 and cancels, while its cancel view is relabelled 确认 and confirms.
        dialog.getCheckBoxDay().setVisibility(View.INVISIBLE);
        dialog.getSureView().setText("取消");
        dialog.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.getCancleView().setText("确认");
        dialog.getCancleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // The selected parts are joined with hyphens exactly as the getters return
                    // them; no padding is added here.
                    listener.onSelect(dialog.getSelectorYear() + "-" + dialog.getSelectorMonth() + "-" + dialog.getSelectorDay());
                }
                dialog.cancel();
            }
        });
        dialog.show();
    }

    public static void onSubjectSelectClick(Activity activity, OnSubjectSelect listener){
        // Only null triggers a fetch, so an empty list once cached is never fetched again.
        if (sujectList == null){
            ServiceInjection.getStudentService().getCodeList(
                    new LoadingReqCallback<ArrayList<CourseInfoEntity>>(activity, true) {
                        @Override
                        public void onNetResp(ArrayList<CourseInfoEntity> data) {
                            super.onNetResp(data);
                            if (data != null){
                                sujectList = data;
                                // A placeholder labelled 所有科目 with no id set is inserted at index
                                // 0 of the cached list itself. Sheet positions therefore still
                                // match sujectList indices.
                                CourseInfoEntity entity = new CourseInfoEntity();
                                entity.setName("所有科目");
                                sujectList.add(0, entity);
                                showSubjectSheet(activity, listener);
                            }else {
                                promptDialog.showError("没有可用科目数据");
                            }
                        }
                    });
        }else {
            showSubjectSheet(activity, listener);
        }
    }

    private static void showSubjectSheet(Activity activity, OnSubjectSelect listener){
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(activity, false);
        for (int i = 0; i < sujectList.size(); i++){
            CourseInfoEntity entity = sujectList.get(i);
            builder.addItem(entity.getName(), entity.getId());
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                if (listener != null){
                    // A tag equal to "all" is reported as null. Any other item, including the
                    // placeholder if its id differs, is passed as the entity at that position.
                    if (tag != null && "all".equals(tag)){
                        listener.onSelect(null);
                    }else {
                        listener.onSelect(sujectList.get(position));
                    }
                }
            }
        }).build().show();
    }

    public static void showStudentSheet(Activity activity, OnStudentSelect listener){
        // Read fresh on each call and captured by the click listener, so positions match the list
        // as it stood when the sheet was built.
        final List<StudentInfoEntity> studentList = GlobalInfo.getStudentList();
        if (studentList != null && studentList.size() != 0){
            QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(activity, false);
            for (int i = 0; i < studentList.size(); i++){
                StudentInfoEntity entity = studentList.get(i);
                builder.addItem(entity.getName(), entity.getId());
            }
            builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                @Override
                public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                    dialog.dismiss();
                    if (listener != null){
                        // Same convention as the subject sheet: a tag of "all" is reported as
                        // null.
                        if (tag != null && "all".equals(tag)){
                            listener.onSelect(null);
                        }else {
                            listener.onSelect(studentList.get(position));
                        }
                    }
                }
            }).build().show();
        }else {
            // With no students, only a warning toast is shown and no sheet opens.
            RxToast.warning("没有可选学生");
        }
    }




    /** 时间选择器接口 */
    public interface OnDateSelect {
        /**
         * Receives the hyphen-joined year, month and day from the wheel dialog.
         */
        void onSelect(String dateStr);
    }

    /** 班级选择器接口 */
    public interface OnClassSelect{
        /**
         * Receives the org entity from each ClassItemEntity, not the item wrapper.
         */
        void onSelect(ClassEntity classEntity);
    }
    public interface OnSubjectSelect{
        /**
         * Null is passed when the chosen item's tag is "all".
         */
        void onSelect(CourseInfoEntity subject);
    }
    public interface OnStudentSelect{
        /**
         * Null is passed when the chosen item's tag is "all".
         */
        void onSelect(StudentInfoEntity student);
    }
}
