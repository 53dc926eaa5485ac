package com.renrorio.serviceknock;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Binding adapter for the `imageUrl` variable of the list rows: loads the picture with Glide.
 */
public class Movie {
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String imageUrl) {
        Glide.with(view.getContext())
                .load(imageUrl)
                .placeholder(R.drawable.ic_default_image)
                .into(view);
    }
}
