/*
 * Calls the ArraysKt and MapsKt facades from Java and checks their behaviour: which results are
 * live views of an array and which are copies, how duplicate keys merge and keep their order in
 * map builders, and the capacity sizing.
 */
package kotlin.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import org.junit.Test;

public class CollectionFacadesTest {
  @Test
  public void arrayHelpers() {
    // The null element lets contains be checked with a null argument.
    String[] words = {"pear", null, "fig"};
    assertTrue(ArraysKt.contains(words, null));
    assertFalse(ArraysKt.contains(words, "plum"));
    List backed = ArraysKt.asList(words);
    // asList writes through to the array, so words[1] changes.
    backed.set(1, "apple");
    assertEquals("apple", words[1]);
    List copy = ArraysKt.toMutableList(words);
    // toMutableList returns a separate copy, so adding to it leaves the array at three elements.
    copy.add("kiwi");
    assertEquals(3, words.length);
    assertEquals(Arrays.asList("pear", "apple", "fig"), ArraysKt.toList(words));
    // Sorting runs after the null was replaced, since comparing strings with a null element would
    // throw.
    ArraysKt.sort(words);
    assertArrayEquals(new String[] {"apple", "fig", "pear"}, words);
    // The repeated "fig" collapses to one set entry.
    assertEquals(new HashSet<>(Arrays.asList("fig", "pear")), ArraysKt.toHashSet(new String[] {"fig", "pear", "fig"}));
    assertEquals(2, ArraysKt.getLastIndex(new int[] {4, 5, 6}));
    assertEquals("one", ArraysKt.singleOrNull(new String[] {"one"}));
    // words has three elements, so null is expected rather than an exception.
    assertNull(ArraysKt.singleOrNull(words));
    assertEquals('x', ArraysKt.single(new char[] {'x'}));
    assertThrows(NoSuchElementException.class, () -> ArraysKt.single(new char[0]));
    assertThrows(IllegalArgumentException.class, () -> ArraysKt.single(new char[] {'x', 'y'}));
  }

  @Test
  public void mapBuilders() {
    Pair a = new Pair<>("a", 1);
    Pair b = new Pair<>("b", 2);
    Pair a3 = new Pair<>("a", 3);
    List<Pair> pairs = Arrays.asList(a, b, a3);
    // a3 follows a, so key "a" ends up mapped to 3 and keeps its first position; the expected map
    // is a to 3, b to 2.
    Map expected = MapsKt.mutableMapOf(a3, b);
    assertEquals(Arrays.asList("a", "b"), Arrays.asList(MapsKt.mapOf(a, b, a3).keySet().toArray()));
    assertEquals(expected, MapsKt.mapOf(a, b, a3));
    assertEquals(expected, MapsKt.hashMapOf(a, b, a3));
    assertEquals(expected, MapsKt.toMap(pairs));
    // The method reference serves as a Sequence, checking the overload that takes one.
    assertEquals(expected, MapsKt.toMap((kotlin.sequences.Sequence) pairs::iterator));
    assertEquals(Map.of("a", 1), MapsKt.mapOf(a));
    assertTrue(MapsKt.emptyMap().isEmpty());
    Map copy = MapsKt.toMutableMap(expected);
    // Removing from the copy must leave expected at two entries, as the check after it confirms.
    copy.remove("a");
    assertEquals(expected, MapsKt.toMap(expected));
    assertEquals(2, expected.size());
    // The expected values follow ceil(n / 0.75): 12 gives exactly 16, and 13 gives 17.33, rounded
    // up to 18.
    assertEquals(16, MapsKt.mapCapacity(12));
    assertEquals(18, MapsKt.mapCapacity(13));
  }
}
