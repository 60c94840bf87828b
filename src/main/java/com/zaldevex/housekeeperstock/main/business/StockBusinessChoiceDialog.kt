/*
 * A full-width dialog anchored to the bottom of the screen that lists Trusteeship options.
 * onCreate inflates the layout and gives the RecyclerView a vertical layout manager. show(list)
 * displays the dialog and then fills the adapter. Row taps reach ItemSelectCallback as an index
 * into the list passed to show.
 */
package com.zaldevex.housekeeperstock.main.business

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.model.Trusteeship

class StockBusinessChoiceDialog(context: Context,val callback : ItemSelectCallback, theme : Int = R.style.public_DefaultDialogTheme) : Dialog(context, theme) {


    private lateinit var rcy: RecyclerView
    private var adapter : StockBusinessChoiceAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.housekeeper_stock_dialog_business_choice)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        initView()
    }

    private fun initView() {
        rcy  = findViewById(R.id.recyclerView_dialog)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        rcy?.let {
            it.layoutManager = manager
        }
    }

    fun show(list : MutableList<Trusteeship>?) {
        // Showing first runs onCreate on the first call, so rcy is initialized before it is used
        // below.
        super.show()

        list?.let {
            // A null or empty list still shows the dialog but leaves the adapter as it was, so any
            // earlier rows stay visible.
            if (it.isEmpty()) {
                return
            }

            // The adapter is created once and reused, and later calls only replace its data.
            if (adapter == null){
                adapter = StockBusinessChoiceAdapter(context,callback)
                rcy.adapter = adapter
            }
            adapter?.setData(it)

        }
    }


    interface ItemSelectCallback {

        fun onSelect(position :Int)
    }

}
