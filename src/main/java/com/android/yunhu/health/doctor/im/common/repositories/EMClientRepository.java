package com.android.yunhu.health.doctor.im.common.repositories;

/**
 * Home of the chat account's requests (the login screen holds one); chat login itself runs in
 * MainActivity through DemoHelper.
 */
public class EMClientRepository {
}
