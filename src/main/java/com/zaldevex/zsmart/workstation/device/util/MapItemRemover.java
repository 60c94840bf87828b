/*
 * Removes, in place, each entry of toRemoveMap whose value equals the text of the same key's value
 * in removeSourceMap, then returns that same map. Null input, or the same map passed twice,
 * returns it unchanged.
 */
package com.zaldevex.zsmart.workstation.device.util;

import java.util.Iterator;
import java.util.Map;

public class MapItemRemover {

    public static Map<String, Object> RemoveItem(Map<String, Object> removeSourceMap, Map<String, Object> toRemoveMap) {
        if (toRemoveMap == null) return toRemoveMap;
        if (removeSourceMap == null) return toRemoveMap;
        if (removeSourceMap == toRemoveMap) return toRemoveMap;
        // Removing through the iterator lets entries be dropped while the key set is walked.
        for (Iterator<String> it = toRemoveMap.keySet().iterator(); it.hasNext(); ) {
            String key = it.next();
            Object value = toRemoveMap.get(key);
            // String.equals matches only a String value: with source {a:1}, "1" is removed but
            // Integer 1 stays.
            if (null != removeSourceMap.get(key) && removeSourceMap.get(key).toString().equals(value)) {
                it.remove();
            }
            System.out.println("key:" + key + "   value:" + value);
        }
        return toRemoveMap;
    }

}
