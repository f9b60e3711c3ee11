// Stand-in for the app-indexing API, a Google service not rebuilt here: through a connected
// client it keeps the view that has been started, until that view is ended.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndexApi {

    private Action view;

    /** Starts a view. */
    public void a(GoogleApiClient client, Action action) {
        if (client.isConnected()) {
            view = action;
        }
    }

    /** Ends a view. */
    public void b(GoogleApiClient client, Action action) {
        if (client.isConnected() && action.equals(view)) {
            view = null;
        }
    }

    public Action getView() {
        return view;
    }
}
