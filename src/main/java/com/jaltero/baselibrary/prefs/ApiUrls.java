/*
 * Keeps, as public static strings, the base addresses of the app's remote services, the relative
 * endpoint paths that go with them, and a nested holder of four tag strings. Class initialization
 * runs the field initializers in textual order and then the static block. That block first calls
 * updateWebUrl, which picks one set of base addresses from WebEnvironment.getsEnvironment(), and
 * then gives every path field a fixed value. Each branch of updateWebUrl writes the same 19 base
 * fields and then copies toreadUrl into eight more, so calling it again later switches only those
 * fields. It never touches the path fields, devCrmUrl, uploadImgUrl or the tags.
 */
package com.jaltero.baselibrary.prefs;

/**
 * Nothing here is instance state. Every member is static and non-final, so all readers in the
 * process see one shared set of values, and any code can reassign a field, as updateWebUrl does
 * for the environment-dependent ones.
 */
public class ApiUrls {
    /**
     * This and the other base fields that updateWebUrl writes are overwritten by the static
     * block's call before class initialization ends, so their initializers only matter if that
     * call is removed. This one starts with the value that branch 3 and the default branch write.
     */
    public static String interfacesUrl = "http://interfaces.rental.example/";
    public static String cmchUrl = "http://cmch.rental.example/";
    /**
     * In every branch this ends in "/crm/" except the 0/1 branch, where it ends in
     * "/crm-reserve/". A path joined to it therefore lands under a different first segment for
     * those two values.
     */
    public static String rentOrderUrl = "https://rentorder.rental.example/crm/";
    public static String propUrl = "https://prop.rental.example/";
    /**
     * Assigned in every branch of updateWebUrl.
     */
    public static String busOppUrl = "http://busopp.rental.example/crm/";
    public static String busOppReserveUrl = "http://busopp.rental.example/crm/";
    /**
     * Like busOppUrl, this is assigned in every branch of updateWebUrl.
     */
    public static String crmUrl = "https://crm.rental.example/crm/";
    public static String crmReserveUrl = "https://crm.rental.example/crm/";
    /**
     * This is a complete address that already carries the query "r=login/login". Any further
     * parameter must be joined with "&", e.g. modePriceLoginUrl + "&a=1", not with a second "?".
     */
    public static String modePriceLoginUrl = "http://modeprice.m.rental.example/index.php?r=login/login";
    /**
     * Everything after "#" is the URL fragment, which browsers keep out of the HTTP request. Text
     * appended to this value changes only the fragment, and the server still receives the bare
     * host path.
     */
    public static String pricemodeUrl = "http://m.pricemode.rental.example/#/index";
    public static String goodUrl = "http://good.rental.example/#/";
    /**
     * This and propUrl use https for value 3 and for the default branch, and plain http for values
     * 2, 5, 0 and 1. A caller that checks the scheme sees it change with the environment.
     */
    public static String hdUrl = "https://hd.rental.example/";

    /**
     * 图片上传接口
     */
    public static String uploadImgUrl = "http://www.rental.example/?_p=api&_a=uploadImg";
    /**
     * Assigned in every branch of updateWebUrl.
     */
    public static String uploadPicUrl = "https://crm.rental.example/crm/common/uploadPic";
    /**
     * This is a full endpoint, not a base to join paths to. In the 0/1 branch it sits under
     * "/crm-reserve/" while uploadPicUrl stays under "/crm/". In every other branch both sit under
     * "/crm/" on the same host.
     */
    public static String uploadPicNewUrl = "https://tcrm.rental.example/crm-reserve/common/uploadPicNew";

    /**
     * Every branch of updateWebUrl replaces this value, and the initializer's "storagecloud.t"
     * host appears in none of them, so it lasts only until the static block runs. No value ends
     * with a slash.
     */
    public static String storageCloudUrl = "https://storagecloud.t.rental.example";

    /**
     * There are four possible values: "ttoread" for 0 and 1, "qtoread" for 2, "gtoread" for 3 and
     * the default branch, and "ktoread" for 5. It must stay declared above the gateway fields,
     * because Java rejects an initializer that reads a static field by simple name before its
     * declaration.
     */
    public static String toreadUrl = "https://ttoread.rental.example/";
    /**
     * The gateway base: the same host as toreadUrl (callers join the same service paths to
     * either), so updateWebUrl sets it from toreadUrl. Callers read it under all these names.
     */
    public static String gatewayUrl = toreadUrl, gatewayBaseUrl = toreadUrl, gatewayBase = toreadUrl,
            TOREAD_URL = toreadUrl, newToreadUrl = toreadUrl, gatewayHost = toreadUrl, baseUrl = toreadUrl;
    /** No file gives it: the house video screen joins the cqss/house/keeper paths that others join to toreadUrl. */
    public static String rentStatisticsUrl = toreadUrl;
    public static String liveApiUrl = "http://liveapi.kt.rental.example";
    /**
     * Neither this nor apmwUrl ends with a slash in any branch. Values 2 and 3, the default branch
     * and the "t" values each select their own host.
     */
    public static String apmcUrl = "http://apmc.t.rental.example";
    public static String apmwUrl = "http://apmw.t.rental.example";

    /**
     * Every path field below is declared without an initializer, so it holds null until the static
     * block assigns it after updateWebUrl returns. Each holds a host-less relative path and is set
     * exactly once. Later updateWebUrl calls leave them unchanged, so a path that should vary by
     * environment would have to be written inside updateWebUrl's branches.
     */
    public static String appGraphReportPath;
    public static String appFollowReportPath;
    public static String funnelInfoPath;
    public static String cancelTypePath;

    public static String qualityExploreInfoPath;
    public static String qualityFollowInfoPath;
    public static String qualityTimeoutInfoPath;
    public static String appFollowUpBoardPath;

    public static String setKeyContactPath;

    /**
     * This base address is assigned only in the static block, not in updateWebUrl. It is therefore
     * the same for every environment value and survives any later updateWebUrl call.
     */
    public static String devCrmUrl;

    public static String qualityEvaluationSummaryPath;
    public static String qualityEvaluationListPath;
    public static String qualityEvaluationByTargetPath;

    public static String loreCategoriesPath;
    public static String customerJumpPath;
    public static String loreDetailPath;
    public static String loreEvaluationPath;
    public static String loreEventAddPath;
    public static String loreSearchPath;
    public static String loreQuestionTypePath;

    public static String dictListPath;
    public static String reportDetailPath;
    public static String confirmOrRejectMoneyPath;
    public static String flowByReportNoPath;
    public static String reportListPath;
    public static String baseInfoPath;
    public static String childNodePath;
    public static String attDepictPath;
    public static String addReportPath;
    public static String editReportPath;

    public static String allProblemsPath;
    public static String reportInfoPagePath;
    public static String reportInfoDetailPath;
    public static String approvalReportInfoPath;
    public static String reportStatusListPath;

    public static String homePageTopPath;
    public static String challengePath;
    public static String countForEveryDayPath;
    public static String everyDaysChallengeRecordPath;
    public static String achievementListPath;
    public static String headFrameListPath;
    public static String achievementChoosePath;
    public static String achievementChooseRankPath;
    public static String headFrameChoosePath;
    public static String achievementRewardPath;
    public static String achievementFirstCategoryPath;
    public static String updateHeadPath;
    public static String radarPath;

    public static String badEvaluatesPath;
    public static String managerFeedbacksPath;
    public static String goodEvaluatesPath;
    public static String improveHintsPath;
    public static String evaluateScenesPath;

    public static String followListPath;
    public static String followRecordPath;
    public static String openFollowPath;
    public static String followDetailPath;
    public static String debtReasonDictPath;
    public static String urgeActionDictPath;
    public static String saveFollowRecordPath;

    public static String rankingListPath;
    public static String targetAndDataPath;

    public static String rankingListInitPath;
    public static String rankingListDataPath;

    public static String okrBaseParamPath;
    public static String shareOkrPath;

    public static String qualityHomeSummaryPath;
    public static String qualityCityListPath;
    public static String qualitySfTradingFunnelPath;
    public static String qualitySfTradingChartPath;
    public static String qualityKzkcChartPath;
    public static String qualityJyyjChartPath;

    public static String rankingListTypePath;
    public static String newRankingListTypePath;
    public static String newRankingListDimensionPath;

    public static String qualityCfHeadSummaryPath;
    public static String qualityCfListSummaryPath;
    public static String qualitySfHeadSummaryPath;
    public static String qualitySfListSummaryPath;
    public static String qualitySfRoomListPath;

    public static String serviceGuidePath;

    public static String rentListPath;
    public static String rentDetailPath;
    public static String rentFeedbackFirstViewPath;
    public static String rentFeedbackListPath;
    public static String rentFeedbackPath;
    public static String rentFormStatisticsPath;
    /** The work-order statistics of one department's keepers: no file gives it (taken in the form of rentFormStatisticsPath). */
    public static String keeperStatisticPath;

    public static String trackRetroactionPath;
    public static String secondClassificationPath;
    public static String thirdClassificationPath;
    public static String saveTrackRetroactionPath;

    public static String rolesMenusPath;

    public static String marketCoverageAmountPath;
    public static String priceTrendPath;

    public static String keeperSearchPath;

    /** A page of the account's pushed messages (same push service and parameters as the unread count). */

    public static String dashboardReadUpdatePath;
    public static String workConsolePath;

    public static String myOwnerListPath;
    public static String myCustomerListPath;

    public static String updateOwnerStarPath;
    public static String customerStarAddOrUpdatePath;

    public static String cleanListPath;
    public static String mailVisitByConditionPath;
    public static String cleanBillListPath;

    public static String rentFormByHirePactCodePath;

    public static String buildingInfoPath;

    public static String qualityFeaturesSummaryPath;
    public static String resblockByEmpOrBusiGroupPath;

    public static String houseInfoPath;
    public static String searchAllInfoPath;

    public static String userInfoPath;

    public static String searchInfoPath;

    public static String searchCustomerInfoPath;

    public static String houseSourceCodeAndTagPath;

    public static String visitDetailPath;
    public static String visitAddOrModifyPath;

    public static String houseSourceInfoListPath;

    public static String addOwnerVisitRecordPath;
    public static String updateOwnerVisitRecordPath;

    public static String searchConInOutInfoPath;

    public static String hireContractPaymentInfoDetailPath;
    public static String hireContractPaymentInfoPath;

    public static String invStructurePath;
    public static String invStructureDetailPath;

    public static String totalResultPath;
    public static String subResultListPath;
    public static String subResultInfoPath;

    public static String suspensionOrderListPath;
    public static String zoSuspensionDetailPath;
    public static String agreeSuspensionPath;
    public static String rejectSuspensionPath;
    public static String applyUnSuspensionPath;

    public static String goodsListPath;
    public static String goodsDetailPath;
    public static String orderCreatePath;
    public static String orderDetailPath;
    public static String orderPayPath;
    public static String orderFinishPath;
    public static String saveDeliveryPath;
    public static String userSumPath;
    public static String validLuckyTurnTablePath;
    public static String orderCancelPath;
    public static String goodsOrderListPath;

    public static String flowingListPath;
    public static String taskTypeListPath;
    public static String taskListPath;
    public static String taskByResblockPath;
    public static String taskMapListPath;
    public static String taskDifficultyListPath;
    public static String taskDetailPath;
    public static String taskRewardPath;
    public static String taskReceivePath;
    public static String taskLoginPath;

    public static String queryStatePath;
    public static String costListByContractPath;
    public static String createBillPath;
    public static String createScanQrCodePath;
    public static String queryBillInfoPath;

    public static String thirdPartRecommendedReportPath;

    public static String arenaTargetPath;
    public static String arenaHistoryPath;
    public static String realTimeArenaPath;
    public static String arenaDetailPath;
    public static String arenaDetailV2Path;
    public static String arenaHistoryV2Path;
    public static String targetForbidPath;
    public static String arenaRemindPath;

    public static String pushRecordPath;


    public static String routerInfoPath;

    public static String authSmartDeviceViewPath;

    public static String mgerForceRemindPath;

    public static String empSubscribeInfoPath;
    public static String toEditSubscribePath;
    public static String userPoolListPath;
    public static String empSubscribeSubmitPath;
    public static String keeperGrabPath;
    public static String userPortraitDtlPath;
    public static String userTagPortraitPath;
    public static String contactUserPath;
    public static String canAppointPath;
    public static String allotKeeperListPath;
    public static String userPageParamPath;
    public static String userPageParamByManagerPath;
    public static String userListPath;
    public static String userListByManagerPath;
    public static String userReserveListPath;
    public static String terminalAppointListPath;

    public static String currentMonthManagePlanPath;
    public static String initCustomerManagePlanPath;
    public static String busOppTargetPath;
    public static String saveEmpManageTargetPath;
    public static String editBusOppTargetPath;
    public static String manageKanbanPath;
    public static String rentKanBanPath;
    public static String totalBoardPath;
    public static String manageReportPath;
    public static String scaleReportPath;
    public static String newSignReportPath;
    public static String newSignBoardPath;
    public static String renewReportPath;
    public static String renewBoardPath;
    public static String channelPath;

    public static String boardInfoPath;
    public static String detailTopPath;
    public static String oTargetListPath;
    public static String okrDetailPath;
    public static String groupOkrPath;

    public static String recordSavePath;
    public static String codeSavePath;

    static {
        updateWebUrl();
        // The path assignments come after updateWebUrl, but the order does not matter, because
        // updateWebUrl reads none of them. A reader outside this class sees them all set, since
        // class initialization completes before other classes can use these fields.
        appGraphReportPath = "renewBusOpp/getAppGraphReport";
        appFollowReportPath = "oppFollowReport/getAppFollowReport";
        funnelInfoPath = "renewBusOpp/getFunnelInfo";
        cancelTypePath = "dictory/cancelType";

        qualityExploreInfoPath = "renewBusOpp/getQualityExploreInfo";
        qualityFollowInfoPath = "renewBusOpp/getQualityFollowInfo";
        qualityTimeoutInfoPath = "renewBusOpp/getQualityTimeoutInfo";
        appFollowUpBoardPath = "reportBusOpp/getAppFollowUpBoard";

        setKeyContactPath = "proprietor-zo-restful/bizhouse/setKeyContact";

        // This is set here rather than in updateWebUrl's branches, which is why it is independent
        // of the environment value.
        devCrmUrl = "http://203.0.113.35:8080/crm/";

        qualityEvaluationSummaryPath = "ZRBI/ZRBI/evaluationInterface/evaluationReport!qualityEvaluationSummary.do";
        qualityEvaluationListPath = "ZRBI/ZRBI/evaluationInterface/evaluationReport!qualityEvaluationList.do";
        qualityEvaluationByTargetPath = "ZRBI/ZRBI/evaluationInterface/evaluationReport!qualityEvaluationByTarget.do";

        loreCategoriesPath = "lore/categories";
        customerJumpPath = "csmApi/customer/jump/url";
        loreDetailPath = "lore/detail";
        loreEvaluationPath = "lore/evaluation";
        loreEventAddPath = "lore/event/add";
        loreSearchPath = "lore/search";
        loreQuestionTypePath = "lore/question/type";

        dictListPath = "api/tDictionary/queryDictList";
        reportDetailPath = "api/report/getDetail";
        confirmOrRejectMoneyPath = "api/account/confirmOrRejectMoney";
        flowByReportNoPath = "api/flow/getFlowByReportNo";
        reportListPath = "api/account/queryReportList";
        baseInfoPath = "api/baseInfo/getInfo";
        childNodePath = "api/type/getChildNode";
        attDepictPath = "api/type/getAttDepict";
        addReportPath = "api/report/addReport";
        editReportPath = "api/report/editReport";

        allProblemsPath = "insure/api/problem/queryAllProblems";
        reportInfoPagePath = "zrsp/api/zoReportInfoApi/getReportInfoPage.do";
        reportInfoDetailPath = "zrsp/api/zoReportInfoApi/getReportInfoDetail.do";
        approvalReportInfoPath = "zrsp/api/zoReportInfoApi/approvalReportInfo.do";
        reportStatusListPath = "zrsp/api/zoReportInfoApi/getReportStatusList.do";

        homePageTopPath = "azeroth/app/azeroth/getHomePageTop";
        challengePath = "azeroth/app/azeroth/challenge";
        countForEveryDayPath = "azeroth/app/azeroth/countForEveryDay";
        everyDaysChallengeRecordPath = "azeroth/app/azeroth/everyDaysChallengeRecord";
        achievementListPath = "azeroth/app/achievement/list";
        headFrameListPath = "azeroth/app/head-frame/list";
        achievementChoosePath = "azeroth/app/achievement/choose";
        achievementChooseRankPath = "azeroth/app/achievement/choose-rank";
        headFrameChoosePath = "azeroth/app/head-frame/choose";
        achievementRewardPath = "azeroth/app/achievement/reward";
        achievementFirstCategoryPath = "azeroth/app/achievement/first-category";
        updateHeadPath = "azeroth/app/user/update-head";
        radarPath = "azeroth/app/user/radar";

        badEvaluatesPath = "api/housekeeper/badevaluates";
        managerFeedbacksPath = "api/housekeeper/managerfeedbacks";
        goodEvaluatesPath = "api/housekeeper/goodevaluates";
        improveHintsPath = "api/housekeeper/improvehints";
        evaluateScenesPath = "api/housekeeper/evaluatescenes";

        followListPath = "urge/appapi/follow/ngetFollowList";
        followRecordPath = "urge/appapi/follow/getFollowRecord";
        openFollowPath = "urge/appapi/dict/openFollow";
        followDetailPath = "urge/appapi/follow/getDetail";
        // These two paths already contain a query string, so added parameters must start with "&".
        // For example, debtReasonDictPath + "&page=1" gives
        // "urge/appapi/dict/dictList?dictType=debt_reason&page=1". With a second "?", ordinary
        // query parsing would fold "?page=1" into the dictType value.
        debtReasonDictPath = "urge/appapi/dict/dictList?dictType=debt_reason";
        urgeActionDictPath = "urge/appapi/dict/dictList?dictType=urge_action";
        saveFollowRecordPath = "urge/appapi/follow/saveFollowRecord";

        rankingListPath = "azeroth/app/azeroth/getRankingList";
        targetAndDataPath = "azeroth/app/azeroth/getTargetAndData";

        rankingListInitPath = "zo-mbs/api/ranking/rankingListInit";
        rankingListDataPath = "zo-mbs/api/ranking/rankingList";

        okrBaseParamPath = "azeroth/app/azeroth/getOkrBaseParam";
        shareOkrPath = "/azeroth/app/azeroth/shareOkr";

        qualityHomeSummaryPath = "ZRBI/ZRBI/realManagementInterface/realManagementReport!qualityHomeSummary.do";
        qualityCityListPath = "ZRBI/ZRBI/realManagementInterface/realManagementReport!qualityCityList.do";
        qualitySfTradingFunnelPath = "ZRBI/ZRBI/realManagementInterface/realManagementReport!qualitySfTradingFunnel.do";
        qualitySfTradingChartPath = "ZRBI/ZRBI/realManagementInterface/realManagementReport!qualitySfTradingChart.do";
        qualityKzkcChartPath = "ZRBI/ZRBI/realManagementInterface/realManagementReport!qualityKZKCChart.do";
        qualityJyyjChartPath = "ZRBI/ZRBI/realManagementInterface/realManagementReport!qualityJYYJChart.do";

        rankingListTypePath = "azeroth/app/azeroth/getRankingListType";
        newRankingListTypePath = "azeroth/app/azeroth/getNewRankingListType";
        newRankingListDimensionPath = "azeroth/app/azeroth/getNewRankingListDimension";

        qualityCfHeadSummaryPath = "ZRBI/ZRBI/realManagementInterface/realManagementReport!qualityCfHeadSummary.do";
        qualityCfListSummaryPath = "ZRBI/ZRBI/realManagementInterface/realManagementReport!qualityCfListSummary.do";
        qualitySfHeadSummaryPath = "ZRBI/ZRBI/realManagementInterface/realManagementReport!qualitySfHeadSummary.do";
        qualitySfListSummaryPath = "ZRBI/ZRBI/realManagementInterface/realManagementReport!qualitySfListSummary.do";
        qualitySfRoomListPath = "ZRBI/ZRBI/realManagementInterface/realManagementReport!qualitySfRoomList.do";

        // This path ends in "?", so a query string is appended directly with no separator. For
        // example, serviceGuidePath + "a=1" produces a request for index.html with the parameter
        // a=1.
        serviceGuidePath = "zhuanti/2017/fuwu/gjjl/index.html?";

        rentListPath = "zmcApi/housekeeper/rent/list";
        rentDetailPath = "zmcApi/housekeeper/rent/detail";
        rentFeedbackFirstViewPath = "zmcApi/housekeeper/rent/feedback/firstView";
        rentFeedbackListPath = "zmcApi/housekeeper/rent/feedbackList";
        rentFeedbackPath = "zmcApi/housekeeper/rent/feedback";
        rentFormStatisticsPath = "zmcApi/housekeeper/rent/rentFormStatistics";
        keeperStatisticPath = "zmcApi/housekeeper/rent/keeperStatistics";

        trackRetroactionPath = "evaluatebiz/trackRetroaction/getTrackRetroaction";
        secondClassificationPath = "evaluatebiz/trackRetroaction/getSecondClassification";
        thirdClassificationPath = "evaluatebiz/trackRetroaction/getThirdClassification";
        saveTrackRetroactionPath = "evaluatebiz/trackRetroaction/saveTrackRetroaction";

        rolesMenusPath = "luwu/luwu/api/open/v1/functional-perms/menus/roleCode";

        marketCoverageAmountPath = "proprietor-zo-restful/evaluate/getMarketCoverageAmount";
        priceTrendPath = "proprietor-zo-restful/evaluate/priceTrend";

        keeperSearchPath = "mbs/api/search/keeperSearch";

        dashboardReadUpdatePath = "dashboardkeeper/read/update";
        workConsolePath = "mbs/api/owner/workConsole";

        myOwnerListPath = "hireNewSignApi/ownerTenancy/myOwnerList";
        myCustomerListPath = "crm/myCustomer/queryMyCustomerList";

        updateOwnerStarPath = "hireNewSignApi/ownerTenancy/updateOwnerStarByUid";
        customerStarAddOrUpdatePath = "crm/myCustomer/customerStar/addOrUpdate";

        cleanListPath = "cleanApi/inner/clean/list/v2";
        mailVisitByConditionPath = "horeApi/API/webservice/maintenance!getMailVisitByCondition.do";
        cleanBillListPath = "innerCleanApi/zrm/housekeeper/bill/list";

        rentFormByHirePactCodePath = "zmcApi/housekeeper/rent/rentFormByHirePactCode";

        buildingInfoPath = "zrbd/webBuilding/webBuilding!getBuildingInfoByIdNew.do";

        qualityFeaturesSummaryPath = "ZRBI/ZRBI/realManagementInterface/realManagementReport!qualityFeaturesSummary.do";
        resblockByEmpOrBusiGroupPath = "zrbd/building/building!getResblockByEmpOrBusiGroup.do";

        houseInfoPath = "mbs/api/info/houseInfo";
        searchAllInfoPath = "mbs/api/customer/searchAllInfo";

        userInfoPath = "mbs/api/info/userInfo";

        searchInfoPath = "mbs/api/customer/searchInfo";

        searchCustomerInfoPath = "mbs/api/customer/searchCustomerInfo";

        houseSourceCodeAndTagPath = "crm/myCustomer/houseSourceCodeAndTag/get";

        visitDetailPath = "crm/myCustomer/visit/detail/get";
        visitAddOrModifyPath = "crm/myCustomer/visit/addOrModify";

        houseSourceInfoListPath = "hireNewSignApi/ownerTenancy/findHouseSourceInfoListByUid";

        addOwnerVisitRecordPath = "hireNewSignApi/ownerTenancy/addOwnerVisitRecord";
        updateOwnerVisitRecordPath = "hireNewSignApi/ownerTenancy/updateOwnerVisitRecord";

        searchConInOutInfoPath = "mbs/api/customer/searchConInOutInfo";

        hireContractPaymentInfoDetailPath = "AMI/api/hire!getHireContractPaymentInfoDetail1.action";
        hireContractPaymentInfoPath = "AMI/api/hire!getHireContractPaymentInfo1.action";

        invStructurePath = "inventory/api/invStatistics/invStructure";
        invStructureDetailPath = "inventory/api/invStatistics/invStructureDetail";

        totalResultPath = "yeji/backend/api/total/result";
        subResultListPath = "yeji/backend/api/sub/result/list";
        subResultInfoPath = "yeji/backend/api/sub/result/info";

        suspensionOrderListPath = "zrpdw/api/suspensionZoOrder/getSuspensionOrderList";
        zoSuspensionDetailPath = "zrpdw/api/suspensionOrder/getZOSuspensionDetail";
        agreeSuspensionPath = "zrpdw/api/suspensionZoOrder/agreeSuspension";
        rejectSuspensionPath = "zrpdw/api/suspensionZoOrder/rejectSuspension";
        applyUnSuspensionPath = "zrpdw/api/suspensionZoOrder/applyUnSuspension";

        goodsListPath = "azeroth/app/goods/list";
        goodsDetailPath = "azeroth/app/goods/detail";
        orderCreatePath = "azeroth/app/goods/order/create";
        orderDetailPath = "azeroth/app/goods/order/detail";
        orderPayPath = "azeroth/app/goods/order/pay";
        orderFinishPath = "azeroth/app/goods/order/finish";
        saveDeliveryPath = "azeroth/app/goods/order/saveDelivery";
        userSumPath = "azeroth/app/resource/user-sum";
        validLuckyTurnTablePath = "azeroth/app/table/getValidLuckyTurnTable";
        orderCancelPath = "azeroth/app/goods/order/cancel";
        goodsOrderListPath = "azeroth/app/goods/order/list";

        flowingListPath = "azeroth/app/resource/flowing-list";
        taskTypeListPath = "azeroth/app/task/type-list";
        taskListPath = "azeroth/app/task/list";
        taskByResblockPath = "azeroth/app/task/find-by-resblockId";
        taskMapListPath = "azeroth/app/task/map/list";
        taskDifficultyListPath = "azeroth/app/task/difficulty-list";
        taskDetailPath = "azeroth/app/task/detail";
        taskRewardPath = "azeroth/app/task/reward";
        taskReceivePath = "azeroth/app/task/receive";
        taskLoginPath = "azeroth/app/task/login";

        queryStatePath = "zfreceipt/api/costScanPay/queryStateNew";
        costListByContractPath = "zfreceipt/api/costScanPay/selectCostListByContract";
        createBillPath = "zfreceipt/api/costScanPay/createBill";
        createScanQrCodePath = "zfreceipt/api/costScanPay/createScanQRCodeByBizCodeNew";
        queryBillInfoPath = "zfreceipt/api/costScanPay/queryBillInfo";

        thirdPartRecommendedReportPath = "busOpp/activity/getThirdPartRecommendedReport";

        arenaTargetPath = "azeroth/app/arena/getArenaTargetByUserCode";
        arenaHistoryPath = "azeroth/app/arena/getArenaHistory";
        realTimeArenaPath = "azeroth/app/arena/getRealTimeArena";
        arenaDetailPath = "azeroth/app/arena/getArenaDetail";
        // The two V2 paths live under "app-v2" rather than "app". The older arenaDetailPath and
        // arenaHistoryPath are still assigned, so both versions remain available.
        arenaDetailV2Path = "azeroth/app-v2/arena/getArenaDetailV2";
        arenaHistoryV2Path = "azeroth/app-v2/arena/getArenaHistoryV2";
        targetForbidPath = "azeroth/app/arena/targetForbid";
        arenaRemindPath = "azeroth/app/arena/remind";

        pushRecordPath = "push/api/push/client/record";

        routerInfoPath = "mbs/api/router/getRouterInfo";

        authSmartDeviceViewPath = "order/oAppoint/authSmartDeviceView";

        mgerForceRemindPath = "order/userpool/mgerForceRemind";

        empSubscribeInfoPath = "order/empSubscribe/getEmpSubscribeInfo";
        toEditSubscribePath = "order/empSubscribe/toEditSubscribe";
        userPoolListPath = "order/userpool/list";
        empSubscribeSubmitPath = "order/empSubscribe/doSubmit";
        keeperGrabPath = "order/userpool/keeper/grab";
        userPortraitDtlPath = "im/userPortraitDtl";
        userTagPortraitPath = "im/user-tag-portrait";
        contactUserPath = "order/oUser/contactUser";
        canAppointPath = "order/order/canAppoint";
        allotKeeperListPath = "order/keeper/getAllotKeeperList";
        userPageParamPath = "order/oUser/getUserPageParamNew";
        userPageParamByManagerPath = "order/oUser/getUserPageParamByManagerNew";
        userListPath = "order/oUser/getUserListNew";
        userListByManagerPath = "order/oUser/getUserListByManagerNew";
        userReserveListPath = "order/oAppoint/getUserReserveList";
        terminalAppointListPath = "order/oAppoint/getTerminalAppointList";

        currentMonthManagePlanPath = "crmapi/manage/getCurrentMonthManagePlan";
        initCustomerManagePlanPath = "crmapi/manage/initCustomerManagePlan";
        busOppTargetPath = "busOpp/busopp/getBusOppTarget";
        saveEmpManageTargetPath = "order/empManageTarget/saveEmpManageTargetpersonalAvgTarget";
        editBusOppTargetPath = "busOpp/busopp/editBusOppTarget";
        manageKanbanPath = "crmapi/manage/getManageKanban";
        rentKanBanPath = "crmapi/manage/getRentKanBan";
        totalBoardPath = "busOpp/reportBusOpp/getTotalBoard";
        manageReportPath = "crmapi/manage/getManageReport";
        scaleReportPath = "crmapi/manage/getScaleReport";
        newSignReportPath = "crmapi/manage/getNewSignReport";
        newSignBoardPath = "busOpp/reportBusOpp/getNewSignBoard";
        renewReportPath = "crmapi/manage/getRenewReport";
        renewBoardPath = "busOpp/reportBusOpp/getRenewBoard";
        channelPath = "crmapi/manage/getChannel";

        boardInfoPath = "crmapi/goal/getBoardInfo";
        detailTopPath = "crmapi/goal/getDetailTop";
        oTargetListPath = "crmapi/goal/getOTargetList";
        okrDetailPath = "crmapi/goal/getOkrDetail";
        groupOkrPath = "crmapi/goal/getGroupOkr";
        recordSavePath = "cas/CAS/api/api/user/record/save";
        codeSavePath = "cas/CAS/api/api/user/code/save";
    }

    /**
     * 根据当前环境切换各服务的基础地址，未在分支中赋值的地址保持原值
     */
    public static void updateWebUrl() {
        // The environment value is read again for every comparison rather than cached. For value 0
        // the first half holds (1 != 0) but the second fails (0 != 0); for value 1 the first half
        // already fails. Both therefore take the outer else. Any other value reaches the chain
        // below: 2, 3 and 5 have their own branches, and everything else, such as 4 or -1, falls
        // to the final else.
        if (1 != WebEnvironment.getsEnvironment() && WebEnvironment.getsEnvironment() != 0) {
            // Value 2 mostly selects "q" hosts. storageCloudUrl and liveApiUrl, though, get the
            // same values as the 0/1 branch, and cmchUrl gets the same value as branch 3.
            if (2 == WebEnvironment.getsEnvironment()) {
                interfacesUrl = "http://qinterfaces.rental.example/";
                cmchUrl = "http://cmch.rental.example/";
                propUrl = "http://prop.q.rental.example/";
                busOppUrl = "http://busopp.q.rental.example/crm/";
                busOppReserveUrl = "http://busopp.q.rental.example/crm/";
                crmUrl = "https://qcrm.rental.example/crm/";
                crmReserveUrl = "https://qcrm.rental.example/crm/";
                modePriceLoginUrl = "http://modeprice.m.q.rental.example/index.php?r=login/login";
                pricemodeUrl = "http://m.pricemode.q.rental.example/#/index";
                goodUrl = "http://good.q.rental.example/#/";
                uploadPicNewUrl = "https://qcrm.rental.example/crm/common/uploadPicNew";
                toreadUrl = "https://qtoread.rental.example/";
                apmcUrl = "http://apmc.q.rental.example";
                apmwUrl = "http://apmw.q.rental.example";
                hdUrl = "http://hd.q.rental.example/";
                uploadPicUrl = "https://qcrm.rental.example/crm/common/uploadPic";
                rentOrderUrl =  "https://qrentorder.rental.example/crm/";
                storageCloudUrl = "https://tstoragecloud.rental.example";
                liveApiUrl = "http://liveapi.kt.rental.example";
            } else if (3 == WebEnvironment.getsEnvironment()) {
                // Branch 3 writes exactly the same 19 values as the final else, so value 3 and any
                // unlisted value such as 4 give identical addresses. An edit made to one branch
                // has to be repeated in the other for the two to stay equal.
                interfacesUrl = "http://interfaces.rental.example/";
                cmchUrl = "http://cmch.rental.example/";
                propUrl = "https://prop.rental.example/";
                busOppUrl = "http://busopp.rental.example/crm/";
                busOppReserveUrl = "http://busopp.rental.example/crm/";
                crmUrl = "https://crm.rental.example/crm/";
                crmReserveUrl = "https://crm.rental.example/crm/";
                modePriceLoginUrl = "http://modeprice.m.rental.example/index.php?r=login/login";
                pricemodeUrl = "http://m.pricemode.rental.example/#/index";
                goodUrl = "http://good.rental.example/#/";
                uploadPicNewUrl = "https://crm.rental.example/crm/common/uploadPicNew";
                toreadUrl = "https://gtoread.rental.example/";
                apmcUrl = "http://apmc.rental.example";
                apmwUrl = "http://apmw.rental.example";
                hdUrl = "https://hd.rental.example/";
                uploadPicUrl = "https://crm.rental.example/crm/common/uploadPic";
                rentOrderUrl = "https://rentorder.rental.example/crm/";
                storageCloudUrl = "https://storagecloud.rental.example";
                liveApiUrl = "http://liveapi.rental.example/";
            } else if (5 == WebEnvironment.getsEnvironment()) {
                interfacesUrl = "http://tinterfaces.rental.example/";
                cmchUrl = "http://cmch.t.rental.example/";
                propUrl = "http://prop.t.rental.example/";
                busOppUrl = "http://crm.ks.rental.example/crm/";
                busOppReserveUrl = "http://crm.ks.rental.example/crm-reserve/";
                crmUrl = "https://tcrm.rental.example/crm/";
                crmReserveUrl = "http://crm.ks.rental.example/crm/";
                modePriceLoginUrl = "http://modeprice.m.t.rental.example/index.php?r=login/login";
                pricemodeUrl = "http://m.pricemode.t.rental.example/#/index";
                goodUrl = "http://good.t.rental.example/#/";
                uploadPicNewUrl = "http://crm.ks.rental.example/crm/common/uploadPicNew";
                toreadUrl = "https://ktoread.rental.example/";
                apmcUrl = "http://apmc.t.rental.example";
                apmwUrl = "http://apmw.t.rental.example";
                hdUrl = "http://hd.t.rental.example/";
                uploadPicUrl = "http://crm.ks.rental.example/crm/common/uploadPic";
                rentOrderUrl =  "http://rentorder.ks.rental.example/crm/";
                storageCloudUrl = "https://tstoragecloud.rental.example";
                liveApiUrl = "http://liveapi.kt.rental.example";
            } else {
                // Like branch 3, this branch sets busOppUrl, crmUrl and uploadPicUrl to the
                // production addresses, so the outcome does not depend on the order of calls.
                interfacesUrl = "http://interfaces.rental.example/";
                cmchUrl = "http://cmch.rental.example/";
                propUrl = "https://prop.rental.example/";
                busOppUrl = "http://busopp.rental.example/crm/";
                busOppReserveUrl = "http://busopp.rental.example/crm/";
                crmUrl = "https://crm.rental.example/crm/";
                crmReserveUrl = "https://crm.rental.example/crm/";
                modePriceLoginUrl = "http://modeprice.m.rental.example/index.php?r=login/login";
                pricemodeUrl = "http://m.pricemode.rental.example/#/index";
                goodUrl = "http://good.rental.example/#/";
                uploadPicNewUrl = "https://crm.rental.example/crm/common/uploadPicNew";
                toreadUrl = "https://gtoread.rental.example/";
                apmcUrl = "http://apmc.rental.example";
                apmwUrl = "http://apmw.rental.example";
                hdUrl = "https://hd.rental.example/";
                uploadPicUrl = "https://crm.rental.example/crm/common/uploadPic";
                rentOrderUrl = "https://rentorder.rental.example/crm/";
                storageCloudUrl = "https://storagecloud.rental.example";
                liveApiUrl = "http://liveapi.rental.example/";
            }
        } else {
            // For values 0 and 1, toreadUrl, uploadPicNewUrl, liveApiUrl, apmcUrl and apmwUrl get
            // exactly their initializer values. Most other fields differ from their initializers,
            // which mostly match branch 3.
            interfacesUrl = "http://tinterfaces.rental.example/";
            cmchUrl = "http://cmch.t.rental.example/";
            propUrl = "http://prop.t.rental.example/";
            busOppUrl = "http://busopp.t.rental.example/crm/";
            busOppReserveUrl = "http://busopp.t.rental.example/crm-reserve/";
            crmUrl = "https://tcrm.rental.example/crm/";
            crmReserveUrl = "https://tcrm.rental.example/crm-reserve/";
            modePriceLoginUrl = "http://modeprice.m.t.rental.example/index.php?r=login/login";
            pricemodeUrl = "http://m.pricemode.t.rental.example/#/index";
            goodUrl = "http://good.t.rental.example/#/";
            uploadPicNewUrl = "https://tcrm.rental.example/crm-reserve/common/uploadPicNew";
            toreadUrl = "https://ttoread.rental.example/";
            apmcUrl = "http://apmc.t.rental.example";
            apmwUrl = "http://apmw.t.rental.example";
            hdUrl = "http://hd.t.rental.example/";
            uploadPicUrl = "https://tcrm.rental.example/crm/common/uploadPic";
            rentOrderUrl = "https://trentorder.rental.example/crm-reserve/";
            storageCloudUrl = "https://tstoragecloud.rental.example";
            liveApiUrl = "http://liveapi.kt.rental.example";
        }
        gatewayUrl = gatewayBaseUrl = gatewayBase = TOREAD_URL = newToreadUrl = gatewayHost = baseUrl = rentStatisticsUrl = toreadUrl;
    }

    /**
     * Neither the static block nor updateWebUrl touches these four strings, so they keep their
     * initializer values unless some caller reassigns them. They share one long dotted prefix and
     * differ only in the final segment (".bus", ".renew", ".entry", ".clue"), which keeps all four
     * distinct.
     */
    public static class BusoppTags {
        public static String busTag = "com.zaldevex.android.manager.management.owner.fragment.LazyBusoppFragment.bus";
        public static String renewTag = "com.zaldevex.android.manager.management.owner.fragment.LazyBusoppFragment.renew";
        public static String entryTag = "com.zaldevex.android.manager.management.owner.fragment.LazyBusoppFragment.entry";
        public static String clueTag = "com.zaldevex.android.manager.management.owner.fragment.LazyBusoppFragment.clue";
    }

}
