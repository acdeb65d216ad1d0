/*
 * Binds the forum detail screen's views to a ForumDetailVM. The reply area's visibility follows
 * replyAble, the comment EditText is bound both ways to the comment property, the submit button
 * calls onSubmitClick, and the RecyclerView takes the model's layout manager and adapter. Property
 * callbacks and setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, reads only the getters whose masks match and
 * pushes the values into the views. Text typed into the EditText flows back through
 * commentattrChanged into setComment. Instances come from the static inflate and bind methods,
 * which require this layout's root tag.
 */
package cn.valvotix.educationapp.databinding;

import cn.valvotix.educationapp.BR;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityForumDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views looked up by id, so
     * mapBindings finds every bound view through its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout replyLayout;
    @NonNull
    private final android.widget.EditText commentEdit;
    @NonNull
    private final android.widget.Button submitButton;
    /**
     * Only the list is public; the other views are private and are set only by executeBindings.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private cn.valvotix.educationapp.view.vm.forum.ForumDetailVM mViewModel;
    // listeners
    private OnClickListenerImpl mSubmitClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentattrChanged = new InverseBindingListener() {
        // Runs on each text change once executeBindings has installed the watcher. The view model
        // is copied to a local first, so the null check and the setComment call see the same
        // object. With no view model the edit is dropped. TextViewBindingAdapter.setText leaves
        // the field alone when the text is unchanged, which stops the round trip of setComment,
        // rebind and setText from looping.
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.setComment(...)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(commentEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.valvotix.educationapp.view.vm.forum.ForumDetailVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setComment(((java.lang.String) callbackArg_0));
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty bits: 0x1 viewModel, 0x2..0x10 its observed fields, 0x20 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Called for objects registered with updateRegistration. Slot 0, the view model from
     * setViewModel, is the only registration, so any other localFieldId returns false and
     * schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.forum.ForumDetailVM) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated BR ids of the view model's properties
    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.forum.ForumDetailVM ViewModel, int fieldId) {
        // Each observed property gets its own bit, and executeBindings masks below combine it with
        // 0x1 and 0x20. For example, the comment mask 0x31 is 0x20 | 0x10 | 0x1, so BR.comment
        // drives the comment text. In the same way layoutManager drives the layout manager (0x23),
        // adapter the adapter (0x25) and replyAble the reply visibility (0x29).
        switch (fieldId) {
            // A change reported for all properties sets 0x1, the same bit as a new view model.
            // Every mask contains 0x1, so each getter is read again on the next pass.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.layoutManager: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.adapter: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.replyAble: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.comment: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Properties this layout does not read return false, so the framework schedules no rebind
        // for them.
        return false;
    }


    /**
     * The 1 passed to super is the number of observed local fields, matching the single
     * registration slot used for the view model.
     */
    public ActivityForumDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects five views into slots 0 to 4 by their binding tags. The casts below must match
        // that slot order: slot 1 is the RecyclerView and slot 4 the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
        this.replyLayout = (android.widget.LinearLayout) bindings[2];
        this.replyLayout.setTag(null);
        this.commentEdit = (android.widget.EditText) bindings[3];
        this.commentEdit.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starting with a full rebind means the first executeBindings pass sets every view and
        // installs the text watcher, even before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20, the full-rebind bit, rather than OR-ing it in. When called
     * from the constructor this overwrites the field's all-ones start value. Every mask in
     * executeBindings contains 0x20, so all views are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work to do. The result turns false as soon
     * as executeBindings takes its snapshot and clears the flags.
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
        // Returns true only for BR.viewModel, so generic callers can tell this layout has no other
        // variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.valvotix.educationapp.view.vm.forum.ForumDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters. updateRegistration first moves the property listener in slot 0 from the
     * old model to the new one. Then the field and dirty bit 0x1 are set before the rebind is
     * requested, so the next executeBindings reads from the new model. Passing null unregisters
     * the old model and leads to cleared views.
     */
    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.forum.ForumDetailVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public cn.valvotix.educationapp.view.vm.forum.ForumDetailVM getViewModel() {
        return mViewModel;
    }

    /**
     * Each output is guarded by a mask made of the property's own bit, 0x1 (view model replaced)
     * and 0x20 (full rebind). Locals start as null, 0 or false, so with a null view model the
     * views get null text, a null adapter and layout manager, no click listener and GONE
     * visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock the setters use. A change reported
        // while binding runs therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelCommentGet = null;
        int viewModelReplyAbleViewVISIBLEViewGONE = 0;
        cn.valvotix.educationapp.adapter.ForumDetialAdapter viewModelGetAdapter = null;
        cn.valvotix.educationapp.view.vm.forum.ForumDetailVM viewModel = mViewModel;
        android.support.v7.widget.LinearLayoutManager viewModelGetLayoutManager = null;
        boolean viewModelReplyAble = false;
        OnClickListenerImpl viewModelOnSubmitClickAndroidViewViewOnClickListener = null;

        // 0x3f covers bits 0x1 through 0x20, so the model is read only when at least one tracked
        // bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.getComment()
            if ((dirtyFlags & 0x31L) != 0) {
                if ((viewModel) != (null)) {
                    viewModelCommentGet = viewModel.getComment();
                }
            }
            // read viewModel.getAdapter()
            if ((dirtyFlags & 0x25L) != 0) {
                if ((viewModel) != (null)) {
                    viewModelGetAdapter = viewModel.getAdapter();
                }
            }
            // read viewModel.getReplyAble() ? View.VISIBLE : View.GONE
            if ((dirtyFlags & 0x29L) != 0) {
                if ((viewModel != null)) {
                    // read viewModel.getReplyAble()
                    viewModelReplyAble = viewModel.getReplyAble();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelReplyAble) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // Example: just after setViewModel, dirtyFlags & 0x29 is 0x1. If getReplyAble()
                // returns false the value becomes View.GONE and the reply layout is hidden; true
                // gives View.VISIBLE.
                viewModelReplyAbleViewVISIBLEViewGONE = (viewModelReplyAble) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        // read viewModel != null ? viewModel::onSubmitClick : null
            if ((dirtyFlags & 0x21L) != 0) {
                // One OnClickListenerImpl is created lazily and reused on later passes; only its
                // target model is swapped. With a null model the local stays null and the button's
                // listener is cleared.
                if (viewModel != null) {
                    // read viewModel::onSubmitClick
                    if (mSubmitClickListener == null) {
                        mSubmitClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnSubmitClickAndroidViewViewOnClickListener = mSubmitClickListener.setValue((cn.valvotix.educationapp.view.vm.forum.ForumDetailVM) viewModel);
                }
            }
        // read viewModel.getLayoutManager()
            if ((dirtyFlags & 0x23L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.getLayoutManager()
                    viewModelGetLayoutManager = viewModel.getLayoutManager();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            this.replyLayout.setVisibility(viewModelReplyAbleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.commentEdit, viewModelCommentGet);
        }
        // The watcher is installed only on a full rebind (0x20), not on each property change. That
        // is enough because commentattrChanged reads mViewModel at the moment of each edit.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentattrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.submitButton.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.recyclerView.setLayoutManager(viewModelGetLayoutManager);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.recyclerView.setAdapter(viewModelGetAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.valvotix.educationapp.view.vm.forum.ForumDetailVM value;
        /**
         * Returns null for a null model, so the view gets no listener at all rather than one with
         * no target.
         */
        public OnClickListenerImpl setValue(cn.valvotix.educationapp.view.vm.forum.ForumDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here as long as the listener reached the view through a non-null
            // return from setValue.
            this.value.onSubmitClick(arg0);
        }
    }
    /**
     * Shortcut that uses the default component. The overload below inflates through
     * DataBindingUtil with the given parent and attach flag.
     */
    @NonNull
    public static ActivityForumDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityForumDetailBinding>inflate(inflater, cn.valvotix.educationapp.R.layout.activity_forum_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForumDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds, so the caller must add the root view
        // to a hierarchy itself.
        return bind(inflater.inflate(cn.valvotix.educationapp.R.layout.activity_forum_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityForumDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // is rejected with RuntimeException instead of being bound.
        if ("layout/activity_forum_detail_0".equals(view.getTag())) {
            return new ActivityForumDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
