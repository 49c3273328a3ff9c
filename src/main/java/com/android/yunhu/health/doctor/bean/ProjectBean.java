/*
 * Describes a test item that can hold child items of the same type through projectBeans, which
 * forms a tree of groups and items. Most fields are plain public values with no checks, and
 * sexLimit uses the codes given on its line. clone makes a shallow copy: scalar fields and flags
 * can be changed on the copy alone, but the child list is shared by the original and the copy.
 * toString prints every field and writes out the child list through the list's own toString, so
 * nested children print their full contents too.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

import java.util.List;

public class ProjectBean extends BaseBean implements Cloneable {
    public String id;
    public String parentId;
    public String name;
    public String cost;
    public String pipe;
    public String code;
    /**
     * Child items; clone copies only this reference, so adding or removing children on a copy also
     * changes the original.
     */
    public List<ProjectBean> projectBeans;
    public boolean isSpecial;
    public boolean isGroup;
    public boolean isOrg;
    public int brand;
    public int sexLimit;//0 女性，1：男性，2：不限
    public boolean isOnly;
    public boolean isCollection;
    public String specialReminder;
    public String ItemSignificance;
    public String TestMethod;
    public String ReportTimeDesc;
    public boolean isAct;
    public int num;
    public int FeeType;
    public boolean isDelete;
    public String status;
    public int type;
    public String chargeItemType;
    public String remark;
    public String brandName;

    @Override
    public Object clone(){
        ProjectBean p = null;
        try {
            // Object.clone throws CloneNotSupportedException only when the class does not
            // implement Cloneable; if that happens here the trace is printed and null is returned.
            p =(ProjectBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return p;
    }

    @Override
    public String toString() {
        // Each nested child prints its own full field list inside projectBeans, so the output
        // grows with the size of the tree, and an unset list prints as null.
        return "ProjectBean{" +
                "id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", name='" + name + '\'' +
                ", cost='" + cost + '\'' +
                ", pipe='" + pipe + '\'' +
                ", code='" + code + '\'' +
                ", projectBeans=" + projectBeans +
                ", isSpecial=" + isSpecial +
                ", isGroup=" + isGroup +
                ", isOrg=" + isOrg +
                ", brand=" + brand +
                ", sexLimit=" + sexLimit +
                ", isOnly=" + isOnly +
                ", isCollection=" + isCollection +
                ", specialReminder='" + specialReminder + '\'' +
                ", ItemSignificance='" + ItemSignificance + '\'' +
                ", TestMethod='" + TestMethod + '\'' +
                ", ReportTimeDesc='" + ReportTimeDesc + '\'' +
                ", isAct=" + isAct +
                ", num=" + num +
                ", FeeType=" + FeeType +
                ", isDelete=" + isDelete +
                ", status='" + status + '\'' +
                ", type=" + type +
                ", chargeItemType='" + chargeItemType + '\'' +
                ", remark='" + remark + '\'' +
                ", brandName='" + brandName + '\'' +
                '}';
    }
}
