/*
 * Builds a drop-down filter view with three stacked lists, of which only the first is shown, and
 * reports a level-one choice to a listener. initPopView inflates the layout and binds an adapter
 * to each list. setFilterInfo then refills the level-one list in place and refreshes its adapter.
 * It must run after initPopView, because the adapters are only created there. Tapping a level-one
 * row highlights it and calls the listener with that row's value, its name and the keeper type.
 */
package com.gallera.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.home.adapter.ConditionStateAdapter;
import com.gallera.main.model.ZraConditionListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ConditionFilterPopup {
    /**
     * Index of the selected level-one row, kept as text. It starts at "0", the value the level-one
     * adapter is built with, and a tap on row 3 stores "3".
     */
    private String selectedPosition = "0";
    /**
     * Null until assigned. It is passed as it is to the level-two adapter, as
     * selectedThirdPosition is to the level-three one.
     */
    private String selectedSecondPosition;
    private String selectedThirdPosition;
    /**
     * setFilterInfo keeps this list object and swaps its contents with clear and addAll, so the
     * reference given to the level-one adapter in initPopView stays the same.
     */
    private List<ZraConditionListBean.StateListBean> levelOneItems = new ArrayList<>();
    private List<ZraConditionListBean.StateListBean> levelTwoItems = new ArrayList<>();
    private List<ZraConditionListBean.StateListBean> levelThreeItems = new ArrayList<>();

    private ConditionStateAdapter levelOneAdapter;
    private ConditionStateAdapter levelTwoAdapter;
    private ConditionStateAdapter levelThreeAdapter;
    private  String keeperType;
    Context context;
    public   OnConditionSelectedListener listener;
    /**
     * Name of the last level-one row tapped; it is set just before the listener call.
     */
    String selectedName;
    public ConditionFilterPopup(Context context, OnConditionSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public View initPopView(){
        // Inflated with no parent view, so the returned view is not attached anywhere yet.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_weight_nurse_filter,null);
        LinearLayout levelOneLayout = view.findViewById(R.id.llLevelOne);
        LinearLayout levelTwoLayout = view.findViewById(R.id.llLevelTwo);
        LinearLayout levelThreeLayout = view.findViewById(R.id.llLevelThree);
        ListView lvLevelOne = view.findViewById(R.id.lvLevelOne);
        ListView lvLevelTwo = view.findViewById(R.id.lvLevelTwo);
        ListView lvLevelThree = view.findViewById(R.id.lvLevelThree);
        // Each adapter is built with its level's current selection string. The level-two and
        // level-three adapters receive null unless those fields were set earlier.
        levelOneAdapter = new ConditionStateAdapter(context, levelOneItems, selectedPosition);
        levelTwoAdapter = new ConditionStateAdapter(context, levelTwoItems, selectedSecondPosition);
        levelThreeAdapter = new ConditionStateAdapter(context, levelThreeItems, selectedThirdPosition);
        lvLevelOne.setAdapter(levelOneAdapter);
        lvLevelTwo.setAdapter(levelTwoAdapter);
        lvLevelThree.setAdapter(levelThreeAdapter);
        levelOneAdapter.notifyDataSetChanged();
        levelTwoAdapter.notifyDataSetChanged();
        levelThreeAdapter.notifyDataSetChanged();
        // Only level one is shown, tinted with color_f4f6f7. Levels two and three are GONE, so
        // they take no space.
        levelOneLayout.setVisibility(View.VISIBLE);
        levelOneLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f4f6f7));
        levelTwoLayout.setVisibility(View.GONE);
        levelThreeLayout.setVisibility(View.GONE);
        lvLevelOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Stored as text to match the string the adapter was built with. For example, row
                // 2 becomes "2".
                selectedPosition = String.valueOf(position);
                //设置默认选中
                levelOneAdapter.setSelectPosition(selectedPosition);
                levelOneAdapter.notifyDataSetChanged();
                selectedName=levelOneItems.get(position).getName();

                // With no listener, the tap still moves the highlight and updates selectedName but
                // reports nothing.
                if (listener != null) {
                    // The third argument is the type given to setKeeperType, or the literal
                    // "keeperCode" when none was set.
                    listener.myOnClick(levelOneItems.get(position).getValue(),selectedName,keeperType != null ? keeperType : "keeperCode");
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Level-two and level-three taps only notify the two analytics helpers. They change no
        // selection and call no listener.
        lvLevelTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        lvLevelThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        return view;
    }
    /**
     * 赋值
     * @param mEventFilterDatas
     */
    public void setFilterInfo(List<ZraConditionListBean.StateListBean> mEventFilterDatas){
        // Copies the caller's items into the existing list, so later changes to mEventFilterDatas
        // do not reach the popup. A null argument makes addAll throw.
        levelOneItems.clear();
        levelOneItems.addAll(mEventFilterDatas);
        levelOneAdapter.notifyDataSetChanged();
    }

    /**
     * Read on each level-one tap, so a later call changes the type sent with the next selection.
     */
    public void setKeeperType(String type){
        this.keeperType = type;
    }
    /**
     * 选中时的回调
     */
    public interface OnConditionSelectedListener {
        /**
         * Called with the tapped row's getValue() as keeperCode, its getName() as keeperName and
         * the keeper type as type.
         */
        void myOnClick(String keeperCode,String keeperName,String type);
    }

}
