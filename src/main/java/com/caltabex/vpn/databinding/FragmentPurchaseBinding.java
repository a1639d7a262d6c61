/*
 * Gives typed, non-null handles to the views of the fragment_purchase layout and holds the
 * PurchaseViewModel bound to it. The views include a top spacer held as a plain View. Every
 * inflate and bind overload ends in ViewDataBinding with the fragment_purchase layout id, using
 * the default binding component unless one is passed. A subclass fills the view fields through the
 * constructor and implements setModel.
 */
package com.caltabex.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.vpn.R;
import com.caltabex.vpn.purchase.PurchaseViewModel;

public abstract class FragmentPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final View insetTopSpacer;

  @NonNull
  public final RecyclerView purchaseRecycler;

  @NonNull
  public final TextView purchaseTvTitle;

  /**
   * Stays null until a subclass's setModel assigns it; getModel just returns it.
   */
  @Bindable
  protected PurchaseViewModel mModel;

  /**
   * Views are passed by position after the component, root and local field count, and each one is
   * stored in its matching final field.
   */
  protected FragmentPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, View insetTopSpacer, RecyclerView purchaseRecycler,
      TextView purchaseTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.insetTopSpacer = insetTopSpacer;
    this.purchaseRecycler = purchaseRecycler;
    this.purchaseTvTitle = purchaseTvTitle;
  }

  public abstract void setModel(@Nullable PurchaseViewModel model);

  @Nullable
  public PurchaseViewModel getModel() {
    return mModel;
  }

  /**
   * A null parent inflates the root detached; attachToRoot decides whether it is added to the parent.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component path; the three-argument overload reaches it with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, null, false, component);
  }

  public static FragmentPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under the fragment_purchase id and casts
    // it to this type.
    return (FragmentPurchaseBinding)bind(component, view, R.layout.fragment_purchase);
  }
}
