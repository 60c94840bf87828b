/*
 * Shows a level as a row of identical icons, where the number of icons equals the level. The view
 * inflates a RecyclerView, fills it with levelCount items at construction, and replaces the whole
 * list on each refreshLevel call.
 */
package com.gallera.housekeeperhire.view.leveldisplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级显示
 */
public class LevelDisplayView extends LinearLayout {

    public RecyclerView recyclerView;

    private LevelDisplayAdapter adapter;

    /**
     * Only the initial icon count; refreshLevel does not update it.
     */
    private int levelCount = 5;

    public LevelDisplayView(Context context) {
        this(context, null);
    }

    public LevelDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelDisplayView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.base_overlapped_picture_layout, this);
        recyclerView = findViewById(R.id.id_rv);
        List<LevelDisplayItem> data = levetData(levelCount);
        adapter = new LevelDisplayAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Swaps in a fresh list rather than editing the current one. For example, refreshLevel(3)
     * shows three icons, and refreshLevel(0) shows none.
     */
    public void refreshLevel(int levelNum) {
        List<LevelDisplayItem> data = levetData(levelNum);
        adapter.setNewInstance(data);
    }


    /**
     * A zero or negative levelNum skips the loop and returns an empty list. Each item receives the
     * same pair of icons.
     */
    public List<LevelDisplayItem> levetData(int levelNum) {
        List<LevelDisplayItem> list = new ArrayList<>();
        for (int i = 0; i < levelNum; i++) {
            LevelDisplayItem levelItem = new LevelDisplayItem();
            levelItem.setNorSrc(R.mipmap.icon_wjj);
            levelItem.setSelectSrc(R.mipmap.icon_yjj);
            list.add(levelItem);
        }
        return list;
    }
}
