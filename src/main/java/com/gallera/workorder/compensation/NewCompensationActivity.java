/*
 * Hosts a three-step flow for creating a new work order, swapping fragments in a single frame. It
 * starts with the first fragment, built from the "source" extra. toSecond and toThird then replace
 * the frame with the next step and pass the bean along in a Bundle; the third step also receives
 * source. The activity takes the results of screens the third fragment launches and forwards them:
 * the injured and compensation person data, and photos from the camera or album. A photo is
 * re-encoded into the cache directory and handed back for the slot given by the photoIndex and
 * attachmentList that were saved when the capture started.
 */
package com.gallera.workorder.compensation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.workorder.R;
import com.gallera.workorder.R2;
import com.gallera.workorder.bean.CompensationPhoto;
import com.gallera.workorder.bean.CompensationPhotoItemBean;
import com.gallera.workorder.bean.NewCompensationBean;
import com.gallera.workorder.bean.ReportDetailBean;
import com.gallera.workorder.dateutils.ActivityLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class NewCompensationActivity extends FragmentActivity {

    /**
     * ButterKnife fills this frame and the title bar during bind in onCreate; all fragments are
     * placed in this frame.
     */
    @BindView(R2.id.new_compensation_frame)
    FrameLayout newCompensationFrame;
    @BindView(R2.id.common_titles)
    ReformCommonTitles commonTitles;

    private String source;
    private NewCompensationFirstFragment firstFragment;
    private NewCompensationSecondFragment secondFragment;
    private NewCompensationThirdFragment thirdFragment;
    /**
     * Index of the photo slot being filled; startCameraActivity or startPhotosManager must set it
     * before startPhotoZoom reads it.
     */
    private int photoIndex;
    /**
     * Attachment definitions for the photo slots; startPhotoZoom reads the stuffType of entry
     * photoIndex from this list.
     */
    private List<CompensationPhoto.AttachmentList> attachmentList =new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Android M on, the content is padded 30dp down from the top and the status bar gets
        // a light-mode style with the added_color tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View childAt = this.findViewById(android.R.id.content);
            childAt.setPadding(0, DensityUtils.dip2px(this, 30),0,0);
            StatusBarUtil.setLightMode(this);;
            StatusBarUtil.setColor(NewCompensationActivity.this,ContextCompat.getColor(this, R.color.added_color),0);

        }
        setContentView(R.layout.activity_new_compensation);
        ButterKnife.bind(this);

        // May be null if the launching intent has no "source" extra; it is passed on unchanged to
        // the first and third steps.
        source = getIntent().getStringExtra("source");
        initTitleBar();

        // The first step is placed in the frame under the tag "firstFragment".
        firstFragment = NewCompensationFirstFragment.newInstance(source);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.new_compensation_frame, firstFragment, "firstFragment");
        fragmentTransaction.commit();
    }

    private void initTitleBar(){
        commonTitles.showLeftButton(true);
        commonTitles.setMiddleTitle("新增工单");
        commonTitles.showRightButton(false);
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Replaces whatever step is showing with the second step and passes the bean as a
     * Serializable.
     */
    public void toSecond(NewCompensationBean bean){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle b = new Bundle();
        b.putSerializable("NewCompensationBean",bean);
        secondFragment = NewCompensationSecondFragment.newInstance(b);
        fragmentTransaction.replace(R.id.new_compensation_frame, secondFragment, "secondFragment");
        // commitAllowingStateLoss lets this run even after the activity's state has been saved,
        // which a plain commit would reject.
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * Like toSecond, but it also passes source and keeps the instance in thirdFragment so that
     * results and photos can be routed to it later.
     */
    public void toThird(NewCompensationBean bean){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle b = new Bundle();
        b.putSerializable("NewCompensationBean",bean);
        b.putString("source",source);
        thirdFragment = NewCompensationThirdFragment.newInstance(b);
        fragmentTransaction.replace(R.id.new_compensation_frame, thirdFragment, "thirdFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil2.e("requestCode--","---"+requestCode);
        // The injured and compensation branches call thirdFragment directly, so they assume
        // toThird has already run.
        if (requestCode == 112 && resultCode == 103){
            ReportDetailBean.InjuredPersonList injured = (ReportDetailBean.InjuredPersonList) data.getSerializableExtra("injured");
            int position = data.getIntExtra("position", 0);
            int type = data.getIntExtra("type", 0);
            // The position and type extras default to 0 when absent.
            thirdFragment.fillInjuredData(injured,position,type);
        }
        if (requestCode == 113 && resultCode == 103){
            ReportDetailBean.ContactPeopleList compensates = (ReportDetailBean.ContactPeopleList) data.getSerializableExtra("compensates");
            int position = data.getIntExtra("position", 0);
            int type = data.getIntExtra("type", 0);
            thirdFragment.fillCompensatesData(compensates,position,type);
        }

        //相机返回的数据
        if (requestCode == 3151 && resultCode == RESULT_OK) {
            // A null path tells startPhotoZoom to read the temp.jpg file that startCameraActivity
            // asked the camera to write.
            startPhotoZoom(null);
        }
        //相册返回的数据
        if (requestCode == 1110 && resultCode == RESULT_OK) {
            // Only the first selected image is used; the list must be non-empty.
            ArrayList<ImageBean> images = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            String imagePath = images.get(0).path;

            startPhotoZoom(imagePath);
        }
        //相册返回的数据
        if (requestCode == 1110 && resultCode == 2020) {
            // Handled the same way as the RESULT_OK album branch above.
            ArrayList<ImageBean> images = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            String imagePath = images.get(0).path;

            startPhotoZoom(imagePath);
        }
    }



    /**
     * Stores the slot index and attachment list before launching the camera, because the result
     * arrives later in onActivityResult with request code 3151.
     */
    public void startCameraActivity(int photoNo,List<CompensationPhoto.AttachmentList> list){//开始相机拍照业务
        photoIndex = photoNo;
        attachmentList = list;
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File f = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        //适配7.0相机
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            // From Android N on, the output file is shared through the FileProvider authority
            // rather than a file Uri.
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(NewCompensationActivity.this,
                    "com.zaldevex.android.manager.activity.fileProvider", f));
        } else {
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
        }
        startActivityForResult(openCameraIntent, 3151);

    }
    /**
     * Stores the slot and list the same way as startCameraActivity, then opens the local photo
     * picker through ActivityLauncher.
     */
    public void startPhotosManager(int photoNo,List<CompensationPhoto.AttachmentList> list) {//开始相册业务
        attachmentList = list;
        photoIndex = photoNo;
        ActivityLauncher.startPicLocalPhotoActivity(NewCompensationActivity.this,photoNo,1);
    }

    /**
     * Turns a captured or picked image into a cache file and a bitmap for the current photo slot;
     * any failure is logged and nothing reaches the fragment.
     */
    public void startPhotoZoom(String path) {
        try {
            //判断是点拍照还是从相册选择
            if (TextUtils.isEmpty(path)) {
                // An empty path falls back to the camera's temp.jpg on external storage.
                path = Environment.getExternalStorageDirectory() + "/temp.jpg";
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            //通过这个bitmap获取图片的宽和高
            options.inJustDecodeBounds = true;
            // The first decode reads only the bounds; with inSampleSize 1 the second decode loads
            // the bitmap at full resolution.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            options.inSampleSize = 1;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
            // A millisecond timestamp names the file, so each photo gets its own cache file.
            File filePicture = new File(getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
            filePicture.createNewFile();
            FileOutputStream fos = new FileOutputStream(filePicture);
            try {
                // The image is re-encoded as JPEG at quality 90; the finally block closes the
                // stream even if compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            } finally {
                fos.close();
            }

            CompensationPhotoItemBean bean = new CompensationPhotoItemBean();
            // The slot's stuffType sets the photo type; photoIndex must fall within
            // attachmentList, or the exception is caught below.
            bean.type = attachmentList.get(photoIndex).stuffType;
            bean.image = bitmap;
            bean.path = filePicture.getAbsolutePath();
            // The photo is delivered only while the third fragment is attached; otherwise it is
            // dropped.
            if (thirdFragment != null && thirdFragment.isAdded()){
                thirdFragment.setCompensationPhotoList(photoIndex,bean);
            }
        } catch (Exception e) {
            LogUtil2.e("NewCompensationActivity", Log.getStackTraceString(e));
        }
    }


    /**
     * Passes a photo-count decrease to the third fragment, but only if that fragment is attached.
     */
    public void minusPhotoNumber(){
        if (thirdFragment != null && thirdFragment.isAdded()){
            thirdFragment.minusPhotoNumber();
        }
    }


}
