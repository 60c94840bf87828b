/*
 * Demo screen with a pull-to-refresh list and a button that switches the refresh header's theme.
 * The click handler steps position through 0, 1 and 2, builds a matching RefreshHeaderView and
 * background colour, then installs that header on smart_fresh. Refresh and load-more each wait
 * three seconds on a worker thread and then change one shared list on the UI thread. The adapter
 * holds that same list, so notifyDataSetChanged shows the new rows.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.a.RefreshLayout
import com.scwang.smartrefresh.layout.c.OnLoadMoreListener
import com.scwang.smartrefresh.layout.c.OnRefreshListener
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.utils.kotlin.getCompatColor
import com.zaldevex.biz_commonsrc.widget.refresh.RefreshHeaderView
import kotlinx.android.synthetic.main.biz_common_activity_smart_fresh.*
import kotlin.concurrent.thread

class B_SmartFreshActivity : AppCompatActivity() {

    /**
     * Current theme index: 0 is white, 1 is black, 2 is yellow. The click handler moves it
     * 0→1→2→0.
     */
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.biz_common_activity_smart_fresh)
        var header=RefreshHeaderView(this,"zo_refresh_white.svga")
        theme_btn.setText01Text("白")
        // cycles the refresh header and background through white, black and yellow
        theme_btn.myRxClick(object : B_Btn01.OnClickCallback {
            override fun rxOnClick(view: View) {
                if (position==0){
                    position=1
                    header=RefreshHeaderView(this@B_SmartFreshActivity,"zo_refresh_black.svga")
                    theme_btn.setText01Text("黑")
                    content.setBackgroundColor(getCompatColor(this@B_SmartFreshActivity, R.color.black_2))
                }else if (position==1){
                    position=2
                    header=RefreshHeaderView(this@B_SmartFreshActivity,"zo_refresh_yellow.svga")
                    theme_btn.setText01Text("黄")
                    content.setBackgroundColor(getCompatColor(this@B_SmartFreshActivity, R.color.yellow_2))
                }else{
                    position=0
                    theme_btn.setText01Text("白")
                    header=RefreshHeaderView(this@B_SmartFreshActivity,"zo_refresh_white.svga")
                    content.setBackgroundColor(getCompatColor(this@B_SmartFreshActivity, R.color.write_1))
                }
                // Each branch above only builds a new header. The visible header changes only when
                // it is set here.
                smart_fresh.setRefreshHeader(header)

            }

        }, 0.5.toLong())
        // This one list object goes to the adapter and is changed in place by both listeners. The
        // adapter never needs a new list reference.
        var list: MutableList<Int> = mutableListOf()

        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Seeds three rows, each holding 1.
        for (i in 0..2) {
            list.add(1)
        }
        smart_fresh.setRefreshHeader(header)

        var adapter = RecyclerViewAdapter(this, list)
        recyclerView.adapter = adapter

        smart_fresh.setOnRefreshListener(object : OnRefreshListener {

            override fun onRefresh(it: RefreshLayout) {
                // Sleeping on a separate thread keeps the UI thread free during the 3000 ms wait.
                // The list change and the finish call are posted back with runOnUiThread, so the
                // adapter's data only changes on the main thread.
                thread(start = true) {
                    Thread.sleep(3000)
                    runOnUiThread {
                        // Refresh resets the list to exactly three rows, so the count returns to 3
                        // however many loads came before.
                        list.clear()
                        for (i in 0..2) {
                            list.add(1)
                        }

                        adapter.notifyDataSetChanged()
                        // Ends the refresh state that onRefresh started. It runs only after the
                        // data is updated.
                        smart_fresh.finishRefresh()

                    }
                }

            }

        })

        smart_fresh.setOnLoadMoreListener(object : OnLoadMoreListener {


            override fun onLoadMore(it: RefreshLayout) {
                thread(start = true) {
                    Thread.sleep(3000)
                    runOnUiThread {

                        // Load-more appends three rows on each call, so the count goes 3 → 6 → 9
                        // after two loads.
                        for (i in 0..2) {
                            list.add(1)
                        }

                        adapter.notifyDataSetChanged()
                        smart_fresh.finishLoadMore()

                    }
                }

            }

        })

    }

    /**
     * Reads the shared list through datas and creates one B_Btn01 row per entry.
     */
    inner class RecyclerViewAdapter : RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {
        var context: Context
        var datas: List<Int>

        constructor(context: Context, datas: List<Int>) {
            this.context = context
            this.datas = datas
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // The label shows the row's adapter position, not the stored value, which is always 1.
            holder.btn?.setText01Text(position.toString())

        }

        override fun getItemCount(): Int {
            return datas.size
        }

        override fun onCreateViewHolder(p0: ViewGroup, p1: Int): MyViewHolder {
            // attachToRoot is false because RecyclerView adds the item view itself.
            val view = LayoutInflater.from(context).inflate(R.layout.biz_common_activity_smart_fresh_item, p0, false)
            return MyViewHolder(view)
        }

        inner class MyViewHolder : RecyclerView.ViewHolder {
            /**
             * Nullable, and bound with a safe call, so a missing item_btn gives null instead of
             * failing in binding.
             */
            var btn: B_Btn01?

            constructor(itemView: View) : super(itemView) {
                btn = itemView.findViewById(R.id.item_btn)
            }
        }
    }

}
