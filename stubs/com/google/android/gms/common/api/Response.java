// Stand-in for Play services' Response: the result a call's task completes with.
package com.google.android.gms.common.api;

public class Response {
  public Object result;
}
