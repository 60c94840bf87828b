/*
 * Base activity for screens that edit grouped photo attachments. It turns a ReportDetailBean into
 * editable groups, adds photos from the camera or an album picker, keeps a total shown as "n/30",
 * and uploads every group's photos in the background. Subclasses must assign listView and
 * photoCountText before bindReportDetail or any photo result runs, and can react through
 * onPhotosChanged and onUploadFinished. Each photo launch records the target group in
 * currentPosition, which startPhotoZoom uses after onActivityResult to append the image to that
 * group. uploadMode, set by bindReportDetail, decides whether already-hosted photos go into the
 * upload list.
 */
package com.gallera.workorder.compensation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.gallera.commonlib.bean.ImageBean;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.workorder.bean.CompensationPhoto;
import com.gallera.workorder.bean.CompensationPhoto.AttachmentList;
import com.gallera.workorder.bean.CompensationPhotoItemBean;
import com.gallera.workorder.bean.CompensationPhotoUploadBean;
import com.gallera.workorder.bean.ReportDetailBean;
import com.gallera.workorder.dateutils.ActivityLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePhotoBaseActivity extends FragmentActivity {

    /**
     * Neither view is assigned in this class; subclasses set them before binding.
     */
    NoScrollListview listView;
    TextView photoCountText;
    /**
     * Replaced by startCameraActivity and startPhotosManager with the list the caller passes, so
     * later additions go into that list.
     */
    protected List<AttachmentList> attachments = new ArrayList<>();
    private CompensationPhotoAdapter photoAdapter;
    /**
     * Group index chosen when a photo launch starts; read again after the result returns.
     */
    private int currentPosition;
    //当前添加的图片总数
    private int photoCount = 0;
    //图片上传成功或者失败的状态
    private String uploadStatus = "";
    /**
     * Rebuilt on each updateCompensation: one entry per photo with its hosted url and stuffType,
     * ready for subclasses to submit after onUploadFinished.
     */
    protected List<CompensationPhotoUploadBean> uploadList = new ArrayList<>();
    /**
     * The type passed to bindReportDetail; 0 puts already-hosted urls into uploadList, and any
     * other value sends only newly uploaded photos.
     */
    int uploadMode;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Rebuilds all state from scratch: clears groups and the total, then makes one group per
     * non-null attList entry. Type 1 keeps the server's isUpload flags and marks existing photos
     * non-deletable; other types reset isUpload to 0 and allow deletion. Example: groups with 2
     * and 3 non-empty urls give a total of 5 and the label "5/30".
     */
    protected  void bindReportDetail(ReportDetailBean bean,int type){
        uploadMode = type;
        attachments.clear();
        photoCount = 0;
        for (int i=0;i<bean.attList.size();i++){
            if(bean.attList.get(i) == null){
                continue;
            }
            CompensationPhoto photo = new CompensationPhoto();
            AttachmentList attachmentList = photo.new AttachmentList();
            // stuffType is parsed only when non-empty; Integer.valueOf throws
            // NumberFormatException on non-numeric text.
            if (!TextUtils.isEmpty(bean.attList.get(i).stuffType)){
                attachmentList.stuffType = Integer.valueOf(bean.attList.get(i).stuffType);
            }
            if(!TextUtils.isEmpty(bean.attList.get(i).attTitle)){
                attachmentList.title = bean.attList.get(i).attTitle;
            }
            if(!TextUtils.isEmpty(bean.attList.get(i).attMsg)){
                attachmentList.msg = bean.attList.get(i).attMsg;
            }
            if(type==1){
                attachmentList.isUpload = bean.attList.get(i).isUpload;
            }else {
                attachmentList.isUpload = 0;
            }

            attachmentList.photoCount = bean.attList.get(i).photoCount;
            attachmentList.imageList = new ArrayList<>();

            // Empty url strings are skipped and not counted; each kept url also takes the group's
            // stuffType as its photo type.
            for (int j=0;j<bean.attList.get(i).urls.size();j++){
                CompensationPhotoItemBean item = new CompensationPhotoItemBean();
                if (!TextUtils.isEmpty(bean.attList.get(i).urls.get(j))){
                    item.url = bean.attList.get(i).urls.get(j);
                    item.type = Integer.valueOf(bean.attList.get(i).stuffType);
                    if(type==1) {
                        item.canDelete = false;
                    }else{
                        item.canDelete = true;
                    }
                    photoCount++;
                    attachmentList.imageList.add(item);
                }
            }
            attachments.add(attachmentList);
        }
        photoCountText.setText(photoCount + "/30");
        // The new adapter gets the fresh total so its 30 limit starts correct.
        photoAdapter = new CompensationPhotoAdapter(this,attachments,photoCount);
        listView.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Clears uploadList, then uploads on an AsyncTask with a loading dialog shown before the work
     * starts.
     */
    public void updateCompensation(){
        uploadList.clear();
        new AsyncTask(){
            @Override
            protected void onPreExecute() {
                LoadingDialogFragment.showDialog(UpdatePhotoBaseActivity.this);
            }

            @Override
            protected String doInBackground(Object[] objects) {
                // Walks groups and photos in order; a photo that already has a url is hosted, so
                // it is added to uploadList only in mode 0 and never uploaded again.
                for (int i=0;i<attachments.size();i++){
                    for (int j=0;j<attachments.get(i).imageList.size();j++){
                        CompensationPhotoItemBean item = attachments.get(i).imageList.get(j);
                        if (!TextUtils.isEmpty(item.url)){
                            if(uploadMode==0){
                                CompensationPhotoUploadBean uploadBean = new CompensationPhotoUploadBean();
                                uploadBean.attUrl = item.url;
                                uploadBean.stuffType = item.type;
                                uploadList.add(uploadBean);
                            }
                            continue;
                        }
                        //图片上传接口
                        byte[] bytes = FileUtils2.getBytes(item.path);
                        // Local photos are read from item.path and uploaded one at a time; the
                        // name argument keeps the leading slash, so ".../cache/abc.jpg" gives
                        // "/abc.jpg".
                        String imgUrl = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, bytes, item.path.substring(item.path.lastIndexOf("/")));
                        // An empty reply stops the whole batch with "failure"; entries already
                        // added to uploadList stay there.
                        if (TextUtils.isEmpty(imgUrl)) {
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败");
                            return "failure";
                        } else {
                            LogUtil2.i("11111111111",""+imgUrl);
                            try {
                                // The reply's status decides success; an empty status or "failure"
                                // aborts, otherwise data.url becomes the photo's attUrl. A missing
                                // key makes getString throw JSONException, which is caught below
                                // and also ends in "failure".
                                JSONObject object = new JSONObject(imgUrl);
                                uploadStatus = object.getString("status");
                                //如果图片传送失败
                                if(TextUtils.isEmpty(uploadStatus)||uploadStatus.equals("failure")){
                                    LoadingDialogFragment.myDismiss();
                                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                    return "failure";
                                }
                                JSONObject uploadUrl = object.getJSONObject("data");
                                String imageUrl = uploadUrl.getString("url");
                                Log.i("img_url", imageUrl);
                                CompensationPhotoUploadBean uploadBean = new CompensationPhotoUploadBean();
                                uploadBean.attUrl = imageUrl;
                                uploadBean.stuffType = item.type;
                                uploadList.add(uploadBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return "failure";
                            }
                        }
                    }
                }
                // The last status read; if no photo needed uploading, this is the value left from
                // an earlier run or the field's initial value.
                return uploadStatus;
            }

            @Override
            protected void onPostExecute(Object o) {
                finishUpload((String) o);
            }

            protected void finishUpload(String s) {
                super.onPostExecute(s);
                LoadingDialogFragment.myDismiss();
                onUploadFinished(s);
            }
        }.execute(new Void[0]);
    }

    /**
     * Hook for subclasses, given "failure" or the last server status.
     */
    protected void onUploadFinished(String s) {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 535 is the camera launch: null makes startPhotoZoom read the temp.jpg the camera
        // was told to write. For request 1110, both RESULT_OK and result code 2020 use the path of
        // the first returned image.
        super.onActivityResult(requestCode, resultCode, data);
        //拍照界面
        if (requestCode == 535 && resultCode == RESULT_OK) {
            startPhotoZoom(null);
        }
        //图片管理界面
        if (requestCode == 1110 && resultCode == RESULT_OK){
            ArrayList<ImageBean> uploadImages = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            startPhotoZoom(uploadImages.get(0).path);
        }

        if (requestCode == 1110 && resultCode== 2020){
            ArrayList<ImageBean> uploadImages = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            startPhotoZoom(uploadImages.get(0).path);
        }

    }

    /**
     * Decodes the image at full size, re-encodes it as JPEG at quality 95 into a cache file named
     * by the current millis, and appends a deletable item holding both the bitmap and that cache
     * path, which updateCompensation later uploads. A failure while decoding or writing the file
     * is logged and no photo is added.
     */
    public void startPhotoZoom(String path) {
        try {
            if(TextUtils.isEmpty(path)){
                path = Environment.getExternalStorageDirectory() + "/temp.jpg";
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass just fills in the image size without allocating pixels; the
            // sample size is then set to 1, so the second decode is at full resolution.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            options.inSampleSize = sample;
            options.inJustDecodeBounds = false;
            Bitmap bm = BitmapFactory.decodeFile(path, options);

            File targetPath = new File(getCacheDir() + "/"+ System.currentTimeMillis() + ".jpg");
            targetPath.createNewFile();
            FileOutputStream stream = new FileOutputStream(targetPath);
            bm.compress(Bitmap.CompressFormat.JPEG, 95, stream);
            stream.close();

            CompensationPhotoItemBean item = new CompensationPhotoItemBean();
            item.type = attachments.get(currentPosition).stuffType;
            item.image = bm;
            item.path = targetPath.getAbsolutePath();
            item.canDelete = true;

            // Total, label and adapter limit are updated together before the item joins the
            // current group.
            photoCount +=1;
            photoCountText.setText(photoCount + "/30");
            photoAdapter.setPhotoNumber(photoCount);
            attachments.get(currentPosition).imageList.add(item);
            if (photoAdapter != null) {
                photoAdapter.notifyDataSetChanged();
            }

            // Hook run after every added photo.
            onPhotosChanged();
        } catch (Exception e) {
            LogUtil2.e("NewCompensationActivity", Log.getStackTraceString(e));
        }
    }

    protected void onPhotosChanged() {

    }

    /**
     * Keeps the total at or above 0 and refreshes the label and adapter limit; the caller removes
     * the photo itself.
     */
    public void minusPhotoNumber(){
        if (photoCount>0){
            photoCount -=1;
        }
        photoCountText.setText(photoCount+"/30");
        photoAdapter.setPhotoNumber(photoCount);
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 打开相机
     */
    public void startCameraActivity(int position, List<CompensationPhoto.AttachmentList> attachments) {
        this.currentPosition = position;
        this.attachments = attachments;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.zaldevex.android.manager.activity.fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 535);
    }

    /**
     * Records the list and group the same way as the camera path, then opens the local photo
     * picker with the group position.
     */
    public void startPhotosManager(int position, List<CompensationPhoto.AttachmentList> attachments){
        this.attachments = attachments;
        this.currentPosition = position;
        ActivityLauncher.startPicLocalPhotoActivity(this, position, 1);
    }

}
