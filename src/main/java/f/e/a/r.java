package f.e.a;

public interface r {
    <T> T a(String key);

    <T> boolean b(String key, T value);

    boolean c(String key);
}
