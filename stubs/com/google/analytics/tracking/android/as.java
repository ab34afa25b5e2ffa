// Stand-in for Google Analytics v3's opt-out callback.
package com.google.analytics.tracking.android;

public interface as {
    void a(boolean optOut);
}
