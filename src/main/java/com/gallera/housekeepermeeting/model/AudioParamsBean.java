/*
 * Holds one audio file's local path, remote URL, size, File object and length.
 */
package com.gallera.housekeepermeeting.model;

import java.io.File;

/**
 * 音频文件参数
 */
public class AudioParamsBean {
    public String filePath;
    public String fileUrl;
    public long fileSize;
    public File file;
    public long fileLength;//时长
}
