// Stand-in for Google Analytics v3's tracker: each hit goes to its analytics instance (ap).
package com.google.analytics.tracking.android;

public class bn {
    private final ap analytics;
    private final String trackingId;
    private boolean anonymizeIp;
    private String appVersion;

    bn(ap analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void a(boolean anonymize) {
        anonymizeIp = anonymize;
    }

    public void b(String version) {
        appVersion = version;
    }

    /** Sends a screen view. */
    public void c(String screen) {
        send("view " + screen);
    }

    /** Sends an event. */
    public void a(String category, String action, String label, Long value) {
        send("event " + category + "/" + action + "/" + label + "/" + value);
    }

    void send(String hit) {
        analytics.send(trackingId + " " + hit);
    }
}
