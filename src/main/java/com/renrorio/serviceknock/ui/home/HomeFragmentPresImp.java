/*
 * Presenter for the home screen, linking the fragment to HomeFragment_Model for two requests: the
 * category list and a rating submission. It passes itself as the listener for both, so progress
 * callbacks from either request reach the same view methods. A loaded category list and its rating
 * string go to updateRecyclerView.
 */
package com.renrorio.serviceknock.ui.home;

import android.content.Context;

import com.renrorio.serviceknock.array.InputRating;
import com.renrorio.serviceknock.data.NetworkAPI;
import com.renrorio.serviceknock.data.pojo.CategoryResponse;

import java.util.ArrayList;

public class HomeFragmentPresImp implements Home_Fragment_Contract.Presenter, Home_Fragment_Contract.Model.OnFinishedListener, Home_Fragment_Contract.Model.OnFinishedListenerRating {
    public Home_Fragment_Contract.View view;
    private HomeFragment_Model model;

    HomeFragmentPresImp(Home_Fragment_Contract.View view){
        this.view = view;
        model = new HomeFragment_Model(this);
    }


    @Override
    public void getCategories(String userId, Context context, NetworkAPI networkAPI) {
        model.fetchCategoryList(userId, context, networkAPI, this);
    }

    @Override
    public void requestRate(Context context, NetworkAPI networkAPI, InputRating rating) {
        // A rating has no result callback; the model only toggles progress and shows its own
        // toast.
        model.submitRating(context, networkAPI, rating, this);
    }

    @Override
    public void showProgress() {view.showProgress();}

    @Override
    public void hideProgress() {view.hideProgress();}

    @Override
    public void finishedLoading(String rating, ArrayList<CategoryResponse.Data.Category> categoryList) {
        view.updateRecyclerView(rating, categoryList);
    }

}
