/*
 * Backs a three-column grid of recommended apps that can be refreshed page by page. The
 * constructor sets up the grid layout and the adapter. A tap on an item hands that app's Android
 * link to whichever app handles a VIEW intent. refreshData asks the user service for the
 * application list and replaces the adapter's contents with each response.
 */
package cn.valvotix.educationapp.view.vm.home;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cn.valvotix.educationapp.adapter.AppRecomendAdapter;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.AppInfoEntity;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.home.AppRecomendActivity;
import cn.valvotix.educationapp.view.base.BaseSwipListVM;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mazouri.tools.string.StringTool;

import java.util.ArrayList;

/**
 * Module:   AppRecomendActivity
 *
 * <p>应用下载
 *
 */
public class AppRecomendVM extends BaseSwipListVM<AppRecomendAdapter> {

    /**
     * Kept as the typed activity so intents can be started from it and it can be given to the
     * request callback.
     */
    private AppRecomendActivity activity;

    public AppRecomendVM(AppRecomendActivity mFragment) {
        super(mFragment);
        this.activity = mFragment;
        // Three items per row.
        layoutManager = new GridLayoutManager(mFragment,3);
        adapter = new AppRecomendAdapter();
        // Inside the listener the adapter parameter shadows the field, so the field is reached
        // through AppRecomendVM.this.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转浏览器
                String link = AppRecomendVM.this.adapter.getItem(position).getAndroidLink();
                // Items with an empty link do nothing on tap, so Uri.parse never sees an empty
                // string.
                if (!StringTool.instance().isEmpty(link)){
                    Intent action = new Intent();
                    action.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(link);
                    action.setData(content_url);
                    activity.startActivity(action);
                }
            }
        });
    }

    @Override
    public void refreshData(int page) {

        ServiceInjection.getUserService().getApplicationList(page, new LoadingReqCallback<ArrayList<AppInfoEntity>>(activity,true) {
            @Override
            public void onNetResp(ArrayList<AppInfoEntity> members) {
                super.onNetResp(members);
                // setNewData swaps in the whole response, so loading page 2 shows only page 2's
                // items rather than adding them after page 1.
                adapter.setNewData(members);
            }
        });
    }


}
