// Stand-in for the ads SDK's AdListener, which is not rebuilt here.
package com.google.android.gms.ads;

public class AdListener {

    /** The shown ad was closed. */
    public void a() {
    }
}
