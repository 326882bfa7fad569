/*
 * Deprecated interface that exposes a key factory and a primitive factory for type P, each of
 * which may throw GeneralSecurityException.
 */
package ads.internal;

import java.security.GeneralSecurityException;

@Deprecated
public interface PrimitiveManager<P> {

  KeyFactory getKeyFactory() throws GeneralSecurityException;

  PrimitiveFactory<?, P> getPrimitiveFactory() throws GeneralSecurityException;
}
