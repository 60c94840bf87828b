package com.zaldevex.android.manager.start;

import com.facebook.imagepipeline.memory.NativeMemoryChunk;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test host: the memory of Fresco's NativeMemoryChunk in the JVM's heap. The chunk's native library
 * (libimagepipeline) is built for Android's ABIs and can't load in the JVM; without it the image
 * pipeline's thread fails and the app's crash handler ends the process. Each chunk is an array
 * whose address is its number shifted up 32 bits, so that the chunk's pointer arithmetic (address
 * plus offset) lands in it.
 */
@Implements(NativeMemoryChunk.class)
public class JvmMemoryChunk {
    private static final Map<Long, byte[]> CHUNKS = new HashMap<>();
    private static long next = 1;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static synchronized long nativeAllocate(int size) {
        long address = next++ << 32;
        CHUNKS.put(address, new byte[size]);
        return address;
    }

    @Implementation
    protected static synchronized void nativeFree(long address) {
        CHUNKS.remove(address);
    }

    @Implementation
    protected static synchronized void nativeCopyToByteArray(long address, byte[] array, int offset, int count) {
        System.arraycopy(chunk(address), (int) address, array, offset, count);
    }

    @Implementation
    protected static synchronized void nativeCopyFromByteArray(long address, byte[] array, int offset, int count) {
        System.arraycopy(array, offset, chunk(address), (int) address, count);
    }

    @Implementation
    protected static synchronized void nativeMemcpy(long to, long from, int count) {
        System.arraycopy(chunk(from), (int) from, chunk(to), (int) to, count);
    }

    @Implementation
    protected static synchronized byte nativeReadByte(long address) {
        return chunk(address)[(int) address];
    }

    private static byte[] chunk(long address) {
        return CHUNKS.get(address & 0xFFFFFFFF00000000L);
    }
}
