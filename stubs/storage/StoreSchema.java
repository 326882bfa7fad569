// Stand-in for a Mobile Ads file store part: the store's schema.
package storage;

public interface StoreSchema {}
