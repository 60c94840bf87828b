package com.gallera.housekeeperownerreport.utils;

import java.util.List;

/**
 * Hears when every picture of a share is on the phone: the local paths, in the order they came.
 */
public interface DownloadCallback {
    void onResult(List<String> paths);
}
