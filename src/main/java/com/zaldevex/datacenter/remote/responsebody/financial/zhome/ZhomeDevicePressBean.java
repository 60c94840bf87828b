/*
 * Links a device id and a product type to an operation list whose element type is left open.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

import java.util.List;

public class ZhomeDevicePressBean {

    public String devUuid;
    public String prodTypeId;
    public List<?> prodOperList;
}
