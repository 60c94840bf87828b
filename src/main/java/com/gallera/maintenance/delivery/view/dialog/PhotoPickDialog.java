/*
 * Bottom-anchored dialog with two ways to get photos: taking one with the camera, or picking from
 * a local album screen reached through ActivityRouter. Either button first dismisses the dialog
 * and then starts the next screen for a result, with request code 20 for the camera and 21 for the
 * album, so the host activity tells the two apart by that code. The album's pick limit comes from
 * maxCount.
 */
package com.gallera.maintenance.delivery.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.R;
import androidx.core.content.FileProvider;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.File;

public class PhotoPickDialog extends Dialog {
    private Context            context;
    private Activity activity;
    private int maxCount;



    public PhotoPickDialog(Activity context, int theme, int num) {
        super(context, theme);
        maxCount = num;
        this.context = context;
        activity = context;
    }

    /**
     * The album listener reads maxCount when tapped, so a limit set here applies even after the
     * dialog has been created.
     */
    public void setMax(int num) {
        maxCount = num;
    }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          this.setCanceledOnTouchOutside(true);
          getWindow().setContentView(R.layout.photo_pick_dialog);
          // Anchoring the window to the bottom at full width and content height makes the dialog
          // sit along the screen's lower edge.
          WindowManager.LayoutParams attr = getWindow().getAttributes();
          attr.gravity = Gravity.BOTTOM; // 设置重力
          attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
          attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
          getWindow().setAttributes(attr);
          getWindow().setContentView(R.layout.photo_pick_dialog);
          // 让底部View填满布局
          getWindow().getDecorView().setPadding(0, 0, 0, 0);
          // 拍照
          findViewById(R.id.photo_pick_dialog_id_2).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    PhotoPickDialog.this.dismiss();
                    startCameraActivity();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
               }
          });
          // 从相册中选
          findViewById(R.id.photo_pick_dialog_id).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    PhotoPickDialog.this.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putInt("POSITION", 0);
                    bundle.putInt("MAXPICKNUM", maxCount);
                    ActivityRouter.openForResult(context, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 21);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
               }
          });
          // 取消按钮
          findViewById(R.id.photo_pick_dialog_id_3).setVisibility(View.GONE);
          // With the cancel row and its divider hidden, closing without a choice relies on
          // touching outside, enabled above, or on the back key.
          findViewById(R.id.line3).setVisibility(View.GONE);
          // 设置动画
          TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                       Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                       Animation.RELATIVE_TO_PARENT, 0.0f);
          // The view starts one own height above its place (Y from -1.0 relative to itself) and
          // moves to its layout position over 1000 ms, and fill-after keeps it at the end point.
          animation.setDuration(1000);
          animation.setFillAfter(true);
          getWindow().getDecorView().startAnimation(animation);

     }

    public void startCameraActivity() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo goes to a fixed temp.jpg in the root of external storage, so each capture
        // overwrites the previous one and the result handler has to read it from this same path.
        File dir = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(context, "com.zaldevex.android.manager.activity.fileProvider", dir);
        } else {
            imageUri = Uri.fromFile(dir);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, 20);
    }
}
