package com.calbero.live.base.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbero.R;
import com.calbero.model.IMMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间的消息列表：文字消息显示为 "昵称：内容"，系统欢迎消息只显示内容。
 */
public class TIMAdapter extends RecyclerView.Adapter<TIMAdapter.MsgHolder> {

    private final LayoutInflater inflater;
    private final List<IMMsg> list = new ArrayList<>();

    public TIMAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /** 新消息追加到末尾 */
    public void addData(List<IMMsg> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        int start = list.size();
        list.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
    }

    /** 历史消息插到最前面 */
    public void insertData(List<IMMsg> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        list.addAll(0, messages);
        notifyItemRangeInserted(0, messages.size());
    }

    public List<IMMsg> getList() {
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    @Override
    public MsgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == IMMsg.VIEW_TYPE_SYSTEM_WELCOME ? R.layout.item_live_welcome : R.layout.item_live_text_msg;
        return new MsgHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgHolder holder, int position) {
        IMMsg msg = list.get(position);
        if (msg.getViewType() == IMMsg.VIEW_TYPE_TEXT && !TextUtils.isEmpty(msg.getSenderNickname())) {
            holder.msgView.setText(msg.getSenderNickname() + "：" + msg.getText());
        } else {
            holder.msgView.setText(msg.getText());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MsgHolder extends RecyclerView.ViewHolder {
        final TextView msgView;

        MsgHolder(View itemView) {
            super(itemView);
            msgView = itemView.findViewById(R.id.tv_msg);
        }
    }
}
