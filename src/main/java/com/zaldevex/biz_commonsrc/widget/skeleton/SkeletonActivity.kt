/*
 * Shows a RecyclerView with a six-row adapter under a skeleton built by SkeletonBuilder, then
 * calls reset on that skeleton after five seconds.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.widget.calendar.help.SelectCalendarHelper

class SkeletonActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_skeleton)

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_skeleton_layout)

        // The object returned by replace() is kept so the delayed callback can call reset() on it.
        val skeletonScreen = SkeletonBuilder.buildViewRecycler(recyclerView, TsmTestAdapter(mutableListOf<String>("1", "2", "3", "4", "5", "6"))).replace()

        // Hide the skeleton after five seconds
        Handler().postDelayed ({
            // Handler() binds to the calling thread's looper, here the main thread in onCreate, so
            // reset runs on the UI thread.
            skeletonScreen.reset()
        }, 5000)
    }

    class TsmTestAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

        var data: List<String>? = null

        constructor(data: List<String>) {
            this.data = data
        }

        var mContext: Context? = null
        val calendarHelper: SelectCalendarHelper? = null

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
            mContext = parent.context
            val v = LayoutInflater.from(mContext)
                .inflate(R.layout.item_calendar, parent, false)
            return ViewHolderCalendar(v)
        }

        /**
         * Nothing is bound, so each row shows item_calendar as inflated.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {

        }

        /**
         * With the six-string list from onCreate this is 6; the !! throws if data is ever set to
         * null.
         */
        override fun getItemCount(): Int = data!!.size

        class ViewHolderCalendar(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
