package com.zaldevex.android.manager.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.BusinessRoomMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * The survey's rooms (SurveyMessageActivity): one row a room, where its area, orientation and own
 * toilet and balcony are filled in. The rooms already filled keep their values when the count changes;
 * getList() gives the rooms as edited.
 */
public class BusinessRoomAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<BusinessRoomMsg> rooms = new ArrayList<>();

    public BusinessRoomAdapter(Context context, int roomCount, List<BusinessRoomMsg> roomMsgs) {
        this.context = context;
        for (int i = 0; i < roomCount; i++) {
            rooms.add(roomMsgs != null && i < roomMsgs.size() ? roomMsgs.get(i) : new BusinessRoomMsg());
        }
    }

    public ArrayList<BusinessRoomMsg> getList() {
        return rooms;
    }

    @Override
    public int getCount() {
        return rooms.size();
    }

    @Override
    public BusinessRoomMsg getItem(int position) {
        return rooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // each row keeps its own views and listeners for its room
        final BusinessRoomMsg room = rooms.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.item_business_room, parent, false);
        ((TextView) view.findViewById(R.id.tv_room_title)).setText("房间" + (position + 1));
        EditText area = view.findViewById(R.id.et_room_area);
        EditText orientation = view.findViewById(R.id.et_room_orientation);
        area.setText(room.roomArea);
        orientation.setText(room.orientation);
        area.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                room.roomArea = s.toString();
            }
        });
        orientation.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                room.orientation = s.toString();
            }
        });
        CheckBox toilet = view.findViewById(R.id.cb_own_toilet);
        CheckBox balcony = view.findViewById(R.id.cb_own_balcony);
        toilet.setChecked("1".equals(room.isOwnToilet));
        balcony.setChecked("1".equals(room.isOwnBalcony));
        toilet.setOnCheckedChangeListener((button, checked) -> room.isOwnToilet = checked ? "1" : "0");
        balcony.setOnCheckedChangeListener((button, checked) -> room.isOwnBalcony = checked ? "1" : "0");
        return view;
    }

    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
