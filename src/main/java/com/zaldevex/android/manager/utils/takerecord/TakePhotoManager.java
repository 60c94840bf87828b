/*
 * Handles taking and previewing photos: it keeps one photo folder, builds unique PNG paths in it,
 * starts the camera with an output URI, opens PhotoPreviewActivity with a list of photos, and maps
 * image UUIDs to file paths. Each public method builds an AspectJ join point from a static part
 * made in preClinit. It packs its arguments with that join point into a closure and hands the
 * closure to TraceAspect's around advice. The package-private static final methods hold the actual
 * work. The photoFolder field is shared by all of them. initTakePhoto should run before
 * setPhotoPath so paths land in a real folder, while resolveImgName initializes the folder lazily.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.PhotoDescription;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.UtilFile;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TakePhotoManager {

    /**
     * Null until setDefaultFolder runs through initTakePhoto; createPhotoPath and resolveImgName
     * read it to build paths.
     */
    public static String photoFolder;
    /**
     * Filled once by preClinit during class initialization and reused by every call, so each call
     * only builds its dynamic join point.
     */
    private static JoinPoint.StaticPart initTakePhotoPart = null;
    private static JoinPoint.StaticPart setPhotoPathPart = null;
    private static JoinPoint.StaticPart takePhotoPart = null;
    private static JoinPoint.StaticPart previewPhotosPart = null;
    private static JoinPoint.StaticPart imgNamePart = null;

    static {
        // Must run before any public method, since each passes its static part to Factory.makeJP.
        preClinit();
    }

    // Static join point descriptions of the advised public methods
    private static void preClinit() {
        Factory factory = new Factory("TakePhotoManager.java", TakePhotoManager.class);
        initTakePhotoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "initTakePhoto", "com.zaldevex.android.manager.utils.takerecord.TakePhotoManager",
                "android.content.Context", "context", "", "void"), 49);
        setPhotoPathPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setPhotoPath", "com.zaldevex.android.manager.utils.takerecord.TakePhotoManager",
                "", "", "", "java.lang.String"), 59);
        takePhotoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "takePhoto", "com.zaldevex.android.manager.utils.takerecord.TakePhotoManager",
                "android.app.Activity:java.lang.String", "context:photoPath", "", "void"), 80);
        previewPhotosPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "previewPhotos", "com.zaldevex.android.manager.utils.takerecord.TakePhotoManager",
                "android.app.Activity:java.util.ArrayList:int:boolean",
                "context:photoList:currentPosition:isDeleteable", "", "void"), 122);
        imgNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getImgNameByImgNetUUID",
                "com.zaldevex.android.manager.utils.takerecord.TakePhotoManager",
                "java.lang.String:android.content.Context", "UUID:context", "", "java.lang.String"), 140);
    }

    /**
     * Reached through FolderInitClosure.run, which passes the stored context and join point in
     * this order.
     */
    static final void setDefaultFolder(Context context, JoinPoint joinPoint) {
        photoFolder = UtilFile.createDefaultFolder(context);
    }

    public static void initTakePhoto(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initTakePhotoPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order matters: FolderInitClosure.run reads index 0 as the Context and index 1 as
            // the JoinPoint.
            Object[] args = {context, joinPoint};
            aspect.around(new FolderInitClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            // Any throwable from the advice, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public static String setPhotoPath() {
        try {
            // No arguments, so the join point carries only the static part; the String the advice
            // returns is passed back to the caller.
            JoinPoint joinPoint = Factory.makeJP(setPhotoPathPart, null, null);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {joinPoint};
            return (String) aspect.around(new JoinPointAroundClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds photoFolder/<random UUID>.png, for example folder /data/pics gives
     * /data/pics/<uuid>.png. Any file already at that path is deleted first, so the camera writes
     * to an empty target.
     */
    static final String createPhotoPath(JoinPoint joinPoint) {
        String uuid = UUID.randomUUID().toString();
        String imgPath = photoFolder + File.separator + uuid + ".png";
        if (UtilFile.isFileExist(imgPath))
            UtilFile.deleteFile(imgPath);
        File file = new File(photoFolder, uuid + ".png");
        return file.getAbsolutePath();
    }

    /**
     * 拍照
     */
    public static void takePhoto(Activity context, String photoPath) {
        try {
            JoinPoint joinPoint = Factory.makeJP(takePhotoPart, null, null, context, photoPath);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Arguments go in call order with the join point last, matching the launchCamera
            // parameters.
            Object[] args = {context, photoPath, joinPoint};
            aspect.around(new ActivityStringAroundClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void launchCamera(Activity context, String photoPath, JoinPoint joinPoint) {
        // A null activity or path makes the call a no-op, with no intent sent.
        if (context == null || photoPath == null)
            return;

        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File previewFile = new File(photoPath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.zaldevex.android.manager.activity.fileProvider", previewFile);
        } else {
            uri = Uri.fromFile(previewFile);
        }

        takePhotoIntent.putExtra("orientation", 0);
        // EXTRA_OUTPUT makes the camera app write the full image to this URI instead of returning
        // only a thumbnail.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        takePhotoIntent.putExtra("mime_type", "image/png");
        // Request code 256 lets the calling activity recognise the capture result in
        // onActivityResult.
        context.startActivityForResult(takePhotoIntent, 256);
    }

    static final void openPreview(Activity context, ArrayList photoList, int currentPosition, boolean isDeleteable, JoinPoint joinPoint) {
        // Nothing is started when StringUtils.isLegal rejects the list.
        if (!StringUtils.isLegal(photoList)) {
            return;
        }
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putParcelableArrayListExtra("photoDescription", photoList);
        intent.putExtra("position", currentPosition);
        intent.putExtra("isDeleteable", isDeleteable);
        // Request code 257 distinguishes the preview result from the camera result (256).
        context.startActivityForResult(intent, 257);
    }

    /**
     * 预览图片
     */
    public static void previewPhotos(Activity context, ArrayList<PhotoDescription> photoList, int currentPosition, boolean isDeleteable) {
        try {
            // The int and boolean are boxed through Conversions so they fit the Object arrays of
            // the join point and the closure.
            JoinPoint joinPoint = Factory.makeJP(previewPhotosPart, null, null,
                    new Object[]{context, photoList, Conversions.intObject(currentPosition),
                    Conversions.booleanObject(isDeleteable)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, photoList, Conversions.intObject(currentPosition), Conversions.booleanObject(isDeleteable),
                    joinPoint};
            aspect.around(new ActivityListAroundClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * 获取地址
     */
    public static String getImgNameByImgNetUUID(String imgUuid, Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(imgNamePart, null, null, imgUuid, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {imgUuid, context, joinPoint};
            return (String) aspect.around(new ImgNameClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Maps a UUID to photoFolder/<uuid>.png, for example abc gives <folder>/abc.png, while a null
     * or empty UUID yields null. If the folder is still empty, it first calls initTakePhoto, which
     * itself goes through the advice.
     */
    static final String resolveImgName(String imgUuid, Context context, JoinPoint joinPoint) {
        String imgPath;
        if (!TextUtils.isEmpty(imgUuid)) {
            if (TextUtils.isEmpty(photoFolder)) {
                initTakePhoto(context);
            }
            imgPath = photoFolder + File.separator + imgUuid + ".png";
        } else {
            imgPath = null;
        }
        return imgPath;
    }

    // Rethrows a checked throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
