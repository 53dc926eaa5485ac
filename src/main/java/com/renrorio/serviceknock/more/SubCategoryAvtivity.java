/*
 * Takes the category id and title from the launching Intent's "SubCatID" and "SubName" extras and
 * loads that category's sub-categories from the server. It binds them to a grid adapter that calls
 * onClick with the tapped position. onClick writes the choice into the static BookingInfo that
 * later booking screens read, then starts the next screen. It branches on the item's type and sets
 * the fields that the home-size path and the service-details path each need.
 */
package com.renrorio.serviceknock.more;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.adapter.AdapterSubCategoryList;
import com.renrorio.serviceknock.base.BaseActivity;
import com.renrorio.serviceknock.constant.BookingInfo;
import com.renrorio.serviceknock.data.pojo.SubCategoryResponse;
import com.renrorio.serviceknock.databinding.SubcategoryactvityBinding;
import com.renrorio.serviceknock.more.options.HomeSizeOption;
import com.renrorio.serviceknock.more.services.ServiceDetailsActivity;
import com.renrorio.serviceknock.utils.CommonUtils;
import com.renrorio.serviceknock.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sub-categories of the category chosen on the home tab, in a two-column grid. A tap opens service
 * details, or the home-size choice for a sub-category priced by home size.
 */
public class SubCategoryAvtivity extends BaseActivity implements AdapterSubCategoryList.ItemClickListener {

    SubcategoryactvityBinding binding;
    /**
     * Starts empty and is replaced by the server's list. The adapter is built on this same list,
     * so the positions onClick receives index into it.
     */
    ArrayList<SubCategoryResponse.Result> subCategoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.subcategoryactvity);
        showtoolbar(binding.included.toolbar, getIntent().getStringExtra("SubName"));
        binding.subCatRecycle.setLayoutManager(new GridLayoutManager(this, 2));
        subCategoryAPI(getIntent().getStringExtra("SubCatID"));
    }

    private void subCategoryAPI(String catId) {
        if (NetworkUtil.getInstance(this).isConnectingToInternet()) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("cat_id", catId);
            showLoading();
            networkAPI.getSubCat(param).enqueue(new Callback<SubCategoryResponse>() {
                @Override
                public void onResponse(Call<SubCategoryResponse> call, Response<SubCategoryResponse> response) {
                    hideLoading();
                    SubCategoryResponse subCategoryResponse = response.body();
                    // A null body or null data leaves the grid without an adapter, so nothing is
                    // shown and nothing can be tapped.
                    if (subCategoryResponse != null && subCategoryResponse.getData() != null) {
                        subCategoryList = subCategoryResponse.getData();
                        AdapterSubCategoryList adapter = new AdapterSubCategoryList(subCategoryList, SubCategoryAvtivity.this);
                        adapter.setClickListener(SubCategoryAvtivity.this);
                        binding.subCatRecycle.setAdapter(adapter);
                    }
                }

                @Override
                public void onFailure(Call<SubCategoryResponse> call, Throwable t) {
                    Log.v("Response", String.valueOf(t.getMessage()));
                    hideLoading();
                }
            });
        } else {
            Toast.makeText(this, "NO Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view, int position) {
        SubCategoryResponse.Result subCategory = subCategoryList.get(position);
        BookingInfo.SuBCat = subCategory.getTbl_id();
        BookingInfo.ServiceName = subCategory.getName();
        Intent intent;
        // Only the exact type "homesize" takes this path. Any other type, or null, goes to service
        // details.
        if ("homesize".equals(subCategory.getType())) {
            // No package is chosen for these: the sub-category id goes to the cart as the package id.
            BookingInfo.ServiceID = subCategory.getTbl_id();
            // Cleared so that Add_address_option can later fill it from the cart's total. The "0"
            // offer makes checkout subtract nothing from that total.
            BookingInfo.ServicePrice = "";
            BookingInfo.offer_discout = "0";
            intent = new Intent(this, HomeSizeOption.class);
        } else {
            // Clears a home size left by an earlier pick, so checkout does not append it in
            // brackets to this service's name.
            BookingInfo.homeSize = "";
            intent = new Intent(this, ServiceDetailsActivity.class);
            intent.putExtra(CommonUtils.SUB_CATEGORY_NAME, subCategory.getName());
            intent.putExtra("image", subCategory.getImage());
        }
        // Both branches start the next screen without finishing this one, so back returns to the
        // grid.
        startActivity(intent);
    }
}
