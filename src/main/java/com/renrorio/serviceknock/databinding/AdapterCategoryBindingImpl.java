/*
 * Binding for a category row with two variables, imageUrl and service. Each setter stores its
 * value, sets its dirty bit, notifies observers and requests a rebind. executeBindings then reads
 * the bits once and only touches the views whose inputs changed. The picture goes through
 * Movie.loadImage and the name through the standard TextView adapter.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slots: 0 is the LinearLayout root, 1 the picture (imageUrl), 2 the category's name (service).
 */
public class AdapterCategoryBindingImpl extends AdapterCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no ids or includes; the row's views are found through the binding tags
        // that the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 4 and 3 are the property ids for imageUrl and service, the same ids passed to
        // notifyPropertyChanged below. An unknown id returns false, so the caller knows it was not
        // taken.
        if (4 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setService((com.renrorio.serviceknock.data.pojo.CategoryResponse.Data.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then the rebind is queued. The view updates on the next
        // frame unless executePendingBindings is called.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setService(@Nullable com.renrorio.serviceknock.data.pojo.CategoryResponse.Data.Category Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setter running meanwhile marks the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        com.renrorio.serviceknock.data.pojo.CategoryResponse.Data.Category service = mService;
        java.lang.String serviceName = null;

        // Mask 0x6 covers service plus full invalidation. A null service leaves serviceName null,
        // so the text is cleared.
        if ((dirtyFlags & 0x6L) != 0) {

                if (service != null) {
                    // read service.name
                    serviceName = service.getName();
                }
        }
        // Mask 0x5 covers imageUrl plus full invalidation. For example, after only setImageUrl,
        // dirtyFlags is 0x1: 0x1 & 0x5 loads the picture, while 0x1 & 0x6 is 0, so the name is
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            com.renrorio.serviceknock.Movie.loadImage(this.mboundView1, imageUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so no field changes arrive here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): service
        flag 2 (0x4L): null
    flag mapping end*/
}
