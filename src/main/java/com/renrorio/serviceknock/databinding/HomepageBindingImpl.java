/*
 * Concrete homepage binding. It finds the layout's views by slot, keeps the two unnamed container
 * views, and forwards invalidation, the lifecycle owner and pending-work checks to the included
 * main app bar binding. Construction fills a 6-slot array through mapBindings, passes the named
 * views to the parent, clears the tags on slots 0 and 1, tags the root, and then marks everything
 * dirty. A rebind only clears the mask and runs the included binding's pending work.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomepageBindingImpl extends HomepageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits in slot 1, the RelativeLayout inside the root, not in the root itself.
        // Its binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_main"},
            new int[] {2},
            new int[] {com.renrorio.serviceknock.R.layout.app_bar_main});
        // Ids take slots 3 to 5. Together with the root in 0, the RelativeLayout in 1 and the
        // include in 2, that gives the 6 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.nestedscroll, 3);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.service_recycle, 4);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.txt_offer, 5);
    }
    /**
     * The root ConstraintLayout from slot 0. It is held privately because the parent has no field
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The RelativeLayout from slot 1 that wraps the included app bar.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public HomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included binding, here taken from slot 2, is observed
        // as local field 0.
        super(bindingComponent, root, 1
            , (com.renrorio.serviceknock.databinding.AppBarMainBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view; the same is done for slot 1
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This must come after every field is set, since it calls included. It also turns the
        // all-ones initial mask into 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. The included binding tracks its own state and is invalidated
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero until executeBindings clears it; after that, only the included
            // binding's pending work keeps this true.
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
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.renrorio.serviceknock.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.renrorio.serviceknock.databinding.AppBarMainBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true so a rebind is scheduled. Other ids are
            // ignored.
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
        // Swaps the mask to zero under the lock, so a change flagged afterwards triggers a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Brings the included app bar up to date within this same pass.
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
