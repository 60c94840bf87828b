/*
 * Pairs a key text with an int key type, each stored and returned as set.
 */
package com.gallera.housekeeperhire.model.renew;

public class KeyWordBean {
    /**
     * 关键字
     */

    private String keyText;
    /**
     * Reads 0 until setKeyType is called.
     */
    private int keyType;


    public String getKeyText() {
        return keyText;
    }

    public void setKeyText(String keyText) {
        this.keyText = keyText;
    }

    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }


}
