// Stands in for Retrofit's BuiltInConverters: they convert only OkHttp's own body types and Void,
// which ApiService does not use, so every type goes on to Gson.
package retrofit2;

public final class BuiltInConverters extends Converter.Factory {
}
