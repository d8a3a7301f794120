// Stand-in for Gson's internal ObjectConstructor (not public API), under the name the code calls.
package objects;

public interface ObjectConstructor {
    Object newConcurrentMap();
}
