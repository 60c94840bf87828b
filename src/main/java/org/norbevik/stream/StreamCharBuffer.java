/*
 * Decodes an InputStream into chars through an InputStreamReader and loads them with
 * ReaderCharBuffer.load. Defaults to 1024 for the starting size and for the per-read limit.
 * Because load closes the reader, the underlying stream is closed once loading ends.
 */
package org.norbevik.stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class StreamCharBuffer extends ReaderCharBuffer {
    public StreamCharBuffer() {
        super();
    }

    public StreamCharBuffer(InputStream in) throws IOException {
        this(in, null);
    }

    public StreamCharBuffer(InputStream in, int initSize) throws IOException{
        this(in, initSize, null);
    }

    public StreamCharBuffer(InputStream in, String charEncoding) throws IOException {
        this(in, 1024, charEncoding);
    }

    public StreamCharBuffer(InputStream in, int initSize, String charEncoding) throws IOException {
        this(in, initSize, 1024, charEncoding);
    }

    public StreamCharBuffer(InputStream in, int initSize, int maxSizePerTime, String charEncoding) throws IOException {
        Reader inr;
        // A null encoding uses the platform default charset, so the same bytes may decode
        // differently on different devices.
        if (charEncoding == null)
            inr = new InputStreamReader(in);
        else
            inr = new InputStreamReader(in, charEncoding);
        load(inr, initSize, maxSizePerTime);
    }
}
