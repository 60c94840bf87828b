/*
 * Reports whether a device counts as open. It matches the device's current state values in devMap
 * against the two-element list that infoMap holds for fuName. A null map, a missing entry, a list
 * whose size is not two, or no matching value gives false.
 */
package com.zaldevex.zsmart.workstation.device.util;

import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DevElementListBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.GroupInfoBean;

import java.util.List;
import java.util.Map;

public class DeviceOpenChecker {

    public static boolean getDevicesIsOpen(Map<String, Object> devMap,
                                           Map<String, GroupInfoBean> infoMap, String fuName) {
        if (null != devMap && null != infoMap) {
            GroupInfoBean infoBean = infoMap.get(fuName);
            if (null == infoBean) return false;
            List<DevElementListBean> elements = infoBean.getDevElementList();
            if (null != elements && 2 == elements.size()) {
                for (DevElementListBean element : elements) {
                    String value = element.getValue();
                    String devValue = (String) devMap.get(element.getProdStateCode());
                    // 只看第一个与当前状态值相同的元素
                    if (StringUtils.notNull(devValue) && devValue.equals(value)) {
                        // The element that matches decides on its own: the result is true only if
                        // its elementType is 7, and any other type returns false at once.
                        return 7 == element.getElementType();
                    }
                }
            }
        }
        return false;
    }

}
