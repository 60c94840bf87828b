/*
 * Receives the upload result for an image or voice file and hands the first uploaded url to an
 * image scan, whose ImageScanCallback decides whether the message is sent. An upload failure, a
 * null response or an empty entry list fails the send: it reports -1 and "fail" to the caller and
 * sets the status to FAIL.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.entity.EvaluationInfo;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import java.io.IOException;
import java.util.List;

class ImageUploadCallback implements OkhttpUploadModel.UploadCallback {
    final IMSendServer owner;
    final SendCallback callback;
    final IMMessage message;

    ImageUploadCallback(IMSendServer owner, SendCallback callback, IMMessage message) {
        this.owner = owner;
        this.callback = callback;
        this.message = message;
    }

    /**
     * Also reused for the null-response and empty-list cases, so it must not rely on the exception
     * argument, which is null there.
     */
    @Override
    public void onFailure(IOException e) {
        if (callback != null) {
            callback.onError(-1, "fail", message);
        }
        ChatManager2.getInstance().callMessageStatusCallBack(message, IMMessage.Status2.FAIL);
    }

    @Override
    public void onResponse(UploadPictureResponse response) {
        // A null response ends the flow here as a failed send.
        if (response == null) {
            onFailure(null);
            return;
        }
        List<UploadPictureResponse.UploadPictureBean> data = response.data;
        // Only the first uploaded entry is scanned and later sent. An empty list fails the send.
        if (data != null && data.size() > 0) {
            // The whole list is passed on so that the scan callback can set the message url from
            // its first entry once the scan passes.
            RequesterAspect.syncScanImage(data.get(0).getUrl(), new ImageScanCallback(this, new GateWayResponseParser<>(EvaluationInfo.class), data));
        } else {
            onFailure(null);
        }
    }
}
