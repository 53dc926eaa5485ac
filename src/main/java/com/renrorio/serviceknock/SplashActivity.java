package com.renrorio.serviceknock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.renrorio.serviceknock.base.BaseActivity;
import com.renrorio.serviceknock.ui.login.LoginActivity;

/**
 * Launcher: shows the splash for a moment, then opens the main screen for a signed-in user and the
 * login screen for anyone else.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.splash_screen);
        new Handler().postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this,
                    sessionManager.isUserLoggedIn() ? MainActivity.class : LoginActivity.class));
            finish();
        }, 2000);
    }
}
