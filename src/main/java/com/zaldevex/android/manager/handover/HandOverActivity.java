/*
 * Runs a three-step goods handover: a progress bar, a header showing the contract code and room
 * address, and one content area whose fragment is swapped by nextStep. Fragments call
 * startCameraActivity or startPhotosManager with the fee list and the index of the fee row being
 * edited, and the activity keeps both. When the camera or album result returns, onActivityResult
 * passes each image to startPhotoZoom. That method shrinks the image, writes a JPEG to the cache
 * directory and stores its path and bitmap on that row, then pushes the list back to the
 * third-step fragment. Step, list, row index and address are saved on state loss so a recreated
 * activity resumes where it was.
 */
package com.zaldevex.android.manager.handover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HandOverThirdStep;
import com.gallera.commonlib.bean.ImageBean;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StatusBarUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.HandOverProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 物品交接
 */
public class HandOverActivity extends FragmentActivity implements View.OnClickListener {
    private HandOverProgress progress;
    private String contractCode;
    private ImageView addButton;
    /**
     * Zero-based step index matching HandOverProgress: 0 is the first step, 1 the second, 2 the
     * third.
     */
    private int currentStep = 0;
    private HandOverFirstStepFragment firstStepFragment;
    private HandOverThirdStepFragment thirdStepFragment;
    /**
     * Shared between the picker launchers and startPhotoZoom: the launchers store the list and row
     * index here before leaving the activity, and the result handler reads them back to know which
     * fee row receives the image.
     */
    private ArrayList<HandOverThirdStep.Data.Fees_list> fees_list = new ArrayList<>();
    private int position;
    private TextView detailAddress;
    private String address;
    /**
     * Launch tag from the intent; when it begins with "renew", the characters after that prefix
     * are the room address.
     */
    private String tag;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera or album app can cause this activity to be destroyed, so the list and row
        // index must survive here, or startPhotoZoom would have nothing to write into after
        // recreation.
        outState.putParcelableArrayList("fees_list", fees_list);
        outState.putInt("currentStep", currentStep);
        outState.putInt("position", position);
        outState.putString("address", address);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_over);
        StatusBarUtils.compat(this, Color.parseColor("#0D7FF1"));

        Intent intent = getIntent();
        contractCode = intent.getStringExtra("contract_code");
        tag = intent.getStringExtra("tag");
        //初始化添加按钮
        addButton = (ImageView) findViewById(R.id.ic_add);
        addButton.setOnClickListener(this);
        //初始化返回
        findViewById(R.id.ic_back).setOnClickListener(this);
        //初始化进度条
        progress = (HandOverProgress) findViewById(R.id.progress);
        //初始化合同号
        TextView contractCodeTextView = (TextView) findViewById(R.id.tv_contract_code);
        contractCodeTextView.setText(contractCode);
        //初始化房间地址
        detailAddress = (TextView) findViewById(R.id.tv_detail_address);
        if (savedInstanceState != null) {
            fees_list = savedInstanceState.getParcelableArrayList("fees_list");
            position = savedInstanceState.getInt("position");
            currentStep = savedInstanceState.getInt("currentStep");
            // Rebuilds the step fragment and progress for the restored step; for step 0 only the
            // progress and step value are set.
            nextStep(currentStep);
            if (thirdStepFragment != null) {
                thirdStepFragment.setFees_list(fees_list);
            }
            address = savedInstanceState.getString("address");
            setAddress(address);
        } else {
            // A tag starting with "renew" jumps to step 3, and an empty tag starts at step 1. Any
            // other non-empty tag adds no fragment here.
            if (!StringUtils.isEmpty(tag) && tag.startsWith("renew")) {
                //续约进来的,跳到第三步
                nextStep(2);
                // Drops the five-character "renew" prefix, so a tag of "renewRoom 3" shows the
                // address "Room 3".
                setAddress(tag.substring(5));
                thirdStepFragment = new HandOverThirdStepFragment();
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                //把物品交接第三步Fragment加入到内容区域
                fragmentTransaction.replace(R.id.frag_content, thirdStepFragment, "firstStepFragment").commit();
            } else if (StringUtils.isEmpty(tag)) {
                //初始化第一步Fragment
                firstStepFragment = new HandOverFirstStepFragment();
                //获取Fragment的管理者
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                //把物品交接第一步Fragment加入到内容区域
                fragmentTransaction.replace(R.id.frag_content, firstStepFragment, "firstStepFragment").commit();
            }
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);

        switch (v.getId()) {
            case R.id.ic_back://点击返回
                finish();
                break;
            case R.id.ic_add:
                // The add button only acts on the first step. nextStep hides it on steps 1 and 2,
                // so other steps do nothing here.
                switch (currentStep) {
                    case 0:
                        IntentUtils.startHandOverFirstStepAddActivityForResult(this, contractCode);
                        break;
                    default:

                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相册选择回调
        if (requestCode == 1110 && resultCode == RESULT_OK) {
            ArrayList<ImageBean> selectedImages = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            for (int i = 0; i < selectedImages.size(); i++) {
                // The image's list position picks the target field: the first image (i = 0)
                // becomes type 1, the balance picture, and the second becomes type 2, the reading
                // picture. Any later image gets a type that startPhotoZoom stores in neither
                // field.
                startPhotoZoom(i + 1, selectedImages.get(i).path);
            }
        }
        //相册选择回调
        if (requestCode == 1110 && resultCode == 2020) {
            ArrayList<ImageBean> selectedImages = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            for (int i = 0; i < selectedImages.size(); i++) {
                startPhotoZoom(i + 1, selectedImages.get(i).path);
            }
        }

        //拍照回调
        if (requestCode == 31 && resultCode == RESULT_OK) {
            startPhotoZoom(1, null);
        }
        if (requestCode == 32 && resultCode == RESULT_OK) {
            startPhotoZoom(2, null);
        }
    }

    /**
     * 物品交接下一步
     */
    public void nextStep(int newStep) {
        progress.setProgress(newStep);
        this.currentStep = newStep;
        switch (newStep) {
            case 1:
                addButton.setVisibility(View.INVISIBLE);
                HandOverSecondStepFragment secondStepFragment = new HandOverSecondStepFragment();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frag_content, secondStepFragment, "secondStepFragment")
                        .commitAllowingStateLoss();
                break;
            case 2:
                addButton.setVisibility(View.INVISIBLE);
                // The third-step fragment is kept in a field because later image results push the
                // updated fee list into it.
                thirdStepFragment = new HandOverThirdStepFragment(contractCode);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frag_content, thirdStepFragment, "thirdStepFragment")
                        .commitAllowingStateLoss();
                break;
        }
    }


    /**
     * 压缩图片并保存到当前费用项
     * type 1:balance_pic 2:displayNums_pic
     */
    public void startPhotoZoom(int type, String path) {

        try {
            if (StringUtils.isEmpty(path)) {
                // A null or empty path means the image came from the camera, which saved it to
                // temp.jpg in external storage.
                path = Environment.getExternalStorageDirectory() + "/temp.jpg";
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the image dimensions, so the sample size can be chosen
            // before any pixels are loaded.
            options.inJustDecodeBounds = true;// 不加载到内存,只返回这个文件的大小
            BitmapFactory.decodeFile(path, options);
            // Sample size comes from the decoded bounds and a 600 by 800 target, so a large photo
            // is decoded at a fraction of its size.
            options.inSampleSize = AndroidSystemUtils.calculateInSampleSize(options, 600, 800);
            options.inJustDecodeBounds = false;// 读取图片到内存
            Bitmap photo = BitmapFactory.decodeFile(path, options);
            File file = new File(getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");

            // The row is looked up before the file is written, so an out-of-range position throws
            // here and is caught below; no file content is then written.
            HandOverThirdStep.Data.Fees_list fees_listItem = fees_list.get(position);
            file.createNewFile();

            FileOutputStream fos = new FileOutputStream(file);
            try {
                // The reduced bitmap is written as a JPEG at quality 75 into a cache file named
                // with the current time in milliseconds, so each result gets its own file.
                photo.compress(Bitmap.CompressFormat.JPEG, 75, fos);
            } finally {
                fos.close();
            }
            if (type == 1) {
                fees_listItem.balance_picFilePath = file.getAbsolutePath();
                // The remote picture value is cleared so the row now refers to the new local file
                // and bitmap instead.
                fees_listItem.balance_pic = "";
                fees_listItem.balance_picBitmap = photo;
            } else if (type == 2) {
                fees_listItem.displayNums_picFilePath = file.getAbsolutePath();
                fees_listItem.displayNums_pic = "";
                fees_listItem.displayNums_picBitmap = photo;
            }
            // The list is pushed only while the third-step fragment is attached; otherwise the row
            // keeps the data until the fragment reads it.
            if (thirdStepFragment != null && thirdStepFragment.isAdded()) {
                thirdStepFragment.setFees_list(fees_list);
            }
        } catch (Exception e) {
            // Any failure while decoding, looking up the row or writing is logged and swallowed,
            // leaving the row unchanged.
            LogUtils.e("HandOverActivity", Log.getStackTraceString(e));
        }


    }

    public String getContract_code() {
        return contractCode;
    }

    public void setAddress(String address) {
        this.address = address;
        detailAddress.setText(address);
    }

    /**
     * requestCode is offset by 30 so onActivityResult can tell camera results (31, 32) apart from
     * album results (1110).
     */
    public void startCameraActivity(int requestCode, ArrayList<HandOverThirdStep.Data.Fees_list> fees_list, int position) {
        this.fees_list = fees_list;
        this.position = position;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
        startActivityForResult(intent, 30 + requestCode);
    }

    public void startPhotosManager(int requestCode, ArrayList<HandOverThirdStep.Data.Fees_list> fees_list, int position, int count) {
        this.fees_list = fees_list;
        this.position = position;
        // The row index is passed to the album screen along with count, the number of images that
        // may be picked.
        IntentUtils.startPicLocalPhotoActivity(this, position, count);

    }

}
