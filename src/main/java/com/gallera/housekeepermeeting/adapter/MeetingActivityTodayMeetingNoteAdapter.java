/*
 * Lists meeting note summaries in a RecyclerView. updateData replaces the whole list, and each row
 * shows the note content and a label built from the executor and creator. A note with a non-empty
 * desc is highlighted: content and label switch to the highlight colour, and the description and
 * trailing icon are shown.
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

import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteSummaryBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingActivityTodayMeetingNoteAdapter extends RecyclerView.Adapter<MeetingActivityTodayMeetingNoteAdapter.NoteViewHolder> {

    private List<MeetingMeetingNoteSummaryBean> notes = new ArrayList<>();

    /**
     * Replaces the contents instead of appending. Passing null throws NullPointerException from
     * ArrayList.addAll after the old list has already been cleared.
     */
    public void updateData(List<MeetingMeetingNoteSummaryBean> data) {
        notes.clear();
        notes.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_item_today_note, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        holder.bindData(notes.get(position));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This returns the default type, so every row uses the single note layout.
        return super.getItemViewType(position);
    }

    protected static class NoteViewHolder extends RecyclerView.ViewHolder {

        private ImageView leadingIcon;
        private TextView contentView;
        private TextView executorView;
        private TextView descView;
        private ImageView trailingIcon;

        public NoteViewHolder(View itemView) {
            super(itemView);
            leadingIcon = itemView.findViewById(R.id.iv_leading_note);
            // The leading icon is hidden once at creation, and bindData never shows it again.
            leadingIcon.setVisibility(View.GONE);
            contentView = itemView.findViewById(R.id.tv_note_content);
            executorView = itemView.findViewById(R.id.tv_note_executor);
            descView = itemView.findViewById(R.id.tv_note_desc);
            trailingIcon = itemView.findViewById(R.id.iv_trailing_note);
        }

        /**
         * Both branches set every colour and visibility, because a recycled holder may have last
         * shown the other kind of note. The label formats item.executor and item.creator
         * positionally, as the first and second arguments.
         */
        public void bindData(MeetingMeetingNoteSummaryBean item) {
            contentView.setText(item.content);
            executorView.setText(String.format("执行人：%1$s  创建人：%2$s", item.executor, item.creator));
            if (TextUtils.isEmpty(item.desc)) {
                contentView.setTextColor(itemView.getResources().getColor(R.color.housingkeeper_333333));
                executorView.setTextColor(itemView.getResources().getColor(R.color.housingkeeper_666666));
                trailingIcon.setVisibility(View.GONE);
                descView.setVisibility(View.GONE);
            } else {
                contentView.setTextColor(itemView.getResources().getColor(R.color.housingkeeper_FFAF52));
                executorView.setTextColor(itemView.getResources().getColor(R.color.housingkeeper_FFAF52));
                descView.setText(item.desc);
                descView.setVisibility(View.VISIBLE);
                trailingIcon.setVisibility(View.VISIBLE);
            }
        }
    }

}
