package imagesignature;

import imagekeys.CacheKey;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the folded image library's app-version signature cache: the version key per package name. */
public final class VersionSignatures {
    public static final ConcurrentHashMap<String, CacheKey> cache = new ConcurrentHashMap<>();
}
