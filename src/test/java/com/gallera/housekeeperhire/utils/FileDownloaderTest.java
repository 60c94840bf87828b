package com.gallera.housekeeperhire.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A file the server doesn't have is reported as a failed download. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileDownloaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aMissingFileFails() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] page = "<html>Not Found</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        try {
            CountDownLatch done = new CountDownLatch(1);
            String[] result = new String[1];
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/contract/c.pdf";
            FileDownloader.get().download(url, folder.getRoot().getPath(), "c.pdf", new FileDownloader.DownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {
                    result[0] = "success";
                    done.countDown();
                }

                @Override
                public void onDownloading(int progress) {
                }

                @Override
                public void onDownloadFailed() {
                    result[0] = "failed";
                    done.countDown();
                }
            });
            assertTrue(done.await(15, TimeUnit.SECONDS));
            assertEquals("failed", result[0]);
        } finally {
            server.stop(0);
        }
    }
}
