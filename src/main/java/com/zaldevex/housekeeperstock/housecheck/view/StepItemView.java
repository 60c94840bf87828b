/*
 * One row of a vertical step list: an icon, the step name, and connector lines above and below.
 * setData binds the name and chooses which lines show. It also resets the row to the lock icon
 * with grey text, so updateState must come after it to show progress.
 */
package com.zaldevex.housekeeperstock.housecheck.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseListStepBean;

public class StepItemView extends ConstraintLayout {
    private ImageView stepIconView;
    private View topLine;
    private View bottomLine;
    private TextView stepNameView;

    public StepItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_step_item_view,this);
        stepIconView = findViewById(R.id.step_icon_view);
        topLine = findViewById(R.id.top_line_view);
        bottomLine = findViewById(R.id.bottom_line_view);
        stepNameView = findViewById(R.id.step_name_view);
    }

    public void setData(CheckHouseListStepBean stepData,boolean showTopLine,boolean showBottomLine){
        stepIconView.setImageResource(R.mipmap.lock_icon);
        stepNameView.setText(stepData.getStepName());
        stepNameView.setTextColor(ContextCompat.getColor(getContext(),R.color.c6C7893));
        // INVISIBLE rather than GONE keeps the hidden line's space, so icons stay aligned across
        // rows.
        topLine.setVisibility(showTopLine?VISIBLE:INVISIBLE);
        bottomLine.setVisibility(showBottomLine?VISIBLE:INVISIBLE);
    }

    /**
     * A negative state shows unlock_icon with grey text, and 0 shows check_unlock_icon with
     * c305DFB text. Any positive value returns to lock_icon and grey, which is the same look
     * setData applies.
     */
    public void updateState(int state) {
        if(state < 0){
            stepIconView.setImageResource(R.mipmap.unlock_icon);
            stepNameView.setTextColor(ContextCompat.getColor(getContext(),R.color.c6C7893));
        }else if( state == 0){
            stepIconView.setImageResource(R.mipmap.check_unlock_icon);
            stepNameView.setTextColor(ContextCompat.getColor(getContext(),R.color.c305DFB));
        }else{
            stepIconView.setImageResource(R.mipmap.lock_icon);
            stepNameView.setTextColor(ContextCompat.getColor(getContext(),R.color.c6C7893));
        }
    }
}
