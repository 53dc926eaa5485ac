/*
 * Offers tab: a header pager of fixed banner images with a row of dot indicators, and a list of
 * offers fetched for the current user. onCreateView builds the pager first, then starts the
 * network request, whose callback builds the list adapter from the reply. The dots array and
 * dots_count are shared between the setup loop and the page listener, which swaps the active dot
 * as pages change. onDestroy stops the pager's auto-scroll.
 */
package com.renrorio.serviceknock.ui.offer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.renrorio.serviceknock.MoviesAdapter;
import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.adapter.ViewPagerAdapter;
import com.renrorio.serviceknock.array.ViewPagerItem;
import com.renrorio.serviceknock.base.BaseFragment;
import com.renrorio.serviceknock.data.pojo.OfferResponse;
import com.renrorio.serviceknock.databinding.OfferfragmentlyoutBinding;
import com.renrorio.serviceknock.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferFragment extends BaseFragment {

    List<ViewPagerItem> pagerItemList = new ArrayList<>();


    OfferfragmentlyoutBinding binding;


    MoviesAdapter mAdapter;


    /**
     * Number of pages, and so of dots; set from the adapter and read again by the page listener's
     * reset loop.
     */
    private int dots_count;

    ImageView[] dots;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(Objects.requireNonNull(inflater), R.layout.offerfragmentlyout, container, false);
        View root = binding.getRoot();
        binding.included.toolBarHeadingName.setText(R.string.offers);
        set_viewpager();
        offer_Api();


        return root;
    }

    private void set_viewpager() {
        // The banner images are fixed here. The pager's page count, and so the number of dots,
        // follows this list. It is refilled each time the view is created.
        pagerItemList.clear();
        pagerItemList.add(new ViewPagerItem("https://res.cloudinary.com/urbanclap/image/upload/q_auto,f_auto,fl_progressive:steep/categories/category_v2/category_54bd25a0.png"));
        pagerItemList.add(new ViewPagerItem("https://res.cloudinary.com/urbanclap/image/upload/q_auto,f_auto,fl_progressive:steep/categories/category_v2/category_eea56eb0.png"));
        pagerItemList.add(new ViewPagerItem("https://res.cloudinary.com/urbanclap/image/upload/q_auto,f_auto,fl_progressive:steep/categories/category_v2/category_27a76c00.png"));


        // The pager turns every 5000 ms, wraps from the last page back to the first, and pauses
        // while touched.
        binding.viewPager.startAutoScroll();
        binding.viewPager.setInterval(5000);
        binding.viewPager.setCycle(true);
        binding.viewPager.setStopScrollWhenTouch(true);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getActivity(), pagerItemList);
        binding.viewPager.setAdapter(viewPagerAdapter);
        dots_count = viewPagerAdapter.getCount();


        // One ImageView per page, each starting with the inactive drawable; with the three banners
        // above this gives dots[0] to dots[2].
        dots = new ImageView[dots_count];


        for (int i = 0; i < dots_count; i++) {

            dots[i] = new ImageView(getActivity());
            dots[i].setImageDrawable(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.drawable.non_active_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Margins are raw pixel values, 8 on the left and right, so the spacing looks
            // different across screen densities.
            params.setMargins(8, 0, 8, 0);
            binding.viewPagerCountDots.addView(dots[i], params);
        }


        // Only with two or more pages is the first dot marked active and a listener attached; a
        // single banner shows one inactive dot that never changes.
        if (dots != null && dots.length > 1) {
            dots[0].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.active_dot));

            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        for (int i = 0; i < dots_count; i++) {
                            dots[i].setImageDrawable(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.drawable.non_active_dot));
                        }
                        dots[position].setImageDrawable(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.drawable.active_dot));
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    private void offer_Api() {
        if (NetworkUtil.getInstance(getActivity()).isConnectingToInternet()) {
            HashMap<String, Object> param = new HashMap<>();
            // Offers are requested for the user id held in the session.
            param.put("userid", sessionManager.getUserID());
            showLoading();
            networkAPI.offerList(param).enqueue(new Callback<OfferResponse>() {
                @Override
                public void onResponse(Call<OfferResponse> call, Response<OfferResponse> response) {
                    OfferResponse offer = response.body();
                    hideLoading();
                    // A null body, as from a non-success reply, leaves the list empty with no
                    // message.
                    if (offer == null) return;
                    // A new adapter, layout manager and animator are set on each reply, replacing
                    // any earlier list.
                    mAdapter = new MoviesAdapter(offer.getOffers());
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    binding.offerRecycle.setLayoutManager(mLayoutManager);
                    binding.offerRecycle.setItemAnimator(new DefaultItemAnimator());
                    binding.offerRecycle.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<OfferResponse> call, Throwable t) {
                    Log.v("Response", String.valueOf(t.getMessage()));
                    hideLoading();
                }
            });


        } else {
            Toast.makeText(getActivity(), "NO Internet", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDestroy() {
        // Auto-scroll is stopped before the fragment goes, so the pager's timer stops turning
        // pages.
        binding.viewPager.stopAutoScroll();
        super.onDestroy();
        hideKeyboard();
    }

}
