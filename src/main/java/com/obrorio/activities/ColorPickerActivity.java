/*
 * Lets the user pick a color on two gradient views, name it, and return both to the calling
 * screen. onCreate seeds the preview swatch and the starting color from the optional COLOR_CODE
 * and COLOR_NAME extras. It hands bottom to top through setBrightnessGradientView and listens on
 * bottom, so each reported color updates the swatch and colorCode. The done button returns the
 * current code and trimmed name with RESULT_OK, while the menu area just closes the screen.
 */
package com.obrorio.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.cust_views.GradientView;
import com.obrorio.utils.Toaster;

public class ColorPickerActivity extends AppCompatActivity {

    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.tv_done)
    CustomTextView tvDone;
    @BindView(R.id.rl_add_car_tab)
    RelativeLayout rlAddCarTab;
    @BindView(R.id.et_color_name)
    CustomEditText etColorName;
    @BindView(R.id.activity_color_picker)
    RelativeLayout activityColorPicker;
    @BindView(R.id.bottom)
    GradientView bottom;
    @BindView(R.id.top)
    GradientView top;
    @BindView(R.id.view_color)
    View viewColor;
    /**
     * colorCode is a hex string without the leading #. It stays empty if no COLOR_CODE extra
     * arrives and bottom never reports a change, and in that case done returns the empty string.
     */
    private String colorCode = "", colorName;
    /**
     * Fallback starting color passed to top.setColor when no COLOR_CODE extra is given.
     */
    private int color = Color.parseColor("#394572");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_picker);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            if (getIntent().hasExtra("COLOR_CODE")) {
                colorCode = getIntent().getStringExtra("COLOR_CODE");
                // The extra is expected without #, so one is prepended. A value Color.parseColor
                // cannot read throws IllegalArgumentException here, before the activity is shown.
                viewColor.setBackgroundColor(Color.parseColor("#" + colorCode));
                color = Color.parseColor("#" + colorCode);
            }
            if (getIntent().hasExtra("COLOR_NAME")) {
                colorName = getIntent().getStringExtra("COLOR_NAME");
                etColorName.setText(colorName);
            }
        }
        top.setBrightnessGradientView(bottom);
        bottom.setOnColorChangedListener(new GradientView.OnColorChangedListener() {
            @Override
            public void onColorChanged(GradientView gv, int color) {
                viewColor.setBackgroundColor(color);
                // Integer.toHexString keeps the alpha byte, so opaque red 0xFFFF0000 becomes
                // ffff0000. Color.parseColor accepts that eight-digit form when the code is sent
                // back in and # is prepended.
                colorCode = Integer.toHexString(color);
            }
        });

        top.setColor(color);
    }

    @OnClick({R.id.tv_done, R.id.rl_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_done:
                // A blank or whitespace-only name blocks the result and shows a prompt, so the
                // caller never receives an empty name.
                if (!etColorName.getText().toString().trim().equalsIgnoreCase("")) {
                    colorName = etColorName.getText().toString().trim();
                    Intent intent = new Intent();
                    intent.putExtra("COLOR_CODE", colorCode);
                    intent.putExtra("COLOR_NAME", colorName);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toaster.makeToast(this, "Please enter color name");
                }
                break;
            case R.id.rl_menu:
                finish();
                break;
        }
    }
}
