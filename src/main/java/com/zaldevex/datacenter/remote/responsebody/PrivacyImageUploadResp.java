/*
 * Holds an image upload reply; every string field starts empty, but the nested file record stays
 * null until set.
 */
package com.zaldevex.datacenter.remote.responsebody;

/**
 * <p>图片上传 resp</p>
 * 
 */
public class PrivacyImageUploadResp {
	public PrivacyImageUploadFile file;
	public String server_machine_name = "";
	public String server_ip = "";
	public String server_current_time = "";
	public String response_code = "";
	public String error_info = "";
	public String message_info = "";
	public String porn = "";
	public String face = "";
}
