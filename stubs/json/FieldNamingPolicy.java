// Stands in for com.google.gson.FieldNamingPolicy under a renamed package (the constant ApiClient uses).
package json;

public enum FieldNamingPolicy { IDENTITY }
