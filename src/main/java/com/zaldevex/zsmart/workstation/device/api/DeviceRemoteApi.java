/*
 * Static entry points for device, gateway and lock requests. Most methods build a request body
 * from their arguments and hand it, with the caller's listener, to the matching ZhomeDeviceRequest
 * call, which delivers the typed result. controlDeviceByAbstractOperCode and modifyGatewayInfo
 * instead pass a caller-built body through. No state is kept here: where a method fills sid from
 * AppConfig.deviceId or the employee number from UserUtils.getUid(), it reads them at call time,
 * so they reflect whatever those hold when the request is made. The queryHomeIndex overloads and
 * gatewayDetailPage take sid from the caller instead.
 */
package com.zaldevex.zsmart.workstation.device.api;

import android.content.Context;

import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.zsmart.workstation.config.AppConfig;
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
import com.zaldevex.zsmart.workstation.model.device.responsebody.ZsmartDeviceAppointmentListItemBean;
import com.zaldevex.zsmart.workstation.model.lock.requestbody.ZsmartOperatePasswordReq;
import com.zaldevex.zsmart.workstation.model.lock.responsebody.ModifyLockPasswordRemindResp;
import com.zaldevex.zsmart.workstation.model.lock.responsebody.ZsmartPasswordStatus;

import java.util.List;

public class DeviceRemoteApi {


    /**
     * 按抽象操作码控制设备
     */
    public static void controlDeviceByAbstractOperCode(Context context, ControlDeviceByAbstractOperCodeReq controlDeviceByAbstractOperCodeReq, RequestStateListener<DeviceStatusInfo> stateListener) {
        // The caller's body is passed on as is, so this layer adds no sid or employee number to
        // it.
        ZhomeDeviceRequest.controlDeviceByAbstractOperCode(context, controlDeviceByAbstractOperCodeReq, stateListener);
    }

    /**
     * 查询首页信息
     */
    public static void queryHomeIndex(Context mContext, String sid, RequestStateListener<QueryHomeIndexResp> requestStateListener) {
        // sid comes from the caller here, not from AppConfig.deviceId. This overload gives the
        // same request as the four-argument one with isShowLoading false.
        ZsworkQueryHomeIndexReq queryHomeIndexReq = new ZsworkQueryHomeIndexReq();
        queryHomeIndexReq.setSid(sid);
        ZhomeDeviceRequest.queryHomeIndex(mContext, queryHomeIndexReq, requestStateListener);
    }

    public static void queryHomeIndex(Context mContext, String sid, boolean isShowLoading, RequestStateListener<QueryHomeIndexResp> requestStateListener) {
        ZsworkQueryHomeIndexReq queryHomeIndexReq = new ZsworkQueryHomeIndexReq();
        queryHomeIndexReq.setSid(sid);
        // true routes to queryHomeIndexLoading, false to the same queryHomeIndex call as the
        // shorter overload. The request body is identical either way.
        if (isShowLoading) {
            ZhomeDeviceRequest.queryHomeIndexLoading(mContext, queryHomeIndexReq, requestStateListener);
        } else {
            ZhomeDeviceRequest.queryHomeIndex(mContext, queryHomeIndexReq, requestStateListener);
        }
    }

    /**
     * 获取预约列表
     */
    public static void getAppointmentList(Context context, String devCode, String prodTypeId, RequestStateListener<List<ZsmartDeviceAppointmentListItemBean>> requestStateListener) {
        // Reuses the status-query body with only devUuid set, filled from devCode. No sid is set,
        // so the request carries neither AppConfig.deviceId nor a caller sid.
        ZsmartQueryDeviceStatusReq zsmartQueryDeviceStatusReq = new ZsmartQueryDeviceStatusReq();
        zsmartQueryDeviceStatusReq.setDevUuid(devCode);
        ZhomeDeviceRequest.getAppointmentList(context, zsmartQueryDeviceStatusReq, requestStateListener);
    }


    public static void getOfflineContent(Context mContext, String devUuid, String prodTypeId, RequestStateListener<OfflineContentResp> stateListener) {
        // A dedicated OfflineContentReq carries prodTypeId alongside devUuid.
        OfflineContentReq contentReq = new OfflineContentReq();
        contentReq.setDevUuid(devUuid);
        contentReq.setProdTypeId(prodTypeId);
        ZhomeDeviceRequest.getOfflineContent(mContext, contentReq, stateListener);
    }

    /**
     * 网关在线状态
     */
    public static void queryGatewayIsOnline(Context mContext, RequestStateListener<QueryGatewayIsOnlineResp> requestStateListener) {
        // The body is sent with no fields set by this method.
        DevDetailPageReq detailPageReq = new DevDetailPageReq();
        ZhomeDeviceRequest.queryGatewayIsOnline(mContext, detailPageReq, requestStateListener);
    }

    /**
     * 获取网关详情
     */
    public static void gatewayDetailPage(Context mContext, String sid, String devUuid, RequestStateListener<DeviceGatewayDetailBean> stateListener) {
        // Both sid and devUuid come from the caller rather than from AppConfig, unlike the status
        // and password queries below.
        ZsmartQueryDeviceStatusReq zsmartQueryDeviceStatusReq = new ZsmartQueryDeviceStatusReq();
        zsmartQueryDeviceStatusReq.setDevUuid(devUuid);
        zsmartQueryDeviceStatusReq.setSid(sid);
        ZhomeDeviceRequest.gatewayDetailPage(mContext, zsmartQueryDeviceStatusReq, stateListener);
    }

    /**
     * 查询设备状态
     */
    public static void QueryDeviceStatus(Context context, String devUuid, RequestStateListener<DeviceDetailBean> stateListener) {
        ZsmartQueryDeviceStatusReq zsmartQueryDeviceStatusReq = new ZsmartQueryDeviceStatusReq();
        // sid is read from the static AppConfig.deviceId at each call.
        zsmartQueryDeviceStatusReq.setSid(AppConfig.deviceId);
        zsmartQueryDeviceStatusReq.setDevUuid(devUuid);
        ZhomeDeviceRequest.QueryDeviceStatus(context, zsmartQueryDeviceStatusReq, stateListener);
    }


    /**
     * 查询摄像头状态
     */
    public static void QueryCameraDeviceStatus(Context context, String devUuid, RequestStateListener<DeviceDetailCameraBean> stateListener) {
        ZsmartQueryDeviceStatusReq zsmartQueryDeviceStatusReq = new ZsmartQueryDeviceStatusReq();
        zsmartQueryDeviceStatusReq.setDevUuid(devUuid);
        zsmartQueryDeviceStatusReq.setSid(AppConfig.deviceId);
        // Unlike QueryDeviceStatus, this also sends the employee number from UserUtils.getUid().
        // sid and devUuid are filled the same way.
        zsmartQueryDeviceStatusReq.setEmpno(UserUtils.getUid());
        ZhomeDeviceRequest.QueryCameraDeviceStatus(context, zsmartQueryDeviceStatusReq, stateListener);
    }

    /**
     * 修改网关配置
     */
    public static void modifyGatewayInfo(Context mContext, ZsmartModifyGatewayInfoReq req, RequestStateListener<Object> stateListener) {
        // Passes the caller-built body through. The Object listener type means this layer gives no
        // typed result.
        ZhomeDeviceRequest.modifyGatewayInfo(mContext, req, stateListener);
    }



    /**
     * 获取临时密码
     */
    public static void getTemporaryPassword(Context context, String devUuid, RequestStateListener<ZsmartPasswordStatus> stateListener) {
        // The request body has the same fields as queryPasswordStatus: devUuid plus sid from
        // AppConfig.deviceId. Only the ZhomeDeviceRequest call differs.
        ZsmartQueryDeviceStatusReq zsmartQueryDeviceStatusReq = new ZsmartQueryDeviceStatusReq();
        zsmartQueryDeviceStatusReq.setDevUuid(devUuid);
        zsmartQueryDeviceStatusReq.setSid(AppConfig.deviceId);
        ZhomeDeviceRequest.getTemporaryPassword(context, zsmartQueryDeviceStatusReq, stateListener);
    }

    /**
     * 查询密码状态
     */
    public static void queryPasswordStatus(Context context, String devUuid, RequestStateListener<ZsmartPasswordStatus> stateListener) {
        ZsmartQueryDeviceStatusReq zsmartQueryDeviceStatusReq = new ZsmartQueryDeviceStatusReq();
        zsmartQueryDeviceStatusReq.setDevUuid(devUuid);
        zsmartQueryDeviceStatusReq.setSid(AppConfig.deviceId);
        // The loading-free variant below sends an identical body. Only the ZhomeDeviceRequest call
        // differs between the two.
        ZhomeDeviceRequest.queryPasswordStatus(context, zsmartQueryDeviceStatusReq, stateListener);
    }

    /**
     * 查询密码状态（不显示加载）
     */
    public static void queryPasswordStatusNoLoading(Context context, String devUuid, RequestStateListener<ZsmartPasswordStatus> stateListener) {
        ZsmartQueryDeviceStatusReq zsmartQueryDeviceStatusReq = new ZsmartQueryDeviceStatusReq();
        zsmartQueryDeviceStatusReq.setDevUuid(devUuid);
        zsmartQueryDeviceStatusReq.setSid(AppConfig.deviceId);
        ZhomeDeviceRequest.queryPasswordStatusNoLoading(context, zsmartQueryDeviceStatusReq, stateListener);
    }

    /**
     * 修改门锁密码提醒
     */
    public static void modifyLockPasswordRemind(Context context, String devUuid, RequestStateListener<ModifyLockPasswordRemindResp> stateListener) {
        // Builds a DevDetailPageReq rather than the status-query body. It carries devUuid, sid
        // from AppConfig.deviceId and the employee number from UserUtils.getUid().
        DevDetailPageReq detailPageReq = new DevDetailPageReq();
        detailPageReq.setDevUuid(devUuid);
        detailPageReq.setSid(AppConfig.deviceId);
        detailPageReq.setEmpno(UserUtils.getUid());
        ZhomeDeviceRequest.modifyLockPasswordRemind(context, detailPageReq, stateListener);
    }

    /**
     * 操作密码
     */
    public static void operatePassword(Context context, String devUuid, String content, RequestStateListener<Object> stateListener) {
        // Besides devUuid and sid from AppConfig.deviceId, content is sent as given; this layer
        // does not check or transform it.
        ZsmartOperatePasswordReq zsmartOperatePasswordReq = new ZsmartOperatePasswordReq();
        zsmartOperatePasswordReq.setDevUuid(devUuid);
        zsmartOperatePasswordReq.setSid(AppConfig.deviceId);
        zsmartOperatePasswordReq.setContent(content);
        ZhomeDeviceRequest.operatePassword(context, zsmartOperatePasswordReq, stateListener);
    }

    /**
     * 查询密码是否设置成功
     */
    public static void setPasswordIsSuccess(Context context, String sno, RequestStateListener<Object> stateListener) {
        // The check is keyed by sno alone: no devUuid, sid or employee number is set on this body.
        ZsmartQueryPwdStatusReq zsmartQueryPwdStatusReq = new ZsmartQueryPwdStatusReq();
        zsmartQueryPwdStatusReq.setSno(sno);
        ZhomeDeviceRequest.setPasswordIsSuccess(context, zsmartQueryPwdStatusReq, stateListener);
    }


}
