/*
 * Declares the ticket-details screen and an included reply layout held as its own binding. The
 * views are a toolbar, two RecyclerViews, description and attach-photo texts, a divider, and
 * contact-support and reopen buttons. Three Boolean variables and the view model are bindable.
 * ActivityTicketDetailsBindingImpl implements their setters and turns each Boolean into the
 * visibility of one view. Getters return the stored value, or null until a setter runs.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Binding for activity_ticket_details: the ticket, its description, the reply of support, its
 * photos and contact support.
 */
public abstract class ActivityTicketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContactSupport;
  @NonNull
  public final MaterialButton btnReOpenTicket;
  @NonNull
  public final CustomAppToolBar includeAppbar;
  /**
   * A nested binding rather than a view. The subclass registers it as contained and forwards
   * invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutTicketReplyBinding layoutReplay;
  @NonNull
  public final RecyclerView rvTicketDetails;
  @NonNull
  public final RecyclerView rvTicketPhotos;
  @NonNull
  public final TextView txtAttachPhoto;
  @NonNull
  public final TextView txtDescription;
  @NonNull
  public final View viewDivider;
  /**
   * Boxed so it can be null; the subclass unboxes null as false when it sets visibility.
   */
  @Bindable
  protected Boolean mIsShowAttachment;
  @Bindable
  protected Boolean mIsShowDescription;
  @Bindable
  protected Boolean mIsShowDivider;
  @Bindable
  protected TicketDetailsViewModel mVm;

  /**
   * Stores nine views as given, including the nested layoutReplay binding.
   */
  protected ActivityTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnContactSupport, MaterialButton btnReOpenTicket, CustomAppToolBar includeAppbar, LayoutTicketReplyBinding layoutReplay, RecyclerView rvTicketDetails, RecyclerView rvTicketPhotos, TextView txtAttachPhoto, TextView txtDescription, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactSupport = btnContactSupport;
    this.btnReOpenTicket = btnReOpenTicket;
    this.includeAppbar = includeAppbar;
    this.layoutReplay = layoutReplay;
    this.rvTicketDetails = rvTicketDetails;
    this.rvTicketPhotos = rvTicketPhotos;
    this.txtAttachPhoto = txtAttachPhoto;
    this.txtDescription = txtDescription;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass stores the value, marks its bit and schedules a rebind.
   */
  public abstract void setIsShowAttachment(@Nullable Boolean isShowAttachment);

  @Nullable
  public Boolean getIsShowAttachment() {
    return mIsShowAttachment;
  }

  public abstract void setIsShowDescription(@Nullable Boolean isShowDescription);

  @Nullable
  public Boolean getIsShowDescription() {
    return mIsShowDescription;
  }

  public abstract void setIsShowDivider(@Nullable Boolean isShowDivider);

  @Nullable
  public Boolean getIsShowDivider() {
    return mIsShowDivider;
  }

  public abstract void setVm(@Nullable TicketDetailsViewModel vm);

  @Nullable
  public TicketDetailsViewModel getVm() {
    return mVm;
  }
}
