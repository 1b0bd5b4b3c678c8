/*
 * Shares web page links to WeChat through one lazily created IWXAPI, which is registered with the
 * app id when it is created. shareToWeChatFriend and shareToWeChatMoment build a member share URL
 * and pick a fallback title and description, then send. The XiaoE variants pass a ready URL, use
 * the title as both title and description, and send no thumbnail. send builds the message on a new
 * thread, attaches a downloaded thumbnail when it can, and hands the request to the SDK. Each
 * friend/moment pair differs only in the scene constant.
 */
package com.hl.ddandroid.common.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.network.ApiConstant;
import com.hl.ddandroid.url.URLUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares web pages to a WeChat chat or to WeChat moments through the OpenSDK.
 */
public class ShareUtil {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * The thumbnail is requested at 120 by 120 pixels and then JPEG compressed at quality 80.
     */
    private static final int THUMB_SIZE = 120;

    private static ShareUtil sInstance;

    private final IWXAPI mApi;

    private ShareUtil() {
        mApi = WXAPIFactory.createWXAPI(DDApplication.getInstance(), WX_APP_ID, true);
        mApi.registerApp(WX_APP_ID);
    }

    public static synchronized ShareUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ShareUtil();
        }
        return sInstance;
    }

    /**
     * Shares the member share page of targetUserId. type says what is shared ("qy" enterprise id,
     * "gr" person, "dandan" share card), text is the app's share text used where title or context
     * is empty, and bytes is the URL of the thumbnail image.
     */
    public void shareToWeChatFriend(String text, String type, String title, String context, String bytes,
                                    int id, int targetUserId, String invitationCode) {
        share(SendMessageToWX.Req.WXSceneSession, text, type, title, context, bytes, id, targetUserId, invitationCode);
    }

    public void shareToWeChatMoment(String text, String type, String title, String context, String bytes,
                                    int id, int targetUserId, String invitationCode) {
        share(SendMessageToWX.Req.WXSceneTimeline, text, type, title, context, bytes, id, targetUserId, invitationCode);
    }

    public void shareXiaoEToWeChatFriend(String title, String url) {
        send(SendMessageToWX.Req.WXSceneSession, url, title, title, null);
    }

    public void shareXiaoEToWeChatMoment(String title, String url) {
        send(SendMessageToWX.Req.WXSceneTimeline, url, title, title, null);
    }

    private void share(int scene, String text, String type, String title, String context, String bytes,
                       int id, int targetUserId, String invitationCode) {
        // For example, targetUserId 12, type "gr", id 3 and a null invitationCode give SERVER +
        // SHARE_MEMBER_PROFILE + "12&type=gr&id=3&invitationCode=". A null code becomes an empty
        // value.
        String url = URLUtil.SERVER + ApiConstant.BASIS.SHARE_MEMBER_PROFILE + targetUserId
                + "&type=" + type + "&id=" + id + "&invitationCode=" + (invitationCode == null ? "" : invitationCode);
        // A null or empty title falls back to text, and so does a null or empty context, each
        // checked on its own.
        send(scene, url, TextUtils.isEmpty(title) ? text : title, TextUtils.isEmpty(context) ? text : context, bytes);
    }

    /** The thumbnail is downloaded first, so this works off the main thread. */
    private void send(final int scene, final String url, final String title, final String description,
                      final String thumbUrl) {
        // Glide's submit().get() blocks until the image has loaded, so the whole send runs on a
        // fresh thread instead of the caller's.
        new Thread(() -> {
            WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
            message.title = title;
            message.description = description;
            // A null or empty thumbUrl, as passed by the XiaoE methods, skips the download
            // entirely.
            if (!TextUtils.isEmpty(thumbUrl)) {
                try {
                    Bitmap thumb = Glide.with(DDApplication.getInstance()).asBitmap().load(thumbUrl)
                            .submit(THUMB_SIZE, THUMB_SIZE).get();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    message.thumbData = out.toByteArray();
                } catch (Exception e) {
                    // Shared without a thumbnail.
                    e.printStackTrace();
                }
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The timestamp makes the transaction strings of calls made in different milliseconds
            // distinct.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = message;
            req.scene = scene;
            mApi.sendReq(req);
        }).start();
    }
}
