/*
 * Holds typed references to every view this binding exposes from the fragment_settings layout,
 * plus the SettingsViewModel bound to it, so fragment code can reach views without looking them up
 * by id. Callers get an instance from one of the static inflate methods, which build a fresh view
 * tree from the layout, or from bind, which attaches to a view tree that already exists. Every
 * overload ends in ViewDataBinding with R.layout.fragment_settings and a binding component, which
 * is the default component unless one is passed in. The constructor only stores the views it is
 * given. The abstract setModel leaves model handling to a concrete subclass, while getModel reads
 * the shared mModel field.
 */
package com.caltabex.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltabex.vpn.R;
import com.caltabex.vpn.settings.SettingsViewModel;

/**
 * Abstract because setModel has no body here, so instances come from a concrete subclass that
 * resolves the views and passes them to the protected constructor.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull, so the constructor must receive a real view for it, and
   * the reference stays the same for the life of the binding. Showing a different view tree means
   * inflating or binding again.
   */
  @NonNull
  public final ImageView changePasswordBackBtn;

  @NonNull
  public final MaterialButton changePasswordBtnNext;

  @NonNull
  public final TextInputEditText changePasswordConfNewPassEt;

  @NonNull
  public final TextInputLayout changePasswordConfNewPassEtLayout;

  @NonNull
  public final TextInputEditText changePasswordCurrentEt;

  @NonNull
  public final TextInputLayout changePasswordCurrentEtLayout;

  @NonNull
  public final ConstraintLayout changePasswordLayout;

  @NonNull
  public final TextView changePasswordLayoutTvTitle;

  @NonNull
  public final TextInputEditText changePasswordNewPassEt;

  @NonNull
  public final TextInputLayout changePasswordNewPassEtLayout;

  @NonNull
  public final ConstraintLayout clTempAccountView;

  @NonNull
  public final View insetTopSpacer;

  @NonNull
  public final View insetTopSpacerPassChange;

  @NonNull
  public final TextView itemServerTvTitle;

  @NonNull
  public final ImageView ivTempAccImage;

  @NonNull
  public final MaterialButton migrateBtn;

  @NonNull
  public final TextView networkOptionsTitle;

  @NonNull
  public final TextView serversTvTitle;

  @NonNull
  public final ImageView settingBtnLogout;

  @NonNull
  public final ConstraintLayout settingsAccClicker;

  @NonNull
  public final View settingsAccDivider;

  @NonNull
  public final ConstraintLayout settingsChangePasswordClicker;

  @NonNull
  public final View settingsChangePasswordDivider;

  @NonNull
  public final ImageView settingsChangePasswordImgArrow;

  @NonNull
  public final TextView settingsChangePasswordTvSecond;

  @NonNull
  public final TextView settingsChangePasswordTvTitle;

  @NonNull
  public final ImageView settingsClose;

  @NonNull
  public final ImageView settingsImgLogo;

  @NonNull
  public final LinearLayout settingsLayout;

  /**
   * Rows sharing a prefix, such as settingsProtocols, settingsPurchase, settingsRateUs and
   * settingsSupport, each come as a Clicker, a Divider, an ImgArrow image and TvTitle and TvSecond
   * texts.
   */
  @NonNull
  public final ConstraintLayout settingsProtocolsClicker;

  @NonNull
  public final View settingsProtocolsDivider;

  @NonNull
  public final ImageView settingsProtocolsImgArrow;

  @NonNull
  public final TextView settingsProtocolsTvSecond;

  @NonNull
  public final TextView settingsProtocolsTvTitle;

  /**
   * The Purchase, RateUs and Support clickers are typed as plain View, while the Acc,
   * ChangePassword and Protocols clickers are ConstraintLayout. Code using the first group gets
   * only View methods without a cast.
   */
  @NonNull
  public final View settingsPurchaseClicker;

  @NonNull
  public final View settingsPurchaseDivider;

  @NonNull
  public final ImageView settingsPurchaseImgArrow;

  @NonNull
  public final TextView settingsPurchaseTvSecond;

  @NonNull
  public final TextView settingsPurchaseTvTitle;

  @NonNull
  public final View settingsRateUsClicker;

  @NonNull
  public final View settingsRateUsDivider;

  @NonNull
  public final ImageView settingsRateUsImgArrow;

  @NonNull
  public final TextView settingsRateUsTvSecond;

  @NonNull
  public final TextView settingsRateUsTvTitle;

  @NonNull
  public final View settingsSupportClicker;

  @NonNull
  public final View settingsSupportDivider;

  @NonNull
  public final ImageView settingsSupportImgArrow;

  @NonNull
  public final TextView settingsSupportTvSecond;

  @NonNull
  public final TextView settingsSupportTvTitle;

  @NonNull
  public final TextView settingsTvEmail;

  @NonNull
  public final TextView settingsTvExpires;

  @NonNull
  public final TextView tvMigrateMotivation;

  /**
   * Annotated Bindable so data binding can give the model property an id for change notifications.
   * It stays null until something assigns it, so getModel can return null.
   */
  @Bindable
  protected SettingsViewModel mModel;

  /**
   * The first three arguments belong to ViewDataBinding, where _localFieldCount is the number of
   * observable fields the subclass tracks. The remaining parameters are assigned by name in the
   * order they are declared. Many share a type, like the TextView and View parameters, so passing
   * two of them in the wrong order would compile and silently swap views.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changePasswordBackBtn, MaterialButton changePasswordBtnNext,
      TextInputEditText changePasswordConfNewPassEt,
      TextInputLayout changePasswordConfNewPassEtLayout,
      TextInputEditText changePasswordCurrentEt, TextInputLayout changePasswordCurrentEtLayout,
      ConstraintLayout changePasswordLayout, TextView changePasswordLayoutTvTitle,
      TextInputEditText changePasswordNewPassEt, TextInputLayout changePasswordNewPassEtLayout,
      ConstraintLayout clTempAccountView, View insetTopSpacer, View insetTopSpacerPassChange,
      TextView itemServerTvTitle, ImageView ivTempAccImage, MaterialButton migrateBtn,
      TextView networkOptionsTitle, TextView serversTvTitle, ImageView settingBtnLogout,
      ConstraintLayout settingsAccClicker, View settingsAccDivider,
      ConstraintLayout settingsChangePasswordClicker, View settingsChangePasswordDivider,
      ImageView settingsChangePasswordImgArrow, TextView settingsChangePasswordTvSecond,
      TextView settingsChangePasswordTvTitle, ImageView settingsClose, ImageView settingsImgLogo,
      LinearLayout settingsLayout, ConstraintLayout settingsProtocolsClicker,
      View settingsProtocolsDivider, ImageView settingsProtocolsImgArrow,
      TextView settingsProtocolsTvSecond, TextView settingsProtocolsTvTitle,
      View settingsPurchaseClicker, View settingsPurchaseDivider,
      ImageView settingsPurchaseImgArrow, TextView settingsPurchaseTvSecond,
      TextView settingsPurchaseTvTitle, View settingsRateUsClicker, View settingsRateUsDivider,
      ImageView settingsRateUsImgArrow, TextView settingsRateUsTvSecond,
      TextView settingsRateUsTvTitle, View settingsSupportClicker, View settingsSupportDivider,
      ImageView settingsSupportImgArrow, TextView settingsSupportTvSecond,
      TextView settingsSupportTvTitle, TextView settingsTvEmail, TextView settingsTvExpires,
      TextView tvMigrateMotivation) {
    // The superclass call has to come first in a Java constructor, and it ties this binding to
    // _root before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordBackBtn = changePasswordBackBtn;
    this.changePasswordBtnNext = changePasswordBtnNext;
    this.changePasswordConfNewPassEt = changePasswordConfNewPassEt;
    this.changePasswordConfNewPassEtLayout = changePasswordConfNewPassEtLayout;
    this.changePasswordCurrentEt = changePasswordCurrentEt;
    this.changePasswordCurrentEtLayout = changePasswordCurrentEtLayout;
    this.changePasswordLayout = changePasswordLayout;
    this.changePasswordLayoutTvTitle = changePasswordLayoutTvTitle;
    this.changePasswordNewPassEt = changePasswordNewPassEt;
    this.changePasswordNewPassEtLayout = changePasswordNewPassEtLayout;
    this.clTempAccountView = clTempAccountView;
    this.insetTopSpacer = insetTopSpacer;
    this.insetTopSpacerPassChange = insetTopSpacerPassChange;
    this.itemServerTvTitle = itemServerTvTitle;
    this.ivTempAccImage = ivTempAccImage;
    this.migrateBtn = migrateBtn;
    this.networkOptionsTitle = networkOptionsTitle;
    this.serversTvTitle = serversTvTitle;
    this.settingBtnLogout = settingBtnLogout;
    this.settingsAccClicker = settingsAccClicker;
    this.settingsAccDivider = settingsAccDivider;
    this.settingsChangePasswordClicker = settingsChangePasswordClicker;
    this.settingsChangePasswordDivider = settingsChangePasswordDivider;
    this.settingsChangePasswordImgArrow = settingsChangePasswordImgArrow;
    this.settingsChangePasswordTvSecond = settingsChangePasswordTvSecond;
    this.settingsChangePasswordTvTitle = settingsChangePasswordTvTitle;
    this.settingsClose = settingsClose;
    this.settingsImgLogo = settingsImgLogo;
    this.settingsLayout = settingsLayout;
    this.settingsProtocolsClicker = settingsProtocolsClicker;
    this.settingsProtocolsDivider = settingsProtocolsDivider;
    this.settingsProtocolsImgArrow = settingsProtocolsImgArrow;
    this.settingsProtocolsTvSecond = settingsProtocolsTvSecond;
    this.settingsProtocolsTvTitle = settingsProtocolsTvTitle;
    this.settingsPurchaseClicker = settingsPurchaseClicker;
    this.settingsPurchaseDivider = settingsPurchaseDivider;
    this.settingsPurchaseImgArrow = settingsPurchaseImgArrow;
    this.settingsPurchaseTvSecond = settingsPurchaseTvSecond;
    this.settingsPurchaseTvTitle = settingsPurchaseTvTitle;
    this.settingsRateUsClicker = settingsRateUsClicker;
    this.settingsRateUsDivider = settingsRateUsDivider;
    this.settingsRateUsImgArrow = settingsRateUsImgArrow;
    this.settingsRateUsTvSecond = settingsRateUsTvSecond;
    this.settingsRateUsTvTitle = settingsRateUsTvTitle;
    this.settingsSupportClicker = settingsSupportClicker;
    this.settingsSupportDivider = settingsSupportDivider;
    this.settingsSupportImgArrow = settingsSupportImgArrow;
    this.settingsSupportTvSecond = settingsSupportTvSecond;
    this.settingsSupportTvTitle = settingsSupportTvTitle;
    this.settingsTvEmail = settingsTvEmail;
    this.settingsTvExpires = settingsTvExpires;
    this.tvMigrateMotivation = tvMigrateMotivation;
  }

  /**
   * The concrete subclass implements this. The Nullable parameter means callers may pass null to
   * detach the current model.
   */
  public abstract void setModel(@Nullable SettingsViewModel model);

  /**
   * Returns whatever is in mModel with no defaulting, so callers must handle null before the model
   * is set.
   */
  @Nullable
  public SettingsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the process-wide component from DataBindingUtil.getDefaultComponent. Under
    // LayoutInflater rules, when attachToRoot is false, root is used only to resolve the layout
    // parameters of the inflated root, and the caller adds getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_settings and returns the binding typed by the
    // explicit generic argument. The component may be null, in which case no custom component is
    // used.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. No parent is given, so the layout attributes on the
    // XML root are not applied against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree. The caller must add
    // binding.getRoot() to a parent before it is shown.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from fragment_settings, because the
   * delegate binds against that layout id.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding for the given layout id,
    // and the cast narrows it to this type so callers get the typed view fields.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
