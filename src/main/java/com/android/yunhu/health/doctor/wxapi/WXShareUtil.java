/*
 * Shares web pages, mini-program cards and images to WeChat. getInstance stores the given Context
 * in a static field and returns one shared instance; every later share uses the most recently
 * stored Context for Glide and for creating the WeChat API. shareWeb and weixinMiniProgramShare
 * load the thumbnail URL with Glide and fall back to the launcher icon when the URL is empty, the
 * load fails or Glide throws. sendReq then shrinks the thumbnail to 99x99 and sends the request.
 * When an image URL is given, the request goes out later from the Glide callback rather than
 * before the method returns.
 */
package com.android.yunhu.health.doctor.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.android.yunhu.health.doctor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享到朋友圈或好友工具类，轻松实现微信分享功能，
 */
public class WXShareUtil {
    /**
     * Overwritten by every getInstance call, so a share uses whichever Context was passed last.
     */
    private static Context context;
    private static WXShareUtil instance;
    /**
     * Monitor that guards creation of the single instance.
     */
    private static Object key = new Object();

    public static WXShareUtil getInstance(Context ac) {
        context = ac;
        // The outer check skips locking once the instance exists, and the inner check stops two
        // threads that both passed the outer check from each creating one.
        if (instance == null) {
            synchronized (key) {
                if (instance == null) {
                    instance = new WXShareUtil();
                }
            }
        }
        return instance;
    }

    private WXShareUtil() {

    }

    /**
     * 微信分享给好友
     *
     * @param webpageUrl 点击图片的跳转地址
     * @param title               标题
     * @param description         描述信息
     * @param image               图片地址
     */
    public void weixinShare(String webpageUrl, String title, String description,
                            String image) {
        // WXSceneSession sends the page to a single chat.
        shareWeb(webpageUrl, title, description, image, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 微信分享到朋友圈
     *
     * @param url 点击图片的跳转地址
     * @param title               标题
     * @param description         描述信息
     * @param image               图片地址
     */
    public void weixinCircleShare(String url, String title, String description,
                                  String image) {
        // WXSceneTimeline posts the page to the user's timeline instead of a chat.
        shareWeb(url, title, description, image, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * @param webpageUrl 兼容低版本的网页链接 非小程序原史地址
     * @param path  小程序页面路径
     * @param title
     * @param description
     * @param icon
     */
    public void weixinMiniProgramShare(String webpageUrl, String path,String title, String description,
                                       String icon) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webpageUrl; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     //小程序原始ID
        // The page path is added as a query value; for example, a path of "abc" gives
        // "pages/index/index?scene=abc".
        miniProgramObj.path = "pages/index/index?scene=" + path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = description;               // 小程序消息desc
        if (!TextUtils.isEmpty(icon)) {
            try {
                Glide.with(context)
                        .load(icon)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>(100, 100) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // Scene 0 is the same value that WXsharePic uses when isFriend is
                                // true.
                                sendReq(msg, resource, 0);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                sendReq(msg, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher), 0);
                            }
                        });
            } catch (Exception e) {
                sendReq(msg, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher), 0);
            }
        } else {
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.ic_launcher);
            sendReq(msg, bmp, 0);
        }
    }

    private void shareWeb(String url, String title, String description,
                          String image, final int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (!TextUtils.isEmpty(image)) {
            try {
                Glide.with(context)
                        .load(image)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>(200, 200) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // Sent from Glide's callback, so the share happens after the load
                                // completes rather than when shareWeb returns.
                                sendReq(msg, resource, scene);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                sendReq(msg, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher), scene);
                            }
                        });
            } catch (Exception e) {
                sendReq(msg, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher), scene);
            }
        } else {
            sendReq(msg, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher), scene);
        }
    }

    /**
     * Shares a whole bitmap as an image. str only prefixes the transaction ID, and isFriend
     * chooses scene 0 when true and the timeline otherwise.
     */
    public void WXsharePic(String str, boolean isFriend, Bitmap bm) {
        WXImageObject imgObj = new WXImageObject(bm);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is scaled to 200x200, then to 99x99, then PNG-encoded into thumbData; the
        // aspect ratio is not kept.
        Bitmap thumb = Bitmap.createScaledBitmap(bm, 200, 200, true);
        msg.thumbData = getBitmapByte(createBitmapThumbnail(thumb));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // For example, a str of "img" gives "img" followed by the current millisecond clock value.
        req.transaction = str + System.currentTimeMillis();
        req.message = msg;
        req.scene = (isFriend ? 0 : SendMessageToWX.Req.WXSceneTimeline);
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        api.sendReq(req);
    }

    private byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Scales any bitmap to exactly 99x99 with separate x and y factors. For example, a 200x100
     * input gives factors of 0.495 and 0.99, which stretches the image.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitMap) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        // 设置想要的大小
        int newWidth = 99;
        int newHeight = 99;

        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
    }

    private void sendReq(WXMediaMessage msg, Bitmap thumb, int scene) {
        // setThumbImage stores the 99x99 bitmap as the message's thumbnail data; the transaction
        // ID is the current time in milliseconds.
        msg.setThumbImage(createBitmapThumbnail(thumb));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 分享到好友会话：WXSceneSession；分享到朋友圈：WXSceneTimeline；收藏：WXSceneFavorite
        req.scene = scene;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        api.sendReq(req);//调用api接口发送数据到微信
        api.isWXAppInstalled();
    }
}
