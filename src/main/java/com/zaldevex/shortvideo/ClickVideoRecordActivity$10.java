/*
 * Runs once a recording has been saved to val$filePath. It dismisses access$1200, hides the
 * recording views and plays the saved file in access$1500 in their place. Two buttons then appear.
 * access$1600 keeps the clip: it saves the clip and returns its path as RESULT_OK before
 * finishing. access$1700 discards the clip: it deletes the file, removes the last section from
 * access$300 and calls access$1800 with false.
 */
package com.zaldevex.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.shortvideo.utils.Utils;

import java.io.File;

class ClickVideoRecordActivity$10 implements Runnable
{

    final ClickVideoRecordActivity this$0;
    final String val$filePath;

    @Override
    public void run()
    {
        ClickVideoRecordActivity.access$1200(this$0).dismiss();
        ClickVideoRecordActivity.access$1300(this$0).setVisibility(View.GONE);
        ClickVideoRecordActivity.access$1400(this$0).setVisibility(View.GONE);
        ClickVideoRecordActivity.access$1500(this$0).setVisibility(View.VISIBLE);
        // access$900 keeps its layout space, unlike the views set to GONE.
        ClickVideoRecordActivity.access$900(this$0).setVisibility(View.INVISIBLE);
        // The path has to be set before start(), because start() plays whatever source the view
        // holds.
        ClickVideoRecordActivity.access$1500(this$0).setVideoPath(val$filePath);
        ClickVideoRecordActivity.access$1500(this$0).start();
        ClickVideoRecordActivity.access$1600(this$0).setVisibility(View.VISIBLE);
        ClickVideoRecordActivity.access$1700(this$0).setVisibility(View.VISIBLE);
        // Both listeners are set again on every run, which replaces the earlier ones, so each
        // button acts on the latest val$filePath.
        ClickVideoRecordActivity.access$1600(this$0).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            ClickVideoRecordActivity.access$1500(this$0).pause();
            Utils.save(this$0, val$filePath, false);
            Intent intent = new Intent();
            intent.putExtra("file_path_key", val$filePath);
            // The path goes under file_path_key.
            this$0.setResult(Activity.RESULT_OK, intent);
            this$0.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
        ClickVideoRecordActivity.access$1700(this$0).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // File.delete returns false instead of throwing when the file is missing, and that
            // result is ignored here, so the section is still removed.
            new File(val$filePath).delete();
            ClickVideoRecordActivity.access$300(this$0).deleteLastSection();
            ClickVideoRecordActivity.access$1800(this$0, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
    }

    ClickVideoRecordActivity$10(ClickVideoRecordActivity activity, String filePath)
    {
        super();
        this$0 = activity;
        val$filePath = filePath;
    }
}
