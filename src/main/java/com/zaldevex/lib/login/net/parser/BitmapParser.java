/*
 * Response parser that turns an image response into an Android Bitmap. Non-2xx responses become
 * HttpStatusException.
 */
package com.zaldevex.lib.login.net.parser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.ziroomhttp.exception.HttpStatusException;
import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;

import java.io.InputStream;

import okhttp3.Response;

/**
 * 将返回的图片转换成Bitmap对象
 */
public class BitmapParser extends ResponseParser {

    @Override
    protected Object parse(Response response) throws Exception {
        // The declared return type stays Object to match the base class, while parseBitmap gives
        // subclasses a typed Bitmap.
        return parseBitmap(response);
    }

    protected Bitmap parseBitmap(Response response) throws Exception {
        LogUtils2.d("BitmapParser", "=====url:" + response.request().url().toString());

        if (response.isSuccessful()) {
            InputStream inputStream = response.body().byteStream();
            // BitmapFactory returns null when the bytes cannot be decoded, so a successful
            // response can still yield null.
            return BitmapFactory.decodeStream(inputStream);

        } else {
            // Carries only the HTTP status code, which ToastCallback then shows as the exception
            // message.
            throw new HttpStatusException(response.code());
        }
    }
}
