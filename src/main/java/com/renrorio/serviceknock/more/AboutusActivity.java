package com.renrorio.serviceknock.more;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.base.BaseActivity;
import com.renrorio.serviceknock.databinding.AboutusBinding;

/**
 * About screen: the app's about text under a toolbar with a back arrow.
 */
public class AboutusActivity extends BaseActivity {
    AboutusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aboutus);
        showtoolbar(binding.included.toolbar, "About Us");
    }
}
