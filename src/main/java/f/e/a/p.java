/*
 * Both methods take text: a yields a c, and b yields a String.
 */
package f.e.a;

public interface p {
    c a(String text);

    <T> String b(String text, T value);
}
