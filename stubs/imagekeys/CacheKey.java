package imagekeys;

/** Stand-in for the folded image library's cache key: a value that tells loads apart (equals and hashCode). */
public interface CacheKey {
}
