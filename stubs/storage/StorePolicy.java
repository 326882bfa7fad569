// Stand-in for a Mobile Ads file store part: the store's policy.
package storage;

public interface StorePolicy {}
