package com.zaldevex.lib.login.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the login library's screens: the screen as mContext for its requests and routes, and
 * initViews, which each screen calls once its layout is set.
 */
public class BaseLoginActivity extends Activity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /** Finds and sets up the screen's views; called by the screen after setContentView. */
    protected void initViews() {
    }
}
