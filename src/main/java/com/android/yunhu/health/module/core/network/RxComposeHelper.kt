package com.android.yunhu.health.module.core.network

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 线程切换: requests run on the io scheduler, results arrive on the main thread.
 */
class RxComposeHelper {

    fun <T> io_Main(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** The php/med server calls switch threads the same way. */
    fun <T> io_Med(): ObservableTransformer<T, T> = io_Main()
}
