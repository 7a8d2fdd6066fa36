package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_country_picker: the list of countries under the top bar.
 */
public abstract class ActivityCountryPickerBinding extends ViewDataBinding {
  @NonNull
  public final com.meldalin.android.view.CustomAppToolBar includeAppbar;

  @NonNull
  public final android.widget.ListView lvCountry;

  @Bindable
  protected com.meldalin.android.ui.countrypicker.CountryPickerViewModel mVm;

  protected ActivityCountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meldalin.android.view.CustomAppToolBar includeAppbar,
      android.widget.ListView lvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppbar = includeAppbar;
    this.lvCountry = lvCountry;
  }

  public abstract void setVm(@Nullable com.meldalin.android.ui.countrypicker.CountryPickerViewModel vm);

  @Nullable
  public com.meldalin.android.ui.countrypicker.CountryPickerViewModel getVm() {
    return mVm;
  }
}
