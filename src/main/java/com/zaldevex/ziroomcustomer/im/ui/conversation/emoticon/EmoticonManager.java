package com.zaldevex.ziroomcustomer.im.ui.conversation.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.regex.Pattern;

/**
 * Picture emoticons written in text as "[name]". KeyboardUtil finds them with getPattern and shows
 * getDrawable's picture in their place. The app's emoticon panel sends unicode emoji (from
 * assets/emoji/EmojiList.json, drawn by the font) and server-side picture emoticons by address,
 * so no local picture stands behind a bracketed name: getDrawable answers null and the text stays.
 */
public class EmoticonManager {
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static Pattern getPattern() {
        return PATTERN;
    }

    public static Drawable getDrawable(Context context, String text) {
        return null;
    }
}
