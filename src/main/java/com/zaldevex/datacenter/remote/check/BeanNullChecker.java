/*
 * Null-checks request and response beans of the remote layer, with one static check overload per
 * bean type plus a catch-all that takes Object. Java picks the overload from the argument's static
 * type at compile time, so a listed bean type goes to its own method and anything else falls back
 * to the Object version, which also logs a warning. Each overload returns a new
 * NullPointerException when the argument is null and returns null otherwise. Nothing is thrown
 * here, so the caller decides whether to throw or report the result. Only the reference is tested,
 * never the bean's fields.
 */
package com.zaldevex.datacenter.remote.check;

import android.util.Log;

import com.zaldevex.zsmart.workstation.address.model.AddressBean;
import com.zaldevex.zsmart.workstation.address.data.request.AddressResponse;
import com.zaldevex.zsmart.workstation.address.data.request.GradeStationRequest;
import com.zaldevex.zsmart.workstation.common.remote.requestbody.ControlDeviceByAbstractOperCodeReq;
import com.zaldevex.zsmart.workstation.common.remote.status.DeviceStatusInfo;
import com.zaldevex.zsmart.workstation.model.device.requestbody.DevDetailPageReq;
import com.zaldevex.zsmart.workstation.model.device.requestbody.OfflineContentReq;
import com.zaldevex.zsmart.workstation.model.device.requestbody.ZsmartModifyGatewayInfoReq;
import com.zaldevex.zsmart.workstation.model.device.requestbody.ZsmartQueryDeviceStatusReq;
import com.zaldevex.zsmart.workstation.model.device.requestbody.ZsmartQueryPwdStatusReq;
import com.zaldevex.zsmart.workstation.model.device.requestbody.ZsworkQueryHomeIndexReq;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DeviceDetailBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DeviceDetailCameraBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DeviceGatewayDetailBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.OfflineContentResp;
import com.zaldevex.zsmart.workstation.model.device.responsebody.QueryGatewayIsOnlineResp;
import com.zaldevex.zsmart.workstation.model.device.responsebody.QueryHomeIndexResp;
import com.zaldevex.zsmart.workstation.model.lock.requestbody.ZsmartOperatePasswordReq;
import com.zaldevex.zsmart.workstation.model.lock.responsebody.ModifyLockPasswordRemindResp;
import com.zaldevex.zsmart.workstation.model.lock.responsebody.ZsmartPasswordStatus;
import com.zaldevex.zsmart.workstation.model.login.LoginRequestBody;
import com.zaldevex.zsmart.workstation.model.login.MbsLoginBean;
import com.zaldevex.zsmart.workstation.model.security.requestbody.QueryDeviceReq;
import com.zaldevex.zsmart.workstation.model.security.requestbody.ZsmartSecurityDeviceInfoReq;
import com.zaldevex.zsmart.workstation.model.security.requestbody.ZsmartSecurityDeviceLogReq;
import com.zaldevex.zsmart.workstation.model.security.responsebody.QueryDataByDeviceResp;
import com.zaldevex.zsmart.workstation.model.security.responsebody.ZsmartSecurityDeviceInfoBean;
import com.zaldevex.zsmart.workstation.model.security.responsebody.ZsmartSecurityLogBean;

/**
 *
 * 实体类NULL 检查
 */

public class BeanNullChecker {
    /**
     * Fallback for any argument whose static type has no dedicated overload below. Overloads are
     * chosen by static type, so a LoginRequestBody held in a variable typed Object lands here
     * rather than in its own method. The warning is logged through android.util.Log on every call,
     * before the null test, so it fires for null and non-null arguments alike.
     */
    public static final NullPointerException check(Object bean) {
        Log.w("BeanFieldNullChecker_1804667882", "bean is not a custom class");
        // A null argument yields an exception object with the message "bean is null". It is
        // returned, not thrown.
        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    /**
     * Chosen for a ControlDeviceByAbstractOperCodeReq argument. Unlike the Object fallback it logs
     * nothing, and a non-null bean passes whatever its fields hold.
     */
    public static final NullPointerException check(ControlDeviceByAbstractOperCodeReq bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        // A null result means the bean reference is present.
        return null;
    }

    /**
     * Login request bodies get the same contract: a null argument gives a new exception, anything
     * else gives null.
     */
    public static final NullPointerException check(LoginRequestBody bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    /**
     * A new exception instance is built on each null call, so one result is never shared between
     * two calls.
     */
    public static final NullPointerException check(DeviceDetailBean bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    /**
     * Resolved statically, so a DevDetailPageReq held in an Object variable goes to the logging
     * fallback instead.
     */
    public static final NullPointerException check(DevDetailPageReq bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    /**
     * An empty but non-null DeviceDetailCameraBean still returns null, because only the reference
     * is tested.
     */
    public static final NullPointerException check(DeviceDetailCameraBean bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    /**
     * Only the reference is tested; the password status values inside the bean are not examined.
     */
    public static final NullPointerException check(ZsmartPasswordStatus bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(ZsmartSecurityDeviceLogReq bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    /**
     * Response beans such as QueryDataByDeviceResp go through the same test as request bodies.
     */
    public static final NullPointerException check(QueryDataByDeviceResp bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(ZsmartModifyGatewayInfoReq bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    /**
     * The returned exception carries no type name, so its message alone does not say which bean
     * was null.
     */
    public static final NullPointerException check(AddressResponse bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(OfflineContentReq bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(QueryDeviceReq bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    /**
     * Neither outcome logs anything here; only the Object fallback writes to the log.
     */
    public static final NullPointerException check(DeviceGatewayDetailBean bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(ZsmartSecurityDeviceInfoReq bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(ZsmartSecurityLogBean bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    /**
     * DeviceStatusInfo comes from the common remote status package but follows the same null-only
     * contract.
     */
    public static final NullPointerException check(DeviceStatusInfo bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(ModifyLockPasswordRemindResp bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(ZsmartOperatePasswordReq bean) {

        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    /**
     * From here on the methods lose the blank line but behave the same way: an exception for null,
     * null otherwise.
     */
    public static final NullPointerException check(QueryHomeIndexResp bean) {
        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(GradeStationRequest bean) {
        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    /**
     * Pairs with the OfflineContentReq overload above, and each is resolved separately by argument
     * type.
     */
    public static final NullPointerException check(OfflineContentResp bean) {
        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(ZsmartSecurityDeviceInfoBean bean) {
        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(ZsworkQueryHomeIndexReq bean) {
        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(ZsmartQueryPwdStatusReq bean) {
        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    /**
     * AddressBean is a separate overload from AddressResponse, so passing either one selects its
     * own method.
     */
    public static final NullPointerException check(AddressBean bean) {
        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    public static final NullPointerException check(ZsmartQueryDeviceStatusReq bean) {
        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    /**
     * The login response bean gets the same reference-only test as LoginRequestBody.
     */
    public static final NullPointerException check(MbsLoginBean bean) {
        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }

    /**
     * A new bean type needs another method in this shape; without one, its calls fall back to the
     * logging Object version.
     */
    public static final NullPointerException check(QueryGatewayIsOnlineResp bean) {
        if (bean == null) {
            return new NullPointerException("bean is null");
        }
        return null;
    }
}
