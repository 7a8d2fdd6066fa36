/*
 * Gives the promo screen typed access to its toolbar, tab layout, two promo lists, invite card,
 * enter-code row and two included layouts, plus two bindable variables. A subclass implements
 * setIsLocationDisable and setVm, and the getters return whatever those setters last stored.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.meldalin.android.ui.main.menu.promos.PromoViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Binding for activity_promo; the enable-location view replaces the lists while isLocationDisable.
 */
public abstract class ActivityPromoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnInviteFriend;
  @NonNull
  public final ImageView imgBack;
  @NonNull
  public final CustomAppToolBar includeAppbar;
  /**
   * Included layouts are held as their own bindings, and their views are reached through them, for
   * example includeNoRecord.getRoot().
   */
  @NonNull
  public final IncludeEnableLocationBinding includeEnableLocation;
  @NonNull
  public final LayoutNoRecordBinding includeNoRecord;
  @NonNull
  public final ImageView ivInviteIcon;
  @NonNull
  public final LinearLayout lnrEnterCode;
  @NonNull
  public final LinearLayout lnrPromoContent;
  @NonNull
  public final RecyclerView rcvFreePromoList;
  @NonNull
  public final RecyclerView rcvPromoList;
  @NonNull
  public final NestedScrollView scrollPromoList;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView txtInviteYourFriend;
  /**
   * Boxed and nullable, and null until setIsLocationDisable runs, so code reading it through
   * getIsLocationDisable must handle null.
   */
  @Bindable
  protected Boolean mIsLocationDisable;
  @Bindable
  protected PromoViewModel mVm;

  /**
   * Arguments follow the fields' alphabetical order, and the subclass must keep it exactly. The
   * two RecyclerViews, two LinearLayouts and two ImageViews share types, so a swap would compile
   * yet wire the wrong view.
   */
  protected ActivityPromoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView btnInviteFriend, ImageView imgBack, CustomAppToolBar includeAppbar, IncludeEnableLocationBinding includeEnableLocation, LayoutNoRecordBinding includeNoRecord, ImageView ivInviteIcon, LinearLayout lnrEnterCode, LinearLayout lnrPromoContent, RecyclerView rcvFreePromoList, RecyclerView rcvPromoList, NestedScrollView scrollPromoList, TabLayout tabLayout, TextView txtInviteYourFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteFriend = btnInviteFriend;
    this.imgBack = imgBack;
    this.includeAppbar = includeAppbar;
    this.includeEnableLocation = includeEnableLocation;
    this.includeNoRecord = includeNoRecord;
    this.ivInviteIcon = ivInviteIcon;
    this.lnrEnterCode = lnrEnterCode;
    this.lnrPromoContent = lnrPromoContent;
    this.rcvFreePromoList = rcvFreePromoList;
    this.rcvPromoList = rcvPromoList;
    this.scrollPromoList = scrollPromoList;
    this.tabLayout = tabLayout;
    this.txtInviteYourFriend = txtInviteYourFriend;
  }

  public abstract void setIsLocationDisable(@Nullable Boolean isLocationDisable);

  @Nullable
  public Boolean getIsLocationDisable() {
    return mIsLocationDisable;
  }

  public abstract void setVm(@Nullable PromoViewModel vm);

  @Nullable
  public PromoViewModel getVm() {
    return mVm;
  }
}
