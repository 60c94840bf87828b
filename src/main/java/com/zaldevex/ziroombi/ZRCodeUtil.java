/*
 * Extracts a branch tag from the BI instance's branch message by taking the part after its last
 * dot. It caches the result in a static field so later calls skip the parse.
 */
package com.zaldevex.ziroombi;

public class ZRCodeUtil {

    /**
     * null means not computed yet; "" is cached for an empty message or a parse failure.
     */
    private static String codeBranchTag;

    private ZRCodeUtil() {
        throw new UnsupportedOperationException("Not Doing !!!");
    }
    /**
     * 获取当前代码仓的分支
     */
    public static String getCurruntCodeBranch() {
        // Example: "a.b.dev" gives "dev", a message with no dot gives itself, and "." splits to
        // nothing and returns "" without caching.
        String codeTag = "";
        try {
            if ("".equals(ZaldevexBI.getInstance().getBranchMsg())) {
                return "";
            }
            if (codeBranchTag != null) {
                return codeBranchTag;
            }

            if (ZaldevexBI.getInstance().getBranchMsg() == null) {
                return codeTag;
            }
            try {
                if ("".equals(ZaldevexBI.getInstance().getBranchMsg())) {
                    codeBranchTag = "";
                    return codeBranchTag;
                }
                String[] strings = ZaldevexBI.getInstance().getBranchMsg().split("\\.");
                if (strings == null || strings.length == 0) {
                    return codeTag;
                }
                codeTag = strings[strings.length - 1];
                codeBranchTag = codeTag;
            } catch (Exception e) {
                codeBranchTag = "";
            }

        } catch (Exception e) {
            // failures outside the parsing are not cached
        }

        return codeTag;
    }
}
