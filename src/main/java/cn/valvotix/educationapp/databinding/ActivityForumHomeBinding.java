/*
 * Binds the forum home screen to a ForumHomeVM. The search EditText is bound both ways to
 * searchKey and gets the view model as its editor action listener. The search icon's visibility
 * follows replyAble and its clicks go to onNewForumClick, while the RecyclerView takes the model's
 * layout manager and adapter. A tab layout is captured for callers but never bound. Change
 * notifications and setViewModel mark bits in mDirtyFlags and request a rebind; executeBindings
 * takes a snapshot of them, clears them, reads only the getters whose masks match and updates the
 * views. Instances come from inflate and bind, which check the root view's tag.
 */
package cn.valvotix.educationapp.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;

public class ActivityForumHomeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slt_tab, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText searchEdit;
    @NonNull
    private final android.widget.ImageView searchIcon;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Public so the hosting code can configure it; executeBindings never touches it.
     */
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout sltTab;
    // variables
    @Nullable
    private cn.valvotix.educationapp.view.vm.forum.ForumHomeVM mViewModel;
    // listeners
    private OnClickListenerImpl mNewForumClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchKeyattrChanged = new InverseBindingListener() {
        // Copies mViewModel into a local before the null check, so the check and the setSearchKey
        // call see the same object. Typing while no view model is set is ignored. executeBindings
        // installs this only on a full rebind.
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.setSearchKey(...)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // viewModel
            cn.valvotix.educationapp.view.vm.forum.ForumHomeVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSearchKey(((java.lang.String) callbackArg_0));
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty bits: 0x1 viewModel, 0x2..0x10 its observed fields, 0x20 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slot 0, registered in setViewModel, is the only observed local field, so any other
     * localFieldId returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.forum.ForumHomeVM) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated BR ids of the view model's properties
    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.forum.ForumHomeVM ViewModel, int fieldId) {
        // Bit layout for this class: searchKey maps to 0x2 (search text, mask 0x23), replyAble to
        // 0x4 (icon visibility, 0x25), layoutManager to 0x8 (0x29) and adapter to 0x10 (0x31).
        // These are different bits from the detail binding for the same ids.
        switch (fieldId) {
            // BR._all sets 0x1, just as a model swap does. Every mask includes 0x1, so each getter
            // is read again on the next pass.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.searchKey: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.replyAble: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.layoutManager: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.adapter: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Property ids this layout does not read return false and schedule no rebind.
        return false;
    }


    /**
     * The third argument to super is the number of observed local fields: one here, for the view
     * model.
     */
    public ActivityForumHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five slots: 0 to 3 come from binding tags and slot 4 from sViewsWithIds. The casts below
        // rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been used to locate the view.
        this.rootLayout.setTag(null);
        this.searchEdit = (android.widget.EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.searchIcon = (android.widget.ImageView) bindings[2];
        this.searchIcon.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        // Unlike the others, the tab layout's tag is left alone, since it was located by id rather
        // than by a binding tag.
        this.sltTab = (com.flyco.tablayout.CommonTabLayout) bindings[4];
        setRootTag(root);
        // Requests a full first pass, so every view is set and the search watcher installed even
        // before a view model exists.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x20 alone, replacing the all-ones start value when called from the
     * constructor. Every mask below includes 0x20, so all bound views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. It turns false once executeBindings has taken its snapshot
     * and cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 45 is the generated id of the "viewModel" variable
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false. A value that is not a
        // ForumHomeVM fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.valvotix.educationapp.view.vm.forum.ForumHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration runs first so the listener in slot 0 moves to the new model before it is
     * stored. Bit 0x1 is then set and a rebind requested. A null argument unregisters the old
     * model and clears the bound views on the next pass.
     */
    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.forum.ForumHomeVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public cn.valvotix.educationapp.view.vm.forum.ForumHomeVM getViewModel() {
        return mViewModel;
    }

    /**
     * Each view update is guarded by its own bit plus 0x1 and 0x20. Locals default to null, 0 or
     * false, so a null model yields null text, adapter and layout manager, no click or editor
     * listener and a GONE icon.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock the setters share means a notification that arrives
        // mid-pass sets bits for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelSearchKeyGet = null;
        int viewModelReplyAbleViewVISIBLEViewGONE = 0;
        cn.valvotix.educationapp.adapter.ForumHomeAdapter viewModelGetAdapter = null;
        cn.valvotix.educationapp.view.vm.forum.ForumHomeVM viewModel = mViewModel;
        android.support.v7.widget.LinearLayoutManager viewModelGetLayoutManager = null;
        boolean viewModelReplyAble = false;
        OnClickListenerImpl viewModelOnNewForumClickAndroidViewViewOnClickListener = null;

        // 0x3f spans every tracked bit from 0x1 to 0x20; with none set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.getSearchKey()
            if ((dirtyFlags & 0x23L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.getSearchKey()
                    viewModelSearchKeyGet = viewModel.getSearchKey();
                }
            }
            // read viewModel.getReplyAble() ? View.VISIBLE : View.GONE
            if ((dirtyFlags & 0x25L) != 0) {
                if ((viewModel != null)) {
                    // read viewModel.getReplyAble()
                    viewModelReplyAble = viewModel.getReplyAble();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModelReplyAble) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // Example: a new model whose getReplyAble() returns true gives dirtyFlags & 0x25 =
                // 0x1, so the icon is set to View.VISIBLE. False, or a null model, gives View.GONE
                // and hides the icon along with its click target.
                viewModelReplyAbleViewVISIBLEViewGONE = (viewModelReplyAble) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // read viewModel.getAdapter()
            if ((dirtyFlags & 0x31L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.getAdapter()
                    viewModelGetAdapter = viewModel.getAdapter();
                }
            }
        // read viewModel != null ? viewModel::onNewForumClick : null
            if ((dirtyFlags & 0x21L) != 0) {
                // A single listener object is created on first use and then reused, with only its
                // target replaced. A null model leaves the local null, so the icon's click
                // listener is removed.
                if (viewModel != null) {
                    // read viewModel::onNewForumClick
                    if (mNewForumClickListener == null) {
                        mNewForumClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnNewForumClickAndroidViewViewOnClickListener = mNewForumClickListener.setValue((cn.valvotix.educationapp.view.vm.forum.ForumHomeVM) viewModel);
                }
            }
        // read viewModel.getLayoutManager()
            if ((dirtyFlags & 0x29L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.getLayoutManager()
                    viewModelGetLayoutManager = viewModel.getLayoutManager();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchKeyGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The view model itself is passed as the editor action listener, so a null model
            // clears it. It shares mask 0x21 with the icon click, so both change only when the
            // model is replaced or on a full rebind, never on a property change.
            this.searchEdit.setOnEditorActionListener(viewModel);
            this.searchIcon.setOnClickListener(viewModelOnNewForumClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only on a full rebind. The shared searchKeyattrChanged instance looks up
            // mViewModel at each edit, so it needs no reinstalling when the model changes.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchKeyattrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.searchIcon.setVisibility(viewModelReplyAbleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.recyclerView.setLayoutManager(viewModelGetLayoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.recyclerView.setAdapter(viewModelGetAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.valvotix.educationapp.view.vm.forum.ForumHomeVM value;
        public OnClickListenerImpl setValue(cn.valvotix.educationapp.view.vm.forum.ForumHomeVM value) {
            // Returning null for a null model leaves the icon with no listener, rather than one
            // whose onClick has no target.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNewForumClick(arg0);
        }
    }
    @NonNull
    public static ActivityForumHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag; the overloads
        // without a component pass the default one.
        return android.databinding.DataBindingUtil.<ActivityForumHomeBinding>inflate(inflater, cn.valvotix.educationapp.R.layout.activity_forum_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForumHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then bound, so the caller must
        // place the root view itself.
        return bind(inflater.inflate(cn.valvotix.educationapp.R.layout.activity_forum_home, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityForumHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is bound. Any other tag, or none, throws
        // RuntimeException.
        if ("layout/activity_forum_home_0".equals(view.getTag())) {
            return new ActivityForumHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
