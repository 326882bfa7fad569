// Stand-in for Mobile Ads' binder ad listener.
package ads.internal;

public interface AdListener extends android.os.IInterface {}
