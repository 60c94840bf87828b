/*
 * Queries MediaStore for JPEG and PNG images, newest modified first, and groups them into albums
 * keyed by the name of each file's parent directory. getFolders runs the query, hands the cursor
 * to groupImagesByFolder and closes the cursor afterwards, even if grouping throws. It then turns
 * each group into an AlbumBean. The loader is a lazily created singleton that keeps the context
 * passed when it was first created.
 */
package com.gallera.commonlib.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.gallera.commonlib.bean.AlbumBean;
import com.gallera.commonlib.bean.ImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaFolderLoader {

    Context context;

    ContentResolver resolver;

    private static MediaFolderLoader instance;

    private MediaFolderLoader(Context context) {
        this.context = context;
        resolver = context.getContentResolver();
    }

    public static MediaFolderLoader newInstance(Context context) {
        // Later calls return the existing loader and ignore the context they pass.
        if (null == instance)
            instance = new MediaFolderLoader(context);
        return instance;
    }

    public List<AlbumBean> getFolders() {
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only rows whose MIME type is image/jpeg or image/png are returned, sorted by
        // DATE_MODIFIED descending.
        Cursor cursor = resolver.query(imageUri,
                null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        HashMap<String, List<ImageBean>> imageMaps;
        try {
            imageMaps = groupImagesByFolder(cursor);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        List<AlbumBean> albumFolders = new ArrayList<>();
        AlbumBean folder;
        // Album order follows HashMap iteration, not date.
        for (Map.Entry<String, List<ImageBean>> entry : imageMaps.entrySet()) {
            String fodName = entry.getKey();
            // Because of the query's sort order, each folder's list is newest first, so the cover
            // path is that folder's most recently modified image.
            ImageBean firstImage = entry.getValue().get(0);
            // The count is one more than the number of images found, matching the blank ImageBean
            // inserted at index 0 of sets on the next line. A folder with 3 images reports 4.
            folder = new AlbumBean(fodName, entry.getValue().size() + 1, entry.getValue(), firstImage.path);
            folder.sets.add(0, new ImageBean());
            albumFolders.add(folder);
        }
        return albumFolders;
    }

    private HashMap<String, List<ImageBean>> groupImagesByFolder(Cursor cursor) {
        HashMap<String, List<ImageBean>> imageMaps = new HashMap<>();
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
            String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            String folder;
            try {
                // Folders are keyed by directory name only, so /a/Camera/x.jpg and /b/Camera/y.jpg
                // fall into one group. If a path has no parent, grouping stops and the groups
                // built so far are returned.
                folder = new File(path).getParentFile().getName();
            } catch (Exception e) {
                return imageMaps;
            }
            List<ImageBean> list;
            if (imageMaps.containsKey(folder)) {
                list = imageMaps.get(folder);
                list.add(new ImageBean(folder, size, name, path, false));
            } else {
                list = new ArrayList<>();
                list.add(new ImageBean(folder, size, name, path, false));
            }
            // For an existing key, put stores the same list again.
            imageMaps.put(folder, list);
        }
        return imageMaps;
    }

}
