/*
 * Lists notifications by binding each NotificationResponse.Data to the adpter_notification
 * data-binding layout, whose expressions read the fields themselves. Each row's whole view is
 * clickable: the holder is its own click listener and passes the row's position to the single
 * ItemClickListener given to setClickListener, and does nothing while none is set. The listener
 * may be set after rows exist, because each click reads the field at that moment.
 */
package com.renrorio.serviceknock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.data.pojo.NotificationResponse;
import com.renrorio.serviceknock.databinding.AdpterNotificationBinding;

import java.util.ArrayList;

public class AdapterNotification extends RecyclerView.Adapter<AdapterNotification.ViewHolder> {

    private ArrayList<NotificationResponse.Data> notificationList;
    /**
     * Shared by all holders and null until setClickListener is called.
     */
    private ItemClickListener clickListener;

    public AdapterNotification(ArrayList<NotificationResponse.Data> notificationList, Context context) {
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public AdapterNotification.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdpterNotificationBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.adpter_notification, parent, false);
        return new AdapterNotification.ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final AdapterNotification.ViewHolder holder, final int position) {

        // Only the data variable is set here; the layout's binding expressions decide which fields
        // appear and how.
        holder.itemBinding.setData(notificationList.get(position));
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        AdpterNotificationBinding itemBinding;

        ViewHolder(AdpterNotificationBinding v) {
            super(v.getRoot());
            this.itemBinding = v;
            // Every tap on the row's root view arrives in onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // The position is asked of the holder when the tap happens, rather than captured
                // when the row was bound.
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
