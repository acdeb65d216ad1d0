/*
 * Keeps a forum-post layout's two EditText fields in two-way sync with a ForumNewVM view model.
 * setViewModel registers the model for change callbacks, and its property notifications set bits
 * in a shared dirty mask. executeBindings later reads and clears that mask, then copies title and
 * content into whichever fields the set bits call for. Text the user types flows back through two
 * inverse listeners that call the model's setters. Instances come from the static inflate and bind
 * methods, which require a root view carrying this layout's tag.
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

public class ActivityForumNewBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Fires when the title field's text changes, once the text watcher is attached, and pushes the
     * current text into the model's title; it does nothing while no view model is set.
     */
    private InverseBindingListener titleAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            
            String titleEditGetTitle = TextViewBindingAdapter.getTextString(titleEdit);
            cn.valvotix.educationapp.view.vm.forum.ForumNewVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setTitle(titleEditGetTitle);
            }
        }
    };
    /**
     * Counterpart of the title listener for the content field, writing through setContent and
     * skipping a null model the same way.
     */
    private InverseBindingListener contentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            
            String contentEditGetContent = TextViewBindingAdapter.getTextString(contentEdit);
            cn.valvotix.educationapp.view.vm.forum.ForumNewVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setContent(contentEditGetContent);
            }
        }
    };
    /**
     * Bit mask of parts needing a rebind, guarded by synchronized(this); the constructor's
     * invalidateAll replaces this all-ones start value with 0x8. Bit meanings are in the flag
     * mapping at the end of the class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText titleEdit;
    @NonNull
    private final android.widget.EditText contentEdit;
    // variables
    @Nullable
    private cn.valvotix.educationapp.view.vm.forum.ForumNewVM mViewModel;

    public ActivityForumNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slot 0 holds the root layout, slot 1 the title field and slot 2 the content field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleEdit = (android.widget.EditText) bindings[1];
        this.titleEdit.setTag(null);
        this.contentEdit = (android.widget.EditText) bindings[2];
        this.contentEdit.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings sets both texts and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and every mask tested in executeBindings includes it, so
                // each field is refreshed and both watchers are attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by model notifications that
            // have not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.valvotix.educationapp.view.vm.forum.ForumNewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.forum.ForumNewVM ViewModel) {
        // Registers the new model under local field id 0, so its notifications reach
        // onFieldChange; a null model leaves nothing registered under that id.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of both the title and content masks, so a new model refreshes both
            // fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public cn.valvotix.educationapp.view.vm.forum.ForumNewVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the only id passed to updateRegistration, in setViewModel; any other id
            // falls through to false.
            case 0 :
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.forum.ForumNewVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to a dirty bit: BR._all gives 0x1, title 0x2 and content 0x4. A
     * true result tells the base class a rebind is needed; any other property returns false and is
     * ignored.
     */
    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.forum.ForumNewVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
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
            // The snapshot and clear happen under the lock, so a notification arriving during
            // binding sets fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentViewModelGetContent = null;
        cn.valvotix.educationapp.view.vm.forum.ForumNewVM viewModel = mViewModel;
        java.lang.String titleViewModelGetTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb is 0x8|0x2|0x1: a title change, a new model or a full rebind. With a null
                // model the title stays null and the field receives null text.
                if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.title
                    titleViewModelGetTitle = viewModel.getTitle();
                }
                // 0xd is 0x8|0x4|0x1. A content-only change gives 0x4, which passes this test but
                // fails 0xb, so the title field is left alone.
                if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.content
                    contentViewModelGetContent = viewModel.getContent();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.titleEdit, titleViewModelGetTitle);
        }
        // Watchers are attached only on a full rebind, not when the model is replaced. Both
        // listeners read mViewModel at change time, so they follow a newly set model anyway.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.contentEdit, contentViewModelGetContent);
        }
    }
    @NonNull
    public static ActivityForumNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it; attachToRoot decides
        // whether the view is added to root.
        return (ActivityForumNewBinding)DataBindingUtil.<ActivityForumNewBinding>inflate(inflater, R.layout.activity_forum_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForumNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting view.
        return bind(inflater.inflate(R.layout.activity_forum_new, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityForumNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // raises a RuntimeException.
        if (!"layout/activity_forum_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForumNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): null
    flag mapping end*/
}
