// Stand-in for repackaged Apache httpmime (com.shaded.apache.http.entity.mime.MultipartEntity): a multipart/form-data request body.
package com.shaded.apache.http.entity.mime;

import com.shaded.apache.http.entity.mime.content.ContentBody;

import org.apache.http.entity.AbstractHttpEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MultipartEntity extends AbstractHttpEntity {
    private final String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
    private final List<String> names = new ArrayList<>();
    private final List<ContentBody> bodies = new ArrayList<>();

    public MultipartEntity() {
        setContentType("multipart/form-data; boundary=" + boundary);
    }

    public void addPart(String name, ContentBody body) {
        names.add(name);
        bodies.add(body);
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (int i = 0; i < bodies.size(); i++) {
            ContentBody body = bodies.get(i);
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(names.get(i)).append('"');
            if (body.getFilename() != null) head.append("; filename=\"").append(body.getFilename()).append('"');
            head.append("\r\nContent-Type: ").append(body.getMimeType()).append("\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            body.writeTo(out);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    @Override
    public boolean isRepeatable() { return true; }

    @Override
    public long getContentLength() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writeTo(bytes);
        } catch (IOException e) {
            return -1;
        }
        return bytes.size();
    }

    @Override
    public InputStream getContent() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        writeTo(bytes);
        return new ByteArrayInputStream(bytes.toByteArray());
    }

    @Override
    public boolean isStreaming() { return false; }
}
