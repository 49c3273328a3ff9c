/*
 * Empty implementation of the local data source, provided as a singleton by the module.
 */
package com.android.yunhu.health.doctor.module.patientmanage.model.source.local

class PatientManageLocalDataSource : IPatientManageLocalDataSource {
}
