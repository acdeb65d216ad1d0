/*
 * Drives a comment detail screen from a CommentDetailVM: a reply list, a reply row that is shown
 * or removed, a reply field bound both ways, and a submit button. onChangeViewModel turns each
 * property change the view model reports into a bit of mDirtyFlags. executeBindings takes and
 * clears those bits and updates each view whose mask overlaps them. Edits in the reply field go
 * back through replyEditAttrChanged to setReply, and button presses go to the view model's
 * onSubmitClick.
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
 * Binds activity_comment_detail to a CommentDetailVM: the reply list, and the reply row,
 * shown only where replies are allowed, two-way for the reply text.
 */
public class ActivityCommentDetailBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Reverse half of the two-way reply binding: each reported edit copies the field's text into
     * setReply. The edit is dropped if no view model is set.
     */
    private InverseBindingListener replyEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(replyEdit);
            cn.valvotix.educationapp.view.vm.forum.CommentDetailVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setReply(value);
            }
        }
    };
    /**
     * Holds one bit per entry in the flag mapping at the end of the class. All reads and writes
     * happen under this object's monitor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.LinearLayout replyLayout;
    @NonNull
    private final android.widget.EditText replyEdit;
    @NonNull
    private final android.widget.Button submitButton;
    // variables
    @Nullable
    private cn.valvotix.educationapp.view.vm.forum.CommentDetailVM mViewModel;

    /**
     * The 5 passed to mapBindings is the view count. The casts require bindings[0..4] to be the
     * root, the list, the reply row, the reply field and the submit button, in that order.
     */
    public ActivityCommentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.replyLayout = (android.widget.LinearLayout) bindings[2];
        this.replyLayout.setTag(null);
        this.replyEdit = (android.widget.EditText) bindings[3];
        this.replyEdit.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with the setup bit 0x20 alone. Every mask in
                // executeBindings (0x25, 0x23, 0x31, 0x20, 0x29, 0x21) contains 0x20, so the pass
                // after this call rebinds all five views.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids other than BR.viewModel, so the caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.valvotix.educationapp.view.vm.forum.CommentDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.forum.CommentDetailVM ViewModel) {
        // Slot 0 is the localFieldId that onFieldChange later receives for this view model's
        // change events.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public cn.valvotix.educationapp.view.vm.forum.CommentDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.forum.CommentDetailVM) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a reported property into its bit, returning false for properties no view here
     * uses. For example, BR.reply sets 0x8. Only the mask 0x29 contains it, so the next pass
     * rewrites just the reply field's text.
     */
    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.forum.CommentDetailVM ViewModel, int fieldId) {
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
        else if (fieldId == BR.layoutManager) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.reply) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.replyAble) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change that lands during the
        // pass is kept for the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.valvotix.educationapp.view.vm.forum.CommentDetailVM viewModel = mViewModel;

        if ((dirtyFlags & 0x25L) != 0) {
            android.support.v7.widget.LinearLayoutManager value0 = null;
            if (viewModel != null) {
                // read viewModel.getLayoutManager()
                value0 = viewModel.getLayoutManager();
            }
            this.recyclerView.setLayoutManager(value0);
        }

        if ((dirtyFlags & 0x23L) != 0) {
            cn.valvotix.educationapp.adapter.CommentDetialAdapter value1 = null;
            if (viewModel != null) {
                // read viewModel.getAdapter()
                value1 = viewModel.getAdapter();
            }
            this.recyclerView.setAdapter(value1);
        }

        // 0x31 watches the view model, replyAble and setup bits. value2 starts false, so with no
        // view model the reply row is GONE rather than merely hidden, and it takes no layout
        // space.
        if ((dirtyFlags & 0x31L) != 0) {
            boolean value2 = false;
            if (viewModel != null) {
                // read viewModel.getReplyAble()
                value2 = viewModel.getReplyAble();
            }
            this.replyLayout.setVisibility(value2 ? View.VISIBLE : View.GONE);
        }
        // The text watcher is attached only on the setup bit, which only invalidateAll sets.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.replyEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, replyEditAttrChanged);
        }
        // 0x29 includes the reply bit, so a reply change the view model reports redraws the field
        // with getReply(). A replaced or missing view model also redraws it.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.replyEdit, viewModel == null ? null : viewModel.getReply());
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The click listener is a method reference bound to the current view model, so
            // replacing the view model rebinds the button. With no view model the listener is
            // removed.
            this.submitButton.setOnClickListener(viewModel == null ? null : viewModel::onSubmitClick);
        }
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommentDetailBinding)DataBindingUtil.<ActivityCommentDetailBinding>inflate(inflater, R.layout.activity_comment_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout at index 0 is accepted. Anything else throws.
        if (!"layout/activity_comment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.adapter
        flag 2 (0x4L): viewModel.layoutManager
        flag 3 (0x8L): viewModel.reply
        flag 4 (0x10L): viewModel.replyAble
        flag 5 (0x20L): null
    flag mapping end*/
}
