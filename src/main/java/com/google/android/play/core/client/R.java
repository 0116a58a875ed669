package com.google.android.play.core.client;

/**
 * R class for requires resource id reference.
 */
public final class R {

  private R() {}

  public static final class style {

    private style() {}

    public static int Theme_PlayCore_Transparent = 2132017786;

  }

}
