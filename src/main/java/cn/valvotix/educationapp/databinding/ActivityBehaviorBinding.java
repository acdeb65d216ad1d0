/*
 * Keeps the four tagged views of activity_behavior in step with one BehaviorVM. setViewModel and
 * the model's property callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits and updates the class name text, the RecyclerView's layout
 * manager and adapter, the search text and the listeners whose mask they hit. The search EditText
 * also writes back, pushing each edit into setSearchKey. Call setViewModel after inflate or bind;
 * until then these bindings get null.
 */
package cn.valvotix.educationapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;

/**
 * Binds activity_behavior to a BehaviorVM: the search field, two-way for the search key, with
 * the view model as its editor action listener; the class, which opens the class picker; the
 * list.
 */
public class ActivityBehaviorBinding extends ViewDataBinding {
    
    /**
     * With no included layouts and no views found by id alone, mapBindings collects only the
     * tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * mViewModel is read at each edit, so a new model receives search edits without reinstalling
     * the watcher; with no model the edit is dropped.
     */
    private InverseBindingListener searchEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(searchEdit);
            cn.valvotix.educationapp.view.vm.student.BehaviorVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setSearchKey(value);
            }
        }
    };
    /**
     * All bits start set, but the constructor's invalidateAll replaces this with 0x20; the flag
     * mapping at the end lists each bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText searchEdit;
    @NonNull
    private final android.widget.TextView classNameText;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private cn.valvotix.educationapp.view.vm.student.BehaviorVM mViewModel;

    public ActivityBehaviorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 holds the view model, used by
        // updateRegistration(0, ...) and case 0.
        super(bindingComponent, root, 1);
        // The 4 is the number of tagged views, and bindings[i] is the view tagged with index i in
        // the layout, so the casts below follow that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag string, which was needed only for the layout to be mapped.
        this.rootLayout.setTag(null);
        this.searchEdit = (android.widget.EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.classNameText = (android.widget.TextView) bindings[2];
        this.classNameText.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which sets every binding and installs the search watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this forces a full pass; only
                // this bit triggers the watcher step.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still has to be rewritten.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is used here; any other id returns false, meaning this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((cn.valvotix.educationapp.view.vm.student.BehaviorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.student.BehaviorVM ViewModel) {
        // Stops listening to the previous model and listens to the new one in slot 0; a null model
        // only removes the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask except the watcher's, so a new model resets the class name, the
            // layout manager, the adapter, the search text and both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public cn.valvotix.educationapp.view.vm.student.BehaviorVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object.
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.student.BehaviorVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.student.BehaviorVM ViewModel, int fieldId) {
        // A whole-object change, BR._all, is handled like a new model with bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.className) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.layoutManager) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.searchKey) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Properties this layout does not show return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes during the pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.valvotix.educationapp.view.vm.student.BehaviorVM viewModel = mViewModel;

        // 0x25 is 0x20|0x4|0x1: full pass, model swap, or className change.
        if ((dirtyFlags & 0x25L) != 0) {
            java.lang.String value0 = null;
            if (viewModel != null) {
                // read viewModel.getClassName()
                value0 = viewModel.getClassName();
            }
            TextViewBindingAdapter.setText(this.classNameText, value0);
        }

        // 0x29 is 0x20|0x8|0x1. On a full pass or model swap this step runs before the adapter
        // step, so the RecyclerView gets its layout manager first.
        if ((dirtyFlags & 0x29L) != 0) {
            android.support.v7.widget.LinearLayoutManager value1 = null;
            if (viewModel != null) {
                // read viewModel.getLayoutManager()
                value1 = viewModel.getLayoutManager();
            }
            // RecyclerView ignores a call that passes the layout manager it already has.
            this.recyclerView.setLayoutManager(value1);
        }

        // 0x23 is 0x20|0x2|0x1: full pass, model swap, or adapter change; a null model detaches
        // the adapter.
        if ((dirtyFlags & 0x23L) != 0) {
            cn.valvotix.educationapp.adapter.BehaviorRecordAdapter value2 = null;
            if (viewModel != null) {
                // read viewModel.getAdapter()
                value2 = viewModel.getAdapter();
            }
            this.recyclerView.setAdapter(value2);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher depends on no model value, so it is installed only on full passes.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // 0x31 is 0x20|0x10|0x1. setText skips equal text, so when the model reports searchKey
            // after a typed edit the field is not rewritten and the cursor stays where it is.
            TextViewBindingAdapter.setText(this.searchEdit, viewModel == null ? null : viewModel.getSearchKey());
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The model itself is the editor action listener, so a null model simply clears it.
            // The class click needs the null check because a method reference on null would throw
            // when created.
            this.searchEdit.setOnEditorActionListener(viewModel);
            this.classNameText.setOnClickListener(viewModel == null ? null : viewModel::onClassClick);
        }
    }

    @NonNull
    public static ActivityBehaviorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set in DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBehaviorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBehaviorBinding)DataBindingUtil.<ActivityBehaviorBinding>inflate(inflater, R.layout.activity_behavior, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBehaviorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBehaviorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag can be bound; any other view throws instead
        // of being mapped wrongly.
        if (!"layout/activity_behavior_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBehaviorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.adapter
        flag 2 (0x4L): viewModel.className
        flag 3 (0x8L): viewModel.layoutManager
        flag 4 (0x10L): viewModel.searchKey
        flag 5 (0x20L): null
    flag mapping end*/
}
