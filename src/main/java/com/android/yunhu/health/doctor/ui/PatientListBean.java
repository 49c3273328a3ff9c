/*
 * Holds one patient's list-row data in public fields, plus its tags; every value except the tag
 * list is a String.
 */
package com.android.yunhu.health.doctor.ui;

import com.android.yunhu.health.doctor.base.BaseBean;
import com.android.yunhu.health.doctor.bean.TagBean;

import java.util.List;

public class PatientListBean extends BaseBean {

    public String BirthDay;

    public String Id;

    public String Name;

    public String PhoneNum;

    public String Sex;

    public String Age;

    public List<TagBean> mTagBeanList;

}
