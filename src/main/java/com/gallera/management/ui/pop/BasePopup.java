/*
 * Common base for the filter drop-downs. Each subclass reports whether its filter is active,
 * resets itself, writes its selection into a request JSONObject and shows itself against an anchor
 * view. The fields are shared with subclasses in this package, and those subclasses call listener
 * with the chosen item's display text.
 */
package com.gallera.management.ui.pop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

public abstract class BasePopup extends PopupWindow {
    /**
     * An int identifier that callers set and read; nothing here interprets it.
     */
    int code;
    OnSelectListener listener;
    OnRequestListener onRequestListener;

    public abstract boolean isCheck();

    public abstract void reset();

    public abstract void setRequestJson(JSONObject jsonObject);

    public abstract void show(View view);

    BasePopup(Context context) {
        super(context, null);
    }

    BasePopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public OnRequestListener getOnRequestListener() {
        return this.onRequestListener;
    }

    public void setOnRequestListener(OnRequestListener onRequestListener) {
        this.onRequestListener = onRequestListener;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void select(String str);
    }

    public interface OnRequestListener {
        void select(int i, JSONObject jSONObject);
    }
}
