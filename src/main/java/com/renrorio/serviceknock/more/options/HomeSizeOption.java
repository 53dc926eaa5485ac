/*
 * Lists the home sizes from the home_size_array resource. When one is tapped, it saves that text
 * to BookingInfo.homeSize and opens the address screen. The address screen later sends this size
 * as room_size, and it decides whether the cart total replaces the service price.
 */
package com.renrorio.serviceknock.more.options;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.base.BaseActivity;
import com.renrorio.serviceknock.constant.BookingInfo;
import com.renrorio.serviceknock.databinding.HomesizeoptionsBinding;

import java.util.Objects;

public class HomeSizeOption extends BaseActivity {

  HomesizeoptionsBinding binding;
  String[] homeSizes;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.homesizeoptions);
    showtoolbar(binding.included.toolbar, Objects.requireNonNull(BookingInfo.ServiceName));
    IntializeAdapter();
  }

  void IntializeAdapter() {
    homeSizes = getResources().getStringArray(R.array.home_size_array);

    // getView is overridden to restyle the default row's text1 view each time a row is bound,
    // recycled rows included.
    ArrayAdapter<String> arrayAdapter =
        new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1,
            homeSizes) {



          @Override public View getView(int position, View convertView, ViewGroup parent) {
            // Get the Item from ListView
            View view = super.getView(position, convertView, parent);
            // Initialize a TextView for ListView each Item
            TextView tv = view.findViewById(android.R.id.text1);

            tv.setTextAppearance(HomeSizeOption.this,R.style.Normal_Text_black);


            return view;
          }

        };

    binding.listItem.setAdapter(arrayAdapter);
    binding.listItem.setOnItemClickListener((parent, view, position, id) -> {

      // position indexes the same array the adapter shows, so the saved value is the tapped row's
      // text.
      BookingInfo.homeSize = homeSizes[position];

      startActivity(new Intent(HomeSizeOption.this, Add_address_option.class));

    });
  }
}
