/*
 * Static facade in kotlin.collections that gives Java callers map builders and converters. Each
 * method forwards to MapsKt__MapsJVMKt or MapsKt__MapsKt unchanged, so behaviour on empty or
 * duplicate input is decided there.
 */
package kotlin.collections;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.sequences.Sequence;

public final class MapsKt extends MapsKt___MapsKt {
  /**
   * Forwards to the JVM delegate, which sizes a hash map's initial capacity for the expected
   * number of entries.
   */
  public static int mapCapacity(int expectedSize) {
    return MapsKt__MapsJVMKt.mapCapacity(expectedSize);
  }

  /**
   * The single-Pair overload goes to the JVM delegate, while the vararg form at the later mapOf
   * goes to the common one.
   */
  public static Map mapOf(Pair pair) {
    return MapsKt__MapsJVMKt.mapOf(pair);
  }

  public static HashMap hashMapOf(Pair... pairs) {
    return MapsKt__MapsKt.hashMapOf(pairs);
  }

  public static Map emptyMap() {
    return MapsKt__MapsKt.emptyMap();
  }

  public static Map mapOf(Pair... pairs) {
    return MapsKt__MapsKt.mapOf(pairs);
  }

  public static Map toMap(Iterable iterable) {
    return MapsKt__MapsKt.toMap(iterable);
  }

  public static Map mutableMapOf(Pair... pairs) {
    return MapsKt__MapsKt.mutableMapOf(pairs);
  }

  public static Map toMutableMap(Map map) {
    return MapsKt__MapsKt.toMutableMap(map);
  }

  public static Map toMap(Sequence sequence) {
    return MapsKt__MapsKt.toMap(sequence);
  }

  public static Map toMap(Map map) {
    return MapsKt__MapsKt.toMap(map);
  }
}
