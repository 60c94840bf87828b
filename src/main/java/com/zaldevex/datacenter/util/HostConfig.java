package com.zaldevex.datacenter.util;

/**
 * Base address of the storage service (file upload, private image upload, image URL refresh).
 */
public class HostConfig {

    public static String storageHost = "https://storageapp.example/app";
}
