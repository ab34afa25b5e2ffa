// Stand-in for AdMob's banner view: with no ad network here every request reports that no ad was
// received.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.b();
                }
            }
        });
    }
}
