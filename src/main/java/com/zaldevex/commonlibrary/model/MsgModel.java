/*
 * Mutable holder pairing a message's text with an unread count and a type code.
 */
package com.zaldevex.commonlibrary.model;

/**
 * 消息实体
 */
public class MsgModel {
    public int unread;
    public int type;

    public String text;
}
