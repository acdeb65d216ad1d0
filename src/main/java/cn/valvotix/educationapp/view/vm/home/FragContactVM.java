/*
 * Drives a searchable contact list whose request depends on the user type. refreshData validates
 * the signed-in user before either request. Parent contacts for the current student are kept in
 * severDataList, shown, and refiltered with any typed key. searchLocal filters that copy by real
 * name and pushes the matches to the adapter, and an empty key restores the full list. The msg and
 * phone children of a row open a chat or the dialler for that row's contact.
 */
package cn.valvotix.educationapp.view.vm.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.Bindable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.adapter.ContactAdapter;
import cn.valvotix.educationapp.api.retrofit.LoadingReqCallback;
import cn.valvotix.educationapp.constant.Constants;
import cn.valvotix.educationapp.entity.ContactEntity;
import cn.valvotix.educationapp.entity.ContactGroupEntity;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.home.ContactFragment;
import cn.valvotix.educationapp.view.base.BaseSwipListVM;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class FragContactVM extends BaseSwipListVM<ContactAdapter> implements TextView.OnEditorActionListener {

    /**
     * Hosting fragment, used for its activity, for starting intents and for hiding the keyboard.
     */
    private ContactFragment mFragment;


    public FragContactVM(ContactFragment mFragment) {
        // The base class gets the fragment's context, and the adapter is set here.
        super(mFragment.getContext());
        this.mFragment = mFragment;
        adapter = new ContactAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter shadows the field, hence FragContactVM.this. A
                // null item ends with an error toast.
                ContactEntity item = FragContactVM.this.adapter.getItem(position);
                if (item == null) {
                    RxToast.error("获取联系人信息失败");
                    return;
                }
                // Taps on any other child view are ignored.
                switch (view.getId()) {
                    case R.id.msg:
                        startChat(item.getRealName(), item.getUserName());
                        break;
                    case R.id.phone:
                        callOut(item.getPhoneNumber());
                        break;
                }
            }
        });
    }

    /**
     * Requests CALL_PHONE, then opens the dialler pre-filled through a tel: URI. For example
     * "12345" becomes tel:12345.
     */
    private void callOut(String teacherPhone) {
        RxPermissionsTool.Builder permissionBuilder = RxPermissionsTool.with(mFragment.getActivity());
        permissionBuilder.addPermission(Manifest.permission.CALL_PHONE);
        permissionBuilder.initPermission();
        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+teacherPhone));
        mFragment.startActivity(intent);
    }

    // 本地搜索
    @SuppressLint("CheckResult")
    private void searchLocal(String key ) {

        // Filtering is skipped until a parent contact list has arrived, so it never works for a
        // teacher, whose type never stores a list.
        if (severDataList == null || severDataList.size() == 0) {
            return;
        }
        // An empty or null key puts back the whole stored list.
        if (StringUtil.isEmpty(key)) {
            adapter.setNewData(severDataList);
            return;
        }

        // searchFromAdapter is evaluated right here because just receives a finished list. Only
        // delivery moves threads, and it ends on the main thread for the adapter.
        Observable.just(searchFromAdapter(key))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ContactEntity>>() {
                    @Override
                    public void accept(List<ContactEntity> contactEntities) {
                        adapter.setNewData(contactEntities);
                    }
                });
    }

    /**
     * Written only by the parent-contacts response, and null before that.
     */
    private List<ContactEntity> severDataList;
    /**
     * Case-sensitive substring match on real name, and null names are skipped. For example, key
     * "San" over two contacts where only the first name contains "San" returns a one-element list.
     */
    private List<ContactEntity> searchFromAdapter(String key) {

            if (severDataList == null) {
                return new ArrayList<>();
            }
           List<ContactEntity> list = new ArrayList<>();
            for (ContactEntity contact: severDataList) {

                if (contact.getRealName() != null && contact.getRealName().contains(key)) {
                    list.add(contact);
                }
            }
            return list;

    }

    @Override
    public void refreshData( int page) {

        // Both the user object and the user type are needed to choose a branch.
        if (GlobalInfo.getCurrentUser() == null || StringTool.instance().isEmpty(GlobalInfo.getUserType())) {

            RxToast.error("获取用户信息失败");
            return;
        }

        // A teacher asks for the grouped teacher contacts; every other type asks for the flat
        // parent contacts of the current student.
        if (Constants.USER_TYPE_TEACHER.equals(GlobalInfo.getUserType())) {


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
                            // Only the base callback receives the groups. Neither severDataList
                            // nor the adapter changes on this branch.
                            super.onNetResp(res);
                        }
                    });


        }else {

            // The parent request is keyed by the current student's id, so that student must exist
            // with a non-empty id.
            if (GlobalInfo.getStudent() == null || StringTool.instance().isEmpty(GlobalInfo.getStudent().getId())) {
                RxToast.error("获取用户信息失败");
                return;
            }
            ServiceInjection.getMemberService().
                    getParentContacts(GlobalInfo.getStudent().getId(),
                            new LoadingReqCallback<ArrayList<ContactEntity>>
                                    (mFragment.getActivity(),true) {
                        @Override
                        public void onNetResp(ArrayList<ContactEntity> res) {
                            super.onNetResp(res);
                            // The raw response is kept so searches filter the full list rather
                            // than an earlier result.
                            severDataList = res;
                            adapter.setNewData(res);


                            // Keeps a search typed before the reload applied to the new data.
                            if (!StringUtil.isEmpty(getSearchKey())){
                                searchLocal(getSearchKey());
                            }
                        }
                    });
        }
    }

    /**
     * The first argument is the chat title, the second the target id, and the app key extra is a
     * fixed string.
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

    @Bindable
    public String getSearchKey() {
        return searchKey;
    }

    /**
     * cleanVisible depends on the key, so both binding ids are notified.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        // binding ids of "searchKey" and "cleanVisible"
        notifyPropertyChanged(BR.searchKey);
        notifyPropertyChanged(BR.cleanVisible);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action filters and hides the keyboard. Returning false keeps the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索功能
            searchLocal(getSearchKey());
            mFragment.hideKeyboard();
        }
        return false;
    }
    @Bindable
    public int getCleanVisible() {
        // The clear button shows only while the key is non-empty.
        return  StringUtil.isEmpty(getSearchKey()) ? View.GONE : View.VISIBLE;
    }
    /**
     * Clears the bound text and restores the full stored list.
     */
    public void onCleanClick (View v) {
        setSearchKey("");
        searchLocal("");
    }


}
