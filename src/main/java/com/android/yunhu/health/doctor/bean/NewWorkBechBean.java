/*
 * One group of the workbench: a module_name and its ItemListBean entries. Among the entry fields
 * only status and hasNew have setters, so a screen can change them on the entries it already holds
 * without a new list.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

import java.util.List;

/** A group of the workbench and its entries. */
public class NewWorkBechBean extends BaseBean {
    private String module_name;
    private List<ItemListBean> item_list;

    public String getModule_name() { return module_name; }
    public List<ItemListBean> getItem_list() { return item_list; }

    /** An entry: nid names it; status "1" is shown on the workbench, "0" only in edit mode. */
    public static class ItemListBean extends BaseBean {
        private String nid;
        private String title;
        private String image;
        private String redirect_type;
        private String redirect_url;
        /**
         * status is text, so compare it with equals("1") rather than as a number; setStatus lets a
         * screen move an entry between the two states.
         */
        private String status;
        private String unread_messages;
        /**
         * A plain boolean that defaults to false and is changed only through setHasNew.
         */
        private boolean hasNew;

        public String getNid() { return nid; }
        public String getTitle() { return title; }
        public String getImage() { return image; }
        public String getRedirect_type() { return redirect_type; }
        public String getRedirect_url() { return redirect_url; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public String getUnread_messages() { return unread_messages; }
        public boolean isHasNew() { return hasNew; }
        public void setHasNew(boolean hasNew) { this.hasNew = hasNew; }
    }
}
