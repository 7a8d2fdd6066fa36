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
 * Binding for activity_promo: the enter-code row, the promo tabs and lists, invite friends;
 * the enable-location view replaces them while isLocationDisable.
 */
public class ActivityPromoBindingImpl extends ActivityPromoBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"include_enable_location"}, new int[] {5}, new int[] {R.layout.include_enable_location});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeNoRecord, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.scrollPromoList, 9);
        sViewsWithIds.put(R.id.rcvPromoList, 10);
        sViewsWithIds.put(R.id.rcvFreePromoList, 11);
        sViewsWithIds.put(R.id.ivInviteIcon, 12);
        sViewsWithIds.put(R.id.txtInviteYourFriend, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;

    public ActivityPromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialCardView) bindings[4], (ImageView) bindings[7], (CustomAppToolBar) bindings[1], (IncludeEnableLocationBinding) bindings[5], LayoutNoRecordBinding.bind((View) bindings[6]), (ImageView) bindings[12], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[11], (RecyclerView) bindings[10], (NestedScrollView) bindings[9], (TabLayout) bindings[8], (TextView) bindings[13]);
        setContainedBinding(this.includeEnableLocation);
        this.btnInviteFriend.setTag(null);
        this.includeAppbar.setTag(null);
        this.lnrEnterCode.setTag(null);
        this.lnrPromoContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        includeEnableLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false || includeEnableLocation.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setIsLocationDisable((Boolean) variable);
            return true;
        }
        if (68 == variableId) {
            setVm((PromoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsLocationDisable(@Nullable Boolean IsLocationDisable) {
        this.mIsLocationDisable = IsLocationDisable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable PromoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLocationDisable = mIsLocationDisable;
        PromoViewModel vm = mVm;
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeAppbar.onBackClickListener(mCallback1);
            this.lnrEnterCode.setOnClickListener(mCallback2);
            this.btnInviteFriend.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) this.includeEnableLocation.getRoot().setVisibility(safeUnbox(isLocationDisable) ? View.VISIBLE : View.GONE);
        if ((dirtyFlags & 0x5L) != 0) this.lnrPromoContent.setVisibility(safeUnbox(isLocationDisable) ? View.GONE : View.VISIBLE);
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
