package kotlin.collections;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

/** Stands in for kotlin-stdlib's MapsKt__MapsJVMKt part, with the members MapsKt calls. */
class MapsKt__MapsJVMKt {
  /** A HashMap capacity that holds expectedSize entries at the default load factor 0.75. */
  static int mapCapacity(int expectedSize) {
    return (int) Math.ceil(expectedSize / 0.75);
  }

  static Map mapOf(Pair pair) {
    return Collections.singletonMap(pair.getFirst(), pair.getSecond());
  }
}
