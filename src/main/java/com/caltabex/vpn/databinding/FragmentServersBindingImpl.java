/*
 * Concrete binding for fragment_servers that maps the layout's views into typed fields and tracks
 * whether a rebind is pending. mapBindings fills a seven-slot array from the static id table, with
 * slot 0 the root LinearLayout, and the private constructor casts each slot and passes it to the
 * base class. Dirty flags begin with every bit set; invalidateAll sets them to 0x2 and requests a
 * rebind, and executeBindings clears them without writing to any view.
 */
package com.caltabex.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltabex.vpn.R;

public class FragmentServersBindingImpl extends FragmentServersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are not in constructor order: servers_gradient is slot 6 yet the third view
        // argument, and servers_search_view is slot 4 but the fifth.
        sViewsWithIds.put(R.id.insetTopSpacer, 1);
        sViewsWithIds.put(R.id.servers_close, 2);
        sViewsWithIds.put(R.id.servers_tv_title, 3);
        sViewsWithIds.put(R.id.servers_search_view, 4);
        sViewsWithIds.put(R.id.servers_recycler, 5);
        sViewsWithIds.put(R.id.servers_gradient, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentServersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentServersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.caltabex.vpn.utils.SearchView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared before setRootTag ties this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 sets the model; a wrong type under that id fails the cast, and any other id
        // returns false.
        if (1 == variableId) {
            setModel((com.caltabex.vpn.servers.ServersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caltabex.vpn.servers.ServersViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag, so hasPendingBindings returns false afterwards; no view values
            // are written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
