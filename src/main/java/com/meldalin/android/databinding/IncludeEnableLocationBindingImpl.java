/*
 * Builds the location prompt binding from a three-slot array filled by mapBindings, with the image
 * at slot 1 and the button at slot 2. The layout binds no data, so the class keeps no dirty flags:
 * invalidateAll and executeBindings do nothing, and hasPendingBindings is always false.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;

/**
 * Binding for include_enable_location: the prompt to turn location on. Nothing is bound.
 */
public class IncludeEnableLocationBindingImpl extends IncludeEnableLocationBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgSuccess, 1);
        sViewsWithIds.put(R.id.btnEnableLocation, 2);
    }

    public IncludeEnableLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IncludeEnableLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the button first, so slot 2 is passed before slot 1. Swapping
        // them would make the casts fail.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (AppCompatImageView) bindings[1]);
        // Clears the root's layout tag before setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
