// Stand-in for Play services' Clock (a time source).
package timing;

public interface Clock {
    long currentTimeMillis();
}
