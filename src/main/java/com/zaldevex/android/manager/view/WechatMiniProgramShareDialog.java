/*
 * A bottom dialog that shares a WeChat mini program card, with helpers that fetch the share image
 * into a local cache folder. onAttach keeps the context that onCreateDialog uses to prepare that
 * folder and that shareByWexin uses to reach the WeChat SDK. onCreateView wires the share item to
 * the listener given through setListener, and makes cancel dismiss the dialog and broadcast a
 * cancel event. downloadSharePIC and download fill a shared path list under its own lock and pass
 * it to a callback.
 */
package com.zaldevex.android.manager.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.common.event.model.MessageEvent;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperownerreport.c.FileDownloader;
import com.gallera.housekeeperownerreport.c.ImageCompressor;
import com.gallera.housekeeperownerreport.c.OnResultListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldevex.android.manager.R;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WechatMiniProgramShareDialog extends DialogFragment {
    private View.OnClickListener clickListener;
    private LinearLayout containerLayout;
    private TextView cancelButton;
    private Context context;
    private String shareDirPath;
    /**
     * Used from both the caller thread and the download thread, so every access locks on the list
     * itself. Callbacks receive this same list instance, and the next downloadSharePIC call clears
     * it.
     */
    private List<String> imagePaths = new ArrayList<>();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Uses the context from onAttach, which the fragment lifecycle runs before onCreateDialog.
        // mkdir creates only the final share folder, not any missing parent folders.
        shareDirPath = context.getExternalCacheDir() + "/share";
        File shareDir = new File(shareDirPath);
        if (!shareDir.exists()) {
            shareDir.mkdir();
        }
        return dialog;
    }

    @Override
    public void onResume() {
        //dialog宽度撑满屏幕
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        // Runs on every resume, once the dialog window exists, so the dialog fills the screen
        // width while its height follows the content.
        getDialog().getWindow().setLayout( screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_wechat_mini_program_share, container, false);
        containerLayout = rootView.findViewById(R.id.ll_wexin_mini_program_container);
        cancelButton = rootView.findViewById(R.id.tv_dialog_cancel);
        //给微信分享item设置点击事件
        containerLayout.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                // Subscribers to MessageEvent learn that the user cancelled. The event is posted
                // after dismiss has been requested.
                EventBus.getDefault().post(new MessageEvent("cancelShare", ""));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Window dialogWindow = getDialog().getWindow();
        //设置位置在底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置进出动画
        dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        //设置padding为0
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //设置背景色为白色
        dialogWindow.getDecorView().setBackgroundColor(Color.WHITE);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Reports the local image path to callback as a list. If a file with the name derived from
     * picUrl is already in the share folder, it is reported at once on the calling thread.
     * Otherwise one download is queued with an expected count of 1. The method needs shareDirPath,
     * so call it only after onCreateDialog.
     */
    public void downloadSharePIC(String picUrl, final OnResultListener callback) {
        synchronized (imagePaths) {
            imagePaths.clear();
        }
        FileDownloader downloader = FileDownloader.get();
        File file = new File(shareDirPath, FileDownloader.getNameFromUrl(picUrl));
        if (file.exists()) {
            synchronized (imagePaths) {
                imagePaths.add(file.getAbsolutePath());
                callback.onResult(imagePaths);
            }
        } else {
            download(picUrl, shareDirPath, downloader, callback, 1);
        }
    }

    /**
     * Runs the download on the shared IO pool and fires listener only when the list holds
     * finalSize paths. With finalSize 1, the first success after the clear fires it. Progress and
     * failure are ignored, so a failed download never reaches listener.
     */
    private void download(final String url, final String rootPath, final FileDownloader downloader, final OnResultListener listener, final int finalSize) {
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                downloader.download(url, rootPath, new FileDownloader.DownloadListener() {
                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadSuccess(String filePath) {

                        synchronized (imagePaths) {
                            imagePaths.add(filePath);
                            if (imagePaths.size() == finalSize) {
                                // Called while holding the list lock, on whatever thread the
                                // downloader reports success from.
                                listener.onResult(imagePaths);
                            }
                        }


                    }

                    @Override
                    public void onDownloadFailed() {

                    }
                });
            }
        });
    }


    /**
     * Builds a mini program message that uses url as both the webpage URL and the path. It
     * attaches thumbnail bytes made from coverUrl by ImageCompressor and sends the message to a
     * single chat, which is the session scene.
     */
    public void shareByWexin(String url, String title, String description, String coverUrl, String userName) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.userName = userName;
        miniProgram.webpageUrl = url;
        miniProgram.miniprogramType = 0;
        miniProgram.path = url;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = description;
        msg.thumbData = ImageCompressor.getBitmapByte(coverUrl);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        api.sendReq(req);
    }
}
