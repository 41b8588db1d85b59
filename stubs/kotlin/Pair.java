package kotlin;

/** Stands in for kotlin-stdlib's kotlin.Pair: two values, read back by the map builders. */
public final class Pair<A, B> {
  /**
   * No equals here, unlike kotlin.Pair, which compares both values.
   */
  private final A first;
  private final B second;

  public Pair(A first, B second) {
    this.first = first;
    this.second = second;
  }

  public A getFirst() {
    return first;
  }

  public B getSecond() {
    return second;
  }
}
