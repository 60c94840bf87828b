/*
 * Binds each evaluation question to a row that shows its text and lays out its possible answers as
 * tappable tags in a flow layout, so that one answer per question can be picked. onBindViewHolder
 * rebuilds the tags from the bean's answer list through addAnswerTag. Each tag's click handler
 * flips a selected flag kept in the view's tag, restyles the tag, and unselects the tag that
 * selectedPositions records for that row. Every change goes through onAnswerSelected or
 * onAnswerDeselected, which update the comma-joined selectedAnswers string and tell the listener
 * the row position and the chosen answer, or an empty string. The context must be an Activity,
 * because tag widths are worked out from the screen width.
 */
package com.gallera.housekeepermeeting.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housekeepermeeting.model.AnswerTagsDataMo;
import com.gallera.housekeepermeeting.model.MeetingActivityDaiKeSpotCheckEvaluateMo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MeetingActivityDaiKeSpotCheckEvaluateAdapter extends RecyclerView.Adapter<MeetingActivityDaiKeSpotCheckEvaluateAdapter.MeetingActivityDaiKeSpotCheckEvaluateAdapterViewHolder> {
    private Context context;
    private List<MeetingActivityDaiKeSpotCheckEvaluateMo.EvaluateListBean> evaluateList;
    private OnEvaluateItemClickListener itemViewClickListener;
    // Comma-separated list of the selected answers
    private String selectedAnswers;
    /**
     * Scratch list shared by all rows: each bind clears it and refills it with the current row's
     * answers, all marked unselected, so it only ever holds the row bound last.
     */
    private List<AnswerTagsDataMo> answerTags = new ArrayList();
    /**
     * Index of the most recently tapped answer across all questions. It stays -1 until the first
     * selection.
     */
    private int selectedPosition = -1;
    // Question position -> index of the selected answer (-1 if none)
    private HashMap<Integer, Integer> selectedPositions = new HashMap<>();

    /**
     * Keeps the caller's list reference, not a copy, so the caller's later edits to that list are
     * what the next bind reads.
     */
    public MeetingActivityDaiKeSpotCheckEvaluateAdapter(Context context, List<MeetingActivityDaiKeSpotCheckEvaluateMo.EvaluateListBean> evaluateList) {
        this.context = context;
        this.evaluateList = evaluateList;
    }

    @Override
    public MeetingActivityDaiKeSpotCheckEvaluateAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.meeting_activity_dai_ke_spot_check_evaluate_adapter, parent, false);
        return new MeetingActivityDaiKeSpotCheckEvaluateAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeetingActivityDaiKeSpotCheckEvaluateAdapterViewHolder holder, final int position) {
        // A null bean returns before anything is set, so the recycled holder keeps the question
        // and tags of whatever row it showed before.
        MeetingActivityDaiKeSpotCheckEvaluateMo.EvaluateListBean eluateBean = this.evaluateList.get(position);
        if (eluateBean == null) {
            return;
        }
        String question = eluateBean.getQuestion();
        holder.questionView.setText(question);
        // The answer list is used without a null check, so a bean with a null answer list throws
        // here.
        final List<String> answers = eluateBean.getAnswer();
        this.answerTags.clear();
        for (int i = 0; i < answers.size(); i++) {
            AnswerTagsDataMo answerTagsData = new AnswerTagsDataMo();
            answerTagsData.setName(answers.get(i));
            answerTagsData.setSelected(false);
            this.answerTags.add(answerTagsData);
        }
        // Clearing first matters because holders are recycled; without it, tags from an earlier
        // question would stay and stack with the new ones. Rebuilding also puts every tag back to
        // unselected, so an earlier choice for this row is not shown after a rebind.
        holder.answerLayout.removeAllViews();
        for (int i2 = 0; i2 < this.answerTags.size(); i2++) {
            addAnswerTag(this.answerTags.get(i2).getName(), holder.answerLayout, position);
        }
        // A row click only reports to the two analytics trackers; answers are picked through the
        // tag listeners instead.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Adds one answer tag to the flow layout. Each add resets this row's entry in
     * selectedPositions to -1, as new tags start unselected.
     */
    private void addAnswerTag(String answer, final FlowLayoutLimitLine layout, final int position) {
        // This runs once per tag, so a row with three answers writes -1 three times; the entry
        // changes only when a tag in the row is tapped.
        this.selectedPositions.put(Integer.valueOf(position), Integer.valueOf(-1));
        TextView textView = new TextView(this.context);
        textView.setText(answer);
        textView.setTag(false);
        textView.setTextColor(this.context.getResources().getColor(R.color.operation_log_activoty_color));
        textView.setTextSize(13.0f);
        textView.setBackgroundResource(R.drawable.meeting_activity_dai_ke_spot_check_evaluate_adapter_drawable_2);
        textView.setGravity(Gravity.CENTER);
        // The cast throws ClassCastException if the adapter was built with a context that is not
        // an Activity.
        int screenWidth = DensityUtils.getScreenWidth((Activity) this.context);
        // Each tag is half of what remains after taking 120dp and 20dp off the screen width, so
        // two tags fit on a line. Example: if dip2px turns 1dp into 3px on a 1080px screen, 1080 -
        // 360 - 60 = 660, so each tag is 330px wide and 105px tall.
        int itemTotalWidth = screenWidth - DensityUtils.dip2px(this.context, 120.0f);
        int itemTotalWidth2 = itemTotalWidth - DensityUtils.dip2px(this.context, 20.0f);
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(itemTotalWidth2 / 2, DensityUtils.dip2px(this.context, 35.0f));
        // These margins are raw pixels, not dp, so the gaps look smaller on denser screens.
        textLp.setMargins(0, 10, 30, 10);
        textView.setLayoutParams(textLp);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                TextView checkTV = (TextView) view;
                String curAnswer = checkTV.getText().toString();
                // The Boolean in the view tag is the only record of whether this tag is selected;
                // addAnswerTag sets it to false and each tap flips it.
                boolean selected = ((Boolean) checkTV.getTag()).booleanValue();
                if (!selected) {
                    // This local hides the field of the same name. It finds the tapped text's
                    // index in the bean's answers, keeps the last match if answers repeat, and
                    // stays 0 if nothing matches.
                    int selectedPosition = 0;
                    List<String> answers = MeetingActivityDaiKeSpotCheckEvaluateAdapter.this.evaluateList.get(position).getAnswer();
                    for (int m = 0; m < answers.size(); m++) {
                        if (curAnswer.equals(answers.get(m))) {
                            selectedPosition = m;
                        }
                    }
                    // Deselect the answer previously chosen for this question
                    if (MeetingActivityDaiKeSpotCheckEvaluateAdapter.this.selectedPositions.get(Integer.valueOf(position)).intValue() != -1) {
                        View selectedView = layout.getChildAt(MeetingActivityDaiKeSpotCheckEvaluateAdapter.this.selectedPositions.get(Integer.valueOf(position)).intValue());
                        TextView selectedTv = (TextView) selectedView;
                        selectedTv.setBackgroundResource(R.drawable.meeting_activity_dai_ke_spot_check_evaluate_adapter_drawable_2);
                        selectedTv.setTextColor(MeetingActivityDaiKeSpotCheckEvaluateAdapter.this.context.getResources().getColor(R.color.operation_log_activoty_color));
                        MeetingActivityDaiKeSpotCheckEvaluateAdapter.this.onAnswerDeselected(curAnswer, position, selectedPosition);
                        selectedTv.setTag(false);
                    }
                    // The field keeps the last index across all rows, and the map keeps it per
                    // row. Example: tapping the second answer in row 3 stores 1 in the field and
                    // maps key 3 to 1.
                    MeetingActivityDaiKeSpotCheckEvaluateAdapter.this.selectedPosition = selectedPosition;
                    MeetingActivityDaiKeSpotCheckEvaluateAdapter.this.selectedPositions.put(Integer.valueOf(position), Integer.valueOf(MeetingActivityDaiKeSpotCheckEvaluateAdapter.this.selectedPosition));
                    checkTV.setBackgroundResource(R.drawable.meeting_activity_dai_ke_spot_check_evaluate_adapter_drawable);
                    checkTV.setTextColor(MeetingActivityDaiKeSpotCheckEvaluateAdapter.this.context.getResources().getColor(R.color.entry_adapter_color_3));
                    MeetingActivityDaiKeSpotCheckEvaluateAdapter meetingActivityDaiKeSpotCheckEvaluateAdapter = MeetingActivityDaiKeSpotCheckEvaluateAdapter.this;
                    // The index found above is passed on, so the listener gets the answer string
                    // from the bean's list rather than the tag's text.
                    meetingActivityDaiKeSpotCheckEvaluateAdapter.onAnswerSelected(curAnswer, position, meetingActivityDaiKeSpotCheckEvaluateAdapter.selectedPosition);
                    checkTV.setTag(true);
                } else {
                    // In this branch selectedPositions is left pointing at this tag, so a later
                    // tap on another tag in the row restyles this one again and reports a second
                    // deselect.
                    int selectedPosition2 = -1;
                    List<String> answers2 = MeetingActivityDaiKeSpotCheckEvaluateAdapter.this.evaluateList.get(position).getAnswer();
                    for (int m2 = 0; m2 < answers2.size(); m2++) {
                        if (curAnswer.equals(answers2.get(m2))) {
                            selectedPosition2 = m2;
                        }
                    }
                    checkTV.setBackgroundResource(R.drawable.meeting_activity_dai_ke_spot_check_evaluate_adapter_drawable_2);
                    checkTV.setTextColor(MeetingActivityDaiKeSpotCheckEvaluateAdapter.this.context.getResources().getColor(R.color.operation_log_activoty_color));
                    MeetingActivityDaiKeSpotCheckEvaluateAdapter.this.onAnswerDeselected(curAnswer, position, selectedPosition2);
                    checkTV.setTag(false);
                }
                // Tracking runs after both branches, so selecting and unselecting are each logged.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        layout.addView(textView);
    }

    /**
     * Starts a new string when StringUtils.isNull holds, and otherwise appends with a comma:
     * picking "A" then "B" gives "A,B". The listener gets answers.get(answerPosition), so an index
     * past the list throws, and an empty or null list gives "".
     */
    private void onAnswerSelected(String answer, int position, int answerPosition) {
        this.selectedAnswers = StringUtils.isNull(this.selectedAnswers) ? answer : this.selectedAnswers + "," + answer;
        OnEvaluateItemClickListener onEvaluateItemClickListener = this.itemViewClickListener;
        if (onEvaluateItemClickListener != null) {
            List<String> answers = this.evaluateList.get(position).getAnswer();
            String realSelectedAnswer = "";
            if (answers != null && answers.size() > 0) {
                realSelectedAnswer = answers.get(answerPosition);
            }
            Log.e("adapter", "选中的评价集合位置:" + position + "对应的answer:" + realSelectedAnswer);
            this.itemViewClickListener.onItemViewClick(position, realSelectedAnswer);
        }
    }

    /**
     * Removes the text and tidies the commas. From "A,B,C", removing "B" gives "A,,C", then "A,C".
     * Removing "A" gives ",B,C", then "B,C". Removing "C" gives "A,B,", then "A,B". String.replace
     * removes every occurrence, including inside longer answers. The listener always gets "" here.
     */
    private void onAnswerDeselected(String answer, int position, int answerPosition) {
        if (StringUtils.notNull(this.selectedAnswers)) {
            this.selectedAnswers = this.selectedAnswers.replace(answer, "").replace(",,", ",");
            // The length check keeps a string that is only "," as it is, rather than cutting it to
            // "".
            if (this.selectedAnswers.indexOf(",") == 0 && this.selectedAnswers.length() > 1) {
                this.selectedAnswers = this.selectedAnswers.substring(1);
            }
            int indexLast = this.selectedAnswers.lastIndexOf(",");
            // indexLast > 0 leaves a lone "," alone, because its comma is at index 0.
            if (indexLast > 0 && indexLast == this.selectedAnswers.length() - 1) {
                this.selectedAnswers = this.selectedAnswers.substring(0, indexLast);
            }
        }
        OnEvaluateItemClickListener onEvaluateItemClickListener = this.itemViewClickListener;
        if (onEvaluateItemClickListener != null) {
            onEvaluateItemClickListener.onItemViewClick(position, "");
            Log.e("adapter", "选中的评价集合位置:" + position + "对应的answer:");
        }
    }

    @Override
    public int getItemCount() {
        List<MeetingActivityDaiKeSpotCheckEvaluateMo.EvaluateListBean> list = this.evaluateList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Caches the question text view and the flow layout that addAnswerTag fills, so each bind
     * skips the view lookups.
     */
    public class MeetingActivityDaiKeSpotCheckEvaluateAdapterViewHolder extends RecyclerView.ViewHolder {
        private FlowLayoutLimitLine answerLayout;
        private TextView questionView;

        public MeetingActivityDaiKeSpotCheckEvaluateAdapterViewHolder(View itemView) {
            super(itemView);
            this.questionView = (TextView) itemView.findViewById(R.id.question_view);
            this.answerLayout = (FlowLayoutLimitLine) itemView.findViewById(R.id.biz_labels_layout);
        }
    }

    /**
     * Can be set at any time; while it is null both notify methods skip the callback but still
     * update selectedAnswers.
     */
    public void setOnItemClickListener(OnEvaluateItemClickListener listener) {
        this.itemViewClickListener = listener;
    }

    /**
     * Called with the row position and the selected answer, or "" when an answer in that row is
     * unselected.
     */
    public interface OnEvaluateItemClickListener {
        void onItemViewClick(int position, String answer);
    }
}
