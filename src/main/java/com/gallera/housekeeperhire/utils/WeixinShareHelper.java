/*
 * Shares a WeChat mini-program card. shareByWexin sets the static shareDir and creates the folder,
 * then downloadAndShare deletes any old copy of the cover image and hands the download to the IO
 * thread pool. When the download succeeds, sendMiniProgram builds a mini-program object for the
 * given page and sends it with the first downloaded file's bytes as the thumbnail. shareDir must
 * be set before downloadAndShare reads it, so the entry point is the only caller order that works.
 * If the download fails, the callback never runs and nothing is shared.
 */
package com.gallera.housekeeperhire.utils;

import android.content.Context;

import com.gallera.housekeeperownerreport.c.FileDownloader;
import com.gallera.housekeeperownerreport.c.ImageCompressor;
import com.gallera.housekeeperownerreport.c.OnResultListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * shareDir is static and shared by every call.
 */
public class WeixinShareHelper {
    private  static String shareDir;

    public static void shareByWexin(Context context, String path, String title, String description, String url){
        // mkdir creates only the last path level, so the external cache directory itself must
        // already exist.
        shareDir = context.getExternalCacheDir()+"/share";
        File file = new File(shareDir);
        if(!file.exists()){
            file.mkdir();
        }
        downloadAndShare(url, filePaths -> sendMiniProgram(context, path, title, description,
                filePaths));
    }
    private static void sendMiniProgram(Context context, String path, String title, String description, List<String> filePath){
        // A null or empty path list sends nothing.
        if(CollectionUtils.isEmpty(filePath)){
            return;
        }
        String picPath = filePath.get(0);
        File file = new File(picPath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id

        miniProgramObj.webpageUrl = path;      //小程序低版本网页链接

        // 0：正式版，2：体验版
        if (EnvironmentUtils.getsEnvironment() == 4) {
            miniProgramObj.miniprogramType = 0;
        } else {
            miniProgramObj.miniprogramType = 2;
        }
        try {
            // The page url is URL-encoded before being placed after url= in the webview page path,
            // so its own query characters stay inside that one parameter. If encoding throws, the
            // catch only prints and path stays unset.
            miniProgramObj.path =  "pages/webview/index?url=" + URLEncoder.encode(path,"utf-8");            //小程序页面路径
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = description;
        msg.thumbData = ImageCompressor.getBitmapByte(picPath);  //小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        // Scene 0 is the SDK's chat-session scene, so the card goes to a single conversation.
        req.scene = 0;
        req.message = msg;
        api.sendReq(req);
    }



    private static void downloadAndShare(String imageUrl,OnResultListener callback) {
        FileDownloader downloader = FileDownloader.get();
        String sharePath = shareDir;
        // The local name is derived from the url, so an earlier download of the same url is
        // deleted before the new file lands under that name.
        String name = FileDownloader.getNameFromUrl(imageUrl);
        File file =new File(sharePath,name) ;
        if(file.exists()){
            file.delete();
        }
        // A total count of 1 means the callback fires on the first successful download.
        downloadInBackground(imageUrl, sharePath,downloader,callback, 1);

    }

    /**
     * Each success appends to a list owned by this call. The callback runs only when the size equals
     * totalCount exactly, so failed downloads leave it uncalled.
     */
    private static void downloadImages(FileDownloader downloader ,String url,String sharePath,int totalCount,OnResultListener callback) {
        List<String> paths = new ArrayList<>();
        downloader.download(url, sharePath, new FileDownloader.DownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                paths.add(filePath);
                if (paths.size() == totalCount) {
                    callback.onResult(paths);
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

    private static void downloadInBackground(String url,String sharePath,FileDownloader downloader,OnResultListener callback,int totalCount){
        // The download starts on the IO pool, and both the callback and sendMiniProgram then run
        // on whichever thread delivers onDownloadSuccess.
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(() -> {
            downloadImages(downloader,url,sharePath,totalCount,callback);

        });
    }
}
