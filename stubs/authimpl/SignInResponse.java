// Stand-in for Firebase Auth's sign-in response (the type of an ApiRequest's reply).
package authimpl;

public class SignInResponse {}
