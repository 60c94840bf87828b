/*
 * A demo screen that opens selection dialogs from four buttons: single choice over SingleSelection
 * items, multiple choice with preselection, a selectability filter and a text converter, single
 * choice over plain Doubles, and single choice over TestSelectBean objects. Both lists are built
 * once in onCreate and captured by the click listeners. The multiple-choice callback rewrites
 * selectedItems, so the next time button two opens it starts from the last confirmed choice.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.widget.dialog.select.MultipleSelectDialog
import com.zaldevex.biz_commonsrc.widget.dialog.select.SingleSelectConfirmDialog
import com.zaldevex.biz_commonsrc.widget.dialog.select.TestSelectBean
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemMenuListener
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemSelectableChecker
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemStringConverter
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.MultipleSelectListener
import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection
import kotlinx.android.synthetic.main.b_act_single_select_dialog.*

class B_Single_Select_DialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The synthetic b_btn_* properties look their views up in this layout, so it must be set
        // before the listeners below are attached.
        setContentView(R.layout.b_act_single_select_dialog)

        // The range 0..20 is inclusive and yields 21 items at indices 0 to 20, so items[20] below
        // is the last valid index.
        val items: MutableList<SingleSelection> = java.util.ArrayList()
        for (i in 0..20) {
            items.add(SingleSelection("测试数据$i", "Code1", true))
        }

        ////////////////////////////////////////////////灰色分割线///////////////////////////////////

        val selectedItems: MutableList<SingleSelection> = java.util.ArrayList()

        // These are the same objects held in items, not copies, and they are passed to
        // setMultipleItem as the initial selection.
        selectedItems.add(items[5])
        selectedItems.add(items[10])
        selectedItems.add(items[20])

        b_btn_01.setOnClickListener {

            // The preselection is given as a display string, which here is the label built for i =
            // 19 in the loop above.
            SingleSelectConfirmDialog(this@B_Single_Select_DialogActivity, items) //创建Dialog
                .setTitle("这是标题") //标题
                .setSelectItemString("测试数据19") //Item文本
                .setOnSelectItemItemMenuListener(object :
                    ItemMenuListener<SingleSelection> { //单选回调
                    override fun onSelectItemMenu(item: SingleSelection) {
                        Log.i("demo.user", item.toString())
                    }
                })
                .show()

        }



        ///////////////////////////////////灰色分割线////////////////////////////////////////////


        b_btn_02.setOnClickListener {

            // Every open reuses the shared items and the current contents of selectedItems.
            MultipleSelectDialog(this@B_Single_Select_DialogActivity, items)
                .setTitle("这是标题") //标题文本
                .setMultipleItem(selectedItems) //回显数据
                .setMultipleSelectItemFilter(object :
                    ItemSelectableChecker<SingleSelection> { //某项不能被选择
                    override fun isItemCanSelect(
                        multipleSelectList: List<SingleSelection>,
                        position: Int,
                        item: SingleSelection
                    ): Boolean {
                        // Only position 15, the item labelled with 15, gets false; every other
                        // position returns true.
                        return position != 15 //第15个下标的元素 不能被选择
                    }
                })
                .setConvert(object :
                    ItemStringConverter<SingleSelection> { //需要自行转换显示字段
                    override fun convertSelectItemString(t: SingleSelection): String {
                        // The name may be null, so it falls back to an empty string rather than
                        // returning null.
                        return t.name ?: ""
                    }

                })
                .setOnMultipleSelectItemListener(object :
                    MultipleSelectListener<SingleSelection> { //多选回调
                    override fun onSelectMultipleItem(data: List<SingleSelection>) {
                        // Clearing first stops earlier picks from piling up, so afterwards
                        // selectedItems holds exactly the confirmed data for the next open.
                        selectedItems.clear()
                        for (item in data) {
                            Log.i("demo.user", item.toString())
                            selectedItems.add(item)
                        }
                    }
                })
                .show()
        }


        ///////////////////////////////////灰色分割线////////////////////////////////////////////

        b_btn_03.setOnClickListener {

            // A fresh list is built on each click, and inside apply, this is that list, which is
            // why the activity has to be named with a qualified this.
            mutableListOf(1.0, 2.2, 3.3, 5.5, 7.7).apply {
                SingleSelectConfirmDialog(this@B_Single_Select_DialogActivity, this) //创建Dialog
                    .setTitle("String  与  Number 类型不需要转换器") //标题
                    .setSelectItemString(2.2.toString()) //Item文本
                    .setOnSelectItemItemMenuListener(object : ItemMenuListener<Double> { //单选回调
                        override fun onSelectItemMenu(item: Double) {
                            Log.i("demo.user", item.toString())
                        }
                    })
                    .show()
            }
        }

        ///////////////////////////////////灰色分割线////////////////////////////////////////////

        //测试数据源
        val testItems: MutableList<TestSelectBean> = java.util.ArrayList()
        // The range 0..15 gives 16 beans, so testItems[5] below is in range.
        for (i in 0..15) {
            testItems.add(TestSelectBean(i))
        }
        b_btn_04.setOnClickListener {

            SingleSelectConfirmDialog(this@B_Single_Select_DialogActivity, testItems) //创建Dialog
                .setTitle("实现接口") //标题
                .setSelectItemString(testItems[5].getItemString()) //Item文本
                .setOnSelectItemItemMenuListener(object :
                    ItemMenuListener<TestSelectBean> { //单选回调
                    override fun onSelectItemMenu(item: TestSelectBean) {
                        Log.i("demo.user", item.toString())
                    }
                })
                .show()


        }


    }
}
