/*
 * The home page's content as one tree of beans. Each top-level field is a section, and most
 * sections wrap a title, a link and a list of entries. LinkBean carries the shared id, title,
 * image and redirect fields, and ItemBean adds an inspection item's name, code, brand, price and
 * type; many nested item and brand beans reuse those two. Any section that was not filled stays
 * null, so each getter's result must be checked before use.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The home page's sections; the server fills those the requested marks name (see HomeModuleBean).
 */
public class IndexBean extends BaseBean {
    /**
     * A section sent as a list that was not filled comes back as null from its getter, not as an
     * empty list.
     */
    private List<IconBean> icon;
    private List<TopBannerBean> top_banner;
    private List<ActivityBean> activity;
    /**
     * news_roll, background_images and sub_banner hold a single object each, not a list.
     */
    private NewsRoll news_roll;
    private BackgroundBean background_images;
    private SubBannerBean sub_banner;
    private List<LuckyDrawBean> lucky_draw;
    private NewbornZoneBean newborn_zone;
    private LimitTimeDiscountBean limit_discounts;
    private ExpertBean expert;
    private InspectBean inspect;
    /**
     * faststore and instruments share the FaststoreBean shape and differ only in which field holds
     * them.
     */
    private FaststoreBean faststore;
    private FaststoreBean instruments;
    /**
     * fast_medicine holds a list of FaststoreBean entries, each a complete store block with its
     * own title, link and data.
     */
    private FastMedicine fast_medicine;
    private ScorestoreBean scorestore;
    private List<NewsBean> news;
    private RecommendBean recommend_for_you;
    private CloudClinic yzs_software;

    /**
     * Every getter returns the stored reference with no copy, so a caller that changes a returned
     * list changes this bean.
     */
    public List<IconBean> getIcon() { return icon; }
    public List<TopBannerBean> getTop_banner() { return top_banner; }
    public List<ActivityBean> getActivity() { return activity; }
    public NewsRoll getNews_roll() { return news_roll; }
    public BackgroundBean getBackground_images() { return background_images; }
    public SubBannerBean getSub_banner() { return sub_banner; }
    public List<LuckyDrawBean> getLucky_draw() { return lucky_draw; }
    public NewbornZoneBean getNewborn_zone() { return newborn_zone; }
    public LimitTimeDiscountBean getLimit_discounts() { return limit_discounts; }
    public ExpertBean getExpert() { return expert; }
    public InspectBean getInspect() { return inspect; }
    public FaststoreBean getFaststore() { return faststore; }
    public FaststoreBean getInstruments() { return instruments; }
    public FastMedicine getFast_medicine() { return fast_medicine; }
    public ScorestoreBean getScorestore() { return scorestore; }
    public List<NewsBean> getNews() { return news; }
    public RecommendBean getRecommend_for_you() { return recommend_for_you; }
    public CloudClinic getYzs_software() { return yzs_software; }

    /** A link entry: title, image and where it leads. */
    public static class LinkBean implements Serializable {
        private String id;
        private String title;
        private String image;
        /**
         * redirect_type is text here, while NewbornZoneBean.DataBean keeps its own redirect_type
         * as an int, so the two must be compared differently.
         */
        private String redirect_type;
        private String redirect_url;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getImage() { return image; }
        public String getRedirect_type() { return redirect_type; }
        public String getRedirect_url() { return redirect_url; }
    }

    /** An inspection item that can be put on an inspection sheet (type "2") or opened. */
    public static class ItemBean extends LinkBean {
        /**
         * An ItemBean also inherits LinkBean's title and image, so an item carries both title and
         * item_name.
         */
        private String item_name;
        private String item_code;
        private String brand_id;
        private String price;
        /**
         * type is text; test it with equals("2"), not as a number.
         */
        private String type;

        public String getItem_name() { return item_name; }
        public String getItem_code() { return item_code; }
        public String getBrand_id() { return brand_id; }
        public String getPrice() { return price; }
        public String getType() { return type; }
    }

    /**
     * IconBean adds nid and name to the inherited title, so an icon has both a name and a title.
     */
    public static class IconBean extends LinkBean {
        private String nid;
        private String name;

        public String getNid() { return nid; }
        public String getName() { return name; }
    }

    /**
     * TopBannerBean does not extend LinkBean: its image comes from resource_url and its target
     * from callback_body.
     */
    public static class TopBannerBean implements Serializable {
        private String id;
        private String resource_url;
        private String callback_body;

        public String getId() { return id; }
        public String getResource_url() { return resource_url; }
        public String getCallback_body() { return callback_body; }
    }

    /**
     * ActivityBean also stands alone, with url in place of redirect_url.
     */
    public static class ActivityBean implements Serializable {
        private String id;
        private String image;
        private String url;

        public String getId() { return id; }
        public String getImage() { return image; }
        public String getUrl() { return url; }
    }

    /**
     * Holds a title, a left_icon, a right_icon and its entries in data; each entry holds only an
     * id and a title.
     */
    public static class NewsRoll implements Serializable {
        private String title;
        private String left_icon;
        private String right_icon;
        private ArrayList<Data> data;

        public String getTitle() { return title; }
        public String getLeft_icon() { return left_icon; }
        public String getRight_icon() { return right_icon; }
        public ArrayList<Data> getData() { return data; }

        public static class Data implements Serializable {
            private String id;
            private String title;

            public String getId() { return id; }
            public String getTitle() { return title; }
        }
    }

    /**
     * NewsBean adds a time string to LinkBean; the time is kept as text and never parsed here.
     */
    public static class NewsBean extends LinkBean {
        private String time;

        public String getTime() { return time; }
    }

    public static class BackgroundBean implements Serializable {
        private String top_sidebar_image;
        /**
         * background_color is kept as text and not checked here.
         */
        private String background_color;

        public String getTop_sidebar_image() { return top_sidebar_image; }
        public String getBackground_color() { return background_color; }
    }

    public static class SubBannerBean implements Serializable {
        private String background_image;
        private String url;

        public String getBackground_image() { return background_image; }
        public String getUrl() { return url; }
    }

    /**
     * can_use_times is an int, so a missing value reads as 0, while the String fields beside it
     * read as null.
     */
    public static class LuckyDrawBean implements Serializable {
        private String background_image;
        private String description;
        private String redirect_url;
        private int can_use_times;

        public String getBackground_image() { return background_image; }
        public String getDescription() { return description; }
        public String getRedirect_url() { return redirect_url; }
        public int getCan_use_times() { return can_use_times; }
    }

    public static class NewbornZoneBean implements Serializable {
        private String background_image;
        private List<DataBean> data;

        public String getBackground_image() { return background_image; }
        public List<DataBean> getData() { return data; }

        /**
         * The redirect_type here is an int, so a missing value reads as 0, unlike LinkBean's
         * String redirect_type.
         */
        public static class DataBean implements Serializable {
            private String background_image;
            private int redirect_type;
            private String redirect_url;

            public String getBackground_image() { return background_image; }
            public int getRedirect_type() { return redirect_type; }
            public String getRedirect_url() { return redirect_url; }
        }
    }

    /**
     * Two levels: the zone has a background, a link and data blocks, and each block has its own
     * background, link and ItemBean items.
     */
    public static class LimitTimeDiscountBean implements Serializable {
        private String background_image;
        private String redirect_url;
        private List<DataBean> data;

        public String getBackground_image() { return background_image; }
        public String getRedirect_url() { return redirect_url; }
        public List<DataBean> getData() { return data; }

        public static class DataBean implements Serializable {
            private String background_image;
            private String redirect_url;
            private List<ItemBean> items;

            public String getBackground_image() { return background_image; }
            public String getRedirect_url() { return redirect_url; }
            public List<ItemBean> getItems() { return items; }
        }
    }

    /**
     * message_list holds plain strings, while item_list and doctor_list hold LinkBean-based
     * entries.
     */
    public static class ExpertBean implements Serializable {
        private String title;
        private String describe;
        private List<String> message_list;
        private List<ItemListBean> item_list;
        private List<DoctorListBean> doctor_list;

        public String getTitle() { return title; }
        public String getDescribe() { return describe; }
        public List<String> getMessage_list() { return message_list; }
        public List<ItemListBean> getItem_list() { return item_list; }
        public List<DoctorListBean> getDoctor_list() { return doctor_list; }

        public static class ItemListBean extends LinkBean {
            private String nid;
            private String type;
            private String subtitle;
            private List<String> title_list;
            /**
             * unread_number is an int and reads 0 when absent; title_list is a list of strings
             * beside the inherited single title.
             */
            private int unread_number;

            public String getNid() { return nid; }
            public String getType() { return type; }
            public String getSubtitle() { return subtitle; }
            public List<String> getTitle_list() { return title_list; }
            public int getUnread_number() { return unread_number; }
        }

        /**
         * DoctorListBean adds nothing to LinkBean; it is the same shape under another name.
         */
        public static class DoctorListBean extends LinkBean {
        }
    }

    /**
     * A title and its blocks; each DataBeanX block can hold items directly in item_list and also a
     * nested DataBean with items, brands and an activity zone.
     */
    public static class InspectBean implements Serializable {
        private String title;
        private List<DataBeanX> data;

        public String getTitle() { return title; }
        public List<DataBeanX> getData() { return data; }

        /** One block: nid poct, fast, major or gene. */
        public static class DataBeanX implements Serializable {
            private String nid;
            private String title;
            private String image;
            private String title_image;
            private String more_url;
            private String fast_name;
            private String fast_describe;
            private List<ItemListBeanXXX> item_list;
            private DataBean data;

            public String getNid() { return nid; }
            public String getTitle() { return title; }
            public String getImage() { return image; }
            public String getTitle_image() { return title_image; }
            public String getMore_url() { return more_url; }
            public String getFast_name() { return fast_name; }
            public String getFast_describe() { return fast_describe; }
            public List<ItemListBeanXXX> getItem_list() { return item_list; }
            public DataBean getData() { return data; }

            /**
             * The X-suffixed item beans here and below add nothing to ItemBean and differ only in
             * where they sit in the tree.
             */
            public static class ItemListBeanXXX extends ItemBean {
            }

            /**
             * The block's nested data, kept apart from the block's own item_list; either part can
             * be null on its own.
             */
            public static class DataBean implements Serializable {
                private List<ItemListBeanXX> item_list;
                private List<BrandListBean> brand_list;
                private ActivityZoneBean activity_zone;

                public List<ItemListBeanXX> getItem_list() { return item_list; }
                public List<BrandListBean> getBrand_list() { return brand_list; }
                public ActivityZoneBean getActivity_zone() { return activity_zone; }

                public static class ItemListBeanXX extends ItemBean {
                }

                /** A brand: type "2" opens an inspection sheet of it, others its redirect_url. */
                public static class BrandListBean extends LinkBean {
                    private String name;
                    /**
                     * type is text, so compare it with equals("2").
                     */
                    private String type;

                    public String getName() { return name; }
                    public String getType() { return type; }
                }

                /**
                 * An activity zone inside a block: its title, a more_url and its own ItemBean
                 * items.
                 */
                public static class ActivityZoneBean implements Serializable {
                    private String title;
                    private String more_url;
                    private List<ItemListBeanX> item_list;

                    public String getTitle() { return title; }
                    public String getMore_url() { return more_url; }
                    public List<ItemListBeanX> getItem_list() { return item_list; }

                    public static class ItemListBeanX extends ItemBean {
                    }
                }
            }
        }
    }

    /**
     * A store section: title, redirect_url and one DataBeanXX holding brands and items.
     */
    public static class FaststoreBean implements Serializable {
        private String title;
        private String redirect_url;
        private DataBeanXX data;

        public String getTitle() { return title; }
        public String getRedirect_url() { return redirect_url; }
        public DataBeanXX getData() { return data; }

        public static class DataBeanXX implements Serializable {
            private List<BrandListBean> brand_list;
            private List<ItemListBeanXXXX> item_list;

            public List<BrandListBean> getBrand_list() { return brand_list; }
            public List<ItemListBeanXXXX> getItem_list() { return item_list; }

            /**
             * This BrandListBean is a different class from the one under InspectBean: it has a
             * name but no type field.
             */
            public static class BrandListBean extends LinkBean {
                private String name;

                public String getName() { return name; }
            }

            /**
             * ItemListBeanXXXX extends LinkBean, not ItemBean, so these items have no price, item
             * code or brand id.
             */
            public static class ItemListBeanXXXX extends LinkBean {
            }
        }
    }

    public static class FastMedicine implements Serializable {
        private String title;
        private String redirect_url;
        private List<FaststoreBean> data;

        public String getTitle() { return title; }
        public String getRedirect_url() { return redirect_url; }
        public List<FaststoreBean> getData() { return data; }
    }

    /**
     * big_data and small_data share DataBeanXXX; score is text, not a number.
     */
    public static class ScorestoreBean implements Serializable {
        private String title;
        private String redirect_url;
        private List<DataBeanXXX> big_data;
        private List<DataBeanXXX> small_data;

        public String getTitle() { return title; }
        public String getRedirect_url() { return redirect_url; }
        public List<DataBeanXXX> getBig_data() { return big_data; }
        public List<DataBeanXXX> getSmall_data() { return small_data; }

        public static class DataBeanXXX implements Serializable {
            private String name;
            private String score;
            private String main_image;
            private String url;

            public String getName() { return name; }
            public String getScore() { return score; }
            public String getMain_image() { return main_image; }
            public String getUrl() { return url; }
        }
    }

    public static class RecommendBean implements Serializable {
        private String title;
        private List<ItemRecommendBean> data;

        public String getTitle() { return title; }
        public List<ItemRecommendBean> getData() { return data; }

        /**
         * setSelect is the only setter in IndexBean; select defaults to false, so no group starts
         * selected until a caller sets one.
         */
        public static class ItemRecommendBean implements Serializable {
            private String name;
            private int type;
            private boolean select;
            private List<ItemRecommendDataBean> data;

            public String getName() { return name; }
            public int getType() { return type; }
            public boolean isSelect() { return select; }
            public void setSelect(boolean select) { this.select = select; }
            public List<ItemRecommendDataBean> getData() { return data; }

            /**
             * Adds a price, kept as text, to LinkBean's fields.
             */
            public static class ItemRecommendDataBean extends LinkBean {
                private String price;

                public String getPrice() { return price; }
            }
        }
    }

    /** The clinic software section: its title, link and the two price lists. */
    public static class CloudClinic implements Serializable {
        /**
         * CloudClinic's own fields are public with no getters, unlike the other sections, so they
         * can be read and replaced directly.
         */
        public String title;
        public String redirect_url;
        public List<ClinicDataBean> software_data;
        public List<ClinicDataBean> computer_data;

        public static class ClinicDataBean implements Serializable {
            private String title;
            /**
             * value is text, like every field of ClinicDataBean.
             */
            private String value;
            private String describe;
            private String redirect_url;

            public String getTitle() { return title; }
            public String getValue() { return value; }
            public String getDescribe() { return describe; }
            public String getRedirect_url() { return redirect_url; }
        }
    }
}
