// Stand-in for FlutterBoost's com.idlefish.flutterboost.Utils: url helpers.
package com.idlefish.flutterboost;

import java.util.Map;

public class Utils {

    /** Appends each param to url as key=value, after "?" or, when url already has a query, "&". */
    public static String assembleUrl(String url, Map<String, Object> urlParams) {
        if (urlParams == null || urlParams.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        boolean first = !url.contains("?");
        for (Map.Entry<String, Object> entry : urlParams.entrySet()) {
            builder.append(first ? "?" : "&").append(entry.getKey()).append("=").append(entry.getValue());
            first = false;
        }
        return builder.toString();
    }
}
