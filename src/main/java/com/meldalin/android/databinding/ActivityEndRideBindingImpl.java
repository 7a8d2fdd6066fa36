/*
 * Binds the end-ride screen to its view model and four nullable Boolean flags. Each flag becomes a
 * VISIBLE or GONE visibility on one view, and a click on the play toggle goes to the view model's
 * onPauseRide. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits were set. The two included layouts follow this binding: invalidation, pending
 * checks, the lifecycle owner and binding execution are all passed on to them.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEndRideBindingImpl extends ActivityEndRideBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. The home_bottom_endride include sits inside the view in slot 1 and is
        // bound into slot 6. The start_ride_animation include sits inside slot 5 and is bound into
        // slot 7. The constructor reads slots 6 and 7 as includeBottom and includeStartRide.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"home_bottom_endride"},
            new int[] {6},
            new int[] {com.meldalin.android.R.layout.home_bottom_endride});
        sIncludes.setIncludes(5, 
            new String[] {"start_ride_animation"},
            new int[] {7},
            new int[] {com.meldalin.android.R.layout.start_ride_animation});
        // Views that need an id but have no binding expression still get fixed slots: map in 8 and
        // btnEndRide in 9. The constructor casts these slots to the map container and the swipe
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meldalin.android.R.id.map, 8);
        sViewsWithIds.put(com.meldalin.android.R.id.btnEndRide, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public ActivityEndRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 10-entry array by slot index. The private
        // constructor then casts each slot to its field type, so the slot numbers here and in the
        // static block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEndRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field ids that onFieldChange handles: 0 for includeBottom
        // and 1 for includeStartRide.
        super(bindingComponent, root, 2
            , (com.meldalin.android.view.CustomSwipeButton) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.meldalin.android.databinding.HomeBottomEndrideBinding) bindings[6]
            , (com.meldalin.android.databinding.StartRideAnimationBinding) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.ToggleButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags on the bound views are cleared. setRootTag then stores this binding on the root
        // view so it can be looked up from there.
        this.drawer.setTag(null);
        // Both includes are linked as contained bindings, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.includeBottom);
        setContainedBinding(this.includeStartRide);
        this.llEndRide.setTag(null);
        this.lnrEndRideAnim.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.togglePlay.setTag(null);
        this.txtEndRide.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        // Sets the starting dirty bits so the first executeBindings pass writes every view and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 guards the one-time listener setup. It is also part of every visibility
                // mask (0x88, 0x90, 0xa0, 0xc0), so a full invalidation recomputes all four
                // visibilities as well.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so the next pass refreshes the whole view tree and not
        // only this layout.
        includeBottom.invalidateAll();
        includeStartRide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so a caller waiting for bindings to settle
        // also waits for the included layouts.
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        if (includeStartRide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched against the same values each setter passes to
        // notifyPropertyChanged. An unmatched id returns false, telling the caller that this
        // layout has no such variable.
        if (68 == variableId) {
            setVm((com.meldalin.android.ui.endride.EndRideViewModel) variable);
        }
        else if (33 == variableId) {
            setIsShowEndRideButton((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setIsShowPauseButton((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setIsShowLiveRideSheet((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setIsShowEndRideButtonLabel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.endride.EndRideViewModel Vm) {
        // No mask in executeBindings contains 0x4, so a new vm changes no view on the next pass.
        // The model is only read by the click callback, at the moment of the click.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsShowEndRideButton(@Nullable java.lang.Boolean IsShowEndRideButton) {
        // 0x8 is part of mask 0x88 only, so this setter makes the next pass recompute just
        // llEndRide's visibility.
        this.mIsShowEndRideButton = IsShowEndRideButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsShowPauseButton(@Nullable java.lang.Boolean IsShowPauseButton) {
        // 0x10 falls only under mask 0x90, which controls togglePlay's visibility.
        this.mIsShowPauseButton = IsShowPauseButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsShowLiveRideSheet(@Nullable java.lang.Boolean IsShowLiveRideSheet) {
        // 0x20 falls only under mask 0xa0, which controls the visibility of includeBottom's root
        // view.
        this.mIsShowLiveRideSheet = IsShowLiveRideSheet;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setIsShowEndRideButtonLabel(@Nullable java.lang.Boolean IsShowEndRideButtonLabel) {
        // 0x40 falls only under mask 0xc0, which controls txtEndRide's visibility.
        this.mIsShowEndRideButtonLabel = IsShowEndRideButtonLabel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both includes, so their bindings run under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
        includeStartRide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the two included bindings. Any other id reports no change, which
        // means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBottom(((com.meldalin.android.databinding.HomeBottomEndrideBinding) object), fieldId);
            case 1 :
                return onChangeIncludeStartRide(((com.meldalin.android.databinding.StartRideAnimationBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBottom(com.meldalin.android.databinding.HomeBottomEndrideBinding IncludeBottom, int fieldId) {
        // Only field id 0 of the include is handled, and it sets 0x1. No mask in executeBindings
        // tests 0x1, so this only causes a rebind pass, which flushes the include through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStartRide(com.meldalin.android.databinding.StartRideAnimationBinding IncludeStartRide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset inside one lock. A setter that runs while this pass is in
        // progress therefore sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one consistent set of
        // values even if setters run in the meantime.
        com.meldalin.android.ui.endride.EndRideViewModel vm = mVm;
        java.lang.Boolean isShowEndRideButton = mIsShowEndRideButton;
        java.lang.Boolean isShowPauseButton = mIsShowPauseButton;
        java.lang.Boolean isShowLiveRideSheet = mIsShowLiveRideSheet;
        int vmIsShowLiveRideSheetViewGONEViewVISIBLE = 0;
        int vmIsShowEndRideButtonViewGONEViewVISIBLE = 0;
        int vmIsShowEndRideButtonLabelViewGONEViewVISIBLE = 0;
        java.lang.Boolean isShowEndRideButtonLabel = mIsShowEndRideButtonLabel;
        int vmIsShowPauseButtonViewGONEViewVISIBLE = 0;

        // Example: setIsShowEndRideButton(null) sets 0x8. Since 0x8 & 0x88 is nonzero, this block
        // runs, safeUnbox turns null into false, and llEndRide becomes GONE.
        if ((dirtyFlags & 0x88L) != 0) {

                // a null value counts as false
                boolean vmIsShowEndRideButton = androidx.databinding.ViewDataBinding.safeUnbox(isShowEndRideButton);
            if ((dirtyFlags & 0x88L) != 0) {
                if (vmIsShowEndRideButton) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                vmIsShowEndRideButtonViewGONEViewVISIBLE = vmIsShowEndRideButton ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x90L) != 0) {

                boolean vmIsShowPauseButton = androidx.databinding.ViewDataBinding.safeUnbox(isShowPauseButton);
            if ((dirtyFlags & 0x90L) != 0) {
                if (vmIsShowPauseButton) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                vmIsShowPauseButtonViewGONEViewVISIBLE = vmIsShowPauseButton ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                boolean vmIsShowLiveRideSheet = androidx.databinding.ViewDataBinding.safeUnbox(isShowLiveRideSheet);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (vmIsShowLiveRideSheet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                vmIsShowLiveRideSheetViewGONEViewVISIBLE = vmIsShowLiveRideSheet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                boolean vmIsShowEndRideButtonLabel = androidx.databinding.ViewDataBinding.safeUnbox(isShowEndRideButtonLabel);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (vmIsShowEndRideButtonLabel) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                vmIsShowEndRideButtonLabelViewGONEViewVISIBLE = vmIsShowEndRideButtonLabel ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each view is written only when its own input bit is dirty, so one setter changes one
        // view. The first pass after invalidateAll writes all of them.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.includeBottom.getRoot().setVisibility(vmIsShowLiveRideSheetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.llEndRide.setVisibility(vmIsShowEndRideButtonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener is attached only on a pass that has 0x80: the starting all-ones flags
            // or invalidateAll. mCallback86 never changes, so attaching it once is enough.
            this.togglePlay.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.togglePlay.setVisibility(vmIsShowPauseButtonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.txtEndRide.setVisibility(vmIsShowEndRideButtonLabelViewGONEViewVISIBLE);
        }
        // The included bindings are flushed after this layout's own views have been written.
        executeBindingsOn(includeBottom);
        executeBindingsOn(includeStartRide);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.meldalin.android.ui.endride.EndRideViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read when the click happens, so a click before setVm, or after setVm(null), does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onPauseRide();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBottom
        flag 1 (0x2L): includeStartRide
        flag 2 (0x4L): vm
        flag 3 (0x8L): isShowEndRideButton
        flag 4 (0x10L): isShowPauseButton
        flag 5 (0x20L): isShowLiveRideSheet
        flag 6 (0x40L): isShowEndRideButtonLabel
        flag 7 (0x80L): null
        flags 8-9 (0x100L, 0x200L): isShowEndRideButton ? View.VISIBLE : View.GONE
        flags 10-11 (0x400L, 0x800L): isShowEndRideButtonLabel ? View.VISIBLE : View.GONE
        flags 12-13 (0x1000L, 0x2000L): isShowPauseButton ? View.VISIBLE : View.GONE
        flags 14-15 (0x4000L, 0x8000L): isShowLiveRideSheet ? View.VISIBLE : View.GONE
    flag mapping end*/
}
