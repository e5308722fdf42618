package imagesignature;

import imagekeys.CacheKey;

/** Stand-in for the folded image library's key made of one string. */
public record StringKey(String value) implements CacheKey {
}
