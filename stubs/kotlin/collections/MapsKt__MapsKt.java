package kotlin.collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.sequences.Sequence;

/** Stands in for kotlin-stdlib's MapsKt__MapsKt part, with the members MapsKt calls. */
class MapsKt__MapsKt extends MapsKt__MapsJVMKt {
  static HashMap hashMapOf(Pair... pairs) {
    return putAll(new HashMap<>(mapCapacity(pairs.length)), Arrays.asList(pairs));
  }

  static Map emptyMap() {
    return Collections.emptyMap();
  }

  static Map mapOf(Pair... pairs) {
    return toMap(Arrays.asList(pairs));
  }

  /** Entries in the given order; a later equal key replaces an earlier one. */
  static Map toMap(Iterable iterable) {
    // Always a LinkedHashMap; kotlin-stdlib gives read-only maps for 0 or 1 entries.
    return putAll(new LinkedHashMap<>(), iterable);
  }

  static Map mutableMapOf(Pair... pairs) {
    return toMap(Arrays.asList(pairs));
  }

  static Map toMutableMap(Map map) {
    return new LinkedHashMap<>(map);
  }

  static Map toMap(Sequence sequence) {
    return toMap((Iterable) sequence::iterator);
  }

  static Map toMap(Map map) {
    return toMutableMap(map);
  }

  private static <M extends Map> M putAll(M map, Iterable<Pair> pairs) {
    for (Pair pair : pairs) {
      map.put(pair.getFirst(), pair.getSecond());
    }
    return map;
  }
}
