/*
 * Binds one PackageResponse.Details item to a card layout. The constructor collects the inflated
 * views into a slot array, passes the views that have ids to the parent, clears the tags of the
 * bound views and schedules a first pass. setDetails and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits under the object lock, then writes
 * the name, price and selling price into three text views. mDirtyFlags is the only state the
 * setters and the binding pass share, and every access to it synchronizes on this.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrorio.serviceknock.R;

public class AdapterPackageDetailsBindingImpl extends AdapterPackageDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indexes 4 to 7. Slots 0 to 3 are left for the views that
        // mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_offerName, 5);
        sViewsWithIds.put(R.id.lay_btn_s, 6);
        sViewsWithIds.put(R.id.next, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterPackageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array length 8 is one more than the highest slot index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterPackageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. The views are passed in the parent's parameter order, not slot order, so tvAmount
        // is slot 2 and tvSelling is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag that was used to find this view, so the tag does not stay on the
        // view after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvSelling.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills the text views even if setDetails
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 alone still passes the 0x3 mask in
                // executeBindings, so no pending update is dropped.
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
        // Variable id 5 is routed to setDetails. Any other id returns false, so the caller knows
        // it was not handled. A value of the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setDetails((com.renrorio.serviceknock.data.pojo.PackageResponse.Details) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetails(@Nullable com.renrorio.serviceknock.data.pojo.PackageResponse.Details Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5 before scheduling the rebind that applies the new
        // value.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during the
        // pass sets its bit again for the next pass, and the update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrorio.serviceknock.data.pojo.PackageResponse.Details details = mDetails;
        java.lang.String detailsPrice = null;
        java.lang.String detailsName = null;
        java.lang.String detailsSelling = null;
        java.lang.String detailsPPrice = null;
        java.lang.String detailsPSelling = null;

        // True when details changed (0x1) or a full invalidation is pending (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (details != null) {
                    detailsPrice = details.getPrice();
                    detailsName = details.getName();
                    detailsSelling = details.getSelling_price();
                }
                // String concatenation turns a null value into the text "null". With price "499"
                // the view shows "Rs 499"; with details null it shows "Rs null", while the name
                // view gets null.
                detailsPPrice = "Rs " + detailsPrice;
                detailsPSelling = "Rs " + detailsSelling;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, detailsPPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelling, detailsPSelling);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
