/*
 * Resolves an Android document, content or file URI to a filesystem path string, or to null when
 * no path is found. Each public entry point builds a join point from a static part made at class
 * load and passes a closure of its arguments to TraceAspect.around, so the matching _aroundBody
 * method runs through the aspect. The getPath body chooses a strategy by authority and scheme. For
 * downloads, media and plain content URIs it calls back through the public getDataColumn.
 */
package com.zaldevex.player.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.ChangeFormatDateClosure;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetPathFromUri {
    /**
     * These static parts describe the two traced methods, and the static block fills them through
     * ajc$preClinit before any call can use them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    private static void ajc$preClinit() {
        Factory factory = new Factory("GetPathFromUri.java", GetPathFromUri.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPath", "com.zaldevex.player.utils.GetPathFromUri", "android.content.Context:android.net.Uri", "context:uri", "", "java.lang.String"), 19);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDataColumn", "com.zaldevex.player.utils.GetPathFromUri", "android.content.Context:android.net.Uri:java.lang.String:[Ljava.lang.String;", "context:uri:selection:selectionArgs", "", "java.lang.String"), 93);
    }

    static {
        ajc$preClinit();
    }

    public static String getPath(Context context, Uri uri) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, context, uri);
            Object aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{context, uri, joinPoint};
            return (String) ((TraceAspect) aspect).around(new GetPathFromUri$AjcClosure1(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only satisfies Java's rule that
            // the method must return or throw, and checked throwables pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    static final String getPath_aroundBody0(Context context, Uri uri, JoinPoint joinPoint) {
        String path;
        // Document URIs are handled only on KitKat and later. There, a URI whose authority matches
        // none of the three providers skips the content and file branches and reaches the final
        // return null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // Each id is split as type:relativePath, so primary:Movies/a.mp4 gives the root
                // path + /Movies/a.mp4. Any other volume type falls through to null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    return ChangeFormatDateClosure.getRootPath() + "/" + split[1];
                }else if ("5D68-9217".equalsIgnoreCase(type)) {
                    // Hard-coded volume id of one removable SD card, resolved like the primary storage
                    return ChangeFormatDateClosure.getRootPath() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                path = DocumentsContract.getDocumentId(uri);
                // A non-numeric id cannot be looked up here and yields null.
                long id;
                try {
                    id = Long.valueOf(path);
                } catch (NumberFormatException e) {
                    return null;
                }
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id), null, null);
            } else if (isMediaDocument(uri)) {
                // Media ids split the same way, so video:17 selects the video table and queries
                // the row whose _id is 17.
                String[] mediaParts = DocumentsContract.getDocumentId(uri).split(":");
                String mediaType = mediaParts[0];
                // Types other than image, video or audio leave contentUri null and yield null.
                Uri contentUri = null;
                if ("image".equals(mediaType)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(mediaType)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(mediaType)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{mediaParts[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else {
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                // A file URI already names the path, so its path component is returned without a
                // query.
                return uri.getPath();
            }
        }
        return null;
    }

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[]{context, uri, selection, selectionArgs});
            Object aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{context, uri, selection, selectionArgs, joinPoint};
            return (String) ((TraceAspect) aspect).around(new GetPathFromUri$AjcClosure3(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String getDataColumn_aroundBody2(Context context, Uri uri, String selection, String[] selectionArgs, JoinPoint joinPoint) {
        Cursor query;
        String[] projection = new String[]{"_data"};
        query = null;
        try {
            query = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // A null cursor, or one with no rows, yields null.
            if (query != null && query.moveToFirst()) {
                // Only the first row is read, and getColumnIndexOrThrow throws if the provider has
                // no _data column.
                return query.getString(query.getColumnIndexOrThrow("_data"));
            }
            return null;
        } finally {
            // The finally block closes the cursor on every exit, including the early return and
            // any exception from the column lookup.
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * These checks compare with equals on the literal, so a null authority returns false rather
     * than throwing.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates with
        // its own type.
        throw (T) thrown;
    }
}
