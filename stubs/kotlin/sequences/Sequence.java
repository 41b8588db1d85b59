package kotlin.sequences;

import java.util.Iterator;

/** Stands in for kotlin-stdlib's kotlin.sequences.Sequence: values that can be iterated. */
public interface Sequence<T> {
  Iterator<T> iterator();
}
