/*
 * Shows service reviews by binding each ServiceDetailsResponse.Rating_details to the
 * adapter_service_reviews layout. It also sets the rating bar from the review's rating string and
 * loads the reviewer's profile picture with Glide. The rows have no click handling.
 */
package com.renrorio.serviceknock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.data.pojo.ServiceDetailsResponse;
import com.renrorio.serviceknock.databinding.AdapterServiceReviewsBinding;

import java.util.ArrayList;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ViewHolder> {

    private ArrayList<ServiceDetailsResponse.Rating_details> reviews;
    private Context context;

    public ReviewAdapter(ArrayList<ServiceDetailsResponse.Rating_details> reviews, Context context) {
        this.reviews = reviews;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterServiceReviewsBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.adapter_service_reviews, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.serviceReviewsBinding.setReview(reviews.get(position));
        // The rating arrives as text and is parsed here, so "4.5" sets the bar to 4.5, and a
        // string that is not a number throws NumberFormatException during binding.
        holder.serviceReviewsBinding.ratingRate.setRating(Float.parseFloat(reviews.get(position).getRating()));
        // ic_user shows as a placeholder while the reviewer's picture loads into ivProfile.
        Glide.with(context)
                .load(reviews.get(position).getProfile())
                .placeholder(R.drawable.ic_user)
                .into(holder.serviceReviewsBinding.ivProfile);

    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterServiceReviewsBinding serviceReviewsBinding;

        ViewHolder(AdapterServiceReviewsBinding v) {
            super(v.getRoot());
            this.serviceReviewsBinding = v;
        }

    }
}
