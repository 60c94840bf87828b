package com.calbero.live.base.im.base.face;

/**
 * One emoticon of the input panel: the code written into the text ("[xx]") and the picture drawn
 * for it.
 */
public class EmojiItem {
    private final String filter;
    private final int drawableId;

    public EmojiItem(String filter, int drawableId) {
        this.filter = filter;
        this.drawableId = drawableId;
    }

    /** The code inserted into the message text, e.g. "[微笑]". */
    public String getFilter() {
        return filter;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
