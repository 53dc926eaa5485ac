/*
 * Binds the service details screen: the static tables place the appbar_other include and four
 * views with ids, mapBindings fills six slots, and the private constructor passes them to the
 * parent. The dirty word holds bit 0x1 for an include change and 0x2 for a full invalidate; a
 * rebind pass clears both and forwards to the include, which is also invalidated, checked and
 * given the lifecycle owner with this layout.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slots: 0 is the LinearLayout root, 1 the appbar_other include, 2 iv_service, 3 tv_description,
 * 4 rv_reviews, 5 btn_accept.
 */
public class ServcedetilesBindingImpl extends ServcedetilesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, 0 to 5, so btn_accept at slot 5 still fits.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_other"},
            new int[] {1},
            new int[] {com.renrorio.serviceknock.R.layout.appbar_other});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.iv_service, 2);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.tv_description, 3);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.rv_reviews, 4);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.btn_accept, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServcedetilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServcedetilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order: the button from slot 5 first, then the include, the image, the
        // list from slot 4 and the description from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.renrorio.serviceknock.databinding.AppbarOtherBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's binding marker; setRootTag next attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last, because invalidateAll reaches included, which is set only once super returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any include bit; the include is invalidated directly on
                // the next line instead.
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
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner as this layout.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.renrorio.serviceknock.databinding.AppbarOtherBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.renrorio.serviceknock.databinding.AppbarOtherBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the include sets 0x1 and reports true so a rebind is scheduled;
            // other ids report false.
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
        // Cleared under the lock before the include runs, so a change during the pass leaves a bit
        // set for another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound: each pass runs the include's pending bindings.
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
