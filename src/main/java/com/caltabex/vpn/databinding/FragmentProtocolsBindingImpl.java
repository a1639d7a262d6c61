/*
 * Concrete binding for fragment_protocols that locates its views by id and tracks whether a rebind
 * is pending. The static table maps each view id to a slot in the array that mapBindings fills,
 * with slot 0 being the root; the private constructor casts each slot to its view type and passes
 * it up. Dirty flags start with every bit set, invalidateAll resets them to 0x2 and requests a
 * rebind, and executeBindings clears them without writing anything to the views.
 */
package com.caltabex.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltabex.vpn.R;

public class FragmentProtocolsBindingImpl extends FragmentProtocolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay in step with the casts in the private constructor; for example
        // ll_wise_proto_block is slot 7 and becomes llWiseProtoBlock, while
        // ll_wireguard_proto_block is slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.protocols_tv_title, 2);
        sViewsWithIds.put(R.id.constraint1, 3);
        sViewsWithIds.put(R.id.protocols_recycler, 4);
        sViewsWithIds.put(R.id.ll_ike_proto_block, 5);
        sViewsWithIds.put(R.id.ll_ovpn_proto_block, 6);
        sViewsWithIds.put(R.id.ll_wise_proto_block, 7);
        sViewsWithIds.put(R.id.ll_wireguard_proto_block, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProtocolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slot 0 for the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProtocolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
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
        // Only variable id 1 is accepted and any other id returns false; an object of the wrong
        // type under id 1 throws ClassCastException from the cast, while null passes through.
        if (1 == variableId) {
            setModel((com.caltabex.vpn.settings.protocol.ProtocolsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caltabex.vpn.settings.protocol.ProtocolsViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
