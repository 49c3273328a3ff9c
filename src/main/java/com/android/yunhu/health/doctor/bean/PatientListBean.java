/*
 * Holds one patient row as public text fields plus a tag list; age and birthday are strings, not
 * numbers.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

import java.util.List;

public class PatientListBean extends BaseBean {

    public String Name;
    public String Sex;
    public String PhoneNum;
    public String Age;
    public String BirthDay;
    public String Id; //是平台id
    public String javapatinetid;
    public List<TagBean> mTagBeanList;
}
