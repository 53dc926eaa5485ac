/*
 * Builds the order-list binding from an inflated root. It maps four slots through the static
 * tables, casts them into the parent's fields, and marks itself dirty so a first bind is
 * requested. One dirty-flag long under the instance lock records pending work. Every bind pass,
 * invalidation, pending check and lifecycle owner is passed on to the included appbar binding.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slots: 0 is the LinearLayout root, 1 the appbar include, 2 and 3 the views with ids.
 */
public class OrderlistBindingImpl extends OrderlistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the appbar include inside the root in slot 0 is bound into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {com.renrorio.serviceknock.R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // emptyText maps to slot 2 and the order list to slot 3.
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.emptyText, 2);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.orderRecycle, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast in the order 2, 1, 3 to fit the parent's parameters: emptyText, the include, then
        // the list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.renrorio.serviceknock.databinding.AppbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's mapping tag; setRootTag then lets the root view be traced back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set to exactly 0x2, clearing any 0x1 bit raised by the include.
                mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when either this binding or the include still has work; false only when both are
        // clean.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is passed to onChangeIncluded; any other id returns false and
                // nothing is rebound.
                return onChangeIncluded((com.renrorio.serviceknock.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.renrorio.serviceknock.databinding.AppbarBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            // For field id 0 the flags gain 0x1, for example 0 becomes 0x1, and
                            // true requests a rebind.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a later change sets a new bit rather than merging into
            // this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set without keeping the value.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
