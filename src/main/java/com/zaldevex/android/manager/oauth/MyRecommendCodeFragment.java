/*
 * Shows the user's recommendation QR code, fetched as an image URL from the server, with the
 * account number and a hint. A long press on the code opens a share popup that either copies the
 * URL to the clipboard or saves the image. Saving runs in two stages: a background thread
 * downloads and decodes the image into qrBitmap, then posts a message so messageHandler writes it
 * to external storage and registers it with the media library. qrCodeUrl is shared by the load
 * callback, the popup actions and the download thread.
 */
package com.zaldevex.android.manager.oauth;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.ImageLoaderUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.QrcodeUrl;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

/***
 * 我的推荐二维码
 */


@SuppressLint("NewApi")
public class MyRecommendCodeFragment extends BaseFragment {


    private TextView      systemNumView;

    private ImageView     qrImageView;

    private TextView      hintView;//提示
    private SharePopupWindow sharePopupWindow; //用户点击弹出来的popupwindow

    /**
     * Created lazily on the first copy action and reused afterwards.
     */
    private ClipboardManager clipboardManager           = null;       // 粘贴板
    /**
     * Set by loadData; stays null until the request succeeds, so both popup actions test it before
     * use.
     */
    private String           qrCodeUrl;                               //二维码图片的地址
    /**
     * Built with no Looper argument, so it delivers on the thread that constructed the fragment;
     * messages from the download thread are handled there.
     */
    private Handler          messageHandler             = new Handler() {
        /***
         * 处理子线程发送过来的handler
         */
        @Override
        public void handleMessage(Message msg) {
            // The message content is ignored; it reads qrBitmap, which the download thread
            // assigned before sending.
            saveImageToGallery(UserPreferences.appContext, qrBitmap);
        }
    };
    /**
     * Written by the download thread, read by messageHandler after the message arrives.
     */
    private Bitmap           qrBitmap;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, like the other tabs; initViews looks up views in this rootView.
        rootView = View.inflate(getActivity(), R.layout.fragment_recommend_code2, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Offline, only a toast is shown and no views are set up, so the long-press listener is
        // never attached.
        if (!AndroidSystemUtils.isNetWorkAvailable(getActivity())) {
            ToastUtils2.showToast("网络不可用!");
        } else {
            ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment.searchText = "";
            initViews();
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AndroidSystemUtils.isNetWorkAvailable(getActivity())) {
            ToastUtils2.showToast("网络不可用!");
        }
    }


    @Override
    protected void loadData() {
        HashMap map = new HashMap();
        // The request sends no parameters.
        new NetRequest<QrcodeUrl>(getActivity(), "recommend/qrcode", map, QrcodeUrl.class) {
            @Override
            public void onSuccess(QrcodeUrl dest) {
                // Only dest is null-checked; a null dest.data leaves qrCodeUrl null, and the popup
                // actions then report failure.
                if (dest != null) {
                    qrCodeUrl = dest.data;
                    ImageLoaderUtils.getInstance().loadImage(qrCodeUrl, qrImageView);
                }
            }

            @Override
            public void onError(BaseJson errorResponse, VolleyError error) {
                if (errorResponse != null && !StringUtils.isEmpty(errorResponse.error_message)) {
                    ToastUtils2.showToast(errorResponse.error_message);
                }
            }
        }.crmrequest();
    }

    @Override
    protected void initViews() {
        qrImageView = (ImageView)rootView.findViewById(R.id.iv_two_dimension_code);
        hintView = (TextView)rootView.findViewById(R.id.tv_hint);
        hintView.setText("长按二维码复制链接或保存至本地");
        systemNumView = (TextView)rootView.findViewById(R.id.tv_system_number);
        // Shows the stored account number with the label prefix.
        systemNumView.setText("系统号:" + UserPreferences.getUser_account());
        // Returning true consumes the long press so no ordinary click follows it.
        qrImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showSharePopup();
                return true;
            }
        });
    }

    /***
     * 显示长按的popupwindow
     */
    private void showSharePopup() {
        // A new popup is created on each long press, and the field always points to the latest one
        // so the save path can dismiss it.
        sharePopupWindow = new SharePopupWindow(getActivity(), new View.OnClickListener() {


            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                switch (view.getId()) {
                    case R.id.copylink: {//复制链接
                        // The service name is the static CLIPBOARD_SERVICE constant, read through
                        // the appContext instance.
                        if (clipboardManager == null) {
                            clipboardManager = (ClipboardManager)getActivity().getSystemService(
                                    UserPreferences.appContext.CLIPBOARD_SERVICE);
                        }
                        // Copies the URL as a raw Uri clip labelled with the first argument;
                        // either branch dismisses the popup.
                        if (!StringUtils.isEmpty(qrCodeUrl)) {
                            ClipData clip = ClipData
                                    .newRawUri("复制链接", Uri.parse(qrCodeUrl));
                            clipboardManager.setPrimaryClip(clip);
                            ToastUtils2.showToast("复制链接成功!");
                            sharePopupWindow.dismiss();
                        } else {
                            ToastUtils2.showToast("复制链接失败,服务器返回二维码链接失效!");
                            sharePopupWindow.dismiss();
                        }

                    }
                    break;
                    case R.id.savelink: {//保存到本地
                        // The popup stays open while the image downloads; saveImageToGallery
                        // dismisses it after the write succeeds or fails.
                        if (!StringUtils.isEmpty(qrCodeUrl)) {
                            downloadImage();
                        } else {
                            ToastUtils2.showToast("保存失败,服务器返回二维码链接失效!");
                            sharePopupWindow.dismiss();
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        });
        // 设置菜单显示的位置
        View anchorView = getActivity().findViewById(R.id.rl_main_root);
        // When SharePopupWindow is a PopupWindow subclass the call goes through
        // VdsAgent.showAtLocation; otherwise its own showAtLocation is used.
        if (!(sharePopupWindow instanceof PopupWindow)) {
            sharePopupWindow
                    .showAtLocation(anchorView,
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                            0, 0);
        } else {
            VdsAgent.showAtLocation((PopupWindow)sharePopupWindow, anchorView,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                    0, 0);
        }
    }

    /**
     * 保存图片至sd
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "SavedImages");
        // mkdir creates only the final folder, relying on the external storage root already
        // existing.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Names each file by the current millisecond time, so repeated saves produce separate
        // files.
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);
        // try-with-resources closes the stream again after the explicit close below; closing twice
        // has no effect on a FileOutputStream.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so Bitmap.compress ignores the quality value 80.
            bmp.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            fos.close();
            ToastUtils2.showToast("保存成功!");
            sharePopupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.showToast("保存失败,请稍后再试!");
            sharePopupWindow.dismiss();
        }

        // 其次把文件插入到系统图库
        try {
            // Runs even when the write above failed; a missing file then ends here as a caught
            // FileNotFoundException.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(file.getPath()))));
    }

    /**
     * Network access runs on a new plain thread, and the result comes back through messageHandler
     * rather than by touching views here.
     */
    protected void downloadImage() {
        new Thread() {

            @Override
            public void run() {
                try {
                    // Reads qrCodeUrl when the thread runs, so it uses the value current at that
                    // moment.
                    URL url = new URL(qrCodeUrl);
                    InputStream is = url.openStream();
                    qrBitmap = BitmapFactory.decodeStream(is);
                    // The message is sent before the stream is closed; any exception only prints a
                    // stack trace and sends no message, so nothing is saved and the popup stays
                    // open.
                    messageHandler.sendEmptyMessage(0);
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
