/*
 * Runs a three-step form for creating or editing a build record, swapping three fragments in one
 * container and keeping currentStep in step with the tab colours and the save button label. The
 * save button moves forward. At step 0 it checks the first fragment, at step 1 it either advances
 * or asks the second fragment to save photos, and at step 2 it submits through the third fragment.
 * The back key and the title's left button walk back one step and close the activity at step 0.
 * Chosen images come back through onActivityResult, are downscaled and recompressed into the cache
 * directory, and are passed to the second fragment. When a processed id is supplied, the saved
 * record is fetched and spread across the first and second fragments.
 */
package com.zaldevex.android.manager.newbuild;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AddNewBuildPhotoBean;
import com.gallera.commonlib.bean.ImageBean;
import com.zaldevex.android.manager.bean.NewBuildBean;
import com.zaldevex.android.manager.bean.NewBuildDetailBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.JumpUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddNewBuildActivity extends BaseActivity implements View.OnClickListener{

    public AddNewBuildFirstStepFragment firstStepFragment;
    public AddNewBuildSecondStepFragment secondStepFragment;
    public AddNewBuildThirdStepFragment thirdStepFragment;

    /**
     * Index of the visible step, 0 to 2. Only nextStep writes it with a valid page. The back
     * handlers set it directly, and onClick reads it.
     */
    public int          currentStep=0;
    private View        step2Divider;
    private View        step1Divider;
    private TextView    saveButton;
    private TextView    step1Tab;
    private TextView    step2Tab;
    private TextView    step3Tab;
    private CommonTitle titleBar;

    public String uploadUrl  = com.jaltero.baselibrary.prefs.ApiUrls.uploadPicUrl;

    /**
     * 为空时新建，不为空时加载已有建盘详情
     */
    public String processedId ;

    /**
     * Set only by setdata, from the loaded record, so it stays null while creating a new build.
     */
    public String applyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newbuild_detail);

        // Read before initTitleview, because that method shows the record-list button only when
        // this id is empty.
        processedId =getIntent().getStringExtra("processed");
        initTitleview();
        initView();
        // The fragments must exist before nextStep(0) puts firstStepFragment into the container.
        initFragment();
        nextStep(0);
        setsavebtn(0);
        // Only an edit, with a non-empty id, loads saved details; a new build starts with empty
        // fragments.
        if (!TextUtils.isEmpty(processedId)){
            getNewbuildDetail();
        }
    }

    public void initTitleview(){

        titleBar = (CommonTitle)findViewById(R.id.commonTitle);
        titleBar.setMiddleText("建盘信息");
        titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same back logic as onKeyDown: step 2 goes to 1, step 1 goes to 0, step 0
                // finishes.
                switch (currentStep){
                    case 0:
                        finish();
                        break;
                    case 1:
                        currentStep=0;
                        break;
                    case 2:
                        currentStep=1;
                        break;
                }
                // At step 0 this still commits the first fragment after finish(), which is
                // harmless because the activity is closing.
                nextStep(currentStep);
                setsavebtn(currentStep);
            }
        });
        // The record-list button is shown only for a new build; in edit mode the right button is
        // left as it is.
        if (TextUtils.isEmpty(processedId)){
            titleBar.setRightButtonTextAndShowText("建盘记录");
        titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtils.startNewBuildRecord(AddNewBuildActivity.this);
            }
        });}
    }

    public void initView(){
        step1Tab=(TextView)findViewById(R.id.title_1);
        step2Tab=(TextView)findViewById(R.id.title_2);
        step3Tab=(TextView)findViewById(R.id.title_3);
        step1Divider=findViewById(R.id.view_s1);
        step2Divider=findViewById(R.id.view_s2);
        step2Tab.setOnClickListener(this);
        saveButton=(TextView)findViewById(R.id.btn_addnew_save);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_addnew_save:
                LogUtils.i("下一步,","====="+currentStep);
                switch (currentStep){
                    case 0:
                        //第一步是否为空
                        if (!firstStepFragment.isEmpty()){
                            // Hands the third fragment the same bean object, not a copy, so edits
                            // made in step 1 are visible when it submits.
                            thirdStepFragment.newBuildBean=firstStepFragment.newBuildBean;
                            nextStep(1);
                            setsavebtn(1);
                        }

                        break;
                    case 1:
                        // If isallpicnet reports true, the step advances straight away; otherwise
                        // savePhoto is called and currentStep stays at 1.
                        if (secondStepFragment.isallpicnet()){
                            currentStep=2;
                        setsavebtn(currentStep);
                        nextStep(currentStep);
                        // Runs after the switch to step 2, so the third fragment gets the second
                        // step's current uploaded lists each time it is entered.
                        setThridData();
                        }else {
                            secondStepFragment.savePhoto();
                        }
                        break;
                    case 2:
                        thirdStepFragment.creatAndUpdatePlate();
                        break;
                }

                break;
        }
    }

    public void initFragment(){
        firstStepFragment=new AddNewBuildFirstStepFragment();
        secondStepFragment=new AddNewBuildSecondStepFragment();
        thirdStepFragment=new AddNewBuildThirdStepFragment();
    }

    public void setThridData(){
        // The clear runs before the five addAll calls, and each list is copied from its matching
        // list in the second fragment.
        thirdStepFragment.setnetphotolistclear();
        thirdStepFragment.bigDoorPhotos.addAll(secondStepFragment.uploadedPropertyPhotos);
        thirdStepFragment.planPhotos.addAll(secondStepFragment.uploadedPlanPhotos);
        thirdStepFragment.bdUnPhotos.addAll(secondStepFragment.uploadedBdUnPhotos);
        thirdStepFragment.floorPhotos.addAll(secondStepFragment.uploadedFloorPhotos);
        thirdStepFragment.liftPhotos.addAll(secondStepFragment.uploadedLiftPhotos);
    }

    /**
     * commitAllowingStateLoss lets the swap run even after the activity has saved its state, at
     * the risk of the change being lost on restore. A page outside 0 to 2 changes nothing,
     * including currentStep.
     */
    public void nextStep(int page) {
        switch (page){
            case 0:
                getSupportFragmentManager().beginTransaction().replace(R.id.frag_content,firstStepFragment,"fristStepFragment").commitAllowingStateLoss();
                currentStep=0;
                break;
            case 1:
                getSupportFragmentManager().beginTransaction().replace(R.id.frag_content, secondStepFragment,"secondStepFragment").commitAllowingStateLoss();
                currentStep=1;
                break;
            case 2:
                getSupportFragmentManager().beginTransaction().replace(R.id.frag_content,thirdStepFragment,"thirdStepFragment").commitAllowingStateLoss();
                currentStep=2;
                break;
            default:
                break;
        }
    }

    /**
     * Tabs up to and including the given step get the highlight colour and the pressed background.
     * step1Divider is highlighted in every case, and step2Divider from step 1 on. The label is
     * "下一步" for steps 0 and 1 and "提交" for step 2. Any other value leaves the views untouched.
     */
    public void setsavebtn(int step){
        switch (step){
            case 0:
                saveButton.setText("下一步");
                step1Tab.setTextColor(getResources().getColor(R.color.color_46b2fd));
                step2Tab.setTextColor(getResources().getColor(R.color.color_666666));
                step3Tab.setTextColor(getResources().getColor(R.color.color_666666));


                step1Tab.setBackgroundResource(R.drawable.comment_tab_p);
                step2Tab.setBackgroundResource(R.drawable.comment_tab_n);
                step3Tab.setBackgroundResource(R.drawable.comment_tab_n);
                step1Divider.setBackgroundColor(getResources().getColor(R.color.color_46b2fd));
                step2Divider.setBackgroundColor(getResources().getColor(R.color.color_666666));

                break;
            case 1:
                saveButton.setText("下一步");
                step1Tab.setTextColor(getResources().getColor(R.color.color_46b2fd));
                step2Tab.setTextColor(getResources().getColor(R.color.color_46b2fd));
                step3Tab.setTextColor(getResources().getColor(R.color.color_666666));

                step1Tab.setBackgroundResource(R.drawable.comment_tab_p);
                step2Tab.setBackgroundResource(R.drawable.comment_tab_p);
                step3Tab.setBackgroundResource(R.drawable.comment_tab_n);
                step1Divider.setBackgroundColor(getResources().getColor(R.color.color_46b2fd));
                step2Divider.setBackgroundColor(getResources().getColor(R.color.color_46b2fd));

                break;
            case 2:
                saveButton.setText("提交");
                step1Tab.setTextColor(getResources().getColor(R.color.color_46b2fd));
                step2Tab.setTextColor(getResources().getColor(R.color.color_46b2fd));
                step3Tab.setTextColor(getResources().getColor(R.color.color_46b2fd));

                step1Tab.setBackgroundResource(R.drawable.comment_tab_p);
                step2Tab.setBackgroundResource(R.drawable.comment_tab_p);
                step3Tab.setBackgroundResource(R.drawable.comment_tab_p);
                step1Divider.setBackgroundColor(getResources().getColor(R.color.color_46b2fd));
                step2Divider.setBackgroundColor(getResources().getColor(R.color.color_46b2fd));


                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press counts, not auto-repeats. Returning
        // true keeps steps 1 and 2 from closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            switch (currentStep){
                case 0:
                    finish();
                    break;
                case 1:
                    currentStep=0;
                    break;
                case 2:
                    currentStep=1;
                    break;
            }
            nextStep(currentStep);
            setsavebtn(currentStep);

            // Returning true also consumes the press at step 0, so closing the activity depends on
            // the finish() call above.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1110 is accepted with RESULT_OK or with the custom result code 2020; both carry
        // the image type, the slot position and the image list as extras.
        if ((requestCode == 1110 && resultCode == Activity.RESULT_OK) || (requestCode == 1110 && resultCode == 2020) ) {

            if (data != null) {
                String imgtypeflag = data.getStringExtra("imgtypeflag");
                int position = data.getIntExtra("POSITION", 0);
                List<ImageBean> images = (ArrayList<ImageBean>) data.getSerializableExtra("images");
                // Every image in the list is compressed with the same position, so the slot is
                // decided by setalllistlocal for each call.
                for (int i=0;i<images.size();i++) {
                    ImageBean entityimg = images.get(i);
                    String url = entityimg.path;
                    startPhotoZoom(url, position,imgtypeflag);
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            startPhotoZoom(null, secondStepFragment.pendingPhotoIndex,secondStepFragment.currentImageType);
        }
    }


    /**
     * Decodes the image at url, or the fixed external file when url is empty, into a downsampled
     * bitmap. It writes the bitmap as a JPEG at quality 50 to a new cache file and registers that
     * file with the second fragment under the given type and position.
     */
    public void startPhotoZoom(String url, final int position, String type) {

        if (StringUtils.isEmpty(url)) {
            url = Environment.getExternalStorageDirectory()
                    + "/mtemp.jpg";
        }

        //获取这个图片的宽和高
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image's width and height, without allocating pixels, so
        // the sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        // The result is the subsampling factor for the real decode, targeting about 600 by 800
        // pixels. For example, a factor of 4 decodes a 2400 by 3200 photo at 600 by 800.
        options.inSampleSize = AndroidSystemUtils.calculateInSampleSize(options, 600, 800);

        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(url, options);

        //压缩图片
        File file = new File(getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fileOutputStream = null;
        try {
            file.createNewFile();
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
            fileOutputStream.close();
            String uploadPath = file.getAbsolutePath();
            AddNewBuildPhotoBean addNewBuildPhotobean=new AddNewBuildPhotoBean();
            addNewBuildPhotobean.imgpath=uploadPath;
            // Flag 0 marks a photo compressed on the device, while setdata marks photos loaded
            // from the record with 1.
            addNewBuildPhotobean.flag=0;
            secondStepFragment.setalllistlocal(type,addNewBuildPhotobean,position);
            secondStepFragment.notifyPictures();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * On a message with what 1, it closes the loading dialog, shows a success toast and moves to
     * step 2, using the same sequence as the save button's step 1 branch.
     */
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    LoadingDialogFragment.myDismiss();

                    ToastUtils2.showToast("照片上传成功");

                    currentStep=2;
                    setsavebtn(currentStep);
                    nextStep(currentStep);
                    // The third fragment is filled only after the switch, matching the order used
                    // in onClick.
                    setThridData();

                    break;
            }
        }
    };

    /**
     * Requests the saved record for processedId and hands its data to setdata. On error it shows a
     * toast only if the server sent a message; otherwise it stays silent.
     */
    public void getNewbuildDetail(){
            Map<String,String>map=new HashMap<>();
            map.put("processed",processedId);
            new NetRequest<NewBuildDetailBean>(this,"creatPlate/hitModificationApi",map,NewBuildDetailBean.class) {

                @Override
                public void onSuccess(NewBuildDetailBean result) {
                    setdata(result.data);
                }

                @Override
                public void onError(BaseJson errInfo, VolleyError e) {
                    if (errInfo!=null&&errInfo.error_message!=null) {
                        ToastUtils2.showToast(errInfo.error_message);
                    }
                }
            }.crmrequest();
    }

    /**
     * Fills step 1 directly, then splits each of the five image fields on ";" and adds one photo
     * per entry to the second fragment, using the entry's index as its position.
     */
    public void setdata(NewBuildBean newBuildBean){
        firstStepFragment.setstep1data(newBuildBean);
        // An empty or null field becomes a zero-length array, so its loop adds nothing. For
        // example, "a.jpg;b.jpg" gives two entries at positions 0 and 1.
        String[]arr1=TextUtils.isEmpty(newBuildBean.propertyImage)?new String[0]:newBuildBean.propertyImage.split(";");
        String[]arr2=TextUtils.isEmpty(newBuildBean.planImage)?new String[0]:newBuildBean.planImage.split(";");
        String[]arr3=TextUtils.isEmpty(newBuildBean.bdUnImage)?new String[0]:newBuildBean.bdUnImage.split(";");
        String[]arr4=TextUtils.isEmpty(newBuildBean.floorImage)?new String[0]:newBuildBean.floorImage.split(";");
        String[]arr5=TextUtils.isEmpty(newBuildBean.liftImage)?new String[0]:newBuildBean.liftImage.split(";");
        for (int i=0;i<arr1.length;i++){
            AddNewBuildPhotoBean addNewBuildPhotobean=new AddNewBuildPhotoBean();
            addNewBuildPhotobean.imgpath=arr1[i];
            addNewBuildPhotobean.flag=1;
            // Each image type uses its own key string, so the five loops fill separate lists in
            // the second fragment.
            secondStepFragment.setalllistlocal("propertyImage",addNewBuildPhotobean,i);
        }

        for (int i=0;i<arr2.length;i++){
            AddNewBuildPhotoBean addNewBuildPhotobean=new AddNewBuildPhotoBean();
            addNewBuildPhotobean.imgpath=arr2[i];
            addNewBuildPhotobean.flag=1;
            secondStepFragment.setalllistlocal("planImage",addNewBuildPhotobean,i);
        }
        for (int i=0;i<arr3.length;i++){
            AddNewBuildPhotoBean addNewBuildPhotobean=new AddNewBuildPhotoBean();
            addNewBuildPhotobean.imgpath=arr3[i];
            addNewBuildPhotobean.flag=1;
            secondStepFragment.setalllistlocal("bdUnImage",addNewBuildPhotobean,i);
        }
        for (int i=0;i<arr4.length;i++){
            AddNewBuildPhotoBean addNewBuildPhotobean=new AddNewBuildPhotoBean();
            addNewBuildPhotobean.imgpath=arr4[i];
            addNewBuildPhotobean.flag=1;
            secondStepFragment.setalllistlocal("floorImage",addNewBuildPhotobean,i);
        }
        for (int i=0;i<arr5.length;i++){
            AddNewBuildPhotoBean addNewBuildPhotobean=new AddNewBuildPhotoBean();
            addNewBuildPhotobean.imgpath=arr5[i];
            addNewBuildPhotobean.flag=1;
            secondStepFragment.setalllistlocal("liftImage",addNewBuildPhotobean,i);
        }

        applyType=newBuildBean.applyType;

    }
}
