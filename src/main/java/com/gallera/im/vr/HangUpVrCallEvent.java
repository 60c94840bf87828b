package com.gallera.im.vr;

/**
 * 挂断VR来电的事件
 */
public class HangUpVrCallEvent {
}
