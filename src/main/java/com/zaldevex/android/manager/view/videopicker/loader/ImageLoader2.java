/*
 * Queries the device's external image store through a CursorLoader and groups the rows into
 * folders: one leading folder holding every image, then one per containing directory. It
 * implements the platform LoaderManager callbacks. onCreateLoader builds the query, onLoadFinished
 * walks the cursor and gives the folder list to the FolderCallback, and onLoaderReset does
 * nothing. Each callback wraps its arguments and a join point in a closure passed to TraceAspect's
 * around advice, and the closure's run method calls the matching static body. Directory lookups go
 * through the inherited getParent and hasDir, which are traced too.
 */
package com.zaldevex.android.manager.view.videopicker.loader;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.view.videopicker.entity.Folder;
import com.zaldevex.android.manager.view.videopicker.entity.Media;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ImageLoader2 extends FolderLoaderBase implements LoaderManager.LoaderCallbacks {

    /**
     * Used to build the CursorLoader and to read the string resource that names the all-images
     * folder.
     */
    Context context;
    /**
     * Gets the finished folder list. It is not called when building the list throws.
     */
    FolderCallback callback;

    /**
     * Columns requested from the media store. populateFolders reads each one by name except
     * MIME_TYPE.
     */
    String[] projection = new String[]{
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns._ID
    };


    public ImageLoader2(Context context, FolderCallback callback) {
        this.context = context;
        this.callback = callback;
    }


    @Override
    public Loader onCreateLoader(int id, Bundle picker_type) {
        try {
            // The id is boxed because join point arguments and closure state are object arrays.
            JoinPoint joinPoint = Factory.makeJP(createLoaderPart, this, this, Conversions.intObject(id), picker_type);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(id), picker_type, joinPoint};
            // The body runs through the trace aspect's around advice.
            return (Loader) aspect.around(new ImageLoaderCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart createLoaderPart;

    /*
     * Method --> public Loader onCreateLoader(int id, Bundle picker_type)
     */

    @Override
    public void onLoadFinished(Loader loader, Object o) {
        try {
            JoinPoint joinPoint = Factory.makeJP(finishedLoadPart, this, this, loader, o);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, loader, o, joinPoint};
            aspect.around(new ImageLoaderFinishedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart finishedLoadPart;

    /*
     * Method --> public void onLoadFinished(Loader loader, Object o)
     */

    @Override
    public void onLoaderReset(Loader loader) {
        try {
            JoinPoint joinPoint = Factory.makeJP(resetLoaderPart, this, this, loader);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, loader, joinPoint};
            aspect.around(new ImageLoaderResetClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart resetLoaderPart;

    /*
     * Method --> public void onLoaderReset(Loader loader)
     */

    static {
        initJoinPoints();
    }

    /**
     * Sets the three static parts for the traced callbacks. Because it runs in the static block,
     * after the superclass's, all of them exist before any callback.
     */
    private static void initJoinPoints() {
        Factory jpf = new Factory("ImageLoader.java", ImageLoader2.class);
        createLoaderPart = jpf.makeSJP(JoinPoint.METHOD_EXECUTION,
                jpf.makeMethodSig("1", "onCreateLoader", "com.zaldevex.android.manager.view.videopicker.data.ImageLoader", "int:android.os.Bundle", "picker_type:bundle", "", "android.content.Loader"), 46);
        finishedLoadPart = jpf.makeSJP(JoinPoint.METHOD_EXECUTION,
                jpf.makeMethodSig("1", "onLoadFinished", "com.zaldevex.android.manager.view.videopicker.data.ImageLoader", "android.content.Loader:java.lang.Object", "loader:o", "", "void"), 61);
        resetLoaderPart = jpf.makeSJP(JoinPoint.METHOD_EXECUTION,
                jpf.makeMethodSig("1", "onLoaderReset", "com.zaldevex.android.manager.view.videopicker.data.ImageLoader", "android.content.Loader", "loader", "", "void"), 98);
    }

    /**
     * Uses neither the id nor the bundle. Each call queries every row of the external images URI
     * (null selection), sorted by DATE_ADDED descending, so the newest images come first.
     */
    static final Loader createLoader(ImageLoader2 instance, int id, Bundle picker_type, JoinPoint joinPoint) {
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return new CursorLoader(instance.context, queryUri, instance.projection, null, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
    }

    /**
     * Index 0 of the result is always the all-images folder. Each kept row goes into it and into
     * its directory's folder, which is created on first sight. Since rows arrive newest first,
     * later folders follow the order of their newest image: rows in DCIM, Download, DCIM give
     * [all, DCIM, Download]. Any exception, such as a missing column or o not being a Cursor, is
     * printed and the callback is skipped.
     */
    static final void populateFolders(ImageLoader2 instance, Loader loader, Object o, JoinPoint joinPoint) {
        try {
            ArrayList<Folder> folder = new ArrayList<>();

            Folder all = new Folder(instance.context.getResources().getString(R.string.image_loader2_string));

            folder.add(all);

            Cursor query = (Cursor) o;
            // Rewinds to before the first row so the whole cursor is read even if it was moved
            // before, for example when the same cursor is delivered again.
            query.moveToPosition(-1);
            while (query.moveToNext()) {

                String path = query.getString(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                String name = query.getString(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));
                long dateTime = query.getLong(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
                // Every row is marked as an image; the MIME_TYPE column is never read.
                int mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
                long size = query.getLong(query.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                int id = query.getInt(query.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                // Rows with a size below 1, or with a null or empty path, are skipped and join no
                // folder.
                if (size < 1 || path == null || path.equals("")) continue;

                // Only the last directory name counts, so "/a/Camera/x.jpg" and "/b/Camera/y.jpg"
                // share one "Camera" folder.
                String parent = instance.getParent(path);

                Media m = new Media(path, name, dateTime, mediaType, size, id, parent);

                all.addMedias(m);

                // -1 means no folder with that name exists yet.
                int b = instance.hasDir(folder, parent);
                if (b != -1) {
                    folder.get(b).addMedias(m);
                } else {
                    Folder temp = new Folder(parent);
                    temp.addMedias(m);
                    folder.add(temp);
                }

            }

            // Always gets at least the all-images folder, even when no row was kept.
            instance.callback.onData(folder);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty: populateFolders keeps no reference to the cursor, so a reset has nothing to release.
     */
    static final void resetLoaderBody(ImageLoader2 instance, Loader loader, JoinPoint joinPoint) {
    }

    /**
     * Same unchecked rethrow as in FolderLoaderBase, whose private copy is not visible here.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
