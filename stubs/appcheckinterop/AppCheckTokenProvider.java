// Stand-in for Firebase App Check's InteropAppCheckTokenProvider (also m8.a_2).
package appcheckinterop;

public interface AppCheckTokenProvider extends m8.a_2 {}
