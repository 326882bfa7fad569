// Stand-in for Picasso's Callback: hears whether an image request loaded.
package com.squareup.picasso;

public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
