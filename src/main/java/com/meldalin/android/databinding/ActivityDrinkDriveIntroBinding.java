/*
 * Declares only the view model slot for the drink-drive intro screen, with no typed view fields.
 * The subclass implements setVm, and getVm returns whatever was last stored, null before the first
 * set.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel;

/**
 * Binding for activity_drink_drive_intro: the frame of the test's introduction or countdown.
 */
public abstract class ActivityDrinkDriveIntroBinding extends ViewDataBinding {
  @Bindable
  protected DrinkDriveIntroViewModel mVm;

  protected ActivityDrinkDriveIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable DrinkDriveIntroViewModel vm);

  @Nullable
  public DrinkDriveIntroViewModel getVm() {
    return mVm;
  }
}
