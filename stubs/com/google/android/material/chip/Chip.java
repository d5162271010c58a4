// Stand-in for Material Chip (compile-only; accessibility/ChipAccessibilityHelper): a checkable chip with a close icon.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import chip.ChipHolder;

public class Chip extends CheckBox {
    // Close-icon click listener.
    public View.OnClickListener s;
    // Accessibility helper of the chip's virtual views.
    public ChipHolder C;
    // Whether the chip has a close icon.
    public boolean D;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
