/*
 * Shows one order from OrderlistResponse.Data as eighteen labelled text lines under an
 * appbar_other include. setData stores the order and marks bit 0x2; the rebind pass then builds
 * each line by prefixing a label to a getter's value and writes all eighteen texts, while the
 * include is invalidated, checked, observed and rebound alongside this layout. Dirty bits are 0x1
 * for an include change, 0x2 for new data and 0x4 for a full invalidate, and the methods read and
 * write them under the instance lock.
 */
package com.renrorio.serviceknock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slots: 0 is the LinearLayout root, 1 the appbar_other include, 2 to 19 one text per order field
 * (the vendor lines stay empty when no vendor is assigned).
 */
public class VieworderBindingImpl extends VieworderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots, 0 to 19; only the include at slot 1 is listed, under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_other"},
            new int[] {1},
            new int[] {com.renrorio.serviceknock.R.layout.appbar_other});
        // No view is found by id: slots 2 to 19 are text views located through their binding tags
        // alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;

    public VieworderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private VieworderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include at id 0; the parent takes only the include, and
        // the eighteen text views stay private to this class.
        super(bindingComponent, root, 1
            , (com.renrorio.serviceknock.databinding.AppbarOtherBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each text view's binding tag is cleared once it has been captured, like the root's
        // above.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        // setRootTag lets the binding be found from the root view; invalidateAll runs last so
        // included and every text field are already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 replaces the initial all-ones word, so the first pass
                // rewrites every text whether or not setData was called.
                mDirtyFlags = 0x4L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any own bit is set or the include still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is routed to setData and the call reports true; any other id leaves the binding
        // untouched and reports false, so a caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setData((com.renrorio.serviceknock.data.pojo.OrderlistResponse.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrorio.serviceknock.data.pojo.OrderlistResponse.Data Data) {
        // The field is written before the flag, so the pass triggered below reads this order or a
        // newer one.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that id 1 changed, the same id setVariable accepts.
        notifyPropertyChanged(1);
        // Schedules a pass rather than binding at once, so several setData calls before the next
        // pass lead to one update with the last value.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Field id 0 from the include sets bit 0x1 and asks for a rebind; that bit alone does
            // not rewrite the order texts.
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
        // Flags are copied and cleared under the lock so a change during the pass sets a new bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so every line of this pass comes from the same order even if setData
        // runs meanwhile.
        com.renrorio.serviceknock.data.pojo.OrderlistResponse.Data data = mData;
        java.lang.String text2 = null;
        java.lang.String text3 = null;
        java.lang.String text4 = null;
        java.lang.String text5 = null;
        java.lang.String text6 = null;
        java.lang.String text7 = null;
        java.lang.String text8 = null;
        java.lang.String text9 = null;
        java.lang.String text10 = null;
        java.lang.String text11 = null;
        java.lang.String text12 = null;
        java.lang.String text13 = null;
        java.lang.String text14 = null;
        java.lang.String text15 = null;
        java.lang.String text16 = null;
        java.lang.String text17 = null;
        java.lang.String text18 = null;
        java.lang.String text19 = null;

        // Texts are rewritten only when new data (0x2) or a full invalidate (0x4) is pending:
        // after setData, 0x2 & 0x6 = 0x2, so they are written; after only an include change, 0x1 &
        // 0x6 = 0, so just the include is rebound.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null data every text stays null, so all eighteen views are set to null and
                // show nothing.
                if (data != null) {
                    // Vendor details are fetched once and checked only for the last two lines.
                    com.renrorio.serviceknock.data.pojo.OrderlistResponse.Data.Vendor_details vendor = data.getVendor_details();
                    // String concatenation turns a null getter result into the word null, so a
                    // missing id shows as Order ID: null rather than an empty line.
                    text2 = ("Order ID: ") + (data.getOrderId());
                    text3 = ("Package: ") + (data.getPackageName());
                    text4 = ("Date: ") + (data.getOrderDate());
                    text5 = ("Time: ") + (data.getOrderTime());
                    text6 = ("Address: ") + (data.getAddress());
                    text7 = ("Email: ") + (data.getEmail());
                    text8 = ("Mobile: ") + (data.getMobile());
                    // Amounts are appended exactly as the getters return them, with no rounding or
                    // grouping: a selling price of 499 becomes Price: Rs. 499.
                    text9 = ("Price: Rs. ") + (data.getSellingPrice());
                    text10 = ("Extra charge: Rs. ") + (data.getExtraCharge());
                    text11 = ("Coupon discount: Rs. ") + (data.getDiscountPrice());
                    text12 = ("Offer discount: Rs. ") + (data.getOfferDiscout());
                    text13 = ("Total: Rs. ") + (data.getTotalPrice());
                    text14 = ("Coupon code: ") + (data.getCoupenCode());
                    text15 = ("Payment mode: ") + (data.getPaymentMode());
                    text16 = ("Payment status: ") + (data.getPaymentStatus());
                    text17 = ("Status: ") + (data.getBookingStatus());
                    // A missing vendor yields null for both vendor lines, while a vendor with a
                    // null name still prints Vendor: null.
                    text18 = vendor != null ? ("Vendor: ") + (vendor.getVendor_name()) : null;
                    text19 = vendor != null ? ("Vendor mobile: ") + (vendor.getVendor_phone()) : null;
                }
            // All eighteen setters run whenever this block runs, even if only one field of the
            // order changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, text4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, text5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, text6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, text7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, text8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, text9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, text10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, text11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, text12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, text13);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, text14);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, text15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, text16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, text17);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, text18);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, text19);
        }
        // Runs after the order texts on every pass, so the include's own pending changes are
        // applied too.
        executeBindingsOn(included);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
