/*
 * Joins zy0 and mg0; getJson returns its mi2 and readElement returns a bj2.
 */
package unnamed;

public interface JsonSource extends zy0, mg0 {

    mi2 getJson();

    bj2 readElement();
}
