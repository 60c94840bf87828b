// Stand-in for repackaged Apache httpmime (com.shaded.apache.http.entity.mime.content.ByteArrayBody): a file part from bytes.
package com.shaded.apache.http.entity.mime.content;

import java.io.IOException;
import java.io.OutputStream;

public class ByteArrayBody extends ContentBody {
    private final byte[] data;
    private final String filename;

    public ByteArrayBody(byte[] data, String filename) {
        this.data = data;
        this.filename = filename;
    }

    @Override
    public String getMimeType() { return "application/octet-stream"; }

    @Override
    public String getFilename() { return filename; }

    @Override
    public void writeTo(OutputStream out) throws IOException { out.write(data); }
}
