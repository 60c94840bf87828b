/*
 * Builds small centered TextView tags and appends them to a FlowLayoutLimitLine, either from an
 * inflated item layout or in code with size, background and padding given by the caller.
 */
package com.gallera.im.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallera.im.R;
import com.gallera.im.view.FlowLayoutLimitLine;

public class TagViewFactory {

    /**
     * 添加标签
     *
     * @param type 标签背景资源id
     */
    public static void addTag(Context mContext, FlowLayoutLimitLine tagLin, String tagName, int type,
                              int textColor) {
        // Inflated with a null parent, so any root layout params in the XML are dropped; the
        // LinearLayout params below replace them and add a 6 dp right margin. Here textColor is a
        // color value and the size of 10 is in sp.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.house_search_tag_item, null);
        tv.setText(tagName);
        tv.setTextSize(10);
        tv.setBackgroundResource(type);
        tv.setTextColor(textColor);
        tv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, DrawableUtil.dip2px(mContext, 6), 0);
        tv.setLayoutParams(lp);
        tagLin.addView(tv);
    }

    /**
     * Unlike the first variant, textColor and backgroud are resource ids and textSize is in sp.
     * The four padding values are in dp and converted to pixels.
     */
    public static void addTag(Context mContext, FlowLayoutLimitLine tagLin, String tagName, int textColor, int textSize,
                              int backgroud, int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        TextView tv = new TextView(mContext);
        tv.setText(tagName);
        tv.setTextColor(mContext.getResources().getColor(textColor));
        tv.setTextSize(textSize);
        // Dropping font padding lets the given vertical padding alone set the space above and
        // below the text.
        tv.setIncludeFontPadding(false);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(DrawableUtil.dip2px(mContext, leftPadding),
                DrawableUtil.dip2px(mContext, topPadding),
                DrawableUtil.dip2px(mContext, rightPadding),
                DrawableUtil.dip2px(mContext, bottomPadding));
        tv.setBackgroundResource(backgroud);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each tag gets 12 dp of space to its right and below it.
        lp.setMargins(0, 0, DrawableUtil.dip2px(mContext, 12), DrawableUtil.dip2px(mContext, 12));
        tv.setLayoutParams(lp);
        tagLin.addView(tv);
    }
}
