/*
 * Drives the category tab list of the inspection form: each row shows a category name, a highlight
 * and indicator when its bean is checked, and an icon when its allSelected flag is 1. Tapping a
 * row or calling setCurrentTab moves the checked flag from the row at currentPosition to the new
 * row. updateCheckState then re-scores the row still at currentPosition and rebinds everything,
 * and binding the newly checked row moves currentPosition onto it. The OnSelectListener is told
 * the tapped or requested position every time, even when that position was already current.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListRoomClassifyBean;

import java.util.Iterator;
import java.util.List;

/**
 * 验房单-分室分类
 */
public class CheckListRoomClassifyAdapter extends RecyclerView.Adapter<CheckListRoomClassifyAdapter.RoomClassifyViewHolder> {

    /**
     * Receives the position of every tap and every setCurrentTab call; when null, the selection
     * still changes but no one is told.
     */
    private OnSelectListener onSelectListener;
    /**
     * Index of the checked category, read by updateCheckState and written by bind and
     * setCurrentTab; both click paths index the list with it directly, so the list must hold at
     * least one row.
     */
    private int currentPosition = 0;
    private List<CheckListRoomClassifyBean> list;
    private Context context;
    private LayoutInflater inflater;

    public CheckListRoomClassifyAdapter(List<CheckListRoomClassifyBean> list, Context context) {
        this.list = list;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public List<CheckListRoomClassifyBean> getList() {
        return list;
    }

    public void setList(List<CheckListRoomClassifyBean> list) {
        this.list = list;
    }

    @Override
    public RoomClassifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomClassifyViewHolder(inflater.inflate(R.layout.check_list_room_classify_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomClassifyViewHolder holder, int position) {
        CheckListRoomClassifyBean bean = list.get(position);
        if (bean == null) {
            return;
        }

        // Binding a checked row is what moves currentPosition in the tap path, because onItemClick
        // never assigns it itself.
        if (bean.isCheck()) {
            currentPosition = position;
            holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.check_list_room_classify_adapter_color));
            holder.indicator.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.quote_edit_presenter_impl_color));
        } else {
            holder.indicator.setVisibility(View.GONE);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.renew_gain_level_detail_activity_color));
            holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.reform_common_titles_color_4));
        }

        // The flag is 1 only after updateCheckState found every required question answered; any
        // other value hides the icon.
        if (bean.getAllSelected() == 1) {
            holder.allSelectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.allSelectedIcon.setVisibility(View.GONE);
        }

        holder.nameText.setText(bean.getClassifyName());

        // The listener keeps the position from bind time, so it stays correct only while rows
        // change through a full rebind.
        holder.rootLayout.setOnClickListener(view -> onItemClick(position, view));
    }

    private void onItemClick(int position, View view) {
        // The flags move only when the tapped row differs from the current one; a tap on the
        // current row goes straight to notifying the listener.
        if (list.get(position) != null && position != currentPosition) {
            list.get(position).setCheck(true);
            list.get(currentPosition).setCheck(false);
            // Runs while currentPosition still points at the row being left, so the completeness
            // of the category being left is recomputed; its notifyDataSetChanged then rebinds and
            // moves currentPosition to the tapped row.
            updateCheckState();
        }
        OnSelectListener listener = this.onSelectListener;
        if (listener != null) {
            listener.onSelect(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setCurrentTab(int position) {
        if (list.get(position) != null && position != currentPosition) {
            list.get(position).setCheck(true);
            list.get(currentPosition).setCheck(false);
            // Same order as a tap: the category being left is scored first, and currentPosition is
            // then set here directly rather than through the rebind.
            updateCheckState();
            currentPosition = position;
        }
        OnSelectListener listener = this.onSelectListener;
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    /**
     * Marks the current classify as fully answered unless a required question
     * has no checked item (an "ELSE" item only counts when its text is filled in).
     */
    public void updateCheckState() {
        // Starts as complete and drops to 0 on the first required question without a valid answer;
        // later questions never raise it back. Questions that are not required never affect it, so
        // a category without required questions stays 1. Example: required question A with a
        // checked item and required question B with nothing checked end at 0.
        list.get(currentPosition).setAllSelected(1);
        for (CheckListQuestionBean question : list.get(currentPosition).getQuestions()) {
            if (question.getIsRequired() == 1) {
                boolean answered = false;
                Iterator<CheckListQuestionItemBean> iterator = question.getItems().iterator();
                while (iterator.hasNext()) {
                    CheckListQuestionItemBean item = iterator.next();
                    if (item.getChecked() == 1
                            && !("ELSE".equals(item.getItemNo()) && TextUtils.isEmpty(item.getText()))) {
                        answered = true;
                        break;
                    }
                }
                if (!answered) {
                    list.get(currentPosition).setAllSelected(0);
                }
            }
        }
        // Rebinds every row so the icons and highlights match the new flags.
        notifyDataSetChanged();
    }

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }

    class RoomClassifyViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout rootLayout;
        private View indicator;
        private TextView nameText;
        private ImageView allSelectedIcon;

        public RoomClassifyViewHolder(View view) {
            super(view);
            rootLayout = (ConstraintLayout) view.findViewById(R.id.root_layout_2);
            indicator = view.findViewById(R.id.indicator);
            nameText = (TextView) view.findViewById(R.id.name_text_5);
            allSelectedIcon = (ImageView) view.findViewById(R.id.all_selected_icon);
        }
    }
}
