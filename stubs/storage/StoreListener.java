// Stand-in for a Mobile Ads file store part: a listener of the store.
package storage;

public interface StoreListener {}
