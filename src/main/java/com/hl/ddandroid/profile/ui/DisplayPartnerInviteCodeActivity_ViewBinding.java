/*
 * Connects the activity's view fields and share click handler to views in a layout, and detaches
 * them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. unbind clears the fields and the click listener, and
 * may run only once.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class DisplayPartnerInviteCodeActivity_ViewBinding implements Unbinder {
	/**
	 * Held until unbind, which uses it to detect a second call.
	 */
	private DisplayPartnerInviteCodeActivity target;

	private View btnShareView;

	public DisplayPartnerInviteCodeActivity_ViewBinding(DisplayPartnerInviteCodeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public DisplayPartnerInviteCodeActivity_ViewBinding(final DisplayPartnerInviteCodeActivity target, View source) {
		this.target = target;

		// Each required lookup throws if the id is missing or the view has another type, and the
		// message names the field.
		target.mQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mQRCode'", ImageView.class);
		target.mNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumber'", TextView.class);
		target.dandn_code = Utils.findRequiredViewAsType(source, R.id.dandn_code, "field 'dandn_code'", TextView.class);
		// The share button is looked up once and serves both as the field and as the click source.
		View view = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'share'");
		target.btn_share = Utils.castView(view, R.id.btn_share, "field 'btn_share'", Button.class);
		btnShareView = view;
		// DebouncingOnClickListener ignores rapid repeated clicks before forwarding to share.
		btnShareView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.share();
			}
		});
	}

	@Override
	public void unbind() {
		DisplayPartnerInviteCodeActivity target = this.target;
		// A second unbind throws, because target is null after the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mQRCode = null;
		target.mNumber = null;
		target.dandn_code = null;
		target.btn_share = null;

		// Removing the listener means the view no longer holds the activity through it.
		btnShareView.setOnClickListener(null);
		btnShareView = null;
	}
}
