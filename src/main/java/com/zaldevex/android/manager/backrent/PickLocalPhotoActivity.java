package com.zaldevex.android.manager.backrent;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.bean.AlbumBean;
import com.gallera.commonlib.bean.ImageBean;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.PickLocalPhotoAdapter;
import com.zaldevex.android.manager.bean.Config;
import com.zaldevex.android.manager.main.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The local photo picker (route zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity): the
 * device's pictures, newest first, behind a camera cell. The user checks up to MAXPICKNUM of them
 * (or takes one); the choice goes back to the caller as a JSON array of ImageBean under
 * "imglistStr", as the list itself under "images", with the caller's POSITION.
 */
public class PickLocalPhotoActivity extends BaseActivity {
    private static final int REQUEST_CAMERA = 1111;
    private static final int REQUEST_READ_PICTURES = 1112;
    private static final String[] COLUMNS = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

    private int maxPickNum;
    private int position;
    private TextView doneView;
    private PickLocalPhotoAdapter adapter;
    private final ArrayList<ImageBean> images = new ArrayList<>();
    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_local_photo);
        maxPickNum = Math.max(1, getIntent().getIntExtra("MAXPICKNUM", 1));
        position = getIntent().getIntExtra("POSITION", 0);
        Config.limit = maxPickNum;
        findViewById(R.id.tv_pick_photo_back).setOnClickListener(v -> finish());
        doneView = (TextView) findViewById(R.id.tv_pick_photo_done);
        doneView.setOnClickListener(v -> complete());
        GridView gridView = (GridView) findViewById(R.id.gv_pick_photo);
        adapter = new PickLocalPhotoAdapter(this, gridView, this::getImageSelectedCount);
        adapter.setOnImageSelectedListener(this::notifyChecked);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, index, id) -> {
            if (index == 0) {
                takePhoto();
            }
        });
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_PICTURES);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_READ_PICTURES) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ToastUtils2.showToast("没有读取相册的权限");
            loadImages();
        }
    }

    /** The media store's pictures, newest first; the first cell (an empty bean) is the camera. */
    private void loadImages() {
        images.clear();
        images.add(new ImageBean(null, 0L, "", "", false));
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, COLUMNS, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        } catch (SecurityException e) {
            // Without the read permission an older system refuses the query; the camera cell stays.
        }
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (!TextUtils.isEmpty(path)) {
                        images.add(new ImageBean(cursor.getString(3), cursor.getLong(2), cursor.getString(1), path, false));
                    }
                }
            } finally {
                cursor.close();
            }
        }
        adapter.taggle(new AlbumBean(getString(R.string.pick_photo_title), images.size(), images,
                images.size() > 1 ? images.get(1).path : null));
        notifyChecked();
    }

    public int getImageSelectedCount() {
        return selected().size();
    }

    private ArrayList<ImageBean> selected() {
        ArrayList<ImageBean> selected = new ArrayList<>();
        for (ImageBean image : images) {
            if (image.isChecked) {
                selected.add(image);
            }
        }
        return selected;
    }

    /** The done button counts the checked pictures against the limit. */
    public void notifyChecked() {
        int count = getImageSelectedCount();
        doneView.setText(getString(R.string.pick_photo_done) + "(" + count + "/" + maxPickNum + ")");
        doneView.setEnabled(count > 0);
    }

    private void complete() {
        returnImages(selected());
    }

    private void returnImages(ArrayList<ImageBean> chosen) {
        Intent data = new Intent();
        data.putExtra("imglistStr", JSON.toJSONString(chosen));
        data.putExtra("images", chosen);
        data.putExtra("POSITION", position);
        setResult(RESULT_OK, data);
        finish();
    }

    /** The camera saves into the app's photo folder; the picture taken goes back as the choice. */
    private void takePhoto() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ToastUtils2.showToast("未检测到CDcard，拍照不可用!");
            return;
        }
        File folder = new File(Environment.getExternalStorageDirectory().getPath() + Config.getSavePath());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        photoPath = folder + File.separator + getFileName() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(photoPath);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, "com.zaldevex.android.manager.activity.fileProvider", file) : Uri.fromFile(file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && photoPath != null && new File(photoPath).exists()) {
            ArrayList<ImageBean> taken = new ArrayList<>();
            File file = new File(photoPath);
            taken.add(new ImageBean(file.getParentFile().getName(), file.length(), file.getName(), photoPath, true));
            returnImages(taken);
        }
    }

    /**
     * Name (without extension) for a photo about to be taken: the current time to the millisecond.
     */
    public static String getFileName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(new Date());
    }

    /**
     * The photo grid asks how many pictures are already checked before it lets one more be checked.
     */
    public interface OnImageSelectedCountListener {
        int getImageSelectedCount();
    }

    /**
     * The photo grid tells the screen that a picture was checked or unchecked.
     */
    public interface OnImageSelectedListener {
        void notifyChecked();
    }
}
