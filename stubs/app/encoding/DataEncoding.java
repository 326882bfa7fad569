// Stand-in for datatransport's Encoding: the name of a payload encoding.
package app.encoding;

public record DataEncoding(String name) {}
