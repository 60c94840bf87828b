/*
 * Public string fields for an image upload request; every field defaults to empty text except
 * source and type, which start preset.
 */
package com.zaldevex.datacenter.remote.req;

public class PrivacyImageUploadReq {

    public String source="ceph.web.fe";
    public String filename="";
    public String base64="";
    public String type="ii";
    public String tags="";
    public String desc="";
    public String active_time="";
}
