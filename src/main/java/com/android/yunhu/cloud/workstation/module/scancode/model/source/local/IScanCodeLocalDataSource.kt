/*
 * Empty contract for the scan-code module's local data source; it declares no operations.
 */
package com.android.yunhu.cloud.workstation.module.scancode.model.source.local

interface IScanCodeLocalDataSource {
}
