/*
 * Manages a fixed row of photo slots whose views sit in pic and deleteImages, indexed in step with
 * photoList. Tapping an empty slot opens a camera or album chooser. startPhotoZoom then shrinks a
 * picked or captured image into a JPEG in the cache directory, appends it as a local entry (flag
 * 0) and redraws the slots through notifyPictures and setImageVISIBLE. savePhoto starts
 * submitPhotoList, which uploads each local entry on a worker thread and turns it into a network
 * entry (flag 1, server URL). setAllListNet collects finished entries in uploadedPhotos and sends
 * message 1 to mHandler once their count equals photoList's.
 */
package com.garbevia.util;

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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ActionPopup;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.garbevia.R;
import com.garbevia.bean.AddNewBuildPhotoBean;
import com.garbevia.view.ImagePreviewDialog;
import com.garbevia.view.MessageDialog2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:  照片附件管理器, 负责照片拍摄、预览、上传等操作.
 */
public class PhotoAttachmentManager {

    /**
     * Last "status" value read from an upload response; it is written on the upload worker thread.
     */
    String uploadStatus;
    /**
     * Entries with flag 0 hold a local file path and entries with flag 1 a server URL; entry i is
     * drawn into pic[i].
     */
    public ArrayList<AddNewBuildPhotoBean> photoList = new ArrayList();//本地选中的图片路径
    /**
     * Filled by setAllListNet during an upload; comparing its size with photoList's decides when
     * message 1 is sent.
     */
    public ArrayList<AddNewBuildPhotoBean> uploadedPhotos = new ArrayList();//上传成功的图片路径

    //最多上传图片个数
    int maxPhotos = 5;
    //当前activity
    public FragmentActivity mActivity;

    private ActionPopup choosePopup;
    private MessageDialog2 deleteDialog;

    /**
     * Receives message 1 when every photo has been uploaded, or at once when a non-contract save
     * has no photos.
     */
    public Handler mHandler;

    /**
     * photoList must never be longer than pic, and deleteImages must be at least as long as pic,
     * since setImageVISIBLE indexes both arrays with the same counter.
     */
    private ImageView[] pic, deleteImages;

    /**
     * With this constructor mHandler and deleteImages stay null and photoList starts empty.
     */
    public PhotoAttachmentManager(FragmentActivity activity, ImageView[] pic, ArrayList<AddNewBuildPhotoBean> netPhotoList) {
        this.mActivity = activity;
        this.pic = pic;
        this.uploadedPhotos = netPhotoList;//最开始的图片

    }

    /**
     * Both photo lists start empty here.
     */
    public PhotoAttachmentManager(FragmentActivity activity, ImageView[] pic, ImageView[] deleteImages, Handler myHandler) {
        this.mActivity = activity;
        this.pic = pic;
        this.deleteImages = deleteImages;
        mHandler = myHandler;

    }

    /**
     * Both lists are kept by reference, so the caller sees every add, remove and clear made by
     * this class.
     */
    public PhotoAttachmentManager(FragmentActivity activity, ImageView[] pic, ImageView[] deleteImages, ArrayList<AddNewBuildPhotoBean> imagePhthList, ArrayList<AddNewBuildPhotoBean> netPhotoList, Handler myHandler) {
        this.mActivity = activity;
        this.pic = pic;
        this.deleteImages = deleteImages;
        this.photoList = imagePhthList;
        this.uploadedPhotos = netPhotoList;//最开始的图片
        mHandler = myHandler;
    }

    /**
     * 对图片进行大小裁剪
     *
     * @param path 图片地址
     */
    public void startPhotoZoom(String path) {
        // 获得图片
        String imagePath;
        // An empty path means a camera capture, which startCameraActivity writes to temp.jpg in
        // external storage.
        if (HousekeeperUtils.isEmpty(path)) {
            imagePath = Environment.getExternalStorageDirectory() + "/temp.jpg";
        } else {
            imagePath = path;
        }
        // The first decode only fills outWidth and outHeight, so the sample size can be chosen
        // before any pixels are loaded.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true; //只返回图片宽高
        BitmapFactory.decodeFile(imagePath, opts);
        //等比率压缩
        opts.inSampleSize = AndroidSystemUtils.calculateInSampleSize(opts, 600, 800);
        opts.inJustDecodeBounds = false;
        Bitmap imageBitmap = BitmapFactory.decodeFile(imagePath, opts);
        //写入缓存文件
        String cacheDir = mActivity.getCacheDir() + "/" + System.currentTimeMillis() + ".jpg";
        File cacheFile = new File(cacheDir);
        try {
            cacheFile.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(cacheFile)) {
                // Re-encodes at JPEG quality 50 of 100 into the cache file.
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            }
            String fn = cacheFile.getAbsolutePath();
            AddNewBuildPhotoBean photoBean = new AddNewBuildPhotoBean();
            photoBean.imgpath = fn;
            // Flag 0 marks a local file, so notifyPictures adds the file scheme and the upload
            // loop sends it.
            photoBean.flag = 0;
                photoList.add(photoBean);
                notifyPictures();

        } catch (Exception e) {
            // If decoding returned null, compress throws and control lands here too; the partly
            // written cache file is deleted and nothing is added to photoList.
            e.printStackTrace();
            cacheFile.delete();
            ToastUtils2.showToast("图片处理失败，请重新选择");
        }

    }

    /**
     * 弹出拍照/相册选择框
     */
    public void showPictureChoose(int pos, View shareView) {
        // The popup is dismissed before routing. The clicked view's id then chooses the camera or
        // the local album screen, and both are given the slot position.
        choosePopup = new ActionPopup(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                choosePopup.dismiss();
                int id = v.getId();
                if (id == R.id.mine_wdly_photo) {
                    startCameraActivity(pos);
                } else if (id == R.id.mine_wdly_zxx_icon) {
                    ConfigPageRouter.startPicLocalPhotoActivity(mActivity, pos, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Anchored to the bottom centre of the window that holds shareView, with no offset.
        choosePopup.showAtLocation(shareView,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 刷新图片显示
     */
    public void notifyPictures() {
        // Slot visibility and placeholders are reset first, then an image is loaded only into the
        // slots that hold a photo.
        setImageVISIBLE(pic);

        LogUtil2.i("==mPhotoList==", photoList.size() + "----");
        for (int i = 0; i < photoList.size(); i++) {
            //本地图片
            if (photoList.get(i).flag == 0) {
                ImageLoader.getInstance().displayImage("file:///" + photoList.get(i).imgpath, pic[i]);
            } else {
                ImageLoader.getInstance().displayImage(photoList.get(i).imgpath, pic[i]);
            }
        }
    }

    /**
     * 启动相机
     */
    public void startCameraActivity(int position) {
        //调用系统相机
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // This is the same fixed file that startPhotoZoom reads when given an empty path, so each
        // capture replaces the previous one.
        File temp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mActivity, "com.zaldevex.android.manager.activity.fileProvider", temp);
        } else {
            uri = Uri.fromFile(temp);
        }
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1012 identifies this capture when the activity receives the result.
        mActivity.startActivityForResult(intentCamera, 1012);
    }

    /**
     * 保存照片
     */
    public void savePhoto(boolean isSignContract) {
        /*签约文件才需要验证*/
        if (isSignContract) {
            // A contract save needs at least one photo and stops with a toast otherwise.
            if (photoList.size() < 1) {
                ToastUtils2.showToast("请添加图片附件");
                return;
            }
        } else {
            if (photoList.size() < 1) {
                // Without photos, a non-contract save counts as complete straight away.
                mHandler.sendEmptyMessage(1);
                return;
            }
        }

        // Cleared so that setAllListNet counts from zero; entries that were already uploaded are
        // re-added by the loop without a second upload.
        uploadedPhotos.clear();

        submitPhotoList(photoList);
    }

    /**
     * 上传照片到服务器
     */
    public void submitPhotoList(final ArrayList<AddNewBuildPhotoBean> photoList) {
        // Only the failure paths below dismiss this dialog.
        LoadingDialogFragment.showDialog(mActivity);
        // Uploads run one after another on a new thread, which keeps network calls off the main
        // thread and keeps each index i tied to its slot.
        new Thread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < photoList.size(); i++) {
                    final AddNewBuildPhotoBean buildPhotoBean = photoList.get(i);
                    // Entries that were already uploaded are only counted, not sent again.
                    if (buildPhotoBean.flag == 1) {
                        setAllListNet(buildPhotoBean, i);
                        continue;
                    }
                    String filename = buildPhotoBean.imgpath;
                    byte[] imgData = FileUtils2.getBytes(filename);

                    String picurl = ApiUrls.uploadPicNewUrl;
                    //获取文件名
                    String fileNames = filename.substring(filename.lastIndexOf("/"));
                    String resultJson = FileUtils2.httpUploadCrm(picurl, imgData, fileNames);
                    // An empty response skips the photo with a failure toast, so the counts never
                    // match and message 1 is not sent.
                    if (!TextUtils.isEmpty(resultJson)) {
                        Log.i("resultJson...", resultJson);
                        try {
                            JSONObject object = new JSONObject(resultJson);
                            // getString throws JSONException when "status" is missing, which lands
                            // in the catch below with the same toast.
                            uploadStatus = object.getString("status");
                            if (HousekeeperUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            } else {
                                Log.i("照片上传成功", object.getJSONObject("data").getString("url"));
                                //添加到已上传集合中
                                buildPhotoBean.flag = 1;
                                // The bean is changed in place into a network entry, so a retry
                                // through savePhoto skips it at the flag check above.
                                buildPhotoBean.imgpath = object.getJSONObject("data").getString("url");
                                buildPhotoBean.imguuid = object.getJSONObject("data").getString("uuid");
                                setAllListNet(buildPhotoBean, i);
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
        }).start();

    }

    /**
     * The bean already sits at position, so set rewrites the same object there; the add is what
     * moves the count toward photoList's size.
     */
    public void setAllListNet(AddNewBuildPhotoBean buildPhotoBean, int position) {
        uploadedPhotos.add(buildPhotoBean);
        photoList.set(position, buildPhotoBean);
        // With three photos, one of them already uploaded, the sizes after that entry are 1 and 3.
        // Only after the third success do both reach 3 and message 1 is sent; it is handled on the
        // thread that owns mHandler.
        if (isallpicnet()) {
            mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Only the counts are compared, not which entries each list holds.
     */
    public boolean isallpicnet() {
        if (photoList.size() == uploadedPhotos.size()) {
            return true;
        }
        return false;
    }

    /**
     * 图片点击事件
     */
    public class PhotoClickListener implements View.OnClickListener {
        /**
         * Each click sets exactly one of these and leaves the other null, which tells the preview
         * dialog where to load from.
         */
        String networkPath, localPath;
        int index;

        public PhotoClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // A slot past the last photo acts as the add button: with two photos, index 2 gives 3
            // > 2 and opens the chooser.
            if (index + 1 > photoList.size()) {
                showPictureChoose(index, v);
            } else {
                if (photoList.get(index).flag == 0) {
                    localPath = photoList.get(index).imgpath;
                    networkPath = null;
                } else {
                    networkPath = photoList.get(index).imgpath;
                    localPath = null;
                }
                LayoutInflater mInflater = LayoutInflater.from(mActivity);
                View v1 = mInflater.inflate(R.layout.dialog_image_preview, null);
                final ImagePreviewDialog dialog = new ImagePreviewDialog(mActivity, R.style.ImagePreviewDialog, localPath, networkPath);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // Any touch on the preview image closes the dialog; returning false leaves the
                // touch unconsumed.
                dialog.mInnerPreviewImageView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        dialog.dismiss();
                        return false;
                    }
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Removes the photo at one slot after the user confirms in a dialog.
     */
    public class DeleteClickListener implements View.OnClickListener {
        int position;

        public DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            deleteDialog = new MessageDialog2(mActivity, "是否删除这张照片", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    int id = v.getId();
                    if (id == R.id.dialog_ok) {
                        // Later photos shift down one index, and notifyPictures redraws them into
                        // the slots they moved to.
                        photoList.remove(position);
                        notifyPictures();
                        deleteDialog.dismiss();
                    } else if (id == R.id.dialog_cancle) {
                        deleteDialog.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The dialog is built on every click but shown only while the slot still holds a
            // photo.
            if (photoList.size() > position) {
                deleteDialog.show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Shows one slot per photo with its delete button, plus one more empty slot as the add button
     * while space remains.
     */
    public void setImageVISIBLE(ImageView[] pic) {
        //刷新图片时，先把所有控件隐藏
        for (int i = 0; i < pic.length; i++) {
            // Every slot is hidden and reset to the placeholder, so no old image remains in a slot
            // that lost its photo.
            pic[i].setVisibility(View.GONE);
            pic[i].setImageResource(R.drawable.add_cert);
            deleteImages[i].setVisibility(View.GONE);
        }

        //如果无照片
        if (photoList.size() == 0) {
            // With no photos only the first slot shows, acting as the add button.
            pic[0].setVisibility(View.VISIBLE);
        } else {
            //根据现有的图片数量显示图片
            for (int i = 0; i < photoList.size(); i++) {
                pic[i].setVisibility(View.VISIBLE);
                deleteImages[i].setVisibility(View.VISIBLE);
                // With five slots and two photos, slots 0 and 1 show with delete buttons, slot 2
                // shows the placeholder, and slots 3 and 4 stay hidden; with five photos no extra
                // slot is shown.
                if (i == photoList.size() - 1) {
                    if (i < pic.length - 1) {
                        pic[i + 1].setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

}
