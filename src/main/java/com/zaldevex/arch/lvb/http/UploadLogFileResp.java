/*
 * Plain response holder: an int code plus a message that starts empty.
 */
package com.zaldevex.arch.lvb.http;

public class UploadLogFileResp {
    public int code;
    public String message = "";
}
