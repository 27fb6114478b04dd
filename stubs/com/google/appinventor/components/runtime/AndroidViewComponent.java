// Stand-in for the component runtime's base of visible components (no registry serves that
// runtime): a view added to its form's layout, with the members that they share.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent<V extends View> implements Component {
    protected final V view;

    protected AndroidViewComponent(Form form, V view) {
        this.view = view;
        form.layout.addView(view);
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
