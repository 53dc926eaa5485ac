/*
 * Gives each screen, in onCreate, a Retrofit client for NetworkAPI that converts bodies with Gson,
 * plus the shared SessionManager. Subclasses must call super.onCreate before using either field.
 * The loading dialog is made on first use and then reused, and tab fragments reach these helpers
 * through BaseFragment.
 */
package com.renrorio.serviceknock.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.data.NetworkAPI;
import com.renrorio.serviceknock.utils.SessionManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of every screen: the backend API on the base-URL setting, the session, a loading dialog,
 * keyboard hiding and a toolbar whose back arrow goes back.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected NetworkAPI networkAPI;
    protected SessionManager sessionManager;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A client is built per activity from base_url; Retrofit throws here if that string is not
        // a valid base URL ending in a slash.
        networkAPI = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(NetworkAPI.class);
        sessionManager = SessionManager.getInstance(this);
    }

    public NetworkAPI getNetworkAPI() {
        return networkAPI;
    }

    public void showLoading() {
        // The dialog is non-cancelable, so each showLoading needs a matching hideLoading.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }
        // Skipped while the activity is finishing, since its window may already be gone.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideLoading() {
        // Does nothing when the dialog was never made or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideKeyboard() {
        // Needs the focused view's window token; with nothing focused, the keyboard is left alone.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showtoolbar(Toolbar toolbar, String title) {
        // Call after setContentView so the toolbar exists; getSupportActionBar is only non-null
        // once it is set here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
