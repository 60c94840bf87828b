/*
 * Extension and top-level helpers for Android screens: opening activities with string extras,
 * reading extras back, styling text spans, switching view visibility, enabled and selected state,
 * and small checks on lists and strings. The launch helpers build an Intent aimed at the reified
 * class T and copy alternating key and value strings into it as extras. The extraWithKey and
 * valueWithKey helpers read values back from the starting intent or from fragment arguments. The
 * helpers keep no shared state, so they can be called in any order.
 */
package com.zaldevex.biz_commonsrc.utils.kotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

inline fun <reified T> Activity.start() {
    startActivity(Intent(this, T::class.java))
}


inline fun <reified T> Activity.launch(intent: Intent) {
    startActivity(intent)
}

// any holds key/value pairs: even indexes are extra keys, the following entry is the value
inline fun <reified T> Activity.launch(vararg any: String) {
    val intent = Intent(this, T::class.java)
    any.indices.filter { it % 2 == 0 }.forEach {
        // An odd count leaves the last key without a value and throws
        // ArrayIndexOutOfBoundsException.
        intent.putExtra(any[it], any[it + 1])
    }
    startActivity(intent)
}

/**
 * The result comes back to onActivityResult with the same code.
 */
inline fun <reified T> Activity.launchForResult(code: Int, vararg any: String) {
    val intent = Intent(this, T::class.java)
    any.indices.filter { it % 2 == 0 }.forEach {
        intent.putExtra(any[it], any[it + 1])
    }
    startActivityForResult(intent, code)
}

/**
 * The flag is added on top of any flags the Intent already has, before the extras are copied in.
 */
inline fun <reified T> Activity.launch(flag: Int, vararg any: String) {
    val intent = Intent(this, T::class.java)
    intent.addFlags(flag)
    any.indices.filter { it % 2 == 0 }.forEach {
        intent.putExtra(any[it], any[it + 1])
    }
    startActivity(intent)
}


inline fun <reified T> Activity.launchForResult(intent: Intent, code: Int) {
    startActivityForResult(intent, code)
}


/**
 * The extras are forced non-null, so an Activity started without extras throws
 * NullPointerException. A missing key reaches the cast as null, which succeeds only when T is
 * nullable.
 */
inline fun <reified T> Activity.extraWithKey(key: String): T {
    val extras = this.intent?.extras
    return extras!![key] as T
}

/**
 * The default covers a missing key or a value of another type, but not missing extras.
 */
inline fun <reified T> Activity.extraWithKey(key: String, default: T): T {
    val extras = this.intent?.extras
    return extras!![key] as? T ?: default
}

/**
 * The safe cast gives null on missing extras, a missing key or a type mismatch.
 */
inline fun <reified T> Activity.valueWithKey(key: String): T? {
    return this.intent?.extras?.get(key) as? T?
}

fun Activity.str(id: Int): String {
    return resources.getString(id) ?: ""
}


/**
 * Null arguments or a missing key reach the cast as null, which succeeds only when T is nullable.
 */
inline fun <reified T> Fragment.extraWithKey(key: String): T {
    val extras = arguments
    return extras?.get(key) as T
}


// Copies through Java serialization; returns the receiver itself if that fails
inline fun <reified T : Any> T.deepCopy(): T {
    var copyValue: T = this
    try {
        val bos: ByteArrayOutputStream = ByteArrayOutputStream()
        val oos: ObjectOutputStream = ObjectOutputStream(bos)
        oos.writeObject(this)
        oos.flush()
        oos.close()
        val bis: ByteArrayInputStream = ByteArrayInputStream(bos.toByteArray())
        val ois: ObjectInputStream = ObjectInputStream(bis)
        copyValue = ois.readObject() as T
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    }
    return copyValue
}

fun visible(vararg views: View) {
    for (view in views) {
        view.visibility = View.VISIBLE
    }
}

fun gone(vararg views: View) {
    for (view in views) {
        view.visibility = View.GONE
    }
}



fun Activity.color(color: Int): Int {
    return ContextCompat.getColor(this, color)
}

/**
 * Returns -1 while the fragment has no activity.
 */
fun Fragment.color(color: Int): Int {
    return activity?.let {
        ContextCompat.getColor(it, color)
    } ?: -1
}

/**
 * With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not colored. The method returns
 * this so calls can be chained.
 */
fun SpannableString.color(start: Int, end: Int, color: Int): SpannableString {
    setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}


/**
 * textColor is a color value, while bgColor is passed to setBackgroundResource as a resource id.
 */
fun TextView.bg(textColor: Int, bgColor: Int) {
    this.setTextColor(textColor)
    this.setBackgroundResource(bgColor)
}

// Enlarges and makes clickable the four characters starting at len
fun SpannableString.clickSpanDefault(
    context: Context,
    len: Int,
    click: ((View) -> Unit)
): SpannableString {
    // len + 4 must not exceed the text length, or setSpan throws IndexOutOfBoundsException.
    setSpan(
        RelativeSizeSpan(1.1f),
        len,
        len + 4,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setSpan(object : ClickableSpan() {
        override fun onClick(view: View) {
            click.invoke(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // This overrides the link color with a fixed RGB value and drops the default
            // underline.
            ds.color = Color.rgb(42, 148, 237)
            ds.isUnderlineText = false
        }
    }, len, len + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}


// Removes every element after the first size entries
fun <T> MutableList<T>.clip(size: Int) {
    if (this.size > size) {
        var length = this.size
        var i = 0
        // i is stepped back after each removal, so the same index is checked again. With 5 items
        // and clip(3), index 3 is removed twice and the list ends with 3 items.
        while (i < length) {
            if (i >= size) {
                this.removeAt(i)
                length--
                i--
            }
            i++
        }
    }
}




fun <E> List<E>?.isNone(): Boolean {
    return this == null || this.isEmpty()
}


fun <E> List<E>?.isNotNone() = !this.isNone()

/**
 * toFloat can lose precision for Double or Long arguments.
 */
fun Float.mul(num: Number): Float {
    return this * num.toFloat()
}


/**
 * bg is a resource id and color is a color value, and disable below takes the same pair.
 */
fun TextView.enable(
    bg: Int,
    color: Int
) {
    this.isEnabled = true
    this.setBackgroundResource(bg)
    this.setTextColor(color)
}

fun TextView.disable(
    bg: Int,
    color: Int
) {
    this.isEnabled = false
    this.setBackgroundResource(bg)
    this.setTextColor(color)
}


fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.inVisible() {
    this.visibility = View.INVISIBLE
}

fun View.selected() {
    this.isSelected = true
}

fun View.unselected() {
    this.isSelected = false
}

/**
 * True for null or zero length, so whitespace-only text counts as not none.
 */
fun CharSequence?.isNone() = TextUtils.isEmpty(this)

fun CharSequence?.isNotNone() = !this.isNone()
