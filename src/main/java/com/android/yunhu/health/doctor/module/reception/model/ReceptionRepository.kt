package com.android.yunhu.health.doctor.module.reception.model

import com.android.yunhu.health.lib.base.app.mvvm.model.BaseRepository

/** The reception module's data; its search history is kept on the device (SearchViewModel). */
class ReceptionRepository : BaseRepository()
