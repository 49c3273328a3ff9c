/*
 * Sets a repository's remote and local data source fields. The instance form pulls a fresh value
 * from each provider on every injectMembers call. The static setters take values that are already
 * resolved, and the component uses them with its cached providers.
 */
package com.android.yunhu.health.doctor.module.patientmanage.model;

import com.android.yunhu.health.doctor.module.patientmanage.model.source.local.IPatientManageLocalDataSource;
import com.android.yunhu.health.doctor.module.patientmanage.model.source.remote.IPatientManageRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientManageRepository_MembersInjector
    implements MembersInjector<PatientManageRepository> {
  private final Provider<IPatientManageRemoteDataSource> mRemoteDataSourceProvider;

  private final Provider<IPatientManageLocalDataSource> mLocalDataSourceProvider;

  public PatientManageRepository_MembersInjector(
      Provider<IPatientManageRemoteDataSource> mRemoteDataSourceProvider,
      Provider<IPatientManageLocalDataSource> mLocalDataSourceProvider) {
    this.mRemoteDataSourceProvider = mRemoteDataSourceProvider;
    // Providers are stored as given; nothing is resolved until injectMembers runs.
    this.mLocalDataSourceProvider = mLocalDataSourceProvider;
  }

  public static MembersInjector<PatientManageRepository> create(
      Provider<IPatientManageRemoteDataSource> mRemoteDataSourceProvider,
      Provider<IPatientManageLocalDataSource> mLocalDataSourceProvider) {
    return new PatientManageRepository_MembersInjector(
        mRemoteDataSourceProvider, mLocalDataSourceProvider);
  }

  @Override
  public void injectMembers(PatientManageRepository instance) {
    // Remote is fetched and assigned before local; if the local provider throws, the remote field
    // is already set and the repository is left half injected.
    injectMRemoteDataSource(instance, mRemoteDataSourceProvider.get());
    injectMLocalDataSource(instance, mLocalDataSourceProvider.get());
  }

  public static void injectMRemoteDataSource(
      PatientManageRepository instance,
      IPatientManageRemoteDataSource mRemoteDataSource) {
    // Writes the field directly, so the field must stay non-private and in this package; making it
    // private breaks this line. A null value is stored as is.
    instance.mRemoteDataSource = mRemoteDataSource;
  }

  public static void injectMLocalDataSource(
      PatientManageRepository instance,
      IPatientManageLocalDataSource mLocalDataSource) {
    // Same direct write as the remote setter; no null check.
    instance.mLocalDataSource = mLocalDataSource;
  }
}
