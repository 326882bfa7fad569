package app.headers;


import rpc.HeaderMetadata;

/**
 * Google Api Client Headers
 */
public final class GoogleApiHeaders {

    /**
     * Always zero, assigned once in the static block below.
     */
    public static final int DEFAULT_FLAG;

    // Loads the metadata classes and creates the header keys.
    static {
        DEFAULT_FLAG = 0;
        // Reading these fields initialises the metadata classes first; the key objects are built
        // and not kept.
        new HeaderMetadata.StringKey<>("x-goog-api-client");
        new HeaderMetadata.StringKey<>("google-cloud-resource-prefix");
    }

}
