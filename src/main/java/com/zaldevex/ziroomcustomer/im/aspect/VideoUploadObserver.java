/*
 * Continues the video send on the main thread once the thumbnail url arrives. It stores that url
 * on the message, fetches an upload token, transcodes the local video, uploads the result and then
 * sends the message with the uploaded address. Each failure along the way reports -1 and "fail"
 * through IMSendServer.error. The subscription kept from onSubscribe is disposed after every
 * outcome of the token, transcode and upload steps.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import android.content.Context;
import android.text.TextUtils;

import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.shortvideo.utils.UploadUtils;
import com.zaldevex.ziroomcustomer.im.bean.UploadInfo;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.parser.JsonResponseParser;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;
import com.zaldevex.ziroomcustomer.im.sdk.ImSdkManager;
import com.zaldevex.ziroomcustomer.im.util.VideoUtils;

import org.json.JSONObject;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class VideoUploadObserver implements SingleObserver<String> {
    /**
     * Set in onSubscribe before any result arrives, and read by the nested callbacks when they
     * finish.
     */
    Disposable disposable;
    final IMSendServer owner;
    final IMMessage message;
    final SendCallback callback;

    VideoUploadObserver(IMSendServer owner, IMMessage message, SendCallback callback) {
        this.owner = owner;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onSuccess(String videoImageUrl) {

        // The thumbnail url travels as a message extension so that the final send can carry it.
        message.addExt("videoImageUrl", videoImageUrl);
        RequesterAspect.getToken(new ServerCallBack<UploadInfo>(new JsonResponseParser<>(UploadInfo.class)) {
            @Override public void onSuccess(int code, final UploadInfo info) {
                super.onSuccess(code, info);
                // The token response is usable only with both a non-empty file name and a
                // non-empty token; the file name later becomes the tail of the video's remote url.
                boolean success = info != null && !TextUtils.isEmpty(info.getFilename()) && !TextUtils.isEmpty(info.getToken());
                if (success) {
                    Context context = ImSdkManager.getInstance().getContext();
                    String path = message.getUrl();
                    // The transcoding callback yields the new file path, which is null when no
                    // file was produced.
                    VideoUtils.trans(context, path, s -> {
                        uploadTransformedVideo(message, callback, info, s);
                    });
                } else {
                    owner.error(message, callback);
                    owner.disposeRequest(disposable);
                }
            }

            private void uploadTransformedVideo(final IMMessage message, final SendCallback callback, final UploadInfo info, String trans) {
                // A null path means transcoding gave no file, so the send fails without an upload.
                if (trans == null) {
                    owner.error(message, callback);
                    owner.disposeRequest(disposable);
                } else {
                    UploadUtils.upload(ImSdkManager.getInstance().getContext(), trans, info.getFilename(), info.getToken(), new PLUploadResultListener() {
                        @Override public void onUploadVideoSuccess(JSONObject jsonObject) {
                            // The url switches from the local path to a fixed base address
                            // followed by the file name from the token response, and
                            // sendVMessageInternal then puts that url into the sent attributes.
                            message.setUrl("https://cloudvideo.example/" + info.getFilename());
                            owner.sendVMessageInternal(message, callback);
                            owner.disposeRequest(disposable);
                        }

                        @Override public void onUploadVideoFailed(int errorCode, String errorMsg) {
                            owner.error(message, callback);
                            owner.disposeRequest(disposable);
                        }
                    });
                }
            }

            @Override public void onFailure(Throwable e) {
                super.onFailure(e);
                e.printStackTrace();
                owner.error(message, callback);
                owner.disposeRequest(disposable);

            }

        });

    }

    /**
     * Called when the thumbnail step fails, whether from a null thumbnail, a failed upload or an
     * empty upload response, and marks the send failed.
     */
    @Override
    public void onError(Throwable e) {
        owner.error(message, callback);

    }
}
