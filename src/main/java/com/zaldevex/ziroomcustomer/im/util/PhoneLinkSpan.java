/*
 * Clickable span placed over one matched phone number. It keeps the callback, the full source
 * text, the TextSpan holding the match and its offsets, and the link color.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.bean.TextSpan;

final class PhoneLinkSpan extends ClickableSpan {
    final SpannableUtil.LinkCallback callback;
    final String content;
    final TextSpan span;
    final int color;

    PhoneLinkSpan(SpannableUtil.LinkCallback callback, String content, TextSpan span, int color) {
        this.callback = callback;
        this.content = content;
        this.span = span;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
        if (callback != null) {
            // The callback gets the full content, the matched number text and its start and end
            // offsets (end exclusive) taken from the TextSpan. With no callback, only the two
            // analytics hooks run.
            callback.onLinkClick(content, span.getContent(), span.getStart(), span.getEnd());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Draws the link in the given color with an underline and sets the background color to
        // transparent.
        ds.setColor(color);
        ds.setUnderlineText(true);
        ds.bgColor = Color.TRANSPARENT;
    }
}
