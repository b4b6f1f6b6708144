package com.zendavo.ypzx;

/** Wrapper class that exposes the Manifest attributes of this application. */
public final class Manifest {
  /**
   * Holds the permission name as a constant, so code can refer to it without repeating the literal
   * string.
   */
  public static final class permission {
    public static final String INTERACT_ACROSS_USERS_FULL =
        "android.permission.INTERACT_ACROSS_USERS_FULL";
  }
}
