package encoding;

/*
 * Symbol shape hint. It can be used to force square or rectangular
 * symbols.
 */
public enum ShapeHint {
    /**
     * FORCE_NONE imposes neither shape; the other two restrict symbols to one shape.
     */
    FORCE_NONE, FORCE_SQUARE, FORCE_RECTANGLE
}
