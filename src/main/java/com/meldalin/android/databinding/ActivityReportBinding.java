/*
 * Declares the report screen's views and the view model slot for its binding. The subclass looks
 * up every view and passes it to the constructor, and it implements setVm. getVm only reads back
 * the protected mVm that setVm stores.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.ui.main.menu.reportissue.ReportViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;

/**
 * Binding for activity_report, the report form: the ticket type, the vehicle, a photo and the
 * description.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;
  @NonNull
  public final CustomEditTextWithLabel edtDescription;
  @NonNull
  public final AppCompatImageView imgPhoto;
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final RadioGroup rgTicketTypes;
  @NonNull
  public final TextView txtVehicle;
  /**
   * Set only through setVm in the subclass. It stays null until a model is given, and click
   * handlers read it at the moment of each click.
   */
  @Bindable
  protected ReportViewModel mVm;

  /**
   * Each view arrives already looked up by the subclass, so the fields can be final and are never
   * reassigned.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSubmit, CustomEditTextWithLabel edtDescription, AppCompatImageView imgPhoto, CustomAppToolBar includeAppbar, RadioGroup rgTicketTypes, TextView txtVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtDescription = edtDescription;
    this.imgPhoto = imgPhoto;
    this.includeAppbar = includeAppbar;
    this.rgTicketTypes = rgTicketTypes;
    this.txtVehicle = txtVehicle;
  }

  /**
   * Implementations must store the model in mVm, since getVm returns that field directly.
   */
  public abstract void setVm(@Nullable ReportViewModel vm);

  @Nullable
  public ReportViewModel getVm() {
    return mVm;
  }
}
