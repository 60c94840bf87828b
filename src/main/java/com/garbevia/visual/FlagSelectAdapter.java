/*
 * A list adapter that shows each string of the given list in one text row and tells the tag
 * selection interface it implements which rows count as selected. Selection comes from one string
 * flag set through setSelectedFlag, which also asks the list to redraw. isSelectedPosition then
 * maps that flag to fixed row positions. getView reuses recycled row views through a holder, so
 * each row layout is inflated only once.
 */
package com.garbevia.visual;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallera.commonlib.ui.flowtag.TagSelectionProvider;
import com.gallera.commonlib.utils.LogUtil2;
import com.garbevia.R;

import java.util.ArrayList;

public class FlagSelectAdapter extends BaseAdapter implements TagSelectionProvider {

    private final ArrayList<String> items;
    private final Activity activity;

    /**
     * Stays null until setSelectedFlag is called; null, like any value not listed in
     * isSelectedPosition, falls through to the final branch.
     */
    private String selectedFlag;

    public FlagSelectAdapter( Activity act, ArrayList<String> items) {
        this.activity = act;
        this.items = items;
    }

    @Override
    public boolean isSelectedPosition(int position) {


        // Matching is an exact string compare. "0" to "4" select the row at that same position,
        // and the comma lists select each listed row: "1,3" makes positions 1 and 3 true and
        // position 2 false. "3,1" or "1, 3" match nothing and reach the last branch.
        if("0".equals(selectedFlag)){

            if(0 == position){
                return true;
            }

        }else if ("1".equals(selectedFlag)){

            if(1 == position){
                return true;
            }

        }else if ("2".equals(selectedFlag)){

            if(2 == position){
                return true;
            }


        }else if ("3".equals(selectedFlag)){

            if(3 == position){
                return true;
            }

        }else if ("4".equals(selectedFlag)){

            if(4 == position){
                return true;
            }

        }else if ("1,3".equals(selectedFlag)){

            if(1 == position || 3 == position){
                return true;
            }

        }else if ("1,2".equals(selectedFlag)){

            if(1 == position || 2 == position){
                return true;
            }

        }else if ("2,3".equals(selectedFlag)){

            if(2 == position || 3 == position){
                return true;
            }

        }else if ("1,2,3".equals(selectedFlag)){
            if(1 == position || 2 == position || 3 == position){
                return true;
            }
        }else{

            // Any other flag, including null, selects position 5 only, so a list with fewer than
            // six items shows no selected row.
            if(5 == position){
                return true;
            }
        }

        return false;
    }

    @Override
    public int getCount() {
        LogUtil2.i("+++++++++++++++=======","=="+items.size());
        // The constructor stores the caller's list without copying it, so items the caller adds
        // appear here after a notify.
        return items.size();
    }
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        FlagSelectAdapter.FlagItemHolder holder ;
        // The row is inflated with the parent for layout params but not attached, because the list
        // attaches it. The holder saved in the tag lets recycled views skip findViewById.
        if (view == null){
            holder = new FlagSelectAdapter.FlagItemHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.item_choose_flag, parent,false);
            holder.textView = (TextView) view.findViewById(R.id.tv_item_flag);
            view.setTag(holder);
        }else{
            holder = (FlagSelectAdapter.FlagItemHolder) view.getTag();
        }

        holder.textView.setText(items.get(position));

        return view;
    }


    class FlagItemHolder{
        TextView textView;
    }

    public void setSelectedFlag(String selectedFlag) {
        this.selectedFlag = selectedFlag;
        // The rebind makes the list read isSelectedPosition again for each row, so the new flag
        // shows at once.
        notifyDataSetChanged();
    }


}
