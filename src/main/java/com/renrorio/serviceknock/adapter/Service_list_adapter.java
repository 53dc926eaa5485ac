/*
 * Lists service categories and can filter them by name. The constructor uses the caller's list as
 * the displayed list and copies its items into a second list that holds the full set. filter
 * rebuilds the displayed list from that copy and notifies the adapter. Rows bind each category and
 * its image path to the adapter_category layout, and taps go through the holder to the optional
 * ItemClickListener with the row position.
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
import com.renrorio.serviceknock.data.pojo.CategoryResponse;
import com.renrorio.serviceknock.databinding.AdapterCategoryBinding;

import java.util.ArrayList;
import java.util.Locale;

public class Service_list_adapter extends RecyclerView.Adapter<Service_list_adapter.ViewHolder> {

    private ArrayList<CategoryResponse.Data.Category> categoryList;
    /**
     * Holds the categories as they were at construction; items added to the caller's list later
     * are left out when filter rebuilds.
     */
    private ArrayList<CategoryResponse.Data.Category> arraylist;
    private ItemClickListener clickListener;
    private Context context;

    public Service_list_adapter(ArrayList<CategoryResponse.Data.Category> categoryModelList, Context context) {
        // Kept by reference, so the clear and add calls in filter also change the caller's list.
        this.categoryList = categoryModelList;
        this.context = context;
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(categoryModelList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterCategoryBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.adapter_category, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemBinding.setService(categoryList.get(position));
        holder.itemBinding.setImageUrl(categoryList.get(position).getImgpath());
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        AdapterCategoryBinding itemBinding;

        ViewHolder(AdapterCategoryBinding v) {
            super(v.getRoot());
            this.itemBinding = v;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // The position indexes the filtered list, which is the same object as the caller's
                // list, so the listener should read the item from that list as it stands after
                // filtering.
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

    // Filters the shown categories by name
    public void filter(String charText) {
        // Matching is a case-insensitive substring test in the default locale: "pl" keeps
        // "Plumbing" and "Appliance Repair", and an empty string restores every category. A null
        // argument throws here.
        charText = charText.toLowerCase(Locale.getDefault());
        categoryList.clear();
        if (charText.length() == 0) {
            categoryList.addAll(arraylist);
        } else {
            for (CategoryResponse.Data.Category t : arraylist) {
                if (t.getName().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    categoryList.add(t);
                }
            }
        }
        // Refreshes every row, because filtering can change which item sits at each position.
        notifyDataSetChanged();
    }
}
