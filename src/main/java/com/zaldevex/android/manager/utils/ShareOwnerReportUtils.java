/*
 * Gathers share pictures into a local cache folder and sends mini-program share cards through the
 * WeChat and WeCom SDKs. downloadSharePIC resolves each picture URL to a file under the cache
 * folder. It reuses files already there and hands the rest to PicDownloadTask jobs on the IO
 * thread pool. All these paths collect in the static picPaths list, and the callback receives that
 * list once its size reaches the expected count. The two share methods each build a mini-program
 * message whose path wraps a URL-encoded link, attach image bytes read from a local file, and send
 * it.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.model.ShareContentModel;
import com.gallera.housekeeperownerreport.utils.DownloadCallback;
import com.gallera.housekeeperownerreport.utils.DownloadUtil;
import com.gallera.housekeeperownerreport.c.ImageCompressor;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.IWWAPIEventHandler;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWMediaMiniProgram;
import com.zaldevex.android.manager.R;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ShareOwnerReportUtils {

    // Local paths of the share pictures collected by the current download run
    private static List<String> picPaths = new ArrayList<>();

    /**
     * Queues one URL on the shared IO pool and returns at once; finalSize is the number of
     * pictures the whole run expects, not one.
     */
    private static void download(String url, String rootPath, DownloadUtil downloadUtil, DownloadCallback callback, int finalSize) {
        PicDownloadTask downloadTask = new PicDownloadTask(downloadUtil, url, rootPath, finalSize, callback);
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(downloadTask);
    }

    /**
     * Holds everything one background download needs, because the job runs later on a pool thread.
     */
    static class PicDownloadTask implements Runnable {

        final DownloadUtil downloader;
        final String url;
        final String rootPath;
        final int finalSize;
        final DownloadCallback callback;

        PicDownloadTask(DownloadUtil downloader, String url, String rootPath, int finalSize, DownloadCallback callback) {
            this.downloader = downloader;
            this.url = url;
            this.rootPath = rootPath;
            this.finalSize = finalSize;
            this.callback = callback;
        }

        @Override
        public void run() {
            // Progress and failure events do nothing here; only a success adds to the count.
            downloader.download(url, rootPath, new DownloadUtil.DownloadListener() {
                @Override
                public void onDownloadSuccess(final String path) {
                    boolean complete;
                    // The add and the size comparison share one lock, so exactly one thread sees
                    // the size land on finalSize and fires the callback.
                    synchronized (picPaths) {
                        picPaths.add(path);
                        complete = picPaths.size() == finalSize;
                    }
                    if (complete) {
                        // Runs on the IO thread and passes the shared static list itself.
                        callback.onResult(picPaths);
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
    }

    public static void downloadSharePIC(final Context context, final ShareContentModel shareContentModel,
                                        final int type, final DownloadCallback callback) {
        File cacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache is used instead.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        String rootPath = cacheDir + "/share";
        File rootFile = new File(rootPath);
        if (!rootFile.exists()) {
            // mkdir creates only the last level, which is enough because the cache directory
            // already exists.
            rootFile.mkdir();
        }
        picPaths.clear();
        DownloadUtil downloader = DownloadUtil.get();
        // Type 1 shares the single picUrl, with an expected count of 1. Any other type shares
        // every URL in getPicList.
        if (type == 1) {
            String picUrl = shareContentModel.getPicUrl();
            // An empty URL returns without ever calling the callback.
            if (HousekeeperUtils.isEmpty(picUrl)) return;
            // Files are named from their URL, so a picture downloaded in an earlier run is reused
            // instead of fetched again.
            File file = new File(rootPath, DownloadUtil.getNameFromUrl(picUrl));
            if (file.exists()) {
                picPaths.add(file.getAbsolutePath());
                callback.onResult(picPaths);
            } else {
                download(picUrl, rootPath, downloader, callback, 1);
            }
        } else {
            List<String> picurls = shareContentModel.getPicList();
            if (picurls != null) {
                // For example, with three URLs where the first is cached, that hit makes the size
                // 1 and the two downloads raise it to 2 and then 3. The callback fires on
                // whichever step reaches 3.
                final int finalSize = picurls.size();
                for (String url : picurls) {
                    File file = new File(rootPath, DownloadUtil.getNameFromUrl(url));
                    if (file.exists()) {
                        boolean complete;
                        synchronized (picPaths) {
                            picPaths.add(file.getAbsolutePath());
                            complete = picPaths.size() == finalSize;
                        }
                        if (complete) {
                            callback.onResult(picPaths);
                        }
                    } else {
                        download(url, rootPath, downloader, callback, finalSize);
                    }
                }
            }
        }
    }

    public static void shareWXWork(Context context, String thumbUrl, String webpageUrl, String title, String description, String path) {
        IWWAPI iwwapi = WWAPIFactory.createWWAPI(context);
        iwwapi.registerApp("YOUR_WWAUTH_SCHEMA"); //企业id+appid

        WWMediaMiniProgram wwMediaMiniProgram = new WWMediaMiniProgram();

        wwMediaMiniProgram.appPkg = context.getPackageName();
        wwMediaMiniProgram.appName = context.getResources().getString(R.string.microjob_wxwork_name);
        wwMediaMiniProgram.appId = "YOUR_WX_WORK_APP_ID";
        wwMediaMiniProgram.agentId = "YOUR_AGENT_ID";
        wwMediaMiniProgram.schema = "YOUR_WWAUTH_SCHEMA";//填写注册第三方应用时填写的schema
        wwMediaMiniProgram.username = "YOUR_MINI_PROGRAM_ID@app";
        wwMediaMiniProgram.description = description;
        try {
            // Encoding keeps the link's own ? and & characters inside the single url query value.
            // If encoding throws, path stays unset.
            wwMediaMiniProgram.path = "pages/webview/index?url=" + URLEncoder.encode(webpageUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reads the image file at path as bytes. A null result leaves hdImageData unset, so the
        // card is sent without that image.
        final byte[] byteData = ImageCompressor.getBitmapByte(path);
        if (byteData != null) {
            wwMediaMiniProgram.hdImageData = byteData;
        }
        wwMediaMiniProgram.title = title;

        // The response handler is empty, so the result of the send is not observed.
        iwwapi.sendMessage(wwMediaMiniProgram, new IWWAPIEventHandler() {
            @Override
            public void handleResp(BaseMessage baseMessage) {

            }
        });
    }

    public static void shareByWexin(Context context, String path, String title, String content, String image) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        //初始化一个WXMiniProgramObject，填写url
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID"; //小程序原始id
        miniProgram.webpageUrl = path;
        // 0正式版; 1开发版; 2体验版
        if (EnvironmentUtils.getsEnvironment() == 4) {
            miniProgram.miniprogramType = 0;
        } else {
            miniProgram.miniprogramType = 2;
        }

        try {
            // Encoded for the same reason as in shareWXWork: the link must survive as one query
            // value of the mini-program path.
            miniProgram.path = "pages/webview/index?url=" + URLEncoder.encode(path, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        //分别为标题，描述
        msg.title = title;
        msg.description = content;
        byte[] byteData = ImageCompressor.getBitmapByte(image);
        if (byteData != null) {
            msg.thumbData = byteData;
        }
        //构造一个req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        // WXSceneSession delivers the card to a chat the user picks, not to their timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        //调用api接口，发送数据到微信
        api.sendReq(req);
    }
}
