package com.zaldevex.commonlib.ziroomui.widget.lottie;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 动画素材的磁盘缓存: 每个 key 存 valueCount 个值, 每个值一个文件 (目录下的 key.序号).
 * edit 写入临时文件, commit 后才可读; 总大小超过 maxSize 时按最近使用顺序删掉最久未用的 key.
 */
final class DiskLruCache {

    private static final String DIRTY_SUFFIX = ".tmp";

    private final File directory;
    private final int valueCount;
    private final long maxSize;
    private long size;
    /** Readable entries, least recently used first. */
    private final LinkedHashMap<String, long[]> entries = new LinkedHashMap<>(0, 0.75f, true);
    private final List<String> editing = new ArrayList<>();

    private DiskLruCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * Opens the cache in directory, taking in the complete entries already there (oldest first).
     * appVersion is not stored.
     */
    static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0 || valueCount <= 0) {
            throw new IllegalArgumentException("maxSize and valueCount must be > 0");
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        DiskLruCache cache = new DiskLruCache(directory, valueCount, maxSize);
        File[] files = directory.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(a.lastModified(), b.lastModified());
                }
            });
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith(DIRTY_SUFFIX)) {
                    file.delete();
                    continue;
                }
                int dot = name.lastIndexOf('.');
                if (dot > 0 && !cache.entries.containsKey(name.substring(0, dot))) {
                    cache.readEntry(name.substring(0, dot));
                }
            }
        }
        cache.trimToSize();
        return cache;
    }

    private void readEntry(String key) {
        long[] lengths = new long[valueCount];
        for (int i = 0; i < valueCount; i++) {
            File file = cleanFile(key, i);
            if (!file.isFile()) {
                return;
            }
            lengths[i] = file.length();
        }
        entries.put(key, lengths);
        for (long length : lengths) {
            size += length;
        }
    }

    private File cleanFile(String key, int index) {
        return new File(directory, key + "." + index);
    }

    private File dirtyFile(String key, int index) {
        return new File(directory, key + "." + index + DIRTY_SUFFIX);
    }

    /** The entry's values, or null when key has no complete entry. */
    synchronized Snapshot get(String key) throws IOException {
        long[] lengths = entries.get(key);
        if (lengths == null) {
            return null;
        }
        InputStream[] ins = new InputStream[valueCount];
        try {
            for (int i = 0; i < valueCount; i++) {
                ins[i] = new FileInputStream(cleanFile(key, i));
            }
        } catch (IOException e) {
            for (InputStream in : ins) {
                closeQuietly(in);
            }
            return null;
        }
        return new Snapshot(ins, lengths.clone());
    }

    /** An editor for key, or null while another edit of key is open. */
    synchronized Editor edit(String key) throws IOException {
        if (editing.contains(key)) {
            return null;
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        editing.add(key);
        return new Editor(key);
    }

    /** Bytes held by the readable entries. */
    synchronized long size() {
        return size;
    }

    /** Deletes every entry and file of the cache. */
    synchronized void delete() throws IOException {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.delete() && file.exists()) {
                    throw new IOException("cannot delete " + file);
                }
            }
        }
        entries.clear();
        size = 0;
    }

    private synchronized void completeEdit(String key, boolean success) throws IOException {
        editing.remove(key);
        if (!success) {
            for (int i = 0; i < valueCount; i++) {
                dirtyFile(key, i).delete();
            }
            return;
        }
        for (int i = 0; i < valueCount; i++) {
            if (!dirtyFile(key, i).isFile() && !cleanFile(key, i).isFile()) {
                // A new entry must get every value.
                completeEdit(key, false);
                return;
            }
        }
        long[] old = entries.remove(key);
        if (old != null) {
            for (long length : old) {
                size -= length;
            }
        }
        for (int i = 0; i < valueCount; i++) {
            File dirty = dirtyFile(key, i);
            if (dirty.isFile()) {
                File clean = cleanFile(key, i);
                clean.delete();
                if (!dirty.renameTo(clean)) {
                    throw new IOException("cannot commit " + clean);
                }
            }
        }
        readEntry(key);
        trimToSize();
    }

    private void trimToSize() {
        Iterator<Map.Entry<String, long[]>> it = entries.entrySet().iterator();
        while (size > maxSize && it.hasNext()) {
            Map.Entry<String, long[]> eldest = it.next();
            for (int i = 0; i < valueCount; i++) {
                cleanFile(eldest.getKey(), i).delete();
                size -= eldest.getValue()[i];
            }
            it.remove();
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    /** The values of one entry as read by get. */
    final class Snapshot implements Closeable {
        private final InputStream[] ins;
        private final long[] lengths;

        private Snapshot(InputStream[] ins, long[] lengths) {
            this.ins = ins;
            this.lengths = lengths;
        }

        InputStream getInputStream(int index) {
            return ins[index];
        }

        /** Reads the whole value as UTF-8 text. */
        String getString(int index) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = ins[index].read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }

        long getLength(int index) {
            return lengths[index];
        }

        @Override
        public void close() {
            for (InputStream in : ins) {
                closeQuietly(in);
            }
        }
    }

    /** Writes the values of one entry; they become readable on commit. */
    final class Editor {
        private final String key;
        private boolean done;

        private Editor(String key) {
            this.key = key;
        }

        OutputStream newOutputStream(int index) throws IOException {
            return new FileOutputStream(dirtyFile(key, index));
        }

        void commit() throws IOException {
            done = true;
            completeEdit(key, true);
        }

        void abortUnlessCommitted() {
            if (!done) {
                done = true;
                try {
                    completeEdit(key, false);
                } catch (IOException ignored) {
                    // an abort only deletes files
                }
            }
        }
    }
}
