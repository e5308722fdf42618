package imagesignature;

import imagekeys.CacheKey;

/** Stand-in for the folded image library's resource signature: the night-mode bits and the app version key. */
public record ResourceSignature(int nightMode, CacheKey version) implements CacheKey {
}
