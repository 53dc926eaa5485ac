/*
 * Shows selectable time slots, with the slot's time as each row's text and a border drawable that
 * marks whether the slot is checked. Selection lives in the TimeSlotsResponse objects and the
 * adapter only reads getChecked. A caller that reacts to ItemClickListener must therefore update
 * those flags and notify the adapter before the highlight moves. The listener receives the tapped
 * row's position and is skipped while unset.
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
import com.renrorio.serviceknock.data.pojo.TimeSlotsResponse;
import com.renrorio.serviceknock.databinding.AdapterTimeSlotsBinding;

import java.util.List;

public class AdapterTimeSlots extends RecyclerView.Adapter<AdapterTimeSlots.ViewHolder> {

    /**
     * Used only to resolve the two border drawables at bind time.
     */
    Context context;
    private List<TimeSlotsResponse> timeSlotsResponses;
    private ItemClickListener clickListener;

    public AdapterTimeSlots(List<TimeSlotsResponse> timeSlotsResponses, Context context) {
        this.timeSlotsResponses = timeSlotsResponses;
        this.context = context;
    }

    @NonNull
    @Override
    public AdapterTimeSlots.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterTimeSlotsBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.adapter_time_slots, parent, false);
        return new AdapterTimeSlots.ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final AdapterTimeSlots.ViewHolder holder, final int position) {
        holder.adapterTimeSlotsBinding.timeSlot.setText(timeSlotsResponses.get(position).getTime());
        // Only the value 1 counts as selected; 0 or any other value gets the plain border. Both
        // branches set a background so that a recycled row loses the previous slot's highlight.
        if (timeSlotsResponses.get(position).getChecked() == 1) {
            holder.adapterTimeSlotsBinding.border.setBackground(context.getResources().getDrawable(R.drawable.time_seleceted));
        } else {
            holder.adapterTimeSlotsBinding.border.setBackground(context.getResources().getDrawable(R.drawable.white_border_black_bg));
        }
    }

    @Override
    public int getItemCount() {
        return timeSlotsResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        AdapterTimeSlotsBinding adapterTimeSlotsBinding;

        ViewHolder(AdapterTimeSlotsBinding v) {
            super(v.getRoot());
            this.adapterTimeSlotsBinding = v;
            // Makes the whole row tappable; the tap is reported with its position in onClick.
            itemView.setOnClickListener(this);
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
