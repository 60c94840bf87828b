/*
 * Makes saved files visible to the device media store. On Android Q and later, a single file is
 * copied into the images collection under DCIM through the ContentResolver. On older versions, and
 * for batches, paths are handed to a MediaScannerConnection. The batch flow keeps state: startScan
 * stores the arrays and connects, the connected callback scans each stored path and clears the
 * arrays, and each completion is counted until the batch size is reached, which triggers a
 * disconnect. Every public method and callback goes through TraceAspect.around with a closure
 * whose run calls a static worker that takes this instance first.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 多媒体扫描器
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    /**
     * Created in the constructor with this instance as the client, so the connection's callbacks
     * reach onMediaScannerConnected and onScanCompleted.
     */
    private MediaScannerConnection connection = null;
    /**
     * Used only to get the ContentResolver on Android Q and later.
     */
    private Context context;


    /**
     * 类初始化
     */
    static {
        // Runs before the static-part fields are declared. Those fields have no initializers, so
        // the values set here are kept.
        MediaScanner.initPointcuts();
    }

    /**
     * Batch stored by startScan until the connection is up. scanPending reads it by index, pairing
     * each path with the MIME type at the same position, and then clears it.
     */
    private String[] pendingPaths;
    private String[] pendingMimeTypes;

    /**
     * Completion callbacks counted for the current batch. It is reset to 0 on disconnect, so the
     * next batch counts from zero.
     */
    private int scannedCount = 0;

    // 本次需要扫描的文件数
    private int pendingCount = 0;

    /**
     * 构造方法
     */
    public MediaScanner(Context ctx) {
        connection = new MediaScannerConnection(ctx, this);
        this.context = ctx;
    }

    /**
     * 请求扫描
     */
    static final void startScan(MediaScanner mediaScanner, String[] paths, String[] mimeTypes, JoinPoint point) {
        // Only stores the request, and scanning starts in scanPending once the connection reports
        // it is connected. A second call before that replaces the stored arrays.
        mediaScanner.pendingPaths = paths;
        mediaScanner.pendingMimeTypes = mimeTypes;
        mediaScanner.connection.connect();
    }

    /**
     * 请求扫描
     */
    public void scanFiles(String[] paths, String[] mimeTypes) {
        try {
            JoinPoint point = Factory.makeJP(sjpScanFiles, this, this, paths, mimeTypes);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, paths, mimeTypes, point};
            aspect.around(new ScanFilesClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 请求扫描
     */
    public void scanFile(File file) {
        try {
            JoinPoint point = Factory.makeJP(sjpScanFile, this, this, file);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, file, point};
            aspect.around(new ScanFileClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void saveOrScanFile(MediaScanner mediaScanner, File file, JoinPoint point) {
        // A null file is ignored and no toast is shown.
        if (file == null) {
            return;
        }
        String path = file.getAbsolutePath();
        String[] paths = new String[]{path};

        // 解析类型
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        // The extension is taken from the path, so "/sdcard/a.jpg" gives "jpg" and the MIME type
        // "image/jpeg". An unknown extension leaves mine null.
        String mine = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // RELATIVE_PATH and FileUtils.copy exist only from Android Q. There the file is inserted
        // into the media store as a new entry instead of being scanned where it lies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 保存文件到图库
            ContentValues values = new ContentValues();
            // The display name is the file name, and the entry always goes under DCIM,
            // whatever the file type.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, mine);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);

            ContentResolver resolver = mediaScanner.context.getContentResolver();
            // insert returns null when the provider refuses the row, and in that case nothing is
            // copied.
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (insertUri == null) {
                ToastUtil.showToast("图片保存失败");
                return;
            }
            // Both streams are closed when the block ends, before the catch runs, so a
            // half-written entry is deleted only after its stream is closed.
            try (OutputStream os = resolver.openOutputStream(insertUri);
                 FileInputStream fis = new FileInputStream(file)) { //输入流
                FileUtils.copy(fis, os);

                ToastUtil.showToast("图片保存成功");

            } catch (IOException e) {
                // An IO failure is logged, the inserted entry is removed and the failure toast is shown.
                e.printStackTrace();
                resolver.delete(insertUri, null, null);
                ToastUtil.showToast("图片保存失败");
            }

        } else {
            String[] mines = new String[]{mine};
            // Goes through the public scanFiles, which stores these one-element arrays and
            // connects. The mines array may hold null.
            mediaScanner.scanFiles(paths, mines);
        }
    }

    /**
     * 请求扫描
     */
    public void scanFile(String path) {
        try {
            JoinPoint point = Factory.makeJP(sjpScanPath, this, this, path);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, path, point};
            aspect.around(new ScanPathClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 请求扫描
     */
    static final void scanPath(MediaScanner mediaScanner, String path, JoinPoint point) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        // Delegates to the public scanFile(File), so the Android Q copy path also applies to
        // string paths, through a second traced call.
        mediaScanner.scanFile(file);
    }

    /**
     * 扫描等待的文件
     */
    static final void scanPending(MediaScanner mediaScanner, JoinPoint point) {
        // pendingCount is set before any scan is requested, so countScanned compares against the
        // batch size. This step needs startScan to have stored the arrays first.
        mediaScanner.pendingCount = mediaScanner.pendingPaths.length;
        for (int i = 0; i < mediaScanner.pendingPaths.length; ++i) {
            // The MIME array must be at least as long as the path array, or this throws.
            mediaScanner.connection.scanFile(mediaScanner.pendingPaths[i], mediaScanner.pendingMimeTypes[i]);
        }
        mediaScanner.pendingPaths = null;
        mediaScanner.pendingMimeTypes = null;
    }

    /**
     * 连接成功回调方法
     */
    @Override
    public void onMediaScannerConnected() {
        try {
            JoinPoint point = Factory.makeJP(sjpConnected, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new ScannerConnectedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 扫描完成计数
     */
    static final void countScanned(MediaScanner mediaScanner, String path, Uri uri, JoinPoint point) {
        // 扫描完全部以后再断开连接
        mediaScanner.scannedCount += 1;
        // With pendingCount 2, the first callback sets the count to 1. The second sets it to 2,
        // which disconnects and resets the count to 0.
        if (mediaScanner.scannedCount == mediaScanner.pendingCount) {
            mediaScanner.connection.disconnect();
            mediaScanner.scannedCount = 0;
        }
    }

    /**
     * 扫描完成回调方法
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        try {
            JoinPoint point = Factory.makeJP(sjpScanCompleted, this, this, path, uri);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, path, uri, point};
            aspect.around(new ScanCompletedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static parts for the five traced methods, each assigned once by initPointcuts.
     */
    private static JoinPoint.StaticPart sjpScanFiles;


    private static JoinPoint.StaticPart sjpScanFile;


    private static JoinPoint.StaticPart sjpScanPath;


    private static JoinPoint.StaticPart sjpConnected;


    private static JoinPoint.StaticPart sjpScanCompleted;


    /**
     * Two static parts share the name scanFile and differ only by parameter type, java.io.File
     * versus java.lang.String. Array parameters are written as "[Ljava.lang.String;".
     */
    private static void initPointcuts() {
        Factory sjpFactory = null;
        sjpFactory = new Factory("MediaScanner.java", MediaScanner.class);
        MediaScanner.sjpScanFiles =
                sjpFactory.makeSJP("method-execution",
                        sjpFactory.makeMethodSig("1",
                                "scanFiles", "com.zaldevex.ziroomcustomer.im.util.MediaScanner", "[Ljava.lang.String;:[Ljava.lang.String;",
                                "filePaths:mimeTypes", "", "void"), 61);

        MediaScanner.sjpScanFile =
                sjpFactory.makeSJP("method-execution",
                        sjpFactory.makeMethodSig("1",
                                "scanFile", "com.zaldevex.ziroomcustomer.im.util.MediaScanner", "java.io.File",
                                "file", "", "void"), 67);

        MediaScanner.sjpScanPath =
                sjpFactory.makeSJP("method-execution",
                        sjpFactory.makeMethodSig("1",
                                "scanFile", "com.zaldevex.ziroomcustomer.im.util.MediaScanner", "java.lang.String",
                                "filePath", "", "void"), 102);

        MediaScanner.sjpConnected =
                sjpFactory.makeSJP("method-execution",
                        sjpFactory.makeMethodSig("1",
                                "onMediaScannerConnected", "com.zaldevex.ziroomcustomer.im.util.MediaScanner", "",
                                "", "", "void"), 113);

        MediaScanner.sjpScanCompleted =
                sjpFactory.makeSJP("method-execution",
                        sjpFactory.makeMethodSig("1",
                                "onScanCompleted", "com.zaldevex.ziroomcustomer.im.util.MediaScanner", "java.lang.String:android.net.Uri",
                                "path:uri", "", "void"), 131);
    }

    /**
     * 将切面抛出的异常原样抛出
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so checked throwables from the
        // aspect are rethrown unchanged without a throws clause.
        throw (T) thrown;
    }
}
