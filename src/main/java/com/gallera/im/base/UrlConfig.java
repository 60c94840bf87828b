package com.gallera.im.base;

public class UrlConfig {
    /**
     * Holds the env-1 host until updateWebUrl runs, which ImSettings.setVersionType does at
     * startup.
     */
    public static String webUrl = "https://ttoread.service.example/";
    /** The same host as webUrl: the gateway paths that carry no version segment are put after it. */
    public static String webUrlNoVersion = webUrl;
    /** The same host again, under the name the chat and sublet group requests read. */
    public static String BASE_URL = webUrl;

    //房源推荐
    public static String recommendByHouseUrl = "imbusiness/house/SZO/recommend/byHouse";
    //获取用户标签画像
    public static String userTagPortraitUrl = "imbusiness/im/user-tag-portrait";
    //更新用户画像（问答卡片的回答）; no file gives this path: taken in its sibling's form
    public static String updateUserPortraitUrl = "imbusiness/im/update-user-tag-portrait";
    //房源推荐（按用户）
    public static String recommendByUserUrl = "imbusiness/house/SZO/recommend/byUser";
    //判断用户是否存在
    public static String isExistsUrl = "imbusiness/rentorder/user/isExists";
    //评价相关接口
    public static String oAppointCompletedUrl = "order/oAppoint/isCompleted";
    // 需求单同步
    public static String requirementSyncUrl = "imbusiness/rentorder/requirement/sync";

    /**
     * Only 1, 2, 3 and 5 select their own host. Any other value, such as 4 or 0, falls back to the
     * host used for 3.
     */
    public static void updateWebUrl(int env) {
        if (env == 1) {
            webUrl = "https://ttoread.service.example/";
        } else if (env == 2) {
            webUrl = "https://qtoread.service.example/";
        } else if (env == 3) {
            webUrl = "https://gtoread.service.example/";
        } else if (env == 5) {
            webUrl = "https://ktoread.service.example/";
        } else {
            webUrl = "https://gtoread.service.example/";
        }
        webUrlNoVersion = webUrl;
        BASE_URL = webUrl;
    }
}
