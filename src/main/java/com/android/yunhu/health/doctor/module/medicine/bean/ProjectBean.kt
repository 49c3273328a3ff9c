package com.android.yunhu.health.doctor.module.medicine.bean

/** An inspection project as a search result row shows it: the app's project plus whether it is picked and starred. */
class ProjectBean : com.android.yunhu.health.doctor.bean.ProjectBean() {
    var isSelect: Boolean = false
    var isStar: Boolean = false
}
