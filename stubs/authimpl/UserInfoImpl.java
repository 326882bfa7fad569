// Stand-in for Firebase Auth's user info (zzt): the account record FirebaseAuth keeps on the
// device, as JSON.
package authimpl;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoImpl {
  public final String uid;
  public final String providerId;
  public String email;
  public String phoneNumber;
  public String displayName;
  public String photoUrl;

  public UserInfoImpl(String uid, String providerId) {
    this.uid = uid;
    this.providerId = providerId;
  }

  public String toJson() {
    try {
      return new JSONObject().put("uid", uid).put("providerId", providerId).put("email", email)
          .put("phoneNumber", phoneNumber).put("displayName", displayName).put("photoUrl", photoUrl).toString();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  public static UserInfoImpl fromJson(String json) {
    try {
      JSONObject o = new JSONObject(json);
      UserInfoImpl info = new UserInfoImpl(o.getString("uid"), o.getString("providerId"));
      info.email = o.optString("email", null);
      info.phoneNumber = o.optString("phoneNumber", null);
      info.displayName = o.optString("displayName", null);
      info.photoUrl = o.optString("photoUrl", null);
      return info;
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
