/*
 * Completes the payment row binding. mapBindings fills an eight-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 7 hold the views from the id table, which the constructor reorders
 * into the base class's parameter order. Two dirty bits drive rebinding: 0x1 marks a new
 * isPaymentMethodRequired and 0x2 marks a full invalidation. setIsPaymentMethodRequired stores the
 * value, sets its bit, reports the change and requests a rebind; executeBindings then takes and
 * clears the flags.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.meldalin.android.R;

/**
 * Binding for layout_payment_button, the payment row of the top-up sheet: wallet balance and the
 * chosen card or bank.
 */
public class LayoutPaymentButtonBindingImpl extends LayoutPaymentButtonBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPaymentButton, 1);
        sViewsWithIds.put(R.id.imgWallet, 2);
        sViewsWithIds.put(R.id.txtWalletBalance, 3);
        sViewsWithIds.put(R.id.imgCard, 4);
        sViewsWithIds.put(R.id.txtCard, 5);
        sViewsWithIds.put(R.id.txtEnd, 6);
        sViewsWithIds.put(R.id.imgNext, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a new instance counts as pending before invalidateAll replaces the
     * value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutPaymentButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutPaymentButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, imgCard sits at slot 4 in the table but is passed first, because the base
        // constructor lists views alphabetically. Each cast must match the type of the view in its
        // slot.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[2], (LinearLayout) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 20 is accepted and cast to Boolean. Any other id returns false, which
        // tells the caller this binding has no such variable. The setter passes the same id to
        // notifyPropertyChanged.
        if (20 == variableId) {
            setIsPaymentMethodRequired((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsPaymentMethodRequired(@Nullable Boolean IsPaymentMethodRequired) {
        this.mIsPaymentMethodRequired = IsPaymentMethodRequired;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
