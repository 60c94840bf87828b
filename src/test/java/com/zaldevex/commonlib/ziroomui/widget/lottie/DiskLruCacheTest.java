package com.zaldevex.commonlib.ziroomui.widget.lottie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The animation cache the lottie view downloads into: a value is readable only once committed,
 * an open edit blocks a second one, and past maxSize the least recently used key goes.
 */
public class DiskLruCacheTest {

    @Test
    public void committedValuesAreReadAndTheLeastRecentlyUsedGoPastMaxSize() throws Exception {
        File dir = Files.createTempDirectory("lottie").toFile();
        DiskLruCache cache = DiskLruCache.open(dir, 1, 1, 10);

        DiskLruCache.Editor editor = cache.edit("a");
        write(editor, "aaaa");
        assertNull(cache.get("a"));
        assertNull(cache.edit("a"));
        editor.commit();
        assertEquals("aaaa", cache.get("a").getString(0));

        put(cache, "b", "bbbb");
        cache.get("a").close();         // a is now the most recently used
        put(cache, "c", "cccc");        // 12 bytes > 10: b goes

        assertNull(cache.get("b"));
        assertNotNull(cache.get("a"));
        assertEquals("cccc", cache.get("c").getString(0));
        assertEquals(8, cache.size());

        // reopened, the committed entries are still there
        assertEquals("aaaa", DiskLruCache.open(dir, 1, 1, 10).get("a").getString(0));
    }

    private static void put(DiskLruCache cache, String key, String value) throws Exception {
        DiskLruCache.Editor editor = cache.edit(key);
        write(editor, value);
        editor.commit();
    }

    private static void write(DiskLruCache.Editor editor, String value) throws Exception {
        try (OutputStream out = editor.newOutputStream(0)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        }
    }
}
