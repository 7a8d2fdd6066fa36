/*
 * Declares the typed toolbar and list fields and the view model slot for the country picker
 * screen. The subclass fills the fields from the inflated layout and implements setVm. getVm only
 * returns the last value stored.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.meldalin.android.ui.countrypicker.CountryPickerViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Binding for activity_country_picker: the list of countries under the top bar.
 */
public abstract class ActivityCountryPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final ListView lvCountry;
  /**
   * Written only by the subclass setter and null until setVm is called, so readers must allow for
   * a missing view model.
   */
  @Bindable
  protected CountryPickerViewModel mVm;

  protected ActivityCountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomAppToolBar includeAppbar, ListView lvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppbar = includeAppbar;
    this.lvCountry = lvCountry;
  }

  public abstract void setVm(@Nullable CountryPickerViewModel vm);

  @Nullable
  public CountryPickerViewModel getVm() {
    return mVm;
  }
}
