/*
 * Abstract binding for the drink-drive intro screen, which exposes the start button and a
 * DrinkDriveIntroViewModel variable. The subclass makes a click on the button call the view model,
 * so setVm must be called before a click can do anything.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel;

/**
 * Binding for fragment_drink_drive: what the test is, and Start.
 */
public abstract class FragmentDrinkDriveBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnStartTest;
  /**
   * Remains null until setVm; clicks that arrive while it is null are ignored.
   */
  @Bindable
  protected DrinkDriveIntroViewModel mVm;

  protected FragmentDrinkDriveBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnStartTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartTest = btnStartTest;
  }

  /**
   * The subclass stores the model and notifies id 68; the click listener reads the stored model
   * when the click happens.
   */
  public abstract void setVm(@Nullable DrinkDriveIntroViewModel vm);

  @Nullable
  public DrinkDriveIntroViewModel getVm() {
    return mVm;
  }
}
