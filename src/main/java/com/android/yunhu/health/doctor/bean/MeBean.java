/*
 * Carries the data for the account page: web page links, wallet, balance and voucher totals as
 * text, the user's and a parent account's name and phone, a recharge code address and a list of ad
 * entries, with no logic of its own.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

import java.util.List;

public class MeBean extends BaseBean {

    public String drug_url; //执业推广
    public String score_mall_url; //积分商城
    public String double_order_url; //多人订单
    public String order_center_url; //订单中心

    public String recharge_center_url; //充值中心
    public String wallet_url; //我的钱包
    public String balance_url; //余额提现
    public String insurance_url; //保险大病医疗

    public String doorHeadPhoto;

    public String drug_balance;
    public String total_amount; //钱包总余额
    public String coupons_total;//代金券总额

    public String score;
    public String sRealname;
    public String sPhone;
    public String parent_s_realname;
    public String parent_s_account; //用尾号来做4位判断

    public String recharge_url; //充值二维码地址
    public String realname; //签名第一个知乎之后的部分

    /**
     * Ad entries; nothing here creates the list, so it stays null until it is assigned.
     */
    public List<AdBean> adBeanList;
}
