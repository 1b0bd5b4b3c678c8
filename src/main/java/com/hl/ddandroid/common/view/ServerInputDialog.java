package com.hl.ddandroid.common.view;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;

public class ServerInputDialog extends DialogFragment {

    EditText mHost;
    EditText mPort;
    Button mSaveBtn;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_input_host, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mHost = view.findViewById(R.id.et_host);
        mPort = view.findViewById(R.id.et_port);
        mSaveBtn = view.findViewById(R.id.btn_save);

        Uri uri = Uri.parse(ServerHelper.getInstance().getBaseUrl());
        String h = uri.getHost();
        // Captured as final so the click handler can append it. The user can edit only the scheme,
        // host and port, never the path.
        final String path = uri.getEncodedPath() == null ? "" : uri.getEncodedPath();
        // Uri.getPort returns -1 when the URL has no explicit port, and then the field stays empty.
        String p = uri.getPort() == -1 ? "" : String.valueOf(uri.getPort());
        String s = uri.getScheme();
        mHost.setText(String.format("%s://%s", s, h));
        mPort.setText(p);

        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String port = mPort.getText().toString();
                // An empty port leaves out the colon entirely, so the URL uses the scheme's
                // default port.
                String newHost = port.isEmpty()
                        ? mHost.getText().toString() + path
                        : String.format("%s:%s%s", mHost.getText().toString(), port, path);
                ServerHelper.getInstance().setBaseUrl(newHost);
                // The saved value is stored under this key as well as applied to ServerHelper
                // right away.
                SharePreferenceUtil.saveString("PRES_SERVER_URL", newHost);
                dismiss();
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before any content is added, which is why it happens here,
        // before the fragment's view is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width is set once the window is showing: 90% of the screen width, so 1080 px gives 972
        // px. The height wraps the content.
        getDialog().getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
