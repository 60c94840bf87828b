/*
 * A star-rating style picker with a fixed row of maxLevel icons, where the first N are shown as
 * selected for level N. Tapping an icon sets the level to that icon's 1-based position and reports
 * it to levelListener as a string. Every refresh rebuilds all items through levetData and hands
 * the adapter a new list. setLevelNum sets the level in code without notifying the listener, and
 * canClick gates only taps.
 */
package com.gallera.housekeeperhire.view.levelselectdisplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.housekeeperhire.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级选择显示
 */
public class LevelSelectDisplayView extends LinearLayout {

    public RecyclerView recyclerView;

    private LevelSelectDisplayAdapter adapter;

    private int maxLevel = 5;

    private int levelNum = 0;

    private boolean canClick = true;


    public LevelSelectDisplayView(Context context) {
        this(context, null);
    }

    public LevelSelectDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelSelectDisplayView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.base_overlapped_picture_layout, this);
        recyclerView = findViewById(R.id.id_rv);
        // Passing -1 builds five items with none selected.
        List<LevelSelectItem> data = levetData(-1);
        adapter = new LevelSelectDisplayAdapter(data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Setting canClick to false ignores taps entirely: the level is not changed and no
                // callback is sent.
                if (canClick) {
                    // Positions are 0-based, so tapping the third icon (position 2) selects icons
                    // 1 to 3 and sends "3". Tapping the current level again leaves it unchanged
                    // rather than clearing it.
                    refreshLevel(position + 1);
                    if (levelListener != null) {
                        levelListener.level((position + 1) + "");
                    }
                }
            }
        });
    }

    public void refreshLevel(int levelNum) {
        List<LevelSelectItem> data = levetData(levelNum);
        adapter.setNewInstance(data);
    }


    /**
     * The list always has maxLevel items whatever currentLevel is. For example, a value of 0 or
     * less selects none, 2 selects the first two, and 7 selects all five.
     */
    public List<LevelSelectItem> levetData(int currentLevel) {
        List<LevelSelectItem> list = new ArrayList<>();
        for (int i = 1; i <= maxLevel; i++) {
            LevelSelectItem levelItem = new LevelSelectItem();
            levelItem.setNorSrc(R.mipmap.icon_wjj);
            levelItem.setSelectSrc(R.mipmap.icon_yjj);
            if (i <= currentLevel) {
                levelItem.setSelect(true);
            } else {
                levelItem.setSelect(false);
            }
            list.add(levelItem);
        }
        return list;
    }

    public interface OnLevelSelectListener {
        void level(String level);
    }

    /**
     * Public and nullable, and checked for null before each call.
     */
    public OnLevelSelectListener levelListener;

    public void setOnLevelLister(OnLevelSelectListener listener) {
        this.levelListener = listener;
    }

    /**
     * 设置默认等级
     * @param levelNum
     */
    public void setLevelNum(int levelNum){
        this.levelNum = levelNum;
        refreshLevel(levelNum);
    }

    /**
     * 设置是否可以点击
     */
    public void setCanClick(boolean canClick){
        this.canClick = canClick;
    }

}
