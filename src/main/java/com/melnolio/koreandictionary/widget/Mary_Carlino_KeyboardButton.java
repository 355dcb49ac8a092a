/*
 * Button used as a keyboard key, with a helper that sizes it with LinearLayout parameters and
 * gives it a fixed drawable background and a 1px padding.
 */
package com.melnolio.koreandictionary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import mary.carlino.writekorean.poetryonphoto.R;

public class Mary_Carlino_KeyboardButton extends Button {

    public Mary_Carlino_KeyboardButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Mary_Carlino_KeyboardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Mary_Carlino_KeyboardButton(Context context) {
        super(context);
    }

    /**
     * Overload that takes raw width and height values and wraps them in new LinearLayout params
     * before applying them.
     */
    @SuppressWarnings("deprecation")
    public void setLayoutParams(int width, int height) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                width,
                height);
        setLayoutParams(params);
        setBackgroundResource(R.drawable.mary_carlino_keyboard_btn);
        // This runs after the background is set because assigning a background can replace the
        // padding with the drawable's own, which would undo the 1px setting.
        setPadding(1, 1, 1, 1);



    }

}
