package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;

/**
 * 补充协议附件：名称、类型（jpg/png/pdf/word/excel）、上传后的地址和本地路径
 */
public class AgreementFile implements Serializable {
    private String fileName;
    private String fileType;
    private String fileUrl;
    private String path;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
