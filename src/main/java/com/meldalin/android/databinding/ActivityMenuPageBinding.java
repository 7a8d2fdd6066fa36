/*
 * Exposes the seven views of activity_menu_page as public final fields set once in the
 * constructor. It declares no bindable variable, so code fills and hides these views itself.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;

/**
 * Binding for activity_menu_page, the page of the payment screens; each shows the views it uses.
 */
public abstract class ActivityMenuPageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;
  @NonNull
  public final MaterialButton btnSecondary;
  @NonNull
  public final CustomEditTextWithLabel edtAmount;
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final RecyclerView rcvList;
  @NonNull
  public final TextView txtDetails;
  @NonNull
  public final TextView txtHeader;

  /**
   * Two parameters are MaterialButtons and two are TextViews, so a subclass must keep this exact
   * order. Swapping btnPrimary with btnSecondary, or txtDetails with txtHeader, would compile but
   * wire the wrong views.
   */
  protected ActivityMenuPageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnPrimary, MaterialButton btnSecondary, CustomEditTextWithLabel edtAmount, CustomAppToolBar includeAppbar, RecyclerView rcvList, TextView txtDetails, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.edtAmount = edtAmount;
    this.includeAppbar = includeAppbar;
    this.rcvList = rcvList;
    this.txtDetails = txtDetails;
    this.txtHeader = txtHeader;
  }
}
