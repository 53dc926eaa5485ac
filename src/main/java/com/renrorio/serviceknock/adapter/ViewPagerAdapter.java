/*
 * Feeds a ViewPager with image pages, one for each ViewPagerItem. Each page inflates
 * image_slider_layout and loads the item's image URL into its ImageView with Glide.
 * instantiateItem adds the page view to the pager and returns that same view as the page key;
 * isViewFromObject compares keys by identity, and destroyItem removes the view again.
 */
package com.renrorio.serviceknock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.array.ViewPagerItem;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    String frontImage;
    List<ViewPagerItem> lists = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;

    public ViewPagerAdapter(Context context, List<ViewPagerItem> lists) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent, so its root layout parameters are not taken from
        // the pager; the pager supplies its own when the view is added.
        View view = layoutInflater.inflate(R.layout.image_slider_layout, null);

        ImageView imageView = view.findViewById(R.id.imageView);


        Glide.with(context).load(lists.get(position).getImgUrl()).into(imageView);

        ViewPager vp = (ViewPager) container;
        // Index 0 inserts the page first among the pager's child views.
        vp.addView(view, 0);
        // The returned view is the key the pager later passes to isViewFromObject and destroyItem.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vpg = (ViewPager) container;
        View view = (View) object;
        vpg.removeView(view);
    }
}
