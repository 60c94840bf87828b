/*
 * Holds the base and common fields sent with tracking data, with device identifiers filled in when
 * an instance is built.
 */
package com.zaldevex.commlib.ziroomtrack.a;

import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.UUID;

public class TrackParams {

    // 基础数据信息
    public String source = "App"; // 数据来源  Android、iOS、Wap、PC，主要区分数据是来自于哪个端上
    public String deviceId = ""; // 如果能取到最好。iOS iDFV, Android uuid
    public boolean isLogin = false; // 是否登录
    public String uniqueId = ""; // 如果deviceId取不到，用UUID
    public int platform = 2; // 平台类型  1->资源站、2->自如客
    public String extra1 = ""; // 扩展字段1
    public String extra2 = ""; // 扩展字段2

    // 公共数据信息
    public String userId; // 登录用户ID
    public String cityCode; // 城市编码
    public String monthEndDate; // 公司结算时间
    public String extra3;
    public String extra4;


    public TrackParams() {
        // 初始化一些默认字段
        deviceId = DensityUtils2.getDeviceId();
        // A null id, or one starting with seven zeros, is replaced by a fresh random UUID, so such
        // devices get a different id for each new instance.
        deviceId = deviceId == null ?  UUID.randomUUID().toString() : deviceId.startsWith("0000000") ?
                UUID.randomUUID().toString() : deviceId;
        // After construction uniqueId always equals deviceId.
        uniqueId = deviceId;
    }
}
