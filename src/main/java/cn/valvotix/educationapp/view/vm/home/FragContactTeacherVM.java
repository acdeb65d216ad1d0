/*
 * Drives a searchable, pull-to-refresh list of teacher contacts grouped by organisation.
 * refreshData checks the signed-in user and fetches the groups for that user's id. It keeps them
 * in severDataList as the unfiltered copy, shows them and reapplies any search key already typed.
 * searchLocal filters that copy by real name into new groups holding only the matches, and an
 * empty key restores the full list. Each contact row offers a chat action, which opens
 * ChatActivity, and a call action, which opens the dialler.
 */
package cn.valvotix.educationapp.view.vm.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.Bindable;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.adapter.ContactTeacherAdapter;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.entity.ContactEntity;
import cn.valvotix.educationapp.entity.ContactGroupEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.home.ContactTeacherFragment;
import cn.valvotix.educationapp.view.base.BaseVM;

import com.mazouri.tools.string.StringTool;
import com.vondear.rxtool.RxPermissionsTool;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.ChatActivity;
import jiguang.chat.pickerimage.utils.StringUtil;

public class FragContactTeacherVM extends BaseVM implements TextView.OnEditorActionListener {

    /**
     * Created lazily by getRefreshListener and reused after that.
     */
    protected SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Bound swipe-spinner state, changed only through setRefreshing so the binding is notified.
     */
    protected boolean refreshing = false;


    private ContactTeacherAdapter adapter;

    private ContactTeacherFragment mFragment;



    public FragContactTeacherVM(ContactTeacherFragment mFragment) {
        this.mFragment = mFragment;

        // A null contact from either row action ends with an error toast instead of a crash.
        adapter = new ContactTeacherAdapter(mFragment.getContext());
        adapter.setChildClickListener(new ContactTeacherAdapter.ChildClickListener() {
            @Override
            public void onMsgClick(ContactEntity item) {
                if (item == null) {
                    RxToast.error("获取联系人信息失败");
                    return;
                }
                // The real name becomes the chat title and the user name becomes the chat target
                // id.
                startChat(item.getRealName(), item.getUserName());

            }

            @Override
            public void onCallClick(ContactEntity item) {
                if (item == null) {
                    RxToast.error("获取联系人信息失败");
                    return;
                }
                callOut(item.getPhoneNumber());

            }
        });
    }

    /**
     * Asks for CALL_PHONE and then opens ACTION_DIAL, which shows the dialler with the number
     * filled in. For example "12345" becomes the URI tel:12345.
     */
    private void callOut(String teacherPhone) {
        RxPermissionsTool.Builder permissionBuilder = RxPermissionsTool.with(mFragment.getActivity());
        permissionBuilder.addPermission(Manifest.permission.CALL_PHONE);
        permissionBuilder.initPermission();
        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+teacherPhone));
        mFragment.startActivity(intent);
    }
    /**
     * 刷新教师通讯录
     */
    public void refreshData() {
        // Both the user object and the user type must be present before the id is read. The id is
        // checked separately below.
        if (GlobalInfo.getCurrentUser() == null || StringTool.instance().isEmpty(GlobalInfo.getUserType())) {
            RxToast.error("获取用户信息失败");
            return;
        }


        if (StringTool.instance().isEmpty(GlobalInfo.getCurrentUser().getId())) {
            RxToast.error("获取用户信息失败");
            return;
        }
        ServiceInjection.getMemberService().
                getTeacherContacts(GlobalInfo.getCurrentUser().getId(),
                        new LoadingReqCallback<ArrayList<ContactGroupEntity>>
                                (mFragment.getActivity(),true) {
                    @Override
                    public void onNetResp(ArrayList<ContactGroupEntity> res) {
                        super.onNetResp(res);
                        // The raw response is stored so that later searches always filter the full
                        // list, not an earlier filtered result.
                        severDataList = res;
                        adapter.setNewData(res);

                        // Keeps a search typed before the reload applied to the fresh data.
                        if (!StringUtil.isEmpty(getSearchKey())){
                            searchLocal(getSearchKey());
                        }
                    }
                });

    }

    /**
     * Unfiltered groups from the last response, or null until the first response arrives.
     */
    private List<ContactGroupEntity> severDataList;
    /**
     * Extras carry the title, the target id and a fixed app key string.
     */
    public void startChat(String userName, String appKey) {
        Intent intent = new Intent(mFragment.getActivity(), ChatActivity.class);
        intent.putExtra("conv_title", userName);
        intent.putExtra("targetId", appKey);
        intent.putExtra("targetAppKey", "YOUR_JMESSAGE_APP_KEY");
        mFragment.startActivity(intent);
    }
    /**
     * Current search text, or null until setSearchKey is called.
     */
    private String searchKey;
    @SuppressLint("CheckResult")
    private void searchLocal(String key ) {

        // With no data loaded yet, the adapter keeps whatever it shows now.
        if (severDataList == null || severDataList.size() == 0) {

            return;
        }

        if (StringUtil.isEmpty(key)) {
            adapter.setNewData(severDataList);
            return;
        }
        // just takes a value that is already computed, so searchFromAdapter runs here on the
        // calling thread. The schedulers only move delivery of the list, which reaches the adapter
        // on the main thread.
        Observable.just(searchFromAdapter(key))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ContactGroupEntity>>() {
            @Override
            public void accept(List<ContactGroupEntity> contactEntities) {
                adapter.setNewData(contactEntities);
            }
        });
    }

    /**
     * Substring matching is case-sensitive, and contacts with no real name are skipped. For
     * example, group A holds two contacts, one with "Li" in the name, and group B holds one
     * without it. Key "Li" then gives one group A with one contact, and B is dropped.
     */
    private List<ContactGroupEntity> searchFromAdapter(String key) {

        List<ContactGroupEntity> result = new ArrayList<>();

        for (ContactGroupEntity group : severDataList) {

            // Null or empty groups are skipped, so they never show up in results.
            if (group == null || group.getModelList() == null || group.getModelList().size() == 0) {
                continue;
            }

            List<ContactEntity> list = new ArrayList<>();
            for (ContactEntity contact: group.getModelList()) {

                if (contact.getRealName() != null && contact.getRealName().contains(key)) {
                    list.add(contact);
                }
            }
            if (list.size() > 0) {
                // A new group object keeps orgId and orgName while leaving the stored group's list
                // untouched.
                ContactGroupEntity entity = new  ContactGroupEntity();
                entity.setOrgId(group.getOrgId());
                entity.setOrgName(group.getOrgName());
                entity.setModelList(list);
                result.add(entity);
            }

        }

        return result;

    }



    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action triggers filtering. Returning false leaves the
        // editor's default handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索功能
            searchLocal(getSearchKey());
            mFragment.hideKeyboard();
        }
        return false;
    }
    @Bindable
    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        if (refreshListener == null) {
            refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // setRefreshing(false) runs as soon as refreshData returns, without waiting
                    // for onNetResp.
                    refreshData();
                    setRefreshing(false);
                }
            };
        }
        return refreshListener;
    }

    @Bindable
    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Notifies BR.refreshing so the bound SwipeRefreshLayout updates.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // binding id of "refreshing"
        notifyPropertyChanged(BR.refreshing);
    }


    @Bindable
    public ContactTeacherAdapter getAdapter() {
        return adapter;
    }
    @Bindable
    public String getSearchKey() {
        return searchKey;
    }

    /**
     * cleanVisible is derived from the key, so it is notified too.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        // binding ids of "searchKey" and "cleanVisible"
        notifyPropertyChanged(BR.searchKey);
        notifyPropertyChanged(BR.cleanVisible);
    }
    @Bindable
    public int getCleanVisible() {
        // The clear button is hidden for a null or empty key.
        return  StringUtil.isEmpty(getSearchKey()) ? View.GONE : View.VISIBLE;
    }
    /**
     * Empties the bound text and restores the full stored list.
     */
    public void onCleanClick (View v) {
        setSearchKey("");
        searchLocal("");
    }


}
