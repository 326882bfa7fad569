// Stands in for com.google.gson.LongSerializationPolicy under a renamed package.
package json;

public enum LongSerializationPolicy { DEFAULT }
