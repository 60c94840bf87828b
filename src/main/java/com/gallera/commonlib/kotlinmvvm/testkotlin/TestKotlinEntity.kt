/*
 * Immutable result of the detail call: a name plus its items.
 */
package com.gallera.commonlib.kotlinmvvm.testkotlin

data class TestKotlinEntity(val name: String, val itemList: List<TestKotlinItemBean>)
