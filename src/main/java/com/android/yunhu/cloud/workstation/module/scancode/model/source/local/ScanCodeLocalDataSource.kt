/*
 * Empty implementation of the local data source contract, holding no state or methods.
 */
package com.android.yunhu.cloud.workstation.module.scancode.model.source.local

class ScanCodeLocalDataSource : IScanCodeLocalDataSource {
}
