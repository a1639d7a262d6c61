/*
 * Gives typed, non-null handles to the views of the fragment_protocols layout and holds the
 * ProtocolsViewModel bound to it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, passing the default binding component unless one is
 * given. A subclass fills the view fields once through the constructor and supplies setModel;
 * getModel only reads the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.vpn.R;
import com.caltabex.vpn.settings.protocol.ProtocolsViewModel;

public abstract class FragmentProtocolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final LinearLayout llIkeProtoBlock;

  @NonNull
  public final LinearLayout llOvpnProtoBlock;

  @NonNull
  public final LinearLayout llWireguardProtoBlock;

  @NonNull
  public final LinearLayout llWiseProtoBlock;

  @NonNull
  public final RecyclerView protocolsRecycler;

  @NonNull
  public final TextView protocolsTvTitle;

  /**
   * Null until a subclass's setModel stores a model; getModel returns whatever was last stored.
   */
  @Bindable
  protected ProtocolsViewModel mModel;

  /**
   * Takes each view already looked up by the caller; the fields are final, so later code can read
   * a view but never swap it.
   */
  protected FragmentProtocolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout constraint1, LinearLayout llIkeProtoBlock,
      LinearLayout llOvpnProtoBlock, LinearLayout llWireguardProtoBlock,
      LinearLayout llWiseProtoBlock, RecyclerView protocolsRecycler, TextView protocolsTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.constraint1 = constraint1;
    this.llIkeProtoBlock = llIkeProtoBlock;
    this.llOvpnProtoBlock = llOvpnProtoBlock;
    this.llWireguardProtoBlock = llWireguardProtoBlock;
    this.llWiseProtoBlock = llWiseProtoBlock;
    this.protocolsRecycler = protocolsRecycler;
    this.protocolsTvTitle = protocolsTvTitle;
  }

  public abstract void setModel(@Nullable ProtocolsViewModel model);

  @Nullable
  public ProtocolsViewModel getModel() {
    return mModel;
  }

  /**
   * A null parent inflates the root detached; attachToRoot decides whether it is added to the parent.
   */
  @NonNull
  public static FragmentProtocolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProtocolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three- and four-argument forms land here; the chosen component is handed to the
    // binding, while the layout id is always fragment_protocols.
    return ViewDataBinding.<FragmentProtocolsBinding>inflateInternal(inflater, R.layout.fragment_protocols, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProtocolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, so the returned root has no parent and
    // the caller must add it to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProtocolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProtocolsBinding>inflateInternal(inflater, R.layout.fragment_protocols, null, false, component);
  }

  public static FragmentProtocolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProtocolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under the fragment_protocols layout id and casts the
    // result to this type.
    return (FragmentProtocolsBinding)bind(component, view, R.layout.fragment_protocols);
  }
}
