/*
 * Defines the common shape of a dropdown filter popup. Subclasses add their current choice to a
 * request JSON object, report whether a filter is active, go back to their defaults and show below
 * an anchor view. The class stores a numeric code and two listeners for subclasses: one listener
 * receives display text, the other a code with a JSON object.
 */
package com.norrilio.view.pop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

public abstract class BaseFilterPop extends PopupWindow {
    OnSelectListener listener;
    OnRequestListener requestListener;
    public abstract void setRequestJson(JSONObject json);

    BaseFilterPop(Context context) {
        super(context, null);
    }

    BaseFilterPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void reset();
    public abstract boolean isCheck();
    public abstract void show(View parent);

    /**
     * Held only for callers through getCode and setCode; nothing here reads it.
     */
    int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public OnRequestListener getOnRequestListener() {
        return requestListener;
    }

    public void setOnRequestListener(OnRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnRequestListener {
        void select(int code, JSONObject json);
    }

    public interface OnSelectListener {
        void select(String text);
    }
}
