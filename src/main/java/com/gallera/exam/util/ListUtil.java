/*
 * Treats a null list and a list of size zero alike as empty.
 */
package com.gallera.exam.util;

import java.util.List;

public class ListUtil {
    public static boolean isEmpty(List list) {
        return null == list || list.size() == 0;
    }
}
