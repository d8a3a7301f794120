// Stand-in for AndroidX CardView's CardViewDelegate (an AAR); androidx.cardview.widget.CardView.a implements it.
package i0;

public interface a_2 {
}
