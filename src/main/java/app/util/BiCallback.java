package app.util;

/**
 * Callback that receives two values.
 */
public interface BiCallback<T, U> {
    /**
     * Called with two values.
     * @param value the first value
     * @param value2 the second value
     */
    void accept(T value, U value2);
}
