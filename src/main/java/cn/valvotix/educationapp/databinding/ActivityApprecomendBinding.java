/*
 * Connects the activity_apprecomend layout, a LinearLayout holding a RecyclerView, to an
 * AppRecomendVM so that the list takes its layout manager and adapter from the model. setViewModel
 * registers the model as observed field 0 and sets bit 0x1. Property changes arrive through
 * onFieldChange and onChangeViewModel, which set 0x2 for layoutManager or 0x4 for adapter.
 * executeBindings then takes and clears the dirty bits under the lock and pushes only what they
 * select into the RecyclerView; bit 0x8 is the full rebind set by invalidateAll. The static
 * inflate and bind methods build instances, and bind refuses a view whose tag does not name this
 * layout.
 */
package cn.valvotix.educationapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.adapter.AppRecomendAdapter;
import cn.valvotix.educationapp.view.vm.home.AppRecomendVM;

public class ActivityApprecomendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private AppRecomendVM mViewModel;
    /**
     * Every bit is set at first; the constructor's invalidateAll then replaces the value with 0x8
     * alone, so the first executeBindings applies both the layout manager and the adapter.
     */
    private long mDirtyFlags = -1L;

    public ActivityApprecomendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; only the view model, at id 0, is observed.
        super(bindingComponent, root, 1);
        // The 2 is the count of bound views: index 0 is the root LinearLayout and index 1 is the
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // This assigns rather than ORs, because bit 0x8 is in both masks of
                    // executeBindings and so reapplies everything by itself.
                    mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left alone and reported as not set by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((AppRecomendVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AppRecomendVM ViewModel) {
        // Moves the observer at local id 0 from the old model to this one, so that the new model's
        // later notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public AppRecomendVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AppRecomendVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AppRecomendVM ViewModel, int fieldId) {
        // Returning true from these branches tells the base class that a rebind is needed; an
        // unknown field id returns false and causes none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.layoutManager) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppRecomendAdapter viewModelAdapter = null;
        LinearLayoutManager viewModelLayoutManager = null;
        cn.valvotix.educationapp.view.vm.home.AppRecomendVM viewModel = mViewModel;
        // 0xf covers all four bits. The adapter mask 0xd is 0x8|0x4|0x1 and the layout-manager
        // mask 0xb is 0x8|0x2|0x1. For example, dirty bits 0x4 alone give 0xd&0x4=4 and 0xb&0x4=0,
        // so only the adapter is reread and set. A null model yields null for both, which clears
        // the RecyclerView.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel.getAdapter()
            viewModelAdapter = ((dirtyFlags & 0xdL) != 0 && viewModel != null) ? viewModel.getAdapter() : null;
            // read viewModel.getLayoutManager()
            viewModelLayoutManager = ((dirtyFlags & 0xbL) != 0 && viewModel != null) ? viewModel.getLayoutManager() : null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.recyclerView.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
    }
    @NonNull
    public static ActivityApprecomendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApprecomendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityApprecomendBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.valvotix.educationapp.R.layout.activity_apprecomend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApprecomendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApprecomendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(cn.valvotix.educationapp.R.layout.activity_apprecomend, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityApprecomendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApprecomendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this tag; any other view, including one with
        // no tag, throws before a binding is built.
        if (!"layout/activity_apprecomend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApprecomendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.layoutManager
        flag 2 (0x4L): viewModel.adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
