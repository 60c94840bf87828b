/*
 * Carries one string in a public field set by the constructor, with no accessors.
 */
package com.gallera.management.messages;

public class LabelHolder {

    public String text;

    public LabelHolder(String text) {
        this.text = text;
    }
}
