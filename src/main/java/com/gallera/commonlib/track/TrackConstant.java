package com.gallera.commonlib.track;

/**
 * 大数据Event Name
 */

public class TrackConstant {
    //以下是管家神器内部逻辑使用

    //IM神器注册聚合消息监听
    public static final String IM_LIST_REGISTER_LISTENER = "im_list_register_listener";
    //环信登录
    public static final String IM_EM_LOGIN = "im_app_setup_login";
    //同步消息
    public static final String IM_SYNC_MESSAGE = "im_sync_message";
    //查询本地第1次接收到的消息
    public static final String IM_FIRST_RECEIVE_MESSAGE = "im_first_receive_message";
    //通行证,客户主页面展示
    public static final String iMCustomerPerson = "IMCustomerPerson";
    //通行证,更新客户声明
    public static final String iMUpdateCustomerNeed = "IMUpdateCustomerNeed";
    //通行证,需求问题点击事件
    public static final String iMNeedQuestions = "IMNeedQuestions";
    //通行证,推荐点击事件
    public static final String iMRecommend = "IMRecommend";
    //通行证,房源点击事件
    public static final String iMHouseCard = "IMHouseCard";
    //bi报表新增
    public static final String newIMAddCustomer = "IMAddCustomer";
    //bi报表呼出
    public static final String newCustomCallPhone = "IMCallPhone";
    //IM分享完成后签约页面曝光
    public static final String busOppShiKanZDRentView = "BusOppShiKanZDRentView";
    //IM创建签约计划页面曝光
    public static final String busOppShiKanZMRentView = "BusOppShiKanZMRentView";
    //新签约计划中点击指定房间按钮
    public static final String busOppShiKanPlanRoomBtn = "BusOppShiKanPlanRoomBtn";
    //管家二次创建IM签约计划页面曝光
    public static final String busOppShiKanZORentView = "BusOppShiKanZORentView";
    //管家新签约计划中点击发送创建计划按钮
    public static final String busOppShiKanPlanSendBtn = "BusOppShiKanPlanSendBtn";
    //【IM计划】管家点击修改信息计划详情中修改按钮
    public static final String busOppShiKanPlanGoodsModBtn = "BusOppShiKanPlanGoodsModBtn";
    //【IM计划】管家点击向房客发信息
    public static final String busOppShiKanPlanMesSendBtn="BusOppShiKanPlanMesSendBtn";
    //【IM计划】管家点击向房客发起会话
    public static final String busOppShiKanPlanChatsSendBtn="BusOppShiKanPlanChatsSendBtn";


    /********************会议管家*********************/
    //会议管家主动点击分享按钮(加载报错埋点)
    public static final String meetingManagerClickBegin = "meetingManagerClickBegin";
    //会议管家主动点击分享按钮
    public static final String meetingManagerClickBegin2 = "managerstart";
    //会议管家-管家主页面-加载成功
    public static final String meetingManagerLoadBegin2 = "managerhomepage";
    //会议管家主动点击分享按钮(加载成功埋点)
    public static final String meetingManagerLoadbegin = "meetingManagerLoadbegin";
    //会议管家创建会议纪要成功
    public static final String meetingManagerCreateMinute = "managercreateminute";
    //会议管家新增客户
    public static final String meetingViewCustomer = "meetingViewCustomer";
    //会议管家房客面访
    public static final String meetingVisitWithoutCostomer = "meetingVisitWithoutCostomer";
    //会议管家确认参会
    public static final String meetingAttendance = "meetingAttendance";
    //会议管家结束会议
    public static final String meetingManagerQuitMeeting = "managerquitmeeting";
    //会议管家语音识别建议反馈
    public static final String meetingManagerFeedback = "managerFeedback";
    //会议管家查看房源
    public static final String meetingViewKeeper = "meetingViewKeeper";
    //会议管家首次加载访问埋点
    public static final String meetingMp3Check = "meetingMp3Check";
    //结束会议 mp3上传埋点
    public static final String meetingMp3End = "meetingMp3End";
    //查看过去会议 埋点
    public static final String meetingLookBack = "meetingLookBack";
    //查看OKR
    public static final String meetingViewOKR = "meetingViewOKR";
    //OKR 自推单
    public static final String meetingOKRSale = "meetingOKRSale";
    //OKR 达标
    public static final String meetingOKRReach = "meetingOKRReach";
    //OKR 过去会议综述
    public static final String meetingReview = "meetingreview";
    //拍照
    public static final String meetingShootVideo = "meetingShootVideo";
    //上传图片
    public static final String meetingUploadPic = "meetingUploadPic";
    //查看图片
    public static final String meetingViewPic = "meetingViewPic";
    //drp房源筛选
    public static final String meetingScreenHouse = "meetingScreenHouse";
    //工单筛选
    public static final String meetingScreenWorkOrder = "meetingScreenWorkOrder";
    //回答问题
    public static final String meetingAnswerHouse = "meetingAnswerHouse";
    //随机抽题答题
    public static final String meetingAnswerEveryday = "meetingAnswerEveryday";
    //马上考试
    public static final String meetingExamRandom = "meetingExamRandom";
    //专项训练
    public static final String meetingExamManual = "meetingExamManual";
    //汇报展示
    public static final String meetingPresentation = "meetingPresentation";
    //筛选客户
    public static final String meetingScreenCustomer = "meetingScreenCustomer";
    //推荐房源
    public static final String meetingHouse = "meetinghouse";
    //insight发给管家
    public static final String meetingMassage = "meetingmassage";
    //未完成会议纪要
    public static final String meetingUnfinishedMinutes = "unfinishedminutes";
    //新增客户
    public static final String meetingNewCustomer = "meetingnewcustomer";
    //语音识别建议反馈
    public static final String meetingKeeperFeedback = "keeperfeedback";
    //点击会议管家的创建会议纪要
    public static final String meetingKeeperClickBegin = "keeperstart";
    //会议管家查看房源
    public static final String meetingKeeperViewMinutes = "keeperviewminutes";
    //筛选房源
    public static final String meetingScreenHouse2 = "screenhouse";
    //筛选客户
    public static final String meetingScreenCustomer2 = "ScreenCustomer";
    //推荐房源第一次加载
    public static final String meetingKeeperLoadBegin2 = "keeperhomepage";
    //会议管家加载流程
    public static final String meetingKeeperLoadBegin = "meetingKeeperLoadBegin";
    //经验交流
    public static final String meetingExperienceExchange = "experienceexchange";

    /**********************会议管家*******************/



    //以下是管家神器外部添加
    //新版消息通知
    public static final String HOME_NEWS_TAB_CLICK = "SZOIndexContentNaviClick";
    //消息通知横幅曝光
    public static final String HOME_NEWS_BANNER_SHOW = "SZOIndexContentBannerPV";
    //消息通知列表曝光
    public static final String HOME_NEWS_LIST_SHOW = "SZOIndexContentListPV";
    //消息通知列表条目点击
    public static final String HOME_NEWS_LIST_CLICK = "SZOIndexContentListClick";
    //消息通知查看全部点击
    public static final String HOME_NEWS_ALL_CLICK = "SZOIndexContentSeeAllClick";
    //二级类目通知点击
    public static final String SECOND_NEWS_TAB_CLICK = "SZOIndexContentSecondPageNaviClick";
    //二级页面消息通知列表条目点击
    public static final String SECOND_NEWS_LIST_CLICK = "SZOIndexContentSecondPageListClick";

    //首页招商签约机会点击预览
    public static final String busOppList = "BusOppList";
    //招商签约机会详情页整体曝光
    public static final String busOppDetailMain = "BusOppDetailMain";
}
