/*
 * Concrete login screen binding. mapBindings fills a 10-slot array that holds the root
 * LinearLayout, the included app bar binding and the eight views with ids, and those slots are
 * handed to the parent in its parameter order. After construction it forwards invalidation, the
 * lifecycle owner and pending-work checks to the included binding and tracks its own state in a
 * bit mask. The layout has no expressions, so a rebind only clears the mask and runs the included
 * binding's pending work.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginScreenBindingImpl extends LoginScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots: 0 is the root LinearLayout holding the appbar include, 1 is that
        // include's binding, and 2 to 9 are the ids mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {com.renrorio.serviceknock.R.layout.appbar});
        // Each id gets a fixed slot. Changing a slot here would require the same change to the
        // casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.edt_mobile, 2);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.edt_username, 3);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.edt_email, 4);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.edt_refer_code, 5);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.edt_address, 6);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.btn_login, 7);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.guest, 8);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.signUpId, 9);
    }

    public LoginScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must equal the slot count declared for the includes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // btnLogin comes first but is slot 7, edtMobile is slot 2, and layClick is slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.renrorio.serviceknock.databinding.AppbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            );
        // layClick is the root, so this clears the tag mapBindings read there before setRootTag
        // stores this binding on the root.
        this.layClick.setTag(null);
        setRootTag(root);
        // This must come last because it calls included. It turns the all-ones initial mask into
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. The included binding holds its own mask and is invalidated
                // next.
                mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero until executeBindings clears it; after that, only pending work in the
            // included binding can return true.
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
        // Only local field 0, the included binding, is observed, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.renrorio.serviceknock.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.renrorio.serviceknock.databinding.AppbarBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true, which makes the base class schedule a
            // rebind. Other ids are ignored.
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
        // Takes and clears the mask under the same lock used by invalidateAll and
        // onChangeIncluded.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included app bar's pending work synchronously within this pass.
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
