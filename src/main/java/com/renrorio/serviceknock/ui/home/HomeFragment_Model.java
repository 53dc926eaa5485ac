/*
 * Makes the home screen's two network calls through Retrofit, fetching categories and posting a
 * rating, each run asynchronously with enqueue. Both calls first check connectivity. When offline
 * they only show a toast, so the listener gets no callback and no progress indicator appears. When
 * online, showProgress fires before the call and hideProgress fires on the response or on failure,
 * so the two are paired.
 */
package com.renrorio.serviceknock.ui.home;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.renrorio.serviceknock.array.InputRating;
import com.renrorio.serviceknock.data.NetworkAPI;
import com.renrorio.serviceknock.data.pojo.CategoryResponse;
import com.renrorio.serviceknock.data.pojo.RegistrationResponse;
import com.renrorio.serviceknock.utils.NetworkUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment_Model implements Home_Fragment_Contract.Model {
    private HomeFragmentPresImp imp;

    HomeFragment_Model(HomeFragmentPresImp imp) {
        this.imp = imp;
    }

    @Override
    public void fetchCategoryList(String userId, Context context, NetworkAPI networkAPI, final OnFinishedListener listener) {
        if (NetworkUtil.getInstance(context).isConnectingToInternet()) {
            HashMap<String, Object> headerMap = new HashMap<>();
            headerMap.put("userid", userId);
            headerMap.put("action","getcategory");
            listener.showProgress();
            networkAPI.getcategory(headerMap).enqueue(new Callback<CategoryResponse>() {
                @Override
                public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    CategoryResponse categoryResponse = response.body();
                    // Progress is hidden before the null check, so a reply with no body, such as
                    // an error status, still clears the indicator.
                    listener.hideProgress();
                    if (categoryResponse == null) return;
                    // The rating string travels with the categories; the fragment opens its rating
                    // dialog when that string is not empty.
                    listener.finishedLoading(categoryResponse.rating, categoryResponse.getData().getCategory());
                }

                @Override
                public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    // On failure the error is only logged, and the view keeps whatever list it
                    // already showed.
                    Log.v("Response", String.valueOf(t.getMessage()));
                    listener.hideProgress();
                }
            });
        }else{
            Toast.makeText(context, "NO Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void submitRating(Context context, NetworkAPI networkAPI, InputRating rating, final OnFinishedListenerRating listener) {
        if (NetworkUtil.getInstance(context).isConnectingToInternet()) {
            listener.showProgress();
            // The InputRating built by the fragment is sent as the request exactly as given.
            networkAPI.addRate(rating).enqueue(new Callback<RegistrationResponse>() {
                @Override
                public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                    RegistrationResponse registrationResponse = response.body();
                    listener.hideProgress();
                    // A reply without a body (an error status) is not thanked.
                    if (registrationResponse == null) return;
                    Toast.makeText(context, "Thank You!!", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                    // A failed rating post is only logged, with no message to the user.
                    Log.v("Response", String.valueOf(t.getMessage()));
                    listener.hideProgress();
                }
            });
        }else{
            Toast.makeText(context, "NO Internet", Toast.LENGTH_SHORT).show();
        }
    }

}
