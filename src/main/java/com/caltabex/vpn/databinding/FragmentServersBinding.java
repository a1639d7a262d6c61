/*
 * Gives typed, non-null handles to the views of the fragment_servers layout and holds the
 * ServersViewModel bound to the layout. Among the views are a SearchView from the app's utils
 * package and two plain Views for a top spacer and a gradient. Inflate and bind overloads all
 * resolve through ViewDataBinding with the fragment_servers layout id, defaulting to
 * DataBindingUtil's default component. A subclass supplies the views to the constructor and
 * implements setModel.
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
import com.caltabex.vpn.servers.ServersViewModel;
import com.caltabex.vpn.utils.SearchView;

public abstract class FragmentServersBinding extends ViewDataBinding {
  @NonNull
  public final View insetTopSpacer;

  @NonNull
  public final ImageView serversClose;

  @NonNull
  public final View serversGradient;

  @NonNull
  public final RecyclerView serversRecycler;

  @NonNull
  public final SearchView serversSearchView;

  @NonNull
  public final TextView serversTvTitle;

  /**
   * Null until a subclass's setModel stores a model; getModel hands back the last stored value.
   */
  @Bindable
  protected ServersViewModel mModel;

  /**
   * Each view argument lands in the final field of the same name, so the subclass must pass them
   * in this parameter order.
   */
  protected FragmentServersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View insetTopSpacer, ImageView serversClose, View serversGradient,
      RecyclerView serversRecycler, SearchView serversSearchView, TextView serversTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insetTopSpacer = insetTopSpacer;
    this.serversClose = serversClose;
    this.serversGradient = serversGradient;
    this.serversRecycler = serversRecycler;
    this.serversSearchView = serversSearchView;
    this.serversTvTitle = serversTvTitle;
  }

  public abstract void setModel(@Nullable ServersViewModel model);

  @Nullable
  public ServersViewModel getModel() {
    return mModel;
  }

  /**
   * A null parent inflates the root detached; attachToRoot decides whether it is added to the parent.
   */
  @NonNull
  public static FragmentServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component path; the three-argument overload calls it with the default
    // component, and a null root leaves the inflated view detached.
    return ViewDataBinding.<FragmentServersBinding>inflateInternal(inflater, R.layout.fragment_servers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServersBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServersBinding>inflateInternal(inflater, R.layout.fragment_servers, null, false, component);
  }

  public static FragmentServersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServersBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under the fragment_servers id and casts it
    // to this type.
    return (FragmentServersBinding)bind(component, view, R.layout.fragment_servers);
  }
}
