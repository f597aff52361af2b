package model.keys;

/**
 * Mode codes compared against getModelMode. Only MAIN (0) makes ModelRunner write its result into
 * the caller's payload.
 */
public enum ModelKind {

    MAIN(0),

    MG(1),

    MG_AUDIT(-1);

    private final int value;

    ModelKind(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
