/*
 * Concrete binding for the toolbar layout, which maps the back button, title, end button and close
 * button into slots 1 to 4 under the root. It stores them in the abstract binding's fields. With
 * no variables, invalidateAll only sets the single dirty flag and schedules a pass, and
 * executeBindings only clears that flag.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomIconButton;

/**
 * Binding for custom_app_tool_bar, the top bar that CustomAppToolBar inflates: back, title,
 * an end button and close. Nothing is bound; the views are set from code.
 */
public class CustomAppToolBarBindingImpl extends CustomAppToolBarBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar includes no other layouts, so sIncludes is null.
        sIncludes = null;
        // Slots follow layout order (back, title, end, close), which differs from the alphabetical
        // order of the constructor parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.btnEnd, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CustomAppToolBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CustomAppToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to btnBack, 4 to btnClose, 3 to btnEnd and 2 to txtTitle, to match the
        // parameter order.
        super(bindingComponent, root, 0, (CustomIconButton) bindings[1], (CustomIconButton) bindings[4], (MaterialButton) bindings[3], (AppCompatTextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's binding tag now that the root is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit and means a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the flag set by invalidateAll has not yet been consumed.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Resetting the flags under the lock is the pass's only effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
