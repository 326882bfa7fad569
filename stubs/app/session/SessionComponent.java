// Stand-in for Firebase Functions' ContextProvider.
package app.session;

public interface SessionComponent {}
