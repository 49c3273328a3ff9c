package com.android.yunhu.health.module.core.bean;

import java.io.Serializable;

/**
 * Base of the core module's beans, which Gson fills from the server's answers.
 */
public class BaseBean implements Serializable {
}
