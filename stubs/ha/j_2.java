// Stands in for com.google.gson.GsonBuilder under its minified name: a() is create().
package ha;

public class j_2 {
    public i_2 a() {
        return new i_2();
    }
}
