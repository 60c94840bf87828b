/*
 * Treats a null list and a list of size zero alike as empty.
 */
package com.zaldevex.util;

import java.util.List;

public class ListUtils {
    /**
     * 判空
     *
     * @param collection 集合
     */
    public static boolean isEmpty(List<?> collection) {
        return collection == null || collection.size() == 0;
    }
}
