/*
 * Lists the user's orders by binding each OrderlistResponse.Data to the adpter_ordelist layout and
 * wiring that row's buttons. View-more and report open orderViewActivity or ComplainActivity with
 * the order under the "array" extra. The phone button opens the dialer with the vendor's number,
 * and the rate button goes to the optional ItemClickListener. The booking status decides which
 * buttons show, and the vendor block and photo appear only when the order has vendor details.
 */
package com.renrorio.serviceknock.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.data.pojo.OrderlistResponse;
import com.renrorio.serviceknock.databinding.AdpterOrdelistBinding;
import com.renrorio.serviceknock.more.complain.ComplainActivity;
import com.renrorio.serviceknock.more.orders.orderViewActivity;

import java.util.ArrayList;

public class AdapterOrderlist extends RecyclerView.Adapter<AdapterOrderlist.ViewHolder> {

    private ArrayList<OrderlistResponse.Data> orderList;
    private ItemClickListener clickListener;
    /**
     * Used to start the detail, complaint and dialer activities and as the Glide context for
     * vendor photos.
     */
    private Context context;

    public AdapterOrderlist(ArrayList<OrderlistResponse.Data> orderList, Context context) {
        this.orderList = orderList;
        this.context = context;
    }

    @NonNull
    @Override
    public AdapterOrderlist.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        AdpterOrdelistBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.adpter_ordelist, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final AdapterOrderlist.ViewHolder holder, final int position) {
        holder.itemBinding.setData(orderList.get(position));
        // Both branches set the visibility because a recycled holder may still carry the state
        // from a previously shown order.
        if (orderList.get(position).getVendor_details() == null) {
            holder.itemBinding.vendorDetail.setVisibility(View.GONE);
        } else {
            holder.itemBinding.vendorDetail.setVisibility(View.VISIBLE);
        }
        // The lambdas capture the position at bind time, so a tap acts on the order that sat at
        // this position when the row was last bound.
        holder.itemBinding.viewMoreClick.setOnClickListener(v -> {
            Intent intent = new Intent(context, orderViewActivity.class);
            // The whole order object travels as the "array" extra; the complaint screen below
            // receives it under the same key.
            intent.putExtra("array", orderList.get(position));
            context.startActivity(intent);
        });

        holder.itemBinding.clickReport.setOnClickListener(v -> {
            Intent intent = new Intent(context, ComplainActivity.class);
            intent.putExtra("array", orderList.get(position));
            context.startActivity(intent);
        });

        holder.itemBinding.phoneCallClick.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Builds a tel: URI such as tel:5550100; ACTION_DIAL only opens the dialer with the
            // number filled in and does not place the call.
            intent.setData(Uri.parse("tel:" + orderList.get(position).getVendor_details().getVendor_phone()));
            context.startActivity(intent);
        });

        // Completed orders show rate and report and hide view-more. Any other status shows
        // view-more and makes rate and report INVISIBLE, which keeps their space in the layout,
        // unlike GONE. The comparison is exact and case-sensitive, so "Completed" takes the else
        // branch.
        if (orderList.get(position).getBookingStatus().equals("completed")) {
            // Rate taps reach ItemClickListener through the holder's onClick with the row
            // position; this is the only view wired to the holder.
            holder.itemBinding.clickRate.setOnClickListener(holder);
            holder.itemBinding.clickRate.setVisibility(View.VISIBLE);
            holder.itemBinding.clickReport.setVisibility(View.VISIBLE);
            holder.itemBinding.viewMoreClick.setVisibility(View.GONE);
        } else {
            holder.itemBinding.clickRate.setVisibility(View.INVISIBLE);
            holder.itemBinding.clickReport.setVisibility(View.INVISIBLE);
            holder.itemBinding.viewMoreClick.setVisibility(View.VISIBLE);
        }

        // Only orders with vendor details load a vendor photo, and ic_default_image shows until
        // that load finishes.
        if (orderList.get(position).getVendor_details() != null) {
            Glide.with(context)
                    .load(orderList.get(position).getVendor_details().getVendor_profile())
                    .placeholder(R.drawable.ic_default_image)
                    .into(holder.itemBinding.profileImage);


        }

    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    /**
     * The holder is not set as the row's own listener; it only handles the rate button wired in
     * onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        AdpterOrdelistBinding itemBinding;

        ViewHolder(AdpterOrdelistBinding v) {
            super(v.getRoot());
            this.itemBinding = v;
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                clickListener.onClick(view, getPosition());
            }
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    // implemented by callers to respond to click events
    public interface ItemClickListener {
        void onClick(View view, int position);
    }
}
