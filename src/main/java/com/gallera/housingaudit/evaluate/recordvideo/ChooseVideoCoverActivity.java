/*
 * Lets the user set a video cover from a frame of the recorded video, a camera photo or an album
 * photo. On start the intent supplies either an existing cover path, which is rotated and shown,
 * or a video path, whose frame is shown without setting coverUrl. The two tabs only set
 * coverSource, which decides whether the add and reselect buttons open the camera or the album
 * picker. Their results come back through onActivityResult into startPhotoZoom, which decodes,
 * rotates, compresses and displays the image. The title's right button returns coverUrl and
 * coverType to the caller.
 */
package com.gallera.housingaudit.evaluate.recordvideo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.housingaudit.R;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选取视频封面
 */
public class ChooseVideoCoverActivity extends GodActivity {

    private CommonTitleView titleView;
    private ImageView coverImageView;
    private RelativeLayout cameraOption, albumOption;
    private ImageView addIcon;
    private TextView reselectButton;
    private String coverUrl;
    /**
     * isCoverSet comes from the intent and also makes startPhotoZoom rotate images; hasCustomCover
     * makes an empty path leave the cover untouched.
     */
    private boolean isCoverSet, hasCustomCover;
    /**
     * 0 picks the camera and any other value the album; the default 0 means camera until the album
     * tab is tapped.
     */
    private int coverSource;

    private TextView cameraTab, albumTab;
    private View cameraIndicator, albumIndicator;

    /**
     * Used both as the camera request code and as the result code sent back to the caller.
     */
    private final int coverResultCode = 2020;
    /**
     * Stays -1 until a cover is picked, then 1 for camera or 2 for album; returned as the type
     * extra.
     */
    private int coverType = -1;


    @Override
    public int getLayoutId() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_choose_video_cover;
    }

    @Override
    public void initViews() {
        super.initViews();
        StatusBarUtil.setColor(this, 0xff000000);
        // Views must be bound before listeners are set and the cover is loaded, since both use the
        // fields filled there.
        bindViews();
        bindClickListeners();
        loadCoverFromIntent();
    }

    /**
     * 从Intent中获取封面信息
     */
    private void loadCoverFromIntent() {
        isCoverSet = getIntent().getBooleanExtra("isCoverSet", false);
        String coverPath = getIntent().getStringExtra("videoCoverString");
        String videoPath = getIntent().getStringExtra("videoFrameCover");

        // An existing cover takes priority over the video frame; if the flag is set but its path
        // is empty, nothing is shown.
        if (isCoverSet) {
            if (!TextUtils.isEmpty(coverPath)) {
                startPhotoZoom(coverPath);
            }
        } else if (!TextUtils.isEmpty(videoPath)) {
            PLMediaFile plMediaFile = new PLMediaFile(videoPath);
            // Grabs one frame at a fixed time and only shows it, so coverUrl stays null and
            // coverType -1 unless the user picks a photo.
            PLVideoFrame frame = plMediaFile.getVideoFrameByTime(100L,false);
            Bitmap bitmap = frame.toBitmap();
            coverImageView.setImageBitmap(bitmap);
        }
    }


    /**
     * 绑定所有View组件
     */
    private void bindViews() {
        coverImageView = (ImageView) findViewById(R.id.iv_video_cover);
        titleView = (CommonTitleView) findViewById(R.id.title_view);

        cameraOption = (RelativeLayout) findViewById(R.id.rl_camera_option);
        albumOption = (RelativeLayout) findViewById(R.id.rl_album_option);

        addIcon = (ImageView) findViewById(R.id.iv_add_icon);
        cameraTab = (TextView) findViewById(R.id.tv_camera_tab);
        albumTab = (TextView) findViewById(R.id.tv_album_tab);

        cameraIndicator = findViewById(R.id.view_camera_indicator);
        albumIndicator = findViewById(R.id.view_album_indicator);
        reselectButton = (TextView) findViewById(R.id.tv_reselect);

        titleView.setLeftIcon(R.drawable.bt_back_ico_white);
        titleView.setRightColor(Color.WHITE);
        titleView.setMiddleColor(Color.WHITE);
    }

    /**
     * 绑定点击监听器
     */
    private void bindClickListeners() {
        cameraOption.setOnClickListener(this::onCameraTabClick);
        albumOption.setOnClickListener(this::onAlbumTabClick);
        addIcon.setOnClickListener(this::onCoverCaptureClick);
        // Returning is possible at any time, so the caller may receive a null coverUrl and type -1
        // when nothing was picked.
        titleView.setOnRightClickListener(this::returnCoverResult);
        reselectButton.setOnClickListener(this::onReselectClick);
    }

    /**
     * 相机选项点击
     */
    private void onCameraTabClick(View view) {
        coverSource = 0; // 相机
        updateTabSelection(coverSource);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 相册选项点击
     */
    private void onAlbumTabClick(View view) {
        coverSource = 1; // 相册
        updateTabSelection(coverSource);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 封面捕获点击
     */
    private void onCoverCaptureClick(View view) {
        // coverSource 0 opens the camera; any other value opens the album picker.
        if (coverSource == 0) { // 相机
            openCamera();
        } else { // 相册
            openAlbum();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 返回封面结果
     */
    private void returnCoverResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("coverUrl", coverUrl);
        resultIntent.putExtra("type", coverType);
        setResult(coverResultCode, resultIntent);
        finish();
    }

    /**
     * 重新拍摄/导入点击
     */
    private void onReselectClick(View view) {
        if (coverSource == 0) { // 相机
            openCamera();
        } else { // 相册
            openAlbum();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 更新选项卡的选中状态
     */
    private void updateTabSelection(int selectedTab) {
        if (selectedTab == 0) { // 相机选中
            cameraTab.setTextColor(Color.WHITE);
            albumTab.setTextColor(Color.parseColor("#ccffffff"));
            albumIndicator.setVisibility(View.INVISIBLE);
            cameraIndicator.setVisibility(View.VISIBLE);
        } else { // 相册选中
            albumTab.setTextColor(Color.WHITE);
            cameraTab.setTextColor(Color.parseColor("#ccffffff"));
            cameraIndicator.setVisibility(View.INVISIBLE);
            albumIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 打开相册获取图片
     */
    private void openAlbum() {
        Bundle bundle = new Bundle();
        // Asks the picker for one image, answered under request code 2021 with an images list.
        bundle.putInt("MAXPICKNUM", 1);
        ActivityRouter.openForResult(this, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 2021);
    }

    /**
     * 打开相机拍摄图片
     */
    private void openCamera() {
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Any earlier temp.jpg is deleted first so the next capture starts without an old file.
        File photoFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        if (photoFile.exists()) {
            photoFile.delete();
        }

        Uri photoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(this, "com.zaldevex.android.manager.activity.fileProvider", photoFile);
        } else {
            photoUri = Uri.fromFile(photoFile);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(cameraIntent, coverResultCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This branch runs only when the camera returns a photo, and always reads the fixed
        // temp.jpg. A cancelled camera leaves the cover, its path and its type unchanged.
        if (requestCode == coverResultCode && resultCode == RESULT_OK) { // 相机拍摄
            startPhotoZoom(null);
            addIcon.setVisibility(View.GONE);
            reselectButton.setVisibility(View.VISIBLE);
            reselectButton.setText("重新拍摄");
            coverType = 1;
        } else if (requestCode == 2021 && data != null) { // 相册选择
            // Any result with data counts here; an empty or absent images list returns without
            // changing the cover.
            List<ImageBean> importPhotos = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            if (importPhotos == null || importPhotos.size() == 0) {
                return;
            }

            coverUrl = importPhotos.get(0).path;
            startPhotoZoom(coverUrl);
            addIcon.setVisibility(View.GONE);
            reselectButton.setVisibility(View.VISIBLE);
            reselectButton.setText("重新导入");
            coverType = 2;
        }
    }

    /**
     * 处理图片并设置为封面
     */
    public void startPhotoZoom(String imagePath) {
        // coverUrl is set before the empty check, so an empty call first clears it, then either
        // returns when hasCustomCover is set or points it at the camera's temp.jpg. E.g. after a
        // capture, startPhotoZoom(null) leaves coverUrl as the temp.jpg path.
        coverUrl = imagePath;
        if (TextUtils.isEmpty(imagePath)) {
            if (hasCustomCover) {
                return;
            }
            coverUrl = Environment.getExternalStorageDirectory() + "/temp.jpg";
        }

        // 获取原始图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only dimensions; with the flag cleared and no sample size set, the
        // second decodes at full size. decodeFile returns null on an unreadable file, which fails
        // in createBitmap below and ends in the catch.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(coverUrl, options);
        options.inJustDecodeBounds = false;
        Bitmap originalBitmap = BitmapFactory.decodeFile(coverUrl, options);

        // 创建输出文件
        File outputFile = new File(getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        // The output file is named by the current time in the app cache; coverUrl keeps the source
        // path, not this file.
        FileOutputStream fos = null;

        try {
            outputFile.createNewFile();
            fos = new FileOutputStream(outputFile);

            // 处理旋转
            Matrix matrix = new Matrix();
            // Camera photos (empty path) are turned 90 degrees, and so is any image while
            // isCoverSet is true; other album picks are kept as they are.
            if (TextUtils.isEmpty(imagePath)) {
                matrix.postRotate(90.0f);
            } else if (isCoverSet) {
                matrix.postRotate(90.0f);
            }

            // 应用变换并保存
            Bitmap processedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0,
                    originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

            // Written at JPEG quality 50, and the same rotated bitmap is shown in the view.
            processedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            coverImageView.setImageBitmap(processedBitmap);

        } catch (Exception e) {
            // 图片处理失败时保持原封面不变
        } finally {
            // The stream is closed even when decoding or compressing fails.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
