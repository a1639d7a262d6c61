/*
 * Holds references to the views of the VPN screen layout and the bindable VpnViewModel, and offers
 * static factories that inflate or bind R.layout.fragment_vpn. A concrete subclass supplies
 * setModel and the logic that pushes model values into these views. The factories return that
 * subclass typed as this class.
 */
package com.caltabex.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltabex.vpn.R;
import com.caltabex.vpn.utils.VpnButton;
import com.caltabex.vpn.vpn.VpnViewModel;

public abstract class FragmentVpnBinding extends ViewDataBinding {
  @Bindable
  protected VpnViewModel mModel;

  public final View accountMigrationBottomSheet;

  public final View insetTopSpacer;

  public final ImageView ivBackground;

  public final ImageView ivLogo;

  public final ConstraintLayout llLogoTitle;

  public final View settingsAlertDot;

  public final View vpnBottomViewBackground;

  public final VpnButton vpnBtnMain;

  public final AppCompatImageView vpnBtnSettings;

  public final AppCompatImageView vpnImgArrowSubscription;

  public final TextView vpnIp;

  public final View vpnIpBottomLine;

  public final TextView vpnIpTitle;

  public final TextView vpnServerCity;

  public final TextView vpnServerCountry;

  public final ImageView vpnServerFlag;

  public final ConstraintLayout vpnServersLayout;

  public final ImageView vpnServersLayoutArrowDown;

  public final TextView vpnServersLayoutTvChoose;

  public final TextView vpnTvAppName;

  public final TextView vpnTvProlong;

  public final TextView vpnTvTimeSubscription;

  /**
   * Stores each view the caller has already located in the layout. _localFieldCount tells the base
   * class how many observable fields the subclass will watch.
   */
  protected FragmentVpnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accountMigrationBottomSheet, View insetTopSpacer, ImageView ivBackground,
      ImageView ivLogo, ConstraintLayout llLogoTitle, View settingsAlertDot,
      View vpnBottomViewBackground, VpnButton vpnBtnMain, AppCompatImageView vpnBtnSettings,
      AppCompatImageView vpnImgArrowSubscription, TextView vpnIp, View vpnIpBottomLine,
      TextView vpnIpTitle, TextView vpnServerCity, TextView vpnServerCountry,
      ImageView vpnServerFlag, ConstraintLayout vpnServersLayout, ImageView vpnServersLayoutArrowDown,
      TextView vpnServersLayoutTvChoose, TextView vpnTvAppName, TextView vpnTvProlong,
      TextView vpnTvTimeSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountMigrationBottomSheet = accountMigrationBottomSheet;
    this.insetTopSpacer = insetTopSpacer;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.llLogoTitle = llLogoTitle;
    this.settingsAlertDot = settingsAlertDot;
    this.vpnBottomViewBackground = vpnBottomViewBackground;
    this.vpnBtnMain = vpnBtnMain;
    this.vpnBtnSettings = vpnBtnSettings;
    this.vpnImgArrowSubscription = vpnImgArrowSubscription;
    this.vpnIp = vpnIp;
    this.vpnIpBottomLine = vpnIpBottomLine;
    this.vpnIpTitle = vpnIpTitle;
    this.vpnServerCity = vpnServerCity;
    this.vpnServerCountry = vpnServerCountry;
    this.vpnServerFlag = vpnServerFlag;
    this.vpnServersLayout = vpnServersLayout;
    this.vpnServersLayoutArrowDown = vpnServersLayoutArrowDown;
    this.vpnServersLayoutTvChoose = vpnServersLayoutTvChoose;
    this.vpnTvAppName = vpnTvAppName;
    this.vpnTvProlong = vpnTvProlong;
    this.vpnTvTimeSubscription = vpnTvTimeSubscription;
  }

  /**
   * Implementations are expected to store the model in mModel and schedule a rebind.
   */
  public abstract void setModel(@Nullable VpnViewModel Model);

  @Nullable
  public VpnViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default binding component, no parent and no attachment.
   */
  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params from a container are not applied to the root view.
    return ViewDataBinding.<FragmentVpnBinding>inflateInternal(inflater, R.layout.fragment_vpn, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVpnBinding>inflateInternal(inflater, R.layout.fragment_vpn, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_vpn, using the default binding component.
   */
  @NonNull
  public static FragmentVpnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVpnBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against fragment_vpn and returns it typed as this
    // class.
    return ViewDataBinding.<FragmentVpnBinding>bind(component, view, R.layout.fragment_vpn);
  }
}
