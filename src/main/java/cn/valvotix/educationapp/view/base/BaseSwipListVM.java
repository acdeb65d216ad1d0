package cn.valvotix.educationapp.view.base;

import android.content.Context;
import android.databinding.Bindable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.valvotix.educationapp.api.retrofit.BaseReqCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * View model of a paged list shown in a RecyclerView through adapter A.
 */
public abstract class BaseSwipListVM<A extends BaseQuickAdapter> extends BaseVM {
    protected Context mContext;
    protected A adapter;
    protected LinearLayoutManager layoutManager;

    /**
     * Subclasses create the adapter, and it must exist before initAdapter hands it to the
     * RecyclerView.
     */
    public BaseSwipListVM(Context context) {
        mContext = context;
        layoutManager = new LinearLayoutManager(context);
    }

    @Bindable
    public A getAdapter() {
        return adapter;
    }

    @Bindable
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * The manager and adapter set here are the same objects the bindable getters return.
     */
    public void initAdapter(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /** Loads page pageIndex, 1 being the first. */
    protected abstract void refreshData(int pageIndex);

    /**
     * Puts a page into the adapter: page 1 replaces the list, later pages are appended.
     */
    public class PageCallback<E> extends BaseReqCallback<ArrayList<E>> {
        private final int page;

        public PageCallback(int page) {
            this.page = page;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onNetResp(ArrayList<E> data) {
            // Page 1 or lower always replaces the list, null data included. A later page is
            // appended only when it is non-null, so the rows already loaded stay.
            if (page <= 1) {
                adapter.setNewData(data);
            } else if (data != null) {
                adapter.addData(data);
            }
        }
    }
}
