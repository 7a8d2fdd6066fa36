/*
 * Concrete binding for an onboarding page, which maps the image, title and description into slots
 * 1 to 3 under the root and stores them in the abstract fields. setVm stores the model and flags a
 * rebind, but the binding pass only reads the model and sets no views. The page's content is
 * therefore set only from code.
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
import com.meldalin.android.ui.onboarding.OnBoardingViewModel;

/**
 * Binding for fragment_onboarding, one onboarding page; its texts are set from code.
 */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: image, title, then description.
        sViewsWithIds.put(R.id.imgPage, 1);
        sViewsWithIds.put(R.id.txtPageTitle, 2);
        sViewsWithIds.put(R.id.txtPageDescription, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the description and slot 2 is the title; swapping them would show each text in
        // the other's view.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; 0x1 belongs to the view model.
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
        // 68 matches the id that setVm notifies; a value of another type fails on the cast.
        if (68 == variableId) {
            setVm((OnBoardingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable OnBoardingViewModel Vm) {
        // The model is stored before the dirty bit is set, so the pass that follows sees the new
        // value.
        this.mVm = Vm;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view expression depends on the model, so the pass ends after clearing the flags.
        OnBoardingViewModel vm = mVm;
    }
}
