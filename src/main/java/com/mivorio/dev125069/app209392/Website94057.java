package com.mivorio.dev125069.app209392;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The web page activity that PageWebViewClient reports to: its loading flag, the spinner calls
 * and whether links leave the app.
 */
public abstract class Website94057 extends SherlockActivity {
    /**
     * Both flags start false: no load is pending, and links stay inside the app.
     */
    boolean progressPending = false;
    boolean externalLinks = false;

    protected abstract void showProgress();

    protected abstract void hideProgress();
}
