package com.zaldevex.commonlibrary.chat.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息工具: holds the business code and the role types (端标识) the IM module was initialised
 * with.
 */
public class MessageUtil {

    private static String business;
    private static List<String> roleTypes = new ArrayList<>();

    /**
     * @param business  业务标识
     * @param roleTypes 端标识
     */
    public static void init(String business, List<String> roleTypes) {
        MessageUtil.business = business;
        MessageUtil.roleTypes = roleTypes == null ? new ArrayList<String>() : roleTypes;
    }

    /** The role types (端标识) the IM module was initialised with; empty before init. */
    public static List<String> getRoleTypes() {
        return roleTypes;
    }
}
