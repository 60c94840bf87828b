/*
 * Screen with a single button that opens a MultiSelectionDialog over four sample SingleSelection
 * items and toasts the names reported back.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.zaldevex.biz_commonsrc.R

class MultiSelectActivity : AppCompatActivity() {
    /**
     * The lookup runs on first access, which happens after setContentView; called earlier it would
     * find no view, and that result would stay cached.
     */
    private val mTvBtn by lazy {
        findViewById<TextView>(R.id.tv_btn)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_select)
        mTvBtn.setOnClickListener {
            // A fresh list is built on each click, with only the first item constructed with true.
            var list = ArrayList<SingleSelection>()
            list.add(SingleSelection("测试数据一", "Code1", true))
            list.add(SingleSelection("测试数据二", "Code2", false))
            list.add(SingleSelection("测试数据三", "Code3", false))
            list.add(SingleSelection("测试数据四", "Code4", false))
            // The trailing lambda is the result callback; label is not used.
            MultiSelectionDialog.getInstance("多选弹窗", list).show(
                this@MultiSelectActivity.supportFragmentManager,
                "tag"
            ) { label, result ->
                var sumName = ""
                // A null result skips the loop, so the toast shows only the fixed prefix; picking
                // the first two items gives " - 测试数据一 - 测试数据二".
                result?.forEach { select ->
                    sumName += " - ${select.name}"
                }
                Toast.makeText(this@MultiSelectActivity, "已选择$sumName", Toast.LENGTH_SHORT).show()
            }

        }
    }

}
