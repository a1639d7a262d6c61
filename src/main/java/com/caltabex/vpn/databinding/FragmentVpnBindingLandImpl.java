/*
 * Connects a VpnViewModel to the views of the FragmentVpnBinding layout, with the same slot map
 * and logic as FragmentVpnBindingImpl. The constructor gathers 23 view slots through mapBindings,
 * hands them to the superclass, and wraps itself in a click listener stored in mCallback8. A
 * synchronized long of dirty bits records pending work: invalidateAll and setModel set bits and
 * request a rebind, and executeBindings clears them and attaches the listener when 0x2 is set.
 * Clicks land in _internalCallbackOnClick, which forwards to whatever model is set at that moment.
 */
package com.caltabex.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVpnBindingLandImpl extends FragmentVpnBinding  implements com.caltabex.vpn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to binding slots from 2 upward. Slot 0 is cast to the root layout and slot 1 to
        // the VpnButton, and neither is listed here.
        sViewsWithIds.put(com.caltabex.vpn.R.id.account_migration_bottom_sheet, 2);
        sViewsWithIds.put(com.caltabex.vpn.R.id.insetTopSpacer, 3);
        sViewsWithIds.put(com.caltabex.vpn.R.id.ivBackground, 4);
        sViewsWithIds.put(com.caltabex.vpn.R.id.ll_logo_title, 5);
        sViewsWithIds.put(com.caltabex.vpn.R.id.iv_logo, 6);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_tv_app_name, 7);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_btn_settings, 8);
        sViewsWithIds.put(com.caltabex.vpn.R.id.settings_alert_dot, 9);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_ip_title, 10);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_ip, 11);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_tv_time_subscription, 12);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_tv_prolong, 13);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_ip_bottom_line, 14);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_bottom_view_background, 15);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_img_arrow_subscription, 16);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_servers_layout, 17);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_servers_layout_arrow_down, 18);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_server_flag, 19);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_servers_layout_tv_choose, 20);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_server_country, 21);
        sViewsWithIds.put(com.caltabex.vpn.R.id.vpn_server_city, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentVpnBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the 23-slot array, indices 0 to 22, from root, and the private
        // constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentVpnBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (com.caltabex.vpn.utils.VpnButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the main button, then setRootTag links root to this
        // binding.
        this.mboundView0.setTag(null);
        this.vpnBtnMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.caltabex.vpn.generated.callback.OnClickListener(this, 1);
        // The field initializer already set every bit, but invalidateAll overwrites them with 0x2
        // alone, so the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR, so a pending 0x1 model bit disappears, and
                // executeBindings ignores 0x1 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, model or listener, makes bindings pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled. A non-VpnViewModel object makes the cast throw
        // ClassCastException, while null reaches setModel unchanged.
        if (1 == variableId) {
            setModel((com.caltabex.vpn.vpn.VpnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caltabex.vpn.vpn.VpnViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: flags are 0x2 after construction, and this makes them 0x3. executeBindings
            // copies 0x3, resets the field to 0 and attaches the listener because 0x3 & 0x2 is
            // nonzero. A later setModel leaves 0x1, which attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 1, the id setVariable maps to the model, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set concurrently during the work
        // below for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltabex.vpn.vpn.VpnViewModel model = mModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.vpnBtnMain.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mModel here rather than when binding means a click always reaches the latest
        // model.
        com.caltabex.vpn.vpn.VpnViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // When no model is set, the click does nothing.
        if (modelJavaLangObjectNull) {

            model.onVpnBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
