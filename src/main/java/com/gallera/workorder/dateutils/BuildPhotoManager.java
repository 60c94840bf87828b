/*
 * Keeps the build photos behind a fixed row of image slots, from capture or pick through preview,
 * delete and upload. A tap on the first empty slot opens a camera-or-gallery chooser.
 * startPhotoZoom takes an image path (empty means the camera's temp.jpg), shrinks and recompresses
 * it into the cache directory, appends it to photoList as a local entry and redraws the slots.
 * savePhoto uploads each local entry on a background thread, turns it into a remote entry with URL
 * and uuid, and sends message 1 to handler once every entry is counted in uploadedList. photoList
 * is the shared state: slot i shows photoList[i], and a delete shifts later photos down.
 */
package com.gallera.workorder.dateutils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.ui.ActionPopup;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.workorder.R;
import com.gallera.workorder.dialog.ImagePreviewDialog;
import com.gallera.workorder.bean.AddNewBuildPhotoBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 建房信息图片处理
 */
public class BuildPhotoManager {
    public FragmentActivity activity;
    /**
     * Written on the upload thread with the status field of the latest server reply; an empty
     * value or "failure" marks that photo's upload as failed.
     */
    String uploadStatus;
    private ImageView[] photoViews;
    private ImageView[] deleteButtons;
    public Handler handler;
    /**
     * Photos in slot order, so the size must not exceed photoViews.length. flag 0 means imgpath is
     * a local file; flag 1 means imgpath is the URL of an uploaded photo.
     */
    public ArrayList<AddNewBuildPhotoBean> photoList = new ArrayList<>();
    /**
     * Filled during one save round; its size reaching photoList's size is the completion test in
     * isallpicnet.
     */
    public ArrayList<AddNewBuildPhotoBean> uploadedList = new ArrayList<>();//已上传的图片的List
    int maxPhotoCount = 5;


    private ActionPopup pictureChoosePopup;
    private TwoButtonDialog confirmDeleteDialog;


    /**
     * Sets neither deleteButtons nor handler, so notifyPictures, savePhoto and the listeners that
     * reach them need one of the other constructors.
     */
    public BuildPhotoManager(FragmentActivity activity, ImageView[] photoViews, ArrayList<AddNewBuildPhotoBean> uploadedList) {
        this.activity = activity;
        this.photoViews = photoViews;
        this.uploadedList = uploadedList;
    }

    public BuildPhotoManager(FragmentActivity activity, ImageView[] photoViews, ImageView[] deleteButtons, Handler handler) {
        this.activity = activity;
        this.photoViews = photoViews;
        this.deleteButtons = deleteButtons;
        this.handler = handler;
    }

    /**
     * Keeps the caller's list references, so upload results and removals appear in the caller's
     * lists too.
     */
    public BuildPhotoManager(FragmentActivity activity, ImageView[] photoViews, ImageView[] deleteButtons,
                             ArrayList<AddNewBuildPhotoBean> photoList, ArrayList<AddNewBuildPhotoBean> uploadedList, Handler handler) {
        this.activity = activity;
        this.photoViews = photoViews;
        this.deleteButtons = deleteButtons;
        this.photoList = photoList;
        this.uploadedList = uploadedList;
        this.handler = handler;
    }


    public void startPhotoZoom(String srcPath) {
        if (TextUtils.isEmpty(srcPath)) {
            // Same file that startCameraActivity asks the camera to write.
            srcPath = Environment.getExternalStorageDirectory() + "/temp.jpg";
        }

        BitmapFactory.Options op = new BitmapFactory.Options();
        // The first pass decodes only the bounds, so calculateInSampleSize can pick a subsampling
        // factor for a 600x800 target without loading the full bitmap.
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, op); // 获取尺寸信息

        op.inSampleSize = AndroidSystemUtils.calculateInSampleSize(op, 600, 800);
        op.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeFile(srcPath, op);
        // A null bitmap means the file could not be decoded, and nothing is added.
        if (bmp == null) {
            ToastUtils2.showToast("图片读取失败");
            return;
        }

        // A millisecond timestamp name gives each processed photo its own cache file, so earlier
        // ones are not overwritten.
        File cacheFile = new File(activity.getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");

        try {
            cacheFile.createNewFile();
            FileOutputStream out = null;
            out = new FileOutputStream(cacheFile);


            try {
                // JPEG quality 50; the finally block closes the stream even if compress throws.
                bmp.compress(Bitmap.CompressFormat.JPEG, 50, out);
            } finally {
                out.close();
            }

            String path = cacheFile.getAbsolutePath();
            AddNewBuildPhotoBean bean = new AddNewBuildPhotoBean();
            bean.imgpath = path;
            bean.flag = 0;
            photoList.add(bean);
            notifyPictures();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showPictureChoose(final int index, View view) {
        pictureChoosePopup = new ActionPopup(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pictureChoosePopup.dismiss();
                if (R.id.btn_take_photo == v.getId()) {
                    startCameraActivity(index);
                } else if (R.id.btn_pick_photo == v.getId()) {
                    ActivityLauncher.startPicLocalPhotoActivity(activity, index, 1);
                }
            }
        });
        pictureChoosePopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void notifyPictures() {
        setImageVISIBLE(photoViews);
        LogUtil2.i("==mPhotoList==", photoList.size() + "----");
        for (int m = 0; m < photoList.size(); m++) {
            if (photoList.get(m).flag == 0) {
                ImageLoader.getInstance().displayImage("file:///" + photoList.get(m).imgpath, photoViews[m]);
            } else {
                ImageLoader.getInstance().displayImage(photoList.get(m).imgpath, photoViews[m]);
            }
        }
    }

    /**
     * 启动相机
     */
    public void startCameraActivity(int index) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri mImageCaptureUri;
        /**
         * 自7.0系统后通过FileProvider来向外部保存文件
         */
        File mfile = new File(Environment.getExternalStorageDirectory(),
                "temp.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // The authority must match a FileProvider declared in the app manifest, or
            // getUriForFile throws.
            mImageCaptureUri = FileProvider.getUriForFile(activity, "com.example.android.manager.activity.fileProvider", mfile); //通过FileProvider创建一个content类型的Uri
        } else {
            mImageCaptureUri = Uri.fromFile(mfile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                mImageCaptureUri);
        // The result is delivered to the activity's onActivityResult with request code 1012.
        activity.startActivityForResult(intent, 1012);
    }

    //执行保存图片任务
    public void savePhoto(boolean isMustAddPic) {
        // With no photos, a required photo only shows a toast; otherwise message 1 is sent at
        // once, the same message a finished upload round sends.
        if (isMustAddPic) {
            if (photoList.size() < 1) {
                ToastUtils2.showToast("请添加图片附件");
                return;
            }
        } else {
            if (photoList.size() < 1) {
                handler.sendEmptyMessage(1);
                return;
            }
        }
        // Clearing restarts the completion count, because submitPhotoList re-adds already uploaded
        // photos as it passes them.
        uploadedList.clear();
        submitPhotoList(photoList);
    }

    public void submitPhotoList(final ArrayList<AddNewBuildPhotoBean> photoList) {
        LoadingDialogFragment.showDialog(activity);
        // A separate thread is used because each upload is a blocking HTTP call made in sequence;
        // photos already flagged 1 skip the network and are only counted.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < photoList.size(); i++) {
                    AddNewBuildPhotoBean photo = photoList.get(i);//图片
                    if (photo.flag == 1) {//已上传的图片
                        setAllListNet(photo, i);
                    } else {
                        byte[] byteArray = FileUtils2.getBytes(photo.imgpath);//将图片的内容转换为Byte数组
                        // The file name is cut from the last slash and keeps that slash, for
                        // example "/cache/123.jpg" gives "/123.jpg".
                        String resultJson = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, byteArray, photo.imgpath.substring(photo.imgpath.lastIndexOf("/")));
                        if (!TextUtils.isEmpty(resultJson)) {
                            Log.i("resultJson...", resultJson);
                            JSONObject data = null;
                            try {
                                data = new JSONObject(resultJson);
                                uploadStatus = data.getString("status");
                                // A failed photo is not added to uploadedList, so the counts
                                // cannot match and message 1 is not sent for this round, while the
                                // loop still goes on with later photos.
                                if (TextUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                                    LoadingDialogFragment.myDismiss();
                                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                } else {
                                    Log.i("照片上传成功", data.getJSONObject("data").getString("url"));
                                    // The bean becomes an uploaded one in place, so a later
                                    // savePhoto counts it without sending it again and only
                                    // re-sends the photos that failed.
                                    photo.flag = 1;
                                    photo.imgpath = data.getJSONObject("data").getString("url");
                                    photo.imguuid = data.getJSONObject("data").getString("uuid");
                                    setAllListNet(photo, i);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            }

                        } else {
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                        }
                    }
                }
            }
        });
        t.start();
    }

    //保存图片信息到集合实体类中
    public void setAllListNet(AddNewBuildPhotoBean photo, int i) {
        // Runs on the upload thread; set writes the same bean back at its index, and message 1
        // goes out once the counts match, for example when the third of 3 photos finishes, giving
        // 3 == 3.
        uploadedList.add(photo);
        photoList.set(i, photo);
        if (isallpicnet()) {
            handler.sendEmptyMessage(1);
        }
    }

    //是否所有的图片.都调用接口更新完毕
    public boolean isallpicnet() {
        if (photoList.size() == uploadedList.size()) {
            return true;
        }
        return false;
    }

    /**
     * 1 2 3 4变为 1 2 3 ~~
     * 数据不变
     *
     * @param photoViews
     */
    public void setImageVISIBLE(ImageView photoViews[]) {
        // Hides and resets every slot and delete button, then shows one slot with its delete
        // button per photo, plus the next empty slot as the add slot unless all slots are full.
        // Example: 5 slots and 3 photos show slots 0 to 2 with delete buttons and slot 3 for
        // adding; 5 photos leave no add slot.
        for (int j = 0; j < photoViews.length; j++) {
            photoViews[j].setVisibility(View.GONE);
            photoViews[j].setImageResource(R.drawable.module_common_img_add_picture);
            deleteButtons[j].setVisibility(View.GONE);
        }
        if (photoList.size() == 0) {
            photoViews[0].setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < photoList.size(); i++) {
                photoViews[i].setVisibility(View.VISIBLE);
                deleteButtons[i].setVisibility(View.VISIBLE);
                if (i == photoList.size() - 1 && i < photoViews.length - 1) {
                    photoViews[i + 1].setVisibility(View.VISIBLE);
                }
            }
        }

    }

    public class PhotoClickListener implements View.OnClickListener {

        String localPath;
        String remotePath;
        int photoIndex;

        public PhotoClickListener(int photoIndex) {
            this.photoIndex = photoIndex;
        }

        @Override
        public void onClick(View v) {
            // An index at or past photoList's size is the add slot, for example index 3 with 3
            // photos opens the chooser; lower indexes preview the photo.
            if (photoIndex + 1 > photoList.size()) { //添加
                showPictureChoose(photoIndex, v);
            } else { //展示
                // Exactly one of localPath and remotePath is non-null, chosen by flag.
                if (photoList.get(photoIndex).flag == 0) {//可以拿到本地的图片
                    localPath = photoList.get(photoIndex).imgpath;
                    remotePath = null;
                } else {
                    remotePath = photoList.get(photoIndex).imgpath;
                    localPath = null;
                }
                LayoutInflater.from(activity).inflate(R.layout.dialog_image_preview, null);
                final ImagePreviewDialog previewDialog = new ImagePreviewDialog(activity, R.style.dialog, localPath, remotePath);
                previewDialog.setCanceledOnTouchOutside(true);
                previewDialog.setCanceledOnTouchOutside(true);
                previewDialog.show();
                // Any touch on the dialog's root view closes the preview; returning false lets the
                // event continue.
                previewDialog.rootView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        previewDialog.dismiss();
                        return false;
                    }
                });
            }
        }
    }

    public class PhotoDeleteListener implements View.OnClickListener {

        /**
         * A slot number, not a photo identity, so after a removal it refers to whichever photo now
         * fills that slot.
         */
        int photoIndex;

        public PhotoDeleteListener(int photoIndex) {
            this.photoIndex = photoIndex;
        }

        @Override
        public void onClick(View v) {
            confirmDeleteDialog = new TwoButtonDialog(activity, "是否删除这张照片", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == R.id.tv_confirm_dialog) {
                        // Removal happens only on confirm; later photos shift down one index and
                        // notifyPictures redraws the slots, while uploadedList is left as it is.
                        photoList.remove(photoIndex);
                        notifyPictures();
                        confirmDeleteDialog.dismiss();
                    } else if (id == R.id.tv_cancel_dialog) {
                        confirmDeleteDialog.dismiss();
                    }
                }
            });
            // The dialog is shown only if a photo still exists at this index, so tapping the
            // delete button of an empty slot does nothing.
            if (photoList.size() > photoIndex)
                confirmDeleteDialog.show();
        }
    }
}
