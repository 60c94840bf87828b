package com.zaldevex.housekeeperstock.houseinfo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseTabDetail;

/**
 * One status figure of the house board: its name above its value with the unit appended.
 */
public class BoardItemView extends RelativeLayout {
    private TextView nameView;
    private TextView valueView;

    public BoardItemView(Context context) {
        this(context, null);
    }

    public BoardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.stock_layout_overview_item_child, this, true);
        nameView = findViewById(R.id.tv_name);
        valueView = findViewById(R.id.tv_value);
    }

    /**
     * A null item leaves the view as it was; a null unit adds nothing.
     */
    public void setData(HouseTabDetail.DetailBean item) {
        if (item == null) {
            return;
        }
        nameView.setText(item.getIndexName());
        valueView.setText(item.getIndexValue() + (item.getIndexUnit() == null ? "" : item.getIndexUnit()));
    }
}
