// Stands in for Retrofit's OptionalConverterFactory: it converts only Optional bodies, which
// ApiService does not declare.
package retrofit2;

public final class OptionalConverterFactory extends Converter.Factory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();
}
