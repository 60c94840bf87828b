package com.zaldevex.android.manager.workorder.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.gallera.commonlib.bean.ImageBean;

import java.io.File;
import java.util.ArrayList;

/**
 * Takes one photo for a feedback form with the camera and hands it back: RESULT_OK with an
 * "images" list (ArrayList of ImageBean) holding the photo's file. Cancelled or empty shots
 * finish with RESULT_CANCELED and no data.
 */
public class FeedbackTakePhotoActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;
    private static final String STATE_FILE = "photoFile";

    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString(STATE_FILE) != null) {
            photoFile = new File(savedInstanceState.getString(STATE_FILE));
            return;
        }
        photoFile = new File(getExternalCacheDir(), "feedback_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.zaldevex.android.manager.activity.fileProvider", photoFile);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString(STATE_FILE, photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode == RESULT_OK && photoFile != null && photoFile.exists() && photoFile.length() > 0) {
            ArrayList<ImageBean> images = new ArrayList<>();
            images.add(new ImageBean(photoFile.getAbsolutePath()));
            Intent result = new Intent();
            result.putExtra("images", images);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
