/*
 * Three-step progress indicator in which each step has a line, a circle image and a label, bound
 * from the inflated layout. setProgress first paints every step gray, then paints steps 0 through
 * the given step blue, so earlier steps stay highlighted. The three lists are filled in
 * onFinishInflate and share their index, so index i of each list belongs to step i.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

import java.util.ArrayList;

public class HandOverProgress extends RelativeLayout {

    /**
     * Each list holds three entries in step order.
     */
    private ArrayList<ImageView> circleViews;
    private ArrayList<View> lineViews;
    private ArrayList<TextView> textViews;

    public HandOverProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        lineViews = new ArrayList<>();
        lineViews.add(findViewById(R.id.line1));
        lineViews.add(findViewById(R.id.line2));
        lineViews.add(findViewById(R.id.line3));
        circleViews = new ArrayList<>();
        circleViews.add((ImageView) findViewById(R.id.circle1));
        circleViews.add((ImageView) findViewById(R.id.circle2));
        circleViews.add((ImageView) findViewById(R.id.circle3));
        textViews = new ArrayList<>();
        textViews.add((TextView) findViewById(R.id.text1));
        textViews.add((TextView) findViewById(R.id.text2));
        textViews.add((TextView) findViewById(R.id.text3));
    }

    /**
     * progress must be 0, 1 or 2 because it indexes the three-entry lists; 0 marks the first step,
     * 1 the first two, 2 all three.
     */
    public void setProgress(int progress) {
        // Resetting to gray first means a lower progress than before turns the later steps back to
        // gray.
        for(View view : lineViews) {
            view.setBackgroundColor(getResources().getColor(R.color.text_gray));
        }
        for(ImageView view : circleViews) {
            view.setImageResource(R.drawable.circle_prograss_gray);
        }
        for(TextView view : textViews) {
            view.setTextColor(getResources().getColor(R.color.text_gray));
        }
        // The switch paints the steps before the current one, and the lines after it paint the
        // current step; for progress 2 the switch paints steps 1 and 0, then step 2 follows.
        switch (progress) {
            case 2:
                lineViews.get(1).setBackgroundColor(getResources().getColor(R.color.eeleven_blue));
                circleViews.get(1).setImageResource(R.drawable.circle_prograss_blue);
                textViews.get(1).setTextColor(getResources().getColor(R.color.eeleven_blue));
                lineViews.get(0).setBackgroundColor(getResources().getColor(R.color.eeleven_blue));
                circleViews.get(0).setImageResource(R.drawable.circle_prograss_blue);
                textViews.get(0).setTextColor(getResources().getColor(R.color.eeleven_blue));
                break;
            case 1:
                lineViews.get(0).setBackgroundColor(getResources().getColor(R.color.eeleven_blue));
                circleViews.get(0).setImageResource(R.drawable.circle_prograss_blue);
                textViews.get(0).setTextColor(getResources().getColor(R.color.eeleven_blue));
                break;
            default:
                break;
        }
        lineViews.get(progress).setBackgroundColor(getResources().getColor(R.color.eeleven_blue));
        circleViews.get(progress).setImageResource(R.drawable.circle_prograss_blue);
        textViews.get(progress).setTextColor(getResources().getColor(R.color.eeleven_blue));
    }
}
