/*
 * Treats null and zero-size collections alike as empty, sparing callers a separate null check.
 */
package com.zaldevex.android.manager.utils;

import java.util.Collection;

/**
 * description:CollectionUtils
 */
public class CollectionUtils {


    public static boolean isEmpty(Collection src) {
        if (src == null || src.size() == 0) {
            return true;
        }
        return false;
    }

}
