/*
 * Declares the payment row binding: seven final view fields set once through the protected
 * constructor, plus one bindable Boolean, isPaymentMethodRequired. The getter returns whatever was
 * last stored in the field, and the abstract setter leaves the storing and any rebind to the
 * subclass.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_payment_button, the payment row of the top-up sheet: wallet balance and the
 * chosen card or bank.
 */
public abstract class LayoutPaymentButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCard;
  @NonNull
  public final AppCompatImageView imgNext;
  @NonNull
  public final AppCompatImageView imgWallet;
  @NonNull
  public final LinearLayout layoutPaymentButton;
  @NonNull
  public final AppCompatTextView txtCard;
  @NonNull
  public final AppCompatTextView txtEnd;
  @NonNull
  public final AppCompatTextView txtWalletBalance;
  @Bindable
  protected Boolean mIsPaymentMethodRequired;

  /**
   * Views are passed in alphabetical order of field name. Arguments of the same type must not be
   * swapped, because the compiler cannot catch it.
   */
  protected LayoutPaymentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgCard, AppCompatImageView imgNext, AppCompatImageView imgWallet, LinearLayout layoutPaymentButton, AppCompatTextView txtCard, AppCompatTextView txtEnd, AppCompatTextView txtWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCard = imgCard;
    this.imgNext = imgNext;
    this.imgWallet = imgWallet;
    this.layoutPaymentButton = layoutPaymentButton;
    this.txtCard = txtCard;
    this.txtEnd = txtEnd;
    this.txtWalletBalance = txtWalletBalance;
  }

  public abstract void setIsPaymentMethodRequired(@Nullable Boolean isPaymentMethodRequired);

  @Nullable
  public Boolean getIsPaymentMethodRequired() {
    return mIsPaymentMethodRequired;
  }
}
