package T3;

import R3.c_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stand-in for the folded base of suspend lambdas: a continuation of the given arity whose body
 * (invokeSuspend) runs on resume and hands its result on to the completion unless it suspended.
 */
public abstract class j_2 implements c_2<Object> {
    public final int arity;
    public final c_2 completion;

    public j_2(int arity, c_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract c_2 create(Object value, c_2 completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object value = invokeSuspend(result);
        if (value != S3.a_2.COROUTINE_SUSPENDED && completion != null) completion.resumeWith(value);
    }
}
