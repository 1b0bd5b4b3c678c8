/*
 * A title bar that inflates a fixed layout into itself, with left and right image buttons, a title
 * and a right-side text. It is configured from its XML attributes. The attributes are read by
 * position in the WizardActionBar styleable, in the order that styleable declares them. A button
 * style of 1 replaces the left icon with a back arrow that finishes the hosting Activity. Click
 * listeners and the title can be changed later through the setters.
 */
package com.hl.ddandroid.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hl.ddandroid.R;

public class WizardActionBar extends RelativeLayout {
    private ImageView leftButton;
    private ImageView rightButton;
    private TextView rightView;
    private TextView titleView;

    public WizardActionBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public WizardActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public WizardActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // A fixed id, so layouts and code can find the bar by R.id.action_bar.
        setId(R.id.action_bar);
        // Passing true attaches the inflated children to this RelativeLayout, so the view returned
        // is this bar itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_main_title, this, true);

        leftButton = view.findViewById(R.id.iv_left);
        rightButton = view.findViewById(R.id.iv_right);
        titleView = view.findViewById(R.id.tv_title);
        rightView = view.findViewById(R.id.tv_right);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WizardActionBar);
        // A resource id of 0 means no image, so a missing attribute leaves that button blank.
        int leftDrawableId = typedArray.getResourceId(0, 0);
        int rightDrawableId = typedArray.getResourceId(1, 0);


        String lText = typedArray.getString(5);
        String rText = typedArray.getString(2);

        // The title size is read as a plain number and applied in sp, with 18 when the attribute
        // is absent.
        int titleSize = typedArray.getInt(4, 18);
        // Defaults to 2, and only the value 1 changes anything.
        int buttonStyle = typedArray.getInteger(3, 2);

        typedArray.recycle();

        leftButton.setImageResource(leftDrawableId);
        rightButton.setImageResource(rightDrawableId);

        // The value read into lText is used as the title text.
        titleView.setText(lText);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        rightView.setText(rText);
        if (buttonStyle == 1) {
            buildSimpleBackStyle();
        }

    }

    private void buildSimpleBackStyle() {
        leftButton.setImageResource(R.drawable.icon_left_navb);
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the context is not an Activity, for example a wrapping context, the back
                // click does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    /**
     * A listener set here replaces the back action set by buildSimpleBackStyle.
     */
    public void setLeftButtonClickListener(OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public void setRightButtonClickListener(OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    public void setRightTextViewClickListener(OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }


}
