/*
 * Fetches the booking history for the session's user when the view is created, and binds it to a
 * list whose adapter reports taps on a row's rate control through onClick. onClick stores that
 * order's id in orderId before showing the rating dialog. The dialog reports back to this fragment
 * as its target, so onPositiveButtonClicked sends the stars and comment for the order that was
 * tapped. The list loads once per onCreateView, so a sent rating does not refresh it.
 */
package com.renrorio.serviceknock.ui.orders;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.adapter.AdapterOrderlist;
import com.renrorio.serviceknock.array.InputRating;
import com.renrorio.serviceknock.base.BaseFragment;
import com.renrorio.serviceknock.data.pojo.OrderlistResponse;
import com.renrorio.serviceknock.data.pojo.RegistrationResponse;
import com.renrorio.serviceknock.databinding.OrderlistBinding;
import com.renrorio.serviceknock.utils.NetworkUtil;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Orders tab: the user's booking history. The rate button of a completed order opens the rating
 * dialog, whose submit sends the rating for that order.
 */
public class OrderFragment extends BaseFragment implements AdapterOrderlist.ItemClickListener, RatingDialogListener {

    OrderlistBinding binding;
    /**
     * Replaced by the server's list on each successful load. onClick reads positions from it,
     * which match the adapter built on the same list.
     */
    ArrayList<OrderlistResponse.Data> orderList = new ArrayList<>();
    /**
     * Id of the order being rated, sent as "rating".
     */
    String orderId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        binding = DataBindingUtil.inflate(Objects.requireNonNull(inflater), R.layout.orderlist, container, false);
        binding.included.toolBarHeadingName.setText(R.string.my_orders);
        orderList();
        return binding.getRoot();
    }

    private void orderList() {
        if (NetworkUtil.getInstance(getActivity()).isConnectingToInternet()) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("userid", sessionManager.getUserID());
            showLoading();
            networkAPI.booking_history(param).enqueue(new Callback<OrderlistResponse>() {
                @Override
                public void onResponse(Call<OrderlistResponse> call, Response<OrderlistResponse> response) {
                    hideLoading();
                    // A null body, for example from a non-2xx reply, leaves the list without an
                    // adapter and the empty text as laid out.
                    if (response.body() == null) return;
                    orderList = response.body().getData();
                    AdapterOrderlist adapter = new AdapterOrderlist(orderList, getActivity());
                    adapter.setClickListener(OrderFragment.this);
                    binding.orderRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.orderRecycle.setItemAnimator(new DefaultItemAnimator());
                    binding.orderRecycle.setAdapter(adapter);
                    // An empty history shows the empty text instead of a blank list.
                    binding.emptyText.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onFailure(Call<OrderlistResponse> call, Throwable t) {
                    Log.v("Response", String.valueOf(t.getMessage()));
                    hideLoading();
                }
            });
        } else {
            Toast.makeText(getActivity(), "NO Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rate button of a completed order.
     */
    @Override
    public void onClick(View view, int position) {
        // Kept in a field because the dialog's submit callback receives only the stars and the
        // comment, not the order.
        orderId = orderList.get(position).getOrderId();
        showDialog();
    }

    private void showDialog() {
        // The dialog can't be cancelled by back or by an outside touch, so it closes through
        // Submit or Cancel. It starts at one star and has five notes, one per star.
        // setTargetFragment routes the button callbacks to this fragment's RatingDialogListener
        // methods.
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
                .setTitle("Rate This Service")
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
                .setTargetFragment(this, 0)
                .show();
    }

    @Override
    public void onPositiveButtonClicked(int rate, String comment) {
        if (NetworkUtil.getInstance(getActivity()).isConnectingToInternet()) {
            showLoading();
            // The star count from the dialog is sent as text, next to the user id and the order id
            // remembered in onClick.
            networkAPI.addRate(new InputRating(sessionManager.getUserID(), orderId, convertIntToString(rate), comment))
                    .enqueue(new Callback<RegistrationResponse>() {
                @Override
                public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                    hideLoading();
                    // Any non-null body counts as success. The response's fields are not checked
                    // before thanking the user.
                    if (response.body() == null) return;
                    Toast.makeText(getActivity(), "Thank You!!", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                    Log.v("Response", String.valueOf(t.getMessage()));
                    hideLoading();
                }
            });
        } else {
            Toast.makeText(getActivity(), "NO Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancel only closes the dialog. Nothing is sent, and orderId keeps its value until the next
     * tap.
     */
    @Override
    public void onNegativeButtonClicked() {
    }

    /**
     * showDialog sets no neutral button text.
     */
    @Override
    public void onNeutralButtonClicked() {
    }
}
