// Stand-in for the Google Play services client, which is not rebuilt here: it only keeps
// whether it is connected.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

    private boolean connected;

    /** Connects. */
    public void c() {
        // Connects at once here; Play services connects asynchronously.
        connected = true;
    }

    /** Disconnects. */
    public void d() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        /** Adds an API. */
        public Builder a(Api api) {
            return this;
        }

        /** Builds the client. */
        public GoogleApiClient b() {
            return new GoogleApiClient();
        }
    }
}
