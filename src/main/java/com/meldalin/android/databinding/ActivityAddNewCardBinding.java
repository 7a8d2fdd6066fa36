/*
 * Holds typed references to the views of the add-new-card screen, so callers reach them without
 * looking up ids, together with the AddNewCardViewModel bound to it. Subclasses implement setVm;
 * getVm returns mVm, which is null until a model is set.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.meldalin.android.ui.main.menu.addnewcard.AddNewCardViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;

/**
 * Base binding for activity_add_new_card.
 */
public abstract class ActivityAddNewCardBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so it points to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final MaterialButton btnSaveCard;
  @NonNull
  public final AppCompatImageView btnScanner;
  @NonNull
  public final MaterialCheckBox chkBoxDefaultMethod;
  @NonNull
  public final LinearLayout llDateCvv;
  @NonNull
  public final RelativeLayout relativeLayout;
  @NonNull
  public final CustomAppToolBar toolBar;
  @NonNull
  public final CustomEditTextWithLabel txtInputCVV;
  @NonNull
  public final CustomEditTextWithLabel txtInputCardHolder;
  @NonNull
  public final CustomEditTextWithLabel txtInputCardNumber;
  @NonNull
  public final CustomEditTextWithLabel txtInputExpiryDate;
  /**
   * Bindable lets a change of vm be announced through notifyPropertyChanged. Null means no model
   * is bound.
   */
  @Bindable
  protected AddNewCardViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views arrive in the same order as the fields they fill.
   */
  protected ActivityAddNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSaveCard, AppCompatImageView btnScanner, MaterialCheckBox chkBoxDefaultMethod, LinearLayout llDateCvv, RelativeLayout relativeLayout, CustomAppToolBar toolBar, CustomEditTextWithLabel txtInputCVV, CustomEditTextWithLabel txtInputCardHolder, CustomEditTextWithLabel txtInputCardNumber, CustomEditTextWithLabel txtInputExpiryDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCard = btnSaveCard;
    this.btnScanner = btnScanner;
    this.chkBoxDefaultMethod = chkBoxDefaultMethod;
    this.llDateCvv = llDateCvv;
    this.relativeLayout = relativeLayout;
    this.toolBar = toolBar;
    this.txtInputCVV = txtInputCVV;
    this.txtInputCardHolder = txtInputCardHolder;
    this.txtInputCardNumber = txtInputCardNumber;
    this.txtInputExpiryDate = txtInputExpiryDate;
  }

  /**
   * Left to the concrete binding, which decides how storing the model schedules a rebind.
   */
  public abstract void setVm(@Nullable AddNewCardViewModel vm);

  @Nullable
  public AddNewCardViewModel getVm() {
    return mVm;
  }
}
