/*
 * Holds the full names of three custom permissions as string constants under Manifest.permission,
 * for use in permission checks instead of repeated literals.
 */
package com.android.yunhu.health.doctor;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.android.yunhu.health.doctor.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.android.yunhu.health.doctor.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.android.yunhu.health.doctor.permission.MIPUSH_RECEIVE";
  }
}
