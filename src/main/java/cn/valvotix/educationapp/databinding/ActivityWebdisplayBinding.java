/*
 * Wraps a layout that holds a WebView, exposing that WebView and keeping a WebDisplayVM reference
 * that no view expression reads. The constructor finds the root at index 0 and the WebView at
 * index 1 through the id table, then marks everything dirty; executeBindings only takes and clears
 * the flags. setViewModel only stores the reference, without observing it or requesting a rebind.
 */
package cn.valvotix.educationapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.valvotix.educationapp.BR;
import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.view.vm.common.WebDisplayVM;

public class ActivityWebdisplayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webView, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Public so the hosting screen can set up the WebView and load content into it directly.
     */
    @NonNull
    public final WebView webView;
    @Nullable
    private WebDisplayVM mViewModel;

    public ActivityWebdisplayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field slot is reserved and two views are mapped: root at 0 and webView at
        // 1.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root's tag is cleared; webView is found by its id, not by a binding tag.
        this.webView = (WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2; the rebind that follows just clears it, since nothing is bound.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((WebDisplayVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WebDisplayVM ViewModel) {
        // Stores the reference only; unlike the settings binding, it makes no registration, sets
        // no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public WebDisplayVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((WebDisplayVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(WebDisplayVM ViewModel, int fieldId) {
        // Only whole-object notifications for local field 0 set bit 0x1; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock; no view depends on them, so nothing else
        // happens.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ActivityWebdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the web display layout and attaches it to root only when attachToRoot is true.
        return (ActivityWebdisplayBinding) DataBindingUtil.<ActivityWebdisplayBinding>inflate(inflater, cn.valvotix.educationapp.R.layout.activity_webdisplay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebdisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(cn.valvotix.educationapp.R.layout.activity_webdisplay, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebdisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebdisplayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, throws with the actual tag in the message.
        if (!"layout/activity_webdisplay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebdisplayBinding(bindingComponent, view);
    }
}
