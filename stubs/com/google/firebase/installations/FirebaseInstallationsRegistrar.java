// Stand-in for Firebase Installations' registrar: a(container) builds the installations component,
// here the installation id of this run.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallationsRegistrar {
  private static final String ID = UUID.randomUUID().toString();

  public static Object a(Object container) {
    return ID;
  }
}
