package app.lazy

/** One interval of a lazy list's content (Compose's IntervalList.Interval): its items start at startIndex. */
class LazyInterval(val startIndex: Int)
