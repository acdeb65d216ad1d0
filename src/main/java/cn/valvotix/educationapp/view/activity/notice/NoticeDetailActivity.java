/*
 * Shows one notice through NoticeDetailVM. If the intent carries a NoticeEntity with an id, the
 * notice is shown at once and the service is told it was read, with a toast only if that call
 * fails. Otherwise the EXTRA_STRING_ID string is used to fetch the notice, and without it the
 * screen shows an error toast and closes.
 */
package cn.valvotix.educationapp.view.activity.notice;

import android.os.Bundle;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.api.event.HttpEvent;
import cn.valvotix.educationapp.api.retrofit.BaseReqCallback;
import cn.valvotix.educationapp.databinding.ActivityNoticeDetailBinding;
import cn.valvotix.educationapp.entity.NoticeEntity;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.base.BaseDBActivity;
import cn.valvotix.educationapp.view.vm.notice.NoticeDetailVM;

import com.mazouri.tools.app.ToastTool;
import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

/**
 * 公告通知详情Activity
 */

public class NoticeDetailActivity extends BaseDBActivity<ActivityNoticeDetailBinding, NoticeDetailVM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_notice_detail, new NoticeDetailVM(this),true);
        NoticeEntity notice = (NoticeEntity) getIntent().getSerializableExtra("EXTRA_OBJECT");
        // An entity without an id is treated the same as no entity and falls back to the id extra.
        if (notice != null && !StringTool.instance().isEmpty(notice.getId())) {
            viewModel.setNotice(notice);
            // 设置通知已读
            ServiceInjection.getMemberService().setNoticeRead(notice.getId(), new BaseReqCallback<String>() {
                @Override
                public void onReqError(HttpEvent event) {
                    super.onReqError(event);
                    RxToast.error("标记通知读取失败");
                }

                @Override
                public void onNetResp(String result) {
                }
            });
        } else {
            String id = getIntent().getStringExtra("EXTRA_STRING_ID");
            getIntent().getIntExtra("EXTRA_INT", -1);
            if (RxDataTool.isEmpty(id)) {
                ToastTool.instance().showToast(this, "获取详情失败");
                // The screen closes, so an empty detail page is never left open.
                finish();
            } else {
                // 获取详情
                viewModel.refreshNotice(id);
            }
        }
    }
}
