/*
 * Binds the new-reservation screen's layout to a NewReservationViewModel. The constructor maps the
 * inflated views into 17 slots, creates three click callbacks and marks everything dirty.
 * executeBindings then attaches those callbacks to the continue button, the pickup-location button
 * and the toolbar's back action. Clicks come back through _internalCallbackOnClick, which forwards
 * each source id to a view-model method. mDirtyFlags is shared between the setters and the binding
 * pass and is guarded by the object's lock; no view-model property is observed, so no view is
 * redrawn when data changes.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityNewReservationBindingImpl extends ActivityNewReservationBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; the value is the slot in the bindings
        // array where mapBindings stores each view, so slots 4 to 16 here must stay in step with
        // the casts passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crdPickupLocation, 4);
        sViewsWithIds.put(R.id.cvReservation, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.imgCalendar, 9);
        sViewsWithIds.put(R.id.imgBack, 10);
        sViewsWithIds.put(R.id.txtPickup, 11);
        sViewsWithIds.put(R.id.txtPickupDate, 12);
        sViewsWithIds.put(R.id.txtPickupTime, 13);
        sViewsWithIds.put(R.id.txtReturn, 14);
        sViewsWithIds.put(R.id.txtReturnDate, 15);
        sViewsWithIds.put(R.id.txtReturnTime, 16);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityNewReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: index 0 is the root, 1 to 3 are the three bound views and 4 to 16
        // are the thirteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            );
        // Bound views are located through tags placed in the layout; once they sit in their slots
        // those tags are cleared.
        this.btnContinue.setTag(null);
        this.btnPickupLocation.setTag(null);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass sees every callback field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the only bit executeBindings tests, and it is
                // the bit that gets the listeners attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 68 so the caller knows this layout has no such
        // variable; a value of the wrong type for 68 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 68 is the binding id of vm
        if (68 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new view model changes no view; the click
            // callbacks simply read mVm when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that a setter running during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationViewModel vm = mVm;
        // Listeners are attached only on a full invalidation; once is enough because each click
        // reads mVm at that moment instead of capturing it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnContinue.setOnClickListener(mCallback1);
            this.btnPickupLocation.setOnClickListener(mCallback3);
            // The toolbar takes its back action through its own onBackClickListener method rather
            // than setOnClickListener.
            this.includeAppbar.onBackClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationViewModel vm = mVm;



        // An unknown source id falls through with no action, and a null view model makes the click
        // a no-op instead of throwing.
        switch(sourceId) {
            case 1: {
                // vm.onBackPressed()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm.onSelectLocation()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSelectLocation();
                }
                break;
            }
            case 3: {
                // vm.onContinueReservation()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onContinueReservation();
                }
                break;
            }
        }
    }
}
