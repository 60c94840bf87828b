/*
 * Null-safe emptiness check that treats a null list the same as one of size zero.
 */
package com.gallera.housekeeperstore.utils;

import java.util.List;

/**
 * @desc : list判空
 */

public class ListUtils {


    public static boolean isEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }
}
