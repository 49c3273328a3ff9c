/*
 * Immutable group record with a Long id, nullable name and count, extending BaseBean.
 */
package com.android.yunhu.cloud.workstation.module.scancode.bean

import com.android.yunhu.health.module.core.bean.BaseBean

data class PatientGroupDO(
     val id:Long,
     val name:String?,
     val count:Int
) : BaseBean()
