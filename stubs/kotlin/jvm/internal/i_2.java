package kotlin.jvm.internal;

/** Stand-in for the folded function-reference base: a reference to a named member (arity, owner, name, JVM signature), handed on to Kotlin's FunctionReferenceImpl. */
public abstract class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
