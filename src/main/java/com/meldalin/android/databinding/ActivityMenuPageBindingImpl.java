/*
 * Builds an ActivityMenuPageBinding by locating its views by id in an inflated activity_menu_page
 * tree. No variables exist, so every binding hook here does nothing or returns false.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;

/**
 * Binding for activity_menu_page. Nothing is bound.
 */
public class ActivityMenuPageBindingImpl extends ActivityMenuPageBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by the
     * root, so the ids use slots 1 to 7, and these numbers must match the indexes read in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.includeAppbar, 1);
        sViewsWithIds.put(R.id.txtHeader, 2);
        sViewsWithIds.put(R.id.txtDetails, 3);
        sViewsWithIds.put(R.id.edtAmount, 4);
        sViewsWithIds.put(R.id.rcvList, 5);
        sViewsWithIds.put(R.id.btnPrimary, 6);
        sViewsWithIds.put(R.id.btnSecondary, 7);
    }

    public ActivityMenuPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers the root plus seven id-mapped views, and null means no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityMenuPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (MaterialButton) bindings[7], (CustomEditTextWithLabel) bindings[4],
            (CustomAppToolBar) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        root.setTag(null);
        // Clears the root's tag, then setRootTag lets DataBindingUtil find this binding from the
        // root view later.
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
        // Returns false for any id, telling the caller that the variable was not applied.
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
