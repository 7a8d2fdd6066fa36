/*
 * Base class for the ride screen binding. It holds nine view fields, two of which are bindings of
 * included layouts (the bottom sheet and the start animation). It also holds the view model and
 * four Boolean flags: the end ride button, its label, pause and the live ride sheet. The
 * constructor only stores the views it is given. Each setter is abstract and left to a subclass,
 * and each getter returns the stored value, null until set.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import com.meldalin.android.ui.endride.EndRideViewModel;
import com.meldalin.android.view.CustomSwipeButton;

/**
 * Base binding for activity_end_ride, the ride screen: the map, the running ride sheet, pause and
 * the swipe that ends the ride.
 */
public abstract class ActivityEndRideBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwipeButton btnEndRide;
  @NonNull
  public final DrawerLayout drawer;
  /**
   * Nested binding for the included bottom sheet layout; its own views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final HomeBottomEndrideBinding includeBottom;
  /**
   * Nested binding for the included start ride animation layout, reached the same way.
   */
  @NonNull
  public final StartRideAnimationBinding includeStartRide;
  @NonNull
  public final LinearLayoutCompat llEndRide;
  @NonNull
  public final LinearLayoutCompat lnrEndRideAnim;
  @NonNull
  public final FragmentContainerView map;
  @NonNull
  public final ToggleButton togglePlay;
  @NonNull
  public final AppCompatTextView txtEndRide;
  @Bindable
  protected EndRideViewModel mVm;
  /**
   * The four flags are boxed, so each may be null before it is first set; readers must allow for
   * that.
   */
  @Bindable
  protected Boolean mIsShowEndRideButton;
  @Bindable
  protected Boolean mIsShowPauseButton;
  @Bindable
  protected Boolean mIsShowLiveRideSheet;
  @Bindable
  protected Boolean mIsShowEndRideButtonLabel;

  /**
   * Parameters are positional, and the two LinearLayoutCompat containers share a type, so swapping
   * them compiles but stores the wrong view.
   */
  protected ActivityEndRideBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomSwipeButton btnEndRide, DrawerLayout drawer, HomeBottomEndrideBinding includeBottom, StartRideAnimationBinding includeStartRide, LinearLayoutCompat llEndRide, LinearLayoutCompat lnrEndRideAnim, FragmentContainerView map, ToggleButton togglePlay, AppCompatTextView txtEndRide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndRide = btnEndRide;
    this.drawer = drawer;
    this.includeBottom = includeBottom;
    this.includeStartRide = includeStartRide;
    this.llEndRide = llEndRide;
    this.lnrEndRideAnim = lnrEndRideAnim;
    this.map = map;
    this.togglePlay = togglePlay;
    this.txtEndRide = txtEndRide;
  }

  public abstract void setVm(@Nullable EndRideViewModel vm);

  @Nullable
  public EndRideViewModel getVm() {
    return mVm;
  }

  public abstract void setIsShowEndRideButton(@Nullable Boolean isShowEndRideButton);

  @Nullable
  public Boolean getIsShowEndRideButton() {
    return mIsShowEndRideButton;
  }

  public abstract void setIsShowPauseButton(@Nullable Boolean isShowPauseButton);

  @Nullable
  public Boolean getIsShowPauseButton() {
    return mIsShowPauseButton;
  }

  public abstract void setIsShowLiveRideSheet(@Nullable Boolean isShowLiveRideSheet);

  @Nullable
  public Boolean getIsShowLiveRideSheet() {
    return mIsShowLiveRideSheet;
  }

  public abstract void setIsShowEndRideButtonLabel(@Nullable Boolean isShowEndRideButtonLabel);

  @Nullable
  public Boolean getIsShowEndRideButtonLabel() {
    return mIsShowEndRideButtonLabel;
  }
}
