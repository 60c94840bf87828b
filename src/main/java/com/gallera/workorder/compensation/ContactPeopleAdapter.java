/*
 * Lists contact people, showing each row's name, phone passed through replaceSomeString, and
 * amount after a yuan sign, plus a delete button. Delete opens a TwoButtonDialog, and only its
 * confirm button removes the entry from the list given to the constructor. Because that same list
 * object is stored, the removal is visible to whoever passed it in. The context must be an
 * Activity, since it is cast when building the dialog.
 */
package com.gallera.workorder.compensation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.workorder.R;
import com.gallera.workorder.bean.ReportDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ContactPeopleAdapter extends BaseAdapter {

    private Context context;
    private List<ReportDetailBean.ContactPeopleList> contacts;
    /**
     * Holds the latest confirmation dialog so its own button listener can dismiss it; each delete
     * tap replaces it.
     */
    private TwoButtonDialog dialog;

    public ContactPeopleAdapter(Context context, List<ReportDetailBean.ContactPeopleList> contacts){
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates without a parent on first use and caches the row's views in a tag holder; recycled
     * rows reuse the holder and are fully rebound.
     */
    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder2 holder;
        if (convertView == null){
            convertView = View.inflate(context, R.layout.repair_contact_people_listview_item,null);
            holder = new ViewHolder2();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_contact_people_name);
            holder.phoneView = (TextView) convertView.findViewById(R.id.tv_contact_people_phone);
            holder.amountView = (TextView) convertView.findViewById(R.id.tv_contact_people_amount);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.img_contact_people_delete);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder2) convertView.getTag();
        }

        holder.nameView.setText(contacts.get(i).contactPeopleName);
        holder.phoneView.setText(HousekeeperUtils.replaceSomeString(contacts.get(i).contactPhone));
        // The amount is concatenated exactly as stored, with no number formatting.
        holder.amountView.setText("¥" + contacts.get(i).contactAmount);
        // The listener captures i at bind time; a recycled row gets a new listener carrying its
        // current index.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new TwoButtonDialog((Activity) context, "确认删除？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        dialog.dismiss();
                        // Both dialog buttons arrive here, so the dialog is dismissed for either
                        // one, but only cell_confirm2 removes the contact and refreshes the list.
                        if (view.getId() == R.id.cell_confirm2) {
                            contacts.remove(i);
                            notifyDataSetChanged();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                dialog.show();
                // The tap on the delete icon is tracked separately from the later tap inside the
                // dialog.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return convertView;
    }

    class ViewHolder2{
        TextView nameView;
        TextView phoneView;
        TextView amountView;
        ImageView deleteButton;
    }
}
