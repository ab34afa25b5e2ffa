// Stand-in for AdMob's ad listener: received, failed to receive, and the screen callbacks.
package com.google.ads;

public interface c_2 {
    void a();
    void b();
    void c();
    void d();
    void e();
}
