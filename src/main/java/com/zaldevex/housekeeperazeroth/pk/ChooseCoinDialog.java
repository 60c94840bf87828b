/*
 * Shows a dialog with up to three radio options filled from a list of coin models, records the
 * label and valid value of the option the user checks, and on the start tap reports that pair to a
 * listener and closes. The constructor only stores the list and listener. onCreate inflates the
 * layout, finds the views, wires both handlers and then fills the options, so setData needs the
 * views to have been found first.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.bean.CoinsForBetModel;

import java.util.List;

/**
 * 押注金币选择
 */
public class ChooseCoinDialog extends ConfirmDialog {

    /**
     * Receives both each checked id and the final start tap; when it is null, checking an option
     * records no selection and the start text does not close the dialog.
     */
    private BetSelectListener callback;
    RadioGroup coinGroup;
    RadioButton option1;
    RadioButton option2;
    RadioButton option3;
    TextView startText;
    /**
     * Selection state is written by the check handler and read by the start handler; it stays null
     * and zero until an option is checked.
     */
    String selectedLabel;
    int selectedValid;
    List<CoinsForBetModel> coins;

    public ChooseCoinDialog(Context context, List<CoinsForBetModel> coins, BetSelectListener callback) {
        super(context, R.style.SPEED_MILES);
        this.callback = callback;
        this.coins = coins;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_bet_coin_layout);
        coinGroup = findViewById(R.id.coinGroup);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        startText = findViewById(androidx.constraintlayout.widget.R.id.start);
        coinGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
                if (null != callback) {
                    callback.onCheckedChangeListener(checkedId);
                    // Option N maps to list index N-1. The size check means an option without a
                    // matching model still updates the label but leaves selectedValid at its
                    // previous value: picking option3 with two models keeps whatever option1 or
                    // option2 set.
                    if (checkedId == R.id.option1) {
                        selectedLabel = option1.getText().toString();
                        if(coins.size() > 0){
                            selectedValid = coins.get(0).valid;
                        }

                    } else if (checkedId == R.id.option2) {
                        selectedLabel = option2.getText().toString();
                        if(coins.size() > 1){
                            selectedValid = coins.get(1).valid;
                        }
                    } else if (checkedId == R.id.option3) {
                        selectedLabel = option3.getText().toString();
                        if(coins.size() > 2){
                            selectedValid = coins.get(2).valid;
                        }
                    }

                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        });
        startText.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (null != callback) {
                    // The dialog is dismissed only after the listener is told, so with no listener
                    // the tap is tracked but the dialog stays open.
                    callback.onStartClick(selectedLabel, selectedValid);
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Filling runs after the handlers are attached; a null list leaves the layout's own option
        // texts.
        if(null != coins){
            setData(coins);
        }
    }

    public interface BetSelectListener {
        void onStartClick(String msg, int code);

        void onCheckedChangeListener(int id);
    }
    /**
     * Fills buttons by position, at most three; entries past the third fall through the switch,
     * and with fewer than three models the remaining buttons keep their layout text.
     */
    public void setData(List<CoinsForBetModel> betData){
        for(int i = 0 ;i< betData.size();i++){
            switch (i){
                case 0:
                    setData(option1,betData.get(i));
                    break;
                case 1:
                    setData(option2,betData.get(i));
                    break;
                case 2:
                    setData(option3,betData.get(i));
                    break;
            }
        }
    }
    /**
     * Writes only the coin text; the valid value is read from the list when the option is checked.
     */
    public void setData(RadioButton rg,CoinsForBetModel data){
        if(rg != null){
            rg.setText(data.coin);
        }
    }

}
