// Stand-in for Google Play services Tasks' TaskCompletionSource under its obfuscated name (not rebuilt):
// field a is the task that its setters complete.
package p7;

public class j_2<TResult> {
    public final i_2<TResult> a = new i_2<>();

    public void setResult(TResult result) {
        a.setResult(result);
    }

    public void setException(Exception e) {
        a.setException(e);
    }
}
