/*
 * Concrete binding for the ride top-up sheet. It maps 25 layout slots to views, including the
 * nested payment-button binding, and drives four text views from three Boolean variables. Each
 * setter ORs in its own dirty bit and requests a rebind. executeBindings then takes the flags and
 * updates only the views whose bits are set, before binding the nested layout. invalidateAll sets
 * the bit that marks everything and also invalidates the child, so a full pass refreshes both.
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
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomPlanFeaturesLayout;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

/**
 * Binding for bottom_sheet_topup, the sheet of a requested ride: the vehicle and its prices, the
 * promo, the payment row and the buttons that lead on to the ride.
 */
public class BottomSheetTopupBindingImpl extends BottomSheetTopupBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 25 matches the slot count given to mapBindings.
        sIncludes = new IncludedLayouts(25);
        // Marks the layout_payment_button include under the root (slot 0) and puts its binding in
        // slot 4.
        sIncludes.setIncludes(0, new String[] {"layout_payment_button"}, new int[] {4}, new int[] {R.layout.layout_payment_button});
        // Slots 1, 2, 3 and 20 are missing from this map because those views have bound
        // expressions and are found by their binding tags, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 5);
        sViewsWithIds.put(R.id.imgVehicleIcon, 6);
        sViewsWithIds.put(R.id.txtVehicleName, 7);
        sViewsWithIds.put(R.id.imgBattery, 8);
        sViewsWithIds.put(R.id.txtBattery, 9);
        sViewsWithIds.put(R.id.txtAmountPerMin, 10);
        sViewsWithIds.put(R.id.txtFreeMin, 11);
        sViewsWithIds.put(R.id.llRidePricing, 12);
        sViewsWithIds.put(R.id.txtFeatures1, 13);
        sViewsWithIds.put(R.id.txtFeatures2, 14);
        sViewsWithIds.put(R.id.sdllPurchasedPromo, 15);
        sViewsWithIds.put(R.id.llPurchasedPromo, 16);
        sViewsWithIds.put(R.id.txtPromo, 17);
        sViewsWithIds.put(R.id.sdTxtAddPaymentMethod, 18);
        sViewsWithIds.put(R.id.txtAddPaymentMethod, 19);
        sViewsWithIds.put(R.id.btnTopUp, 21);
        sViewsWithIds.put(R.id.btnTakeTest, 22);
        sViewsWithIds.put(R.id.btnContinue, 23);
        sViewsWithIds.put(R.id.btnRide, 24);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is the drink-drive flag, 0x2 is parking details, 0x4 is parking required and 0x8
     * means everything; starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetTopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private BottomSheetTopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match the layout mapping; for example slot 4 is the included
        // binding and slots 1, 2, 3 and 20 are the tag-found text views.
        super(bindingComponent, root, 1, (MaterialButton) bindings[23], (MaterialButton) bindings[24], (MaterialButton) bindings[22], (MaterialButton) bindings[21], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (LayoutPaymentButtonBinding) bindings[4], (LinearLayout) bindings[16], (LinearLayout) bindings[12], (ShadowLayout) bindings[18], (ShadowLayout) bindings[15], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (CustomPlanFeaturesLayout) bindings[13], (CustomPlanFeaturesLayout) bindings[14], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[20]);
        // Registers the payment-button binding as contained in this one so that its rebinds are
        // driven through this binding.
        setContainedBinding(this.includePaymentButton);
        // Clears the binding tags of the views that were found by tag, now that they are held in
        // fields.
        this.txtParkingRequired.setTag(null);
        this.txtPriceDetails.setTag(null);
        this.txtWarningMessage.setTag(null);
        this.txtWarningSubMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the 0x8 bit is set, but every mask in executeBindings includes it, so all four
            // views are refreshed.
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, or its views would stay stale after a full refresh.
        includePaymentButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // A pending pass in the included layout counts as pending for this binding as well.
        return false || includePaymentButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 9, 18 and 19 match the ids that the setters pass to notifyPropertyChanged; a value
        // of another type fails with ClassCastException on the cast.
        if (9 == variableId) {
            setIsDrinkDriveTestRequired((Boolean) variable);
            return true;
        }
        if (18 == variableId) {
            setIsParkingDetails((Boolean) variable);
            return true;
        }
        if (19 == variableId) {
            setIsParkingRequired((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsDrinkDriveTestRequired(@Nullable Boolean IsDrinkDriveTestRequired) {
        this.mIsDrinkDriveTestRequired = IsDrinkDriveTestRequired;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to swap the flags out,
            // so the change is picked up by the current pass or by the next one.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled, and the views change only when
        // the pass runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIsParkingDetails(@Nullable Boolean IsParkingDetails) {
        this.mIsParkingDetails = IsParkingDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setIsParkingRequired(@Nullable Boolean IsParkingRequired) {
        this.mIsParkingRequired = IsParkingRequired;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so that the included layout follows the same lifecycle.
        includePaymentButton.setLifecycleOwner(lifecycleOwner);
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
        Boolean isDrinkDriveTestRequired = mIsDrinkDriveTestRequired;
        Boolean isParkingDetails = mIsParkingDetails;
        Boolean isParkingRequired = mIsParkingRequired;
        // Each mask is one variable's bit plus 0x8. For example, if only setIsParkingRequired ran,
        // the flags are 0x4: 0x4 & 0xa is 0, so price details are skipped, while 0x4 & 0xc is
        // non-zero, so parking required is updated. A null value unboxes as false and gives GONE.
        if ((dirtyFlags & 0xaL) != 0) this.txtPriceDetails.setVisibility(safeUnbox(isParkingDetails) ? View.VISIBLE : View.GONE);
        if ((dirtyFlags & 0xcL) != 0) this.txtParkingRequired.setVisibility(safeUnbox(isParkingRequired) ? View.VISIBLE : View.GONE);
        // Mask 0x9 is the drink-drive bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {
            this.txtWarningMessage.setVisibility(safeUnbox(isDrinkDriveTestRequired) ? View.VISIBLE : View.GONE);
            this.txtWarningSubMessage.setVisibility(safeUnbox(isDrinkDriveTestRequired) ? View.VISIBLE : View.GONE);
        }
        // Runs the nested binding's pending work as part of every pass of this one.
        executeBindingsOn(includePaymentButton);
    }
}
