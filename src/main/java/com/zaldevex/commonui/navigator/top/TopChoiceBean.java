/*
 * Holds a choice's label, colors and text size, with the ints starting at -1.
 */
package com.zaldevex.commonui.navigator.top;

public class TopChoiceBean {
    public String txtName;
    public int txtSelectColor = -1;
    public int txtnormalColor = -1;
    public int textSize = -1;
}
