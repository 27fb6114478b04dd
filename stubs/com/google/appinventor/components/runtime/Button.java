// Stand-in for the component runtime's Button (no registry serves that runtime): a label that can
// be pressed, raising Click, TouchDown and TouchUp from real click and touch listeners.
package com.google.appinventor.components.runtime;

import android.view.MotionEvent;

public class Button extends Label {
    public Button(Form form) {
        super(form, new android.widget.Button(form));
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                EventDispatcher.dispatchEvent(this, "TouchDown");
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                EventDispatcher.dispatchEvent(this, "TouchUp");
            }
            return false;
        });
    }
}
