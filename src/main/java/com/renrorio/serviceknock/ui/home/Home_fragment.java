/*
 * Home screen fragment that shows service categories in a RecyclerView with a search box and asks
 * the user to rate their last service. onCreateView creates the presenter and starts the category
 * fetch. The reply arrives in updateRecyclerView, which builds the adapter, wires the search text
 * to its filter and opens the rating dialog when the reply carried a non-empty rating string. A
 * positive answer in the dialog becomes an InputRating posted through the presenter, and a tapped
 * row opens SubCategoryAvtivity for that category.
 */
package com.renrorio.serviceknock.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.adapter.Service_list_adapter;
import com.renrorio.serviceknock.array.InputRating;
import com.renrorio.serviceknock.base.BaseFragment;
import com.renrorio.serviceknock.constant.BookingInfo;
import com.renrorio.serviceknock.data.pojo.CategoryResponse;
import com.renrorio.serviceknock.databinding.HomepageBinding;
import com.renrorio.serviceknock.more.SubCategoryAvtivity;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class Home_fragment extends BaseFragment implements Home_Fragment_Contract.View, Service_list_adapter.ItemClickListener, RatingDialogListener {

    Service_list_adapter mAdapter;
    HomepageBinding binding;
    Home_Fragment_Contract.Presenter presenter;


    /**
     * Holds the most recently loaded list; onClick looks up rows here by position.
     */
    ArrayList<CategoryResponse.Data.Category> categoryList = new ArrayList<>();
    /**
     * The rating value from the category reply, kept so the rating submission can send it back.
     * While it is empty, no dialog is shown.
     */
    String rating = "";

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(Objects.requireNonNull(inflater), R.layout.homepage, container, false);
        View view = binding.getRoot();

        presenter = new HomeFragmentPresImp(this);
        // The user id comes from the session; sessionManager and networkAPI are inherited rather
        // than declared here.
        presenter.getCategories(sessionManager.getUserID(), getActivity(), networkAPI);

        binding.included.edSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return view;
    }

    @Override
    public void updateRecyclerView(final String rating, ArrayList<CategoryResponse.Data.Category> categoryList) {
        this.rating = rating;
        // The adapter filters this same list, so onClick reads the row that is shown.
        this.categoryList = categoryList;
        // A new adapter is built on every reply and replaces the one the RecyclerView held before.
        final Service_list_adapter mAdapter = new Service_list_adapter(categoryList, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.serviceRecycle.setLayoutManager(layoutManager);
        binding.serviceRecycle.setItemAnimator(new DefaultItemAnimator());
        binding.serviceRecycle.setAdapter(mAdapter);

        // Opens the rating prompt only when the reply carried a non-empty rating.
        if (!rating.equals("")){
            showDialog();
        }

        // Makes the search box editable and shows its cursor now that there is a list to filter.
        binding.included.edSearchView.setFocusableInTouchMode(true);
        binding.included.edSearchView.setCursorVisible(true);
        binding.included.edSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("Text ["+s+"]");
                // Each keystroke filters the adapter again with the whole current text, not just
                // the changed part.
                mAdapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Taps on rows come back to onClick below.
        mAdapter.setClickListener(this);
    }

    private void showDialog() {
        // Builds a star dialog with five note labels, a comment box and one star preselected. It
        // cannot be dismissed by a back press or an outside touch, and targeting this fragment
        // routes its button results to the RatingDialogListener methods here.
        new AppRatingDialog.Builder()
                .setPositiveButtonText("Submit")
                .setNegativeButtonText("Cancel")
                .setNoteDescriptions(
                        Arrays.asList(
                                "Very Bad",
                                "Not good",
                                "Quite ok",
                                "Very Good",
                                "Excellent !!!"
                                ))
                .setDefaultRating(1)
                .setTitle("Rate For Last Service")
                .setDescription("Please select some stars and give your feedback")
                .setCommentInputEnabled(true)
                .setStarColor(R.color.starColor)
                .setNoteDescriptionTextColor(R.color.noteDescriptionTextColor)
                .setTitleTextColor(R.color.titleTextColor)
                .setDescriptionTextColor(R.color.white)
                .setHint("Please write your comment here ...")
                .setHintTextColor(R.color.year)
                .setCommentTextColor(R.color.white)
                .setCommentBackgroundColor(R.color.title)
                .setWindowAnimation(R.style.MyDialogFadeAnimation)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(Objects.requireNonNull(getActivity()))
                .setTargetFragment(this,0)
                .show();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view, int position) {
        // Stores the chosen category name in the static BookingInfo.MainCat so that other screens
        // can read it.
        BookingInfo.MainCat= categoryList.get(position).getName();

        Intent intent = new Intent(getActivity(), SubCategoryAvtivity.class);
        // The child screen receives the category's name and table id as extras.
        intent.putExtra("SubName", categoryList.get(position).getName());
        intent.putExtra("SubCatID", categoryList.get(position).getTbl_id());
        startActivity(intent);
    }

    /**
     * Cancel submits nothing.
     */
    @Override
    public void onNegativeButtonClicked() {
    }

    @Override
    public void onNeutralButtonClicked() {
    }

    @Override
    public void onPositiveButtonClicked(int rate, String comment) {
        // Sends the user id, the rating value received from the server, the chosen star count
        // converted to text and the comment; convertIntToString is inherited, not declared here.
        InputRating rating = new InputRating(sessionManager.getUserID(), this.rating, convertIntToString(rate), comment);
        presenter.requestRate(getContext(), networkAPI, rating);
    }

}
