package com.galnovik.LawofAttraction;

public final class Manifest {

    /**
     * Custom permission names, prefixed with the app package to stay unique.
     */
    public static final class permission {

        // Permission for receiving GCM push messages.
        public static final String C2D_MESSAGE =
                "com.galnovik.LawofAttraction.permission.C2D_MESSAGE";
    }
}
