/*
 * Builds a single-choice list of reasons from a mixed item list. String entries become section
 * titles and CancelBusopFilterBean entries become selectable tags. The last entry is always shown
 * as the "other" row, whose text field is visible only while that row is checked. A tap clears
 * every bean's flag before checking the tapped one. setData and setEt preselect from outside, and
 * getCheckCode and getOtherStr read the result back.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.CancelBusopFilterBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 选择原因
 */
public class EditFollowUpAdapter extends RecyclerView.Adapter{
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int VIEW_TYPE_CONTENT = 1;
    public static final int VIEW_TYPE_OTHER_HEADER = 2;
    public static final int VIEW_TYPE_TITLE = 3;
    /**
     * Mixed list of String titles and CancelBusopFilterBean options. The beans' check flags are
     * changed in place, so the caller's objects carry the selection.
     */
    List<Object> items;
    private Context context;
    /**
     * Field of the most recently bound "other" row; getOtherStr reads from it. It stays null until
     * that row has been bound once.
     */
    private EditText otherEdit;
    /**
     * Text stored by setEt or typed into the other field, and written into that field on every bind. An empty value leaves
     * the field unchanged.
     */
    private String otherText;

    public EditFollowUpAdapter(Context context, List<Object> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate;
        RecyclerView.ViewHolder holder=null;
        switch (viewType) {
            case VIEW_TYPE_CONTENT:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_edit_follow_content, viewGroup, false);
                holder = new ContentViewHolder(inflate);
                break;
            case VIEW_TYPE_OTHER_HEADER:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_edit_follow_other, viewGroup, false);
                holder = new OtherHeaderViewHolder(inflate);
                ((OtherHeaderViewHolder) holder).otherInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        otherText = s.toString();
                    }
                });
                break;
            case VIEW_TYPE_TITLE:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_edit_follow_title, viewGroup, false);
                holder = new TitleViewHolder(inflate);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof  ContentViewHolder){
            if(items.get(position) instanceof CancelBusopFilterBean){
                ((ContentViewHolder)holder).nameText.setText(((CancelBusopFilterBean)items.get(position)).getName());
                // Both branches set the colour and the background, so a recycled holder never
                // shows another row's state.
                if (((CancelBusopFilterBean)items.get(position)).isIscheck()){
                    ((ContentViewHolder)holder).nameText.setTextColor(ContextCompat.getColor(context, R.color.color_fff02d));
                    ((ContentViewHolder)holder).selectBg.setBackgroundResource(R.drawable.shape_filter_select);
                }else {
                    ((ContentViewHolder)holder).nameText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    ((ContentViewHolder)holder).selectBg.setBackgroundResource(R.drawable.selector_tag);
                }
                ((ContentViewHolder)holder).selectBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this,v);
                        // Unchecking refreshes only this row. Checking first clears every bean, so
                        // any previously checked row must redraw as well, and the whole list is
                        // refreshed.
                        if(((CancelBusopFilterBean)items.get(position)).isIscheck()){
                            ((CancelBusopFilterBean)items.get(position)).setIscheck(false);
                            notifyItemChanged(position);
                        }else{
                            clearChecked();
                            ((CancelBusopFilterBean)items.get(position)).setIscheck(true);
                            notifyDataSetChanged();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }else if (holder instanceof  TitleViewHolder){
            if(items.get(position) instanceof String){
                ((TitleViewHolder)holder).titleText.setText((String) items.get(position));
            }
        }else if (holder instanceof  OtherHeaderViewHolder){
            ((OtherHeaderViewHolder)holder).nameText.setText(((CancelBusopFilterBean)items.get(position)).getName());
            // This branch casts the last item to CancelBusopFilterBean without a type check, so
            // the list must end with a bean. INVISIBLE keeps the text field's space in the layout
            // while it is hidden.
            if (((CancelBusopFilterBean)items.get(position)).isIscheck()){
                ((OtherHeaderViewHolder)holder).otherInput.setVisibility(View.VISIBLE);
                ((OtherHeaderViewHolder)holder).selectBg.setBackgroundResource(R.drawable.shape_filter_select);
                ((OtherHeaderViewHolder)holder).nameText.setTextColor(ContextCompat.getColor(context, R.color.color_fff02d));
            }else{
                ((OtherHeaderViewHolder)holder).otherInput.setVisibility(View.INVISIBLE);
                ((OtherHeaderViewHolder)holder).selectBg.setBackgroundResource(R.drawable.selector_tag);
                ((OtherHeaderViewHolder)holder).nameText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            }
            otherEdit = ((OtherHeaderViewHolder) holder).otherInput;
            // Writing otherText back restores the typed text after the row is recycled. setText
            // also fires the watcher, which stores the same value again.
            if(!NumberUtils.isEmpty(otherText)){
                ((OtherHeaderViewHolder)holder).otherInput.setText(otherText);
            }
            ((OtherHeaderViewHolder)holder).clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this,v);
                    // Same toggle rule as the content rows, with ll_item as the tap target.
                    if(((CancelBusopFilterBean)items.get(position)).isIscheck()){
                        ((CancelBusopFilterBean)items.get(position)).setIscheck(false);
                        notifyItemChanged(position);
                    }else{
                        clearChecked();
                        ((CancelBusopFilterBean)items.get(position)).setIscheck(true);
                        notifyDataSetChanged();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * 清除勾选的选择条件
     */
    private void clearChecked(){
        // Clears only beans and skips title strings. It does not notify, so each caller refreshes
        // the list afterwards.
        for(int j=0;j<items.size();j++){
            if(items.get(j) instanceof CancelBusopFilterBean){
                ((CancelBusopFilterBean)items.get(j)).setIscheck(false);
            }
        }
    }

    /**
     * 通过code 勾选对应的条件
     */
    public void setData(String code){
        // Checks every bean whose value equals code, without clearing the others, so two calls
        // with different codes leave two beans checked. A null code matches nothing.
        for(int j=0;j<items.size();j++){
            if(items.get(j) instanceof CancelBusopFilterBean){
                if(((CancelBusopFilterBean)items.get(j)).getValue().equals(code)){
                    ((CancelBusopFilterBean)items.get(j)).setIscheck(true);
                    notifyItemChanged(j);
                }
            }
        }
    }

    public void setEt(String str){
        // The list must be non-empty. Only when the last item is a bean is it checked and
        // otherText stored. No notify is sent, so the change shows on the next bind.
        if(items.get(items.size()-1) instanceof CancelBusopFilterBean){
            ((CancelBusopFilterBean)items.get(items.size()-1)).setIscheck(true);
            otherText = str;
        }
    }

    /**
     * 获取勾选的条件
     */
    public CancelBusopFilterBean getCheckCode(){
        // Returns the first checked bean in list order, or null when none is checked.
        for(int j=0;j<items.size();j++){
            if(items.get(j) instanceof CancelBusopFilterBean){
                if(((CancelBusopFilterBean)items.get(j)).isIscheck()){
                    return ((CancelBusopFilterBean)items.get(j));
                }
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses these ids only when stable ids are enabled with setHasStableIds.
        return position;
    }

    public String getOtherStr(){
        // Reads the live field rather than otherText. Whitespace-only input yields "". Other text
        // is returned untrimmed, so "  late " keeps its spaces.
        if(otherEdit!=null&&otherEdit.getText()!=null&&!"".equals(otherEdit.getText().toString().trim())){
            return otherEdit.getText().toString();
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position test runs first, so the last item is the "other" row even if it is a
        // String.
        if(position == items.size()-1){//判定为其他item
            return VIEW_TYPE_OTHER_HEADER;
        }else if(items.get(position) instanceof String){
            return VIEW_TYPE_TITLE;
        }
        // Anything that is neither the last item nor a String uses the content layout.
        return VIEW_TYPE_CONTENT;
    }


    /**
     * 其他item类型
     */
    public static class OtherHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        EditText otherInput;
        LinearLayout clickLayout;
        LinearLayout selectBg;

        public OtherHeaderViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_content);
            otherInput = itemView.findViewById(R.id.et_other);
            // In the "other" row, ll_item takes the taps while ll_select_bg carries the highlight.
            clickLayout = itemView.findViewById(R.id.ll_item);
            selectBg = itemView.findViewById(R.id.ll_select_bg);
        }
    }

    /**
     * 内容item类型，背景要根据勾选与否来区分
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        LinearLayout selectBg;

        public ContentViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            // In a content row the same ll_item view is both the tap target and the highlighted
            // background.
            selectBg = itemView.findViewById(R.id.ll_item);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
        }
    }
}
