// Stand-in for Mobile Ads' binder video listener.
package ads.internal;

public interface VideoListener extends android.os.IInterface {}
