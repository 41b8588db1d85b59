package com.briletia.bubble.pop.bubble.shooter.puzzle.game.match3;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.briletia.bubble.pop.bubble.shooter.puzzle.game.match3";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 232;
  public static final String VERSION_NAME = "3.0.1";
}
