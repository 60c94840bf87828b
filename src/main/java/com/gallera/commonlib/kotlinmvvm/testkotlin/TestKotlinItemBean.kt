/*
 * One list item, holding the name passed on when clicked.
 */
package com.gallera.commonlib.kotlinmvvm.testkotlin

data class TestKotlinItemBean(val name: String)
