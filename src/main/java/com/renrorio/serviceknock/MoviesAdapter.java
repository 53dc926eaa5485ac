/*
 * Shows a list of offers in rows inflated from movie_list_row, with each row's title and genre
 * text taken from one OfferResponse.Offers entry. The RecyclerView asks getItemCount for the size,
 * onCreateViewHolder builds a holder that caches its TextViews once, and onBindViewHolder fills
 * them for a position. The constructor keeps the list by reference, so changes to it appear only
 * after the caller notifies the adapter.
 */
package com.renrorio.serviceknock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrorio.serviceknock.data.pojo.OfferResponse;

import java.util.ArrayList;

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {

    private ArrayList<OfferResponse.Offers> offerList;

    /**
     * Looks the row's views up once when the row is created, so binding a recycled row needs no
     * further findViewById searches.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, year, genre;

        MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            genre = view.findViewById(R.id.genre);
            year = view.findViewById(R.id.year);
        }
    }

    public MoviesAdapter(ArrayList<OfferResponse.Offers> offerList) {
        this.offerList = offerList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's own size parameters apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.movie_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.title.setText(offerList.get(position).getOffer_name());
        holder.genre.setText(offerList.get(position).getService_category());
    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }
}
