/*
 * Pairs a key string with a keycode string, both set by the constructor.
 */
package com.zaldevex.android.manager.bean;

public class SearchKey {
    public String key;
    public String keycode;

    public SearchKey(String key, String keycode) {
        this.key = key;
        this.keycode = keycode;
    }

}
