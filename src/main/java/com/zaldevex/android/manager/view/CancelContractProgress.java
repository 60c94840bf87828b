/*
 * A four-step progress bar for cancelling a contract, built from four connector line views and
 * four step icons. Once the layout is inflated, onFinishInflate gathers both sets into lists;
 * setProgress then resets every step to grey with the default icon and highlights steps from index
 * 0 through the given step in blue.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zaldevex.android.manager.R;

import java.util.ArrayList;

/**
 * 注销合同进度条
 *
 */
public class CancelContractProgress extends RelativeLayout {

    /**
     * Indexed 0 to 3 in step order and null until onFinishInflate runs, so setProgress must not be
     * called before inflation finishes.
     */
    private ArrayList<ImageView> stepIcons;
    private ArrayList<View> stepViews;

    public CancelContractProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        stepViews = new ArrayList<>();
        stepViews.add(findViewById(R.id.cancelContract_stepLine1));
        stepViews.add(findViewById(R.id.cancelContract_stepLine2));
        stepViews.add(findViewById(R.id.cancelContract_stepLine3));
        stepViews.add(findViewById(R.id.cancelContract_stepLine4));

        stepIcons = new ArrayList<>();
        stepIcons.add( (ImageView)findViewById(R.id.cancelContract_stepIcon1));
        stepIcons.add( (ImageView)findViewById(R.id.cancelContract_stepIcon2));
        stepIcons.add( (ImageView)findViewById(R.id.cancelContract_stepIcon3));
        stepIcons.add( (ImageView)findViewById(R.id.cancelContract_stepIcon4));
    }

    /**
     * 设置进度
     * @param step
     */
    public void setProgress(int step) {
        // 初始化所有的进度条和图标
        for (View view : stepViews) {
            // Resetting every step first means lowering the step clears highlights left from an
            // earlier, higher call.
            view.setBackgroundColor(0xffd1d1d1);
        }
        for (ImageView view : stepIcons) {
            view.setImageResource(R.drawable.cancel_contract_step);
        }

        // Each case highlights only the steps below step; step 0 matches no case and only the line
        // after the switch applies.
        switch (step) {
            case 3:
                stepViews.get(0).setBackgroundColor(0xff46b2fe);
                stepIcons.get(0).setImageResource(R.drawable.cancel_contract_step2);
                stepViews.get(1).setBackgroundColor(0xff46b2fe);
                stepIcons.get(1).setImageResource(R.drawable.cancel_contract_step2);
                stepViews.get(2).setBackgroundColor(0xff46b2fe);
                stepIcons.get(2).setImageResource(R.drawable.cancel_contract_step2);
                break;
            case 2:
                stepViews.get(0).setBackgroundColor(0xff46b2fe);
                stepIcons.get(0).setImageResource(R.drawable.cancel_contract_step2);
                stepViews.get(1).setBackgroundColor(0xff46b2fe);
                stepIcons.get(1).setImageResource(R.drawable.cancel_contract_step2);
                break;
            case 1:
                stepViews.get(0).setBackgroundColor(0xff46b2fe);
                stepIcons.get(0).setImageResource(R.drawable.cancel_contract_step2);
                break;
        }

        // The step itself is always highlighted, so step 2 colours indices 0, 1 and 2; a step
        // outside 0 to 3 throws IndexOutOfBoundsException.
        stepViews.get(step).setBackgroundColor(0xff46b2fe);
        stepIcons.get(step).setImageResource(R.drawable.cancel_contract_step2);
    }
}
