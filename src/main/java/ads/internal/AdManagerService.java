/*
 * Declares a Binder remote interface, as the IInterface base shows, for configuring and
 * controlling an ad manager across processes. Callers register listeners, pass initialization data
 * and settings, and query state, version and available adapters. Every method can throw
 * RemoteException, so each caller must handle a failed cross-process call.
 */
package ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AdManagerService extends IInterface {
    void setVideoListener(VideoListener videoListener) throws RemoteException;

    void setAdListener(AdListener adListener) throws RemoteException;

    void initialize(wrapper.ObjectWrapper initializeParams, String adConfig) throws RemoteException;

    void setAdUnitCallback(wrapper.ObjectWrapper callback, String s) throws RemoteException;

    void setRewardListener(RewardListener listener) throws RemoteException;

    void setAdRequestListener(AdRequestListener listener) throws RemoteException;

    float getVolume() throws RemoteException;

    boolean isLoading() throws RemoteException;

    List<AdapterInfo> getAvailableAdapters() throws RemoteException;

    void setUserId(String userId) throws RemoteException;

    void setVolumeLevel(float volume) throws RemoteException;

    void setMuted(boolean mute) throws RemoteException;

    void setAdUnitId(String adId) throws RemoteException;

    void destroy() throws RemoteException;

    String getVersion() throws RemoteException;

    void pause() throws RemoteException;
}
