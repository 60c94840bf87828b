/*
 * Static builders that each create one tag view, style it and append it to the given
 * FlowLayoutLimitLine, with nothing kept between calls. The builders differ in text size, fixed
 * height, padding, margins, background and how the text colour is passed in. Sizes in dp are
 * converted to pixels with dip2px before use, and text sizes are in sp. Tags appear in call order,
 * so callers add them in the order they should be shown.
 */
package com.gallera.commonlib.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallera.commonlib.R;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.ScreenUtils;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;

public class FlowTagViews {

    /**
     * Compact tag with 10sp text, a fixed 14dp height, no vertical padding, 8dp side padding and a
     * 12dp right margin that sets the gap to the next tag. textcolor is used directly as a colour
     * value, not as a resource id.
     */
    public static void addTag(Context context, FlowLayoutLimitLine flowLayoutLimitLine, String text, int textcolor, int background) {
        TextView tag = new TextView(context);
        tag.setText(text);
        tag.setTextColor(textcolor);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // With font padding off, the fixed height holds no extra ascent and descent space, so the
        // small text centres inside it.
        tag.setIncludeFontPadding(false);
        tag.setHeight(DensityUtils.dip2px(context, 14));// 14
        tag.setGravity(Gravity.CENTER);
        tag.setPadding(DensityUtils.dip2px(context, 8), DensityUtils.dip2px(context, 0),
                DensityUtils.dip2px(context, 8), DensityUtils.dip2px(context, 0));
        tag.setBackgroundResource(background);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtils.dip2px(context, 12), 0);
        tag.setLayoutParams(layoutParams);
        flowLayoutLimitLine.addView(tag);
    }

    /**
     * Same as addTag, but 16dp high with 12sp text and only 4dp side padding. textcolor is again a
     * colour value.
     */
    public static void addTagH16(Context context, FlowLayoutLimitLine flowLayoutLimitLine, String text, int textcolor, int background) {
        TextView tag = new TextView(context);
        tag.setText(text);
        tag.setTextColor(textcolor);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tag.setIncludeFontPadding(false);
        tag.setHeight(DensityUtils.dip2px(context, 16));// 16
        tag.setGravity(Gravity.CENTER);
        tag.setPadding(DensityUtils.dip2px(context, 4), DensityUtils.dip2px(context, 0),
                DensityUtils.dip2px(context, 4), DensityUtils.dip2px(context, 0));
        tag.setBackgroundResource(background);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtils.dip2px(context, 12), 0);
        tag.setLayoutParams(layoutParams);
        flowLayoutLimitLine.addView(tag);
    }

    /**
     * Default style with a fixed t1 text colour and the business_top_tag_shape background. It has
     * no fixed height, so the 4dp top and bottom padding around the 12sp text set its height.
     */
    public static void addTagDefault(Context context, FlowLayoutLimitLine flowLayoutLimitLine, String text) {
        TextView tag = new TextView(context);
        tag.setText(text);
        tag.setTextColor(context.getResources().getColor(R.color.t1));
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tag.setIncludeFontPadding(false);
        tag.setGravity(Gravity.CENTER);
        tag.setPadding(DensityUtils.dip2px(context, 7), DensityUtils.dip2px(context, 4),
                DensityUtils.dip2px(context, 7), DensityUtils.dip2px(context, 4));
        tag.setBackgroundResource(R.drawable.business_top_tag_shape);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 8dp bottom margin leaves vertical space below each tag, unlike addTag, whose bottom
        // margin is 0.
        layoutParams.setMargins(0, 0, DensityUtils.dip2px(context, 12),
                DensityUtils.dip2px(context, 8));
        tag.setLayoutParams(layoutParams);

        flowLayoutLimitLine.addView(tag);
    }

    /**
     * Looks like addTagDefault but has 4dp padding on every side, and its margins come entirely
     * from the caller's layoutParams, which is attached as given.
     */
    public static void addTagDefaultMargin(Context context, FlowLayoutLimitLine flowLayoutLimitLine, String text,
                                           ViewGroup.MarginLayoutParams layoutParams) {
        TextView tag = new TextView(context);
        tag.setText(text);
        tag.setTextColor(context.getResources().getColor(R.color.t1));
        // setTextSize without a unit is read as sp, so this matches the explicit 12sp in
        // addTagDefault.
        tag.setTextSize(12);
        tag.setIncludeFontPadding(false);
        tag.setGravity(Gravity.CENTER);
        tag.setPadding(DensityUtils.dip2px(context, 4), DensityUtils.dip2px(context, 4),
                DensityUtils.dip2px(context, 4), DensityUtils.dip2px(context, 4));
        tag.setBackgroundResource(R.drawable.business_top_tag_shape);

        tag.setLayoutParams(layoutParams);

        flowLayoutLimitLine.addView(tag);
    }

    /**
     * Unlike addTag, textcolor here is a colour resource id resolved through
     * getResources().getColor. A raw ARGB value passed here would be looked up as an id.
     */
    public static void addBusoppTag(Context context, FlowLayoutLimitLine flowLayoutLimitLine, String text, int textcolor, int background) {
        TextView tag = new TextView(context);
        tag.setText(text);
        tag.setTextColor(context.getResources().getColor(textcolor));
        tag.setTextSize(13);
        tag.setIncludeFontPadding(false);
        tag.setGravity(Gravity.CENTER);
        // Padding is asymmetric: 0 left, 5dp top, 7dp right and 0 bottom. With only a 3dp right
        // margin, these tags sit closer together than the other styles.
        tag.setPadding(0, DensityUtils.dip2px(context, 5),
                DensityUtils.dip2px(context, 7), DensityUtils.dip2px(context, 0));
        tag.setBackgroundResource(background);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtils.dip2px(context, 3), DensityUtils.dip2px(context, 0));
        tag.setLayoutParams(layoutParams);
        flowLayoutLimitLine.addView(tag);
    }

    /**
     * Inflates item_business_order_flowtag instead of building a TextView, sets the text on its
     * flowtags_text child and replaces the root background. Because the parent is null, the root's
     * layout_ attributes from the XML are not applied, so the container's default layout params
     * are used.
     */
    public static void addTagDrawables(Context context, FlowLayoutLimitLine flowLayoutLimitLine, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_business_order_flowtag, null);
        TextView flowtags_text = view.findViewById(R.id.flowtags_text);
        flowtags_text.setText(text);
        view.setBackgroundResource(R.drawable.item_business_top_flowtags_shape);
        flowLayoutLimitLine.addView(view);
    }

    /**
     * As in addBusoppTag, textcolor is a colour resource id. Sizes here go through
     * ScreenUtils.dip2px instead of DensityUtils.dip2px.
     */
    public static void addCustomizeTag(Context context, FlowLayoutLimitLine flowLayoutLimitLine, String text, int textcolor, int background) {
        TextView tag = new TextView(context);
        tag.setText(text);
        tag.setTextColor(context.getResources().getColor(textcolor));
        tag.setTextSize(13);
        tag.setIncludeFontPadding(false);
        tag.setGravity(Gravity.CENTER);
        tag.setPadding(ScreenUtils.dip2px(context, 4), ScreenUtils.dip2px(context, 3),
                ScreenUtils.dip2px(context, 4), ScreenUtils.dip2px(context, 3));//这样可以设置边收缩
        tag.setBackgroundResource(background);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, ScreenUtils.dip2px(context, 12), ScreenUtils.dip2px(context, 0));
        tag.setLayoutParams(layoutParams);
        flowLayoutLimitLine.addView(tag);
    }

    /**
     * Fixed 16dp height with 10sp text and 6dp side padding. textcolor is a colour value, as in
     * addTag.
     */
    public static void addTagTodo(Context context, FlowLayoutLimitLine flowLayoutLimitLine, String text, int textcolor, int background) {
        TextView tag = new TextView(context);
        tag.setText(text);
        tag.setTextColor(textcolor);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tag.setIncludeFontPadding(false);
        tag.setHeight(DensityUtils.dip2px(context, 16));
        tag.setGravity(Gravity.CENTER);
        tag.setPadding(DensityUtils.dip2px(context, 6), DensityUtils.dip2px(context, 0),
                DensityUtils.dip2px(context, 6), DensityUtils.dip2px(context, 0));
        tag.setBackgroundResource(background);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtils.dip2px(context, 12), 0);
        tag.setLayoutParams(layoutParams);
        flowLayoutLimitLine.addView(tag);
    }
}
