/*
 * Fills a notice detail screen's title, school, time and content from a NoticeDetailVM, one-way
 * only. onChangeViewModel maps each reported property to a bit in mDirtyFlags. executeBindings
 * takes and clears the bits and rewrites each text view whose mask overlaps them.
 */
package cn.valvotix.educationapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
 * Binds activity_notice_detail to a NoticeDetailVM: the notice's title, school, time and
 * content, one-way.
 */
public class ActivityNoticeDetailBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Holds one bit per entry in the flag mapping at the end of the class. All access happens
     * under this object's monitor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView schoolText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView contentText;
    // variables
    @Nullable
    private cn.valvotix.educationapp.view.vm.notice.NoticeDetailVM mViewModel;

    /**
     * The 5 passed to mapBindings is the view count. The casts require bindings[0..4] to be the
     * root, then the title, school, time and content texts, in that order.
     */
    public ActivityNoticeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.schoolText = (android.widget.TextView) bindings[2];
        this.schoolText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the setup bit 0x20. Each of the four masks below (0x23,
                // 0x29, 0x31, 0x25) contains 0x20, so every text is refreshed on the next pass.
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
        // Any id other than BR.viewModel returns false, meaning that variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.valvotix.educationapp.view.vm.notice.NoticeDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.notice.NoticeDetailVM ViewModel) {
        // Slot 0 is the localFieldId that onFieldChange switches on for this view model's later
        // changes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public cn.valvotix.educationapp.view.vm.notice.NoticeDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.notice.NoticeDetailVM) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a reported property into its bit, returning false when no view here depends on
     * it. For example, BR.noticeTime sets 0x10. Only the time mask 0x31 contains that bit, so only
     * timeText is rewritten.
     */
    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.notice.NoticeDetailVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.notice) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.noticeContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.noticeSchool) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.noticeTime) {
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
        // Reading and clearing the flags in one locked step keeps a change that arrives mid-pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.valvotix.educationapp.view.vm.notice.NoticeDetailVM viewModel = mViewModel;

        // The title is read through getNotice(), so its mask 0x23 watches the notice bit rather
        // than a title bit. A null notice, or no view model, yields a null title.
        if ((dirtyFlags & 0x23L) != 0) {
            java.lang.String value0 = null;
            if (viewModel != null) {
                // read viewModel.getNotice() == null ? null : viewModel.getNotice().getTitle()
                value0 = viewModel.getNotice() == null ? null : viewModel.getNotice().getTitle();
            }
            TextViewBindingAdapter.setText(this.titleText, value0);
        }

        // 0x29 covers the view model, noticeSchool and setup bits.
        if ((dirtyFlags & 0x29L) != 0) {
            java.lang.String value1 = null;
            if (viewModel != null) {
                // read viewModel.getNoticeSchool()
                value1 = viewModel.getNoticeSchool();
            }
            TextViewBindingAdapter.setText(this.schoolText, value1);
        }

        // 0x31 covers the view model, noticeTime and setup bits.
        if ((dirtyFlags & 0x31L) != 0) {
            java.lang.String value2 = null;
            if (viewModel != null) {
                // read viewModel.getNoticeTime()
                value2 = viewModel.getNoticeTime();
            }
            TextViewBindingAdapter.setText(this.timeText, value2);
        }

        // 0x25 covers the view model, noticeContent and setup bits, so a change reported for the
        // whole notice (0x2) does not refresh the content.
        if ((dirtyFlags & 0x25L) != 0) {
            java.lang.String value3 = null;
            if (viewModel != null) {
                // read viewModel.getNoticeContent()
                value3 = viewModel.getNoticeContent();
            }
            TextViewBindingAdapter.setText(this.contentText, value3);
        }
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNoticeDetailBinding)DataBindingUtil.<ActivityNoticeDetailBinding>inflate(inflater, R.layout.activity_notice_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout at index 0. Any other tag throws.
        if (!"layout/activity_notice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.notice
        flag 2 (0x4L): viewModel.noticeContent
        flag 3 (0x8L): viewModel.noticeSchool
        flag 4 (0x10L): viewModel.noticeTime
        flag 5 (0x20L): null
    flag mapping end*/
}
