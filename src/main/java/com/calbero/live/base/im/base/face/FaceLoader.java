package com.calbero.live.base.im.base.face;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.calbero.live.base.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the emoticons of the live room's input panel and draws their codes ("[xx]") in a text as
 * pictures.
 */
public class FaceLoader {
    /** The codes of the emoticons, in panel order. */
    private static final String[] FACE_CODES = {
            "[微笑]", "[大笑]", "[害羞]", "[鼓掌]", "[点赞]", "[爱心]", "[玫瑰]", "[握手]"
    };
    private static final Pattern FACE_PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    private static final List<EmojiItem> emojiList = new ArrayList<>();

    private FaceLoader() {
    }

    /** Fills the emoticon list once; later calls keep the loaded list. */
    public static synchronized void loadFaceFiles() {
        if (!emojiList.isEmpty()) {
            return;
        }
        for (String code : FACE_CODES) {
            emojiList.add(new EmojiItem(code, R.drawable.live_face_emoji));
        }
    }

    public static synchronized List<EmojiItem> getEmojiList() {
        loadFaceFiles();
        return Collections.unmodifiableList(new ArrayList<>(emojiList));
    }

    /** True when the text is exactly the code of one loaded emoticon. */
    public static synchronized boolean isFaceChar(String faceChar) {
        return findEmoji(faceChar) != null;
    }

    private static synchronized EmojiItem findEmoji(String code) {
        for (EmojiItem item : emojiList) {
            if (item.getFilter().equals(code)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Sets the text on the view with every emoticon code drawn as its picture. For an EditText
     * with {@code typing} set, the cursor is kept where it was.
     */
    public static void handlerEmojiText(TextView textView, String content, boolean typing) {
        if (textView == null || content == null) {
            return;
        }
        int selection = textView instanceof EditText ? ((EditText) textView).getSelectionStart() : -1;
        SpannableString spannable = new SpannableString(content);
        Matcher matcher = FACE_PATTERN.matcher(content);
        int size = (int) (textView.getTextSize() * 1.2f);
        while (matcher.find()) {
            EmojiItem item = findEmoji(matcher.group());
            if (item == null) {
                continue;
            }
            Drawable drawable = textView.getContext().getResources().getDrawable(item.getDrawableId());
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        if (typing && textView instanceof EditText && selection >= 0) {
            ((EditText) textView).setSelection(Math.min(selection, content.length()));
        }
    }
}
