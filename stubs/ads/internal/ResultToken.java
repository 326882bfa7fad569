// Stand-in for Mobile Ads' binder result parcel.
package ads.internal;

public interface ResultToken {}
