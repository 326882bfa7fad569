// Stand-in for a Mobile Ads file store part: the store's cipher.
package storage;

public interface StoreCipher {}
