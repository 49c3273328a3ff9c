/*
 * Groups themes under a named series with a type code; toString nests each theme's string, and
 * each of those nests its project items.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

import java.util.List;

public class SeriesBean extends BaseBean {
    public String name;
    public int type;
    /**
     * Nothing here creates this list, so it is null until set, and toString then prints
     * themeBeanList=null.
     */
    public List<ThemeBean> themeBeanList;

    @Override
    public String toString() {
        return "SeriesBean{" +
                "name='" + name + '\'' +
                ", type=" + type +
                ", themeBeanList=" + themeBeanList +
                '}';
    }
}
