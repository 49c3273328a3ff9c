package com.android.yunhu.health.doctor.base;

import java.io.Serializable;

/**
 * Base of the app's beans: they travel between screens as EXTRA_SERIALIZABLE extras.
 */
public class BaseBean implements Serializable {
}
