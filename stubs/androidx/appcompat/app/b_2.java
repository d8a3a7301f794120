// Stand-in for AndroidX AppCompat's AlertDialog under its obfuscated name b_2 (not rebuilt): a_2 is its Builder, a its AlertParams.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends AlertDialog {

    protected b_2(Context context) {
        super(context);
    }

    /** The builder's stored parameters: g = message, h = positive button text, i = positive button listener. */
    public static class Params {
        public final Context context;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;

        public Params(Context context) {
            this.context = context;
        }
    }

    /** The builder: a() creates the dialog from the parameters in field a. */
    public static class a_2 {
        public final Params a;

        public a_2(Context context) {
            this.a = new Params(context);
        }

        public b_2 a() {
            b_2 dialog = new b_2(a.context);
            apply(dialog, null, a.g, 0, true, a.h, a.i, null, null);
            return dialog;
        }
    }
}
