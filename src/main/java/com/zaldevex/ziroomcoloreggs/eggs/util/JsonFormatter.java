/*
 * Pretty-prints JSON text in one pass over its characters, keeping a nesting level. It breaks the
 * line after each opening bracket or comma, and puts each closing bracket on its own line. It
 * indents with one tab per level, built by getLevelStr. For example, {"a":1} becomes {, then a tab
 * and "a":1, then } on three lines. Empty input returns an empty string.
 */
package com.zaldevex.ziroomcoloreggs.eggs.util;

public class JsonFormatter {

    public static String format(String jsonStr) {
        int level = 0;
        StringBuffer jsonForMatStr = new StringBuffer();
        for (int i = 0; i < jsonStr.length(); i++) {
            char c = jsonStr.charAt(i);
            // The buffer is never empty when level > 0, because an opening bracket was appended
            // first, so charAt cannot go out of range.
            if (level > 0
                    && '\n' == jsonForMatStr.charAt(jsonForMatStr.length() - 1)) {
                jsonForMatStr.append(getLevelStr(level));
            }
            switch (c) {
                case '{':
                case '[':
                    jsonForMatStr.append(c + "\n");
                    level++;
                    break;
                case ',':
                    jsonForMatStr.append(c + "\n");
                    break;
                case '}':
                case ']':
                    // A stray closing bracket drives level below zero. getLevelStr then adds no
                    // tabs, and later lines stay unindented.
                    jsonForMatStr.append("\n");
                    level--;
                    jsonForMatStr.append(getLevelStr(level));
                    jsonForMatStr.append(c);
                    break;
                default:
                    jsonForMatStr.append(c);
                    break;
            }
        }

        return jsonForMatStr.toString();

    }

    /**
     * Returns one tab per level, or nothing when level is zero or negative.
     */
    private static String getLevelStr(int level) {
        StringBuffer levelStr = new StringBuffer();
        for (int levelI = 0; levelI < level; levelI++) {
            levelStr.append("\t");
        }
        return levelStr.toString();
    }

}
