/*
 * Open activity that extends BaseActivity and adds no members, so subclasses inherit it.
 */
package com.android.yunhu.health.doctor.base

import com.android.yunhu.health.lib.base.app.BaseActivity

open class EXActivity : BaseActivity()
