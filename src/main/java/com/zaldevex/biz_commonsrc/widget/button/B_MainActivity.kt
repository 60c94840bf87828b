/*
 * Shows a vertical list of buttons, one for each activity that ActivityUtils finds in the app's
 * package, and starts the tapped activity. onCreate builds an exclusion list, fetches the activity
 * classes and hands them to the inner adapter. The adapter inflates one b_item row per class,
 * labels its B_Btn01 and sets its click handler.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.utils.ActivityUtils

class B_MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.b_activity_main)
        // This activity itself is left out of the listed activities
        val excludeList: MutableList<Class<*>> = ArrayList()
        excludeList.add(javaClass)
        // The package name and exclusion list go to ActivityUtils, and its result is the adapter's
        // only data, so the row count is its size.
        val activitiesClass: List<Class<*>> = ActivityUtils.getActivitiesClass(this, getPackageName(), excludeList)
        findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        val recyclerViewAdapter: RecyclerViewAdapter = RecyclerViewAdapter(this, activitiesClass)
        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(recyclerViewAdapter)
    }

    inner class RecyclerViewAdapter(var context: Context, datas: List<Class<*>>) : RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder>() {
        var datas: List<Class<*>>

        init {
            this.datas = datas
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val clazz = datas[position]
            val label = ActivityUtils.getLabel(context, clazz).toString()
            // btn is nullable, so if the row has no btn_01 view, both the label and the click
            // wiring are skipped.
            holder.btn?.setText01Text(label)
            // The clicked class is captured on each bind, so a recycled row opens its current
            // item. The last argument, 0.5.toLong(), converts to 0.
            holder.btn?.myRxClick(object : B_Btn01.OnClickCallback {
                override fun rxOnClick(view: View) {
                    context.startActivity(Intent(context, clazz))
                }
            }, 0.5.toLong())
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view: View = LayoutInflater.from(context).inflate(R.layout.b_item, parent, false)
            return MyViewHolder(view)
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var btn: B_Btn01?

            init {
                // The button is looked up once per holder and reused on every rebind.
                btn = itemView.findViewById<B_Btn01>(R.id.btn_01)
            }
        }
    }
}
