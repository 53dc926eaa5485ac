/*
 * Connects the checkout layout's views to its binding and keeps the included toolbar in step, with
 * no variables of its own. The constructor lets mapBindings fill thirteen slots, with the toolbar
 * binding in slot 1 and eleven id-mapped views in slots 2 to 12, then invalidates. Each
 * invalidate, pending check, lifecycle change and execute pass is forwarded to included, and a
 * change that the include reports through onFieldChange sets flag 0x1.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slots: 0 is the LinearLayout root, 1 the appbar_other include, 2 to 12 the views with ids.
 */
public class CheckoutactivityBindingImpl extends CheckoutactivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen matches the slot count given to mapBindings; entry 0, the root, holds one
        // appbar_other include, bound into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_other"},
            new int[] {1},
            new int[] {com.renrorio.serviceknock.R.layout.appbar_other});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the index the private constructor casts for that field;
        // tv_service in slot 2 becomes tvService.
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.tv_service, 2);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.tv_price, 3);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.tv_offer, 4);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.tv_date, 5);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.tv_slot, 6);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.tv_address, 7);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.edt_coupon, 8);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.btn_apply, 9);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.tv_coupon_discount, 10);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.tv_total, 11);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.btn_place_order, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckoutactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CheckoutactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field, the include, which onFieldChange numbers 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (com.renrorio.serviceknock.databinding.AppbarOtherBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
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
        // A full rebind here also marks the toolbar binding for a full rebind.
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
        // The include's pending work counts here, because executeBindings runs it.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding observes with the same owner as this screen.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; any other id is ignored.
                return onChangeIncluded((com.renrorio.serviceknock.databinding.AppbarOtherBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.renrorio.serviceknock.databinding.AppbarOtherBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            // Field id 0 sets bit 0x1, and returning true reports that a rebind is
                            // needed.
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
            mDirtyFlags = 0;
        }
        // The include is executed inside this pass so both layouts update together.
        executeBindingsOn(included);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id returns true and nothing is stored.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
