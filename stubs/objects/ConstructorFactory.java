// Stand-in for Gson's internal ConstructorConstructor (not public API), used here as a type only.
package objects;

public final class ConstructorFactory {
}
