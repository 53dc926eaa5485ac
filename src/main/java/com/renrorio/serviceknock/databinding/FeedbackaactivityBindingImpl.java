/*
 * Concrete feedback binding. It finds the layout's views by slot index, forwards invalidation and
 * the lifecycle owner to the included app bar binding, and tracks pending work in a bit mask.
 * Construction runs mapBindings over the root to fill a 7-slot array, hands the slots to the
 * parent constructor, tags the root, and then marks everything dirty. The layout has no
 * expressions, so a rebind just clears the mask and runs the included binding's pending work.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedbackaactivityBindingImpl extends FeedbackaactivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root RelativeLayout, contains the appbar_other include, and its binding is
        // placed in slot 1. The size 7 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_other"},
            new int[] {1},
            new int[] {com.renrorio.serviceknock.R.layout.appbar_other});
        // Each id gets a fixed slot from 2 to 6, so mapBindings knows where to put each view it
        // finds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.scrollView, 2);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.contactUsTextView, 3);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.feedbackEditText, 4);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.bottomLayout, 5);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.submit, 6);
    }

    public FeedbackaactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must match the slot layout: 0 is the root, 1 the include, and 2 to 6
        // the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeedbackaactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included binding is observed as local field 0.
        // Arguments follow the parent's alphabetical order, not slot order; for example
        // bottomLayout is slot 5 and fullClick is slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.renrorio.serviceknock.databinding.AppbarOtherBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the view tag that mapBindings read to find the root. setRootTag then stores this
        // binding on the root view.
        this.fullClick.setTag(null);
        setRootTag(root);
        // This must run last because it calls included. It also replaces the all-ones initial mask
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). The included binding keeps its own mask and is
                // invalidated next.
                mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero until executeBindings clears it; after that, only pending work in the
            // included binding can make this true.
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
        // Only local field 0, the included binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.renrorio.serviceknock.databinding.AppbarOtherBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.renrorio.serviceknock.databinding.AppbarOtherBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true, which makes the base class schedule a
            // rebind. Other ids return false.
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
        // Reads and clears the mask under the same lock the setters use, so a flag set after this
        // point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this pass instead of waiting for it to be
        // scheduled separately.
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
