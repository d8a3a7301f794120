/*
 * Bridges a Kotlin one-argument function to a Play Core success listener by passing the result
 * straight through.
 */
package tasks;

import com.google.android.play.core.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a Kotlin function, so a lambda can be used as a success listener.
 */
public final class SuccessListenerAdapter implements OnSuccessListener<Object> {
    private final Function1 function;

    public SuccessListenerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        // Function1 is raw here, so a function that expects another argument type fails only at
        // call time, with ClassCastException.
        function.invoke(result);
    }
}
