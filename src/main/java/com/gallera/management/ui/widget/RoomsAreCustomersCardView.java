/*
 * Shows one metric card: a title bar, a headline indicator with its label, and up to two side
 * label-value pairs. initView inflates the layout and applies a bold numeric font from assets to
 * the three value views, and setData then fills every view from the model.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallera.management.model.RoomsAreCustomersModel;

public class RoomsAreCustomersCardView extends LinearLayout {
    private TableTitleBar2View titleBar;
    private TextView indicatorValue;
    private TextView indicatorText;
    private TextView sideText1, sideValue1, sideText2, sideValue2;

    public RoomsAreCustomersCardView(Context context) {
        this(context, null);
    }

    public RoomsAreCustomersCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomsAreCustomersCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The font is loaded from assets once per card and shared by the three value views; the
        // labels keep the layout's typeface.
        Typeface mType = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        LayoutInflater.from(getContext()).inflate(R.layout.rooms_are_customers_card_view, this);
        titleBar = findViewById(R.id.title_bar_4);
        indicatorText = findViewById(R.id.indicator_text);
        indicatorValue = findViewById(R.id.indicator_value);
        indicatorValue.setTypeface(mType);
        sideText1 = findViewById(R.id.side_text1);
        sideValue1 = findViewById(R.id.side_value1);
        sideValue1.setTypeface(mType);
        sideText2 = findViewById(R.id.side_text2);
        sideValue2 = findViewById(R.id.side_value2);
        sideValue2.setTypeface(mType);
    }

    /**
     * data.topData and its atomIndicatorData must be non-null. sideChildData may be null or short,
     * and only its first two entries are shown. Side pairs without an entry are left empty.
     */
    public void setData(RoomsAreCustomersModel data) {
        titleBar.setTitle(data.title);
        titleBar.setUpdateTime(data.updateTime);
        titleBar.setTips(data.tips);

        // The headline text and value come straight from atomIndicatorData, with no fallback.
        indicatorText.setText(data.topData.atomIndicatorData.text);
        indicatorValue.setText(data.topData.atomIndicatorData.value);

        // All four side views are cleared first, so data with fewer side entries than the previous
        // call leaves no stale text; going from two entries to one empties the second pair.
        sideText1.setText("");
        sideValue1.setText("");
        sideText2.setText("");
        sideValue2.setText("");
        if (data.topData.sideChildData != null) {
            if (data.topData.sideChildData.size() > 0) {
                sideText1.setText(data.topData.sideChildData.get(0).text);
                sideValue1.setText(data.topData.sideChildData.get(0).value);
            }
            if (data.topData.sideChildData.size() > 1) {
                sideText2.setText(data.topData.sideChildData.get(1).text);
                sideValue2.setText(data.topData.sideChildData.get(1).value);
            }
        }
    }
}
