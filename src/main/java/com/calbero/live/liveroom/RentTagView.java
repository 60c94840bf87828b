/*
 * A tag chip that shows either text or an image, never both. setTag picks one of three forms. With
 * no style and no image it shows plain gray text on the default background. With no style and an
 * image it shows the picture at 48 by 16 dp. With a style it shows text with the parsed color and
 * background, falling back to the defaults. checkVisible tells a caller whether a given width can
 * hold the chip in its current form.
 */
package com.calbero.live.liveroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.calbero.R;
import com.calbero.model.HouseListItem;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * 租房的标签
 */
public class RentTagView extends FrameLayout {

    private TextView titleView;
    private PictureView pictureView;
    private Context context;
    private int defaultColor;

    public RentTagView(Context context) {
        this(context, null);
    }

    public RentTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with attachToRoot true makes the layout's views children of this frame, so
        // findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.live_rent_tag_layout, this, true);

        titleView = (TextView) findViewById(R.id.live_rent_tag_text);
        pictureView = (PictureView) findViewById(R.id.live_rent_tag_picture);

        defaultColor = getResources().getColor(R.color.color_FF999999);
    }

    /**
     * Overloads View.setTag(Object): an argument typed HouseListItem.Tag picks this method at
     * compile time, while one typed Object would go to View's method. A null tag hides the whole
     * chip.
     */
    public void setTag(HouseListItem.Tag tag) {
        if (tag == null) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);

            final HouseListItem.Style style = tag.getStyle();
            if (style == null) {
                if (TextUtils.isEmpty(tag.getBg_img())) {
                    //纯文字
                    titleView.setVisibility(View.VISIBLE);
                    pictureView.setVisibility(View.GONE);

                    titleView.setText(tag.getTitle());
                    titleView.setBackgroundResource(R.drawable.live_rent_tag_bg_default);
                    titleView.setTextColor(defaultColor);
                } else {
                    //纯图片
                    titleView.setVisibility(View.GONE);
                    pictureView.setVisibility(View.VISIBLE);

                    pictureView.setController(ImageControllerUtil.frescoResizeController(tag.getBg_img(), DensityUtils.dip2px(context, 48), DensityUtils.dip2px(context, 16)));
                }
            } else {
                titleView.setVisibility(View.VISIBLE);
                pictureView.setVisibility(View.GONE);

                titleView.setText(tag.getTitle());

                String color = style.getColor();
                String bgColor = style.getBackground();

                if (!TextUtils.isEmpty(color)) {
                    try {
                        int icolor = Color.parseColor(color);
                        titleView.setTextColor(icolor);
                    } catch (Exception e) {
                        titleView.setTextColor(defaultColor);
                    }
                } else {
                    titleView.setTextColor(defaultColor);
                }

                if (!TextUtils.isEmpty(bgColor)) {
                    try {
                        // The drawable is built only after the color parses, so a bad string falls
                        // through to the default background.
                        int iBgColor = Color.parseColor(bgColor);

                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setShape(GradientDrawable.RECTANGLE);
                        // A 1 dp corner radius gives the chip's background slightly rounded
                        // corners.
                        drawable.setCornerRadius(DensityUtils.dip2px(context, 1));
                        drawable.setColor(iBgColor);
                        titleView.setBackground(drawable);
                    } catch (Exception e) {
                        titleView.setBackgroundResource(R.drawable.live_rent_tag_bg_default);
                    }
                } else {
                    titleView.setBackgroundResource(R.drawable.live_rent_tag_bg_default);
                }
            }
        }
    }

    /**
     * In text form, this returns true only if the width holds the horizontal padding plus the
     * first character, followed by "..." when the text is longer than one character. In image
     * form, it needs at least 48 dp.
     */
    public boolean checkVisible(int ellipsizeWidth) {
        boolean visibility;

        if (titleView.getVisibility() == View.VISIBLE) {
            CharSequence textContent = titleView.getText();
            String text;
            if (textContent != null) {
                text = textContent.toString();
            } else {
                text = "";
            }

            // Empty text is never reported as visible, whatever the width.
            if (TextUtils.isEmpty(text)) {
                visibility = false;
                return visibility;
            }

            //最少显示一个中文
            String onetext = text.substring(0, 1);

            int padddingLeft = titleView.getPaddingLeft();
            int paddingRight = titleView.getPaddingRight();
            Paint paint = new Paint();
            // The paint uses only the title's text size, so the measurement assumes the default
            // typeface.
            paint.setTextSize(titleView.getTextSize());

            //判断宽度是不是显示一个字符加...
            int textLen = text.length();
            // Example: paddings of 8 and 8 px and a first character plus "..." measuring 30 px
            // need at least 46 px, so a width of 40 returns false.
            if (ellipsizeWidth < padddingLeft + paddingRight + (textLen == 1 ? paint.measureText(onetext) : paint.measureText(onetext + "..."))) {
                visibility = false;
            } else {
                visibility = true;
            }
        } else {
            // 48 dp is the same width used when loading the tag's picture.
            if (ellipsizeWidth < DensityUtils.dip2px(context, 48)) {
                visibility = false;
            } else {
                visibility = true;
            }
        }


        return visibility;
    }

}
