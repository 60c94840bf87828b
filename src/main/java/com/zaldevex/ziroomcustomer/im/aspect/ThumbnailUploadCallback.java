/*
 * Bridges the video thumbnail upload into the Single built by sendVideoMessageInternal. The first
 * uploaded url becomes the Single's value, and a failure, null response or empty list becomes its
 * error. On every path the cached thumbnail is recycled and removed.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.io.IOException;
import java.util.List;

import io.reactivex.SingleEmitter;

class ThumbnailUploadCallback implements OkhttpUploadModel.UploadCallback {
    final IMSendServer owner;
    final SingleEmitter<String> emitter;
    final IMMessage message;

    ThumbnailUploadCallback(IMSendServer owner, SingleEmitter<String> emitter, IMMessage message) {
        this.owner = owner;
        this.emitter = emitter;
        this.message = message;
    }

    @Override
    public void onFailure(IOException e) {
        emitter.onError(new IllegalAccessException());
        owner.recycleBitmap(message);
    }

    @Override
    public void onResponse(UploadPictureResponse response) {
        // Recycled before the response is checked, so every response path frees the thumbnail
        // while the message url is still the local path used as the cache key.
        owner.recycleBitmap(message);
        if (response == null) {
            emitter.onError(new IllegalAccessException());
            return;
        }
        List<UploadPictureResponse.UploadPictureBean> data = response.data;
        if (data != null && data.size() > 0) {
            String url = data.get(0).getUrl();
            emitter.onSuccess(url);
        } else {
            emitter.onError(new IllegalAccessException());
        }
    }
}
