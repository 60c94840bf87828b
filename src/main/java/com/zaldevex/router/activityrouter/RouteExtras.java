/*
 * Holds per-route metadata: eight arrays naming which extra keys belong to each primitive type,
 * plus an optional map that renames keys. getType reports a key's type by scanning those arrays in
 * a fixed order, and transfer maps a key through the rename map, falling back to the key itself.
 */
package com.zaldevex.router.activityrouter;

import java.util.Map;

public class RouteExtras {

    /**
     * In the routes shown, each array comes from splitting a comma-separated string, so "a,b"
     * would yield two keys; a null array means no keys of that type.
     */
    private String[] intExtra;
    private String[] longExtra;
    private String[] booleanExtra;
    private String[] shortExtra;
    private String[] floatExtra;
    private String[] doubleExtra;
    private String[] byteExtra;
    private String[] charExtra;
    private Map<String, String> transfer;

    public String[] getIntExtra() {
        return intExtra;
    }

    public void setIntExtra(String[] intExtra) {
        this.intExtra = intExtra;
    }

    public String[] getLongExtra() {
        return longExtra;
    }

    public void setLongExtra(String[] longExtra) {
        this.longExtra = longExtra;
    }

    public String[] getBooleanExtra() {
        return booleanExtra;
    }

    public void setBooleanExtra(String[] booleanExtra) {
        this.booleanExtra = booleanExtra;
    }

    public String[] getShortExtra() {
        return shortExtra;
    }

    public void setShortExtra(String[] shortExtra) {
        this.shortExtra = shortExtra;
    }

    public String[] getFloatExtra() {
        return floatExtra;
    }

    public void setFloatExtra(String[] floatExtra) {
        this.floatExtra = floatExtra;
    }

    public String[] getDoubleExtra() {
        return doubleExtra;
    }

    public void setDoubleExtra(String[] doubleExtra) {
        this.doubleExtra = doubleExtra;
    }

    public String[] getByteExtra() {
        return byteExtra;
    }

    public void setByteExtra(String[] byteExtra) {
        this.byteExtra = byteExtra;
    }

    public String[] getCharExtra() {
        return charExtra;
    }

    public void setCharExtra(String[] charExtra) {
        this.charExtra = charExtra;
    }

    public Map<String, String> getTransfer() {
        return transfer;
    }

    public void setTransfer(Map<String, String> transfer) {
        this.transfer = transfer;
    }

    // type code of the extra named key: 1 int .. 8 char, -1 if it is in no typed list
    public int getType(String key) {
        // Checks run int, long, boolean, short, float, double, byte, char, and the first match
        // wins, so a key listed under both int and long returns 1.
        if (contains(intExtra, key)) {
            return 1;
        }
        if (contains(longExtra, key)) {
            return 2;
        }
        if (contains(booleanExtra, key)) {
            return 3;
        }
        if (contains(shortExtra, key)) {
            return 4;
        }
        if (contains(floatExtra, key)) {
            return 5;
        }
        if (contains(doubleExtra, key)) {
            return 6;
        }
        if (contains(byteExtra, key)) {
            return 7;
        }
        if (contains(charExtra, key)) {
            return 8;
        }
        return -1;
    }

    private static boolean contains(String[] extras, String key) {
        // A null array counts as empty, which is the state of every list a route leaves unset.
        if (extras == null) return false;
        for (String extra : extras) {
            // Matching is exact and case-sensitive: "isTop" does not match "istop".
            if (extra.equals(key)) return true;
        }
        return false;
    }

    public String transfer(String key) {
        // With a null map, as every route shown passes, the key comes back unchanged; a map {"id"
        // -> "orderId"} would turn "id" into "orderId" and leave "name" as it is.
        if (transfer == null) return key;
        String result = transfer.get(key);
        return result == null ? key : result;
    }

}
