// Stand-in for Realm, whose native library cannot load here: init and getInstance hand back a Realm that stores nothing.
package io.realm;

import android.content.Context;

public class Realm {

    private static boolean initialized;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        initialized = true;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (!initialized) throw new IllegalStateException("Call Realm.init(Context) before getInstance");
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm();
    }
}
