/*
 * Supplies a string through a single no-argument getText method.
 */
package app.wheel;

public interface TextProvider {

    String getText();

}
