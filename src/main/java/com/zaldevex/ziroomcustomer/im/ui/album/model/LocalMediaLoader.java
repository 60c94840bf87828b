package com.zaldevex.ziroomcustomer.im.ui.album.model;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureMimeType;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMediaFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures and/or videos from the media store, newest first, and groups them
 * by directory. The first folder holds every media found; the others follow in the order their
 * newest media came.
 */
public class LocalMediaLoader {

    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");

    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.Video.VideoColumns.DURATION,
    };

    private final Activity activity;
    private final int type;
    private final boolean isGif;
    private final long videoMaxS;
    private final long videoMinS;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param type      PictureMimeType.ofAll/ofImage/ofVideo
     * @param isGif     whether GIF pictures are listed
     * @param videoMaxS longest video listed in seconds, 0 for no limit
     * @param videoMinS shortest video listed in seconds, 0 for no limit
     */
    public LocalMediaLoader(Activity activity, int type, boolean isGif, long videoMaxS, long videoMinS) {
        this.activity = activity;
        this.type = type;
        this.isGif = isGif;
        this.videoMaxS = videoMaxS;
        this.videoMinS = videoMinS;
    }

    /** Reads on a worker thread; the folders come to the listener on the main thread. */
    public void loadAllMedia(final LocalMediaLoadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<LocalMediaFolder> folders = queryFolders();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.loadComplete(folders);
                    }
                });
            }
        }, "im-album-loader").start();
    }

    private List<LocalMediaFolder> queryFolders() {
        List<String> args = new ArrayList<>();
        String selection = buildSelection(args);
        List<LocalMedia> all = new ArrayList<>();
        Map<String, LocalMediaFolder> byDirectory = new LinkedHashMap<>();
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(QUERY_URI, PROJECTION, selection,
                    args.toArray(new String[0]), MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                Uri uri = ContentUris.withAppendedId(QUERY_URI, cursor.getLong(0));
                LocalMedia media = new LocalMedia(path, uri.toString(), cursor.getString(2), cursor.getString(3),
                        cursor.getInt(4), cursor.getInt(5), cursor.getInt(6));
                all.add(media);
                File directory = new File(path).getParentFile();
                String directoryPath = directory == null ? "" : directory.getAbsolutePath();
                LocalMediaFolder folder = byDirectory.get(directoryPath);
                if (folder == null) {
                    folder = new LocalMediaFolder(directory == null ? "" : directory.getName(), directoryPath);
                    byDirectory.put(directoryPath, folder);
                }
                folder.getImages().add(media);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        List<LocalMediaFolder> folders = new ArrayList<>();
        if (!all.isEmpty()) {
            LocalMediaFolder allFolder = new LocalMediaFolder(type == PictureMimeType.ofVideo() ? "所有视频" : "相机胶卷", "");
            allFolder.setImages(all);
            folders.add(allFolder);
            folders.addAll(byDirectory.values());
        }
        return folders;
    }

    private String buildSelection(List<String> args) {
        String image = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String imageArg = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        String video = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String videoArg = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        String gif = isGif ? "" : " AND " + MediaStore.MediaColumns.MIME_TYPE + "!=?";
        StringBuilder duration = new StringBuilder();
        List<String> durationArgs = new ArrayList<>();
        if (videoMinS > 0) {
            duration.append(" AND ").append(MediaStore.Video.VideoColumns.DURATION).append(">=?");
            durationArgs.add(String.valueOf(videoMinS * 1000));
        }
        if (videoMaxS > 0) {
            duration.append(" AND ").append(MediaStore.Video.VideoColumns.DURATION).append("<=?");
            durationArgs.add(String.valueOf(videoMaxS * 1000));
        }
        if (type == PictureMimeType.ofImage()) {
            args.add(imageArg);
            if (!isGif) {
                args.add("image/gif");
            }
            return image + gif;
        }
        if (type == PictureMimeType.ofVideo()) {
            args.add(videoArg);
            args.addAll(durationArgs);
            return video + duration;
        }
        args.add(imageArg);
        if (!isGif) {
            args.add("image/gif");
        }
        args.add(videoArg);
        args.addAll(durationArgs);
        return "(" + image + gif + ") OR (" + video + duration + ")";
    }

    public interface LocalMediaLoadListener {
        void loadComplete(List<LocalMediaFolder> folders);
    }
}
