/*
 * Shows meeting note summaries, each with its content and an executor/creator line, styled one of
 * two ways depending on whether the summary has a desc. The adapter owns its list, and updateData
 * replaces the list's contents wholesale. Only a row's icon is clickable. When a listener is set,
 * a tap sends a tracking event chosen by the scene code stored in preferences and then reports the
 * row's current adapter position to OnStateChangeListener.
 */
package com.gallera.housekeepermeeting.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteSummaryBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会议纪要adapter
 */
public class MeetingActivityMeetingNoteAdapter extends RecyclerView.Adapter<MeetingActivityMeetingNoteAdapter.NoteViewHolder> {

    private String sceneCode;
    private String meetingCode;
    private List<MeetingMeetingNoteSummaryBean> notes;

    /**
     * The list starts empty so that getItemCount works before the first updateData call.
     */
    public MeetingActivityMeetingNoteAdapter(String sceneCode, String meetingCode) {
        this.sceneCode = sceneCode;
        this.meetingCode = meetingCode;

        notes = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list. The argument must be non-null, because
     * addAll on null throws NullPointerException.
     */
    public void updateData(List<MeetingMeetingNoteSummaryBean> notes) {
        this.notes.clear();
        this.notes.addAll(notes);
        notifyDataSetChanged();
    }

    public void setListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting_activity_meeting_note, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        // The listener is passed as it stands at bind time, so a listener set later reaches rows
        // that are already bound only after they are rebound.
        holder.bindData(notes.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * Returns the default, so every row uses the same single view type and layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected static class NoteViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView contentView;
        private TextView executorView;
        private TextView descView;
        private ImageView arrowView;

        public NoteViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.icon_view);
            contentView = itemView.findViewById(R.id.content_view);
            executorView = itemView.findViewById(R.id.executor_view);
            descView = itemView.findViewById(R.id.desc_view);
            arrowView = itemView.findViewById(R.id.arrow_view);
        }

        public void bindData(MeetingMeetingNoteSummaryBean bean, OnStateChangeListener listener) {
            contentView.setText(bean.content);
            // For example, executor "A" and creator "B" give "执行人：A  创建人：B"; a null field is
            // formatted as the text "null".
            executorView.setText(String.format("执行人：%1$s  创建人：%2$s", bean.executor, bean.creator));
            // A null or empty desc selects the dim style and hides desc and arrow. Both branches
            // set every styled view because holders are recycled between rows of either kind.
            if (TextUtils.isEmpty(bean.desc)) {
                //没有添加会议纪要
                contentView.setTextColor(itemView.getResources().getColor(R.color.color_CCCCCC));
                executorView.setTextColor(itemView.getResources().getColor(R.color.color_D8D8D8));
                iconView.setImageResource(R.drawable.icon_meeting_activity_moveable);
                arrowView.setVisibility(View.GONE);
                descView.setVisibility(View.GONE);
            } else {
                //添加了会议纪要
                contentView.setTextColor(itemView.getResources().getColor(R.color.color_666666));
                executorView.setTextColor(itemView.getResources().getColor(R.color.color_666666));
                iconView.setImageResource(R.drawable.icon_meeting_activity_notes);
                descView.setText(bean.desc);
                descView.setVisibility(View.VISIBLE);
                arrowView.setVisibility(View.VISIBLE);
            }
            // The lambda captures the listener passed to bindData, not the adapter field; with no
            // listener, the tap only reaches the two tracking calls.
            iconView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (listener != null) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("participants_type", "");
                        jsonObject.put("inmeeting", "");
                        // The scene code is read from preferences, not from the adapter's
                        // sceneCode field. Any value other than the two codes named here sends no
                        // event, and both event properties are sent as empty strings.
                        if ("morning_chufang".equals(PreferenceHelper.getString(itemView.getContext(), "meeting_sceneCode", ""))) {
                            TrackManager.trackEvent("finishminutes", jsonObject);
                        } else if ("morning_shoufang".equals(PreferenceHelper.getString(itemView.getContext(), "meeting_sceneCode", ""))) {
                            TrackManager.trackEvent("sfinishminutes", jsonObject);
                        }
                    } catch (JSONException e) {
                    }
                    // getAdapterPosition returns the position at click time, which can be
                    // RecyclerView.NO_POSITION (-1) if the item was removed and the layout has not
                    // yet updated. A JSONException thrown above is swallowed, so this call still
                    // runs.
                    listener.onStateChange(getAdapterPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public interface OnStateChangeListener {
        void onStateChange(int position);
    }

    private OnStateChangeListener listener;
}
