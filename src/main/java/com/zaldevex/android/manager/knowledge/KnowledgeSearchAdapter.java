/*
 * Backs a list of knowledge search results with one row per question, inflated from
 * knowledge_search_adapter and recycled through a ViewHolder2 tag. A question with a highlighted
 * form is rendered as HTML with its markers turned into colored spans; otherwise the plain
 * question text is shown.
 */
package com.zaldevex.android.manager.knowledge;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldevex.android.manager.bean.KnowledgeSearchBean;

import java.util.List;

public class KnowledgeSearchAdapter extends BaseAdapter {
   private Context context;
   /**
    * Kept by reference, not copied, and read on every getCount and getView call, so later changes
    * the caller makes to the list are seen.
    */
   private List<KnowledgeSearchBean.DataBean.LoreSearchQuestionBOs> questions;

   public KnowledgeSearchAdapter(Context context, List<KnowledgeSearchBean.DataBean.LoreSearchQuestionBOs> questions) {
      this.context = context;
      this.questions = questions;
   }

   public int getCount() {
      return this.questions.size();
   }

   public Object getItem(int position) {
      return this.questions.get(position);
   }

   /**
    * The position doubles as the id, so ids do not stay stable when the list changes.
    */
   public long getItemId(int position) {
      return (long)position;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      KnowledgeSearchAdapter.ViewHolder2 holder;
      // A null convertView means there is no recycled row: inflate one and cache its TextView in a
      // ViewHolder2 tag. Otherwise reuse the cached holder and skip findViewById.
      if (convertView == null) {
         convertView = View.inflate(this.context, R.layout.knowledge_search_adapter, (ViewGroup)null);
         holder = new KnowledgeSearchAdapter.ViewHolder2();
         holder.textView = (TextView)convertView.findViewById(R.id.text_view_7);
         convertView.setTag(holder);
      } else {
         holder = (KnowledgeSearchAdapter.ViewHolder2)convertView.getTag();
      }

      KnowledgeSearchBean.DataBean.LoreSearchQuestionBOs question = this.questions.get(position);
      // Example: "how @preTag@reset@postTag@ works" becomes "how <font
      // color='#FFa000'>reset</font> works". A null or empty highlightQuestion falls back to the
      // raw question.
      if (!TextUtils.isEmpty(question.highlightQuestion)) {
         // Turn the search highlight markers into colored font tags
         String highlightQuestion = question.highlightQuestion.replace("@preTag@", "<font color='#FFa000'>").replace("@postTag@", "</font>");
         holder.textView.setText(Html.fromHtml(highlightQuestion));
      } else {
         holder.textView.setText(question.question);
      }

      return convertView;
   }

   /**
    * Caches only the row's TextView so that recycled rows skip the view lookup.
    */
   public class ViewHolder2 {
      public TextView textView;
   }
}
