/*
 * Treats a list as empty when it is null or has no elements.
 */
package com.gallera.commonlib.utils;

import java.util.List;

/**
 * 列表工具类
 */
public class ListUtil<E> {

    /**
     * 判断列表是否为空
     * @param list 列表
     * @return
     */
    public static boolean isEmpty(List list) {
        if (list==null||list.size()<=0)
            return true;
        else
            return false;
    }

}
