/*
 * Clickable span for a URL found by SpannableUtil.markUrlSpans. It stores fixed start and end
 * offsets into content. On click it passes the content, the URL slice and the offsets to the
 * callback, with analytics hooks run before and after.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.text.style.ClickableSpan;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

final class UrlLinkSpan extends ClickableSpan {
    final SpannableUtil.LinkCallback callback;
    final String content;
    final int start;
    final int end;

    UrlLinkSpan(SpannableUtil.LinkCallback callback, String content, int start, int end) {
        this.callback = callback;
        this.content = content;
        this.start = start;
        this.end = end;
    }

    @Override
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
        if (callback != null) {
            // substring uses the offsets captured at creation, so the slice is always the text
            // that was matched.
            callback.onLinkClick(content, content.substring(start, end), start, end);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }
}
