/*
 * Base presenter for group screens that owns a gateway status dialog built on the view's Context.
 * It also offers the same online-state and show-value helpers as DeviceDetailPresenter. The view
 * must be a Context, since the constructor casts it to build the dialog.
 */
package com.zaldevex.zsmart.workstation.base;

import android.content.Context;
import android.text.TextUtils;

import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.zsmart.workstation.common.GatewayStatusDialog;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DevElementListBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.GroupInfoBean;

import java.util.List;
import java.util.Map;

public class GroupPresenter<T extends BaseView2> extends BasePresenter2<T> {

    /**
     * Built once per presenter and never rebuilt, so it stays bound to the Context of the view
     * passed to the constructor.
     */
    protected GatewayStatusDialog loadingDialog;

    public GroupPresenter(T rootView) {
        super(rootView);
        loadingDialog = new GatewayStatusDialog((Context) getView());
    }

    /**
     * An isOnline of 1 dismisses the dialog, and any other value shows it for the given device; a
     * call matching the dialog's current state changes nothing. Once the view is gone or is not a
     * Context, nothing happens.
     */
    protected void updateLoading(int isOnline, String devUuid, String prodTypeId) {
        if (getView() != null && getView() instanceof Context) {
            if (loadingDialog == null) {
                return;
            }
            boolean isLoading = isOnline != 1;
            if (isLoading) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show(devUuid, prodTypeId);
                }
            } else {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    /**
     * Returns the mapped value only for a group with exactly one element whose prodStateCode maps
     * to a non-empty String. Every other case gives "", including nulls and groups with several
     * elements, and a value that is not a String.
     */
    public static String getDevicesShowValue(GroupInfoBean groupInfoBean,
                                             Map<String, Object> valueMap) {
        if (groupInfoBean == null) {
            return "";
        }
        if (valueMap == null) {
            return "";
        }
        List<DevElementListBean> devElementListBeanList = groupInfoBean.getDevElementList();
        if (devElementListBeanList != null && devElementListBeanList.size() != 0) {
            if (devElementListBeanList.size() == 1) {
                String prodStateCode = devElementListBeanList.get(0).getProdStateCode();
                if (!TextUtils.isEmpty(prodStateCode)) {
                    // The instanceof test also rejects a missing key, because a null lookup result
                    // is not an instance of String, so no separate containsKey check is needed.
                    if (valueMap.get(prodStateCode) instanceof String) {
                        String value = (String) valueMap.get(prodStateCode);
                        if (StringUtils.notNull(value)) {
                            return value;
                        }
                    }
                }
            }
        }
        return "";
    }
}
