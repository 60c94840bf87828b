/*
 * An edit text that undoes any edit that inserts a character outside a set of allowed ranges,
 * which includes the surrogate halves used for emoji. It shows a toast, puts back the text from
 * before the edit and moves the cursor to the end. The watcher saves the text before each change,
 * checks only the inserted part, and uses isRestoring so that its own undo is not checked again.
 */
package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

public class ContainsEmojiEditText extends AppCompatEditText {

    private boolean isRestoring;
    private String lastText;
    private Context context;

    public ContainsEmojiEditText(Context context) {
        super(context);
        this.context = context;
        addEmojiFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        addEmojiFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        addEmojiFilter();
    }

    private void addEmojiFilter() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No snapshot is taken while restoring, so lastText keeps the text from before the
                // rejected edit.
                if (!isRestoring) {
                    lastText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isRestoring) {
                    // Changes are checked only once the text has at least two characters. An emoji
                    // stored as a surrogate pair is already two characters on its own.
                    if (s.length() < 2) return;
                    // Checks the part that this change inserted.
                    String temp = s.subSequence(start, start + count).toString();
                    if (containsEmoji(temp)) {
                        // The flag must be set before setText, because setText fires this watcher
                        // again. The nested onTextChanged clears the flag in the else branch.
                        isRestoring = true;

                        Toast.makeText(context,"暂不支持输入Emoji表情符号",Toast.LENGTH_SHORT).show();
                        setText(lastText);
                        CharSequence text = getText();
                        if (text instanceof Spannable) {
                            Spannable spanText = (Spannable) text;
                            // setText resets the cursor, so it is moved to the end of the restored
                            // text.
                            Selection.setSelection(spanText, text.length());
                        }
                    }
                } else {
                    isRestoring = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 检测是否有emoji字符
     *
     * @param source
     * @return 含有时返回true
     */
    public static boolean containsEmoji(String source) {
        // The method stops at the first character that fails the check. An empty string returns
        // false.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isValidChar(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否为合法字符
     *
     * @param codePoint 待检测字符
     * @return
     */
    private static boolean isValidChar(char codePoint) {
        // Each char is a UTF-16 unit, so a code point such as U+1F600 arrives as 0xD83D then
        // 0xDE00. 0xD83D lies between 0xD7FF and 0xE000, so it fails this test and is counted as
        // emoji.
        return (codePoint == 0x0 || codePoint == 0x9 || codePoint == 0xA || codePoint == 0xD) ||
                (codePoint >= 0x20 && codePoint <= 0xD7FF) ||
                (codePoint >= 0xE000 && codePoint <= 0xFFFD) ||
                (codePoint >= 0X10000 && codePoint <= 0x10FFFF);
    }
}
