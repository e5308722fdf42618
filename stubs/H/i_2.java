package H;

import java.util.concurrent.CompletableFuture;

/** Stand-in for the folded future completer: a CompletableFuture that processing work completes. */
public final class i_2 extends CompletableFuture<Object> {
}
