// Stand-in for repackaged Apache httpmime (com.shaded.apache.http.entity.mime.content.ContentBody): one part of a multipart body.
package com.shaded.apache.http.entity.mime.content;

import java.io.IOException;
import java.io.OutputStream;

public abstract class ContentBody {
    public abstract String getMimeType();

    public abstract String getFilename();

    public abstract void writeTo(OutputStream out) throws IOException;
}
