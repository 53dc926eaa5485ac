/*
 * Shows subcategories as cards. Each SubCategoryResponse.Result and an image URL are bound to the
 * adapter_subcategory layout, and the card is tinted with a colour drawn at random from a fixed
 * palette. The image URL is built from the base_url string resource, so that resource decides
 * where category images are fetched from. Row taps go through the holder to the optional
 * ItemClickListener with the row position.
 */
package com.renrorio.serviceknock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.data.pojo.SubCategoryResponse;
import com.renrorio.serviceknock.databinding.AdapterSubcategoryBinding;

import java.util.ArrayList;
import java.util.Random;

public class AdapterSubCategoryList extends RecyclerView.Adapter<AdapterSubCategoryList.ViewHolder> {


    private ArrayList<SubCategoryResponse.Result> categoryList;
    private ItemClickListener clickListener;
    /**
     * Palette of #AARRGGBB strings read by Color.parseColor; it may hold any number of entries,
     * since the index is drawn from mColors.length.
     */
    String mColors[] = {"#603F51B5", "#60FF9800", "#60009688", "#60673AB7", "#60999999", "#60454545", "#6000FF00",
            "#60FF0000", "#600000FF", "#60800000", "#60808000", "#6000FF00", "#60008000",
            "#6000FFFF", "#60000080", "#60800080", "#60f40059", "#600080b8", "#60350040", "#60650040", "#60750040", "#6045ddc0", "#60dea42d", "#60b83800", "#60dd0244", "#60c90000", "#60465400", "#60ff004d", "#60ff6700",
            "#605d6eff", "#603955ff", "#600a24ff", "#60004380", "#606b2e53", "#60a5c996", "#60f94fad", "#60ff85bc", "#60ff906b", "#60b6bc68", "#60296139"
    };

    public AdapterSubCategoryList(ArrayList<SubCategoryResponse.Result> list, Context context) {
        this.categoryList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSubcategoryBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.adapter_subcategory, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemBinding.setData(categoryList.get(position));
        // The parts are joined as they are, with no separator check, so base_url must end with a
        // slash. For example, a base of B/ and image a.png give B/admin/categoryImages/a.png.
        String url = holder.itemView.getContext().getString(R.string.base_url) + "admin/categoryImages/" + categoryList.get(position).getImage();
        holder.itemBinding.setImageUrl(url);
        // A new colour is drawn on every bind, so a row can change colour each time it is rebound,
        // and two rows can get the same colour.
        Random rand = new Random();
        int rn = rand.nextInt(mColors.length);
        // Only the card's background is tinted, not the whole item view.
        holder.itemBinding.card.setCardBackgroundColor(Color.parseColor(mColors[rn]));

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        AdapterSubcategoryBinding itemBinding;

        ViewHolder(AdapterSubcategoryBinding v) {
            super(v.getRoot());
            this.itemBinding = v;
            // Makes the whole card clickable; taps go to onClick below.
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
