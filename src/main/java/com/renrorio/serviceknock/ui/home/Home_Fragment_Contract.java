/*
 * Groups the home screen's MVP interfaces: the view calls the Presenter, the presenter calls the
 * Model, and the Model reports back through two listener types. OnFinishedListener carries the
 * category result, while OnFinishedListenerRating has only progress hooks, so a rating submission
 * returns nothing to the presenter. View mirrors those hooks and adds the list update.
 */
package com.renrorio.serviceknock.ui.home;

import android.content.Context;

import com.renrorio.serviceknock.array.InputRating;
import com.renrorio.serviceknock.data.NetworkAPI;
import com.renrorio.serviceknock.data.pojo.CategoryResponse;

import java.util.ArrayList;

interface Home_Fragment_Contract {
    interface Model {
        interface OnFinishedListener{
            void showProgress();
            void hideProgress();
            void finishedLoading(String rating, ArrayList<CategoryResponse.Data.Category> categoryList);
        }
        void fetchCategoryList(String userId, Context context, NetworkAPI networkAPI, OnFinishedListener listener);
        interface OnFinishedListenerRating {
            void showProgress();
            void hideProgress();
        }
        void  submitRating(Context context, NetworkAPI networkAPI, InputRating rating, OnFinishedListenerRating listener);
    }


    interface Presenter {
        void getCategories(String userId, Context context, NetworkAPI networkAPI);
        void requestRate(Context context, NetworkAPI networkAPI, InputRating rating);
    }

    interface View {
        void showProgress();
        void hideProgress();
        void updateRecyclerView(String rating, ArrayList<CategoryResponse.Data.Category> categoryList);
    }
}
