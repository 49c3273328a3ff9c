/*
 * Reports whether the saved login belongs to one fixed login id on a Huawei device. It reads the
 * stored login info through the app instance and returns true only when both the id match and the
 * device check pass.
 */
package com.android.yunhu.health.doctor.utils;

import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.module.core.bean.LoginInfoBean;
import com.android.yunhu.health.module.core.utils.DeviceUtil;
import com.android.yunhu.health.module.core.utils.SafeSpUtil;

public class AccUtil {

    private AccUtil() {
        throw new UnsupportedOperationException("Unsupported!");
    }

    private static final String ONE_NINE = "19999999999";

    public static boolean isAuSpec() {

        final LoginInfoBean loginInfo = SafeSpUtil.INSTANCE.getLoginInfo(YunhuYJ.getInstance());

        // Without stored login info there is no id to compare, so the check is false.
        if (loginInfo == null) {
            return false;
        }

        return ONE_NINE.equals(loginInfo.getLogin_id())
                && DeviceUtil.Companion.isHuaWei();
    }
}
