/*
 * Shows one notice fetched by id and marks it read. refreshNotice requests the notice, stores it
 * with setNotice, and only then sends the read flag. The layout reads the notice plus three
 * derived strings, which are computed on demand in their getters. Each of them falls back to a
 * placeholder while no notice is loaded. Either request failing, or the fetch returning nothing,
 * shows an error toast.
 */
package cn.valvotix.educationapp.view.vm.notice;

import android.databinding.Bindable;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.api.event.HttpEvent;
import cn.valvotix.educationapp.api.retrofit.BaseReqCallback;
import cn.valvotix.educationapp.entity.NoticeEntity;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.utils.FormatUtils;
import cn.valvotix.educationapp.view.activity.notice.NoticeDetailActivity;
import cn.valvotix.educationapp.view.base.BaseVM;

import com.vondear.rxtool.view.RxToast;

public class NoticeDetailVM extends BaseVM {
    private NoticeDetailActivity activity;
    private NoticeEntity notice;

    public NoticeDetailVM(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Bindable
    public NoticeEntity getNotice() {
        return notice;
    }

    public void setNotice(NoticeEntity notice) {
        this.notice = notice;
        // data binding ids of notice, noticeContent, noticeTime and noticeSchool
        notifyPropertyChanged(BR.notice);
        // The derived properties have no backing fields, so each must be notified by itself for
        // the layout to re-read its getter.
        notifyPropertyChanged(BR.noticeContent);
        notifyPropertyChanged(BR.noticeTime);
        notifyPropertyChanged(BR.noticeSchool);
    }

    @Bindable
    public String getNoticeContent() {
        if (notice == null) {
            return "";
        }
        // The leading spaces indent the first line of the paragraph shown in the view.
        return "      " + notice.getContent();
    }

    @Bindable
    public String getNoticeTime() {
        if (notice == null) {
            // This placeholder text is shown until the fetch has delivered a notice.
            return "不详";
        }
        return FormatUtils.getNoticeTime(notice.getFmtCreateTime());
    }

    @Bindable
    public String getNoticeSchool() {
        if (notice == null) {
            return "";
        }
        // Each link from notice to org to name is checked in turn, so a notice with no org or no
        // org name shows an empty string.
        if (notice.getOrg() == null) {
            return "";
        }
        if (notice.getOrg().getName() == null) {
            return "";
        }
        return notice.getOrg().getName();
    }

    public void refreshNotice(String noticeId) {
        ServiceInjection.getMemberService().getNotice(noticeId, new BaseReqCallback<NoticeEntity>() {
            @Override
            public void onNetResp(NoticeEntity notice) {
                // A successful response without a body is reported the same way as a failed
                // request.
                if (notice == null) {
                    RxToast.error("获取通知内容失败");
                } else {
                    // The notice is displayed before the read request goes out, so its content
                    // stays visible even if marking it read fails.
                    setNotice(notice);
                    //设置已读
                    ServiceInjection.getMemberService().setNoticeRead(notice.getId(), new BaseReqCallback<String>() {
                        // A successful read mark needs no change on screen.
                        @Override
                        public void onNetResp(String s) {
                        }

                        @Override
                        public void onReqError(HttpEvent event) {
                            super.onReqError(event);
                            RxToast.error("标记通知读取失败");
                        }
                    });
                }
            }

            @Override
            public void onReqError(HttpEvent event) {
                super.onReqError(event);
                RxToast.error("获取通知内容失败");
            }
        });
    }
}
