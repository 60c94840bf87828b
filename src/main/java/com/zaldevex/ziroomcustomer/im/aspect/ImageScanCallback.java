/*
 * Handles the scan result for an uploaded image or voice file. A pass suggestion puts the first
 * uploaded url on the message and sends it. Any other suggestion, or a failed request, reports -1
 * and "fail" to the caller and sets the status to FAIL. The message, caller callback and sender
 * are read from the ImageUploadCallback that started the scan.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.ziroomcustomer.im.send.entity.EvaluationInfo;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.List;

class ImageScanCallback extends ServerCallBack<EvaluationInfo> {
    final ImageUploadCallback uploadCallback;
    /**
     * Raw upload entries from the upload response. Only the first is used, and ImageUploadCallback
     * starts a scan only when at least one exists.
     */
    final List data;

    ImageScanCallback(ImageUploadCallback uploadCallback, ResponseParser<EvaluationInfo> parser, List data) {
        super(parser);
        this.uploadCallback = uploadCallback;
        this.data = data;
    }

    @Override public void onSuccess(int code, EvaluationInfo evaluationInfo) {
        super.onSuccess(code, evaluationInfo);
        // The comparison is exact and case-sensitive, and a null suggestion also counts as not
        // passed.
        if ("pass".equals(evaluationInfo.getSuggestion())) {
            uploadCallback.message.setUrl(((UploadPictureResponse.UploadPictureBean) data.get(0)).getUrl());
            uploadCallback.owner.sendIVMessageInternal(uploadCallback.message, uploadCallback.callback);
        } else {
            if (uploadCallback.callback != null) {
                uploadCallback.callback.onError(-1, "fail", uploadCallback.message);
            }
            ChatManager2.getInstance().callMessageStatusCallBack(uploadCallback.message, IMMessage.Status2.FAIL);
        }
    }

    @Override public void onFailure(Throwable e) {
        if (uploadCallback.callback != null) {
            uploadCallback.callback.onError(-1, "fail", uploadCallback.message);
        }
        ChatManager2.getInstance().callMessageStatusCallBack(uploadCallback.message, IMMessage.Status2.FAIL);
    }
}
