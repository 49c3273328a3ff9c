/*
 * Contract for locally stored patient data; it declares no operations.
 */
package com.android.yunhu.health.doctor.module.patientmanage.model.source.local

interface IPatientManageLocalDataSource {
}
