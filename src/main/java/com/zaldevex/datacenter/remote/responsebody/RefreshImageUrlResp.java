/*
 * Holds an image URL refresh reply; data and every status string start empty rather than null.
 */
package com.zaldevex.datacenter.remote.responsebody;

/**
 * <p>刷新图片URL返回</p>
 */
public class RefreshImageUrlResp {
	public String data = "";
	public String server_machine_name = "";
	public String server_ip = "";
	public String server_current_time = "";
	public String response_code = "";
	public String error_info = "";
	public String message_info = "";
}
