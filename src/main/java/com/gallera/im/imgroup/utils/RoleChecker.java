package com.gallera.im.imgroup.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群成员的岗位判断：按岗位编码区分专员（ROLE_ZE）与管家，并给供应商成员取职务名
 */
public class RoleChecker {

    /** 专员的岗位编码：群聊页按这些编码给专员开放工具（ImGroupActivity） */
    private static final List<String> ZHUAN_YUAN_JOB_CODES = Arrays.asList("100134", "100131", "100708", "100291");

    /** 供应商岗位编码对应的职务名；no file gives this table, so it is empty and a supplier shows no job name */
    private static final Map<String, String> SP_ZHI_WU = Collections.unmodifiableMap(new HashMap<String, String>());

    /** 是否专员岗位 */
    public static boolean isZhuanYuan(String jobCode) {
        return jobCode != null && ZHUAN_YUAN_JOB_CODES.contains(jobCode);
    }

    /** 供应商成员的职务名，未知编码为空串 */
    public static String isSpZhiWu(String jobCode) {
        String name = jobCode == null ? null : SP_ZHI_WU.get(jobCode);
        return name == null ? "" : name;
    }
}
