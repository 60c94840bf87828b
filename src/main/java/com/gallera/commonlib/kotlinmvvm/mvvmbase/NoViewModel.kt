package com.gallera.commonlib.kotlinmvvm.mvvmbase

/**
 * @className NoViewModel
 * @Description 仅内部使用
 */
class NoViewModel : BaseViewModel()
