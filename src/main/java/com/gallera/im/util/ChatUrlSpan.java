/*
 * A clickable link span for chat text that draws in a fixed color without an underline. On click
 * it runs two analytics click hooks around an optional listener callback. It can be parceled, but
 * only the url travels. A span rebuilt from a parcel has no listener until
 * setOnTextLinkClickListener is called.
 */
package com.gallera.im.util;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ChatUrlSpan extends ClickableSpan implements Parcelable {
    private final String url;
    private int index;
    private TextLinkClickListener listener;


    /**
     * Rebuilds spans through the parcel constructor, which reads back the single string that
     * writeToParcelInternal writes.
     */
    public static final Parcelable.Creator<ChatUrlSpan> CREATOR = new Parcelable.Creator<ChatUrlSpan>() {
        @Override
        public ChatUrlSpan createFromParcel(Parcel in) {
            return new ChatUrlSpan(in);
        }

        @Override
        public ChatUrlSpan[] newArray(int size) {
            return new ChatUrlSpan[size];
        }
    };

    public ChatUrlSpan(String url, int index, TextLinkClickListener listener) {
        this.url = url;
        this.index = index;
        this.listener = listener;
    }

    /**
     * Reads only the url, in the order writeToParcelInternal wrote it. index stays 0 and listener
     * stays null.
     */
    public ChatUrlSpan(Parcel src) {
        url = src.readString();
    }

    public int getSpanTypeId() {
        return getSpanTypeIdInternal();
    }

    public int getSpanTypeIdInternal() {
        return 11;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        writeToParcelInternal(out, flags);
    }

    public void writeToParcelInternal(Parcel out, int flags) {
        out.writeString(url);
    }

    @Override
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
        // The listener is optional; with none set, a click still reaches both tracking calls.
        if (listener != null) {
            listener.onTextLinkClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        int color = Color.parseColor("#FF961E");
        // Setting both linkColor and the paint color makes the link text use this color, whatever
        // the widget's own link color is.
        paint.linkColor = color;
        paint.setColor(color);
        paint.setUnderlineText(false);
    }

    public void setOnTextLinkClickListener(TextLinkClickListener listener) {
        this.listener = listener;
    }

    interface TextLinkClickListener {
        void onTextLinkClick();
    }
}
