package com.zaldevex.datacenter.util;

/**
 * Addresses of the storage service's upload endpoints.
 */
public class UrlUtils {

    /** The multipart upload that answers with UploadPictureResponse. */
    public static String SIMPLE_UPLOAD_URL = HostConfig.storageHost + "/api/simpleUpload";
}
