/*
 * Lets the user change how many rooms of each kind a layout has, in add or edit mode, and returns
 * the edited rows through OnChangeRoomStyleListener. setupViews runs in onCreate and reads isAdd
 * and roomStyleModelList once, falling back to five default rows when no list was set. The
 * adapter's plus and minus callbacks change counts on the model objects in place, and the confirm
 * button passes the adapter's data and the mode to the listener without closing the dialog.
 */
package com.gallera.housekeeperhire.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.AddRoomStyleAdapter;
import com.gallera.housekeeperhire.model.AddRoomStyleModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 房型 - 修改/新增
 */
public class RoomStyleDialog extends Dialog {

    private OnChangeRoomStyleListener listener;
    private List<AddRoomStyleModel> roomStyleModelList;
    /**
     * Picks the title text and is passed back to the listener on confirm.
     */
    private boolean isAdd;

    public RoomStyleDialog(Context context, boolean isAdd) {
        super(context, R.style.base_dialog);
        this.isAdd = isAdd;
    }

    /**
     * Only takes effect before onCreate runs, since setupViews reads the list once and hands it to
     * the adapter.
     */
    public void setRoomStyleModelList(List<AddRoomStyleModel> roomStyleModelList) {
        this.roomStyleModelList = roomStyleModelList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_room_style_dialog);
        setupViews();
    }

    /**
     * Changes the title only if called before onCreate; the value sent to the listener on confirm
     * is read at click time.
     */
    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    private void setupViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(isAdd ? "新增户型" : "修改户型");

        RecyclerView rvRoomStyle = findViewById(R.id.rv_room_style);
        rvRoomStyle.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without a caller-supplied list, five default room rows are created here.
        if (roomStyleModelList == null) {
            roomStyleModelList = new ArrayList<>();
            roomStyleModelList.add(new AddRoomStyleModel(1, "卧室", 1));
            roomStyleModelList.add(new AddRoomStyleModel(0, "起居室", 0));
            roomStyleModelList.add(new AddRoomStyleModel(0, "餐厅", 0));
            roomStyleModelList.add(new AddRoomStyleModel(0, "厨房", 0));
            roomStyleModelList.add(new AddRoomStyleModel(0, "卫生间", 0));
        }
        AddRoomStyleAdapter adapter = new AddRoomStyleAdapter(getContext(), roomStyleModelList);
        adapter.setOnChangeNumListener(new AddRoomStyleAdapter.OnChangeNumListener() {
            @Override
            public void addNum(int position) {
                // Reads the row from the adapter's data at the tapped position and skips a null
                // entry.
                AddRoomStyleModel model = adapter.getDatas().get(position);
                if (model != null) {
                    // Changes the count on the model itself, so the data later passed on confirm
                    // carries the new value.
                    model.setRoomStyleNum(model.getRoomStyleNum() + 1);
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void plusNum(int position) {
                AddRoomStyleModel model = adapter.getDatas().get(position);
                if (model != null) {
                    // Lowers the row's count by one on each call.
                    model.setRoomStyleNum(model.getRoomStyleNum() - 1);
                    adapter.notifyItemChanged(position);
                }
            }
        });
        rvRoomStyle.setAdapter(adapter);

        TextView btnOk = findViewById(R.id.btn_submit);
        TextView btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this::onCancelClicked);
        btnOk.setOnClickListener(v -> onConfirmClicked(adapter, v));
    }

    private void onCancelClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onConfirmClicked(AddRoomStyleAdapter adapter, View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            // Sends the adapter's current rows with the mode; the dialog stays open.
            listener.onChangeRoomStyle(adapter.getDatas(), isAdd);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnPositiveListener(OnChangeRoomStyleListener listener) {
        this.listener = listener;
    }

    public interface OnChangeRoomStyleListener {
        void onChangeRoomStyle(List<AddRoomStyleModel> modelList, boolean isAddMode);
    }
}
