// Stand-in for Firebase Auth's InternalAuthProvider (the auth interop other Firebase libraries get).
package p8;

public interface b_2 {}
