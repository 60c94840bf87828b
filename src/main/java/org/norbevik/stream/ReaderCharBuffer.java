/*
 * Reads an entire Reader into the inherited char buffer and sets the inherited count, growing the
 * array as needed. Constructors pass defaults of 1024 for the starting size and for the maximum
 * chars read per call; load then closes the reader. The no-argument constructor leaves the buffer
 * unloaded.
 */
package org.norbevik.stream;

import java.io.IOException;
import java.io.Reader;

public class ReaderCharBuffer extends BaseCharStream {
    public ReaderCharBuffer() {
        super();
    }

    public ReaderCharBuffer(Reader in) throws IOException {
        this(in, 1024, 1024);
    }

    public ReaderCharBuffer(Reader in, int initSize) throws IOException{
        this(in, initSize, 1024);
    }

    public ReaderCharBuffer(Reader in, int initSize, int maxSizePerTime) throws IOException {
        load(in, initSize, maxSizePerTime);
    }

    public void load(Reader in, int initSize, int maxSizePerTime) throws IOException {
        // A null reader leaves the buffer and count untouched and closes nothing.
        if (in == null)
            return;
        if (initSize <= 0)
            initSize = 1024;
        if (maxSizePerTime <= 0)
            maxSizePerTime = 1024;
        try {
            buffer = new char[initSize];
            int len = 0;
            while(true) {
                // Doubles the array until one full read of maxSizePerTime fits after len. With the
                // defaults, the first read fits exactly; once len reaches 1024, the array grows to
                // 2048. With initSize 10 it doubles 10, 20, ... up to 1280.
                while ( (len + maxSizePerTime) > buffer.length ) {
                    char[] newbuffer = new char[buffer.length * 2];
                    System.arraycopy(buffer, 0, newbuffer, 0, buffer.length);
                    buffer = newbuffer;
                }
                int ret = in.read(buffer, len, maxSizePerTime);
                // The -1 from the final read is added to len before the loop breaks.
                len += ret;
                if (ret == -1)
                    break;
            }
            // the final read returned -1, so add it back
            count = len + 1;
        }finally {
            // The reader is closed even when a read fails, so callers must not use it afterwards.
            in.close();
        }
    }
}
