/*
 * Keeps the estimate management screen in step with an EstimateManageVM: a search box, three
 * buttons showing start date, end date and class name, and a list whose layout manager and adapter
 * come from the view model. The search text is two-way: view-model changes are written into the
 * box, and typing flows back through searchKeyAttrChanged into setSearchKey. Button clicks go
 * through three reusable listener holders that forward to the view model, and the view model
 * itself handles the box's editor actions. Changes set bits in mDirtyFlags, and executeBindings
 * applies only the views whose bits are set, with flag 7 marking a full bind.
 */
package cn.valvotix.educationapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.view.vm.student.EstimateManageVM;

public class ActivityEstimateManageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are located by id rather than binding tag, in slots 6 to 9 after the six
        // bound views; nothing is bound to them, so the constructor leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_container, 6);
        sViewsWithIds.put(R.id.stu_name, 7);
        sViewsWithIds.put(R.id.stu_no, 8);
        sViewsWithIds.put(R.id.stu_score, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout itemContainer;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView stuName;
    @NonNull
    public final android.widget.TextView stuNo;
    @NonNull
    public final android.widget.TextView stuScore;
    // variables
    @Nullable
    private EstimateManageVM mViewModel;
    // listeners
    private cn.valvotix.educationapp.databinding.ActivityEstimateManageBinding.OnClickListenerImpl mViewModelOnEndDateClickAndroidViewViewOnClickListener;
    /**
     * Listener holders are kept across passes and created lazily in executeBindings, so a rebind
     * re-points an existing holder instead of allocating a new one.
     */
    private cn.valvotix.educationapp.databinding.ActivityEstimateManageBinding.OnClickListenerImpl1 mViewModelOnClassClickAndroidViewViewOnClickListener;
    private cn.valvotix.educationapp.databinding.ActivityEstimateManageBinding.OnClickListenerImpl2 mViewModelOnStartDateClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener searchKeyAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the search box's text changes: it reads the current text and writes it to the
        // view model's searchKey, the reverse of the searchKey branch in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKey
            //         is viewModel.setSearchKey((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            EstimateManageVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model attached the typed text is dropped rather than stored anywhere.
            if (viewModelJavaLangObjectNull) {




                viewModel.setSearchKey(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * All bits set at first, so bindings read as pending until invalidateAll narrows this to the
     * full-bind bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityEstimateManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Ten slots: 0 to 5 are the tagged root, search box, three buttons and list, and 6 to 9
        // the id-only views from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Found by id only, so unlike the bound views its tag is not cleared; the same holds for
        // the three text views below.
        this.itemContainer = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.stuName = (android.widget.TextView) bindings[7];
        this.stuNo = (android.widget.TextView) bindings[8];
        this.stuScore = (android.widget.TextView) bindings[9];
        // Ties the root to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 (flag 7) has no property but is inside every mask in executeBindings, so
                // the next pass sets every text, listener, the layout manager and the adapter, and
                // is the only kind of pass that installs the text watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False for any id but BR.viewModel, meaning this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EstimateManageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EstimateManageVM ViewModel) {
        // Observes the new view model under local field id 0; onFieldChange sends that id to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every mask except the watcher's, so a new view model, or null, rebinds
            // all texts, listeners, layout manager and adapter; with null they all become null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public EstimateManageVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EstimateManageVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EstimateManageVM ViewModel, int fieldId) {
        // One bit per property, as listed in the flag mapping at the end; BR._all sets bit 0 to
        // refresh everything. Example: an adapter notification sets 0x40, so of all the branches
        // only 0xc1 matches and only setAdapter runs.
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
        else if (fieldId == BR.startDateSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.endDateSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.className) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.layoutManager) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Other property ids set no bit and report no change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change arriving during the
        // pass sets a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so when the view model is null each branch that runs clears its
        // view: null texts, no click or editor listeners, and a null layout manager and adapter.
        java.lang.String searchKey = null;
        cn.valvotix.educationapp.databinding.ActivityEstimateManageBinding.OnClickListenerImpl viewModelOnEndDateClickViewModelAndroidViewViewOnClickListener = null;
        java.lang.String startDateSelected = null;
        java.lang.String endDateSelected = null;
        java.lang.String className = null;
        cn.valvotix.educationapp.view.vm.student.EstimateManageVM viewModel = mViewModel;
        cn.valvotix.educationapp.databinding.ActivityEstimateManageBinding.OnClickListenerImpl1 viewModelOnClassClickViewModelAndroidViewViewOnClickListener = null;
        cn.valvotix.educationapp.databinding.ActivityEstimateManageBinding.OnClickListenerImpl2 viewModelOnStartDateClickViewModelAndroidViewViewOnClickListener = null;
        android.support.v7.widget.LinearLayoutManager layoutManager = null;
        cn.valvotix.educationapp.adapter.EstimateManageAdapter adapter = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // Listeners depend only on which view model is attached, not on any property, so they
            // are re-pointed only for bit 0 or a full bind.
            if ((dirtyFlags & 0x81L) != 0) {
                if (viewModel != null) {
                    // the click listeners are reused and only rebound to the current view model
                    if (mViewModelOnEndDateClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnEndDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue stores the view model and returns the holder itself, since
                    // viewModel is non-null here; the class and start-date holders below follow
                    // the same pattern.
                    viewModelOnEndDateClickViewModelAndroidViewViewOnClickListener = mViewModelOnEndDateClickAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnClassClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClassClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnClassClickViewModelAndroidViewViewOnClickListener = mViewModelOnClassClickAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnStartDateClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnStartDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelOnStartDateClickViewModelAndroidViewViewOnClickListener = mViewModelOnStartDateClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endDateSelected
                    endDateSelected = viewModel.getEndDateSelected();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    adapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchKey
                    searchKey = viewModel.getSearchKey();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startDateSelected
                    startDateSelected = viewModel.getStartDateSelected();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutManager
                    layoutManager = viewModel.getLayoutManager();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.className
                    className = viewModel.getClassName();
                }
            }
        }
        // On the first pass this setText runs before the text watcher is installed below, so
        // filling the box from the view model does not echo back through searchKeyAttrChanged.
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchKey);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The view model object itself is the editor-action listener, so EstimateManageVM has
            // to implement TextView.OnEditorActionListener; a null view model removes it.
            this.mboundView1.setOnEditorActionListener(viewModel);
            // Button 2 forwards clicks to onStartDateClick, 3 to onEndDateClick and 4 to
            // onClassClick; the same buttons show the start date, end date and class name set
            // below.
            this.mboundView2.setOnClickListener(viewModelOnStartDateClickViewModelAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnEndDateClickViewModelAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnClassClickViewModelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installed only on a full bind: the watcher object never changes, so later passes
            // leave it in place. Only the after-change inverse listener is passed; the other
            // callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchKeyAttrChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, startDateSelected);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, endDateSelected);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, className);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Layout manager and adapter have separate bits, so replacing one does not reset the
            // other.
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }
	// Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to, set by executeBindings before the listener is
         * attached.
         */
        private EstimateManageVM value;
        /**
         * Returns null for a null view model so the button gets no listener rather than one
         * pointing at nothing.
         */
        public OnClickListenerImpl setValue(EstimateManageVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the end-date handler of the last view model given to setValue.
            this.value.onEndDateClick(view);
        }
    }
    /**
     * Same holder pattern, forwarding clicks to onClassClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EstimateManageVM value;
        public OnClickListenerImpl1 setValue(EstimateManageVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClassClick(view);
        }
    }
    /**
     * Same holder pattern, forwarding clicks to onStartDateClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private EstimateManageVM value;
        public OnClickListenerImpl2 setValue(EstimateManageVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onStartDateClick(view);
        }
    }
        @NonNull
    public static ActivityEstimateManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static ActivityEstimateManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEstimateManageBinding>inflate(inflater, cn.valvotix.educationapp.R.layout.activity_estimate_manage, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static ActivityEstimateManageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static ActivityEstimateManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind for its tag check.
        return bind(inflater.inflate(cn.valvotix.educationapp.R.layout.activity_estimate_manage, null, false), bindingComponent);
    }
        @NonNull
    public static ActivityEstimateManageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static ActivityEstimateManageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with a RuntimeException
        // naming the tag it found.
        if (!"layout/activity_estimate_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEstimateManageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.searchKey
        flag 2 (0x4L): viewModel.startDateSelected
        flag 3 (0x8L): viewModel.endDateSelected
        flag 4 (0x10L): viewModel.className
        flag 5 (0x20L): viewModel.layoutManager
        flag 6 (0x40L): viewModel.adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
