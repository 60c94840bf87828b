/*
 * Plain holder for a file to upload: an identifier, a local path and a type string, each set and
 * read through a getter and setter, with no checks.
 */
package com.garbevia.exception;

public class UploadFile {
    private String uuid;
    private String filePath;
    private String fileType;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
