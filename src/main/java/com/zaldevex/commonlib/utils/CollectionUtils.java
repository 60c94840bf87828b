package com.zaldevex.commonlib.utils;

import java.util.Collection;

/**
 * 集合判空
 */
public class CollectionUtils {

    /**
     * null 或没有元素时为true
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
