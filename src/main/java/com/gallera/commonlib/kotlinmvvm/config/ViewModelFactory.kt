/*
 * Creates ViewModels by reflection through their no-argument constructor, so classes needing
 * constructor arguments fail here; one shared factory is built on first access and reused
 * afterwards.
 */
package com.gallera.commonlib.kotlinmvvm.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return modelClass.newInstance()
    }

    companion object {
        private var sInstance: ViewModelFactory? = null
        val instance: ViewModelFactory
        get() {
            if(sInstance == null) {
                sInstance = ViewModelFactory()
            }
            return sInstance!!
        }
    }
}
