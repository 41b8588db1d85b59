package kotlin.collections;

import java.util.Arrays;
import java.util.List;

/** Stands in for kotlin-stdlib's ArraysKt___ArraysJvmKt part, with the members ArraysKt calls. */
class ArraysKt___ArraysJvmKt {
  static List asList(Object[] array) {
    return Arrays.asList(array);
  }

  static void sort(Object[] array) {
    Arrays.sort(array);
  }
}
