// Stand-in for Play services' Clock (a time source); nothing calls its members here.
package timing;

public interface Clock {
}
