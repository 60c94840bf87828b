/*
 * Builds a text stack trace of the thread named "main", starting at the first frame whose text
 * contains the given module name, and returns up to nine frames joined by "\n\tat", or an empty
 * string when there is no such thread or frame.
 */
package com.zaldevex.ziroombi.util;

import java.util.Map;

public class CommonUtils {
    public static String getStack(String moduleName) {
        Map<Thread, StackTraceElement[]> threads = Thread.getAllStackTraces();
        for (Thread thread : threads.keySet()) {
            if (!"main".equals(thread.getName())) {
                continue;
            }
            System.out.println(thread.getName());
            StackTraceElement[] stacks = threads.get(thread);
            StringBuilder stringBuilder = new StringBuilder();
            int matchCount = 0;
            for(StackTraceElement stackItem : stacks) {
                // The first matching frame raises the counter to 1 and the next check raises it to
                // 2, so appended frames count 2 through 10 and the return below fires after nine
                // frames.
                if (matchCount == 0 && stackItem.toString().contains(moduleName)) {
                    matchCount ++;
                }
                if (matchCount != 0) {
                    matchCount ++;
                    stringBuilder.append(stackItem.toString());
                    stringBuilder.append("\n\tat");
                }

                if (matchCount == 10) {
                    return stringBuilder.toString();
                }
            }
            if (matchCount != 0) {
                return stringBuilder.toString();
            }
        }
        return "";
    }
}
