// Stand-in for the code's own string hider: it decodes no hidden string and answers an empty one.
package androidx.versionedparcelable;

public class a_2 {
    public static String a(int key, String text) {
        return "";
    }
}
