/*
 * Static facade in kotlin.collections that gives Java callers array helpers. Each method forwards
 * straight to ArraysKt___ArraysKt or ArraysKt___ArraysJvmKt without adding logic. Results, copying
 * and exceptions, such as those from single, all come from those delegates.
 */
package kotlin.collections;

import java.util.HashSet;
import java.util.List;

public final class ArraysKt extends ArraysKt___ArraysKt {
  public static boolean contains(Object[] array, Object element) {
    return ArraysKt___ArraysKt.contains(array, element);
  }

  public static List asList(Object[] array) {
    // asList and sort go to the JVM-specific delegate, and the rest go to the common one.
    return ArraysKt___ArraysJvmKt.asList(array);
  }

  public static Object singleOrNull(Object[] array) {
    return ArraysKt___ArraysKt.singleOrNull(array);
  }

  public static char single(char[] array) {
    return ArraysKt___ArraysKt.single(array);
  }

  public static List toList(Object[] array) {
    return ArraysKt___ArraysKt.toList(array);
  }

  public static List toMutableList(Object[] array) {
    return ArraysKt___ArraysKt.toMutableList(array);
  }

  public static void sort(Object[] array) {
    ArraysKt___ArraysJvmKt.sort(array);
  }

  public static int getLastIndex(int[] array) {
    return ArraysKt___ArraysKt.getLastIndex(array);
  }

  public static HashSet toHashSet(Object[] array) {
    return ArraysKt___ArraysKt.toHashSet(array);
  }
}
