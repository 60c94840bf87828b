/*
 * Sets up and sends HTTP POST requests on top of RequestBuilder. It chains the inherited setters
 * and adds ways to supply the body: multipart form parts, a string, a byte array or a file. It
 * also sets per-request write and read timeouts and an upload progress listener. When sending,
 * applyMethod picks the multipart body first, then any raw body, then the params encoded as a
 * form.
 */
package com.zaldevex.commonlib.ziroomhttp.request;

import com.zaldevex.commonlib.ziroomhttp.callback.ProgressCallback;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequestBuilder extends RequestBuilder {

    @Override
    public PostRequestBuilder url(String url) {
        super.url(url);
        return this;
    }

    @Override
    public PostRequestBuilder params(Map<String, String> params) {
        super.params(params);
        return this;
    }

    @Override
    public PostRequestBuilder addParam(String key, String val) {
        super.addParam(key, val);
        return this;
    }

    @Override
    public PostRequestBuilder headers(Map<String, String> headers) {
        super.headers(headers);
        return this;
    }

    @Override
    public PostRequestBuilder addHeader(String key, String val) {
        super.addHeader(key, val);
        return this;
    }
    @Override
    public PostRequestBuilder tag(Object tag) {
        super.tag(tag);
        return this;
    }

    /**
     * 添加表单参数
     */
    public PostRequestBuilder addFormDataPart(String key, String val){
        // The multipart builder is created once, with FORM type, on the first added part. After
        // that, applyMethod sends it and ignores both body and params.
        if (multipartBuilder == null)
            multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart(key,val);
        return this;
    }

    /**
     * 添加 Multipart 参数
     */
    public PostRequestBuilder addFormDataPart(String key, String filename,String mediaType, String  val){
        if (multipartBuilder == null)
            multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // val is treated as a file path, and the file's content is read when the body is written.
        multipartBuilder.addFormDataPart(key,filename, RequestBody.create(MediaType.parse(mediaType),new File(val)));
        return this;
    }

    /**
     * 使用字符串作为请求正文， 与 params 耦合的post 不可同时使用
     */
    public PostRequestBuilder setBodyString(String string){
        // The body is sent as text/plain.
        return setBodyString("text/plain",string);
    }

    /**
     * 使用字符串作为请求正文， 与 params 耦合的post 不可同时使用
     */
    public PostRequestBuilder setBodyString(String mediaType, String string){
        body = RequestBody.create(MediaType.parse(mediaType),string);
        return this;
    }

    /**
     * 使用字节数组作为请求正文，与 params 耦合的post 不可同时使用
     */
    public PostRequestBuilder setBodyBytes(byte[] bytes){
        return setBodyBytes(null,bytes);
    }

    /**
     * 使用字节数组作为请求正文， 与 params 耦合的post 不可同时使用
     */
    public PostRequestBuilder setBodyBytes(String mediaType, byte[] bytes){
        // A null mediaType leaves the body without its own content type.
        body = RequestBody.create(mediaType ==null?null:MediaType.parse(mediaType),bytes);
        return this;
    }

    /**
     * 使用文件作为请求正文， 与 params 耦合的post 不可同时使用
     */
    public PostRequestBuilder setBodyFile(File file){
        return setBodyFile(null,file);
    }

    /**
     * 使用文件作为请求正文， 与 params 耦合的post 不可同时使用
     */
    public PostRequestBuilder setBodyFile(String mediaType, File file){
        // The body is streamed from the file when the request is written, so the file must still
        // exist at that time.
        body = RequestBody.create(mediaType ==null?null:MediaType.parse(mediaType),file);
        return this;
    }

    /**
     * 设置写数据超时时间
     * @param writeTimeOut 单位：s
     */
    public PostRequestBuilder setWriteTimeOut(int writeTimeOut){
        // The value is in seconds. createClient applies the timeouts only when both are positive.
        // For example, setting write to 10 while read stays 0 gives a product of 0, so the shared
        // client is used unchanged.
        this.writeTimeOut = writeTimeOut;
        return this;
    }
    /**
     * 设置读数据超时时间
     * @param readTimeOut 单位：s
     */
    public PostRequestBuilder setReadTimeOut(int readTimeOut){
        this.readTimeOut = readTimeOut;
        return this;
    }

    /**
     * 注册请求进度监听
     */
    public PostRequestBuilder addReqProgressCallback(ProgressCallback progressListener){
        // applyMethod wraps whichever body it picks (multipart, raw or form) with this listener.
        this.progressListener = progressListener;
        return this;
    }
    /**
     * Returns the queued Call, which can be used to cancel it.
     */
    public Call enqueue(Callback callback) {
        return startCall("POST", callback);
    }

    /**
     * Blocks until the response arrives.
     */
    public Response execute() throws IOException {
        return executeCall("POST");
    }
}
