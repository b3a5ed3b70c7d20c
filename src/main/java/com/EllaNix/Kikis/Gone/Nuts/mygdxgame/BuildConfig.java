package com.EllaNix.Kikis.Gone.Nuts.mygdxgame;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
