/*
 * Holds the relative paths of the live endpoints, each built by joining a prefix with a fixed
 * suffix. For example, liveApiPrefix and "/api/live/loginSign" give "liveapi/api/live/loginSign".
 * LiveGatewayApi joins the liveapi paths to a host.
 */
package com.calbero.api;

public class LiveUrls {

    /**
     * Prefixes must stay declared above the paths that use them. Every path is concatenated once
     * at class initialization, so assigning a prefix later leaves the built paths unchanged.
     */
    public static String liveApiPrefix = "liveapi";
    /**
     * Unlike the liveapi paths, the cygnus paths built from this prefix are not final, so other
     * code can reassign them.
     */
    public static String cygnusPrefix = "cygnus";

    /**
     * 获取登录用户签名
     */
    public final static String loginSignUrl = liveApiPrefix+"/api/live/loginSign";

    /**
     * 获取直播url
     */
    public final static String videoAddrUrl = liveApiPrefix+"/api/live/videoAddr";

    /**
     * 获取直播状态
     */
    public final static String statusUrl = liveApiPrefix+"/api/live/getStatus";

    /**
     * 获取直播详情
     */
    public final static String detailUrl = liveApiPrefix+"/api/live/detail";

    /**
     * 获取直播群信息
     */
    public final static String groupInfoUrl = liveApiPrefix+"/api/live/groupInfo";

    /**
     * 获取消息纪录
     */
    public final static String msgRecordUrl = liveApiPrefix+"/api/live/msg/record";

    /**
     * 获取连接数量
     */
    public final static String linkCountUrl = liveApiPrefix+"/api/live/link/count";

    /**
     * 添加连接
     */
    public final static String linkAddUrl = liveApiPrefix+"/api/live/link/add";

    /**
     * 获取直播基本信息
     */
    public static String broadLiveBaseInfoUrl = cygnusPrefix+"/anchor/bout/getBroadLiveBaseInfo";

    /**
     * 开始直播
     */
    public static String beginZoLivingUrl = cygnusPrefix+"/anchor/bout/beginZoLiving";

    /**
     * 结束直播
     */
    public static String anchorFinishZoLivingUrl = cygnusPrefix+"/anchor/bout/anchorFinishZoLiving";

    /**
     * 获取主播立即开播信息
     */
    public static String immediateInfoUrl = cygnusPrefix+"/anchor/bout/info/immediate";

    /**
     * 精选直播列表
     */
    public static String zoChoicenessListUrl = cygnusPrefix+"/choiceness/list/zo";

    /**
     * 直播关闭通知接口
     */
    public static String anchorFinishCallbackUrl = cygnusPrefix+"/anchor/bout/anchorFinishZoLivingCallBack";

}
