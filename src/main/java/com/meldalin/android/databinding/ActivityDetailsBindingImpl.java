/*
 * Locates the details screen's five views by id and hands them to the base class. With no
 * variables or expressions, every binding hook does nothing, setVariable declines every id, and
 * there is never a pending binding.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Binding for activity_details: three lines and an action. Nothing is bound; the screen sets them.
 */
public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are indices into the array that mapBindings returns. Slot 0 is the root, so
        // six slots are requested below.
        sViewsWithIds.put(R.id.includeAppbar, 1);
        sViewsWithIds.put(R.id.txtLine1, 2);
        sViewsWithIds.put(R.id.txtLine2, 3);
        sViewsWithIds.put(R.id.txtLine3, 4);
        sViewsWithIds.put(R.id.btnAction, 5);
    }

    public ActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (CustomAppToolBar) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
        // Clears the plain tag on the root; setRootTag then ties the root view to this binding
        // object.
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
        // Always false: no variable id is accepted here.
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
