// Stand-in for a Google Mobile Ads SDK marker symbol (not rebuilt): a named constant.
package app.ads;

public final class o60 {
    public final String symbol;
    public final int kind;

    public o60(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
