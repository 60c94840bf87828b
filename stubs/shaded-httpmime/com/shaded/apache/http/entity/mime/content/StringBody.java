// Stand-in for repackaged Apache httpmime (com.shaded.apache.http.entity.mime.content.StringBody): a text part.
package com.shaded.apache.http.entity.mime.content;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class StringBody extends ContentBody {
    private final byte[] content;
    private final Charset charset;

    public StringBody(String text, Charset charset) {
        this.charset = charset == null ? Charset.forName("US-ASCII") : charset;
        this.content = (text == null ? "" : text).getBytes(this.charset);
    }

    @Override
    public String getMimeType() { return "text/plain; charset=" + charset.name(); }

    @Override
    public String getFilename() { return null; }

    @Override
    public void writeTo(OutputStream out) throws IOException { out.write(content); }
}
