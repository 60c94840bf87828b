/*
 * Records a follow-up entry for a project: a description, the current user's name, the time shown
 * on screen, and photos in three image slots. Photos come from the camera or a local picker and
 * are downscaled and recompressed into the cache directory. Their paths are appended to
 * localPaths, which decides what each slot shows and whether a tap previews or adds. Saving with
 * photos first uploads every file on a background thread and collects the returned URLs in
 * remotePaths. Once the counts match, a message to the main-thread handler calls save(), which
 * sends the data through the transfer endpoint with interfaceId 8. Without photos, save() runs at
 * once.
 */
package com.zaldevex.android.manager.workorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.android.manager.R;
import com.gallera.commonlib.bean.ImageBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.view.PhotoPickerPopup;
import com.zaldevex.android.manager.view.ConfirmDialog;
import com.zaldevex.android.manager.view.MImageDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 跟进记录界面
 */
public class TechnicalAddFeedBackMsgActivity extends BaseActivity {
    /**
     * A new popup is created on each call to showPictureChoose, and the listener dismisses it
     * through this field.
     */
    private PhotoPickerPopup pictureChoosePopup;
    /**
     * Slot i shows the photo at localPaths index i.
     */
    private ImageView[] imageViews = new ImageView[3];
    /**
     * Holds each slot's drawable from the layout, captured before any photo is set, so a slot
     * emptied by a delete can be restored.
     */
    private Drawable[] emptySlots = new Drawable[3];
    private InputMethodManager inputMethodManager;
    private CommonTitle commonTitle;
    private String projectId;
    private EditText feedDesc;// 反馈描述框
    private TextView empName, timeText;// 管家姓名
    /**
     * Compressed cache files in the order they were added; this same list is shared by reference
     * with every ImageClickListener.
     */
    private ArrayList<String> localPaths = new ArrayList<String>();
    /**
     * Last status string parsed from an upload response; it is written from the upload thread.
     */
    String uploadStatus;
    private ConfirmDialog deleteDialog;
    /**
     * Uploaded image URLs in the order the uploads finish; each upload run clears it first.
     */
    private ArrayList<String> remotePaths = new ArrayList<String>();
    private View lineView;
    /**
     * The handler is created while the activity is constructed, on the main thread, so
     * handleMessage runs there; what == 1 means every photo has a URL, so the loading dialog
     * closes and save() proceeds.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                LoadingDialogFragment.myDismiss();
                ToastUtils2.showToast("照片上传成功");
                save();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        setContentView(R.layout.activity_addfeedback);
        // The project id arrives as an intent extra and is sent as projectId by save().
        projectId = getIntent().getStringExtra("projectId");
        initTitleBar();
        initView();
    }

    public void initView() {
        feedDesc = (EditText) findViewById(R.id.feed_desc);// 描述信息
        empName = (TextView) findViewById(R.id.empname);
        timeText = (TextView) findViewById(R.id.time);
        empName.setText(UserPreferences.userName);// 服务管家姓名
        lineView = findViewById(R.id.view_line);
        imageViews[0] = (ImageView) findViewById(R.id.img_1);
        imageViews[1] = (ImageView) findViewById(R.id.img_2);
        imageViews[2] = (ImageView) findViewById(R.id.img_3);
        // Each slot's listeners get its fixed index; the long-click listener also reads localPaths
        // at delete time.
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i].setOnClickListener(new ImageClickListener(i, localPaths));
            imageViews[i].setOnLongClickListener(new ImageLongClickListener(i));
            emptySlots[i] = imageViews[i].getDrawable();
        }

        // The time is display-only; save() sends no time field.
        timeText.setText("反馈时间:" + TimeUtils2.convertTime("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));

    }

    private void initTitleBar() {
        commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        commonTitle.showRightButton(true);
        commonTitle.setRightButtonTextAndShowText("保存");
        commonTitle.setMiddleText("跟进记录");
        commonTitle.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With photos, the description is checked before uploading, so no files are sent
                // for a form save() would reject; without photos, save() does its own check.
                if (localPaths.size() > 0) {
                    if (TextUtils.isEmpty(feedDesc.getText().toString())) {
                        ToastUtils2.showToast("请输入描述信息");
                    } else {
                        sbumitPhotolist(localPaths);
                    }
                } else {// 没有照片
                    save();
                }
            }
        });
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    public void save() {
        String desc = feedDesc.getText().toString();
        // An empty description shows a prompt and sends nothing.
        if (TextUtils.isEmpty(desc)) {
            ToastUtils2.showToast("请输入描述信息");
        } else {
            Map<String, String> param = new HashMap<String, String>();
            param.put("interfaceId", "8");// 反馈接口
            param.put("projectId", projectId);// 工单号
            param.put("empCode", UserPreferences.getUser_account());// 运维管家工号
            param.put("content", desc);// 描述信息
            // picOnNewServer and pictures are added only when uploads have produced URLs.
            if (remotePaths.size() > 0) {
                param.put("picOnNewServer", "1");
                ArrayList<String> pictures = new ArrayList<String>();
                Gson gson = new Gson();
                // 图片信息
                for (int i = 0; i < remotePaths.size(); i++) {
                    try {
                        String temp = remotePaths.get(i).substring(remotePaths.get(i).indexOf("//") + 2);
                        pictures.add(temp.substring(temp.indexOf("/") + 1));
                    } catch (Exception e) {
                        pictures.add(remotePaths.get(i));
                    }
                }
                // The trimmed paths go to the server as one JSON array string, for example
                // ["a/b.jpg"].
                param.put("pictures", gson.toJson(pictures));
            } 
            NetRequest<BaseJson> addapiRequest = new NetRequest<BaseJson>(TechnicalAddFeedBackMsgActivity.this, "interfaceTransfer/transfer", param,
                    BaseJson.class) {

                @Override
                public void onSuccess(BaseJson response) {
                    ToastUtils2.showToast("保存成功");
                    // This static flag tells the order list fragment to reload after this screen
                    // finishes.
                    TechnicalOrderFragment.needsRefresh = true;
                    finish();
                }

                @Override
                public void onError(BaseJson response, VolleyError error) {
                    // Only a non-empty server error message is shown; the screen stays open so the
                    // user can retry.
                    if (response != null && !TextUtils.isEmpty(response.error_message)) {
                        ToastUtils2.showToast(response.error_message);
                    }
                }
            };
            addapiRequest.crmrequest();
        }
    }

    // 添加图片
    public void showPictureChoose(final int position) {
        pictureChoosePopup = new PhotoPickerPopup(TechnicalAddFeedBackMsgActivity.this, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                pictureChoosePopup.dismiss();
                // The popup is dismissed first, then the tapped button picks either the camera or
                // the local picker, which receives the slot position and 1.
                switch (v.getId()) {
                case R.id.pop_camera:
                    startCameraActivity();
                    break;
                case R.id.pop_photo:
                    IntentUtils.startPicLocalPhotoActivity(TechnicalAddFeedBackMsgActivity.this, position, 1);
                    break;
                case R.id.pop_cancel:
                    pictureChoosePopup.dismiss();
                    break;
                }
            }
        });
        View anchor = findViewById(R.id.add_msg_layout);
        // Shows the chooser at the bottom centre relative to add_msg_layout, through the analytics
        // agent's wrapper.
        VdsAgent.showAtLocation((PopupWindow) pictureChoosePopup, anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 激活照相机照相 然后startActivityForResult，等着返回图片的路径
     */
    public void startCameraActivity() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The camera writes to mtemp.jpg at the external storage root; startPhotoZoom(null) reads
        // back the same path, so the two must agree.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "mtemp.jpg")));
        // Request code 1012 is matched in onActivityResult to handle the captured photo.
        startActivityForResult(intent, 1012);// 照相之后返回的requestCode
    }

    /**
     * 上传照片
     */
    public void sbumitPhotolist(final ArrayList<String> paths) {
        // Clearing here lets a retry count URLs from zero, because setalllistnet compares
        // remotePaths with localPaths.
        remotePaths.clear();
        LoadingDialogFragment.showDialog(TechnicalAddFeedBackMsgActivity.this);
        // Uploads run one after another on a new thread, which keeps network work off the main
        // thread. A failed file dismisses the dialog and shows a toast, but the loop goes on with
        // the next file.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < paths.size(); i++) {
                    String resultJson = FileUtils2.httpUploadCrm("http://s.example/crm/common/uploadPicNew", FileUtils2.getBytes(paths.get(i)),
                            paths.get(i).substring(paths.get(i).lastIndexOf("/")));
                    if (!TextUtils.isEmpty(resultJson)) {
                        Log.i("resultJson...", resultJson);
                        try {
                            JSONObject jsonObject = new JSONObject(resultJson);
                            uploadStatus = jsonObject.getString("status");
                            // Any non-empty status other than "failure" counts as success, and the
                            // URL is read from data.url.
                            if (!StringUtils.isEmpty(uploadStatus) && !uploadStatus.equals("failure")) {
                                Log.i("照片上传成功", jsonObject.getJSONObject("data").getString("url"));
                                String url = jsonObject.getJSONObject("data").getString("url");
                                setalllistnet(url);
                            } else {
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
     * 设置图片
     * 
     * @param url
     */
    public void setalllistnet(String url) {
        remotePaths.add(url);
        // For example, with three local photos, the third URL makes both sizes 3 and sends message
        // 1. A failed upload adds no URL, so the sizes never match and save() is not triggered.
        // The handler moves the save back to the main thread.
        boolean allUpLoadSuccess = localPaths.size() == remotePaths.size();
        if (allUpLoadSuccess) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 刷新图片
     */
    public void notifyPictures() {
        // Only slots that hold a photo are redrawn; slots past the list size keep whatever they
        // show, so a delete resets the freed slot itself.
        for (int i = 0; i < localPaths.size(); i++) {
            ImageLoader.getInstance().displayImage("file:///" + localPaths.get(i), imageViews[i]);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result carries an "images" list of ImageBean; each path is compressed and
        // appended in turn.
        if (requestCode == 1110 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                data.getIntExtra("POSITION", 0);
                ArrayList<ImageBean> images = (ArrayList<ImageBean>) data.getSerializableExtra("images");
                for (int i = 0; i < images.size(); i++) {
                    startPhotoZoom(images.get(i).path);
                }
            }
        } else if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            // A camera result passes null so startPhotoZoom falls back to the mtemp.jpg capture
            // path.
            startPhotoZoom(null);
        }
    }

    public void startPhotoZoom(String uri) {
        String filePath;
        if (StringUtils.isEmpty(uri)) {
            filePath = Environment.getExternalStorageDirectory() + "/mtemp.jpg";
        } else {
            filePath = uri;
        }

        // Two-pass decode: the first pass reads only the image size. The sample size is then
        // computed for a 600x800 target. The second pass decodes the subsampled bitmap.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opts); // 此时返回bm为空
        opts.inSampleSize = AndroidSystemUtils.calculateInSampleSize(opts, 600, 800);// 计算缩放比
        opts.inJustDecodeBounds = false;// 这里一定要将其设置回false，因为之前我们将其设置成了true
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, opts);
        // 生成图片名称
        File file = new File(getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        try {
            file.createNewFile();
            FileOutputStream fOut = new FileOutputStream(file);
            // Written as JPEG at quality 50.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fOut);
            fOut.close();
            String imgPath = file.getAbsolutePath();
            // The path is added only after the file is written; on an exception the trace is
            // printed and no slot is filled.
            localPaths.add(imgPath);
            notifyPictures();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch-down on the activity's own area hides the keyboard when a focused view with a
        // window token exists.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    public class ImageLongClickListener implements View.OnLongClickListener {
        int position;

        public ImageLongClickListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            // The confirm dialog is built on every long press but shown only when this slot holds
            // a photo.
            deleteDialog = new ConfirmDialog(TechnicalAddFeedBackMsgActivity.this, "是否删除这张照片", new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    switch (v.getId()) {
                    case R.id.tv_ok:
                        // Removing shifts later photos down one index. The slot at the new size,
                        // the old last one, gets its placeholder back before the others are
                        // redrawn. For example, with 3 photos, deleting index 0 resets slot 2, and
                        // slots 0 and 1 then show the former photos 1 and 2.
                        localPaths.remove(position);
                        imageViews[localPaths.size()].setImageDrawable(emptySlots[localPaths.size()]);
                        notifyPictures();
                        deleteDialog.dismiss();
                        break;
                    case R.id.tv_cancel:
                        deleteDialog.dismiss();
                        break;
                    }
                }
            });
            if (localPaths.size() > position) {
                deleteDialog.show();
            }
            // Returning false leaves the long press unconsumed.
            return false;
        }
    }

    public class ImageClickListener implements View.OnClickListener {
        String localPath;
        String remotePath;
        int position;
        ArrayList<String> pictures;

        public ImageClickListener(int position, ArrayList<String> pictures) {
            this.position = position;
            this.pictures = pictures;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // A slot at or past the list size is empty and opens the chooser. For example, with
            // one photo, tapping position 1 gives 1 + 1 > 1, so the chooser opens; otherwise a
            // preview dialog opens.
            if (position + 1 > pictures.size()) {
                showPictureChoose(position);
            } else {
                if ("http:".startsWith(pictures.get(position))) {
                    remotePath = pictures.get(position);
                } else {
                    localPath = pictures.get(position);
                }
                LayoutInflater.from(TechnicalAddFeedBackMsgActivity.this).inflate(R.layout.dialog_image2, null);
                final MImageDialog imagePreviewDialog = new MImageDialog(TechnicalAddFeedBackMsgActivity.this, R.style.dialog, localPath, remotePath);
                imagePreviewDialog.setCanceledOnTouchOutside(true);
                imagePreviewDialog.setCanceledOnTouchOutside(true);
                imagePreviewDialog.show();
                // Any touch on the preview image closes the dialog.
                imagePreviewDialog.imageView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        imagePreviewDialog.dismiss();
                        return false;
                    }
                });
            }
        }
    }
}
