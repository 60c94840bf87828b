/*
 * Asks two yes/no questions in separate lists and reports both answers together through
 * OnAnswerSelectListener when the submit button is pressed. Each DiaoYanAnswerAdapter writes its
 * selection into firstAnswer or secondAnswer, which start at -1 for unanswered. timeCount can lock
 * the submit button for five seconds with a countdown label, and dismiss cancels that timer.
 */
package com.gallera.housekeeperhire.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.DiaoYanAnswerAdapter;
import com.gallera.housekeeperhire.model.SFModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 调研问卷
 */
public class QuestionnaireDialog extends Dialog {
    private Context context;

    /**
     * 用户第一个回答
     **/
    private int firstAnswer = -1;

    private int secondAnswer = -1;

    // 完成填写按钮
    private TextView submitButton;

    private OnAnswerSelectListener listener;
    /**
     * Set by timeCount and cancelled and cleared in dismiss, so no tick touches the button after
     * the dialog closes.
     */
    private CountDownTimer countDownTimer;

    public QuestionnaireDialog(Context context) {
        super(context, R.style.base_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_questionnaire_layout);
        initViews();
    }

    private void initViews() {
        TextView dialogTitle = findViewById(R.id.questionnaire_title);
        submitButton = findViewById(R.id.dialog_submit_answer);
        submitButton.setOnClickListener(this::onSubmitClicked);
        
        RecyclerView rvFirst = findViewById(R.id.rv_first);
        RecyclerView rvSecond = findViewById(R.id.rv_second);
        // Each adapter gets its own list from createYesNoOptions, so the two questions never share
        // model objects.
        DiaoYanAnswerAdapter adapterFirst = new DiaoYanAnswerAdapter(createYesNoOptions());
        adapterFirst.setOnSelectListener(this::setFirstAnswer);
        rvFirst.setAdapter(adapterFirst);
        DiaoYanAnswerAdapter adapterSecond = new DiaoYanAnswerAdapter(createYesNoOptions());
        adapterSecond.setOnSelectListener(this::setSecondAnswer);
        rvSecond.setAdapter(adapterSecond);
    }

    private void onSubmitClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        // Taps are ignored while the countdown has the button disabled or when no listener is set.
        if (listener != null && submitButton.isEnabled()) {
            if (firstAnswer == -1 || secondAnswer == -1) {
                ToastHelper.showToast("请回答所有的问题");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The dialog is not dismissed here; closing after a complete answer is left to the
            // listener.
            listener.onClick(firstAnswer, secondAnswer);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setFirstAnswer(int answer) {
        this.firstAnswer = answer;
    }

    private void setSecondAnswer(int answer) {
        this.secondAnswer = answer;
    }

    /**
     * Builds a new two-item list each call, with the yes option first and the no option second.
     */
    private List<SFModel> createYesNoOptions() {
        List<SFModel> options = new ArrayList<>();
        SFModel yesModel = new SFModel();
        yesModel.setName("是");
        options.add(yesModel);
        SFModel noModel = new SFModel();
        noModel.setName("否");
        options.add(noModel);
        return options;
    }

    public void setOnSingleClickDialogListener(OnAnswerSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAnswerSelectListener {
        void onClick(int firstAnswer, int secondAnswer);
    }

    /**
     * Call only after onCreate, since the tick callbacks use submitButton, which initViews
     * assigns; calling it again starts a second timer and the field keeps only the newest one.
     */
    public void timeCount() {
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                // l是剩余的时间
                submitButton.setEnabled(false);
                // Remaining milliseconds are cut down to whole seconds, so 3400 ms shows "3S".
                submitButton.setText("完成填写 (" + (l / 1000) + "S)");
            }

            @Override
            public void onFinish() {
                submitButton.setEnabled(true);
                submitButton.setText("完成填写");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    public void dismiss() {
        // Cancelling after the window closes stops later ticks and onFinish from updating a button
        // that is no longer shown.
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
