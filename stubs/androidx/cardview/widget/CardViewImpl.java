// Stand-in for AndroidX CardView's CardViewImpl (an AAR). The card helpers that implement it
// declare their own methods, so this interface declares none.
package androidx.cardview.widget;

public interface CardViewImpl {
}
