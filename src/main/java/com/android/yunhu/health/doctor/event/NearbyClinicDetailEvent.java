/*
 * Drives the nearby-clinic detail screen. The constructor wires the list and share-dialog
 * listeners, reads the latitude, longitude and clinic account from the launching intent, and
 * requests the clinic detail. On success the callback stores the returned bean, and initView fills
 * the lists, text fields, tag cloud and collapsible description from it. On failure the message
 * appears in a snackbar. Layout click handlers open the map, the photo gallery or another clinic's
 * detail, or share the clinic. Several of them return early while the bean is still null, because
 * it is set only after the request succeeds.
 */
package com.android.yunhu.health.doctor.event;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.DoctorAdapter;
import com.android.yunhu.health.doctor.adapter.NearbyClinicAdapter;
import com.android.yunhu.health.doctor.adapter.NearbyCollectAdapter;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.bean.NearbyClinicBean;
import com.android.yunhu.health.doctor.databinding.ActivityNearbyClinicDetailsBinding;
import com.android.yunhu.health.doctor.dialog.ShareSelectorDialog;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.MapActivity;
import com.android.yunhu.health.doctor.ui.NearbyClinicDetailActivity;
import com.android.yunhu.health.doctor.ui.PicShowActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.utils.GlideUtil;
import com.android.yunhu.health.doctor.widget.flowlayout.FlowLayout;
import com.android.yunhu.health.doctor.widget.flowlayout.TagAdapter;
import com.android.yunhu.health.doctor.wxapi.WXShareUtil;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;

public class NearbyClinicDetailEvent extends ActionBarEvent implements AdapterView.OnItemClickListener,
        ShareSelectorDialog.ShareSelectorDialogListener {
    /**
     * Taken from the hosting NearbyClinicDetailActivity; the constructor casts to that class, so
     * this event works only with that activity.
     */
    private ActivityNearbyClinicDetailsBinding nearbyClinicDetailsBinding;
    /**
     * Null until the detail request succeeds; the null checks in toMap, picShow and the share
     * methods rely on this.
     */
    private NearbyClinicBean nearbyClinicBean;
    private ShareSelectorDialog shareSelectorDialog;
    private String shareContent;
    /**
     * Coordinates are kept so that onItemClick can pass the same position on when it opens a
     * neighbouring clinic.
     */
    private String lat;
    private String lng;
    /**
     * Account of the clinic being shown; it is also passed to the photo screen.
     */
    private String account;

    public NearbyClinicDetailEvent(LibActivity libActivity) {
        super(libActivity);
        nearbyClinicDetailsBinding = ((NearbyClinicDetailActivity) libActivity).nearbyClinicDetailsBinding;
        // Row taps on the nearby-clinic list reach onItemClick in this class.
        nearbyClinicDetailsBinding.nearbyClinicDetailsListview.setOnItemClickListener(this);
        shareSelectorDialog = new ShareSelectorDialog(libActivity);
        shareSelectorDialog.setListener(this);
        // Fixed description text used as the body of both share variants.
        shareContent = libActivity.getString(R.string.me_health_desc);
        // Called last, so the request starts only after the listeners and the dialog exist.
        getClinicDetail();
    }

    /**
     * Reads the three intent extras into fields and sends them to the detail request. In the
     * handler, what 0 means success and obj carries the bean; any other value means obj carries an
     * error string.
     */
    private void getClinicDetail() {
        lat = activity.getIntent().getStringExtra("EXTRA_STRING");
        lng = activity.getIntent().getStringExtra("EXTRA_STRING2");
        account = activity.getIntent().getStringExtra("EXTRA_STRING3");
        APIManagerUtils.getInstance().getHospitalDetail(lat, lng,
                account, new
                        BaseHandler.MyHandler(activity) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                if (msg.what == 0) {
                                    nearbyClinicBean = (NearbyClinicBean) msg.obj;
                                    initView();
                                } else {
                                    // The first child of the activity's content root serves as the
                                    // snackbar anchor.
                                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id
                                            .content)).getChildAt(0), (String) msg.obj);
                                }
                            }
                        });
    }

    /**
     * Must run only after nearbyClinicBean is set, because it reads the bean's lists and fields
     * directly.
     */
    private void initView() {
        NearbyCollectAdapter doctorAdapter = new NearbyCollectAdapter(activity, nearbyClinicBean.mArticleBeanList);
        nearbyClinicDetailsBinding.nearbyClinicCollectDoctor.setAdapter(doctorAdapter);
        // The empty-state text shows only when the article list has no entries, and is hidden
        // otherwise.
        if (nearbyClinicBean.mArticleBeanList.size() == 0) {
            nearbyClinicDetailsBinding.nearbyClinicCollectDesc.setVisibility(View.VISIBLE);
        } else {
            nearbyClinicDetailsBinding.nearbyClinicCollectDesc.setVisibility(View.GONE);
        }
        nearbyClinicDetailsBinding.nearbyClinicCollectDoctor.setOnItemClickListener(new AdapterView
                .OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, WebviewActivity.class);
                // position indexes the same article list given to the adapter, so each row opens
                // its own link in the web view.
                intent.putExtra("EXTRA_STRING", nearbyClinicBean.mArticleBeanList.get(position).link);
                activity.startActivity(intent);
            }
        });
        DoctorAdapter adapter = new DoctorAdapter(activity, nearbyClinicBean.doctorBeanList, this, true);
        nearbyClinicDetailsBinding.nearbyClinicDetailsDoctor.setAdapter(adapter);
        NearbyClinicAdapter nearbyClinicAdapter = new NearbyClinicAdapter(activity,
                nearbyClinicBean.nearbyClinicBeanList, "home");
        nearbyClinicDetailsBinding.nearbyClinicDetailsListview.setAdapter(nearbyClinicAdapter);
        GlideUtil.loadImage(activity, nearbyClinicBean.headIcon, nearbyClinicDetailsBinding
                .nearbyClinicDetailsIcon, R.drawable.icon_no_image);
        // Counts are concatenated as they come: for example, an imageCount of 5 gives "共5张", and
        // the distance string is appended unchanged.
        nearbyClinicDetailsBinding.nearbyClinicDetailsSum.setText("共" + nearbyClinicBean.imageCount + "张");
        nearbyClinicDetailsBinding.nearbyClinicDetailsName.setText(nearbyClinicBean.name);
        nearbyClinicDetailsBinding.nearbyClinicDetailsBusiness.setText("营业时间：" + nearbyClinicBean.businessHours);
        nearbyClinicDetailsBinding.nearbyClinicDetailsAddress.setText(nearbyClinicBean.addres);
        nearbyClinicDetailsBinding.nearbyClinicDetailsDistance.setText("距离您约" + nearbyClinicBean.distance);
        final LayoutInflater mInflater = LayoutInflater.from(activity);
        // Each tag string is inflated into its own TextView without attaching it (attachToRoot
        // false); the flow layout adds the view itself.
        nearbyClinicDetailsBinding.nearbyClinicDetailsTags.setAdapter(new TagAdapter(nearbyClinicBean.tags) {
            @Override
            public View getView(FlowLayout parent, int position, Object item) {
                TextView tagTv = (TextView) mInflater.inflate(R.layout.nearby_clinic_details_tag_tv,
                        nearbyClinicDetailsBinding.nearbyClinicDetailsTags, false);
                tagTv.setText((String) item);
                return tagTv;
            }
        });
        // A null or empty description leaves the description views in their layout state.
        if (!TextUtils.isEmpty(nearbyClinicBean.desc)) {
            nearbyClinicDetailsBinding.nearbyClinicDetailsDesc.setText(nearbyClinicBean.desc);
            // Text longer than three lines is clamped to three and the expand row is shown.
            // descClickListener then toggles between the two states.
            if (nearbyClinicDetailsBinding.nearbyClinicDetailsDesc.getLineCount() > 3) {
                nearbyClinicDetailsBinding.nearbyClinicDetailsDesc.setMaxLines(3);
                nearbyClinicDetailsBinding.nearbyClinicDetailsDescLl.setVisibility(View.VISIBLE);
            } else {
                nearbyClinicDetailsBinding.nearbyClinicDetailsDescLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A max-line value of 3 is the collapsed flag. When collapsed, the text expands to its full
     * line count and the label and arrow switch to "pack up". Otherwise it collapses back to three
     * lines with the down arrow.
     */
    public void descClickListener(View view) {
        if (nearbyClinicDetailsBinding.nearbyClinicDetailsDesc.getMaxLines() == 3) {
            nearbyClinicDetailsBinding.nearbyClinicDetailsDesc.setMaxLines(nearbyClinicDetailsBinding
                    .nearbyClinicDetailsDesc.getLineCount());
            nearbyClinicDetailsBinding.nearbyClinicDetailsDescTv.setText(R.string.pack_up);
            nearbyClinicDetailsBinding.nearbyClinicDetailsDescIv.setImageResource(R.drawable.icon_arrow_up);
        } else {
            nearbyClinicDetailsBinding.nearbyClinicDetailsDesc.setMaxLines(3);
            nearbyClinicDetailsBinding.nearbyClinicDetailsDescTv.setText(R.string.an);
            nearbyClinicDetailsBinding.nearbyClinicDetailsDescIv.setImageResource(R.drawable.icon_arrow_down);
        }
    }

    /**
     * Does nothing until the detail has loaded.
     */
    public void toMap(View view) {
        if (nearbyClinicBean == null) return;
        goActivty(MapActivity.class, nearbyClinicBean);
    }

    public void picShow(View view) {
        if (nearbyClinicBean == null) return;
        // The gallery receives the clinic account and head image.
        goActivty(PicShowActivity.class, account, nearbyClinicBean.headIcon);
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        // The dialog reports the chosen target through wechat or wechatCircle, using the listener
        // set in the constructor.
        shareSelectorDialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens this same screen for the tapped neighbour and reuses the current coordinates, so
        // the new screen requests that clinic's detail from an unchanged user position.
        goActivty(NearbyClinicDetailActivity.class, lat, lng, nearbyClinicBean.nearbyClinicBeanList.get(position)
                .account);
    }

    @Override
    public void wechat() {
        if (nearbyClinicBean == null) return;
        // The share link is built from the clinic account. The name becomes the title, the fixed
        // description the body, and the head icon the thumbnail.
        WXShareUtil.getInstance(activity).weixinShare("https://share.example/basictwo/Clinicsharing/share" +
                        ".html?hospital_id=" + nearbyClinicBean.account, nearbyClinicBean.name, shareContent,
                nearbyClinicBean.headIcon);
    }

    @Override
    public void wechatCircle() {
        if (nearbyClinicBean == null) return;
        // Same payload as wechat, sent to the circle target instead.
        WXShareUtil.getInstance(activity).weixinCircleShare("https://share.example/basictwo/Clinicsharing/share" +
                        ".html?hospital_id=" + nearbyClinicBean.account, nearbyClinicBean.name, shareContent,
                nearbyClinicBean.headIcon);
    }
}
