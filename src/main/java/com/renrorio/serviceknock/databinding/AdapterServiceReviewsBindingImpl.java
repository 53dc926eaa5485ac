/*
 * Binds one ServiceDetailsResponse.Rating_details to a review row. The constructor places the
 * layout's views into six slots and schedules a first pass. setReview stores the review and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears the flags under
 * the lock, then writes only the reviewer name and feedback text. The profile image, rating bar
 * and date views are held as fields, but this pass never writes to them.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrorio.serviceknock.R;

public class AdapterServiceReviewsBindingImpl extends AdapterServiceReviewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 come from ids. Slots 0 to 2 (the root, tvName and tvComment) are found by
        // their binding tags.
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.rating_rate, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterServiceReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterServiceReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit, which the 0x3 mask
                // below still accepts.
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
        // Only variable id 2 is accepted; it casts to Rating_details and calls setReview.
        if (2 == variableId) {
            setReview((com.renrorio.serviceknock.data.pojo.ServiceDetailsResponse.Rating_details) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReview(@Nullable com.renrorio.serviceknock.data.pojo.ServiceDetailsResponse.Rating_details Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a concurrent setReview from being lost,
        // because it re-marks the flags for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrorio.serviceknock.data.pojo.ServiceDetailsResponse.Rating_details review = mReview;
        java.lang.String reviewFeedaback = null;
        java.lang.String reviewName = null;

        // Runs when the review changed or everything was invalidated. A null review leaves both
        // strings null, so both text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (review != null) {
                    reviewFeedaback = review.getFeedaback();
                    reviewName = review.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The getter name getFeedaback is used as spelled in Rating_details.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, reviewFeedaback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, reviewName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
