package com.zaldevex.android.manager.utils;

import android.app.Activity;
import android.content.Intent;

import com.zaldevex.android.manager.newbuild.NewBuildRecord;

/**
 * Opens the app's own screens from the pages that link to them.
 */
public class JumpUtils {

    /** The list of building entries the keeper has made. */
    public static void startNewBuildRecord(Activity activity) {
        activity.startActivity(new Intent(activity, NewBuildRecord.class));
    }
}
