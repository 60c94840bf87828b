/*
 * Background task that downloads one URL into a directory and reports through the dialog's shared
 * list of downloaded paths. Each success appends its path, and the listener fires once the list
 * reaches the expected count.
 */
package com.zaldevex.android.manager.view;

import com.gallera.housekeeperownerreport.c.FileDownloader;
import com.gallera.housekeeperownerreport.c.OnResultListener;

class PullNewCustomerDialog$5 implements Runnable {

    final PullNewCustomerDialog dialog;
    final FileDownloader downloader;
    final String url;
    final String rootPath;
    final int finalSize;
    final OnResultListener callback;

    PullNewCustomerDialog$5(PullNewCustomerDialog dialog, FileDownloader downloader, String url, String rootPath, int finalSize, OnResultListener callback) {
        this.dialog = dialog;
        this.downloader = downloader;
        this.url = url;
        this.rootPath = rootPath;
        this.finalSize = finalSize;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.downloader.download(this.url, this.rootPath, new FileDownloader.DownloadListener() {
            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadSuccess(String path) {
                PullNewCustomerDialog.getDownloadedPaths(dialog).add(path);
                // The listener fires only on an exact match. With finalSize 1 and a list just
                // cleared by loadCachedPic, the first success gives size 1 and calls back. A
                // failed download adds nothing and reports nothing, so the listener is never
                // called.
                if (PullNewCustomerDialog.getDownloadedPaths(dialog).size() == finalSize) {
                    callback.onResult(PullNewCustomerDialog.getDownloadedPaths(dialog));
                }
            }

            @Override
            public void onDownloadFailed() {
            }
        });
    }
}
