/*
 * Keeps the six tagged views of activity_behavior_add in step with one BehaviorAddVM. setViewModel
 * and the model's property callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and rewrites only the texts and click listeners whose mask
 * they hit. The remark EditText also writes back, pushing each edit into the current model's
 * setDiscribe. Get an instance through inflate or bind, then call setViewModel; until then the
 * texts and listeners are set to null.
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
 * Binds activity_behavior_add to a BehaviorAddVM: the rule, which opens the rule sheet, its
 * score, the date, the remark, two-way, and the photo, which opens the image choice.
 */
public class ActivityBehaviorAddBinding extends ViewDataBinding {
    
    /**
     * With no included layouts and no views found by id alone, mapBindings collects only the
     * tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * mViewModel is read at each edit, so a new model receives edits without reinstalling the
     * watcher; with no model the edit is dropped.
     */
    private InverseBindingListener discribeEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(discribeEdit);
            cn.valvotix.educationapp.view.vm.student.BehaviorAddVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDiscribe(value);
            }
        }
    };
    /**
     * All bits start set, but the constructor's invalidateAll replaces this with 0x20. The bit
     * meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView proTypeText;
    @NonNull
    private final android.widget.TextView scoreText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.EditText discribeEdit;
    @NonNull
    public final android.widget.ImageView imgAdd;
    // variables
    @Nullable
    private cn.valvotix.educationapp.view.vm.student.BehaviorAddVM mViewModel;

    public ActivityBehaviorAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 is the view model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // The 6 is the number of tagged views, and bindings[i] is the view the layout tagged with
        // index i, so the casts below must follow the layout's order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag string, which was needed only for the layout to be mapped.
        this.rootLayout.setTag(null);
        this.proTypeText = (android.widget.TextView) bindings[1];
        this.proTypeText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[2];
        this.scoreText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.discribeEdit = (android.widget.EditText) bindings[4];
        this.discribeEdit.setTag(null);
        this.imgAdd = (android.widget.ImageView) bindings[5];
        this.imgAdd.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which writes every view and installs the remark watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this forces a full pass; the
                // watcher step, whose mask is 0x20 alone, runs only after this.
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
        // Only BR.viewModel is used here; any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((cn.valvotix.educationapp.view.vm.student.BehaviorAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.student.BehaviorAddVM ViewModel) {
        // Stops listening to the previous model and listens to the new one in slot 0; a null model
        // only removes the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask except the watcher's, so a new model rewrites all texts, the
            // remark and the click listeners, but does not reinstall the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public cn.valvotix.educationapp.view.vm.student.BehaviorAddVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object, so any other slot is ignored.
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.student.BehaviorAddVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.student.BehaviorAddVM ViewModel, int fieldId) {
        // A whole-object change, notifyChange with BR._all, is handled like a new model: bit 0x1
        // refreshes everything bound to it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.discribe) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.proType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.score) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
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
        // The bits are taken and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.valvotix.educationapp.view.vm.student.BehaviorAddVM viewModel = mViewModel;

        // 0x25 is 0x20|0x4|0x1: full pass, model swap, or proType change.
        if ((dirtyFlags & 0x25L) != 0) {
            java.lang.String value0 = null;
            if (viewModel != null) {
                // read viewModel.getProType()
                value0 = viewModel.getProType();
            }
            // TextViewBindingAdapter.setText skips the write when the text is already equal, so
            // unchanged values cost nothing.
            TextViewBindingAdapter.setText(this.proTypeText, value0);
        }

        // 0x29 is 0x20|0x8|0x1: full pass, model swap, or score change.
        if ((dirtyFlags & 0x29L) != 0) {
            java.lang.String value1 = null;
            if (viewModel != null) {
                // read viewModel.getScore()
                value1 = viewModel.getScore();
            }
            TextViewBindingAdapter.setText(this.scoreText, value1);
        }

        // 0x31 is 0x20|0x10|0x1: full pass, model swap, or time change.
        if ((dirtyFlags & 0x31L) != 0) {
            java.lang.String value2 = null;
            if (viewModel != null) {
                // read viewModel.getTime()
                value2 = viewModel.getTime();
            }
            TextViewBindingAdapter.setText(this.timeText, value2);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher depends on no model value, so it is installed only on full passes.
            TextViewBindingAdapter.setTextWatcher(this.discribeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, discribeEditAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // 0x23 is 0x20|0x2|0x1. When the model reports discribe after a typed edit, this write
            // finds the same text and is skipped, so typing is not echoed back and the cursor is
            // not moved.
            TextViewBindingAdapter.setText(this.discribeEdit, viewModel == null ? null : viewModel.getDiscribe());
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A method reference on a null model would throw when created, hence the check; a null
            // model clears all three listeners.
            this.proTypeText.setOnClickListener(viewModel == null ? null : viewModel::onProTypeClick);
            this.timeText.setOnClickListener(viewModel == null ? null : viewModel::onTimeClick);
            this.imgAdd.setOnClickListener(viewModel == null ? null : viewModel::onImgClick);
        }
    }

    @NonNull
    public static ActivityBehaviorAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set in DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBehaviorAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBehaviorAddBinding)DataBindingUtil.<ActivityBehaviorAddBinding>inflate(inflater, R.layout.activity_behavior_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBehaviorAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBehaviorAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag can be bound; any other view throws instead
        // of being mapped wrongly.
        if (!"layout/activity_behavior_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBehaviorAddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.discribe
        flag 2 (0x4L): viewModel.proType
        flag 3 (0x8L): viewModel.score
        flag 4 (0x10L): viewModel.time
        flag 5 (0x20L): null
    flag mapping end*/
}
