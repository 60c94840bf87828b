/*
 * Runnable that puts the file at val$filePath up for review. It dismisses access$1500, hides
 * access$1600 and access$1700, shows access$1800 playing the file, and reveals two buttons. The
 * first button pauses playback, saves through Utils.save, returns the path as RESULT_OK and
 * finishes the activity. The second deletes the file, drops the last section on access$200 and
 * calls access$500 with false, where $1 passes true when a section starts.
 */
package com.zaldevex.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.shortvideo.utils.Utils;

import java.io.File;

class ImVideoRecordActivity$11
  implements Runnable
{
  final ImVideoRecordActivity this$0;
  final String val$filePath;
  
  ImVideoRecordActivity$11(ImVideoRecordActivity activity, String filePath)
  {
    this.this$0 = activity;
    this.val$filePath = filePath;
  }
  
  @Override
  public void run()
  {
    ImVideoRecordActivity.access$1500(this.this$0).dismiss();
    // INVISIBLE keeps the progress bar's layout
    // space.
    ImVideoRecordActivity.access$1600(this.this$0).setVisibility(View.GONE);
    ImVideoRecordActivity.access$1700(this.this$0).setVisibility(View.GONE);
    ImVideoRecordActivity.access$1800(this.this$0).setVisibility(View.VISIBLE);
    ImVideoRecordActivity.access$400(this.this$0).setVisibility(View.INVISIBLE);
    ImVideoRecordActivity.access$1800(this.this$0).setVideoPath(this.val$filePath);
    ImVideoRecordActivity.access$1800(this.this$0).start();
    ImVideoRecordActivity.access$1900(this.this$0).setVisibility(View.VISIBLE);
    ImVideoRecordActivity.access$2000(this.this$0).setVisibility(View.VISIBLE);
    // Confirm: keep the recording and return its path to the caller
    ImVideoRecordActivity.access$1900(this.this$0).setOnClickListener(view -> {
      // Each click handler opens with VdsAgent.lambdaOnClick and ends with
      // SensorsDataAutoTrackHelper.trackViewOnClick, which are hooks from the imported analytics
      // SDKs.
      VdsAgent.lambdaOnClick(view);
      // Playback stops before the file is saved and the activity finishes.
      ImVideoRecordActivity.access$1800(this.this$0).pause();
      Utils.save(this.this$0, this.val$filePath, false);
      Intent intent = new Intent();
      intent.putExtra("file_path_key", this.val$filePath);
      // The caller reads the path under "file_path_key".
      this.this$0.setResult(Activity.RESULT_OK, intent);
      this.this$0.finish();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
    // Delete: drop the file and the last recorded section
    ImVideoRecordActivity.access$2000(this.this$0).setOnClickListener(view -> {
      VdsAgent.lambdaOnClick(view);
      // File.delete reports failure only through its boolean result, which is not read here, so
      // deleteLastSection runs whether or not the file was removed.
      new File(this.val$filePath).delete();
      ImVideoRecordActivity.access$200(this.this$0).deleteLastSection();
      ImVideoRecordActivity.access$500(this.this$0, false);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
  }
}
