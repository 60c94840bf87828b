/*
 * Shows and hides a full-screen network error view that is added as a child of the activity's
 * content frame and found by its container id. A Fragment is resolved to its host activity, and a
 * missing or finishing activity makes every call a no-op. Showing first removes any existing error
 * view, then inflates a new one. Its refresh button calls the caller's listener, and its back
 * button finishes the activity.
 */
package com.zaldevex.zsmart.workstation.common.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.zsmart.workstation.R;

/**
 * 展示网路异常
 */
public class NetErrorUtil {

    public static void hideNetError(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // android.R.id.content is the frame that holds the activity's own layout.
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (decorView == null) {
            return;
        }
        // count is read once, so after a removal the later indices can run past the end;
        // getChildAt then returns null, which the null check skips.
        int count = decorView.getChildCount();
        for (int i = 0; i < count; i++) {
            if (decorView.getChildAt(i) != null && decorView.getChildAt(i).getId() == R.id.view_network_error_container) {
                decorView.removeViewAt(i);
            }
        }
    }

    /**
     * Performs the same removal as the Activity overload after resolving a Fragment to its
     * activity; any other object, or a Fragment with no activity, does nothing.
     */
    public static void hideNetError(final Object object) {
        Activity activity = null;
        if (object instanceof Activity) {
            activity = (Activity) object;
        }
        if (object instanceof Fragment) {
            activity = ((Fragment) object).getActivity();
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }

        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (decorView == null) {
            return;
        }
        int count = decorView.getChildCount();
        for (int i = 0; i < count; i++) {
            if (decorView.getChildAt(i) != null && decorView.getChildAt(i).getId() == R.id.view_network_error_container) {
                decorView.removeViewAt(i);
            }
        }
    }

    /**
     * 展示网络异常界面
     *
     * @param object
     * @param listener
     */
    public static void showNetError(final Object object, final View.OnClickListener listener) {
        Activity activity = null;
        if (object instanceof Activity) {
            activity = (Activity) object;
        }
        if (object instanceof Fragment) {
            activity = ((Fragment) object).getActivity();
        }

        // activity has the static type Activity, so this calls the Activity overload rather than
        // recursing, and a null activity stops there.
        showNetError(activity, listener);
    }

    public static void showNetError(final Activity activity, final View.OnClickListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (decorView == null) {
            return;
        }
        // Existing error views are cleared first, so repeated calls replace the view rather than
        // adding another on top.
        int count = decorView.getChildCount();
        for (int i = 0; i < count; i++) {
            if (decorView.getChildAt(i) != null && decorView.getChildAt(i).getId() == R.id.view_network_error_container) {
                decorView.removeViewAt(i);
            }
        }

        // Inflated with attachToRoot set to false, so the content frame's layout params are
        // applied while addView below does the attaching.
        View view =  LayoutInflater.from(activity).inflate(R.layout.view_network_error, decorView, false);
        if (view != null) {
            ((TextView) view.findViewById(R.id.tv_refesh)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener must not be null, since a refresh tap calls it directly; the
                    // tracking hooks run around that call.
                    VdsAgent.onClick(this, v);
                    listener.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            ((ImageView) view.findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Back closes the whole activity, not just the error view.
                    activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Added as the last child, so it draws over the activity's layout.
        decorView.addView(view);
    }
}
