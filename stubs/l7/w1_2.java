// Stand-in for the measurement SDK's flag supplier interface (not rebuilt).
package l7;

public interface w1_2 {
    Object a_6();
}
