/*
 * Runs the campus notice list. It builds the adapter, fetches pages of notices through the member
 * service filtered by type and search key, and opens a detail screen when a row is tapped. The
 * setters only store filters and do not reload anything, so a new filter takes effect at the next
 * refreshData call. The search action on the keyboard makes that call for page 1.
 */
package cn.valvotix.educationapp.view.vm.notice;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.valvotix.educationapp.adapter.CampusNotificationAdapter;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.notice.CampusNotificationsActivity;
import cn.valvotix.educationapp.view.activity.notice.NoticeDetailActivity;
import cn.valvotix.educationapp.view.base.BaseSwipListVM;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CampusNotificationsVM extends BaseSwipListVM<CampusNotificationAdapter> implements TextView.OnEditorActionListener {
    private CampusNotificationsActivity activity;
    private String searchKey;
    private String type;

    public CampusNotificationsVM(CampusNotificationsActivity activity) {
        super(activity);
        this.activity = activity;
        // The adapter field comes from the base list VM and must exist before the click listener
        // is attached to it.
        adapter = new CampusNotificationAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, NoticeDetailActivity.class);
                // The listener's own parameter is named adapter and shadows the field, so the
                // outer instance is named explicitly. The tapped entity goes into the intent under
                // "EXTRA_OBJECT".
                intent.putExtra("EXTRA_OBJECT", CampusNotificationsVM.this.adapter.getItem(position));
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void refreshData(int pageIndex) {
        // Both filters are passed as they stand, so either may be null if it was never set. The
        // result goes to a PageCallback built with the same page index.
        ServiceInjection.getMemberService().getNoticeList(type, searchKey, pageIndex, new PageCallback<>(pageIndex));
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setType(String type) {
        this.type = type;
        // The type is stored here and also pushed into the adapter, so the list and the next
        // request use the same type.
        adapter.setType(type);
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The key stays as the search box shows it, so the reload on returning to the list and
        // further pages keep the search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData(1);
            activity.hideKeyboard();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the search.
        return false;
    }
}
