/*
 * Builds the main screen from its layout binding and hangs a click listener on each bottom tab.
 * Every tab click, and the first launch, goes through showTab, which recolours the tabs and
 * replaces whatever fragment sits in the container.
 */
package com.renrorio.serviceknock;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.renrorio.serviceknock.base.BaseActivity;
import com.renrorio.serviceknock.databinding.ActivityMainBinding;
import com.renrorio.serviceknock.ui.home.Home_fragment;
import com.renrorio.serviceknock.ui.offer.OfferFragment;
import com.renrorio.serviceknock.ui.orders.OrderFragment;
import com.renrorio.serviceknock.ui.profile.Profile_fragment;

/**
 * Main screen: a fragment container above four tabs, home, offers, orders and profile. Home is
 * shown first.
 */
public class MainActivity extends BaseActivity {
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.navHome.setOnClickListener(v -> showTab(binding.navHome, new Home_fragment()));
        binding.navOffers.setOnClickListener(v -> showTab(binding.navOffers, new OfferFragment()));
        binding.navOrders.setOnClickListener(v -> showTab(binding.navOrders, new OrderFragment()));
        binding.navProfile.setOnClickListener(v -> showTab(binding.navProfile, new Profile_fragment()));
        // Only on a fresh start, because after a restore the fragment manager brings back the
        // fragment that was shown, and adding Home here would replace it.
        if (savedInstanceState == null) {
            showTab(binding.navHome, new Home_fragment());
        }
    }

    /**
     * Colours the clicked tab with colorPrimary and the other three with year, then replaces the
     * container's fragment. Each click builds a new fragment, so a tab's state is not kept between
     * visits.
     */
    private void showTab(TextView tab, Fragment fragment) {
        for (TextView t : new TextView[]{binding.navHome, binding.navOffers, binding.navOrders, binding.navProfile}) {
            t.setTextColor(ContextCompat.getColor(this, t == tab ? R.color.colorPrimary : R.color.year));
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
