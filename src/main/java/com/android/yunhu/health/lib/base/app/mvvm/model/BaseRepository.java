package com.android.yunhu.health.lib.base.app.mvvm.model;

/**
 * Base of the repositories a ViewModel takes its data from.
 */
public class BaseRepository {
}
