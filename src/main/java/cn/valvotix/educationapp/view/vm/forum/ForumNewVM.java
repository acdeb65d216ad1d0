/*
 * Collects a new post's title and content and sends them with saveNewForum. saveForum checks the
 * title first and then the content, shows an error for the first empty one and sends nothing. On
 * success it shows a success dialog, sets RESULT_OK and finishes the activity. A caller that
 * started this screen for a result, as ForumHomeVM does, therefore learns that a post was made.
 */
package cn.valvotix.educationapp.view.vm.forum;

import android.app.Activity;
import android.databinding.Bindable;

import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.forum.ForumNewActivity;
import cn.valvotix.educationapp.view.base.BaseVM;

import com.mazouri.tools.string.StringTool;

import me.leefeng.promptlibrary.PromptDialog;

public class ForumNewVM extends BaseVM {
    private ForumNewActivity activity;

    private String title;
    private String content;

    public ForumNewVM(ForumNewActivity activity) {
        this.activity = activity;
    }

    public void saveForum() {
        PromptDialog promptDialog = new PromptDialog(activity);
        promptDialog.getDefaultBuilder().loadingDuration(2000);

        if (StringTool.instance().isEmpty(title)) {
            promptDialog.showError("请输入帖子标题");
            return;
        }
        if (StringTool.instance().isEmpty(content)) {
            promptDialog.showError("请输入帖子内容");
            return;
        }

        ServiceInjection.getForumService().saveNewForum(title, content, new LoadingReqCallback<String>(activity, "发帖中", "发帖失败：") {
            @Override
            public void onNetResp(String resp) {
                super.onNetResp(resp);
                promptDialog.showSuccess("发帖成功");
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * Neither this setter nor setContent calls notifyPropertyChanged, so a value set from code is
     * not pushed to bound views.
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
}
