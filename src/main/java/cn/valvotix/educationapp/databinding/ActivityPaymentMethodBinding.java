/*
 * Keeps the payment-method screen in step with a PaymentMethodVM and routes its clicks back to it.
 * setViewModel stores the model and subscribes to it, and onChangeViewModel turns each reported
 * change into a bit in mDirtyFlags. executeBindings later takes and clears those bits and updates
 * only the views they name. The constructor's invalidateAll forces one full first pass. Every read
 * and write of mDirtyFlags happens under the object's own lock.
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
 * Binds activity_payment_method to a PaymentMethodVM: the amount, the WeChat and Alipay
 * choices, checked by paywayWeichat, and the pay button.
 */
public class ActivityPaymentMethodBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-update bits, as decoded in the flag mapping at the end: 0x1 model replaced, 0x2
     * amountStr, 0x4 paywayWeichat, 0x8 full refresh. The all-ones start value is overwritten with
     * 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.RadioButton wechatButton;
    @NonNull
    private final android.widget.RadioButton alipayButton;
    @NonNull
    private final android.widget.Button payButton;
    // variables
    @Nullable
    private cn.valvotix.educationapp.view.vm.consume.PaymentMethodVM mViewModel;

    public ActivityPaymentMethodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings gathers the layout's five views into an array indexed 0 to 4, in the order
        // the casts below expect; each view's tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        this.wechatButton = (android.widget.RadioButton) bindings[2];
        this.wechatButton.setTag(null);
        this.alipayButton = (android.widget.RadioButton) bindings[3];
        this.alipayButton.setTag(null);
        this.payButton = (android.widget.Button) bindings[4];
        this.payButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x8 is part of every mask in
                // executeBindings.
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
            setViewModel((cn.valvotix.educationapp.view.vm.consume.PaymentMethodVM) variable);
        }
        else {
            // An unknown variable id is refused with false, so the caller can tell this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.valvotix.educationapp.view.vm.consume.PaymentMethodVM ViewModel) {
        // Moves the change listener in slot 0 from the old model to the new one, so later property
        // changes of this model arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public cn.valvotix.educationapp.view.vm.consume.PaymentMethodVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one, because the constructor passed 1 as the number of observed
        // fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cn.valvotix.educationapp.view.vm.consume.PaymentMethodVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cn.valvotix.educationapp.view.vm.consume.PaymentMethodVM ViewModel, int fieldId) {
        // BR._all means the whole model changed, so it is marked like a model swap (0x1), which is
        // in every mask. Returning true asks the base class for a rebind; any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.amountStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.paywayWeichat) {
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
            // The bits are copied and cleared under the lock, so a change that lands during this
            // pass sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.valvotix.educationapp.view.vm.consume.PaymentMethodVM viewModel = mViewModel;

        // 0xb is 0x8 | 0x2 | 0x1: the amount is rewritten on a full refresh, a new model or an
        // amountStr change, but not when only paywayWeichat changes. With no model the text is set
        // to null.
        if ((dirtyFlags & 0xbL) != 0) {
            java.lang.String value0 = null;
            if (viewModel != null) {
                // read viewModel.getAmountStr()
                value0 = viewModel.getAmountStr();
            }
            TextViewBindingAdapter.setText(this.amountText, value0);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            boolean value1 = false;
            if (viewModel != null) {
                // read viewModel.getPaywayWeichat()
                value1 = viewModel.getPaywayWeichat();
            }
            // The two buttons are always set to opposite states, so exactly one is checked. With
            // no model, value1 stays false and Alipay ends up checked.
            this.wechatButton.setChecked(value1);
            this.alipayButton.setChecked(!value1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 covers only a full refresh or a new model, since these handlers depend on
            // nothing but which model is bound. A null model removes all three listeners.
            this.wechatButton.setOnClickListener(viewModel == null ? null : viewModel::onWechatClick);
            this.alipayButton.setOnClickListener(viewModel == null ? null : viewModel::onAlipayClick);
            this.payButton.setOnClickListener(viewModel == null ? null : viewModel::onPayClick);
        }
    }

    @NonNull
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPaymentMethodBinding)DataBindingUtil.<ActivityPaymentMethodBinding>inflate(inflater, R.layout.activity_payment_method, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentMethodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view whose root tag does not name this layout, so the binding is never built
        // over another layout's views.
        if (!"layout/activity_payment_method_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentMethodBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.amountStr
        flag 2 (0x4L): viewModel.paywayWeichat
        flag 3 (0x8L): null
    flag mapping end*/
}
