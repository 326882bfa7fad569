// Stand-in for Firebase Installations' StateListener: hears each installation state or failure.
package app.session2;

import session.SessionRecord;

public interface ResponseHandler {
  boolean handleException(Exception ex);

  boolean handleResponse(SessionRecord record);
}
