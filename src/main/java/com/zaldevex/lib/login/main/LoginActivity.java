/*
 * Starts the one-key login flow from a bare, untitled activity by handing it the launching intent.
 */
package com.zaldevex.lib.login.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.zaldevex.lib.login.util.OneKeyLoginManager;

public class LoginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so these calls come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(13);
        super.onCreate(savedInstanceState);
        OneKeyLoginManager.getInstance(this).startLogin(getIntent(), true);
    }
}
