package l0;

import androidx.emoji2.text.MetadataRepo;

/** Stand-in for the folded emoji metadata listener: told of the loaded metadata or of the failure. */
public abstract class x_2 {
    public abstract void F(Throwable error);

    public abstract void G(MetadataRepo repo);
}
