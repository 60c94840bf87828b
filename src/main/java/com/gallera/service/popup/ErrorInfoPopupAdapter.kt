/*
 * Renders each string as one row in which web URLs are found, tinted grey and, when they begin
 * with "http", made clickable through MyClickableSpan. Linkify first marks the URLs with URLSpan.
 * Each span's bounds are then reused to add the custom click span and the colour before the
 * original span is removed.
 */
package com.gallera.service.popup

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.service.view.MyClickableSpan

class ErrorInfoPopupAdapter(layoutResId: Int,data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId,data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        convertLinkedText(holder, item)
    }
    protected open fun convertLinkedText(holder: BaseViewHolder,content:String){
        val textView = holder.getView<TextView>(R.id.tv_content)
        // 设置 TextView 可点击
        textView.setMovementMethod(LinkMovementMethod.getInstance())
        val spannableString = SpannableStringBuilder(content)
        // 查找 URL 并添加可点击的 ClickableSpan
        Linkify.addLinks(spannableString, Linkify.WEB_URLS)
        // The builder was created from content, so content.length covers the whole text.
        val urlSpans = spannableString.getSpans(0, content.length, URLSpan::class.java)
        urlSpans.forEach { urlSpan ->
            if(urlSpan.url.startsWith("http")){
                spannableString.setSpan(MyClickableSpan(urlSpan.url,context), spannableString.getSpanStart(urlSpan), spannableString.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            // Every URL found gets the grey colour, whether or not it is given the custom handler.
            val parseColor = Color.parseColor("#FF7B8D9A")
            spannableString.setSpan(
                ForegroundColorSpan(parseColor),
                spannableString.getSpanStart(urlSpan),
                spannableString.getSpanEnd(urlSpan),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // Removal must come after the getSpanStart and getSpanEnd calls above, because those
            // calls return -1 once the span is gone. Removing it leaves MyClickableSpan as the
            // only click target for that range.
            if(urlSpan.url.startsWith("http")){
                spannableString.removeSpan(urlSpan)
            }
        }

        textView.text = spannableString
    }
}
