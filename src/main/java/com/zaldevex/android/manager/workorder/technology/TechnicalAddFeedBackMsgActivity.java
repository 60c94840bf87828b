/*
 * Lets a user write a follow-up note for a work order, attach photos in three thumbnail slots, and
 * submit it to the server. Photos come from a picker or the camera, are downsampled and re-encoded
 * as JPEG in the cache directory, and their paths collect in picturePaths, which decides what each
 * slot shows. On save with photos, a background thread uploads each file and gathers the returned
 * URLs in uploadedUrls. Once that list is as long as picturePaths, the handler moves back to the
 * main thread and calls save(), which sends the description plus trimmed URLs. With no photos,
 * save() runs straight from the title button.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.gallera.commonlib.bean.ImageBean;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.workorder.TechnicalOrderFragment;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.view.DelMsgDialog;
import com.zaldevex.android.manager.view.MImageDialog;
import com.zaldevex.android.manager.view.SelectPicPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 技能维修小组发起的跟进记录类
 */
public class TechnicalAddFeedBackMsgActivity extends BaseActivity {
    /**
     * Used only by onTouchEvent to hide the soft keyboard from the focused view's window.
     */
    private InputMethodManager      manager;
    // 工单标识
    private String                  projectId;
    // 当前时间
    private TextView                timeView;
    // 上传到服务器的图片地址
    private ArrayList<String>       uploadedUrls              = new ArrayList<String>();
    // 描述信息
    private EditText                descriptionEdit;
    /**
     * Filled from UserPreferences.agentName in initView, not from anything tied to projectId.
     */
    private TextView                projectNameView;
    /**
     * Three fixed thumbnail slots; slot i shows picturePaths.get(i) and any slot past the list's
     * end shows the add icon.
     */
    private ImageView[]             imageViews                = new ImageView[3];
    // 选择框
    private SelectPicPopupWindow    select;
    // 图片地址集合
    private ArrayList<String>       picturePaths              = new ArrayList<String>();
    /**
     * Overwritten by the upload thread with the status string of each upload response in turn.
     */
    String                          status;
    private CommonTitle             fragment_add_feedbackMsg_title;
    // 视图
    private View                    view;
    /**
     * Held as a field so the dialog's own button handler can dismiss it; a new dialog is built on
     * every long press.
     */
    private DelMsgDialog            delMsgDialog;
    /* 圖片上傳成功何時保存數據 */
    public Handler                  sendSocket                = new Handler(new Handler.Callback() {

                                                                  // Message 1 comes only from setalllistnet, called on
                                                                  // the upload thread; this Handler was created with
                                                                  // the activity, so save() runs on the main thread
                                                                  // where touching views is allowed.
                                                                  @Override
                                                                  public boolean handleMessage(Message arg0) {
                                                                      if (arg0.what == 1) {
                                                                          LoadingDialogFragment.myDismiss();
                                                                          ToastUtils2.showToast("照片上传成功");
                                                                          save();
                                                                      }
                                                                      return false;
                                                                  }
                                                              });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        setContentView(R.layout.activity_technical_add_feefback_msg);
        // Sent unchanged as the projectId parameter in save(), so a missing extra becomes a null
        // value in the request map.
        projectId = getIntent().getStringExtra("projectId");
        // Both run after setContentView because they look views up in that layout; the title
        // listeners read descriptionEdit lazily, so it is set before any click can arrive.
        initTitle();
        initView();
    }

    public void initView() {
        descriptionEdit = (EditText) findViewById(R.id.discription);
        projectNameView = (TextView) findViewById(R.id.hostName);
        timeView = (TextView) findViewById(R.id.time);
        projectNameView.setText(UserPreferences.agentName);
        view = findViewById(R.id.main);
        imageViews[0] = (ImageView) findViewById(R.id.pic_1);
        imageViews[1] = (ImageView) findViewById(R.id.pic_2);
        imageViews[2] = (ImageView) findViewById(R.id.pic_3);
        // Every tap listener holds the same picturePaths list, not a copy, so photos added or
        // removed later change what each slot does on tap.
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i].setOnClickListener(new myOnClickListener(i, picturePaths));
            imageViews[i].setOnLongClickListener(new DelOnLongClickListener(i));
        }
        // Display only: the time is fixed when the screen opens and is not part of the saved
        // parameters.
        timeView.setText("反馈时间:" + TimeUtils2.convertTime("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
    }

    /**
     * 初始化标题
     *
     */
    private void initTitle() {
        fragment_add_feedbackMsg_title = (CommonTitle) findViewById(R.id.title);
        fragment_add_feedbackMsg_title.showRightButton(true);
        fragment_add_feedbackMsg_title.setRightButtonTextAndShowText("保存");
        fragment_add_feedbackMsg_title.setMiddleText("跟进记录");
        fragment_add_feedbackMsg_title.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断输入图片
                if (picturePaths.size() > 0) {
                    // The description is checked before uploading so no photos are sent for a note
                    // that save() would then reject; the no-photo branch relies on save() doing
                    // the same check.
                    if (TextUtils.isEmpty(descriptionEdit.getText().toString())) {
                        ToastUtils2.showToast("请输入描述信息");
                        return;
                    } else {
                        // save() is not called here; it runs later through sendSocket once every
                        // upload has returned a URL.
                        sbumitPhotolist(picturePaths);
                    }
                } else {
                    save();
                }
            }
        });
        fragment_add_feedbackMsg_title.setOnLeftButtonClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 点击保存验证
     *
     */
    public void save() {
        final String description = descriptionEdit.getText().toString();
        if (TextUtils.isEmpty(description)) {
            ToastUtils2.showToast("请输入描述信息");
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("interfaceId", "8");
        paramsMap.put("projectId", projectId);
        paramsMap.put("empCode", UserPreferences.getUser_account());
        paramsMap.put("content", description);
        // uploadedUrls is only filled by the upload path, so a note without photos omits both
        // picOnNewServer and pictures.
        if (uploadedUrls.size() > 0) {
            paramsMap.put("picOnNewServer", "1");
            ArrayList<String> newUrlList = new ArrayList<String>();  // 保存新url的容器
            Gson gson = new Gson();
            for (int i = 0; i < uploadedUrls.size(); i++) {  // 遍历原始的url
                try {
                    String oldUrl = uploadedUrls.get(i).substring(uploadedUrls.get(i).indexOf("//") + 2);  // 截取第一个//后面的字符串
                    String newUrl = oldUrl.substring(oldUrl.indexOf("/") + 1);  // 再从新的到的字符串中截取第二个/开头的除该/外的字符串，也就是所谓的新url
                    newUrlList.add(newUrl);  // 保存新url
                } catch (Exception e) {
                    // If trimming throws (for example on an empty string, where substring(1) is
                    // out of range), the URL is sent as received.
                    newUrlList.add(uploadedUrls.get(i));
                }
            }

            // For the example above the value is the JSON array ["dir/img.jpg"], one entry per
            // uploaded photo in upload order.
            paramsMap.put("pictures", gson.toJson(newUrlList));  // 保存的是url列表的json字符串
        }
        NetRequest<BaseJson> myReq = new NetRequest<BaseJson>(
                TechnicalAddFeedBackMsgActivity.this, "interfaceTransfer/transfer",
                paramsMap, BaseJson.class) {

            @Override
            public void onSuccess(BaseJson json) {
                ToastUtils2.showToast("保存成功");
                TechnicalOrderFragment.needsRefresh = true;
                finish();
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                // An error without a message, or with no parsed body, shows nothing, so the user
                // stays on the screen with the note intact.
                if (json != null && !TextUtils.isEmpty(json.error_message)) {
                    ToastUtils2.showToast(json.error_message);
                }
            }
        };
        // Sends the request; the result arrives only through onSuccess or onError above.
        myReq.crmrequest();

    }

    /**
     * Tap handler for one slot: an empty slot opens the photo chooser, a filled one shows the
     * photo enlarged.
     */
    public class myOnClickListener implements OnClickListener {
        int               position;
        ArrayList<String> pictures;
        String            imagePath, imageUrl;

        public myOnClickListener(int position, ArrayList<String> pictures) {
            this.position = position;
            this.pictures = pictures;
        }

        @Override
        public void onClick(View v) {
            //把原始的添加按钮刻意换成 图片 把+号刻意盖住   数据集合 size+1>position
            if (position + 1 > pictures.size()) {
                showPictureChoose(position);
            } else {

                // 展示大图
                if ("http:".startsWith(pictures.get(position))) {
                    imageUrl = pictures.get(position);
                } else {
                    imagePath = pictures.get(position);
                }
                LayoutInflater.from(TechnicalAddFeedBackMsgActivity.this)
                        .inflate(R.layout.roe_schedule_big_image, null);
                final MImageDialog imageDialog = new MImageDialog(
                        TechnicalAddFeedBackMsgActivity.this, R.style.Theme_AppStartLoad,
                        imagePath, imageUrl);
                imageDialog.setCanceledOnTouchOutside(true);
                imageDialog.setCanceledOnTouchOutside(true);
                imageDialog.show();
                OnTouchListener listener = new OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        imageDialog.dismiss();
                        return false;
                    }
                };
                // Any touch on the enlarged image closes the dialog; returning false leaves the
                // event unconsumed.
                imageDialog.imageView.setOnTouchListener(listener);
            }
        }

    }

    /**
     * position is forwarded only to the local picker; the camera branch does not use it.
     */
    public void showPictureChoose(final int position) {
        select = new SelectPicPopupWindow(TechnicalAddFeedBackMsgActivity.this, new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 隐藏弹出窗口
                select.dismiss();
                switch (v.getId()) {
                    case R.id.imagePickPhotoTv:   // 点击选择本地图片
                        ActivityNavigator.startPicLocalPhotoActivity(TechnicalAddFeedBackMsgActivity
                                .this, position, 1);  // position标识哪个位置的照片
                        break;
                    case R.id.takePhotoTv:  // 点击拍照
                        startCameraActivity();
                        break;
                    case R.id.cancelTv:  //  点击取消
                        select.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        // 显示窗口
        select.showAtLocation((View) findViewById(R.id.technical_add_feed_back_msg_activity_id), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
    }

    /**
     * 启动相机
     */
    public void startCameraActivity() {
        /*** ##############设置图片保存路径################ */
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Every capture writes to the same temp.jpg in external storage, overwriting the previous
        // one; startPhotoZoom(null) reads this same path.
        File file = new File(Environment.getExternalStorageDirectory(),
                "temp.jpg");
        Uri uri = null;

        // 先用于7.0的
        // 先核实版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  // 这个数字是7.0
            // 那么使用文件共享的方式的获取
            uri = FileProvider.getUriForFile(this,
                    "com.zaldevex.android.manager.activity.fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        // The camera app writes the full image to this URI, so the result intent carries no path;
        // onActivityResult matches the request code 1012 and falls back to temp.jpg.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri); // 设置文件路径
        /*** ##############设置图片保存路径--over################ */
        // #################以即时返回的方式##################
        // 使用voidstartActivityForResult(Intent intent, int requestCode)
        // 方法，requestCode=大于等于0的整数！如：请求代码，可以为0
        startActivityForResult(intent, 1012);
        // #################以即时返回的方式1 over##################
    }

    /**
     * 上传图片，进度展示
     *
     * @param paths
     */
    public void sbumitPhotolist(final ArrayList<String> paths) {
        // Dismissed either by the handler after the last successful upload or by the thread on any
        // failed one.
        LoadingDialogFragment.showDialog(TechnicalAddFeedBackMsgActivity
                .this);
        // Cleared first so URLs from an earlier attempt do not count toward the size match in
        // setalllistnet.
        uploadedUrls.clear();
        // Network uploads run off the main thread; results return to the UI through sendSocket.
        new Thread(new Runnable() {

            @Override
            public void run() {
                String result = null;
                for (int i = 0; i < paths.size(); i++) {
                    byte[] data = FileUtils2.getBytes(paths.get(i));// 读取图片文件的字节数组
                    // The file name argument keeps the leading slash: "/data/x/42.jpg" yields
                    // "/42.jpg".
                    result = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, data, paths.get(i).substring(paths.get(i).lastIndexOf("/")));
                    // 判断请求到的json是否为空
                    if (!TextUtils.isEmpty(result)) {
                        Log.i("resultJson...", result);
                        try {
                            JSONObject resultjson = new JSONObject(result);
                            status = resultjson.getString("status");
                            // A photo counts as uploaded when status is non-empty and not
                            // "failure"; its data.url is then recorded.
                            if (!CommonUtils.isEmpty(status) && !status.equals("failure")) {

                                Log.i("照片上传成功", resultjson.getJSONObject("data").getString("url"));

                                String pictureurl = resultjson.getJSONObject("data").getString("url");
                                setalllistnet(pictureurl);
                            } else {
                                // A failed photo does not stop the loop, but its URL is never
                                // added, so the count match in setalllistnet fails and save() is
                                // not called for this attempt.
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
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
     * 接收图片请求
     *
     * @param str 图片请求
     */
    public void setalllistnet(String str) {
        // Runs on the upload thread, one call per successful photo.
        uploadedUrls.add(str);//存放返回的图片的url地址
        // 所有图片上传完成，才能保存数据
        boolean success = picturePaths.size() == uploadedUrls.size();
        if (success) {
            sendSocket.sendEmptyMessage(1);
        }
    }

    public void notifyPictures() {
        for (int i = 0; i < picturePaths.size(); i++) {
            // Slot order follows list order, so removing a photo shifts the later ones left on
            // redraw.
            ImageLoader.getInstance().displayImage("file:///" + picturePaths.get(i), imageViews[i]);
        }
        for (int i = picturePaths.size(); i < imageViews.length; i++) {
            // Cancelling first stops a load still running for a removed photo from painting over
            // the add icon.
            ImageLoader.getInstance().cancelDisplayTask(imageViews[i]);
            imageViews[i].setImageResource(R.drawable.add_img);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1110 brings back an "images" list; each entry is compressed and appended
        // separately.
        if (requestCode == 1110
                && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                int position = intent.getIntExtra("POSITION", 0);
                ArrayList<ImageBean> images = (ArrayList<ImageBean>) intent
                        .getSerializableExtra("images");
                for (int i = 0; i < images.size(); i++) {
                    startPhotoZoom(images.get(i).path);
                }
            }

        } else if (requestCode == 1012
                && resultCode == Activity.RESULT_OK) {
            // The camera result has no path, so null makes startPhotoZoom read temp.jpg.
            startPhotoZoom(null);
        }
    }

    /**
     * 压缩图片质量，并添加到集合中
     *
     * @param photoPath
     */
    public void startPhotoZoom(String photoPath) {
        // Empty or null means the camera case: the image is read from the fixed temp.jpg.
        if (CommonUtils.isEmpty(photoPath))
            photoPath = Environment.getExternalStorageDirectory() + "/temp.jpg";
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight in options; with inJustDecodeBounds
        // set it returns no bitmap.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
        // AndroidSystemUtils derives the sample size from those bounds and the 600×800 target; the
        // second decode then loads the reduced image.
        options.inSampleSize = AndroidSystemUtils.calculateInSampleSize(options,
                600, 800);
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(photoPath, options);
        // A file that cannot be decoded adds nothing to picturePaths and leaves the slots
        // unchanged.
        if (bitmap == null) {
            ToastUtils2.showToast("图片读取失败");
            return;
        }
        // Named by the current millisecond, so each processed image gets its own cache file and
        // the shared temp.jpg can be overwritten safely.
        final File file = new File(this.getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        try {
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            // JPEG quality 50 keeps the uploaded files small; the upload reads this copy, not the
            // original.
            bitmap.compress(CompressFormat.JPEG, 50, out);
            out.flush();
            out.close();
            String path = file.getAbsolutePath();
            picturePaths.add(path);
            notifyPictures();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long-press handler that asks to confirm and then deletes the photo in its slot.
     */
    public class DelOnLongClickListener implements OnLongClickListener {
        int position;

        public DelOnLongClickListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            delMsgDialog = new DelMsgDialog(TechnicalAddFeedBackMsgActivity.this,
                    "是否删除这张照片", new OnClickListener() {

                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.bt_dialog_ok:  // 点击确定
                            // Removing by index shifts later entries down: deleting index 0 of [a,
                            // b] leaves [b], so slot 0 shows b and slot 1 shows the add icon.
                            picturePaths.remove(position);
                            notifyPictures();
                            delMsgDialog.dismiss();
                            break;
                        case R.id.bt_dialog_cancel:  // 点击取消
                            delMsgDialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });
            // The dialog is shown only for a slot that holds a photo; long-pressing an empty slot
            // does nothing.
            if (picturePaths.size() > position) {
                delMsgDialog.show();
            }
            // The long press is consumed only when the dialog is shown, so the tap handler does
            // not also run on release.
            return picturePaths.size() > position;

        }

    }

    /**
     * 隐藏键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity only gets touches no view consumed, so pressing on empty layout space hides
        // the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

}
