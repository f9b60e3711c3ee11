// Stand-in for the app-indexing Action, a Google service not rebuilt here: an action is its
// values, and two actions with the same values are equal.
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class Action {

    public static final String TYPE_VIEW = "http://schema.org/ViewAction";

    private final String values;

    private Action(String values) {
        this.values = values;
    }

    public static Action newAction(String type, String title, Uri webUrl, Uri appUri) {
        return new Action(type + " " + title + " " + webUrl + " " + appUri);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Action && ((Action) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
