package com.gallera.housekeepermeeting.model;

/**
 * Module status card; statusCode picks the colour and targetShowType the text layout, per the
 * field notes.
 */
public class MeetingModuleCard2Bean {
    public String content;// 	string	是	状态文案
    public String statusName;// 	string	是	状态码名称
    public String target;// 	string	是	目标
    public String targetName;// 	string	是	指标名称
    public String achievement;// 	string	是	当前值
    public String buttonURL;// 	string	是	按钮路由
    public String buttonName;// 	string	是	按钮名称
    public int statusCode;// 	number	是	状态码  0:未上传(灰)，1:未达标(橙)，2:占位 3:未上传(橙) 4:已达标(绿)
    public int targetShowType;// 	number	是	指标展示框架(0,1文案在左下，2,文案在右上)
}
