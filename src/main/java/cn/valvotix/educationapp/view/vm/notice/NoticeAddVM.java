/*
 * Backs the notice compose form. Title and content are bound fields, and the type comes from
 * tapping one of the type views. On save the three fields are checked, then the notice is sent
 * through the member service, and the activity closes only after a successful response. The
 * receiving org follows from the type: type "1" targets the school id and every other type targets
 * the class id.
 */
package cn.valvotix.educationapp.view.vm.notice;

import android.databinding.Bindable;
import android.view.View;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.notice.NoticeAddActivity;
import cn.valvotix.educationapp.view.base.BaseVM;

import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

public class NoticeAddVM extends BaseVM {
    private NoticeAddActivity activity;
    private String title;
    private String content;
    private String type;
    private String orgId;

    public NoticeAddVM(NoticeAddActivity activity) {
        this.activity = activity;
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        // Only "1" to "4" are kept. Any other value, including null, falls back to "1", so
        // setType("5") stores "1".
        if ("2".equals(type) || "3".equals(type) || "1".equals(type) || "4".equals(type)) {
            this.type = type;
        } else {
            this.type = "1";
        }
        // data binding id of the "type" property
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * No change notification is fired here. Input from the bound view reaches the field, but
     * setting the title in code does not refresh the view.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrgId() {
        // The org id is recomputed on every call from the current type and overwrites the field.
        // For example, type "3" yields the class id.
        if ("1".equals(type)) {
            orgId = GlobalInfo.getSchoolId();
        } else {
            orgId = GlobalInfo.getClazzId();
        }

        return orgId;
    }

    public void onSaveClick(View view) {
        if (RxDataTool.isEmpty(title)) {
            RxToast.error("请输入通知标题");
            return;
        }
        if (RxDataTool.isEmpty(content)) {
            RxToast.error("请输入通知内容");
            return;
        }
        // The type stays null until setType runs, so this catches a form where no type view was
        // tapped. After any setType call the type can no longer be empty.
        if (RxDataTool.isEmpty(getType())) {
            RxToast.error("请选择通知类型");
            return;
        }
        ServiceInjection.getMemberService().sendNotice(getType(), getTitle(), getContent(), getOrgId(), new LoadingReqCallback<String>(activity, "发表中", "发表通知失败：") {
            @Override
            public void onNetResp(String s) {
                // The base handling runs first, then the screen is finished. A failed send leaves
                // the form open with its input intact.
                super.onNetResp(s);
                activity.finish();
            }
        });
    }

    public void onTypeClick(View view) {
        // The three ids map to types "2", "3" and "4". Any other clicked view selects "1".
        if(view.getId() == R.id.txv_type_class){
            setType("2");
        }else if(view.getId() == R.id.txv_type_learn){
            setType("3");
        }else if(view.getId() == R.id.txv_type_work){
            setType("4");
        }else{
            setType("1");
        }
    }
}
