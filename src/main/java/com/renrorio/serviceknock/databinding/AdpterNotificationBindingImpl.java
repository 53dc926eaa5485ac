/*
 * Binds one notification item to its card. setData stores the item, sets flag 0x1 and asks for a
 * rebind; executeBindings later copies the item's message and date into two text views. The
 * constructor lets mapBindings fill four view slots, passes three of them to the base class, keeps
 * the date view itself and calls invalidateAll so the first binding pass fills the texts.
 * mDirtyFlags is the state that the setter, invalidateAll and executeBindings share, and each of
 * them changes it only under the object's lock.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slots: 0 is the CardView root, 1 the message (textView), 2 the date, 3 the icon.
 */
public class AdpterNotificationBindingImpl extends AdpterNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is the only view placed by its id, into slot 3 of the four-slot array.
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.imageView4, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdpterNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdpterNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags leaves each bound view's tag free once mapBindings has used it to
        // place the view.
        this.linearLayout.setTag(null);
        this.textView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it is assigned rather than ORed; the 0x3 mask in
                // executeBindings covers everything either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means setData or invalidateAll has run since the last
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this layout accepts; any other id is left unset and reported
        // with false.
        if (1 == variableId) {
            setData((com.renrorio.serviceknock.data.pojo.NotificationResponse.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrorio.serviceknock.data.pojo.NotificationResponse.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so a setter call never narrows a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // This tells observers that property 1 has changed, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setData on another thread
            // during binding sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrorio.serviceknock.data.pojo.NotificationResponse.Data data = mData;
        java.lang.String dataMessage = null;
        java.lang.String dataDate = null;

        // The 0x3 mask covers both the data bit and the full-rebind bit, so either one refreshes
        // both texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data both strings stay null, and both text views are given null.
                if (data != null) {
                    // read data.message, data.date
                    dataMessage = data.getMessage();
                    dataDate = data.getDate();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never causes a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
