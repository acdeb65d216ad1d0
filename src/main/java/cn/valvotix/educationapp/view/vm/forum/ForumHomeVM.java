package cn.valvotix.educationapp.view.vm.forum;

import android.content.Intent;
import android.databinding.Bindable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.adapter.ForumHomeAdapter;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.service.ServiceInjection;
import cn.valvotix.educationapp.view.activity.forum.ForumDetailActivity;
import cn.valvotix.educationapp.view.activity.forum.ForumHomeActivity;
import cn.valvotix.educationapp.view.activity.forum.ForumNewActivity;
import cn.valvotix.educationapp.view.base.BaseSwipListVM;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * View model for the post list; it listens for the keyboard search action to run a keyword search.
 */
public class ForumHomeVM extends BaseSwipListVM<ForumHomeAdapter> implements TextView.OnEditorActionListener {
    private ForumHomeActivity activity;
    private String searchKey;
    private String pageKey; // the key the shown list was searched with; its further pages keep it
    private boolean isTop;

    public ForumHomeVM(ForumHomeActivity activity) {
        super(activity);
        this.activity = activity;
        this.adapter = new ForumHomeAdapter();
    }

    /**
     * Besides the base setup, a row tap opens that post's detail screen.
     */
    @Override
    public void initAdapter(RecyclerView view) {
        super.initAdapter(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ForumDetailActivity.class);
                intent.putExtra("EXTRA_OBJECT", ForumHomeVM.this.adapter.getItem(position));
                ForumHomeVM.this.activity.startActivity(intent);
            }
        });
    }

    /**
     * Plain field with no notification: the new value is used only on the next refreshData.
     */
    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public void refreshData(int page) {
        // Page 1 takes searchKey as it stands, null or empty included, and later pages keep it
        // after the search box is cleared; the isTop flag is passed through unchanged.
        if (page <= 1) {
            pageKey = searchKey;
        }
        ServiceInjection.getForumService().getForumList(pageKey, isTop, page, new PageCallback<>(page));
    }

    @Bindable
    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        // data-binding field id of "searchKey"
        notifyPropertyChanged(BR.searchKey);
    }

    public void onNewForumClick(View view) {
        Intent i = new Intent(activity, ForumNewActivity.class);
        activity.startActivityForResult(i, ForumHomeActivity.REQUEST_NEW_FORUM);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The search runs before the key is cleared, because refreshData reads searchKey at
            // call time for the first page.
            refreshData(1);
            setSearchKey("");
            activity.hideKeyboard();
        }
        // Returning false leaves the event unconsumed, so the default editor handling still runs.
        return false;
    }

    @Bindable
    public boolean getReplyAble() {
        return GlobalInfo.isTeacher();
    }
}
