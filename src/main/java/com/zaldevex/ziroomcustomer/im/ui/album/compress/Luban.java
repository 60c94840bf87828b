package com.zaldevex.ziroomcustomer.im.ui.album.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureMimeType;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses the chosen pictures into JPEG copies: a picture is scaled down until its longer side
 * is at most 1280 px and saved at quality 60. Pictures under the ignoreBy size (KB), GIFs and
 * videos keep their file. get() compresses on the calling thread; launch() on a worker thread,
 * with the listener called on the main thread.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private String targetDir;
    private int ignoreSizeKb = 100;
    private List<LocalMedia> medias = new ArrayList<>();
    private OnCompressListener compressListener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    /** The directory the copies go to; empty for the app's cache. */
    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        this.ignoreSizeKb = sizeKb;
        return this;
    }

    public Luban loadLocalMedia(List<LocalMedia> medias) {
        this.medias = medias == null ? new ArrayList<LocalMedia>() : medias;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.compressListener = listener;
        return this;
    }

    /** The compressed files, one for each media in order. */
    public List<File> get() throws IOException {
        List<File> files = new ArrayList<>();
        for (LocalMedia media : medias) {
            files.add(compress(media));
        }
        return files;
    }

    /** Compresses on a worker thread; the listener gets the media with their compressed paths. */
    public void launch() {
        final Handler handler = new Handler(Looper.getMainLooper());
        if (compressListener != null) {
            compressListener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<File> files = get();
                    for (int i = 0; i < medias.size(); i++) {
                        medias.get(i).setCompressed(true);
                        medias.get(i).setCompressPath(files.get(i).getPath());
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (compressListener != null) {
                                compressListener.onSuccess(medias);
                            }
                        }
                    });
                } catch (final IOException | RuntimeException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (compressListener != null) {
                                compressListener.onError(e);
                            }
                        }
                    });
                }
            }
        }, "im-album-luban").start();
    }

    private File compress(LocalMedia media) throws IOException {
        File source = new File(media.getPath());
        String type = media.getPictureType();
        boolean picture = type == null || type.startsWith("image");
        if (!picture || PictureMimeType.isGif(type) || source.length() <= ignoreSizeKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source.getPath());
        }
        File dir = TextUtils.isEmpty(targetDir) ? new File(context.getCacheDir(), "luban_disk_cache") : new File(targetDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        FileOutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
        return target;
    }
}
