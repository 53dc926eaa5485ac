/*
 * Lets the user type a complaint and submit it through the presenter, which passes it to the model
 * for the network call. Opened without extras, it files a plain help request. Opened with an order
 * under "array", it files a report prefilled with that order's id, email, mobile and address. The
 * InputReport is built once in onCreate, and each submit sets only its complaint text.
 */
package com.renrorio.serviceknock.more.complain;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.base.BaseActivity;
import com.renrorio.serviceknock.data.pojo.InputReport;
import com.renrorio.serviceknock.data.pojo.OrderlistResponse;
import com.renrorio.serviceknock.databinding.FeedbackaactivityBinding;

public class ComplainActivity extends BaseActivity implements ComplainContract.view {

  FeedbackaactivityBinding binding;
  ComplainContract.Presenter presenter;
  OrderlistResponse.Data data;
  InputReport inputReport;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.feedbackaactivity);
    presenter = new ComplainPresentImp(this);

    Bundle bundle = getIntent().getExtras();

    // No extras means no order was passed, so the report carries only the user's id and mobile,
    // with type "normal".
    if (bundle == null) {
      showtoolbar(binding.included.toolbar, "HELP");

      inputReport = new InputReport(
          sessionManager.getUserID(), "", "",
          sessionManager.getUserMobileNumber(), "", "",
          "normal");
    } else {
      // The order under "array" supplies the report fields below, so the key must be present when
      // any extras are passed.
      data = (OrderlistResponse.Data) bundle.getSerializable("array");
      showtoolbar(binding.included.toolbar, "Report");

      inputReport = new InputReport(
          sessionManager.getUserID(), data.getOrderId(), data.getEmail(),
          data.getMobile(), data.getAddress(), "",
          "report");
    }

    binding.submit.setOnClickListener(view -> addComplain());
  }

  void addComplain() {
    hideKeyboard();
    // An empty field stops the request and shows an error on the field instead; text made only of
    // spaces still passes.
    if (!binding.feedbackEditText.getText().toString().equals("")) {

      inputReport.setComplain(binding.feedbackEditText.getText().toString());
      presenter.requestComplain(getApplicationContext(), networkAPI, inputReport);
    } else {

      binding.feedbackEditText.setError("Enter Complain");
    }
  }

  /**
   * Called only after a reply arrives, and leaves the screen. The field is cleared only now, once
   * the complaint is sent.
   */
  @Override public void finished() {
    binding.feedbackEditText.setText("");
    onBackPressed();
  }
}
