// Stand-in for Mobile Ads' file store: a directory with its schema, cipher and options.
package storage;

import android.content.Context;
import java.io.File;

public class FileStore {
  public final File directory;
  public final StoreSchema schema;
  public final Context context;
  public final StoreCipher cipher;
  public final inject.WrappedProvider options;

  public FileStore(File directory, StoreSchema schema, Context context, StoreCipher cipher, inject.WrappedProvider options) {
    this.directory = directory;
    this.schema = schema;
    this.context = context;
    this.cipher = cipher;
    this.options = options;
  }
}
