/*
 * Shows a demo screen that inflates its layout, finds the B_Btn01 button and registers a callback
 * through myRxClick that shows a short toast.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zaldevex.biz_commonsrc.R

class B_ButtonActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.b_activity_button)


        // This lookup must come after setContentView; before that no layout is inflated, so the
        // view is not found and the myRxClick call fails.
        findViewById<B_Btn01>(R.id.b_btn01).run {
            myRxClick(object : B_Btn01.OnClickCallback {
                override fun rxOnClick(view: View) {
                    Toast.makeText(
                        this@B_ButtonActivity,
                        "等5秒",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },5)

        }
    }
}
