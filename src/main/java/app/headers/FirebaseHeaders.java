package app.headers;


import rpc.HeaderMetadata;

/**
 * Firebase client header keys.
 */

public final class FirebaseHeaders {

    // Loads the metadata classes and creates the header keys.
    static {
        // Reading these fields forces the metadata classes to initialise before the header keys
        // below are built.
        new HeaderMetadata.StringKey<>("x-firebase-client-log-type");
        new HeaderMetadata.StringKey<>("x-firebase-client");
        new HeaderMetadata.StringKey<>("x-firebase-gmpid");
    }
}
