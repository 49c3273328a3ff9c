// Stand-in for the PatternLocker demo's PatternHelper (com.github.ihsg.demo.util), which no
// artifact holds: checks a pattern being set (drawn twice alike, at least 4 cells) or checked
// against the saved one (5 tries), and keeps it through the app's gesture SharedPreferencesUtil.
package com.github.ihsg.demo.util;

import com.android.yunhu.health.doctor.gesture.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * Setting needs two matching draws of at least four cells: the first is held in tmpPwd, and a
 * matching second saves the list's toString under gesture_pwd_key. Checking compares a draw
 * against that saved string and finishes after five failures.
 */
public class PatternHelper {
    public static final int MAX_SIZE = 4;
    public static final int MAX_TIMES = 5;
    private static final String GESTURE_PWD_KEY = "gesture_pwd_key";
    private String message;
    private String tmpPwd;
    private int times;
    private boolean isFinish;
    private boolean isOk;

    public void validateForSetting(List<Integer> hitIndexList) {
        isFinish = false;
        isOk = false;
        if (hitIndexList == null || hitIndexList.size() < MAX_SIZE) {
            tmpPwd = null;
            message = "至少连接" + MAX_SIZE + "个点，请重新绘制";
            return;
        }
        String pwd = hitIndexList.toString();
        if (tmpPwd == null) {
            tmpPwd = pwd;
            message = "请再次绘制解锁图案";
            isOk = true;
        } else if (tmpPwd.equals(pwd)) {
            SharedPreferencesUtil.getInstance().saveString(GESTURE_PWD_KEY, pwd);
            message = "手势解锁图案设置成功";
            isOk = true;
            isFinish = true;
        } else {
            tmpPwd = null;
            message = "与上次绘制不一致，请重新设置";
        }
    }

    public void validateForChecking(List<Integer> hitIndexList) {
        isOk = hitIndexList != null && hitIndexList.size() >= MAX_SIZE
                && hitIndexList.toString().equals(SharedPreferencesUtil.getInstance().getString(GESTURE_PWD_KEY));
        if (isOk) {
            message = "解锁成功";
            isFinish = true;
            return;
        }
        times++;
        isFinish = times >= MAX_TIMES;
        message = hitIndexList == null || hitIndexList.size() < MAX_SIZE
                ? "至少连接" + MAX_SIZE + "个点，还剩" + (MAX_TIMES - times) + "次机会"
                : "图案错误，还剩" + (MAX_TIMES - times) + "次机会";
    }

    public String getMessage() {
        return message;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isOk() {
        return isOk;
    }
}
