/*
 * Holds the QR code content for a utility bill as one plain string in data.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 获取水电费账单二维码内容
 */
public class QrcodeUrl extends BaseJson {

    public String data;
}
