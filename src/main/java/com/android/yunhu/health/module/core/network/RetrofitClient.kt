package com.android.yunhu.health.module.core.network

import com.android.yunhu.health.module.core.env.EnvSwitcher
import com.android.yunhu.health.module.core.network.interceptor.BaseInterceptor
import com.android.yunhu.health.module.core.network.interceptor.CommonInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 客户端: the module's interfaces go to EnvSwitcher's base server; BaseInterceptor
 * swaps the host a Domain-Name header names, then CommonInterceptor adds the common parameters
 * and the sign.
 */
class RetrofitClient private constructor() {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(EnvSwitcher.getBaseServer())
        .client(
            OkHttpClient.Builder()
                .addInterceptor(BaseInterceptor(null))
                .addInterceptor(CommonInterceptor())
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        private val client by lazy { RetrofitClient() }

        @JvmStatic
        fun getInstance() = client
    }
}
