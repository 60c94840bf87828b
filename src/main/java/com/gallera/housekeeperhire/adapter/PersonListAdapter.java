/*
 * Shows BusoppPersonSelectBean.PersonList entries as rows with each entry's key, and marks at most
 * one row as selected with blue text and a visible icon. The selected index is held as a string,
 * given at construction and replaceable through setSelectPosition. getView works out the highlight
 * again on every bind. A caller that changes the selection must still notify the adapter, because
 * the setter does not redraw anything.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.BusoppPersonSelectBean;

import java.util.List;

public class PersonListAdapter extends BaseAdapter {
    private Context context;
    /**
     * 人员集合
     */
    private List<BusoppPersonSelectBean.PersonList> personList;
    public PersonHolder viewHolder;
    private String selectPosition;//记录是哪个地方被选中
    public PersonListAdapter(Context context, List<BusoppPersonSelectBean.PersonList> personList, String selectPosition) {
        this.context= context;
        this.personList = personList;
        this.selectPosition = selectPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows zero rows.
        return personList==null?0:personList.size();
    }

    @Override
    public Object getItem(int position) {
        return personList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_person_list, null);
            viewHolder = new PersonHolder();
            viewHolder.nameText = convertView.findViewById(R.id.tv_name);
            viewHolder.selectedIcon = convertView.findViewById(R.id.iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PersonHolder) convertView.getTag();
        }
        viewHolder.nameText.setText(personList.get(position).getKey());
        // An empty or null selection matches no row. Otherwise the string is parsed as an int, so
        // "2" highlights the third row, and a non-numeric string throws NumberFormatException
        // here.
        if (!TextUtils.isEmpty(selectPosition) && Integer.valueOf(selectPosition) == position) {
            viewHolder.nameText.setTextColor(ContextCompat.getColor(context,R.color.housekeeper_3478f7));
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nameText.setTextColor(ContextCompat.getColor(context,R.color.housekeeper_333333));
            viewHolder.selectedIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class PersonHolder{
        TextView nameText;
        View selectedIcon;
    }

    /**
     * Takes a string index such as "0", and null or "" clears the selection; the rows change only
     * after the adapter is notified.
     */
    public void setSelectPosition(String selectPosition) {
        this.selectPosition = selectPosition;
    }

}
