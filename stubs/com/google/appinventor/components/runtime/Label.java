// Stand-in for the component runtime's Label (no registry serves that runtime): a line of text.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent<TextView> {
    public Label(Form form) {
        this(form, new TextView(form));
    }

    Label(Form form, TextView view) {
        super(form, view);
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    public void TextColor(int argb) {
        view.setTextColor(argb);
    }
}
