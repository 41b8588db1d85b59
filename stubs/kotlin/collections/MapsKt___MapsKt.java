package kotlin.collections;

/** Stands in for kotlin-stdlib's MapsKt___MapsKt part: MapsKt calls none of its own members. */
class MapsKt___MapsKt extends MapsKt__MapsKt {}
