// Stand-in for Mobile Ads' binder ad request listener.
package ads.internal;

public interface AdRequestListener extends android.os.IInterface {}
