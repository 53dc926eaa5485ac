/*
 * Concrete binding for the home size options layout. mapBindings fills three slots: the root
 * LinearLayout, the included app bar binding and the ListView, which are then handed to the
 * parent. After construction it forwards invalidation, the lifecycle owner and pending-work checks
 * to the included binding and keeps its own state in a bit mask. A rebind clears that mask and
 * runs the included binding's pending work.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomesizeoptionsBindingImpl extends HomesizeoptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 3 slots: 0 is the root LinearLayout containing the appbar_other include, 1 is
        // that include's binding, and 2 is the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_other"},
            new int[] {1},
            new int[] {com.renrorio.serviceknock.R.layout.appbar_other});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.list_item, 2);
    }
    /**
     * The root LinearLayout from slot 0. It is kept privately because the parent has no field for
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomesizeoptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomesizeoptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included binding from slot 1 is observed as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.renrorio.serviceknock.databinding.AppbarOtherBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must come after the fields are set, because it calls included. It replaces the
        // all-ones initial mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; the included binding is invalidated separately on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero until executeBindings clears it; after that, only the included
            // binding's pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Local field 0 is the included binding, and every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.renrorio.serviceknock.databinding.AppbarOtherBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.renrorio.serviceknock.databinding.AppbarOtherBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true so the base class schedules a rebind.
            case 0 :
                {
                    synchronized(this) {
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
        // Clears the mask under the lock, so flags set during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(included);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
