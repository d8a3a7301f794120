// Stand-in for AndroidX CardView's CardViewDelegate (an AAR); CardView.Delegate implements it.
package androidx.cardview.widget;

/**
 * Declares no methods, unlike AndroidX's.
 */
public interface CardViewDelegate {
}
