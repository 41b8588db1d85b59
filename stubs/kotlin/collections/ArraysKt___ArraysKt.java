package kotlin.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

/** Stands in for kotlin-stdlib's ArraysKt___ArraysKt part, with the members ArraysKt calls. */
class ArraysKt___ArraysKt extends ArraysKt___ArraysJvmKt {
  static boolean contains(Object[] array, Object element) {
    return Arrays.asList(array).contains(element);
  }

  static Object singleOrNull(Object[] array) {
    return array.length == 1 ? array[0] : null;
  }

  static char single(char[] array) {
    if (array.length == 0) {
      throw new NoSuchElementException("Array is empty.");
    }
    if (array.length > 1) {
      throw new IllegalArgumentException("Array has more than one element.");
    }
    return array[0];
  }

  /**
   * Always a new ArrayList here; kotlin-stdlib instead returns emptyList() for size 0 and
   * listOf(element) for size 1.
   */
  static List toList(Object[] array) {
    return toMutableList(array);
  }

  static List toMutableList(Object[] array) {
    return new ArrayList<>(Arrays.asList(array));
  }

  static int getLastIndex(int[] array) {
    return array.length - 1;
  }

  static HashSet toHashSet(Object[] array) {
    return new HashSet<>(Arrays.asList(array));
  }
}
