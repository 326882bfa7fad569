/*
 * Assembles a storage.FileStore from injected providers for its name, schema, context, cipher and
 * key options. Each get resolves the providers again and builds a new store.
 */
package ads.internal;

import android.content.Context;

import java.io.File;

/**
 * Provides a file store in the app's external files directory, inside the named subdirectory when
 * a name is given.
 */
public final class FileStoreProvider implements inject.Provider {

  /**
   * The five providers without final are cast to their provider types in get, so each must hold a
   * matching provider by then.
   */
  public Object nameProvider;
  public Object schemaProvider;
  public Object policyProvider;
  public Object contextProvider;
  public Object storageProvider;
  public final Object optionsProvider;
  public final Object listenerProvider;

  public FileStoreProvider() {
    this.optionsProvider = new collection.Container<>();
    this.listenerProvider = new collection.Container<>();
  }

  public FileStoreProvider(
      inject.Provider nameProvider,
      inject.ValueProvider schemaProvider,
      inject.Provider policyProvider,
      storage.ContextProvider contextProvider,
      inject.Provider storageProvider,
      inject.Provider optionsProvider,
      inject.Provider listenerProvider) {
    this.nameProvider = nameProvider;
    this.schemaProvider = schemaProvider;
    this.policyProvider = policyProvider;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.optionsProvider = optionsProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    // The name decides the directory: when it is null the store uses the external files directory
    // itself.
    String fileStoreName = (String) ((inject.Provider) nameProvider).get();
    Object schema = ((inject.Provider) schemaProvider).get();
    Object policy = ((inject.Provider) policyProvider).get();
    // The context provider is asked for a Context directly rather than through get.
    Context context = ((storage.ContextProvider) (inject.Provider) contextProvider).getContext();
    Object cipher = ((inject.Provider) storageProvider).get();
    // The options provider is wrapped and passed on as a WrappedProvider instead of being resolved
    // here.
    inject.WrappedProvider keyOptions = inject.Providers.wrap((inject.Provider) optionsProvider);
    Object notification = ((inject.Provider) listenerProvider).get();
    storage.StoreSchema fileStoreSchema = (storage.StoreSchema) schema;
    storage.StoreCipher pseudonymousIdCipher = (storage.StoreCipher) cipher;
    // With name "ids" the directory is new File(externalFilesDir, "ids"); with a null name it is
    // externalFilesDir unchanged.
    return new storage.FileStore(
        (fileStoreName != null)
            ? new File(context.getExternalFilesDir(null), fileStoreName)
            : context.getExternalFilesDir(null),
        fileStoreSchema,
        context,
        pseudonymousIdCipher,
        keyOptions);
  }
}
