/*
 * Shows a bottom-anchored, full-width dialog for sharing a viewing's smart-device access: a QR
 * code image fetched from the gateway, an optional action row, and a WeChat mini-program share.
 * onCreateDialog prepares a share folder under the cache directory. getApplet requests the
 * mini-program data, then downloadSharePIC either reuses a thumbnail already in that folder or
 * downloads it on the IO pool, and the resulting path list feeds shareByWeixin. Button taps are
 * forwarded to the listener given to the three-argument constructor, and some buttons also dismiss
 * the dialog. downloadedPaths is shared state, cleared at the start of each download request.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.ui;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.findhouse.itinerary.utils.FileDownloader;
import com.gallera.housekeeperrent.findhouse.itinerary.utils.ResultCallback;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.AppletBean;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.QrCodeBean;
import com.gallera.housekeeperrent.util.BitmapCompressor;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 行程单-智能设备分享弹框
 */

public class IntelligentShareDialog extends DialogFragment implements View.OnClickListener {
    private android.widget.LinearLayout container;
    private com.zaldevex.commonlib.ziroomimage.view.PictureView qrCodeView;
    private android.widget.TextView closeButton;
    private androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private android.widget.TextView titleText;
    private android.widget.TextView confirmButton;
    private android.widget.TextView shareButton;
    private android.view.View divider;
    private android.widget.TextView weixinButton;//微信分享
    /**
     * Set only by the three-argument constructor, so it is null in an instance the framework
     * re-creates through the no-arg constructor; getApplet then returns without doing anything.
     */
    private Context context;
    /**
     * Assigned in onCreateDialog, so downloadSharePIC must not run before the dialog has been
     * created.
     */
    private String sharePath;
    /**
     * The same list instance is handed to the callback, and it is cleared again by the next
     * downloadSharePIC call, so a caller that keeps it will see it change.
     */
    private List<String> downloadedPaths = new ArrayList<>();
    /**
     * Null after re-creation; in that case the confirm, WeChat and moments buttons do nothing, and
     * only the close button still works.
     */
    private View.OnClickListener clickListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window.FEATURE_NO_TITLE must be requested before content is attached, which is why it is
        // done here on the freshly created dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        File cacheDir = requireContext().getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache directory is used instead.
        if (cacheDir == null) {
            cacheDir = requireContext().getCacheDir();
        }
        sharePath = cacheDir + "/share";
        File file = new File(sharePath);
        // mkdir creates only the last path segment; its parent is the cache directory chosen
        // above, and the return value is ignored.
        if(!file.exists()){
            file.mkdir();
        }
        return dialog;
    }

    /**
     * context and listener are stored only by this constructor; mode is kept in the arguments,
     * which the framework restores into the no-arg instance it re-creates. Mode 1 shows the
     * action row; any other value hides it.
     */
    public IntelligentShareDialog(Context context , int mode , View.OnClickListener listener) {
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        setArguments(args);
        clickListener = listener;
        this.context = context;
    }

    public IntelligentShareDialog() {
    }

    @Override
    public void onResume() {
        // Sets the window to the full screen width and wraps its height, so the dialog spans the
        // screen edge to edge instead of using the default dialog width.
        int wm = DensityUtils.getScreenWidth(getContext());
        getDialog().getWindow().setLayout(wm, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_watchinglist_shared_dialog, container, false);
        initViews(view);
        Window window = getDialog().getWindow();
        // Anchors the window to the bottom with a slide animation style; zero decor padding and a
        // white decor background make the content meet the screen edges with no frame.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogWindow);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(Color.WHITE);

        return view;
    }

    private void initViews(View view) {
        titleText = (TextView)view.findViewById(R.id.title_text);
        qrCodeView = (PictureView)view.findViewById(R.id.mj_dialog_shared_qr_code_view);
        weixinButton = (TextView)view.findViewById(R.id.mj_dialog_shared_weixin_layout);
        confirmButton = (TextView)view.findViewById(R.id.mj_dialog_confirm_tv);
        container = (android.widget.LinearLayout)view.findViewById(R.id.mj_dialog_action_layout);
        shareButton = (TextView)view.findViewById(R.id.moments_tv);
        divider = view.findViewById(R.id.view1);
        closeButton = (android.widget.TextView)view.findViewById(R.id.close_btn_tv);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)view.findViewById(R.id.constraint_layout);
        // requireArguments throws IllegalStateException when no arguments are set. Mode 1 shows
        // the action row; for example, mode 0 hides it with GONE so it takes no space.
        if(requireArguments().getInt("mode") == 1){
            container.setVisibility(View.VISIBLE);
        }else{
            container.setVisibility(View.GONE);
        }
        // Only these four views get the click handler; titleText, divider and rootLayout are
        // looked up but receive no listener.
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        weixinButton.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void downloadSharePIC(String url, ResultCallback callback){
        // Clearing here resets the shared list before either branch adds to it, so each request
        // reports only its own path.
        downloadedPaths.clear();
        FileDownloader downloader = FileDownloader.get();
        // The cache key is the file name that FileDownloader derives from the URL, so two URLs
        // that map to the same name share one cached file.
        File file = new File(sharePath , FileDownloader.getNameFromUrl(url));
        if(file.exists()){
            downloadedPaths.add(file.getAbsolutePath());
            // On a cache hit, the callback runs synchronously on the caller's thread with a
            // one-element list.
            callback.onResult(downloadedPaths);
        }else {
            downloadImages(url, sharePath, downloader, callback , 1);
        }
    }

    /**
     * count is the number of successful downloads required before the callback fires.
     * onDownloadFailed and onDownloading are empty, so a failed download never calls back.
     */
    private void downloadImages(String url ,String sharePath ,FileDownloader downloader ,ResultCallback callback , int count){
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                downloader.download(url, sharePath, new FileDownloader.DownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        downloadedPaths.add(path);
                        // Uses an exact match, so with count 1 the first success fires the
                        // callback with a one-element list. Any later success on the same list
                        // makes the size exceed count, and the callback is not fired again.
                        if(downloadedPaths.size() == count){
                            callback.onResult(downloadedPaths);
                        }
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed() {

                    }
                });
            }
        });
    }

    /**
     * Builds a WeChat mini-program message and sends it to a chat session. The same path fills
     * both webpageUrl and the page path, and title serves as both the message title and its
     * description.
     */
    public void shareByWeixin(String path ,String label ,String title ,String tumbUrl, String userName){
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.userName = userName; // 小程序原始ID
        miniProgramObj.webpageUrl = path;
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.path = path; //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title; // 小程序消息title
        msg.description = title; // 小程序消息desc

        // tumbUrl is converted to thumbnail bytes by BitmapCompressor; from getApplet it is the
        // local file path produced by downloadSharePIC.
        msg.thumbData = BitmapCompressor.getBitmapByte(tumbUrl);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
        req.message = msg;
        api.sendReq(req);//启动分享
    }

    /**
     * Uses the context parameter rather than the field, so it still works after re-creation.
     * qrCodeView is assigned in initViews, so this must be called after onCreateView.
     */
    public void getQrCode(String dtlId , Context context){
        if (context == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dtlId",dtlId);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/smartDevice/qrCode", jsonObject, new ToastCallback<QrCodeBean>(new ResponseParser2<>(QrCodeBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, QrCodeBean entity) {
                super.onSuccess(statusCode, entity);
                // A null entity leaves the QR view unchanged; the ToastCallback superclass
                // receives both success and failure first.
                if(entity != null){
                    qrCodeView.setImageUri(entity.getUrl())
                            .display();
                }
            }
            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
            }
        });
    }
//    智能设备分享小程序
    public void getApplet(String dtlId , String title , String imageUrl){
        if (context == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dtlId",dtlId);
        // Chains the steps: the applet response, then the thumbnail download or cache hit, then
        // the WeChat share, so the share starts only once both the data and the image path are
        // available.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/smartDevice/applet", jsonObject, new ToastCallback<AppletBean>(new ResponseParser2<>(AppletBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AppletBean entity) {
                super.onSuccess(statusCode, entity);
                downloadSharePIC(imageUrl, imagePaths-> {
                    shareApplet(entity , title , imagePaths);
                });
            }
            private void shareApplet(AppletBean entity , String title , List<String> imagePaths){
                // A null or empty path list ends the share silently; otherwise the first path
                // becomes the thumbnail.
                if(ListUtil.isEmpty(imagePaths)){
                    return;
                }
                String imagePath = imagePaths.get(0);
                shareByWeixin(entity.getPath(), "示例智家" ,title , imagePath, entity.getUserName());
            }
            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The VdsAgent hook runs before dispatch, and the Sensors click tracking runs after, for
        // every button, including the close button.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Confirm and moments forward the click and then dismiss. The WeChat button forwards the
        // click but keeps the dialog open, and close dismisses without forwarding. With no
        // listener set, confirm and moments leave the dialog open.
        if (id == R.id.mj_dialog_confirm_tv) {
            if(clickListener != null){
                clickListener.onClick(v);
                dismiss();
            }
        } else if (id == R.id.mj_dialog_shared_weixin_layout) {
            if(clickListener != null){
                clickListener.onClick(v);
            }
        } else if (id == R.id.moments_tv) {
            if(clickListener != null){
                clickListener.onClick(v);
                dismiss();
            }
        } else if (id == R.id.close_btn_tv) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * This override and the two below call super first and then report the lifecycle change to the
     * Sensors tracking helper; they add no other behaviour.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
