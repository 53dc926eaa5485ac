/*
 * Fills one order card from an OrderlistResponse.Data. setData stores the order and flags it
 * dirty, and executeBindings builds six strings from it and writes them to six text views kept as
 * private fields. The constructor lets mapBindings collect thirteen views, passes the six
 * id-mapped ones to the base class as public fields, clears the tags of the root and the bound
 * texts, and calls invalidateAll. mDirtyFlags, guarded by the object's lock, is how setData and
 * invalidateAll tell executeBindings that the texts must be rebuilt.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slots: 0 is the CardView root, 1 to 6 the bound texts (package, date and time, address, total,
 * status, vendor name), 7 to 12 the views with ids.
 */
public class AdpterOrdelistBindingImpl extends AdpterOrdelistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] indexes cast in the private constructor;
        // swapping two would hand the wrong view to a field or fail the cast.
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.vendorDetail, 7);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.profileImage, 8);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.phoneCallClick, 9);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.viewMoreClick, 10);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.clickRate, 11);
        sViewsWithIds.put(com.renrorio.serviceknock.R.id.clickReport, 12);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public AdpterOrdelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdpterOrdelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: clickRate
        // comes from slot 11, clickReport from slot 12, and so on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones, and this assignment replaces that value with the
                // single full-rebind bit.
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
        // Only id 1 is accepted; an object that is not an OrderlistResponse.Data under this id
        // fails the cast with a ClassCastException.
        if (1 == variableId) {
            setData((com.renrorio.serviceknock.data.pojo.OrderlistResponse.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrorio.serviceknock.data.pojo.OrderlistResponse.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a concurrent setData is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.renrorio.serviceknock.data.pojo.OrderlistResponse.Data data = mData;
        java.lang.String dataPackageName = null;
        java.lang.String dateTime = null;
        java.lang.String dataAddress = null;
        java.lang.String total = null;
        java.lang.String status = null;
        java.lang.String vendorName = null;

        // Either bit, data (0x1) or full rebind (0x2), rebuilds all six texts at once.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.packageName, data.address and the composed texts
                    dataPackageName = data.getPackageName();
                    // String concatenation turns a null part into the word null; an order date D
                    // and an order time T give "D, T".
                    dateTime = ((data.getOrderDate()) + (", ")) + (data.getOrderTime());
                    dataAddress = data.getAddress();
                    // A total price of 450 gives "Total: Rs. 450", and a booking status Pending
                    // gives "Status: Pending".
                    total = ("Total: Rs. ") + (data.getTotalPrice());
                    status = ("Status: ") + (data.getBookingStatus());
                    // read data.vendor_details.vendor_name
                    if (data.getVendor_details() != null) {
                        // This line is reached only when vendor_details is present; otherwise
                        // vendorName stays null and the last text view is given null.
                        vendorName = data.getVendor_details().getVendor_name();
                    }
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, total);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vendorName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (field count 0), so this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
