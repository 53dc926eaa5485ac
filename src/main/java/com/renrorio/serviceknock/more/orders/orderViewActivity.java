/*
 * Binds the order that the launching Intent carries straight to the layout's data variable, which
 * renders its fields. Nothing is fetched or changed here.
 */
package com.renrorio.serviceknock.more.orders;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.base.BaseActivity;
import com.renrorio.serviceknock.data.pojo.OrderlistResponse;
import com.renrorio.serviceknock.databinding.VieworderBinding;

/**
 * Shows every field of the order passed under the "array" extra.
 */
public class orderViewActivity extends BaseActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VieworderBinding binding = DataBindingUtil.setContentView(this, R.layout.vieworder);
        showtoolbar(binding.included.toolbar, "Order Details");
        // The cast expects the sender to have put an OrderlistResponse.Data under "array".
        binding.setData((OrderlistResponse.Data) getIntent().getSerializableExtra("array"));
    }
}
