// Stand-in for Tapgage's publisher connector: it shows nothing and records each interstitial
// request.
package com.tapgage.publisherlibrary;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class TapgageConnector {
    public static final List<String> requests = new ArrayList<String>();

    private final String apiKey;
    private final String appId;
    private String affId;

    public TapgageConnector(String apiKey, String appId) {
        this.apiKey = apiKey;
        this.appId = appId;
    }

    public void setAffId(String affId) {
        this.affId = affId;
    }

    public void showInterstitial(Activity activity) {
        requests.add(appId + "/" + affId + " " + activity.getClass().getName());
    }
}
