/*
 * Compound row that inflates a layout holding an icon, a label and a content text. It fills these
 * from XML attributes and adds the inflated view as a child. After construction, setTextContent
 * shows a value and makes the label smaller and recoloured, getTextContentText reads the shown
 * value back, and setIcLeftIconVisibility toggles the icon.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldevex.android.manager.R;

public class TextViewSelectLayout extends RelativeLayout {
    private TextView contentView;
    private int contentColor;
    private String contentText;
    private int iconResId;
    private ImageView iconView;
    private String labelText;
    private int labelColor;
    private TextView labelView;
    private View rootView;

    public TextViewSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These defaults are overwritten below. TypedArray.getString returns null for an unset
        // attribute, and TextView shows null as empty text.
        this.labelText = "";
        this.contentText = "";
        // This is the fallback colour for both texts when the colour attributes are absent.
        this.labelColor = -12303292;
        this.contentColor = -12303292;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextViewSelectLayout);
        // These are raw indices into the styleable array, so they must match the attribute order
        // of R.styleable.TextViewSelectLayout. Adding or renaming attributes could shift them.
        this.labelText = array.getString(3);
        this.contentText = array.getString(0);
        this.labelColor = array.getColor(4, this.labelColor);
        this.contentColor = array.getColor(1, this.contentColor);
        // With no icon attribute, the id stays at the field default of 0.
        this.iconResId = array.getResourceId(2, this.iconResId);
        array.recycle();
        // Because it is inflated with no parent, the root's XML layout params are dropped and
        // addView gives it default ones.
        this.rootView = LinearLayout.inflate(context, R.layout.text_view_select_layout, null);
        this.iconView = (ImageView)this.rootView.findViewById(R.id.icon_view);
        this.labelView = (TextView)this.rootView.findViewById(R.id.title_text_9);
        this.contentView = (TextView)this.rootView.findViewById(R.id.tv_content);
        this.labelView.setText(this.labelText);
        this.contentView.setText(this.contentText);
        this.iconView.setImageResource(this.iconResId);
        this.addView(this.rootView);
    }

    /**
     * The context is used only to resolve the label colour.
     */
    public void setTextContent(Context context, String content) {
        this.contentView.setVisibility(View.VISIBLE);
        this.contentView.setText(content);
        this.labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
        this.labelView.setTextColor(ContextCompat.getColor(context, R.color.my_customer_rent_detail_activity_color_2));
    }

    public String getTextContentText() {
        return this.contentView.getText().toString();
    }

    public void setIcLeftIconVisibility(int visibility) {
        this.iconView.setVisibility(visibility);
    }
}
