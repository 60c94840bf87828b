/*
 * A Lottie view that plays an animation packed as a zip at a URL, keeping its files in one disk
 * LRU cache shared by every instance. The static init must run first; until then playAnimation
 * does nothing. playAnimation records the URL, and checkCache verifies a manifest entry against
 * the stored files. It then either plays, waits on another view's download through the shared
 * listener and pending lists, or downloads on a five-thread pool. A download is unzipped into
 * cache entries named hash plus "_" plus file name. playCachedAnimation then loads the first
 * ".json" entry, and the image asset delegate reads the images by the same keys.
 */
package com.zaldevex.commonlib.ziroomui.widget.lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.OnCompositionLoadedListener;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 基于 Lottie SDK 封装的动画播放器
 * <p>
 * 适用场合: 通过传入的动画素材生成动画的场合
 * 封装功能: 1. 支持播放传入的 http://xxxx.zip的动态素材
 * 2. 提供缓存机制，动画素材转为缓存
 * <p>
 * zip格式素材结构应如下
 * test_anim.zip
 * -test_anim.json
 * -image_0.png
 * -image_1.png
 * <p>
 * 使用 ZRLottieAnimationView 前需要先调用 ZRLottieAnimationView.init(context) 完成模块初始化
 */

public class ZRLottieAnimationView extends LottieAnimationView {

    /**
     * Set by init and nulled by clean; it is shared by all instances, and each entry holds one
     * value.
     */
    private static DiskLruCache cache;
    private static final String TAG = ZRLottieAnimationView.class.getSimpleName();
    /**
     * Waiting views register here; every finished download notifies them all, and each listener
     * removes itself once its URL matches.
     */
    private static CopyOnWriteArrayList<ReplayListener> listeners;
    /**
     * URLs whose download is in flight, so a second view asking for the same URL waits instead of
     * downloading again.
     */
    private static CopyOnWriteArrayList<String> pendingDownloads;
    private static ExecutorService executor;

    private String cacheDir;
    /**
     * The latest requested URL; background work compares its own URL against it and abandons or
     * drops results once they differ.
     */
    private String url;
    private boolean looping;

    public ZRLottieAnimationView(Context context) {
        super(context);
        initialize();
    }

    public ZRLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ZRLottieAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {

        looping = true;
        cacheDir = getContext().getFilesDir().getAbsolutePath() + "/cache/ZRLottieAnimationView/download/";
        setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
                String key;
                DiskLruCache.Snapshot snapshot = null;
                try {
                    // 图片的缓存key组成为: hash(url) + "_" + 文件名
                    key = DiskKeyHasher.get(url) + "_" + asset.getFileName();
                    snapshot = cache.get(key);
                    if (snapshot == null) {
                        Logger.e(TAG, "key " + key + " not found");
                        return null;
                    }
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inScaled = true;
                    opts.inDensity = 160;
                    return BitmapFactory.decodeStream(snapshot.getInputStream(0), null, opts);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    closeQuietly(snapshot);
                }
                return null;
            }
        });
    }


    /**
     * ZRLottieAnimationView 模块初始化方法，必须在使用前调用
     *
     * @param context context
     */
    public static synchronized void init(Context context) {
        if (cache != null) {
            return;
        }
        try {
            // Cache version 1, one value per entry, 10 MB limit. If opening fails, cache stays
            // null and playAnimation returns early, although the executor and lists are still
            // created.
            cache = DiskLruCache.open(new File(context.getFilesDir(), "/cache/ZRLottieAnimationView/diskLruCache"), 1, 1, 10 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
        executor = Executors.newFixedThreadPool(5);
        listeners = new CopyOnWriteArrayList<>();
        pendingDownloads = new CopyOnWriteArrayList<>();
    }

    /**
     * 是否循环播放动画
     */
    @Override
    public void loop(boolean loop) {
        super.loop(loop);
        // Kept so playCachedAnimation can reapply the same setting after replacing the
        // composition.
        looping = loop;
    }

    /**
     * 播放动画
     * 当本地有该zip素材的缓存就会直接播放，没有时会下载动画素材开始下载，之后再播放
     *
     * @param url 下载地址
     */
    public void playAnimation(String url) {

        // Without init, or after clean, the call is ignored and url is left unchanged.
        if (cache == null) {
            return;
        }
        // Stored before the empty check, so even an empty URL marks running downloads and unzips
        // for the previous URL as stale.
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        checkCache(url);
    }

    /**
     * 先检查本地缓存状态，完整时直接使用，不完整时下载/等待当前下载任务完成
     */
    private void checkCache(String url) {
        DiskLruCache.Snapshot snapshot = null;
        boolean isEntire = false;
        String baseKey = DiskKeyHasher.get(url);
        // 检查本地DiskLruCache缓存完整性
        try {
            // The base entry's only value is the manifest written by unzipToCache.
            snapshot = cache.get(baseKey);
            if (snapshot == null) {
                Logger.e(TAG, "key " + baseKey + " not found");
                return;
            }
            // 读取manifest
            String manifest = snapshot.getString(0);
            if (TextUtils.isEmpty(manifest)) {
                Logger.e(TAG, "key " + baseKey + " manifest is null");
                return;
            }
            // 解析manifest
            // 形如 fileKey1 length1 fileKey2 length2（以换行分隔）
            String[] split = manifest.split("\n");
            for (int i = 0; i < split.length; i++) {
                if (i % 2 != 0) {
                    continue;
                }
                String fileKey = split[i];
                long filelength;
                try {
                    // A non-numeric length ends the check with isEntire still false, so the
                    // finally block goes down the download-or-wait path.
                    filelength = Long.parseLong(split[i + 1]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }
                //检查manifest文件在缓存列表中是否存在
                DiskLruCache.Snapshot dataSnapshot = cache.get(fileKey);
                if (dataSnapshot != null) {
                    // The stored file length must equal the size recorded at unzip time; a missing
                    // entry or a differing length returns early as incomplete.
                    if (dataSnapshot.getLength(0) == filelength) {
                        closeQuietly(dataSnapshot);
                        continue;
                    }
                }
                return;
            }
            //文件都在且长度都和manifest中存储的一样，认为缓存是完整的
            isEntire = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(snapshot);

            // This decision runs in finally, so every early return and every IOException above
            // also ends in a download or a wait.
            if (isEntire) {
                playCachedAnimation(url);
            } else {
                //查找pending列表里面是否有当前url的下载任务在执行，没有的话就开始该任务
                //下载任务结束的回调会检查是否是当前View正在下载的任务，然后播放并停止监听回调
                ReplayListener replayListener = new ReplayListener();
                listeners.add(replayListener);
                boolean isPending = false;
                for (String pendingUrl : pendingDownloads) {
                    if (pendingUrl.equals(url)) {
                        isPending = true;
                        break;
                    }
                }
                // If no view is already downloading this URL, the listener is dropped and this
                // view downloads itself; otherwise it stays registered and replays when that
                // download finishes.
                if (!isPending) {
                    listeners.remove(replayListener);
                    download(url);
                }
            }
        }
    }

    /**
     * 如果要开始下载动画素材，则将对应的下载任务加入到 pending 队列中。
     *
     * @param url 下载地址
     */
    private void download(final String url) {
        Logger.d(TAG, "enqueue download " + url);
        // Added before the task is queued, so checkCache calls made meanwhile for the same URL see
        // it as pending.
        pendingDownloads.add(url);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Logger.d(TAG, "start download " + url);
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int responseCode = connection.getResponseCode();
                    // A non-2xx response writes nothing; the finally block still clears the
                    // pending entry and notifies the listeners.
                    if (responseCode >= 200 && responseCode < 300) {
                        String destPath = cacheDir + DiskKeyHasher.get(url) + ".zip";
                        boolean isSuccess = FileUtils.writeFile(destPath, connection.getInputStream(), new FileUtils.WriteCallback() {
                            @Override
                            public boolean isCancel() {
                                // Stops writing the zip as soon as this view has been given a
                                // different URL.
                                return !url.equals(ZRLottieAnimationView.this.url);
                            }

                            @Override
                            public void onWrite(long totalLength, int totalBytes) {

                            }
                        });
                        if (isSuccess) {
                            // A finished download for a URL the view has moved away from is
                            // deleted; finally still runs and notifies waiting views.
                            if (!url.equals(ZRLottieAnimationView.this.url)) {
                                //如果当前url已经被更新了，就删掉已经下载的文件，直接结束
                                new File(destPath).delete();
                                return;
                            }
                            //成功后写入到cache里面去
                            unzipToCache(destPath, url);
                            pendingDownloads.remove(url);
                            //播放缓存中的动画
                            playCachedAnimation(url);
                        } else {
                            throw new Exception("down load " + url + " fail");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every outcome: the URL is no longer pending, and each listener
                    // waiting on it tries to play from the cache, which only succeeds if the unzip
                    // filled it.
                    pendingDownloads.remove(url);
                    for (ReplayListener listener : listeners) {
                        listener.onSetup(url);
                    }
                }
            }
        });
    }

    /**
     * 解压下载下来的zip到DiskLruCache，zip内文件的key命名规则: 父key + "_" + 文件名
     * 需要在子线程调用
     * @param zipPath zip包本地路径
     * @param url zip包对应的下载地址
     */
    private void unzipToCache(String zipPath, String url) {
        String baseKey = DiskKeyHasher.get(url);
        //解压缩ZIP
        DiskLruCache.Editor editor = null;
        ZipFile zipFile = null;
        try {
            // The base entry receives the manifest while the files are copied, and it is committed
            // only if every entry was processed before the URL changed.
            editor = cache.edit(baseKey);
            OutputStream outputStream = editor.newOutputStream(0);
            zipFile = new ZipFile(zipPath);
            Enumeration inflatedFiles = zipFile.entries();
            boolean complete = true;
            while (inflatedFiles.hasMoreElements()) {
                ZipEntry zipEntry = (ZipEntry) inflatedFiles.nextElement();
                if (zipEntry.isDirectory()) {
                    continue;
                }
                //如果解压时url已更新，就不再继续解压
                if (!url.equals(this.url)) {
                    complete = false;
                    break;
                }
                InputStream inputStream = null;
                DiskLruCache.Editor dataEdit = null;
                OutputStream dataOutputStream = null;
                try {
                    inputStream = zipFile.getInputStream(zipEntry);
                    // Only the last path segment is used, so files in zip subfolders are stored
                    // flat.
                    String dataKey = baseKey + "_" + new File(zipEntry.getName()).getName();
                    //manifest中每个文件占两行: key 和 文件长度
                    outputStream.write((dataKey + "\n").getBytes());
                    // Records the entry's uncompressed size from the zip header; checkCache later
                    // compares it with the stored value length.
                    outputStream.write((zipEntry.getSize() + "\n").getBytes());
                    dataEdit = cache.edit(dataKey);
                    dataOutputStream = dataEdit.newOutputStream(0);
                    byte[] bytes = new byte[4096];
                    int length;
                    while ((length = inputStream.read(bytes)) > 0) {
                        dataOutputStream.write(bytes, 0, length);
                    }
                    dataEdit.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (dataEdit != null) {
                        // If the copy failed before commit, the data entry is discarded while its
                        // manifest lines remain, so checkCache later reports the cache incomplete.
                        dataEdit.abortUnlessCommitted();
                    }
                    closeQuietly(dataOutputStream);
                    closeQuietly(inputStream);
                }
            }
            // The manifest stream is closed before the commit so the written lines are flushed
            // into the entry.
            closeQuietly(outputStream);
            if (complete) {
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (editor != null) {
                // Aborts only when the commit above was skipped or an exception occurred first.
                editor.abortUnlessCommitted();
            }
            closeQuietly(zipFile);
        }
        // The staging zip is removed whatever the outcome, and the waiting views are notified.
        new File(zipPath).delete();
        for (ReplayListener listener : listeners) {
            listener.onSetup(url);
        }
    }

    /**
     * 播放缓存中的动画
     */
    private void playCachedAnimation(final String url) {
        String baseKey = DiskKeyHasher.get(url);
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = cache.get(baseKey);
            if (snapshot == null) {
                Logger.e(TAG, "key " + baseKey + " not found");
                return;
            }
            //从manifest中获取json文件的key(当前以.json结尾的文件)
            String manifest = snapshot.getString(0);
            if (TextUtils.isEmpty(manifest)) {
                Logger.e(TAG, "key " + baseKey + " manifest is null");
                return;
            }
            String[] split = manifest.split("\n");
            String jsonKey = null;
            for (int i = 0; i < split.length; i++) {
                if (i % 2 != 0) {
                    continue;
                }
                String key = split[i];
                // The first key in the manifest ending in ".json" is taken as the animation
                // description; manifest order follows the zip's entry order.
                if (key.endsWith(".json")) {
                    jsonKey = key;
                    break;
                }
            }
            if (TextUtils.isEmpty(jsonKey)) {
                Logger.e(TAG, "key " + baseKey + " jsonKey not found");
                return;
            }

            //获取json描述文件
            final DiskLruCache.Snapshot jsonSnapshot;
            try {
                jsonSnapshot = cache.get(jsonKey);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            if (jsonSnapshot == null) {
                Logger.e(TAG, "key " + jsonKey + " not found");
                return;
            }
            // Lottie builds the composition after this method has returned, so the json snapshot
            // is closed in the callback rather than in finally.
            LottieComposition.Factory.fromInputStream(jsonSnapshot.getInputStream(0), new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    // A result for a URL the view has since replaced is dropped, though the
                    // snapshot is still closed.
                    if (url.equals(ZRLottieAnimationView.this.url)) {
                        if (composition != null) {
                            setComposition(composition);
                            // setComposition may reset looping, so the stored setting is applied
                            // again before playing.
                            loop(looping);
                            playAnimation();
                        }
                    }
                    closeQuietly(jsonSnapshot);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(snapshot);
        }
    }

    /**
     * 安静关闭操作，关闭前判空，操作时将checked异常捕获后打印
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 删除所有磁盘缓存
     */
    public static void clean() {
        if (cache == null) {
            return;
        }
        try {
            cache.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
        cache = null;
    }

    /**
     * 当前磁盘缓存大小
     */
    public static long cacheSize() {
        // Returns 0 before init or after clean.
        return cache == null ? 0 : cache.size();
    }

    /**
     * url下载 或 url缓存 完成回调
     */
    private class ReplayListener {

        /**
         * Captures the view's URL at creation, the one this listener waits for.
         */
        private final String waitUrl = ZRLottieAnimationView.this.url;

        private void onSetup(String url) {
            Logger.e(ZRLottieAnimationView.TAG, "onSetup: " + url + ", mUrl: " + ZRLottieAnimationView.this.url);
            if (!waitUrl.equals(url)) {
                return;
            }
            // Plays only if the view still wants this URL; either way the listener unregisters
            // after a matching notification.
            if (ZRLottieAnimationView.this.url.equals(url)) {
                playCachedAnimation(url);
            }
            listeners.remove(this);
        }
    }
}
