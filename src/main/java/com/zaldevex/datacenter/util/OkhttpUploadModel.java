package com.zaldevex.datacenter.util;

import android.graphics.Bitmap;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Uploads files and pictures to the storage service through one shared client (uploadClient).
 * Each public method runs its body through TraceAspect; the work itself is done by NewUploadModule.
 */
public class OkhttpUploadModel {

    private static JoinPoint.StaticPart createClientPart = null;
    private static JoinPoint.StaticPart uploadTaskPart = null;
    private static JoinPoint.StaticPart uploadBitmapPart = null;
    private static JoinPoint.StaticPart uploadListFlagPart = null;

    static {
        initStaticParts();
    }

    public static OkHttpClient uploadClient = buildClient(new OkHttpClient.Builder());

    private static void initStaticParts() {
        Factory factory = new Factory("OkhttpUploadModel.java", OkhttpUploadModel.class);
        createClientPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "buildClient",
                "com.zaldevex.datacenter.util.OkhttpUploadModel", "okhttp3.OkHttpClient$Builder", "builder", "",
                "okhttp3.OkHttpClient"), 40);
        uploadTaskPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newUploadFile",
                "com.zaldevex.datacenter.util.OkhttpUploadModel",
                "java.lang.String:com.zaldevex.datacenter.util.OkhttpUploadModel$UploadType:java.lang.String:com.zaldevex.datacenter.util.OkhttpUploadModel$UploadCallback",
                "token:level:path:callback", "", "void"), 50);
        uploadBitmapPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newUploadFile",
                "com.zaldevex.datacenter.util.OkhttpUploadModel",
                "java.lang.String:com.zaldevex.datacenter.util.OkhttpUploadModel$UploadType:android.graphics.Bitmap:com.zaldevex.datacenter.util.OkhttpUploadModel$UploadCallback",
                "token:level:bitmap:callback", "", "void"), 60);
        uploadListFlagPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newUploadFile",
                "com.zaldevex.datacenter.util.OkhttpUploadModel",
                "java.lang.String:java.lang.String:com.zaldevex.datacenter.util.OkhttpUploadModel$UploadType:java.util.List:com.zaldevex.datacenter.util.OkhttpUploadModel$UploadCallback:boolean:int",
                "url:token:level:paths:callback:isNeedCompress:compressSize", "", "void"), 70);
    }

    /** public: "pu", private: "pr" (see NewUploadModule). */
    public enum UploadType {
        TYPE_PUBLIC,
        TYPE_PRIVATE;

        static final UploadType[] values_aroundBody0(JoinPoint joinPoint) {
            return values();
        }

        static final UploadType valueOf_aroundBody2(String name, JoinPoint joinPoint) {
            return valueOf(name);
        }
    }

    public interface UploadCallback {
        void onFailure(IOException e);

        void onResponse(UploadPictureResponse uploadPictureResponse);
    }

    /** Gets the raw response; the receiver closes its body. */
    public interface UploadCallback2 {
        void onFailure(IOException e);

        void onResponse(Response response) throws IOException;
    }

    private static OkHttpClient buildClient(OkHttpClient.Builder builder) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createClientPart, null, null, builder);
            return (OkHttpClient) TraceAspect.aspectOf().around(
                    new ClientBuilderAdvice(new Object[]{builder, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final OkHttpClient createClient(OkHttpClient.Builder builder, JoinPoint joinPoint) {
        return builder.build();
    }

    /** Uploads one file; the picture is compressed to at most 4096 KB first. */
    public static void newUploadFile(String token, UploadType level, String path, UploadCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(uploadTaskPart, null, null, new Object[]{token, level, path, callback});
            TraceAspect.aspectOf().around(new UploadTaskAdvice(new Object[]{token, level, path, callback, joinPoint})
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void uploadTask(String token, UploadType level, String path, UploadCallback callback, JoinPoint joinPoint) {
        NewUploadModule.newUploadFile(uploadClient, token, level, path, callback);
    }

    /** Uploads one bitmap as a PNG. */
    public static void newUploadFile(String token, UploadType level, Bitmap bitmap, UploadCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(uploadBitmapPart, null, null, new Object[]{token, level, bitmap, callback});
            TraceAspect.aspectOf().around(new BitmapUploadAdvice(new Object[]{token, level, bitmap, callback, joinPoint})
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void uploadBitmap(String token, UploadType level, Bitmap bitmap, UploadCallback callback, JoinPoint joinPoint) {
        NewUploadModule.newUploadFile(uploadClient, token, level, bitmap, callback);
    }

    /** Uploads several files to url, compressing pictures to compressSize KB when isNeedCompress. */
    public static void newUploadFile(String url, String token, UploadType level, List<String> paths,
                                     UploadCallback callback, boolean isNeedCompress, int compressSize) {
        try {
            Object[] args = {url, token, level, paths, callback, Conversions.booleanObject(isNeedCompress),
                    Conversions.intObject(compressSize)};
            JoinPoint joinPoint = Factory.makeJP(uploadListFlagPart, null, null, args);
            TraceAspect.aspectOf().around(new ListUploadFlagAdvice(new Object[]{url, token, level, paths, callback,
                    Conversions.booleanObject(isNeedCompress), Conversions.intObject(compressSize), joinPoint})
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void uploadListFlag(String url, String token, UploadType level, List<String> paths,
                                     UploadCallback callback, boolean isNeedCompress, int compressSize,
                                     JoinPoint joinPoint) {
        NewUploadModule.newUploadFile(uploadClient, url, token, level, paths, callback, isNeedCompress, compressSize);
    }

    // Bodies of the other traced uploads: the advice closures of this package (ArrayListUploadAdvice,
    // UploadCountAdvice, ListUploadAdvice, ...) run these with the captured arguments.

    @SuppressWarnings("unchecked")
    static final void uploadArrayList(String token, UploadType level, ArrayList bitmaps, UploadCallback callback,
                                      JoinPoint joinPoint) {
        NewUploadModule.newUploadFile(uploadClient, token, level, (ArrayList<Bitmap>) bitmaps, callback);
    }

    static final void uploadCount(String token, UploadType level, String path, UploadCallback callback, int compressSize,
                                  JoinPoint joinPoint) {
        NewUploadModule.newUploadFile(uploadClient, token, level, path, callback, compressSize);
    }

    static final void uploadFlag(String token, UploadType level, String path, UploadCallback callback,
                                 boolean isNeedCompress, JoinPoint joinPoint) {
        NewUploadModule.newUploadFile(uploadClient, token, level, path, callback, isNeedCompress);
    }

    @SuppressWarnings("unchecked")
    static final void uploadList(String token, UploadType level, List paths, UploadCallback callback,
                                 JoinPoint joinPoint) {
        NewUploadModule.newUploadFile(uploadClient, token, level, (List<String>) paths, callback);
    }

    /** The several files compressed to compressSize KB, to the default address. */
    @SuppressWarnings("unchecked")
    static final void uploadListCount(String token, UploadType level, List paths, UploadCallback callback,
                                      int compressSize, JoinPoint joinPoint) {
        NewUploadModule.newUploadFile(uploadClient, null, token, level, (List<String>) paths, callback, compressSize);
    }

    @SuppressWarnings("unchecked")
    static final void uploadListDefault(String url, String token, UploadType level, List paths, UploadCallback callback,
                                        JoinPoint joinPoint) {
        NewUploadModule.newUploadFile(uploadClient, url, token, level, (List<String>) paths, callback, true, 4096);
    }

    @SuppressWarnings("unchecked")
    static final void uploadListFlagDefault(String url, String token, UploadType level, List paths,
                                            boolean isNeedCompress, UploadCallback callback, JoinPoint joinPoint) {
        NewUploadModule.newUploadFile(uploadClient, url, token, level, (List<String>) paths, callback, isNeedCompress, 4096);
    }

    @SuppressWarnings("unchecked")
    static final void uploadListTask(String url, String token, UploadType level, List paths, UploadCallback callback,
                                     boolean isNeedCompress, JoinPoint joinPoint) {
        NewUploadModule.newUploadFile(uploadClient, url, token, level, (List<String>) paths, callback, isNeedCompress, 4096);
    }

    // Throws a checked throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
