/*
 * Binds the activity_archive layout, which has a search EditText, a class-name TextView and a
 * RecyclerView, to an ArchiveVM in both directions. Model changes reach onFieldChange, which sets
 * one dirty bit per property; executeBindings then takes the bits under the lock and updates only
 * the views whose masks they hit. Text typed into the search field flows back through
 * searchEdittextandroidTextAttrChanged into setSearchKey. A click on the class name is forwarded
 * to the model's onClassClick through the nested OnClickListenerImpl. The model itself is
 * installed as the search field's editor action listener, so ArchiveVM must implement
 * TextView.OnEditorActionListener.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.view.vm.student.ArchiveVM;

/**
 * Binds activity_archive to an ArchiveVM. Dirty bits: 0x1 model replaced or fully changed, 0x2
 * searchKey, 0x4 layoutManager, 0x8 adapter, 0x10 full rebind, 0x20 className.
 */
public class ActivityArchiveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText searchEdit;
    @NonNull
    private final TextView classNameText;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private ArchiveVM mViewModel;
    /**
     * One listener instance is created lazily and reused across rebinds; setValue only swaps the
     * model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnClassClickImpl;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * Fires on any change to the search field's text once the watcher has been attached under bit
     * 0x10. It copies the current text into the model, which closes the two-way loop for
     * searchKey.
     */
    private android.databinding.InverseBindingListener searchEdittextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchKey()
            //         is viewModel.setSearchKey((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // viewModel
            cn.valvotix.educationapp.view.vm.student.ArchiveVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no model bound, the typed text is dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If the model then reports searchKey, bit 0x2 is set and the next rebind writes
                // the value back into this same field.
                viewModel.setSearchKey(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityArchiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed local field, the view model at id 0.
        super(bindingComponent, root, 1);
        // Four bound views, indexed in layout order: the root, the search field, the class-name
        // text and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEdit = (EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.classNameText = (TextView) bindings[2];
        this.classNameText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns the full-rebind bit alone. 0x10 appears in every mask of
                    // executeBindings and is the only bit that attaches the text watcher.
                    mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ArchiveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ArchiveVM ViewModel) {
        // Re-points the observer at local id 0 to the new model so that its property notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ArchiveVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ArchiveVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ArchiveVM ViewModel, int fieldId) {
        // Each known field id sets its own bit and returns true so that the base class schedules a
        // rebind; any other id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.searchKey) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.layoutManager) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.className) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        java.lang.String viewModelSearchKey = null;
        cn.valvotix.educationapp.adapter.ArchiveAdapter viewModelAdapter = null;
        OnClickListenerImpl viewModelOnClassClickImpl = null;
        cn.valvotix.educationapp.view.vm.student.ArchiveVM viewModel = mViewModel;
        java.lang.String viewModelClassName = null;
        LinearLayoutManager viewModelLayoutManager = null;

        // 0x3f is the union of all six bits, so any pending change enters this block to read model
        // values.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask here is its property bit plus 0x10 and 0x1, so a property is reread when
            // it changed, when the model was replaced, or on a full rebind. For example, dirty
            // bits 0x20 alone pass 0x31 but fail 0x19, 0x13 and 0x15, so only the class name is
            // reread and written.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = (viewModel != null) ? viewModel.getAdapter() : null;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewModel.getSearchKey()
                    viewModelSearchKey = (viewModel != null) ? viewModel.getSearchKey() : null;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.getLayoutManager()
                    viewModelLayoutManager = (viewModel != null) ? viewModel.getLayoutManager() : null;
            }
            // The click handler has no bit of its own. It refreshes only when the model is
            // replaced, reports field id 0, or a full rebind runs.
            if ((dirtyFlags & 0x11L) != 0) {

                        // read viewModel == null ? null : viewModel::onClassClick
                        viewModelOnClassClickImpl = ((viewModel == null) ? null : ((mViewModelOnClassClickImpl == null) ? (mViewModelOnClassClickImpl = new OnClickListenerImpl()) : mViewModelOnClassClickImpl).setValue(viewModel));
            }
            if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.getClassName()
                        viewModelClassName = (viewModel != null) ? viewModel.getClassName() : null;
            }
        }
        // Runs for searchKey, a model replacement or a full rebind; a null model writes null text.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchKey);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null model removes the editor action listener, and because setValue is skipped,
            // the click listener becomes null too.
            this.searchEdit.setOnEditorActionListener(viewModel);
            this.classNameText.setOnClickListener(viewModelOnClassClickImpl);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.classNameText, viewModelClassName);
        }
        // The watcher needs no reattaching when the model is replaced, since it reads mViewModel
        // at each change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.recyclerView.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
    }
    @NonNull
    public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityArchiveBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.valvotix.educationapp.R.layout.activity_archive, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(cn.valvotix.educationapp.R.layout.activity_archive, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityArchiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArchiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout, untagged ones included, throws before a binding
        // is built.
        if (!"layout/activity_archive_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArchiveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.searchKey
        flag 2 (0x4L): viewModel.layoutManager
        flag 3 (0x8L): viewModel.adapter
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.className
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
                private ArchiveVM value;

            /**
             * Returns null for a null model, so the view ends up with no click listener instead of
             * one whose onClick would dereference null.
             */
            public OnClickListenerImpl setValue(ArchiveVM value) {
                this.value = value;
                return value == null ? null : this;
            }

                    @Override
                public void onClick(android.view.View arg0) {
                // Forwards the clicked view to the model stored by the last setValue.
                value.onClassClick(arg0);
                }
                    }

}
