/*
 * Turns the root view of six fragment layouts into binding objects, and converts between layout
 * tags, layout resource ids and bindable property names. Each binding lookup first narrows the
 * resource id to a local code from 1 to 6 through a static table. It then reads the root view's
 * tag to choose between a portrait and a landscape binding class. Two nested holder classes keep
 * the tag-to-layout and id-to-name tables, and the JVM fills each one only when it is first used.
 */
package com.caltabex.vpn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltabex.vpn.databinding.FragmentProtocolsBindingImpl;
import com.caltabex.vpn.databinding.FragmentPurchaseBindingImpl;
import com.caltabex.vpn.databinding.FragmentServersBindingImpl;
import com.caltabex.vpn.databinding.FragmentSettingsBindingImpl;
import com.caltabex.vpn.databinding.FragmentSignInBindingImpl;
import com.caltabex.vpn.databinding.FragmentSignInBindingLandImpl;
import com.caltabex.vpn.databinding.FragmentVpnBindingImpl;
import com.caltabex.vpn.databinding.FragmentVpnBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTPROTOCOLS = 1;

  private static final int LAYOUT_FRAGMENTPURCHASE = 2;

  private static final int LAYOUT_FRAGMENTSERVERS = 3;

  private static final int LAYOUT_FRAGMENTSETTINGS = 4;

  private static final int LAYOUT_FRAGMENTSIGNIN = 5;

  private static final int LAYOUT_FRAGMENTVPN = 6;

  /**
   * Maps R.layout ids to the local codes above; the initial capacity of 6 matches the six entries
   * put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protocols, LAYOUT_FRAGMENTPROTOCOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_servers, LAYOUT_FRAGMENTSERVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vpn, LAYOUT_FRAGMENTVPN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout not in the table skips the
    // switch and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root has no tag fails here
      // before reaching the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPROTOCOLS: {
          if ("layout/fragment_protocols_0".equals(tag)) {
            return new FragmentProtocolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_protocols is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASE: {
          if ("layout/fragment_purchase_0".equals(tag)) {
            return new FragmentPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVERS: {
          if ("layout/fragment_servers_0".equals(tag)) {
            return new FragmentServersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_servers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // Layouts with a landscape variant accept two tags: a root tagged
        // layout-land/fragment_sign_in_0 gets FragmentSignInBindingLandImpl, one tagged
        // layout/fragment_sign_in_0 gets the portrait class, and any other tag throws.
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          if ("layout-land/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVPN: {
          if ("layout/fragment_vpn_0".equals(tag)) {
            return new FragmentVpnBindingImpl(component, view);
          }
          if ("layout-land/fragment_vpn_0".equals(tag)) {
            return new FragmentVpnBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpn is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup; for known layouts only the first view's
    // tag is checked for null and no binding is built, so every call that does not throw returns
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags give 0, and both tag variants of a layout give the same id:
    // layout-land/fragment_vpn_0 and layout/fragment_vpn_0 both return R.layout.fragment_vpn.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Inverse of BR: 1 gives model, 0 gives _all, and any other id gives null because
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its keys must stay in step with the constants in BR, since convertBrIdToString reads names
   * only from here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Eight tags for six layouts, because sign_in and vpn each have a layout-land entry; these
     * strings must match the tags compared in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_protocols_0", com.caltabex.vpn.R.layout.fragment_protocols);
      sKeys.put("layout/fragment_purchase_0", com.caltabex.vpn.R.layout.fragment_purchase);
      sKeys.put("layout/fragment_servers_0", com.caltabex.vpn.R.layout.fragment_servers);
      sKeys.put("layout/fragment_settings_0", com.caltabex.vpn.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_in_0", com.caltabex.vpn.R.layout.fragment_sign_in);
      sKeys.put("layout-land/fragment_sign_in_0", com.caltabex.vpn.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_vpn_0", com.caltabex.vpn.R.layout.fragment_vpn);
      sKeys.put("layout-land/fragment_vpn_0", com.caltabex.vpn.R.layout.fragment_vpn);
    }
  }
}
