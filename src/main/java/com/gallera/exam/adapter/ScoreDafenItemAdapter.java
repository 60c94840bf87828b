/*
 * Binds each score term to an editable row whose score can be set by typing or by dragging a seek
 * bar. Either input writes the new value back into the term object and notifies the single
 * ScoreChangeListener. Rows are recycled, so each bind first detaches the listeners left by the
 * previous item and only then sets new values.
 */
package com.gallera.exam.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.exam.R;
import com.gallera.exam.bean.GetScoreBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ScoreDafenItemAdapter extends BaseQuickAdapter<GetScoreBean.ScoreTermResultsDTO,
        BaseViewHolder> {
    public ScoreDafenItemAdapter() {
        super(R.layout.item_room_score_item_dafen);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetScoreBean.ScoreTermResultsDTO scoreTermResultsDTO) {
        convertScore(holder, scoreTermResultsDTO);
    }

    protected void convertScore(BaseViewHolder holder, GetScoreBean.ScoreTermResultsDTO scoreTermResultsDTO) {
        EditText scoreEditText = holder.getView(R.id.et_score);
        // The previous watcher is kept in the view's tag under the et_score id. Removing it before
        // setText stops the old item's watcher from writing this item's score into the old item.
        Object oldWatcher = scoreEditText.getTag(R.id.et_score);
        if (oldWatcher instanceof TextWatcher) {
            scoreEditText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        int score = scoreTermResultsDTO.getScore();

        holder.setText(R.id.tv_score_item_name, scoreTermResultsDTO.getName())
                .setText(R.id.et_score, String.valueOf(score));
        SeekBar seekBar = holder.getView(R.id.seekBar);
        int maxScore = scoreTermResultsDTO.getMaxScore();
        seekBar.setMax(maxScore);
        // setMax comes before setProgress so the progress is not clamped to the old row's maximum.
        // Clearing the listener keeps setProgress from firing the previous item's callback.
        seekBar.setOnSeekBarChangeListener(null);
        seekBar.setProgress(score);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String string = editable.toString();
                    if (!TextUtils.isEmpty(string)) {
                        int progress = Integer.parseInt(string);
                        // Clamp the typed score to the item's maximum
                        if (progress > maxScore) {
                            // For example, with max 10, typing 15 shows 10, stores 10 and puts the
                            // cursor after it. This setText re-enters the watcher with 10, which
                            // then takes the else branch.
                            scoreEditText.setText(String.valueOf(maxScore));
                            scoreTermResultsDTO.setScore(maxScore);
                            scoreEditText.setSelection(String.valueOf(maxScore).length());
                        } else {
                            scoreTermResultsDTO.setScore(Integer.parseInt(string));
                        }
                        // This call has no null check, so a listener must be set before the user
                        // types.
                        scoreChangeListener.onScoreChange();
                    }
                }
            }
        };
        scoreEditText.addTextChangedListener(watcher);
        // Storing the watcher in the tag lets the next bind of this view find it and remove it.
        scoreEditText.setTag(R.id.et_score, watcher);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This setText also fires the text watcher above, so the score is stored and the
                // listener notified there as well as here.
                holder.setText(R.id.et_score, String.valueOf(progress));
                scoreTermResultsDTO.setScore(progress);
                if (scoreChangeListener != null) {
                    scoreChangeListener.onScoreChange();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                VdsAgent.onStopTrackingTouch(this, seekBar);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    /**
     * One listener serves every row, and setting a new one replaces the old.
     */
    private ScoreChangeListener scoreChangeListener;

    public void setOnScoreChangeListener(ScoreChangeListener scoreChangeListener) {
        this.scoreChangeListener = scoreChangeListener;
    }

    public interface ScoreChangeListener {
        void onScoreChange();
    }
}
