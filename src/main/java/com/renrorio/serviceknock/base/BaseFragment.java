/*
 * Takes the API and session from the host in onAttach, so the host must be a BaseActivity or the
 * cast throws. showLoading and hideKeyboard need an attached fragment, while hideLoading is
 * skipped once the fragment is detached.
 */
package com.renrorio.serviceknock.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.renrorio.serviceknock.data.NetworkAPI;
import com.renrorio.serviceknock.utils.SessionManager;

/**
 * Base of the main screen's tabs: they share their BaseActivity's API, session and loading dialog.
 */
public abstract class BaseFragment extends Fragment {
    protected NetworkAPI networkAPI;
    protected SessionManager sessionManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Reuses the host's client rather than building one, and it is set before onCreate, so
        // later callbacks can rely on it.
        networkAPI = ((BaseActivity) context).getNetworkAPI();
        sessionManager = SessionManager.getInstance(context);
    }

    public void showLoading() {
        ((BaseActivity) requireActivity()).showLoading();
    }

    public void hideLoading() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    public void hideKeyboard() {
        ((BaseActivity) requireActivity()).hideKeyboard();
    }

    public String convertIntToString(int value) {
        return String.valueOf(value);
    }
}
