/*
 * Stand-in for the maker's separate commons library, which can't be had here.
 * It holds only what this project calls.
 */
package ch.schiller.commons;

public final class Strings {

    private Strings() {
        super();
    }

    /**
     * Tells whether the text is null, empty or whitespace only.
     */
    public static boolean isBlank(String text) {
        return null == text || text.isBlank();
    }

}
