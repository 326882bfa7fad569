/*
 * Base client tied to one shared API descriptor, built once from a name, the factory and a key;
 * every instance passes it upward with fixed options.
 */
package app.sms;

import android.content.Context;

import v4.d_2;

public abstract class SmsRetrieverClient extends
    v4.d_2<v4.a_2.c_2.c_3> {

  public static final v4.a_2<v4.a_2.c_2.c_3> SMS_RETRIEVER_API;

  static {
    v4.a_2.f_2 key = new v4.a_2.f_2<>();
    SmsRetrieverClientFactory factory = new SmsRetrieverClientFactory();
    SMS_RETRIEVER_API = new v4.a_2<>("SmsRetriever.API",
        factory, key);
  }

  public SmsRetrieverClient(Context context) {
    super(context, SMS_RETRIEVER_API, v4.a_2.c_2.l, d_2.a_2.c);
  }

}
