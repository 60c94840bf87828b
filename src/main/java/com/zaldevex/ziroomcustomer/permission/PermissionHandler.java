package com.zaldevex.ziroomcustomer.permission;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The page a permission request acts for: a fragment or an activity. PermissionChecker2 gets it
 * with the request.
 */
class PermissionHandler {
    private final Fragment fragment;
    private final FragmentActivity activity;

    PermissionHandler(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    PermissionHandler(FragmentActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    Context getContext() {
        return fragment != null ? fragment.getContext() : activity;
    }
}
