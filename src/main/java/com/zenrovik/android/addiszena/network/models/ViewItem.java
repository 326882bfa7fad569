/*
 * Lets mixed list entries report an int type code that tells their kinds apart.
 */
package com.zenrovik.android.addiszena.network.models;

public interface ViewItem<T> {

    int getItemType();
}
