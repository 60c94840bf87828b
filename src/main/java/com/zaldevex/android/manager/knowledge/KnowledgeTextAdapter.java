/*
 * Shows a list of plain strings, one trimmed string per row, in rows inflated from
 * knowledge_text_adapter. The first getView for a row inflates the layout and stores its views in
 * a ViewHolder2 tag, and later calls reuse that holder.
 */
package com.zaldevex.android.manager.knowledge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class KnowledgeTextAdapter extends BaseAdapter {
   public Context context;
   /**
    * Public and kept by reference, so callers can change it in place. getCount and getView read it
    * on every call.
    */
   public List<String> items;

   public KnowledgeTextAdapter(Context context, List<String> items) {
      this.context = context;
      this.items = items;
   }

   public int getCount() {
      return this.items.size();
   }

   public Object getItem(int position) {
      return this.items.get(position);
   }

   public long getItemId(int position) {
      return (long)position;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      KnowledgeTextAdapter.ViewHolder2 holder;
      // Lookup of text_view_7 and row_layout happens only on this inflate path. Recycled rows get
      // their views from the tag.
      if (convertView == null) {
         convertView = View.inflate(this.context, R.layout.knowledge_text_adapter, (ViewGroup)null);
         holder = new KnowledgeTextAdapter.ViewHolder2();
         holder.textView = (TextView)convertView.findViewById(R.id.text_view_7);
         holder.rowLayout = (RelativeLayout)convertView.findViewById(R.id.row_layout);
         convertView.setTag(holder);
      } else {
         holder = (KnowledgeTextAdapter.ViewHolder2)convertView.getTag();
      }

      String text = this.items.get(position);
      // Leading and trailing whitespace is removed before display, so "  Step one\n" shows as
      // "Step one".
      holder.textView.setText(text.trim());
      return convertView;
   }

   public class ViewHolder2 {
      TextView textView;
      RelativeLayout rowLayout;
   }
}
