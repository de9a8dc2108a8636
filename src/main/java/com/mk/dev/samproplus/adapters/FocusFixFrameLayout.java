package com.mk.dev.samproplus.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that skips clearFocus while it is not attached to a parent.
 */
public class FocusFixFrameLayout extends FrameLayout {

    public FocusFixFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * While detached from any parent, clearFocus does nothing at all; once attached, FrameLayout's
     * own behaviour applies.
     */
    @Override
    public void clearFocus() {
        if (getParent() == null) {
            return;
        }
        super.clearFocus();
    }
}
