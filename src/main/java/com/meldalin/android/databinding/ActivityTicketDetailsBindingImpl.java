/*
 * Binds the ticket-details screen to TicketDetailsViewModel and three visibility flags, and drives
 * the included reply layout as a child binding. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings then clears the flags under the lock and
 * updates only the views whose own bit or the full-refresh bit is set. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to layoutReplay, so
 * the child stays in step with this binding. Taps on the toolbar back action and on contact
 * support reach the model through _internalCallbackOnClick.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Binding for activity_ticket_details: the ticket, its description, the reply of support, its
 * photos and contact support.
 */
public class ActivityTicketDetailsBindingImpl extends ActivityTicketDetailsBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count passed to mapBindings.
        sIncludes = new IncludedLayouts(10);
        // The reply layout is included inside the view in slot 0, and its binding goes in slot 6.
        sIncludes.setIncludes(0, new String[] {"layout_ticket_reply"}, new int[] {6}, new int[] {R.layout.layout_ticket_reply});
        sViewsWithIds = new SparseIntArray();
        // The two lists and the reopen button take slots 7 to 9; the constructor reads bindings[9]
        // as btnReOpenTicket.
        sViewsWithIds.put(R.id.rvTicketDetails, 7);
        sViewsWithIds.put(R.id.rvTicketPhotos, 8);
        sViewsWithIds.put(R.id.btnReOpenTicket, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 attachment, 0x2 description, 0x4 divider, 0x8 vm, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityTicketDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityTicketDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one local field, yet onFieldChange returns false for
        // any change.
        super(bindingComponent, root, 1, (MaterialButton) bindings[5], (MaterialButton) bindings[9], (CustomAppToolBar) bindings[1], (LayoutTicketReplyBinding) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[3]);
        // Registers the reply binding as a child of this one before the first bind.
        setContainedBinding(this.layoutReplay);
        this.btnContactSupport.setTag(null);
        this.includeAppbar.setTag(null);
        this.txtAttachPhoto.setTag(null);
        this.txtDescription.setTag(null);
        this.viewDivider.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment sets only 0x10. Every test in executeBindings includes 0x10, so the next
            // pass redoes the listeners and all three visibilities.
            mDirtyFlags = 0x10L;
        }
        // The child is invalidated too; otherwise it would keep its old state through a full
        // refresh.
        layoutReplay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending if either this binding or the reply layout has work waiting.
        return false || layoutReplay.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 23, 27, 28 and 68 each map to one setter; any other id returns false.
        if (23 == variableId) {
            setIsShowAttachment((Boolean) variable);
            return true;
        }
        if (27 == variableId) {
            setIsShowDescription((Boolean) variable);
            return true;
        }
        if (28 == variableId) {
            setIsShowDivider((Boolean) variable);
            return true;
        }
        if (68 == variableId) {
            setVm((TicketDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsShowAttachment(@Nullable Boolean IsShowAttachment) {
        this.mIsShowAttachment = IsShowAttachment;
        synchronized(this) {
            // Example: setIsShowAttachment(true) sets 0x1. Since 0x1 & 0x11 is non-zero, the next
            // bind shows txtAttachPhoto and leaves the description and divider alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setIsShowDescription(@Nullable Boolean IsShowDescription) {
        this.mIsShowDescription = IsShowDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setIsShowDivider(@Nullable Boolean IsShowDivider) {
        this.mIsShowDivider = IsShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable TicketDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings never tests 0x8, so a new model only changes which object the click
            // callbacks call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the child observes the same lifecycle owner.
        layoutReplay.setLifecycleOwner(lifecycleOwner);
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
        Boolean isShowAttachment = mIsShowAttachment;
        Boolean isShowDescription = mIsShowDescription;
        Boolean isShowDivider = mIsShowDivider;
        TicketDetailsViewModel vm = mVm;
        // Only a full refresh attaches the two click listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includeAppbar.onBackClickListener(mCallback1);
            this.btnContactSupport.setOnClickListener(mCallback2);
        }
        // 0x12 means the description bit or full refresh. A null flag unboxes to false, so the
        // view becomes GONE and takes no space.
        if ((dirtyFlags & 0x12L) != 0) this.txtDescription.setVisibility(safeUnbox(isShowDescription) ? View.VISIBLE : View.GONE);
        // 0x14 covers the divider bit or full refresh, with the same null-as-false rule.
        if ((dirtyFlags & 0x14L) != 0) this.viewDivider.setVisibility(safeUnbox(isShowDivider) ? View.VISIBLE : View.GONE);
        // 0x11 covers the attachment bit or full refresh.
        if ((dirtyFlags & 0x11L) != 0) this.txtAttachPhoto.setVisibility(safeUnbox(isShowAttachment) ? View.VISIBLE : View.GONE);
        // The child binds after this binding's views, on every pass.
        executeBindingsOn(layoutReplay);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TicketDetailsViewModel vm = mVm;
        // With no model bound, both taps are ignored.
        if (vm == null) return;
        switch (sourceId) {
            case 1: vm.onBackPressed(); break;
            case 2: vm.onContactSupport(); break;
        }
    }
}
