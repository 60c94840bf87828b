/*
 * Reports each completed edit to an optional listener as a String, paired with the integer tag, so
 * one listener can serve several fields.
 */
package com.gallera.housekeeperbuilding

import android.text.Editable
import android.text.TextWatcher

class TagTextWatcher(var tag :Int, val listener: OnTextChangeListener?): TextWatcher  {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
    override fun afterTextChanged(s: Editable?) {
        // For a null Editable, Kotlin's toString on null yields the text "null".
        if(listener != null)listener.onTextChange(tag,s.toString())
    }
    interface  OnTextChangeListener{
        fun onTextChange(tag:Int,data:String)
    }

}
