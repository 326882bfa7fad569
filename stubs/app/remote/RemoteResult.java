// Stand-in for a Play services remote call's result; its content is not read.
package app.remote;

public interface RemoteResult {}
