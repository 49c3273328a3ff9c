package com.android.yunhu.health.module.core.network

import com.android.yunhu.health.lib.utils.toast.ToastUtil
import com.android.yunhu.health.module.core.exception.ApiException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 统一处理返回: code 0 with data goes to onSuccess; any other code, and a failed request, to
 * onFail (which shows the message); onEnd follows either way.
 */
abstract class SubscribeResponse<T> : Observer<ApiResponse<T>> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(response: ApiResponse<T>) {
        val data = response.data
        if (response.code == 0 && data != null) {
            onSuccess(data)
        } else {
            onFail(ApiException(response.code, response.msg ?: ""))
        }
    }

    override fun onError(e: Throwable) {
        onFail(e as? ApiException ?: ApiException(-1, "网络异常，请检查网络后重试"))
        onEnd()
    }

    override fun onComplete() {
        onEnd()
    }

    abstract fun onSuccess(t: T)

    abstract fun onEnd()

    open fun onFail(e: ApiException) {
        ToastUtil.showShort(e.message ?: "")
    }
}
