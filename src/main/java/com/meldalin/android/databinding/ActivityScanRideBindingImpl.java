/*
 * Binds the scan-ride screen layout to a ScanRideViewModel. The constructor collects the layout's
 * views into an indexed array, hands them to the superclass, and builds four click listeners, each
 * tagged with a source number. setVm stores the model and marks it dirty, while invalidateAll
 * marks the listener bit; either one schedules executeBindings, which attaches the listeners. A
 * click then lands in _internalCallbackOnClick, which routes the source number to a model method
 * on whatever model is current at click time. Dirty bits live in mDirtyFlags and are read and
 * cleared only under the instance lock.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityScanRideBindingImpl extends ActivityScanRideBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.previewView, 5);
        sViewsWithIds.put(R.id.scrollScanner, 6);
        sViewsWithIds.put(R.id.materialTextView, 7);
        sViewsWithIds.put(R.id.viewScanner, 8);
        sViewsWithIds.put(R.id.materialTextView4, 9);
        sViewsWithIds.put(R.id.materialTextView3, 10);
        sViewsWithIds.put(R.id.txtInputVehicleId, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;

    public ActivityScanRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array length and must exceed the highest slot used, which is 11 for
        // txtInputVehicleId.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScanRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass is the number of watched observable fields, which matches
        // onFieldChange: it watches nothing and returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the views that mapBindings located by tag, leaving their tag slot
        // empty.
        this.btnUnlock.setTag(null);
        this.imgBack.setTag(null);
        this.imgFlash.setTag(null);
        this.imgKeyboard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.meldalin.android.generated.callback.OnClickListener(this, 4);
        mCallback65 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        // Runs last so the first pass sees all four listeners built. It replaces the all-ones
        // starting value of mDirtyFlags with only the listener bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone drives the only block in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // 68 is the id of the vm variable; any other id leaves the binding untouched and returns
        // false. A non-null value of another type fails the cast with ClassCastException.
        if (68 == variableId) {
            setVm((com.meldalin.android.ui.scanride.ScanRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.scanride.ScanRideViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new model takes effect on the next
            // click, which reads mVm directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so setter calls made during the pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.scanride.ScanRideViewModel vm = mVm;
        // Listeners are set only on a full invalidation, which the constructor triggers; setVm
        // does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnUnlock.setOnClickListener(mCallback67);
            this.imgBack.setOnClickListener(mCallback65);
            this.imgFlash.setOnClickListener(mCallback66);
            this.imgKeyboard.setOnClickListener(mCallback68);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.meldalin.android.ui.scanride.ScanRideViewModel vm = mVm;



        // A click before setVm, or after setVm(null), matches its case but calls nothing. For
        // example, a tap on btnUnlock carries source 3 and calls onUnLockEvent on the current
        // model.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onUnLockEvent();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onKeyBordEvent();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onTouchEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
