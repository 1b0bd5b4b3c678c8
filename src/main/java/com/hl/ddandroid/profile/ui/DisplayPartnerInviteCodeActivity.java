/*
 * Shows a QR image and a code passed in by the launching screen, and lets the user share a code
 * through a share sheet. Tapping share first fetches the user's egg code and then the profile. The
 * profile's fields fill in the title, text and avatar that are shared, and they decide which path
 * the tap takes. When the profile code contains a marker word, a tips dialog offers either sharing
 * or registering a code. Registering leads to a code input dialog when an ID card is on file, or
 * otherwise to a prompt to open the profile page. Each dialog lives in a field that is nulled on
 * dismissal, and a null check keeps duplicates from stacking.
 */
package com.hl.ddandroid.profile.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.ue.dialog.DandanCodeSuccessOrFailDialog;
import com.hl.ddandroid.ue.dialog.DandanInputEditDialog;
import com.hl.ddandroid.ue.dialog.GoToIdCardDialog;
import com.hl.ddandroid.ue.dialog.ShareTipsDialog;

import java.util.HashMap;
import java.util.Map;

public class DisplayPartnerInviteCodeActivity extends BaseActivity {

    /**
     * Minimum gap in milliseconds between two accepted share sheets; both share methods compare
     * the time since lastClickTime against it.
     */
    public static final int DELAY = 5000;

    private String code = "";
    private String pic = "";
    /**
     * Filled from the intent in onCreate; share overwrites titleName, context and userUrl from the
     * fetched profile before any share sheet opens.
     */
    private String titleName = "";
    private String context = "";
    private String userUrl = "";
    private String isNotMysaledandanCode = "";
    /**
     * True when the fetched profile has a non-empty ID card; it decides between the code input
     * dialog and the prompt to visit the profile page.
     */
    private boolean hasCode = false;
    /**
     * Code handed to shareToWX: the raw reply of the egg code request, or "00" when that reply
     * contains the fixed no-code phrase.
     */
    private String invitationCode = "";

    @BindView(R.id.iv_qrcode)
    ImageView mQRCode;
    @BindView(R.id.tv_number)
    TextView mNumber;
    @BindView(R.id.dandn_code)
    TextView dandn_code;
    @BindView(R.id.btn_share)
    Button btn_share;

    /**
     * Each dialog field is non-null only while its dialog is showing; listeners reset it on
     * dismissal so the next request builds a fresh dialog.
     */
    private ShareTipsDialog dialog = null;
    private GoToIdCardDialog goToIdCardDialog = null;
    private DandanInputEditDialog dandanInputEditDialog = null;
    private DandanCodeSuccessOrFailDialog dandanCodeSuccessOrFailDialog = null;

    /**
     * Time of the last accepted share in milliseconds. It is static, so the throttle spans every
     * instance of this activity, and its initial zero lets the first tap through.
     */
    private static long lastClickTime;


    /**
     * Reads the extras bundle directly, so the launching intent must carry extras. A missing key
     * only yields null, which the code check below handles.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_partner_invite_code);
        code = getIntent().getExtras().getString("code");
        pic = getIntent().getExtras().getString("pic");
        titleName = getIntent().getExtras().getString("titleName");
        // The sign text arrives under the key "context1", not "context".
        context = getIntent().getExtras().getString("context1");
        userUrl = getIntent().getExtras().getString("userUrl");

        GlideUtils.loadDandanImageView(mQRCode, pic);

        mNumber.setText(code);
        // The share button shows only when a non-empty code was passed; otherwise the dandn_code
        // text view takes its place.
        if (code != null && !code.equals("")) {
            dandn_code.setVisibility(View.GONE);
            btn_share.setVisibility(View.VISIBLE);
        } else {
            btn_share.setVisibility(View.GONE);
            dandn_code.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chains two requests: the profile request starts only after the code request succeeds, and
     * the inner callback uses resp captured from the outer one.
     */
    @OnClick(R.id.btn_share)
    void share() {
        ServerHelper.getInstance().getUserOrPartherEggCode(new ActivityCallback<String>(this, new TypeToken<ResponseWrapper<String>>() {
        }) {
            @Override
            public void onReceived(String resp) {
                ServerHelper.getInstance().getUserDetail(new HashMap<String, String>() {{
                    put("memberId", SharePreferenceUtil.getMemberId());
                }}, new ActivityCallback<ProfileDetail>(DisplayPartnerInviteCodeActivity.this, new TypeToken<ResponseWrapper<ProfileDetail>>() {
                }) {
                    @Override
                    public void onReceived(ProfileDetail response) {

                        // A reply holding the fixed no-code phrase becomes "00"; any other reply
                        // is shared as it is.
                        if (resp.contains("您还没有蛋蛋码")) {
                            invitationCode = "00";
                        } else {
                            invitationCode = resp;
                        }

                        // Null profile fields fall back to a bare suffix or an empty string, so
                        // the share sheet gets text rather than null from them.
                        if (response.getNickName() != null) {
                            titleName = response.getNickName() + " 蛋蛋代码";
                        } else {
                            titleName = " 蛋蛋代码";
                        }

                        if (response.getMySign() != null) {
                            context = response.getMySign();
                        } else {
                            context = "";
                        }

                        if (response.getAvatar() != null && !response.getAvatar().equals("")) {
                            userUrl = response.getAvatar();
                        } else {
                            userUrl = "";
                        }

                        if (response.getIdCard() != null && !response.getIdCard().equals("")) {
                            hasCode = true;
                        } else {
                            hasCode = false;
                        }

                        // Only a profile code containing the marker word goes through the tips
                        // dialog; a null or different code shares at once. If the tips dialog is
                        // already open, the tap does nothing more.
                        if (response.getDandanCode() != null && response.getDandanCode().contains("蛋蛋")) {
                            if (dialog == null) {
                                dialog = new ShareTipsDialog(DisplayPartnerInviteCodeActivity.this);
                                dialog.setBtnNextListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        dialog = null;
                                        shareToWX(invitationCode);
                                    }
                                });
                                dialog.setBtnRegisterListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // The field is cleared before moving on so that a later
                                        // tap can rebuild the tips dialog.
                                        dialog = null;

                                        // With an ID card on file the user can enter a code
                                        // directly; without one they are sent toward the profile
                                        // page.
                                        if (hasCode) {
                                            showInput();
                                        } else {
                                            if (goToIdCardDialog == null) {
                                                goToIdCardDialog = new com.hl.ddandroid.ue.dialog.GoToIdCardDialog(DisplayPartnerInviteCodeActivity.this);
                                                goToIdCardDialog.setBtnNextListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        goToIdCardDialog.dismiss();
                                                        goToIdCardDialog = null;
                                                    }
                                                });
                                                goToIdCardDialog.setBtnRegisterListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        goToIdCardDialog.dismiss();
                                                        goToIdCardDialog = null;
                                                        startActivity(new Intent(DisplayPartnerInviteCodeActivity.this, ProfileDetailActivity.class));
                                                    }
                                                });
                                                goToIdCardDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                                    @Override
                                                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                                        // Back closes the prompt and clears its field;
                                                        // returning true consumes the key so the default
                                                        // cancel path does not also run.
                                                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                                                            goToIdCardDialog.dismiss();
                                                            goToIdCardDialog = null;
                                                            return true;
                                                        }
                                                        return false;
                                                    }
                                                });
                                                // The transparent window background leaves only the
                                                // dialog's own layout visible.
                                                goToIdCardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                goToIdCardDialog.show();
                                            }
                                        }
                                    }
                                });

                                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                    @Override
                                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                        // The dialog parameter shadows the field of the same name,
                                        // so the field is cleared through the qualified outer
                                        // reference.
                                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                                            dialog.dismiss();
                                            DisplayPartnerInviteCodeActivity.this.dialog = null;
                                            return true;
                                        }
                                        return false;
                                    }
                                });
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.show();
                            }
                        } else {
                            shareToWX(invitationCode);
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the same share sheet as shareToWX, but takes the invitation code from
     * isNotMysaledandanCode instead of a parameter.
     */
    private void showShareMethodDialog() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime > DELAY) {
            lastClickTime = time;
            ShareDialogFragment dialog = new ShareDialogFragment();
            Bundle args = new Bundle();

            args.putString("type", "dandan");
            args.putString("title", titleName);
            args.putString("context", context);

            args.putString("bytes", userUrl);
            args.putString("invitationCode", isNotMysaledandanCode);
            args.putInt("targetUserId",Integer.valueOf(SharePreferenceUtil.getMemberId()));


            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "Share To");
        } else {
            ToastUtil.show("点太快了~请稍等一下");
        }
    }

    /**
     * Opens the share sheet with the title, text, avatar URL and the given code, at most once per
     * DELAY.
     */
    private void shareToWX(String dandanCode) {

        long time = System.currentTimeMillis();
        // Example: with lastClickTime at 10000, a tap at 14000 gives a gap of 4000, which is not
        // over 5000, so only a toast appears. A tap at 15001 gives 5001 and opens the sheet.
        if (time - lastClickTime > DELAY) {
            // This is updated only when the sheet opens, so rejected taps do not extend the wait.
            lastClickTime = time;
            ShareDialogFragment dialog = new ShareDialogFragment();
            Bundle args = new Bundle();

            args.putString("type", "dandan");
            args.putString("title", titleName);
            args.putString("context", context);

            // The avatar URL is passed under the key "bytes".
            args.putString("bytes", userUrl);
            args.putString("invitationCode", dandanCode);
            // Integer.valueOf needs the stored member id to be a decimal int string; any other
            // value throws NumberFormatException.
            args.putInt("targetUserId",Integer.valueOf(SharePreferenceUtil.getMemberId()));


            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "Share To");
        } else {
            ToastUtil.show("点太快了~请稍等一下");
        }

    }


    //输入蛋蛋代码的dialog
    private void showInput() {
        // Only one input dialog exists at a time; a call made while it is open does nothing.
        if (dandanInputEditDialog == null) {
            dandanInputEditDialog = new com.hl.ddandroid.ue.dialog.DandanInputEditDialog(DisplayPartnerInviteCodeActivity.this);
            dandanInputEditDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dandanInputEditDialog.setSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checks run in this order: length, code present, password present,
                    // passwords equal. The first one that fails shows its toast and stops the
                    // submit. checkPsw is evaluated early, but its result is only acted on last.
                    if (!dandanInputEditDialog.checkDandanCodeLength()) {
                        ToastUtil.show("蛋蛋代码要求长度8位");
                        return;
                    }

                    boolean samePassword = dandanInputEditDialog.checkPsw();

                    if (dandanInputEditDialog.getDandanCode().equals("")) {
                        ToastUtil.show("请输入蛋蛋码");
                        return;
                    }

                    if (dandanInputEditDialog.getPsw1().equals("")) {
                        ToastUtil.show("请输入密码");
                        return;
                    }

                    if (!samePassword) {
                        ToastUtil.show("密码不一致!");
                        return;
                    }

                    // Sends the entered code and the first password field to the server.
                    Map<String, String> map = new HashMap<>();
                    map.put("dandanCode", dandanInputEditDialog.getDandanCode());
                    map.put("dandanPsw", dandanInputEditDialog.getPsw1());
                    ServerHelper.getInstance().submitDDcode(map, new ActivityCallback<Object>(DisplayPartnerInviteCodeActivity.this, new TypeToken<ResponseWrapper<Object>>() {
                    }) {
                        @Override
                        public void onReceived(Object response) {
                            // Stores the submitted code locally before showing the success dialog.
                            SharePreferenceUtil.saveDandanCode(dandanInputEditDialog.getDandanCode());

                            // The success dialog gets type 0 and no message; its button closes
                            // both this dialog and the input dialog, which ends the flow.
                            if (dandanCodeSuccessOrFailDialog == null) {
                                dandanCodeSuccessOrFailDialog = new com.hl.ddandroid.ue.dialog.DandanCodeSuccessOrFailDialog(DisplayPartnerInviteCodeActivity.this, 0, "");
                                dandanCodeSuccessOrFailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dandanCodeSuccessOrFailDialog.setXXXBtnListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dandanInputEditDialog.dismiss();
                                        dandanInputEditDialog = null;
                                        dandanCodeSuccessOrFailDialog.dismiss();
                                        dandanCodeSuccessOrFailDialog = null;
                                    }
                                });
                                dandanCodeSuccessOrFailDialog.show();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // Runs the base error handling first, then shows a type 1 dialog with
                            // the server message. Its button closes only that dialog, so the input
                            // dialog stays open for another try.
                            super.onError(code, msg);
                            if (dandanCodeSuccessOrFailDialog == null) {
                                dandanCodeSuccessOrFailDialog = new com.hl.ddandroid.ue.dialog.DandanCodeSuccessOrFailDialog(DisplayPartnerInviteCodeActivity.this, 1, msg);
                                dandanCodeSuccessOrFailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dandanCodeSuccessOrFailDialog.setXXXBtnListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dandanCodeSuccessOrFailDialog.dismiss();
                                        dandanCodeSuccessOrFailDialog = null;
                                    }
                                });
                                dandanCodeSuccessOrFailDialog.show();

                            }
                        }
                    });
                }
            });
            // Cancel discards the input dialog, so entered values are not kept for the next
            // showInput.
            dandanInputEditDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dandanInputEditDialog.dismiss();
                    dandanInputEditDialog = null;
                }
            });
            dandanInputEditDialog.show();
        }
    }
}
