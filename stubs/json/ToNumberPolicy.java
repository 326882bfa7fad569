// Stands in for com.google.gson.ToNumberPolicy under a renamed package.
package json;

public enum ToNumberPolicy { DOUBLE, LAZILY_PARSED_NUMBER }
