package com.gallera.main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A title led by tags: each tag is written in brackets ("【置顶】"), in the tag color and, when
 * set, bold, followed by the plain content.
 */
public class TagTextView extends AppCompatTextView {

    private int tagTextColor = Color.parseColor("#FF961E");
    private boolean tagBold;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The tag color as "#rrggbb" or "#aarrggbb". */
    public void setTagTextColor(String color) {
        tagTextColor = Color.parseColor(color);
    }

    public void setTagBold(boolean bold) {
        tagBold = bold;
    }

    /** Shows the tags in front of content. */
    public void setMultiTagAndContent(List<String> tags, String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                int start = builder.length();
                builder.append("【").append(tag).append("】");
                builder.setSpan(new ForegroundColorSpan(tagTextColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (tagBold) {
                    builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        builder.append(content == null ? "" : content);
        setText(builder);
    }
}
