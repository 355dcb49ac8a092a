/*
 * Builds a dialog whose content is a colour picker view made in the constructor. The wheel,
 * density and listener calls pass straight to that view and return the builder, so they chain. The
 * positive button reads the view's colour only when clicked, and build creates the dialog without
 * showing it.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.Mary_Carlino_ColorPickerView;
import com.flask.colorpicker.Mary_Carlino_OnColorChangedListener;
import com.flask.colorpicker.Mary_Carlino_OnColorSelectedListener;

/**
 * Builds an AlertDialog that holds a colour wheel; every setter returns the builder.
 */
public class Mary_Carlino_ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    /**
     * Shared by the setters and by the positive button's click handler, which reads it later.
     */
    private final Mary_Carlino_ColorPickerView colorPickerView;

    private Mary_Carlino_ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        colorPickerView = new Mary_Carlino_ColorPickerView(context);
        builder.setView(colorPickerView);
    }

    public static Mary_Carlino_ColorPickerDialogBuilder with(Context context) {
        return new Mary_Carlino_ColorPickerDialogBuilder(context);
    }

    public Mary_Carlino_ColorPickerDialogBuilder wheelType(Mary_Carlino_ColorPickerView.WHEEL_TYPE wheelType) {
        colorPickerView.setWheelType(wheelType);
        return this;
    }

    public Mary_Carlino_ColorPickerDialogBuilder density(int density) {
        colorPickerView.setDensity(density);
        return this;
    }

    /**
     * Adds rather than replaces: a second call keeps both listeners.
     */
    public Mary_Carlino_ColorPickerDialogBuilder setOnColorChangedListener(Mary_Carlino_OnColorChangedListener onColorChangedListener) {
        colorPickerView.addOnColorChangedListener(onColorChangedListener);
        return this;
    }

    public Mary_Carlino_ColorPickerDialogBuilder setOnColorSelectedListener(Mary_Carlino_OnColorSelectedListener onColorSelectedListener) {
        colorPickerView.addOnColorSelectedListener(onColorSelectedListener);
        return this;
    }

    /**
     * The button hands on the selected colour, and as the colours that the view holds, that one.
     */
    public Mary_Carlino_ColorPickerDialogBuilder setPositiveButton(CharSequence text, final Mary_Carlino_ColorPickerClickListener onClickListener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Read at click time, so the last touched colour counts, or black if the wheel was
                // never touched.
                int selectedColor = colorPickerView.getSelectedColor();
                // The array always holds one entry, the same colour.
                onClickListener.onClick(dialog, selectedColor, new Integer[] { selectedColor });
            }
        });
        return this;
    }

    public Mary_Carlino_ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        // Passed on unchanged; this button sets no colour.
        builder.setNegativeButton(text, onClickListener);
        return this;
    }

    public AlertDialog build() {
        // The caller must still show the dialog.
        return builder.create();
    }
}
