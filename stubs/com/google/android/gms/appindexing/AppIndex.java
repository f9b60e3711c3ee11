// Stand-in for app indexing, a Google service not rebuilt here.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;

public final class AppIndex {

    /** The API that a client is built with. */
    public static final Api a = new Api();

    /** The indexing API. */
    public static final AppIndexApi c = new AppIndexApi();
}
