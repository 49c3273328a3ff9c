/*
 * Names a theme and holds its list of project items; toString includes the whole list, and prints
 * null for it if the list was never set.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

import java.util.List;

public class ThemeBean extends BaseBean {
    public String name;
    public List<ProjectBean> projectBeanList;

    @Override
    public String toString() {
        return "ThemeBean{" +
                "name='" + name + '\'' +
                ", projectBeanList=" + projectBeanList +
                '}';
    }
}
