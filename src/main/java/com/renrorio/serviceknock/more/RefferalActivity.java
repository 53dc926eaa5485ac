/*
 * Reads the code from sessionManager once in onCreate and shows it. The share text is built from
 * that same value, so the shown and the shared code match.
 */
package com.renrorio.serviceknock.more;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.renrorio.serviceknock.R;
import com.renrorio.serviceknock.base.BaseActivity;
import com.renrorio.serviceknock.databinding.RefferactivityBinding;

/**
 * Referral screen: shows the user's code (the unique id stored at sign-in) and shares it as text.
 */
public class RefferalActivity extends BaseActivity {
    RefferactivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.refferactivity);
        showtoolbar(binding.included.toolbar, "Refer a Friend");
        String code = sessionManager.getUniqeID();
        binding.tvCode.setText(code);
        // createChooser makes the user pick the receiving app on each share rather than using a
        // remembered default.
        binding.btnShare.setOnClickListener(view -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.referral_share_text, code));
            startActivity(Intent.createChooser(share, getString(R.string.referral_share)));
        });
    }
}
