/*
 * Immutable patient profile extending BaseBean, bundling identity, contact details, body measures
 * and a list of DiseasesHistory entries.
 */
package com.android.yunhu.cloud.workstation.module.scancode.bean

import com.android.yunhu.health.module.core.bean.BaseBean

data class PatientInfoBean(
    val age: Int,
    val age_unit: Int,
    val age_unit_name: String,
    val avatar: String,
    val birthday: String,
    val diseases_history: List<DiseasesHistory>,
    val height: Int,
    val id_card: String,
    val mobile: String,
    val name: String,
    val owner_id: String?,
    val patient_id: String,
    val patient_no: String,
    val relation: Int,
    val relation_name: String,
    val sex: Int,
    val weight: Int
) : BaseBean()
