/*
 * Holds the file record of an image upload reply as public string fields, each starting empty
 * rather than null.
 */
package com.zaldevex.datacenter.remote.responsebody;

/**
 * <p> 图片上传file </p>
 */
public class PrivacyImageUploadFile {

    public String uuid = "";
    public String original_filename = "";
    public String url = "";
    public String domain = "";
    public String url_base = "";
    public String url_ext = "";
    public String tags = "";
    public String desc = "";

}
