/*
 * Binds the summary screen to SummaryViewModel; its only binding is the toolbar's back action. The
 * constructor maps five views, creates one listener numbered 1 and calls invalidateAll. That sets
 * the full-refresh bit, so executeBindings hands the listener to the toolbar. A back tap then
 * reaches _internalCallbackOnClick, which forwards it to the current model. The three text views
 * in slots 2 to 4 are never written by this class.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;
import com.meldalin.android.ui.summary.SummaryViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Binding for activity_summary.
 */
public class ActivitySummaryBindingImpl extends ActivitySummaryBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views take slots 2 to 4. The constructor passes slot 3 as txtDistance and
        // slot 2 as txtJourneys, so the base-class argument order differs from the slot order.
        sViewsWithIds.put(R.id.txtJourneys, 2);
        sViewsWithIds.put(R.id.txtDistance, 3);
        sViewsWithIds.put(R.id.txtSavedTrees, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new vm and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivitySummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomAppToolBar) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 68 is routed to setVm; any other id returns false.
        if (68 == variableId) {
            setVm((SummaryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable SummaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings ignores this bit, so setting vm changes only which model a back tap
            // reaches.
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
        SummaryViewModel vm = mVm;
        // True after invalidateAll, so the listener is set once per full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.includeAppbar.onBackClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SummaryViewModel vm = mVm;
        // With no model bound, a back tap is dropped.
        if (vm == null) return;
        switch (sourceId) {
            case 1: vm.onBackPressed(); break;
        }
    }
}
