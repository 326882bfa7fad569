// Stand-in for Firebase's UserAgentPublisher: the user-agent text.
package app.libraries;

public interface Describable {
  String describe();
}
