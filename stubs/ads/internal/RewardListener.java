// Stand-in for Mobile Ads' binder reward listener.
package ads.internal;

public interface RewardListener extends android.os.IInterface {}
