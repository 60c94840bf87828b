package com.gallera.housekeepermeeting.model;

import java.util.List;

public class MeetingStorageHouseBean {
    //	number	是	类型：0 列表外  1 列表内数据
    public int needTab;

    //	string	是	按钮名称
    public String buttonName;
    //	string	否	按钮参数
    public String buttonParam;
    //	string	否	按钮url
    public String buttonUrl;
    //	string	是	状态内容
    public String title;
    //	string	是	列表内容
    public String content;
    //	string	是	数据
    public String count;
    //	string	是	文案颜色
    public String contentColor;
    //	tip	object	否	问号信息
    public TipBean tips;
    public VersionControl versionControl;
    /**
     * Nested rows of the same type, so a card can hold sub-cards to any depth.
     */
    public List<MeetingStorageHouseBean> itemList;
    public String modelCode;
    public String modelName;

    public static class TipBean {
        //	string	是	内容（显示问号，弹窗显示此内容）
        public String content;
        //	string	是	标题（显示问号，弹窗显示此标题）
        public String title;
        public String modelCode;
    }

    public static class ListBean {
        public List<MeetingStorageHouseBean> cardVOList;
    }

    /**
     * Pairs a support flag for the current app version with a hint string; both stay unset until
     * filled.
     */
    public static class VersionControl {
        public boolean supportCurVersion;
        public String hint;
    }

}
