/*
 * Finds the activity_promo views, wires three click sources to the PromoViewModel, and shows
 * either the enable-location layout or the promo content depending on isLocationDisable. Setting
 * that flag marks the binding dirty and requests a rebind. executeBindings then sets both
 * visibilities and runs the included binding. The view model is read only when a click arrives, so
 * setting it needs no rebind.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;
import com.meldalin.android.ui.main.menu.promos.PromoViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Binding for activity_promo. Clicks go to vm.
 */
public class ActivityPromoBindingImpl extends ActivityPromoBinding implements OnClickListener.Listener {
    /**
     * Provides 14 slots: the root at 0, four tagged views at 1 to 4, the included enable-location
     * binding at 5, and eight id-mapped views at 6 to 13.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"include_enable_location"}, new int[] {5}, new int[] {R.layout.include_enable_location});
        // noRecord is listed as a plain id rather than an include, so slot 6 holds a View that the
        // constructor wraps with LayoutNoRecordBinding.bind. That binding is not invalidated,
        // executed or given the lifecycle owner by this class.
        sViewsWithIds.put(R.id.noRecord, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.scrollPromoList, 9);
        sViewsWithIds.put(R.id.rcvPromoList, 10);
        sViewsWithIds.put(R.id.rcvFreePromoList, 11);
        sViewsWithIds.put(R.id.ivInviteIcon, 12);
        sViewsWithIds.put(R.id.txtInviteYourFriend, 13);
    }
    /**
     * Starts at -1 so every bit reads dirty before the first executeBindings. invalidateAll later
     * sets it to 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityPromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialCardView) bindings[4], (ImageView) bindings[7], (CustomAppToolBar) bindings[1],
            (IncludeEnableLocationBinding) bindings[5], LayoutNoRecordBinding.bind((View) bindings[6]), (ImageView) bindings[12],
            (LinearLayout) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[11], (RecyclerView) bindings[10],
            (NestedScrollView) bindings[9], (TabLayout) bindings[8], (TextView) bindings[13]);
        setContainedBinding(this.includeEnableLocation);
        // mapBindings found the root and slots 1 to 4 by their view tags, and those tags are
        // cleared here. setRootTag then lets DataBindingUtil.getBinding find this binding from the
        // root.
        root.setTag(null);
        this.includeAppbar.setTag(null);
        this.lnrPromoContent.setTag(null);
        this.lnrEnterCode.setTag(null);
        this.btnInviteFriend.setTag(null);
        setRootTag(root);
        // The numbers 1 to 3 are the source ids that _internalCallbackOnClick switches on. Adding
        // a click means adding a new id here and a matching case there.
        this.includeAppbar.onBackClickListener(new OnClickListener(this, 1));
        this.lnrEnterCode.setOnClickListener(new OnClickListener(this, 2));
        this.btnInviteFriend.setOnClickListener(new OnClickListener(this, 3));
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        includeEnableLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return includeEnableLocation.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two ids this layout handles, 17 for the flag and 68 for the
        // view model; any other id returns false.
        if (17 == variableId) {
            setIsLocationDisable((Boolean) variable);
        } else if (68 == variableId) {
            setVm((PromoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsLocationDisable(@Nullable Boolean IsLocationDisable) {
        this.mIsLocationDisable = IsLocationDisable;
        notifyPropertyChanged(17);
        // Needs invalidateAll because executeBindings reads this flag. setVm leaves it out because
        // no view state depends on the view model.
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable PromoViewModel Vm) {
        this.mVm = Vm;
        notifyPropertyChanged(68);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEnableLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // safeUnbox maps null to false, so before the flag is set the promo content is VISIBLE and
        // the enable-location layout is GONE; a value of true swaps the two.
        boolean isLocationDisable = safeUnbox(mIsLocationDisable);
        this.includeEnableLocation.getRoot().setVisibility(isLocationDisable ? View.VISIBLE : View.GONE);
        this.lnrPromoContent.setVisibility(isLocationDisable ? View.GONE : View.VISIBLE);
        executeBindingsOn(includeEnableLocation);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PromoViewModel vm = mVm;
        if (vm == null) return;
        switch (sourceId) {
            case 1: vm.onBackPressed(); break;
            case 2: vm.onEnterPromoCode(); break;
            case 3: vm.onInviteYourFriend(); break;
        }
    }
}
