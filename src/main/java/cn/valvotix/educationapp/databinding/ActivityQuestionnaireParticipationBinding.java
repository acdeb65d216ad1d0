/*
 * Connects the questionnaire-participation screen's RecyclerView to a
 * QuestionnaireParticipationVM, which supplies both its layout manager and its adapter. Model
 * changes reach onChangeViewModel through the listener that setViewModel registers in slot 0 and
 * become bits in mDirtyFlags. executeBindings then reapplies only the layout manager or the
 * adapter, as those bits require. The constructor forces one full pass so the list is wired before
 * any change arrives.
 */
package cn.valvotix.educationapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;

/**
 * Binds activity_questionnaire_participation to a QuestionnaireParticipationVM: the list.
 */
public class ActivityQuestionnaireParticipationBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-update bits, as decoded in the flag mapping at the end: 0x1 model replaced, 0x2
     * adapter, 0x4 layoutManager, 0x8 full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private cn.valvotix.educationapp.view.vm.questionnaire.QuestionnaireParticipationVM mViewModel;

    public ActivityQuestionnaireParticipationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two views are mapped: the root at slot 0 and the list at slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so this assignment makes the next
                // pass set the layout manager and the adapter.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.valvotix.educationapp.view.vm.questionnaire.QuestionnaireParticipationVM) variable);
        }
        else {
            // Any id other than BR.viewModel is refused, so the caller learns the variable does
            // not exist here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.questionnaire.QuestionnaireParticipationVM ViewModel) {
        // Moves the slot 0 listener from the old model to the new one. Without it, later adapter
        // or layoutManager changes would not reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public cn.valvotix.educationapp.view.vm.questionnaire.QuestionnaireParticipationVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.questionnaire.QuestionnaireParticipationVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.questionnaire.QuestionnaireParticipationVM ViewModel, int fieldId) {
        // A BR._all change is marked like a model swap (0x1), refreshing both parts. Returning
        // true lets the base class schedule a rebind; other field ids are ignored.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change made during this pass sets
            // new bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.valvotix.educationapp.view.vm.questionnaire.QuestionnaireParticipationVM viewModel = mViewModel;

        // 0xd is 0x8 | 0x4 | 0x1. The layout manager is reapplied on a full refresh, a new model
        // or a layoutManager change. It is set to null when no model is bound.
        if ((dirtyFlags & 0xdL) != 0) {
            android.support.v7.widget.LinearLayoutManager value0 = null;
            if (viewModel != null) {
                // read viewModel.getLayoutManager()
                value0 = viewModel.getLayoutManager();
            }
            this.recyclerView.setLayoutManager(value0);
        }

        // 0xb is 0x8 | 0x2 | 0x1. When both parts are dirty, the adapter is set after the layout
        // manager; a null model detaches the adapter.
        if ((dirtyFlags & 0xbL) != 0) {
            cn.valvotix.educationapp.adapter.QuestionnaireParticipationAdapter value1 = null;
            if (viewModel != null) {
                // read viewModel.getAdapter()
                value1 = viewModel.getAdapter();
            }
            this.recyclerView.setAdapter(value1);
        }
    }

    @NonNull
    public static ActivityQuestionnaireParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionnaireParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQuestionnaireParticipationBinding)DataBindingUtil.<ActivityQuestionnaireParticipationBinding>inflate(inflater, R.layout.activity_questionnaire_participation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuestionnaireParticipationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionnaireParticipationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name activity_questionnaire_participation, so a
        // mismatched layout fails at once.
        if (!"layout/activity_questionnaire_participation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionnaireParticipationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.adapter
        flag 2 (0x4L): viewModel.layoutManager
        flag 3 (0x8L): null
    flag mapping end*/
}
