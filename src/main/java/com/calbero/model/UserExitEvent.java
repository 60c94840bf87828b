package com.calbero.model;

/**
 * 主播下播（退出直播间）时通过 EventBus 发出的事件
 */
public class UserExitEvent {

}
